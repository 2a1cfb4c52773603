/*
 * Lets a caller replace the type computed for a class. IdentityTypeAdjuster ignores the ClassId
 * and returns the computed type unchanged.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.SimpleType

interface TypeAdjuster {

    fun adjustType(classId: ClassId, computedType: SimpleType): SimpleType

    object IdentityTypeAdjuster : TypeAdjuster {

        override fun adjustType(classId: ClassId, computedType: SimpleType): SimpleType {
            return computedType
        }
    }
}
