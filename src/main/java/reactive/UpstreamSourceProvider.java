package reactive;

import io.reactivex.g0_2;

/**
 * @param <T> the value (and element) type
 */
public interface UpstreamSourceProvider<T> {
    g0_2<T> source();
}
