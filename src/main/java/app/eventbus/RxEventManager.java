/*
 * Front end to the RxBus singleton for BusEvent messages. It wraps a type and payload into a
 * BusEvent and posts it, either now or after a main-thread delay, and it gives subscribers a
 * BusEvent stream on the chosen schedulers. Subscriptions can be stored under string keys and
 * disposed one at a time or all together.
 */
package app.eventbus;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import app.util3.AppUtils;

public class RxEventManager {
    private static volatile RxEventManager instance = new RxEventManager();
    /**
     * Storing a key again replaces the earlier Disposable without disposing it. dispose and
     * disposeAll leave their entries in the map.
     */
    private Map<String, Disposable> disposables = new HashMap<>();

    private RxEventManager() {}

    public static RxEventManager getInstance() {
        return instance;
    }

    private static void postNow(int type, Object message) {
        RxBus.getInstance().post(new BusEvent().setType(type).setMessage(message));
    }

    public Observable<BusEvent> subscribe(Scheduler subscribeOn, Scheduler observeOn) {
        return RxBus.getInstance().toObservable(BusEvent.class).subscribeOn(subscribeOn).observeOn(observeOn);
    }

    public void post(int type, Object message) {
        RxBus.getInstance().post(new BusEvent().setType(type).setMessage(message));
    }

    /**
     * The delay runs on the main thread, so the event is posted from there after delayMs.
     */
    public void postDelayed(int type, Object message, long delayMs) {
        AppUtils.runOnMainThreadDelayed(() -> postNow(type, message), delayMs);
    }

    public void dispose(String key) {
        Disposable disposable = disposables.get(key);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void disposeAll() {
        for (Disposable disposable : disposables.values()) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    public void addDisposable(String key, Disposable value) {
        disposables.put(key, value);
    }
}
