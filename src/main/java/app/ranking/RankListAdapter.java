/*
 * RecyclerView adapter for ranking rows. Each row pairs a caller-supplied rank icon with an
 * entry's nickname, avatar, total score and bonus. setItems replaces the whole list and redraws
 * it. A row click goes to an optional listener and is then reported to the Sensors Data click
 * tracker.
 */
package app.ranking;


import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.model.RankingResponse2;

import app.util3.ImageLoader;
import app.util3.PopupDialogs;

public class RankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Indexed by row position, so the array must have at least as many entries as items; otherwise
     * binding throws ArrayIndexOutOfBoundsException.
     */
    private int[] rankIcons;
    private ArrayList<RankingResponse2.RankingEntry> items = new ArrayList<>();

    private OnItemClickListener listener;

    public RankListAdapter(int[] ranksIcon) {
        this.rankIcons = ranksIcon;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.j3,
                parent,
                false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList<RankingResponse2.RankingEntry> data) {
        items.clear();
        if (data != null
                && data.size() > 0) {
            items.addAll(data);
        }
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull
                                         RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;

        // The view holder keeps no references, so each bind looks up the row's views again.
        ImageView ivIcon = view.findViewById(R.id.rk);
        ImageView ivAvatar = view.findViewById(R.id.rj);
        TextView tvName = view.findViewById(R.id.ahn);
        TextView tvCoins = view.findViewById(R.id.aiq);
        TextView tvPoints = view.findViewById(R.id.agx);

        ivIcon.setBackgroundResource(rankIcons[position]);

        RankingResponse2.RankingEntry entry = items.get(position);
        tvName.setText(entry.getNick());
        // Both numeric fields go through PopupDialogs.formatNumber before display.
        tvCoins.setText(PopupDialogs.formatNumber(entry.getTotalScore()));
        tvPoints.setText(PopupDialogs.formatNumber(entry.getBonus()));

        // R.drawable.o9 is the placeholder passed for the circular avatar load.
        ImageLoader.loadCircleUrlImage(view.getContext(), entry.getAvatar(), R.drawable.o9, ivAvatar);

        // Captures the position and entry at bind time; setItems rebinds every row, so the
        // captured values match the current list.
        view.setOnClickListener(v -> onItemClicked(position, entry, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SensorsDataInstrumented
    private void onItemClicked(int position, RankingResponse2.RankingEntry entry, View v) {
        if (listener != null) {
            listener.onItemClick(position, entry);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Carries no view references; onBindViewHolder looks views up itself.
     */
    private static final class RankViewHolder
            extends RecyclerView.ViewHolder {
        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int position,
                      RankingResponse2.RankingEntry entry);
    }
}
