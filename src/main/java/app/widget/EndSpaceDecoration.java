/*
 * Item decoration that leaves a fixed gap to the right of every item, the last one included, and
 * no gap on any other side.
 */
package app.widget;


import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EndSpaceDecoration extends RecyclerView.ItemDecoration {
    int space;

    public EndSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Zeroing the other three sides overrides whatever the superclass call put there.
        outRect.left = 0;
        outRect.top = 0;
        outRect.bottom = 0;
        outRect.right = space;
    }
}
