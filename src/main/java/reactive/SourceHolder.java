package reactive;

import io.reactivex.q0_2;

/**
 * @param <T> the value (and element) type
 */
public interface SourceHolder<T> {
    q0_2<T> source();
}
