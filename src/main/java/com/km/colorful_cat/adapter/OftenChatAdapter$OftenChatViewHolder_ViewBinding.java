/*
 * Connects the four views of an OftenChatViewHolder to its fields: the constructor finds each view
 * by id in the source view and stores it in the holder, and unbind sets those fields back to null.
 */
package com.km.colorful_cat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public final class OftenChatAdapter$OftenChatViewHolder_ViewBinding implements Unbinder {
    private OftenChatAdapter.OftenChatViewHolder target;

    @UiThread
    public OftenChatAdapter$OftenChatViewHolder_ViewBinding(OftenChatAdapter.OftenChatViewHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the requested class, naming the field in the message.
        target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.imgPortrait, "field 'imgPortrait'", ImageView.class);
        target.imgOnline = Utils.findRequiredViewAsType(source, R.id.imgOnline, "field 'imgOnline'", ImageView.class);
        target.tvNickNameTxt = Utils.findRequiredViewAsType(source, R.id.tvNickNameTxt, "field 'tvNickNameTxt'", TextView.class);
        target.tvIntimacy = Utils.findRequiredViewAsType(source, R.id.tvIntimacy, "field 'tvIntimacy'", TextView.class);
    }

    @Override
    public void unbind() {
        OftenChatAdapter.OftenChatViewHolder target = this.target;
        // unbind works only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPortrait = null;
        target.imgOnline = null;
        target.tvNickNameTxt = null;
        target.tvIntimacy = null;
    }
}
