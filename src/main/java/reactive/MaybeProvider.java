package reactive;

import io.reactivex.b0_2;

/**
 * @param <T> the value (and element) type
 */
public interface MaybeProvider<T> {
    b0_2<T> toMaybe();
}
