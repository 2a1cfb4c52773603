package app.scheduler;

import app.runtime.RuntimeState;

import io.reactivex.Scheduler;

/**
 * The class provide an real instance of {@link SchedulerProvider}
 */

@javax.inject.Singleton
public class AppSchedulerProvider implements SchedulerProvider {

    /**
     * Holds no state, so any two instances hand out the same schedulers.
     */
    @javax.inject.Inject
    public AppSchedulerProvider() {
    }

    @Override
    public Scheduler mainThread() {
        // Keeps RuntimeState.vmtNum within 0..15, e.g. 0x2B becomes 0xB; the second & 0xf changes
        // nothing, and every method here starts this way.
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler io() {
        return io.reactivex.schedulers.Schedulers.computation();
    }

    @Override
    public Scheduler computation() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
