package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.a1_2
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.types.g0_2

/**
 * Every lookup is made for one class descriptor and returns a collection.
 */
interface DescriptorScope {

    fun getContributedFunctions(
        name: f_2, classDescriptor: e_2
    ): Collection<a1_2>

    fun getConstructors(classDescriptor: e_2): Collection<d_2>

    fun getSupertypes(classDescriptor: e_2): Collection<g0_2>

    fun getNestedClassNames(classDescriptor: e_2): Collection<f_2>

    /**
     * Every lookup returns an empty list whatever the arguments, so callers can use this in place
     * of a real scope.
     */
    object EmptyDescriptorScope : DescriptorScope {

        override fun getContributedFunctions(
            name: f_2, classDescriptor: e_2
        ): Collection<a1_2> {
            return emptyList()
        }

        override fun getConstructors(classDescriptor: e_2): Collection<d_2> {
            return emptyList()
        }

        override fun getSupertypes(classDescriptor: e_2): Collection<g0_2> {
            return emptyList()
        }

        override fun getNestedClassNames(classDescriptor: e_2): Collection<f_2> {
            return emptyList()
        }
    }
}
