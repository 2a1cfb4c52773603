/*
 * Item decoration that adds the same right-hand gap after every item, the last one included, and
 * zeroes the other three sides.
 */
package com.km.colorful_cat.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EndSpacingDecoration extends RecyclerView.ItemDecoration {
    int spacing;

    public EndSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The sides are set after super, so whatever the base class put in outRect is replaced.
        outRect.left = 0;
        outRect.top = 0;
        outRect.bottom = 0;
        outRect.right = spacing;
    }
}
