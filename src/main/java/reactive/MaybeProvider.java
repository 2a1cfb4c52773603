package reactive;

import io.reactivex.Observable;

/**
 * @param <T> the value (and element) type
 */
public interface MaybeProvider<T> {
    Observable<T> toMaybe();
}
