/*
 * Looks up the discount label, coin image, count and price views of a coin product item by
 * resource id and stores them in the CoinsViewHolder fields. unbind nulls those fields once; the
 * target is cleared first, so a repeated unbind throws an IllegalStateException.
 */
package app.ui;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public final class CoinsAdapter$CoinsViewHolder_ViewBinding implements Unbinder {

    private CoinsAdapter.CoinsViewHolder target;

    @androidx.annotation.UiThread
    public CoinsAdapter$CoinsViewHolder_ViewBinding(CoinsAdapter.CoinsViewHolder coinsViewHolder, View view) {
        this.target = coinsViewHolder;
        coinsViewHolder.tvDiscount = Utils.findRequiredViewAsType(view, R.id.alj, "field 'tvDiscount'", TextView.class);
        coinsViewHolder.ivCoins = Utils.findRequiredViewAsType(view, R.id.to, "field 'ivCoins'", ImageView.class);
        coinsViewHolder.tvCoinsCount = Utils.findRequiredViewAsType(view, R.id.akb, "field 'tvCoinsCount'", TextView.class);
        coinsViewHolder.tvCoinsPrice = Utils.findRequiredViewAsType(view, R.id.akf, "field 'tvCoinsPrice'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CoinsAdapter.CoinsViewHolder coinsViewHolder = this.target;
        if (coinsViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the next unbind finds null and throws.
        this.target = null;
        coinsViewHolder.tvDiscount = null;
        coinsViewHolder.ivCoins = null;
        coinsViewHolder.tvCoinsCount = null;
        coinsViewHolder.tvCoinsPrice = null;
    }
}
