/*
 * Builds load-more footer views from one inflated layout. Each state getter looks up that state's
 * text view, colors it opaque gray (#FF999999) and sets its text through LanguageManager from a
 * string resource. It then returns a separate view for that state, which the adapter shows or
 * hides.
 */
package app.widget;


import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;

import app.util3.LanguageManager;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

import androidx.annotation.NonNull;

public class GrayTextItemProvider extends BaseLoadMoreView {
    @Override
    public @NonNull View getLoadingView(@NonNull BaseViewHolder helper) {
        TextView title = helper.findView(R.id.anf);
        if (title != null) {
            title.setTextColor(Color.parseColor("#FF999999"));
            LanguageManager.getInstance().setText(title, R.string.uk);
        }
        // The styled text is R.id.anf, but the view handed back is R.id.a2z.
        return helper.findView(R.id.a2z);
    }

    @Override
    public @NonNull View getLoadComplete(@NonNull BaseViewHolder helper) {
        TextView title = helper.findView(R.id.ang);
        if (title != null) {
            title.setTextColor(Color.parseColor("#FF999999"));
            LanguageManager.getInstance().setText(title, R.string.ul);
        }
        return helper.findView(R.id.a30);
    }

    @Override
    public @NonNull View getLoadEndView(@NonNull BaseViewHolder helper) {
        TextView title = helper.findView(R.id.ap5);
        if (title != null) {
            title.setTextColor(Color.parseColor("#FF999999"));
            LanguageManager.getInstance().setText(title, R.string.um);
        }
        return helper.findView(R.id.a31);
    }

    @Override
    public @NonNull View getLoadFailView(@NonNull BaseViewHolder helper) {
        // A missing text view only skips the styling; the state's own view is still looked up and
        // returned.
        TextView title = helper.findView(R.id.a37);
        if (title != null) {
            title.setTextColor(Color.parseColor("#FF999999"));
            LanguageManager.getInstance().setText(title, R.string.un);
        }
        return helper.findView(R.id.a32);
    }

    @Override
    public @NonNull View getRootView(@NonNull ViewGroup parent) {
        // Every getter's ids are looked up inside this one inflated layout. attachToRoot is false,
        // so the parent only provides layout params and the adapter attaches the root itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.kw, parent, false);
    }
}
