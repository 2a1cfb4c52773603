// Stand-in for LiTr's frame-extraction job (the served litr 1.4.16 has no frame extraction): not the real
// library; written from its caller, app.task.PrioritizedJob, which wraps one and asks isStarted().
package com.linkedin.android.litr.frameextract;

/** A Runnable that records that it has started before its work runs. */
public abstract class FrameExtractJob implements Runnable {
    private volatile boolean started;

    @Override
    public final void run() {
        started = true;
        extract();
    }

    protected abstract void extract();

    public boolean isStarted() {
        return started;
    }
}
