/*
 * Feeds a RecyclerView with ranking entries, one row per entry in list order, and reports a tapped
 * row's entry through the callback given at construction. setRankings replaces the whole list and
 * redraws every row. onBindViewHolder gives each holder its position and entry, and the holder
 * fills its views from them. The position picks a rank icon from a fixed table, and placeholder
 * entries get a taller row with an empty cover and no click handling.
 */
package app.ui;

import app.download.ResultCallback;
import app.model.RankingResponse2;
import app.util3.ViewUtils;
import app.util3.ImageLoader;
import app.util3.PopupDialogs;
import app.util3.LanguageManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class AdvRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private ResultCallback<RankingResponse2.RankingEntry> callback;
    private ArrayList<RankingResponse2.RankingEntry> rankings;
    private int[] rankIconRes;

    public AdvRankingAdapter(Context context, ResultCallback<RankingResponse2.RankingEntry> callback) {
        this.context = context;
        this.callback = callback;

        rankings = new ArrayList<>();

        // Seven icons indexed by row position: rows 0 to 5 each get their own, and every later row
        // reuses the last one.
        rankIconRes = new int[] {
                R.drawable.xa,
                R.drawable.xc,
                R.drawable.xe,
                R.drawable.xg,
                R.drawable.xi,
                R.drawable.xk,
                R.drawable.x7
        };
    }

    @Override
    public int getItemCount() {
        return rankings.size();
    }

    /**
     * Null or empty input clears the rows only when showEmptyResult is true, and otherwise leaves
     * the current rows on screen. Non-empty input is copied into the adapter's own list, so adding
     * to or removing from the caller's list later does not change the rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setRankings(ArrayList<RankingResponse2.RankingEntry> rankings, boolean showEmptyResult) {
        if(rankings == null || rankings.size() == 0) {
            if(showEmptyResult) {
                this.rankings.clear();
                notifyDataSetChanged();
            }
            return;
        }
        this.rankings.clear();
        this.rankings.addAll(rankings);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdvRankingViewHolder myHolder = (AdvRankingViewHolder)holder;
        myHolder.bind(position, rankings.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.j_, parent, false);
        return new AdvRankingViewHolder(view);
    }

    public final class AdvRankingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ww)
        ImageView ivRankingIcon;
        @BindView(R.id.wm)
        ImageView ivPortrait;
        @BindView(R.id.ar8)
        TextView tvUserName;
        @BindView(R.id.aji)
        TextView tvBonus;
        @BindView(R.id.arc)
        TextView tvVideoCount;
        @BindView(R.id.h5)
        ConstraintLayout clCoverEmpty;
        @BindView(R.id.hk)
        ConstraintLayout clMainLayout;

        private int position;
        private RankingResponse2.RankingEntry rank;

        public AdvRankingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void updateViews() {
            // Clamps to the last icon index. For example, position 9 with seven icons becomes 6,
            // so the row shows the last drawable. The clamped value is written back to the field.
            if(position >= rankIconRes.length) {
                position = rankIconRes.length - 1;
            }

            // Entries named "FAKER" with uid -1000 are shown as empty slots
            boolean hideCoverView = "FAKER".equals(rank.getNick()) &&
                    rank.getUid() == -1000;

            // Height, cover visibility and click listener are set in both branches because holders
            // are reused. Otherwise a row recycled from a placeholder would keep its 82dp height
            // and visible cover, and a placeholder would keep the click listener of a normal row.
            ViewGroup.LayoutParams params = clMainLayout.getLayoutParams();
            if(hideCoverView) {
                params.height = ViewUtils.dpToPxDefault(82f);
                clMainLayout.setLayoutParams(params);
                clCoverEmpty.setVisibility(View.VISIBLE);

                itemView.setOnClickListener(null);
            } else {
                params.height = ViewUtils.dpToPxDefault(67f);
                clMainLayout.setLayoutParams(params);
                clCoverEmpty.setVisibility(View.GONE);

                itemView.setOnClickListener(this::onItemClick);
            }

            ivRankingIcon.setImageResource(rankIconRes[position]);
            tvUserName.setText(rank.getNick());
            // The "#" in the localized template is replaced by the formatted bonus.
            tvBonus.setText(LanguageManager.getInstance().getString(R.string.uf)
                    .replace("#", PopupDialogs.formatNumber(rank.getBonus())));
            tvVideoCount.setText(PopupDialogs.formatNumber(rank.getTotalScore()));
            // The avatar is loaded into ivPortrait, with R.drawable.o9 as the fallback resource.
            // The icon view only supplies the context.
            ImageLoader.loadCircleUrlImage(ivRankingIcon.getContext(),
                    rank.getAvatar(),
                    R.drawable.o9,
                    ivPortrait);
        }

        @SensorsDataInstrumented
        private void onItemClick(View view) {
            // The callback may be null, and then the tap is only reported to the analytics helper.
            if(callback != null) {
                callback.onResult(rank);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Stores the position and entry before updateViews, which reads both from the fields. The
         * click handler later sends the stored entry.
         */
        public void bind(int position, RankingResponse2.RankingEntry rank) {
            this.position = position;
            this.rank = rank;

            updateViews();
        }

    }

}
