package reactive;

import io.reactivex.SingleSource;

/**
 * @param <T> the value (and element) type
 */
public interface SourceHolder<T> {
    SingleSource<T> source();
}
