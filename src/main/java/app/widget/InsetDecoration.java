/*
 * Item decoration that gives every item the same four fixed offsets passed to the constructor.
 */
package app.widget;


import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class InsetDecoration extends RecyclerView.ItemDecoration {

    int left;
    int top;
    int right;
    int bottom;

    public InsetDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each side is overwritten after the superclass call. For example, new InsetDecoration(0,
        // 8, 0, 8) puts 8 above and below every item, so neighbors end up 16 apart.
        outRect.left = left;
        outRect.top = top;
        outRect.right = right;
        outRect.bottom = bottom;
    }
}
