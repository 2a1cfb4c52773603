package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.a1_2
import kotlin.reflect.jvm.internal.impl.descriptors.e_2

interface DescriptorFilter {

    fun isFunctionIncluded(classDescriptor: e_2, functionDescriptor: a1_2): Boolean

    object AnnotationFilter : DescriptorFilter {

        override fun isFunctionIncluded(classDescriptor: e_2, functionDescriptor: a1_2): Boolean {
            // The class descriptor is not consulted; only the function's annotations and the
            // PlatformDependent name decide.
            return !functionDescriptor.annotations.U(PlatformDependentNames.platformDependentName)
        }
    }

    object AllowAllFilter : DescriptorFilter {

        /**
         * Keeps every function, whatever its class or annotations.
         */
        override fun isFunctionIncluded(classDescriptor: e_2, functionDescriptor: a1_2): Boolean {
            return true
        }
    }
}
