package app.anim;

import android.annotation.SuppressLint;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An implementation of {@link Property} for integer setter/getter properties.
 *
 * @param <T> The class that the property lives on
 *
 */
public abstract class IntProperty<T> extends Property<T, Integer> {

    /**
     * Registers Integer as the value type expected by Property.
     */
    public IntProperty(@Nullable String name) {
        super(Integer.class, name);
    }

    /**
     * A type-specific variant of {@link #set(Object, Integer)} for fields
     * of type <code>int</code>.
     */
    public abstract void setIntValue(@NonNull T object, int value);

    /**
     * Final, so every boxed write goes through setIntValue. A null Integer throws
     * NullPointerException on unboxing.
     */
    @SuppressLint("NewApi")
    @Override
    final public void set(@NonNull T object, @NonNull Integer value) {
        setIntValue(object, value);
    }

    @Override
    @NonNull
    public abstract Integer get(@NonNull T object);
}
