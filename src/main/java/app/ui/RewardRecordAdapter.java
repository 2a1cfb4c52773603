/*
 * Lists reward records in a RecyclerView. Each row shows the diamond amount with a "+" sign and
 * the record time. The last row gets its own background and hides its divider line. setRecords
 * replaces the whole list and redraws it.
 */
package app.ui;


import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import java.util.ArrayList;

import app.model.RouletteResponse2;
import app.util3.PopupDialogs;

public class RewardRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<RouletteResponse2.RewardRecord> records;
    private Context context;

    public RewardRecordAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setRecords(ArrayList<RouletteResponse2.RewardRecord> datas) {
        // Null is ignored and the current list stays. An empty list clears the rows.
        if (datas == null) return;
        records.clear();
        records.addAll(datas);
        // A full refresh is needed because the row that used to be last must also be rebound to
        // show its divider again.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RouletteResponse2.RewardRecord record = records.get(position);
        bindItem(position, record, (RewardViewHolder) holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.km, parent, false);
        return new RewardViewHolder(view);
    }


    /**
     * Holds no view references; bindItem finds its views on each bind.
     */
    private static final class RewardViewHolder extends RecyclerView.ViewHolder {

        public RewardViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    private void bindItem(int position, RouletteResponse2.RewardRecord item, RewardViewHolder holder) {
        LinearLayout itemLayout = holder.itemView.findViewById(R.id.a2o);
        View line = holder.itemView.findViewById(R.id.asy);


        ((TextView) holder.itemView.findViewById(R.id.ape)).setText("+" + PopupDialogs.formatNumber(item.getDiamonds()));
        ((TextView) holder.itemView.findViewById(R.id.apf)).setText(item.getRecordTime());

        // Both branches set the background and the divider, because a recycled view may last have
        // been bound as the final row.
        if (position == getItemCount() - 1) {
            itemLayout.setBackgroundResource(R.drawable.a1e);
            line.setVisibility(View.GONE);
        } else {
            itemLayout.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            line.setVisibility(View.VISIBLE);
        }
    }


}
