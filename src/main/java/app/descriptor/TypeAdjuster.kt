package app.descriptor

import kotlin.reflect.jvm.internal.impl.name.b_2
import kotlin.reflect.jvm.internal.impl.types.o0_2

interface TypeAdjuster {

    fun adjustType(classId: b_2, computedType: o0_2): o0_2

    object IdentityTypeAdjuster : TypeAdjuster {

        /**
         * Returns the computed type unchanged; the class id is not used.
         */
        override fun adjustType(classId: b_2, computedType: o0_2): o0_2 {
            return computedType
        }
    }
}
