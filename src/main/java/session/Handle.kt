package session

import annotations.NonNull
import kotlin.reflect.jvm.internal.impl.descriptors.b1_2
import source.Source

/**
 * Implementations must return a non-null Source from getSource.
 */
interface Handle : b1_2 {
    @NonNull
    fun getSource(): Source
}
