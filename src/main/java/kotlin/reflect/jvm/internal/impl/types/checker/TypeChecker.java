/*
 * Contract for Kotlin type comparison that answers same-type and subtype questions about two
 * KotlinType values, with a shared DEFAULT instance and a nested EqualityChecker for UnwrappedType
 * pairs.
 */
package kotlin.reflect.jvm.internal.impl.types.checker;

import androidx.annotation.NonNull;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public interface TypeChecker {
    public static final TypeChecker DEFAULT = TypeCheckerProvider.Companion.getDEFAULT();

    public interface EqualityChecker {
        boolean isEqual(@NonNull UnwrappedType unwrappedType, @NonNull UnwrappedType unwrappedType2);
    }

    boolean isSameType(@NonNull KotlinType kotlinType, @NonNull KotlinType kotlinType2);

    boolean isSubtype(@NonNull KotlinType kotlinType, @NonNull KotlinType kotlinType2);
}
