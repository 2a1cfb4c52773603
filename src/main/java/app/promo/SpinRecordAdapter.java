/*
 * Keeps the record list passed to the constructor and changes that same list in place. setRecords
 * replaces its contents with a full refresh, and appendRecords adds to the end with a ranged
 * insert notice. Each bound row wires a tap that reports the row's current position and record.
 */
package app.promo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import java.util.ArrayList;

import app.model.LotteryResponse;

/**
 * The turntable's prize records: name and time per row; a tap on a row hands the record to the
 * use listener.
 */
public class SpinRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnUseClickListener {
        void onUseClick(int index, LotteryResponse.RewardDetail detail);
    }

    private final Context context;
    /**
     * The caller's list is kept as-is, not copied.
     */
    private final ArrayList<LotteryResponse.RewardDetail> records;
    private OnUseClickListener useClickListener;

    public SpinRecordAdapter(Context context, ArrayList<LotteryResponse.RewardDetail> records) {
        this.context = context;
        this.records = records;
    }

    public void setOnUseClickListener(OnUseClickListener listener) {
        useClickListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setRecords(ArrayList<LotteryResponse.RewardDetail> datas) {
        // datas must not be null, since addAll on null throws.
        records.clear();
        records.addAll(datas);
        notifyDataSetChanged();
    }

    public void appendRecords(ArrayList<LotteryResponse.RewardDetail> datas) {
        if (datas == null || datas.isEmpty()) return;
        int start = records.size();
        records.addAll(datas);
        // Example: 5 existing rows plus 3 new ones notifies an insert of 3 starting at position 5.
        notifyItemRangeInserted(start, datas.size());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.km, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass serves as the holder.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LotteryResponse.RewardDetail record = records.get(position);
        ((TextView) holder.itemView.findViewById(R.id.ape)).setText(record.getName());
        ((TextView) holder.itemView.findViewById(R.id.apf)).setText(record.getCreateTime());
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time rather than captured at bind. A row that moved reports its new
            // index, and a row being removed, which gives NO_POSITION, is ignored.
            int index = holder.getBindingAdapterPosition();
            if (useClickListener != null && index != RecyclerView.NO_POSITION) {
                useClickListener.onUseClick(index, records.get(index));
            }
        });
    }
}
