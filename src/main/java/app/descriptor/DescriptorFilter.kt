/*
 * Decides whether a class's function is kept. AnnotationFilter drops functions that carry the
 * platform-dependent annotation, and AllowAllFilter keeps every function.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface DescriptorFilter {

    fun isFunctionIncluded(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean

    object AnnotationFilter : DescriptorFilter {

        override fun isFunctionIncluded(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean {
            // Checks for the annotation by the FqName held in PlatformDependentNames, and ignores
            // the class descriptor.
            return !functionDescriptor.annotations.hasAnnotation(PlatformDependentNames.platformDependentName)
        }
    }

    object AllowAllFilter : DescriptorFilter {

        override fun isFunctionIncluded(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean {
            return true
        }
    }
}
