/*
 * Abstract event receiver with start and end integers fixed at construction; subclasses implement
 * dispatch.
 */
package app.listener;

import androidx.annotation.NonNull;

import app.event.UiEvent;

public abstract class BoundedListener {
    public final int start;
    public final int end;

    public BoundedListener(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void dispatch(@NonNull UiEvent event);
}
