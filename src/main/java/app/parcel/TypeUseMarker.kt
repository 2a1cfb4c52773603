package app.parcel

/**
 * Binary-retained marker for type usages.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
internal annotation class TypeUseMarker
