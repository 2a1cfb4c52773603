/*
 * Feeds a banner carousel with lottery broadcast items. The banner library calls onCreateHolder
 * and onBindView, which cast their arguments and forward to createHolder and bindItem. Binding
 * always sets the won amount and the two localized labels, then picks a coming-soon look or a
 * normal look. For normal items the nickname is set 100 ms later, so its width limit can use the
 * measured widths of the side layouts. Each holder keeps that delayed task, so a rebind can cancel
 * a task left over from the previous item. The attach and detach hooks only pass the holder on to
 * the superclass.
 */
package app.ui;


import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.km.vidmeet.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import app.model.RouletteResponse2;
import app.util3.LanguageManager;
import app.util3.ViewUtils;
import app.util3.PopupDialogs;

public class BannerLotteryViewHolder extends BannerAdapter {



    public BannerLotteryViewHolder(ArrayList<RouletteResponse2.BroadcastItem> broadcastInfoArrayList) {
        super(broadcastInfoArrayList);
    }

    // Bind nickname maximum width to avoid overlap

    private static void bindNameWidth(BroadcastHolder holder, RouletteResponse2.BroadcastItem broadcastItem) {


        // Any exception is swallowed; if it happens before the text is set, the nickname keeps
        // whatever text the view already had.
        try {

            int bannerWidth = holder.itemView.getMeasuredWidth();

            int leftW = holder.leftLayout.getMeasuredWidth();

            int rightW = holder.rightLayout.getMeasuredWidth();

            int margin = ViewUtils.dpToPxDefault(4.0F) * 2;

            // The name gets what remains after both side layouts and 4 dp of margin on each side.
            // For example, with a 360 px item, sides of 80 and 100 px, and 4 dp equal to 8 px, the
            // limit is 360 - 80 - 100 - 16 = 164 px.
            int maxW = bannerWidth - leftW - rightW - margin;

            holder.tvName.setMaxWidth(maxW);

            holder.tvName.setText(broadcastItem.getNick());

        } catch (Exception e) {
        }

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder() {


        return getBannerHolder();

    }

    public BroadcastHolder getBannerHolder() {


        // The cast holds only while the superclass holder came from createHolder, which always
        // returns a BroadcastHolder.
        return (BroadcastHolder) super.getViewHolder();

    }

    // Bind data to item view

    public void bindItem(BroadcastHolder holder, RouletteResponse2.BroadcastItem broadcastInfo, int position, int size) {


        // A recycled holder may still have a pending name task from its previous item.
        holder.tvName.removeCallbacks(holder.pendingNameTask);

        holder.tvWonAmount.setText(PopupDialogs.formatNumber(broadcastInfo.getDiamonds()));

        // Coming-soon items hide both side layouts, so the name needs no width limit and its text
        // is set at once.
        if (broadcastInfo.isComingSoon()) {

            holder.leftLayout.setVisibility(View.GONE);

            holder.rightLayout.setVisibility(View.GONE);

            holder.ivSoonIcon.setVisibility(View.VISIBLE);

            holder.tvName.setTextColor(Color.WHITE);

            holder.tvName.setText(broadcastInfo.getNick());

        } else {

            holder.ivSoonIcon.setVisibility(View.GONE);

            holder.leftLayout.setVisibility(View.VISIBLE);

            holder.rightLayout.setVisibility(View.VISIBLE);

            // The colour must be set in both branches, because a recycled holder may still carry
            // the white colour from a coming-soon item.
            holder.tvName.setTextColor(-43948);

            // The task captures this holder and this item. The delay gives the side layouts, which
            // were just made visible, time to be measured before bindNameWidth reads their widths.
            // Storing the task lets the next bindItem call remove it.
            holder.pendingNameTask = () -> BannerLotteryViewHolder.bindNameWidth(holder, broadcastInfo);
            holder.tvName.postDelayed(holder.pendingNameTask, 100L);
        }
        // Localize fixed strings
        LanguageManager.getInstance()

                .setText(holder.itemView.findViewById(R.id.agn), R.string.a3p)

                .setText(holder.itemView.findViewById(R.id.aiu), R.string.ad2);
    }

    public BroadcastHolder createHolder(ViewGroup viewGroup, int viewType) {


        // The parent is passed only for layout params; attachToRoot is false because the
        // RecyclerView adds the item view itself.
        return new BroadcastHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hz, viewGroup, false));

    }

    public void attachHolder(@androidx.annotation.NonNull BroadcastHolder holder) {


        super.onViewAttachedToWindow(holder);

    }

    @Override
    public void onBindView(Object holder, Object broadcastInfo, int position, int size) {
        // These casts rely on the list given to the constructor holding only BroadcastItem
        // objects.
        bindItem((BroadcastHolder) holder, (RouletteResponse2.BroadcastItem) broadcastInfo, position, size);
    }

    @Override
    public Object onCreateHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@androidx.annotation.NonNull RecyclerView.ViewHolder holder) {
        attachHolder((BroadcastHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@androidx.annotation.NonNull RecyclerView.ViewHolder holder) {
        detachHolder((BroadcastHolder) holder);
    }

    public void detachHolder(@androidx.annotation.NonNull BroadcastHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public static class BroadcastHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.a24)
        LinearLayout rightLayout;

        @BindView(R.id.a2i)
        LinearLayout leftLayout;

        @BindView(R.id.xc)
        ImageView ivSoonIcon;

        @BindView(R.id.ary)
        TextView tvWonAmount;

        @BindView(R.id.ao4)
        TextView tvName;

        /**
         * Set only on normal binds. A coming-soon bind leaves the old reference in place, and that
         * reference has already been removed from the view's queue at the start of bindItem.
         */
        Runnable pendingNameTask;

        public BroadcastHolder(@androidx.annotation.NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
