/*
 * Declares lookups of class descriptors by package and by ClassId, plus a check on whether a
 * package holds a function with a given name.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

interface DescriptorLookup {

    /**
     * Returns all class descriptors in the given package.
     */
    fun getClasses(packageFqName: FqName): Collection<ClassDescriptor>

    fun hasFunctionName(packageFqName: FqName, name: Name): Boolean

    fun findClass(classId: ClassId): ClassDescriptor?
}
