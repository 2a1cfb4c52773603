package reactive2;

/**
 * Both a {@link Subscriber} and a {@link Publisher}.
 */
public interface Processor<T, R> extends Subscriber<T>, Publisher<R> {

}
