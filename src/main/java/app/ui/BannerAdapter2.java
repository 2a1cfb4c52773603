/*
 * Adapts the banner library's adapter to pages that each show one drawable, given as a list of
 * resource ids. The library calls onCreateHolder and onBindView for each page. These delegate to
 * public methods that inflate the page layout and set the image from the data item the library
 * passes in.
 */
package app.ui;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.km.vidmeet.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerAdapter2 extends BannerAdapter<Integer, BannerAdapter2.BeAnchorBannerViewHolder> {

    public BannerAdapter2(List<Integer> datas) {
        super(datas);
    }

    public static class BeAnchorBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vb)
        ImageView ivImage;

        public BeAnchorBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindView(BeAnchorBannerViewHolder holder, Integer data, int position, int size) {
        bindBanner(holder, data, position, size);
    }

    public void bindBanner(BeAnchorBannerViewHolder holder, Integer data, int position, int size) {
        // The Integer is unboxed into a drawable resource id, so every item in the list must be a
        // non-null resource id.
        holder.ivImage.setImageResource(data);
    }

    @Override
    public BeAnchorBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createBannerHolder(parent, viewType);
    }

    public BeAnchorBannerViewHolder createBannerHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the page's layout parameters
        // resolve against the banner container, while the library attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.k4, parent, false);

        return new BeAnchorBannerViewHolder(view);
    }

}
