/*
 * Turns the horizontal scroll of a LinearLayoutManager list into a horizontal translation of
 * another view. onScrolled keeps a running scroll offset, corrects it against the recorded offset
 * of the first visible item, clamps it to zero or below, and applies it only when it changes. The
 * offset and the per-position cache persist across scroll events and are reset only when the
 * offset returns to exactly zero.
 */
package com.km.colorful_cat.weight;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向滚动距离
 */
public class ScrollTranslateListener extends RecyclerView.OnScrollListener {
    private final View targetView;
    /**
     * The last value passed to setTranslationX, so an unchanged translation is not applied again.
     */
    private int appliedTranslation;
    // Offsets of the child views, keyed by adapter position.
    private final SparseIntArray childOffsets = new SparseIntArray();
    /**
     * Running content offset. It is negative as the list scrolls forward and zero at the start.
     */
    private int scrollOffset;

    public ScrollTranslateListener(View targetView) {
        this.targetView = targetView;
    }

    /**
     * Vertical counterpart of updateHorizontalOffset, anchored on the first visible child's top
     * edge instead of its left.
     */
    private int updateVerticalOffset(RecyclerView recyclerView, int dy) {
        scrollOffset -= dy;
        // The layout manager must be a LinearLayoutManager. Any other type, or none, throws here.
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstChild = llm.findFirstVisibleItemPosition();
        View view = llm.findViewByPosition(firstChild);
        // no view for the first visible position: keep the accumulated offset
        if (view == null) {
            return scrollOffset;
        }
        int height = view.getTop();
        if (childOffsets.indexOfKey(firstChild) < 0) {
            childOffsets.put(firstChild, scrollOffset - height);
        } else {
            scrollOffset = height + childOffsets.get(firstChild);
        }
        if (scrollOffset == 0) {
            childOffsets.clear();
        }

        return scrollOffset;
    }

    private int updateHorizontalOffset(RecyclerView recyclerView, int dx) {
        //substract the length of the scroll slide
        scrollOffset -= dx;
        // The same cast precondition applies as in the vertical version.
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        //get first visible item
        int firstChild = llm.findFirstVisibleItemPosition();
        // If no view is found for that position, the dx-summed offset is returned without
        // correction.
        View view = llm.findViewByPosition(firstChild);
        // no view for the first visible position: keep the accumulated offset
        if (view == null) {
            return scrollOffset;
        }
        //the left of view
        int height = view.getLeft();
        //if not recorded yet
        if (childOffsets.indexOfKey(firstChild) < 0) {
            //the value should be the difference between the first item position in list and the
            //left border of child
            childOffsets.put(firstChild, scrollOffset - height);
        } else {
            //otherwise restore the offset from the recorded value
            scrollOffset = height + childOffsets.get(firstChild);
        }
        // Back at the start, the cache is cleared, so positions are recorded again from a fresh
        // baseline.
        if (scrollOffset == 0) {
            childOffsets.clear();
        }

        return scrollOffset;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // min(0, …) stops the target from moving right of its resting place. For example, an
        // offset of -120 moves the view 120 px left, while any positive drift keeps it at 0.
        int delta = Math.min(0, updateHorizontalOffset(recyclerView, dx));
        if (appliedTranslation == delta) {
            return;
        }
        appliedTranslation = delta;
        if (targetView != null) {
            // The target may be null, in which case only the recorded translation changes.
            targetView.setTranslationX(delta);
        }
    }
}
