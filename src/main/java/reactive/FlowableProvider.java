package reactive;

/**
 * Exposes the untyped upstream source.
 */
public interface FlowableProvider {
    io.reactivex.CompletableSource source();
}
