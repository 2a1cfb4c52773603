package reactive;

/**
 * @param <T> the value (and element) type
 */
public interface ObservableProvider<T> {
    io.reactivex.Flowable<T> toObservable();
}
