/*
 * Builds load-more footer views from one inflated layout. Each state getter finds its text view,
 * sets its text through LanguageManager and returns a separate view for that state. Colors differ
 * by state: loading and complete get translucent white, fail gets opaque white, and end keeps its
 * layout color.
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

public class WhiteTextItemProvider extends BaseLoadMoreView {
    @Override
    public @NonNull View getLoadingView(@NonNull BaseViewHolder helper) {
        TextView title = helper.findView(R.id.anf);
        if (title != null) {
            title.setTextColor(Color.parseColor("#99FFFFFF"));
            LanguageManager.getInstance().setText(title, R.string.uk);
        }
        // The styled text is R.id.anf, but the view handed back is R.id.a2z.
        return helper.findView(R.id.a2z);
    }

    @Override
    public @NonNull View getLoadComplete(@NonNull BaseViewHolder helper) {
        TextView title = helper.findView(R.id.ang);
        if (title != null) {
            title.setTextColor(Color.parseColor("#99FFFFFF"));
            LanguageManager.getInstance().setText(title, R.string.ul);
        }
        return helper.findView(R.id.a30);
    }

    @Override
    public @NonNull View getLoadEndView(@NonNull BaseViewHolder helper) {
        TextView title = helper.findView(R.id.ap5);
        if (title != null) {
            LanguageManager.getInstance().setText(title, R.string.um);
        }
        return helper.findView(R.id.a31);
    }

    @Override
    public @NonNull View getLoadFailView(@NonNull BaseViewHolder helper) {
        TextView title = helper.findView(R.id.a37);
        if (title != null) {
            // #FFFFFF has no alpha digits, so parseColor makes it fully opaque, brighter than the
            // 0x99-alpha text of the loading and complete states.
            title.setTextColor(Color.parseColor("#FFFFFF"));
            LanguageManager.getInstance().setText(title, R.string.un);
        }
        return helper.findView(R.id.a32);
    }

    @Override
    public @NonNull View getRootView(@NonNull ViewGroup parent) {
        // attachToRoot is false, so the parent only provides layout params and the library
        // attaches the returned root.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.kw, parent, false);
    }
}
