/*
 * A process-wide bus over one serialized PublishSubject. post pushes an object to current
 * subscribers, and toObservable filters the stream down to a single class.
 */
package app.eventbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static volatile RxBus instance = new RxBus();

    private Subject<Object> subject = PublishSubject.create().toSerialized();

    private RxBus() {}

    public static RxBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> target) {
        return subject.ofType(target);
    }
}
