package reactive;

import io.reactivex.Maybe;

/**
 * @param <T> the value (and element) type
 */
public interface SingleProvider<T> {
    Maybe<T> toSingle();
}
