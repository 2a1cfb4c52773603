/*
 * Binds one gift row. The price goes into R.id.amq as text, and the gift image is loaded with
 * Glide into R.id.ux using GlideHelper's cache strategy. The image source is getPath() when that
 * is non-null, else getImg().
 */
package app.ui;


import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;

import app.model.GiftItem;

import app.image.GlideHelper;

import javax.inject.Inject;

public class GiftListAdapter2 extends BaseQuickAdapter<GiftItem, BaseViewHolder> {
    
    @Inject
    public GiftListAdapter2() {
        super(R.layout.ii);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftItem item) {
        convertGift(helper, item);
    }

    protected void convertGift(BaseViewHolder helper, GiftItem item) {
        helper.setText(R.id.amq, String.valueOf(item.getPrice()));

        ImageView ivNormal = helper.getView(R.id.ux);
        String imageUrl = item.getPath() != null ? item.getPath() : item.getImg();
        GlideHelper
                .applyCacheStrategy(Glide.with(getContext()).load(imageUrl))
                .into(ivNormal);
    }
}
