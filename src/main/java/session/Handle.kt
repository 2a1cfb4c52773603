package session

import androidx.annotation.NonNull
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import source.Source

/**
 * Implementations must return a non-null Source from getSource.
 */
interface Handle : SourceElement {
    @NonNull
    fun getSource(): Source
}
