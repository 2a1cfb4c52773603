/*
 * Single-method interface comparing two UnwrappedType values and reporting the result as a
 * boolean.
 */
package kotlin.reflect.jvm.internal.impl.types.checker;

import androidx.annotation.NonNull;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public interface TypeComparator {
    boolean compare(@NonNull UnwrappedType unwrappedType, @NonNull UnwrappedType unwrappedType2);
}
