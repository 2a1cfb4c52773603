/*
 * Shows a list of reward rows in a RecyclerView, each with its reward value, a "+target" label and
 * a status badge whose colour and text depend on the item's status. A host replaces the whole list
 * through setRewards and registers one OnRewardClickListener. A qualifying click changes the
 * item's status in place and hands the position and item to the listener, so the caller works on
 * the same objects the adapter shows.
 */
package reward.ui;


import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.util3.BackgroundBuilder;
import app.util3.LanguageManager;
import app.util3.ViewUtils;

import app.widget.StyledTextView;

import model2.RewardItem;

public class RewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list: setRewards copies the caller's items into it, so the caller's
     * list is never held, though the RewardItem objects themselves are shared.
     */
    private ArrayList<RewardItem> rewards = new ArrayList<>();
    private OnRewardClickListener listener;

    private static final class RewardViewHolder extends RecyclerView.ViewHolder {
        public RewardViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnRewardClickListener {
        void onRewardClick(int index, RewardItem rewardItem);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new RewardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.je, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindReward((RewardViewHolder) holder, position, rewards.get(position));
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setRewards(ArrayList<RewardItem> rewards) {
        this.rewards.clear();
        // A null or empty argument leaves the list cleared, so the view shows no rows.
        if (null != rewards && rewards.size() > 0) {
            this.rewards.addAll(rewards);
        }
        notifyDataSetChanged();
    }

    public void setOnRewardClickListener(OnRewardClickListener listener) {
        this.listener = listener;
    }

    private void bindReward(RewardViewHolder holder, final int position, RewardItem reward) {
        StyledTextView rewardDesc = holder.itemView.findViewById(R.id.aih);
        StyledTextView value = holder.itemView.findViewById(R.id.ai0);
        TextView unrec = holder.itemView.findViewById(R.id.ai_);
        // Statuses 0, 1 and 2 each set a badge colour and text; 0 and 1 use the same text and
        // differ only in colour. Any other value leaves the badge as the recycled view last had
        // it.
        switch (reward.getStatus()) {
            case 1:
                BackgroundBuilder.factory.with(unrec).solidShape(Color.parseColor("#FFFFA235"), ViewUtils.dpToPxDefault(15.0F));
                unrec.setText(LanguageManager.getInstance().getString(R.string.ye));
                break;
            case 2:
                BackgroundBuilder.factory.with(unrec).solidShape(Color.parseColor("#FFA85B00"), ViewUtils.dpToPxDefault(15.0F));
                unrec.setText(LanguageManager.getInstance().getString(R.string.sx));
                break;
            case 0:
                BackgroundBuilder.factory.with(unrec).solidShape(Color.parseColor("#4DFFFFFF"), ViewUtils.dpToPxDefault(15.0F));
                unrec.setText(LanguageManager.getInstance().getString(R.string.ye));
                break;
        }
        rewardDesc.setText(String.valueOf(reward.getReward()));
        value.setText("+" + reward.getTarget());
        // The position is captured at bind time and reaches the listener unchanged.
        holder.itemView.setOnClickListener(v -> onRewardClick(reward, position, v));
    }

    @SensorsDataInstrumented
    private void onRewardClick(RewardItem reward, int position, View v) {
        // only items in status 1 can be claimed; they move to status 2
        if (null != listener && 1 == reward.getStatus()) {
            reward.setStatus(2);
            listener.onRewardClick(position, reward);
        }
        // Tracking runs on every click, including rows that cannot be claimed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
