/*
 * Supplies the views for a list's load-more footer. getRootView inflates layout_my_load_more, and
 * each of the other overrides looks up one footer view by id in the holder, sometimes recolouring
 * a text view first. Recolouring happens on every lookup, so the colours are reapplied whenever
 * these methods run.
 */
package com.km.colorful_cat.weight;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.km.colorful_cat.R;

import org.jetbrains.annotations.NotNull;

public class CustomLoadMoreView extends BaseLoadMoreView {


    @Override
    public @NotNull
    View getLoadingView(@NotNull BaseViewHolder holder) {
        // findView may return null when the id is absent, so the colour is applied only if the
        // text view exists.
        TextView textView = holder.findView(R.id.loading_text);
        if (textView != null) {
            // Opaque white for the loading text, and 60% white for the end and complete texts
            // below.
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // Returns the container for the loading state, not the text view that was recoloured.
        return holder.findView(R.id.load_more_loading_view);
    }

    @Override
    public @NotNull
    View getLoadFailView(@NotNull BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);
    }

    @Override
    public @NotNull
    View getLoadEndView(@NotNull BaseViewHolder holder) {
        TextView textView = holder.findView(R.id.tv_load_more_load_end_view);
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#99FFFFFF"));
        }
        return holder.findView(R.id.load_more_load_end_view);
    }

    @Override
    public @NotNull
    View getLoadComplete(@NotNull BaseViewHolder holder) {
        TextView textView = holder.findView(R.id.tv_load_more_load_complete_view);
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#99FFFFFF"));
        }
        return holder.findView(R.id.load_more_load_complete_view);
    }

    @Override
    public @NotNull
    View getRootView(@NotNull ViewGroup parent) {
        // attachToRoot is false, so the caller adds the view to the parent. The parent is used
        // only for layout params.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_load_more, parent, false);
    }
}
