/*
 * Type-use annotation that is stored in class files but not visible to reflection.
 */
package parcel

@Retention(value = AnnotationRetention.BINARY) @kotlin.annotation.Target(allowedTargets =
    [AnnotationTarget.TYPE]) annotation class BinaryTypeUseAnnotation
