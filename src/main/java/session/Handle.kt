package session

import androidx.annotation.NonNull
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

/**
 * Implementations must return a non-null JavaElement from getSource.
 */
interface Handle : SourceElement {
    @NonNull
    fun getSource(): JavaElement
}
