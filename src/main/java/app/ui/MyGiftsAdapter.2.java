/*
 * Shows the user's gifts as a list of images with counts. setGifts copies a non-empty list into
 * the adapter's own list and redraws everything. bindGift loads a gray image and hides the count
 * when a gift's quantity is zero. Every item uses the same layout.
 */
package app.ui;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.km.vidmeet.R;

import java.util.ArrayList;
import java.util.List;

import app.model.GiftItem;
import app.image.GlideHelper;

import javax.inject.Inject;

public class MyGiftsAdapter extends RecyclerView.Adapter {

    /**
     * The adapter owns this list; callers' lists are copied into it, never kept.
     */
    private List<GiftItem> gifts = new ArrayList();

    @Inject
    public MyGiftsAdapter() {

    }

    public int getItemCount() {


        return this.gifts.size();

    }

    public void setGifts(List<GiftItem> list) {


        // A null or empty list is ignored, so the gifts shown before stay on screen.
        if (list != null && list.size() != 0) {

            this.gifts.clear();

            this.gifts.addAll(list);

            notifyDataSetChanged();

        }

    }

    // Bind data to item view

    public void bindGift(@androidx.annotation.NonNull MyGiftsViewHolder holder, int position) {


        GiftItem gift = this.gifts.get(position);

        // A zero quantity selects the gray image; any other quantity selects the normal one.
        String imageUrl = gift.getQty() == 0 ? gift.getImgGray() : gift.getImg();

        GlideHelper.applyCacheStrategy((RequestBuilder) Glide.with(holder.ivGift.getContext())

                .load(imageUrl)

                .placeholder(R.drawable.ta))

                .into(holder.ivGift);


        // For example, a quantity of 3 shows "x3". For zero the text is still set, but INVISIBLE
        // keeps its space in the layout, unlike GONE.
        String qty = "x" + gift.getQty();

        holder.tvGiftCount.setText(qty);

        if (gift.getQty() == 0) {

            holder.tvGiftCount.setVisibility(View.INVISIBLE);

        } else {

            holder.tvGiftCount.setVisibility(View.VISIBLE);

        }

    }

    @androidx.annotation.NonNull
    public MyGiftsViewHolder createGiftHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {


        return new MyGiftsViewHolder(LayoutInflater.from(parent.getContext())

                .inflate(R.layout.j0, parent, false));

    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {


        bindGift((MyGiftsViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int viewType) {


        // The view type is ignored because there is only one item layout.
        return createGiftHolder(viewGroup, viewType);

    }

    public static class MyGiftsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ux)
        ImageView ivGift;

        @BindView(R.id.amm)
        TextView tvGiftCount;

        public MyGiftsViewHolder(@androidx.annotation.NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
