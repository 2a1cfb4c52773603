/*
 * A RecyclerView that reports zero bottom fading-edge strength, so no fade is drawn along its
 * bottom edge.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MessageListView extends RecyclerView {
    public MessageListView(@NonNull Context context) {
        super(context);
    }

    public MessageListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returning 0 affects only the bottom; the top edge keeps the inherited fading behavior.
     */
    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0;
    }
}
