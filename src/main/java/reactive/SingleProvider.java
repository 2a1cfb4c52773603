package reactive;

import io.reactivex.s_2;

/**
 * @param <T> the value (and element) type
 */
public interface SingleProvider<T> {
    s_2<T> toSingle();
}
