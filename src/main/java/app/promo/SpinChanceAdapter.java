/*
 * Shows a list of lottery tasks, each row with a name, a reward or completed state, and an icon.
 * onCreateViewHolder inflates a row, and onBindViewHolder hands it with its entry to bindChance,
 * which fills the texts, hides the last divider and either loads the icon through Glide or falls
 * back to a bundled drawable. Taps on the description reach the listener through onChanceClick
 * only for tasks not yet completed. The constructor keeps the given list itself, while setChances
 * refills the held list in place.
 */
package app.promo;


import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.model.LotteryResponse;

import app.util3.AppUtils;

import app.image.GlideHelper;

public class SpinChanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, LotteryResponse.Task2 chance);
    }

    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private ArrayList<LotteryResponse.Task2> chances;

    private final static class ChanceViewHolder extends RecyclerView.ViewHolder {
        public ChanceViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public SpinChanceAdapter(Context context, ArrayList<LotteryResponse.Task2> chances) {
        this.context = context;
        this.chances = chances;
    }

    @Override
    public int getItemCount() {
        return chances == null ? 0 : chances.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setChances(ArrayList<LotteryResponse.Task2> chances) {
        // Null or empty input is ignored, so this method never clears the list.
        if (chances != null && !chances.isEmpty()) {
            if (this.chances == null) {
                this.chances = new ArrayList<>();
            }
            // Copying first keeps the data when the argument is this.chances itself, since clear
            // would otherwise empty it before addAll.
            ArrayList<LotteryResponse.Task2> items = new ArrayList<>(chances);
            this.chances.clear();
            this.chances.addAll(items);

            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ChanceViewHolder rows.
        ChanceViewHolder viewHolder = (ChanceViewHolder) holder;

        bindChance(viewHolder, position, chances.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChanceViewHolder(LayoutInflater.from(context).inflate(R.layout.jd, parent, false));
    }

    private void bindChance(ChanceViewHolder viewHolder, int position, LotteryResponse.Task2 chance) {
        View view = viewHolder.itemView;

        ImageView ivChanceLogo = view.findViewById(R.id.v_);
        TextView tvChanceAction = view.findViewById(R.id.aqp);
        TextView tvChanceDesc = view.findViewById(R.id.ams);
        View viewLine = view.findViewById(R.id.asy);

        // With three items, position 2 hides its divider while positions 0 and 1 show theirs.
        viewLine.setVisibility(position == (getItemCount() - 1) ? View.GONE : View.VISIBLE);

        LotteryResponse.TaskDetails details = chance.getDetail();
        LotteryResponse.TaskDetails.TaskReward reward = details.getReward();
        LotteryResponse.TaskDetails.TaskDesc task = details.getDesc();

        // This fallback, chosen by special type, is shown only when the task has no name.
        String title = chance.isSpecialType() ? AppUtils.getInstance().getString(R.string.a6l) : AppUtils.getInstance().getString(R.string.a6m);
        tvChanceAction.setText(AppUtils.isEmpty(task.getName()) ? title : task.getName());

        if (chance.isCompleted()) {
            tvChanceDesc.setText(AppUtils.getInstance().getString(R.string.ws));
            tvChanceDesc.setBackgroundResource(R.drawable.a33);
        } else {
            // replaceAll swaps every "1" in the template for the reward amount; with amount 5,
            // each 1 becomes 5.
            tvChanceDesc.setText(AppUtils.getInstance().getString(R.string.a6k).replaceAll("1", String.valueOf(reward.getAmount())));
            tvChanceDesc.setBackgroundResource(R.drawable.a32);
        }

        tvChanceDesc.setOnClickListener(v -> onChanceClick(chance, position, v));

        final String logoUrl = task.getIconUrl();
        // The tag records which URL this view last asked for, so a load finishing after the row
        // was rebound can be recognised and dropped.
        ivChanceLogo.setTag(R.id.v_, logoUrl);
        if (!AppUtils.isEmpty(logoUrl)) {
            // submit() loads with no ImageView target, so the drawable reaches the view only
            // through this listener.
            GlideHelper.applyDrawableCacheStrategy(
                            Glide.with(this.context)
                                    .load(logoUrl)
                    ).addListener(new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean isFirstResource) {
                    // Returning false leaves failure handling to Glide; the view stays unchanged.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
                }

                public boolean onDrawableReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    ImageView view = ivChanceLogo;
                    if (view != null) {
                        // Posting moves the update onto the view's UI thread, and the tag check
                        // skips it when the row now asks for a different URL.
                        view.post(() -> {
                            if (logoUrl.equals(view.getTag(R.id.v_))) {
                                setBackgroundDrawable(view, resource);
                            }
                        });
                    }
                    return false;
                }
            }).submit();
        } else {
            // The tag already holds this empty URL, so an earlier in-flight load for another URL
            // fails its tag check.
            ivChanceLogo.setBackgroundResource(chance.isSpecialType() ? R.drawable.yt : R.drawable.yq);
        }
    }

    @SensorsDataInstrumented
    private void onChanceClick(LotteryResponse.Task2 chance, int position, View view) {
        if (itemClickListener != null) {
            // Completed tasks never reach the listener, though the tap is still tracked below.
            if (!chance.isCompleted()) {
                itemClickListener.onItemClick(position, chance);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static void setBackgroundDrawable(ImageView view, Drawable resource) {
        view.setBackground(resource);
    }
}
