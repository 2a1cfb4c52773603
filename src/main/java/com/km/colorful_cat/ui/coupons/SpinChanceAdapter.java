/*
 * Shows a RecyclerView list of lottery tasks, one row per MDLotteryResponse.Task, each with an
 * icon, a title, a button and a divider. onCreateViewHolder builds the rows and bindTask fills
 * them, choosing the title, button text and icon from the task's detail and wiring the button to
 * onGoClick. onGoClick passes taps on unfinished tasks to the OnTaskClickListener set through
 * setOnTaskClickListener, and reports every tap to the Sensors Data tracker. setTasks replaces the
 * whole list and redraws every row.
 */
package com.km.colorful_cat.ui.coupons;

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
import com.km.colorful_cat.R;
import com.km.colorful_cat.data.model.api.MDLotteryResponse;
import com.km.colorful_cat.utils.ValuesUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class SpinChanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setOnTaskClickListener is called, so taps before then are only tracked.
     */
    private OnTaskClickListener listener;
    /**
     * The constructor keeps this list by reference, so setTasks empties and refills that same list
     * object rather than a copy. The list may be null, and getItemCount treats null as empty.
     */
    private ArrayList<MDLotteryResponse.Task> tasks;
    private Context context;

    public SpinChanceAdapter(Context context, ArrayList<MDLotteryResponse.Task> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    /**
     * TaskViewHolder holds no fields, so views are looked up with findViewById on each bind. The
     * method assumes that task.getDetail() and its reward and desc are non-null.
     */
    private void bindTask(TaskViewHolder holder, final int position, final MDLotteryResponse.Task task) {
        final View itemView = holder.itemView;
        final ImageView iconIV = itemView.findViewById(R.id.iv_icon);
        final TextView titleTV = itemView.findViewById(R.id.tv_title);
        final TextView goTV = itemView.findViewById(R.id.tv_go);
        View line = itemView.findViewById(R.id.v_line);
        // Only the last row hides its divider. With three tasks, position 2 gets GONE and
        // positions 0 and 1 get VISIBLE.
        line.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        MDLotteryResponse.TaskDetails details = task.getDetail();
        MDLotteryResponse.TaskDetails.Reward reward = details.getReward();
        MDLotteryResponse.TaskDetails.Desc desc = details.getDesc();
        String content = task.isVideoChat() ? ValuesUtils.getInstance().getString(R.string.spin_chance_call_content)
                : ValuesUtils.getInstance().getString(R.string.spin_chance_login);
        // The desc name from the server wins. When it is empty, the title falls back to a fixed
        // string chosen by whether the task is a video chat.
        titleTV.setText(ValuesUtils.isEmptyString(desc.getName()) ? content : desc.getName());
        if (task.isDone()) {
            goTV.setText(ValuesUtils.getInstance().getString(R.string.done));
            goTV.setBackgroundResource(R.drawable.shape_coupon_done);
        } else {
            String chances = ValuesUtils.getInstance().getString(R.string.spin_chance_add);
            // Every "1" in the template string is replaced by the reward amount, so an amount of 3
            // turns each "1" into "3".
            String text = chances.replaceAll("1", String.valueOf(reward.getAmount()));
            goTV.setText(text);
            goTV.setBackgroundResource(R.drawable.shape_coupon_but_r12);
        }
        // The position is captured at bind time and passed to the listener unchanged.
        goTV.setOnClickListener((v) -> onGoClick(task, position, v));
        String svgaUrl = desc.getIcon_url();
        iconIV.setTag(task);
        // A non-empty icon URL is loaded through Glide. Otherwise a bundled icon is chosen by task
        // kind.
        if (!ValuesUtils.isEmptyString(svgaUrl)) {
            Glide.with(context)
                    .load(svgaUrl)
                    .S0(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            // Returning false lets Glide carry on with its usual failure handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o,
                                         Target<Drawable> target, DataSource dataSource, boolean b) {
                            if (iconIV != null) {
                                // Posting moves setBackground onto the view's message queue
                                // instead of running it inside the callback.
                                iconIV.post(() -> {
                                    if (iconIV.getTag() == task) {
                                        iconIV.setBackground(drawable);
                                    }
                                });
                            }
                            return false;
                        }
                    })
                    .A1();
        } else {
            iconIV.setBackgroundResource(task.isVideoChat() ?
                    R.drawable.roulette_video_icon : R.drawable.roulette_login_icon);
        }
    }

    @SensorsDataInstrumented
    private void onGoClick(MDLotteryResponse.Task task, int position, View view) {
        // Taps on done tasks are ignored, and no call is made when there is no listener.
        if (listener != null && !task.isDone()) {
            listener.onTaskClick(position, task);
        }
        // Runs on every tap, whether or not the task is done, after the listener check.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return tasks == null ? 0 : tasks.size();
    }

    public void setOnTaskClickListener(OnTaskClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setTasks(ArrayList<MDLotteryResponse.Task> tasks) {
        // Null or empty input is ignored, and the current rows stay in place.
        if (tasks != null && !tasks.isEmpty()) {
            if (this.tasks == null) {
                this.tasks = new ArrayList<>();
            }
            ArrayList<MDLotteryResponse.Task> newTasks = new ArrayList<>(tasks);
            this.tasks.clear();
            this.tasks.addAll(newTasks);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a TaskViewHolder.
        bindTask((TaskViewHolder) holder, position, tasks.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false because RecyclerView adds the row
        // view to the parent itself.
        return new TaskViewHolder(
                LayoutInflater
                        .from(context)
                        .inflate(R.layout.item_spin_chance, parent, false)
        );
    }

    public interface OnTaskClickListener {
        void onTaskClick(int position, MDLotteryResponse.Task task);
    }

    private static final class TaskViewHolder extends RecyclerView.ViewHolder {

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
