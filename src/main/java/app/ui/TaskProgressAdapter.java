/*
 * Binds task milestones to rows, choosing colors, drawables and reward text from each item's
 * status and hideReward flag. Each row has a bar before and a bar after its milestone. The gap
 * between two rows is filled from the shared rate against the later item's target: the first half
 * is drawn in the earlier row's next bar and the second half in the later row's prev bar. The flag
 * animation starts when a row is attached while the flag is visible, and stops when the row is
 * recycled.
 */
package app.ui;


import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.model.IxteRenResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.util3.LanguageManager;

//任务列表适配器
public class TaskProgressAdapter extends BaseQuickAdapter<IxteRenResponse.TaskNode, BaseViewHolder> {

    /**
     * Shared progress value that every row compares with the targets; rows keep the old value
     * until they are bound again.
     */
    private int rate;

    public TaskProgressAdapter() {
        super(R.layout.ju);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IxteRenResponse.TaskNode item) {
        bindTaskItem(helper, item);
    }

    protected void bindTaskItem(@NonNull BaseViewHolder helper, IxteRenResponse.TaskNode item) {
        int rewardTextColor;
        int targetTextColor;
        boolean showFlag;
        int backgroundRes;
        int iconRes;
        String title;

        // 根据任务状态设置不同的样式
        if (item.getStatus() == 0) {
            rewardTextColor = Color.parseColor("#FFFFE74E");
            targetTextColor = Color.parseColor("#ffb4e3ff");

            showFlag = false;
            backgroundRes = R.drawable.pg;
            iconRes = R.drawable.ra;
        } else if (item.getStatus() == 1) {
            rewardTextColor = Color.parseColor("#FFFFE74E");
            targetTextColor = Color.parseColor("#ffb4e3ff");

            showFlag = true;
            backgroundRes = R.drawable.pg;
            iconRes = R.drawable.ra;
        } else {
            rewardTextColor = Color.parseColor("#99FFE74E");
            targetTextColor = Color.parseColor("#99b4e3ff");
            showFlag = false;
            backgroundRes = R.drawable.ph;
            iconRes = R.drawable.rb;
        }

        if (item.getHideReward() == 1) {
            title = LanguageManager.getInstance().getString(R.string.wr);
            // With the reward hidden, the icon is switched for every status except 2, which keeps
            // its dimmed icon.
            if (item.getStatus() != 2) {
                iconRes = R.drawable.rc;
            }
        } else {
            title = "$" + item.getRewardQty();
        }
        // The item's index in the data, used to find the following milestone.
        int pos = getItemPosition(item);
        //设置奖励、背景图、目标文字、礼物
        helper.setText(R.id.alo, title)
                .setTextColor(R.id.alo, rewardTextColor)
                .setImageResource(R.id.uf, iconRes)
                .setImageResource(R.id.u4, backgroundRes)
                .setVisible(R.id.ug, showFlag)
                .setText(R.id.alc, String.valueOf(item.getTarget()))
                .setTextColor(R.id.alc, targetTextColor);
        //进度条显示处理(两个进度为一组)
        helper.setVisible(R.id.a8e, getItemPosition(item) != 0)
                .setVisible(R.id.a8f, getItemPosition(item) != getItemCount() - 1);

        ProgressBar pb_prv = helper.getView(R.id.a8e);
        ProgressBar pb_next = helper.getView(R.id.a8f);

        // Once this milestone is reached, its prev bar is full and its next bar shows the first
        // half of the way to the next target.
        if (item.getStatus() != 0) {
            //完成 设置进度为最大值
            pb_prv.setProgress(100);

            if (pos < getItemCount() - 1) {
                IxteRenResponse.TaskNode nextItem = getItem(pos + 1);
                // Target must be non-zero. Example: rate 20 with next target 50 gives 40, so the
                // bar shows 80; rate 30 gives 60, so the bar fills.
                int nextPercent = rate * 100 / nextItem.getTarget();
                if (nextPercent > 50) {
                    pb_next.setProgress(100);
                } else {
                    pb_next.setProgress(nextPercent * 2);
                }

            } else {
                // The last row has no following milestone, so its next bar is hidden and kept at
                // zero.
                pb_next.setProgress(0);
            }

        } else {
            //未完成
            pb_next.setProgress(0);
            // Example: rate 40 with target 50 gives 80, so the bar shows 60; rate 20 gives 40, so
            // the bar stays at 0.
            int prvPercent = rate * 100 / item.getTarget();
            // Only the half of the way above 50% shows here; the previous row's next bar already
            // drew the lower half against this same target.
            if (prvPercent > 50) {
                pb_prv.setProgress((prvPercent - 50) * 2);
            } else {
                pb_prv.setProgress(0);
            }

        }

    }

    /**
     * onViewRecycled delegates here, so each recycled row stops its flag animation after the base
     * recycling hook runs; the ug view must be an SVGAImageView.
     */
    public void stopHolderAnimation(@androidx.annotation.NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ((SVGAImageView) holder.getView(R.id.ug)).stopAnimation();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        SVGAImageView svgaImageView = holder.getView(R.id.ug);
        // Only rows whose flag was made visible (status 1) animate.
        if (svgaImageView.getVisibility() == View.VISIBLE) {
            svgaImageView.startAnimation();
        }
    }

    /**
     * Does not notify the adapter; call a refresh afterwards so bound rows pick up the new value.
     */
    public void setRate(int rate) {
        this.rate = rate;
    }

    @Override
    public void onViewRecycled(@androidx.annotation.NonNull BaseViewHolder holder) {
        stopHolderAnimation(holder);
    }


}
