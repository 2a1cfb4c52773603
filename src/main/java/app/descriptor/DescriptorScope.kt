/*
 * Declares per-class queries for functions by name, constructors, supertypes and nested class
 * names. EmptyDescriptorScope answers every query with an empty list, so a caller holding it gets
 * no members for any class.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface DescriptorScope {

    /**
     * Takes the class as an argument instead of being bound to one class, so a single scope
     * instance can answer for many classes.
     */
    fun getContributedFunctions(
        name: Name, classDescriptor: ClassDescriptor
    ): Collection<SimpleFunctionDescriptor>

    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor>

    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>

    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>

    /**
     * Ignores all its arguments, and each method returns emptyList().
     */
    object EmptyDescriptorScope : DescriptorScope {

        override fun getContributedFunctions(
            name: Name, classDescriptor: ClassDescriptor
        ): Collection<SimpleFunctionDescriptor> {
            return emptyList()
        }

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor> {
            return emptyList()
        }

        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> {
            return emptyList()
        }

        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> {
            return emptyList()
        }
    }
}
