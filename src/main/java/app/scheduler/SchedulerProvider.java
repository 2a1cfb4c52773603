/*
 * Abstracts the RxJava schedulers so they can be injected rather than referenced statically.
 */
package app.scheduler;

import io.reactivex.Scheduler;

/**
 * RXJava Scheduler provider.
 */

public interface SchedulerProvider {
    Scheduler mainThread();

    Scheduler io();

    Scheduler computation();
}
