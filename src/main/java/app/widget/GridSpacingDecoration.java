/*
 * Item decoration for a grid that spreads columnSpacing evenly between columns, with no outer
 * margin, and adds rowSpacing above every row after the first.
 */
package app.widget;


import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int rowSpacing;     //上下间隙
    private int columnSpacing;  //左右间隙

    public GridSpacingDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view);//获取View 在adapter中的位置。
        int column = index % spanCount; //每个View 处于第几列=position % spanCount
        outRect.left = column * columnSpacing / spanCount; //左间隔
        // For spanCount 3 and columnSpacing 30, the columns get left/right offsets of 0/20, 10/10
        // and 20/0. Each inner gap is then 30, and every item gives up 20 of its width, so the
        // columns stay equal.
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount; //右间隔
        if (index >= spanCount){//不是第一排
            outRect.top = rowSpacing; //上间隔
        }
    }
}
