package reactive;

import io.reactivex.y_2;

/**
 * @param <T> the value (and element) type
 */
public interface SourceProvider<T> {
    y_2<T> source();
}
