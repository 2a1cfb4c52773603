package app.scheduler;

import io.reactivex.j0_2;

/**
 * RXJava Scheduler provider.
 */

public interface SchedulerProvider {
    /**
     * Each method returns the scheduler for one kind of work; AppSchedulerProvider supplies the
     * ones used here.
     */
    j0_2 mainThread();

    j0_2 io();

    j0_2 computation();
}
