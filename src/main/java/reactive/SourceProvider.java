package reactive;

import io.reactivex.MaybeSource;

/**
 * @param <T> the value (and element) type
 */
public interface SourceProvider<T> {
    MaybeSource<T> source();
}
