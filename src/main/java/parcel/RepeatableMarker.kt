/*
 * Repeatable marker for classes and properties, dropped by the compiler after compilation.
 */
package parcel

@Repeatable @Retention(value = AnnotationRetention.SOURCE) @kotlin.annotation.Target(allowedTargets =
    [AnnotationTarget.CLASS, AnnotationTarget.PROPERTY]) annotation class RepeatableMarker
