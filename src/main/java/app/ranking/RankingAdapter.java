/*
 * Shows ranking entries in a RecyclerView, one inflated row per entry. setRankings replaces the
 * whole list and redraws. onCreateViewHolder builds a row whose holder binds its views through
 * ButterKnife, and onBindViewHolder hands the position and entry to that holder. The holder gives
 * rows 0 to 2 a badge and a tinted gradient, and later rows a numbered icon on white. Tapping a
 * row passes its entry to the callback given at construction.
 */
package app.ranking;


import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import app.model.RankingResponse2.RankingEntry;

import app.util3.LanguageManager;
import app.util3.ImageLoader;
import app.util3.PopupDialogs;
import app.util3.BackgroundBuilder;

import app.download.ResultCallback;

public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<RankingEntry> rankings;
    /**
     * Numbered icons for rows from position 3 on, indexed by position minus 3: position 3 uses the
     * first entry, and position 9 uses the seventh and last.
     */
    private int[] rankIcons;
    /**
     * May be null, in which case a tap is only tracked.
     */
    private ResultCallback<RankingEntry> callback;

    public RankingAdapter(Context context, ResultCallback<RankingEntry> callback) {
        this.context = context;
        this.callback = callback;
        this.rankings = new ArrayList<>();
        this.rankIcons = new int[] {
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

    @SuppressLint("NotifyDataSetChanged")
    public void setRankings(ArrayList<RankingEntry> items, boolean resetData) {
        // A null or empty list keeps the current rows unless resetData is true, and then the rows
        // are emptied. Any non-empty list replaces the rows wholesale.
        if (items == null || items.size() == 0) {
            if (resetData) {
                rankings.clear();
                notifyDataSetChanged();
            }
            return;
        }
        // Copying into the adapter's own list means later changes to the caller's list are not
        // shown until setRankings runs again.
        rankings.clear();
        rankings.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast always holds.
        AdvRankingViewHolder vh = (AdvRankingViewHolder) holder;
        vh.bind(position, rankings.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.ja, parent, false);
        return new AdvRankingViewHolder(v);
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
        @BindView(R.id.hk)
        ConstraintLayout clMainLayout;
        @BindView(R.id.ru)
        ImageView ivTop;

        /**
         * Adapter position of the entry last bound; bindViews uses it to choose the top-three or
         * the numbered styling.
         */
        private int position;
        private RankingEntry rank;


        public AdvRankingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bindViews() {
            // The listener reads the rank field when clicked, so a recycled row reports the entry
            // it currently shows.
            itemView.setOnClickListener(v -> {
                onItemClick(v);
            });
            // Rows are recycled, so each branch resets what the other one sets: this branch clears
            // the numbered icon and shows the badge, and the other hides the badge and sets a
            // white fill.
            if (position < 3) {
                ivRankingIcon.setImageBitmap(null);
                ivTop.setVisibility(View.VISIBLE);
                switch (position) {
                    case 0:
                        ivTop.setBackgroundResource(R.drawable.x6);
                        // The gradient runs left to right, from a translucent tint to the same
                        // colour fully transparent.
                        BackgroundBuilder.factory.of(clMainLayout)
                                .gradientBackground(new int[]{
                                        Color.parseColor("#6EFFD631"),
                                        Color.parseColor("#00FFD631")
                                }, GradientDrawable.Orientation.LEFT_RIGHT, 0, 0.0F, 0, 0);
                        break;
                    case 1:
                        ivTop.setBackgroundResource(R.drawable.x9);
                        BackgroundBuilder.factory.of(clMainLayout)
                                .gradientBackground(new int[]{
                                        Color.parseColor("#A1B7E8EF"),
                                        Color.parseColor("#00B7E8EF")
                                }, GradientDrawable.Orientation.LEFT_RIGHT, 0, 0.0F, 0, 0);
                        break;
                    case 2:
                        ivTop.setBackgroundResource(R.drawable.x_);
                        BackgroundBuilder.factory.of(clMainLayout)
                                .gradientBackground(new int[]{
                                        Color.parseColor("#A1FFD6A8"),
                                        Color.parseColor("#00FFD6A8")
                                }, GradientDrawable.Orientation.LEFT_RIGHT, 0, 0.0F, 0, 0);
                        break;
                }
            } else {
                // positions from 3 on show a numbered icon instead of the top badge
                ivRankingIcon.setImageResource(rankIcons[position - 3]);
                // The white fill replaces any gradient left on this recycled row from a top-three
                // position.
                BackgroundBuilder.factory.of(clMainLayout)
                        .solidShape(Color.parseColor("#FFFFFFFF"), 0.0F);
                ivTop.setVisibility(View.GONE);
            }

            tvUserName.setText(rank.getNick());
            // Every '#' in the localized template is replaced by the formatted bonus, because
            // String.replace substitutes all occurrences.
            tvBonus.setText(LanguageManager.getInstance()
                    .getString(R.string.uf)
                    .replace("#", PopupDialogs.formatNumber(rank.getBonus())));
            tvVideoCount.setText(PopupDialogs.formatNumber(rank.getTotalScore()));
            // Loads the entry's avatar URL into the portrait view, taking the context from the
            // icon view.
            ImageLoader.loadUrlImage(ivRankingIcon.getContext(), rank.getAvatar(), R.drawable.o9, ivPortrait);
        }

        @SensorsDataInstrumented
        private void onItemClick(View v) {
            // Reports the tapped entry before the click is recorded for tracking.
            if (callback != null) {
                callback.onResult(rank);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }


        /**
         * Both fields must be set before bindViews runs, since it reads them for styling, text and
         * the click callback.
         */
        public void bind(int position, RankingEntry rank) {
            this.position = position;
            this.rank = rank;
            bindViews();
        }
    }
}
