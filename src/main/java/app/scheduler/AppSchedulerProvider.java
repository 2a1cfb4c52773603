package app.scheduler;

import app.runtime.RuntimeState;

import io.reactivex.j0_2;

/**
 * The class provide an real instance of {@link SchedulerProvider}
 */

@y5.f_2
public class AppSchedulerProvider implements SchedulerProvider {

    /**
     * Holds no state, so any two instances hand out the same schedulers.
     */
    @y5.a_2
    public AppSchedulerProvider() {
    }

    @Override
    public j0_2 mainThread() {
        // Keeps RuntimeState.vmtNum within 0..15, e.g. 0x2B becomes 0xB; the second & 0xf changes
        // nothing, and every method here starts this way.
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return io.reactivex.android.schedulers.a_2.c();
    }

    @Override
    public j0_2 io() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return io.reactivex.schedulers.b_2.a();
    }

    @Override
    public j0_2 computation() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return io.reactivex.schedulers.b_2.d();
    }
}
