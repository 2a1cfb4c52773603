package com.linkedin.android.litr.frameextract;

/**
 * Stand-in for LiTr's frame-extraction job (the served litr 1.4.16 has no frame extraction): a
 * Runnable that records that it has started before its work runs. app.task.PrioritizedJob wraps
 * one and asks isStarted().
 */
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
