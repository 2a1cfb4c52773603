/*
 * Class annotation that is stored in class files but not visible to reflection.
 */
package parcel

@Retention(value = AnnotationRetention.BINARY) @kotlin.annotation.Target(allowedTargets =
    [AnnotationTarget.CLASS]) annotation class ClassTypeAnnotation
