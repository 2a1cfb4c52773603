package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.name.b_2
import kotlin.reflect.jvm.internal.impl.name.c_2
import kotlin.reflect.jvm.internal.impl.name.f_2

interface DescriptorLookup {

    /**
     * Returns all class descriptors in the given package.
     */
    fun getClasses(packageFqName: c_2): Collection<e_2>

    fun hasFunctionName(packageFqName: c_2, name: f_2): Boolean

    /**
     * Returns null when no class matches the given id.
     */
    fun findClass(classId: b_2): e_2?
}
