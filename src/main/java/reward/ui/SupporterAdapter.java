/*
 * Shows a mixed list of ranking rows in a RecyclerView, where each entry's template type picks
 * both the layout inflated and the binder that fills it. Types 0, 1, 3, 4 and 5 are bound as the
 * top-three panel, a supporter row, an add action, a header and a footer; types 2 and 6 are
 * inflated but left as laid out. The adapter keeps its own list of entries, which setSupporters
 * replaces and which addSupporters and removeItem edit with per-range notifications. Clicks go to
 * an optional SupporterListener and are then reported to Sensors Data tracking.
 */
package reward.ui;


import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import model2.RankingEntry;

import java.util.ArrayList;

import app.model.StageInfo;

import app.util3.LanguageManager;
import app.util3.BackgroundBuilder;
import app.util3.ImageLoader;
import app.util3.PopupDialogs;
import app.util3.ViewUtils;

import app.widget.StyledTextView;

public class SupporterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chooses between the weekly and the other set of strings for the header title and the top
     * panel subtitle.
     */
    private boolean isWeeklyRank;
    /**
     * Owned by the adapter; setSupporters copies into it, but getSupporters hands out this same
     * list, so edits made through that reference are not announced to the RecyclerView.
     */
    private ArrayList<RankingEntry> supporters;
    private Context context;
    private SupporterListener listener;
    private String rankText;
    /**
     * Title of the most recently bound top panel, kept so setRankText can update it; null until a
     * type 0 row has been bound.
     */
    private TextView titleView;
    /**
     * Read only while the top panel binds, so a change shows up once that row is bound again.
     */
    private StageInfo stageInfo;

    /**
     * Updates the title at once when a top panel has been bound; otherwise the text is only
     * stored.
     */
    public void setRankText(String rankText) {
        this.rankText = rankText;
        if (titleView != null) {
            titleView.setText(rankText);
        }
    }

    /**
     * onSupporterClick may receive a null entry for an empty top slot, and onHeaderClick is what
     * the footer row triggers.
     */
    public static interface SupporterListener {
        public void onActionClick(int position, String target);
        public void onSupporterClick(int position, RankingEntry supporter);
        public void onHeaderClick();
    }

    /**
     * Copies the given entries rather than keeping the caller's list; null or an empty list leaves
     * the adapter empty, and the whole list is redrawn.
     */
    public void setSupporters(ArrayList<RankingEntry> supporters) {
        this.supporters.clear();
        if (supporters != null && supporters.size() > 0) {
            this.supporters.addAll(supporters);
        }
        refreshAll();
    }

    public void setListener(SupporterListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public SupporterAdapter setStageInfo(StageInfo stageInfo) {
        this.stageInfo = stageInfo;
        return this;
    }

    public SupporterAdapter(Context context, boolean isWeeklyRank) {
        this.context = context;
        this.isWeeklyRank = isWeeklyRank;
        this.supporters = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return supporters.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's template type is used directly as the view type, so onCreateViewHolder and
        // bindItem switch on the same value.
        return supporters.get(position).getTemplateType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.jl, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.ji, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.jh, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.jk, parent, false);
                break;
            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.jj, parent, false);
                break;
            case 5:
                view = LayoutInflater.from(context).inflate(R.layout.jg, parent, false);
                break;
            case 6:
                view = LayoutInflater.from(context).inflate(R.layout.jf, parent, false);
                break;
        }
        // A type with no layout gets an empty View, so creating a holder never fails.
        if (view == null) {
            view = new View(context);
        }

        return new SupporterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RankingEntry item = supporters.get(position);
        bindItem(holder, position, item);
    }

    public ArrayList<RankingEntry> getSupporters() {
        return supporters;
    }

    /**
     * Splices entries in at position, optionally removing the row there first so the new entries
     * take its place. Position must be a valid index when removeHeader is set, and at most the
     * list size otherwise; a null or empty list changes nothing, not even the removal.
     */
    public void addSupporters(ArrayList<RankingEntry> supporters, int position, boolean removeHeader) {
        if (supporters == null || supporters.size() == 0) {

            return;
        }
        if (removeHeader) {
            this.supporters.remove(position);
            notifyItemRemoved(position);
        }
        // Measured after any removal. For example, with ten rows, position 9, removeHeader set and
        // five new entries, the removal leaves nine rows, so origLastIndex is 8; the list grows to
        // 14, moveLen is -1 and only rows 9 to 13 are marked changed.
        int origLastIndex = this.supporters.size() - 1;
        if (supporters.size() > 0) {
            this.supporters.addAll(position, supporters);
            notifyItemRangeInserted(position, supporters.size());
        }
        // The rows from position on are rebound too, as their click lambdas captured their old
        // positions.
        int moveLen = origLastIndex - position;
        if (moveLen > 0) {
            notifyItemRangeChanged(position, moveLen + supporters.size());
        } else {
            notifyItemRangeChanged(position, supporters.size());
        }
    }

    /**
     * Positions at or past the end are ignored. Removing position 1 of five rows gives moveLen 3,
     * so rows 1 to 3, which were rows 2 to 4 before, are rebound and their click handlers get
     * their new positions.
     */
    public void removeItem(int position) {
        int origLastIndex = this.supporters.size();
        if (position < origLastIndex) {
            this.supporters.remove(position);
            notifyItemRemoved(position);
            int moveLen = origLastIndex - 1 - position;
            if (moveLen > 0) {
                notifyItemRangeChanged(position, moveLen);
            }
        }

    }

    /**
     * Used for wholesale replacement, where no finer-grained change can be reported, hence the
     * lint suppression.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshAll() {
        notifyDataSetChanged();
    }

    /**
     * Types with no case here keep their inflated layout untouched.
     */
    public void bindItem(RecyclerView.ViewHolder holder,
                         int position, RankingEntry supporter) {
        switch (supporter.getTemplateType()) {
            case 0:
                bindTopSupporters(holder, position, supporter);
                break;
            case 1:
                bindSupporterItem(holder, position, supporter);
                break;
            case 3:
                bindAddView(holder, position, supporter);
                break;
            case 4:
                bindHeader(holder, position, supporter);
                break;
            case 5:
                bindFooter(holder, position, supporter);
                break;
        }
    }

    /**
     * The header title depends on isWeeklyRank; the background is a top-to-bottom gradient between
     * two fixed colors.
     */
    private void bindHeader(RecyclerView.ViewHolder holder,
                            int position, RankingEntry content) {
        ConstraintLayout headerLayout = holder.itemView.findViewById(R.id.gk);
        TextView title = holder.itemView.findViewById(R.id.ahd);
        title.setText(this.isWeeklyRank ? LanguageManager.getInstance().getString(R.string.a0q) : LanguageManager.getInstance().getString(R.string.a0p));

        BackgroundBuilder.factory.of(headerLayout)
                .gradientBackground(new int[]{Color.parseColor("#FFF3BFFF"), Color.parseColor("#FFFFFFFF")}, GradientDrawable.Orientation.TOP_BOTTOM, 0, 0.0F, 0, 0);
    }

    private void bindAddView(RecyclerView.ViewHolder holder,
                             int position, RankingEntry content) {
        LinearLayout layout = holder.itemView.findViewById(R.id.a17);
        TextView title = holder.itemView.findViewById(R.id.ahl);

        BackgroundBuilder.factory.of(layout).solidShape(Color.parseColor("#FFF6F6F6"), ViewUtils.dpToPxDefault(20.0F));
        title.setText(LanguageManager.getInstance().getString(R.string.t8));
        // The handler captures position at bind time, so the row must be rebound when rows before
        // it move.
        layout.setOnClickListener(v -> {
            onAddClick(position, content, v);
        });
    }

    private void bindFooter(RecyclerView.ViewHolder holder,
                            int position, RankingEntry content) {
        LinearLayout layout = holder.itemView.findViewById(R.id.a1b);
        TextView title = holder.itemView.findViewById(R.id.aho);
        StyledTextView star = holder.itemView.findViewById(R.id.ai9);
        star.setText(LanguageManager.getInstance().getString(R.string.a0d));
        title.setText(LanguageManager.getInstance().getString(R.string.a2r));
        layout.setOnClickListener(this::onFooterClick);
    }

    @SensorsDataInstrumented
    private void onFooterClick(View v) {
        // The listener, if set, runs before the click is tracked, and every click handler here
        // keeps that order.
        if (listener != null) {
            listener.onHeaderClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void bindSupporterItem(RecyclerView.ViewHolder holder,
                                   int position, RankingEntry supporter) {
        ImageView stamp = holder.itemView.findViewById(R.id.rj);
        ImageView clockImage = holder.itemView.findViewById(R.id.ru);
        TextView clockNumber = holder.itemView.findViewById(R.id.ahy);
        TextView score = holder.itemView.findViewById(R.id.aiq);
        TextView name = holder.itemView.findViewById(R.id.ahn);
        ImageView gift = holder.itemView.findViewById(R.id.rz);

        // Badge and gift icons show only for nonzero flags and are hidden otherwise, which also
        // resets views reused from another row.
        holder.itemView.findViewById(R.id.ash).setVisibility(supporter.getBadgeFlag() != 0 ? View.VISIBLE : View.GONE);
        gift.setVisibility(supporter.getGiftFlag() != 0 ? View.VISIBLE : View.GONE);

        name.setText(supporter.getName());

        int rank = supporter.getRank();
        // Ranks above 3 show the number as text, while ranks 1 to 3 show a medal drawable instead.
        if (rank > 3) {
            clockImage.setVisibility(View.GONE);
            clockNumber.setVisibility(View.VISIBLE);
            clockNumber.setText(String.valueOf(supporter.getRank()));
            // Cleared because a recycled holder may still carry a medal background from a
            // top-three row.
            clockImage.setBackground(null);
        } else {
            clockImage.setVisibility(View.VISIBLE);
            clockNumber.setVisibility(View.GONE);
            // Likewise clears text left over from a numbered row.
            clockNumber.setText(null);

            switch (rank) {
                case 1:
                    clockImage.setBackgroundResource(R.drawable.x6);
                    break;
                case 2:
                    clockImage.setBackgroundResource(R.drawable.x9);
                    break;
                case 3:
                    clockImage.setBackgroundResource(R.drawable.x_);
                    break;
            }
        }

        // Row scores go through PopupDialogs.formatNumber, whereas the top panel prints raw
        // values.
        score.setText(PopupDialogs.formatNumber(supporter.getScore()));
        // The avatar is loaded into the stamp view, with a fixed placeholder drawable.
        ImageLoader.loadUrlImage(holder.itemView.getContext(), supporter.getAvatar(), R.drawable.o9, stamp);

        holder.itemView.setOnClickListener(v -> {
            onItemClick(position, supporter, v);
        });
    }

    @SensorsDataInstrumented
    private void onItemClick(int position, RankingEntry supporter, View v) {
        if (listener != null) {
            listener.onSupporterClick(position, supporter);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAddClick(int position, RankingEntry content, View v) {
        if (listener != null) {
            listener.onActionClick(position, content.getTarget());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Fills three fixed slots from the entry's top list and stores this row's title view for
     * setRankText. Slots beyond the list's length show a placeholder image, a fixed string as the
     * name and a score of 0; for example, a top list of two entries fills slots 0 and 1 and leaves
     * slot 2 as a placeholder.
     */
    private void bindTopSupporters(RecyclerView.ViewHolder holder,
                                   int postion, RankingEntry supporter) {
        ConstraintLayout[] tops = new ConstraintLayout[3];
        tops[0] = holder.itemView.findViewById(R.id.gi);
        tops[1] = holder.itemView.findViewById(R.id.go);
        tops[2] = holder.itemView.findViewById(R.id.gs);

        ImageView[] images = new ImageView[3];
        images[0] = holder.itemView.findViewById(R.id.r8);
        images[1] = holder.itemView.findViewById(R.id.rn);
        images[2] = holder.itemView.findViewById(R.id.rs);

        ImageView[] referrers = new ImageView[3];
        referrers[0] = holder.itemView.findViewById(R.id.r7);
        referrers[1] = holder.itemView.findViewById(R.id.rm);
        referrers[2] = holder.itemView.findViewById(R.id.rr);

        ImageView[] medals = new ImageView[3];
        medals[0] = holder.itemView.findViewById(R.id.r9);
        medals[1] = holder.itemView.findViewById(R.id.ro);
        medals[2] = holder.itemView.findViewById(R.id.rt);

        TextView[] names = new TextView[3];
        names[0] = holder.itemView.findViewById(R.id.ah1);
        names[1] = holder.itemView.findViewById(R.id.ai4);
        names[2] = holder.itemView.findViewById(R.id.aij);

        TextView[] scores = new TextView[3];
        scores[0] = holder.itemView.findViewById(R.id.ah2);
        scores[1] = holder.itemView.findViewById(R.id.ai5);
        scores[2] = holder.itemView.findViewById(R.id.aik);

        titleView = holder.itemView.findViewById(R.id.ahe);
        TextView subTitle = holder.itemView.findViewById(R.id.ail);

        // "#", "$" and "UTC" in the template are replaced by the stage's dates and time zone
        String subTitleText = isWeeklyRank ? LanguageManager.getInstance().getString(R.string.acv) : LanguageManager.getInstance().getString(R.string.a1o);
        // Without stage info the subtitle is blanked rather than showing the unreplaced template.
        if (stageInfo != null) {
            subTitleText = subTitleText.replace("#", stageInfo.getStartDateStr())
                    .replace("$", stageInfo.getEndDateStr())
                    .replace("UTC", stageInfo.getTimezone());
            subTitle.setText(subTitleText);
        } else {
            subTitle.setText("");
        }

        ArrayList<RankingEntry> contents = supporter.getTopList();
        for (int i = 0; i < 3; i++) {
            if (i < contents.size()) {
                RankingEntry entry = contents.get(i);
                // Avatar URLs go into the views of the medals array, with the same placeholder
                // that empty slots use.
                ImageLoader.loadUrlImage(holder.itemView.getContext(),
                        entry.getAvatar(), R.drawable.v5, medals[i]);
                names[i].setText(entry.getName());
                scores[i].setText(String.valueOf(entry.getScore()));
            } else {
                medals[i].setImageResource(R.drawable.v5);
                names[i].setText(LanguageManager.getInstance().getString(R.string.acy));
                scores[i].setText(String.valueOf(0));
            }
        }

        // Listeners are set on all three slots, including empty ones, whose clicks pass a null
        // entry.
        for (int i = 0; i < 3; i++) {
            // A per-iteration copy, because a lambda may only capture an effectively final
            // variable.
            int finalI = i;
            tops[i].setOnClickListener(v -> SupporterAdapter.this.onTopSupporterClick(finalI, contents, v));
            referrers[i].setOnClickListener(v -> SupporterAdapter.this.onTopSupporterSlotClick(finalI, contents, v));
            images[i].setOnClickListener(v -> SupporterAdapter.this.onTopSupporterAvatarClick(finalI, contents, v));
        }
    }

    /**
     * The avatar, slot and container handlers behave the same: an index past the end of the list
     * reports that index with a null entry.
     */
    @SensorsDataInstrumented
    private void onTopSupporterAvatarClick(int finalI,
                                           ArrayList<RankingEntry> contents, View v) {
        if (listener != null) {
            listener.onSupporterClick(finalI,
                    finalI < contents.size() ?
                            contents.get(finalI) : null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTopSupporterSlotClick(int finalI,
                                         ArrayList<RankingEntry> contents, View v) {
        if (listener != null) {
            listener.onSupporterClick(finalI,
                    finalI < contents.size() ?
                            contents.get(finalI) : null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTopSupporterClick(int finalI,
                                     ArrayList<RankingEntry> contents, View v) {
        if (listener != null) {
            listener.onSupporterClick(finalI,
                    finalI < contents.size() ?
                            contents.get(finalI) : null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A bare holder, because the binders look up their views by id on every bind instead of
     * caching them.
     */
    private static final class SupporterViewHolder extends RecyclerView.ViewHolder {
        public SupporterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
