/*
 * Supplies real RxJava schedulers for SchedulerProvider: Android's main-thread scheduler for
 * mainThread and RxJava's io scheduler for io. @Singleton gives one instance per Dagger component.
 */
package app.scheduler;

import io.reactivex.Scheduler;

/**
 * The class provide an real instance of {@link SchedulerProvider}
 */

@javax.inject.Singleton
public class AppSchedulerProvider implements SchedulerProvider {

    /**
     * The empty injectable constructor lets Dagger build this class without any dependencies.
     */
    @javax.inject.Inject
    public AppSchedulerProvider() {
    }

    @Override
    public Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    @Override
    public Scheduler computation() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
