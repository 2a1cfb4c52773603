package app.anim;

import android.annotation.SuppressLint;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * FloatProperty specifies that the underlying setter and getter
 * methods are for the float type.
 *
 * @param <T> The class on which the Property is declared.
 *
 */
public abstract class FloatProperty<T> extends Property<T, Float> {

    /**
     * Registers Float as the value type expected by Property.
     */
    public FloatProperty(@Nullable String name) {
        super(Float.class, name);
    }

    /**
     * A type-specific variant of {@link #set(Object, Float)} for fields
     * of type <code>float</code>.
     */
    public abstract void setFloatValue(@NonNull T object, float value);

    /**
     * Final, so every boxed write goes through setFloatValue. A null Float throws
     * NullPointerException on unboxing.
     */
    @SuppressLint("NewApi")
    @Override
    final public void set(@NonNull T object, @NonNull Float value) {
        setFloatValue(object, value);
    }

    @Override
    @NonNull
    public abstract Float get(@NonNull T object);
}
