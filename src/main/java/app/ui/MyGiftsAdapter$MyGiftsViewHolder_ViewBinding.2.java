/*
 * Finds the gift image and gift count views in a gift item by resource id and stores them in a
 * MyGiftsViewHolder. unbind nulls both fields and drops the target first, so calling it again
 * throws an IllegalStateException.
 */
package app.ui;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class MyGiftsAdapter$MyGiftsViewHolder_ViewBinding implements Unbinder {

    private MyGiftsAdapter.MyGiftsViewHolder target;

    @androidx.annotation.UiThread
    public MyGiftsAdapter$MyGiftsViewHolder_ViewBinding(MyGiftsAdapter.MyGiftsViewHolder myGiftsViewHolder, View view) {
        this.target = myGiftsViewHolder;
        myGiftsViewHolder.ivGift = Utils.findRequiredViewAsType(view, R.id.ux, "field 'ivGift'", ImageView.class);
        myGiftsViewHolder.tvGiftCount = Utils.findRequiredViewAsType(view, R.id.amm, "field 'tvGiftCount'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        MyGiftsAdapter.MyGiftsViewHolder myGiftsViewHolder = this.target;
        if (myGiftsViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target here is what makes a second unbind fail the null check.
        this.target = null;
        myGiftsViewHolder.ivGift = null;
        myGiftsViewHolder.tvGiftCount = null;
    }
}
