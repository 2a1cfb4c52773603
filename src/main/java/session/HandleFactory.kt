/*
 * Declares a factory that turns a JavaElement into a Handle; both are marked non-null.
 */
package session

import androidx.annotation.NonNull
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

interface HandleFactory {
    @NonNull
    fun create(@NonNull source: JavaElement): Handle
}
