package reactive;

/**
 * @param <T> the value (and element) type
 */
public interface UpstreamProvider<T> {
    org.reactivestreams.Publisher<T> source();
}
