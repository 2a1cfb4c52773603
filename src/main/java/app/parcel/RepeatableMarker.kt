package app.parcel

/**
 * Repeatable source-only marker for classes and properties.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Repeatable
@Retention(AnnotationRetention.SOURCE)
annotation class RepeatableMarker
