/*
 * Moves a companion view sideways in step with a horizontally scrolling RecyclerView that uses a
 * LinearLayoutManager. onScrolled passes each dx to computeHorizontalOffset, clamps the result to
 * zero or below and sets it as the view's translationX. Both offset methods read and write the
 * same scrollOffset and offsetCache.
 */
package app.widget;


import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FollowScrollListener extends RecyclerView.OnScrollListener {

    private final View followView;

    private int translationX;

    private int scrollOffset;

    /**
     * Maps an adapter position to the offset that item had when first seen as the first visible
     * one, so later passes can rebuild scrollOffset from the item's live edge instead of from
     * summed deltas.
     */
    private final SparseIntArray offsetCache = new SparseIntArray();

    public FollowScrollListener(View followScrollView) {
        this.followView = followScrollView;
    }

    private int computeVerticalOffset(RecyclerView recyclerView, int dy) {
        // 偏移量和滑动的距离一致，但方向相反
        scrollOffset -= dy;
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int adapterPosition = lm.findFirstVisibleItemPosition();
        View view = lm.findViewByPosition(adapterPosition);
        if (view == null) {
            return scrollOffset;
        }
        int top = view.getTop();
        // 顶部可见的第一个条目，从顶->底，对应的偏移量从 0->负数
        // 偏移量 - 顶部条目的top值 = 顶部条目的偏移量
        if (offsetCache.indexOfKey(adapterPosition) < 0) {
            offsetCache.put(adapterPosition, scrollOffset - top);
        } else {
            scrollOffset = offsetCache.get(adapterPosition) + top;
        }
        if (scrollOffset == 0) {
            offsetCache.clear();
        }
        return scrollOffset;
    }

    private int computeHorizontalOffset(RecyclerView recyclerView, int dx) {
        // 偏移量和滑动的距离一致，但方向相反
        scrollOffset -= dx;
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int adapterPosition = lm.findFirstVisibleItemPosition();
        View view = lm.findViewByPosition(adapterPosition);
        if (view == null) {
            return scrollOffset;
        }
        int left = view.getLeft();
        // 左侧可见的第一个条目，从左->右，对应的偏移量从 0->负数
        // 偏移量 - 左侧条目的left值 = 左侧条目的偏移量
        if (offsetCache.indexOfKey(adapterPosition) < 0) {
            offsetCache.put(adapterPosition, scrollOffset - left);
        } else {
            scrollOffset = offsetCache.get(adapterPosition) + left;
        }
        if (scrollOffset == 0) {
            offsetCache.clear();
        }
        return scrollOffset;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // 偏移量不大于 0，视图随列表向左平移
        int offset = Math.min(0, computeHorizontalOffset(recyclerView, dx));
        if (translationX == offset) {
            return;
        }
        translationX = offset;
        if (followView != null) {
            followView.setTranslationX(offset);
        }
    }
}
