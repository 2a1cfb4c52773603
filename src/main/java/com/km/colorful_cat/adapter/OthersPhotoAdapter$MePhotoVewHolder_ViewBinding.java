/*
 * Connects the single photo ImageView of a MePhotoVewHolder: the constructor finds it by id in the
 * source view and stores it in the holder, and unbind sets it back to null.
 */
package com.km.colorful_cat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class OthersPhotoAdapter$MePhotoVewHolder_ViewBinding implements Unbinder {
    private OthersPhotoAdapter.MePhotoVewHolder target;

    @UiThread
    public OthersPhotoAdapter$MePhotoVewHolder_ViewBinding(OthersPhotoAdapter.MePhotoVewHolder target,
            View source) {
        this.target = target;

        // Throws if iv_photo is missing from the layout or is not an ImageView.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OthersPhotoAdapter.MePhotoVewHolder target = this.target;
        // A second unbind call throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhoto = null;
    }
}
