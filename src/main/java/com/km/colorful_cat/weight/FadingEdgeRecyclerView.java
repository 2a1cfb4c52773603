/*
 * A RecyclerView whose bottom fading edge never shows, so when fading edges are enabled only the
 * top edge fades.
 */
package com.km.colorful_cat.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FadingEdgeRecyclerView extends RecyclerView {
    public FadingEdgeRecyclerView(@NonNull Context context) {
        super(context);
    }

    public FadingEdgeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingEdgeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning 0 keeps the bottom fade invisible at every scroll position; the top edge keeps
     * RecyclerView's normal strength.
     */
    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0f;
    }
}
