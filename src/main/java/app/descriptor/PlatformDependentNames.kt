package app.descriptor

import kotlin.reflect.jvm.internal.impl.name.c_2

object PlatformDependentNames {

    /**
     * Fully qualified name that AnnotationFilter checks on each function.
     */
    val platformDependentName: c_2 = c_2("kotlin.internal.PlatformDependent")
}
