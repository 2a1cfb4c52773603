/*
 * Feeds lottery notices into a banner carousel, one row per notice, through the banner library's
 * adapter hooks. Each hook casts to the row holder and the notice type and hands off to a public
 * method, and bindNotice does the real work. It sets the prize text and icon and switches between
 * a coming-soon look and a normal two-column look. For normal rows it queues a delayed step that
 * fits the nickname between the side layouts once their widths are known. That queued runnable is
 * kept on the holder so a later bind can cancel it.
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

import app.model.LotteryResponse;

import app.util3.LanguageManager;
import app.util3.ViewUtils;
import app.util3.PopupDialogs;

public class LotteryBannerAdapter extends BannerAdapter {

    public static class BannerLotteryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ao4)
        TextView tvName;
        @BindView(R.id.ary)
        TextView tvWonAmount;
        @BindView(R.id.a2i)
        LinearLayout leftLayout;
        @BindView(R.id.a24)
        LinearLayout rightLayout;
        @BindView(R.id.xc)
        ImageView ivSoonIcon;
        @BindView(R.id.v_)
        ImageView ivIcon;
        /**
         * Width fix-up queued by the latest bind of this holder, kept so the next bind can remove
         * it before it runs.
         */
        Runnable pendingAdjust;
        public BannerLotteryViewHolder(@androidx.annotation.NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public LotteryBannerAdapter(ArrayList<LotteryResponse.Notice> data) {
        super(data);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        return createLotteryHolder(parent, viewType);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        bindNotice((BannerLotteryViewHolder) holder, (LotteryResponse.Notice) data, position, size);
    }

    @Override
    public void onViewAttachedToWindow(@androidx.annotation.NonNull RecyclerView.ViewHolder holder) {
        attachHolder((BannerLotteryViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@androidx.annotation.NonNull RecyclerView.ViewHolder holder) {
        detachHolder((BannerLotteryViewHolder) holder);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        return getLotteryHolder();
    }

    public BannerLotteryViewHolder getLotteryHolder() {
        // Narrows the base class's holder to the row type, so a holder of any other type fails
        // here with a ClassCastException.
        return (BannerLotteryViewHolder)super.getViewHolder();
    }

    /**
     * The nickname's max width is what is left of the row after both side layouts and a padding of
     * twice dpToPxDefault(4F). For example, a 300 px row with sides of 80 and 60 px and a 16 px
     * padding leaves 144 px. If anything throws, the exception is swallowed and the text stays as
     * it was.
     */
    private static void adjustTextWidth(BannerLotteryViewHolder holder, LotteryResponse.Notice info) {
        try {
            int itemWidth = holder.itemView.getMeasuredWidth();
            int leftWidth = holder.leftLayout.getMeasuredWidth();
            int rightWidth = holder.rightLayout.getMeasuredWidth();
            int padding = ViewUtils.dpToPxDefault(4F) * 2;
            int textWidth = itemWidth - leftWidth - rightWidth - padding;
            holder.tvName.setMaxWidth(textWidth);
            holder.tvName.setText(info.getNick());
        } catch (Exception e) {
        }
    }

    public void bindNotice(BannerLotteryViewHolder holder, LotteryResponse.Notice info, int position, int size) {
        // 判断是否为金额类型
        boolean isAmountType = info.isRtypeTwo();

        if (isAmountType) {
            // 金额类型，显示格式化的金额
            holder.tvWonAmount.setText(PopupDialogs.formatNumber(info.getAmount()));
        } else {
            holder.tvWonAmount.setText(info.getName());
        }

        int bgRes = R.drawable.us;
        if (isAmountType) {
            bgRes = R.drawable.ur;
        }
        holder.ivIcon.setBackgroundResource(bgRes);

        // 调整icon的位置：金额类型往上移动，其他类型往下移动
        android.view.ViewGroup.LayoutParams layoutParams = holder.ivIcon.getLayoutParams();
        // Only margin-capable params can carry the offset, and with any other params the icon
        // keeps its position. setLayoutParams is called again so the changed margin is applied.
        if (layoutParams instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams marginParams = (android.view.ViewGroup.MarginLayoutParams) layoutParams;
            if (isAmountType) {
                marginParams.topMargin = 0;
            } else {
                marginParams.topMargin = ViewUtils.dpToPxDefault(1F); // 正值表示向下移动
            }
            holder.ivIcon.setLayoutParams(marginParams);
        }

        // A recycled holder may still have the fix-up from its previous notice queued. Removing it
        // first stops that runnable from later writing the old nickname into this row.
        holder.tvName.removeCallbacks(holder.pendingAdjust);
        holder.pendingAdjust = null;
        // Coming-soon rows hide both side layouts and set the nickname at once, in white, with no
        // width fix-up.
        if (info.isComingSoon()) {
            holder.leftLayout.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.GONE);
            holder.ivSoonIcon.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(Color.WHITE);
            holder.tvName.setText(info.getNick());
        } else {
            holder.ivSoonIcon.setVisibility(View.GONE);
            holder.leftLayout.setVisibility(View.VISIBLE);
            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(0xFFFFE14B);
            // Normal rows get their nickname only inside this runnable, about 100 ms later, so the
            // measured widths it reads come from a finished measure pass. Before a view is
            // measured, those widths are 0.
            holder.pendingAdjust = () -> {
                adjustTextWidth(holder, info);
            };
            holder.tvName.postDelayed(holder.pendingAdjust, 100);
        }
        // 设置本地化文本
        LanguageManager.getInstance()
                .setText(holder.itemView.findViewById(R.id.agn), R.string.a3p)
                .setText(holder.itemView.findViewById(R.id.aiu), R.string.ad2);
    }

    // 创建ViewHolder
    public BannerLotteryViewHolder createLotteryHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ik, parent, false);
        return new BannerLotteryViewHolder(itemView);
    }

    /**
     * Forwards to the base class's attach handling and does no extra work for this row type.
     */
    public void attachHolder(@androidx.annotation.NonNull BannerLotteryViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    public void detachHolder(@androidx.annotation.NonNull BannerLotteryViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
