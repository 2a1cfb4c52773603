/*
 * Type-use annotation kept only in source and dropped by the compiler after compilation.
 */
package parcel

@Retention(value = AnnotationRetention.SOURCE) @kotlin.annotation.Target(allowedTargets =
    [AnnotationTarget.TYPE]) annotation class SourceTypeUseAnnotation
