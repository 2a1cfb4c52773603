package reactive;

import io.reactivex.ObservableSource;

/**
 * @param <T> the value (and element) type
 */
public interface UpstreamSourceProvider<T> {
    ObservableSource<T> source();
}
