package app.eventbus;

import io.reactivex.b0_2;
import io.reactivex.subjects.e_2;
import io.reactivex.subjects.i_2;

/**
 * Process-wide single instance, created at class load; the private constructor blocks others.
 */
public class RxBus {
    private static volatile RxBus instance = new RxBus();

    private i_2<Object> subject = e_2.q8().o8();

    private RxBus() {}

    public static RxBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        subject.f(event);
    }

    public <T> b0_2<T> toObservable(Class<T> target) {
        return subject.g4(target);
    }
}
