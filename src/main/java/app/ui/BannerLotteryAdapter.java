/*
 * Shows lottery banners in a carousel where each page holds an SVGA animation loaded from a URL
 * plus an optional start-time label. The banner base class calls onCreateHolder to make holders
 * and onBindView to fill them. Binding parses the banner's URL, and when parsing completes it
 * swaps in the new animation and sets the label. The attach and detach callbacks start and stop
 * playback, so a banner animates while attached and halts when detached.
 */
package app.ui;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.net.URL;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import app.util3.ImageLoader;
import app.util3.DateUtils;
import app.model.LotteryHomeResponse;

/**
 * Adapter for displaying banner
 */
public class BannerLotteryAdapter extends BannerAdapter {
    public BannerLotteryAdapter(List datas) {
        super(datas);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        return getBannerViewHolder();
    }

    /**
     * Method for getting BannerLotteryViewHolder
     *
     * @return BannerLotteryViewHolder
     */
    public BannerLotteryViewHolder getBannerViewHolder() {
        // Returns the holder kept by the base class, cast to this adapter's type; a holder of any
        // other type throws ClassCastException.
        return (BannerLotteryViewHolder) super.getViewHolder();
    }

    public void loadBannerAnimation(BannerLotteryViewHolder holder, LotteryHomeResponse.BannerItem bannerItem, int position, int size) {
        try {
            // A malformed URL throws here and is caught below, so the holder keeps whatever it
            // showed before.
            URL url = new URL(bannerItem.getUrl());
            ImageLoader.parseSvgaUrl(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    // Stops and clears any animation left from an earlier binding of this recycled
                    // holder before the new one is set.
                    holder.ivBanner.stopAnimation(true);

                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    holder.ivBanner.setImageDrawable(drawable);
                    holder.ivBanner.startAnimation();
                    // Start timestamps are in seconds and are multiplied into milliseconds for
                    // formatting, e.g. 1700000000 becomes 1700000000000; a value of zero or less
                    // hides the label.
                    if (bannerItem.getStartTimestamp() > 0L) {
                        String startTime = DateUtils.formatDateTimeMillis(bannerItem.getStartTimestamp() * 1000L);
                        holder.tvBannerStartTime.setText(startTime);
                        holder.tvBannerStartTime.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvBannerStartTime.setVisibility(View.GONE);
                    }
                }

                // A parse failure leaves the holder's previous animation and label untouched.
                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BannerLotteryViewHolder createBannerViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates without attaching, because the pager adds item views to the parent itself.
        View itemView = inflater.inflate(R.layout.i2, parent, false);
        return new BannerLotteryViewHolder(itemView);
    }

    public void startBannerAnimation(@NonNull BannerLotteryViewHolder holder) {
        // Runs the base attach handling first; playback restarts only when the banner view is
        // visible.
        super.onViewAttachedToWindow(holder);

        if (holder.ivBanner.getVisibility() == View.VISIBLE) {
            holder.ivBanner.startAnimation();
        }
    }

    public void stopBannerAnimation(@NonNull BannerLotteryViewHolder holder) {
        // Runs the base detach handling, then halts playback so a detached banner stops animating.
        super.onViewDetachedFromWindow(holder);

        holder.ivBanner.stopAnimation();
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        // Both casts assume holders come from onCreateHolder and data items are banner items;
        // anything else throws ClassCastException.
        BannerLotteryViewHolder bannerLotteryViewHolder = (BannerLotteryViewHolder) holder;
        LotteryHomeResponse.BannerItem bannerItem = (LotteryHomeResponse.BannerItem) data;
        loadBannerAnimation(bannerLotteryViewHolder, bannerItem, position, size);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        return createBannerViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        startBannerAnimation((BannerLotteryViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        stopBannerAnimation((BannerLotteryViewHolder) holder);
    }

    /**
     * View Holder for lottery banner
     */
    public static class BannerLotteryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sn)
        SVGAImageView ivBanner;

        @BindView(R.id.aja)
        TextView tvBannerStartTime;

        public BannerLotteryViewHolder(@NonNull View itemView) {
            super(itemView);

            // Assigns ivBanner and tvBannerStartTime from itemView; both stay null until this
            // call.
            ButterKnife.bind(this, itemView);
        }
    }

}
