/*
 * Property marker kept only in source and dropped by the compiler after compilation.
 */
package parcel

@Retention(value = AnnotationRetention.SOURCE) @kotlin.annotation.Target(allowedTargets =
    [AnnotationTarget.PROPERTY]) annotation class SourceOnlyMarker
