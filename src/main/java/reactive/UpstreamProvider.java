package reactive;

/**
 * @param <T> the value (and element) type
 */
public interface UpstreamProvider<T> {
    t7.b_2<T> source();
}
