/*
 * Shows a list of VipPrivilege entries in a RecyclerView with one layout. setPrivileges replaces
 * the data and redraws everything. For each row, onBindViewHolder sets the icon and the content.
 * Entries marked coinsOnly get a title built from a template string, and the other entries show
 * their own title.
 */
package app.ui;


import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import java.util.ArrayList;

import app.model.VipPrivilege;

import app.util3.LanguageManager;

import app.call2.AppState;

public class VipPrivilegeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<VipPrivilege> privileges;
    private Context context;

    public VipPrivilegeAdapter(Context context) {
        this.context = context;
        privileges = new ArrayList<>();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return privileges.size();
    }


    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list do
     * not show. Null or empty input leaves the list empty. A refresh happens in every case.
     */
    public void setPrivileges(ArrayList<VipPrivilege> privileges) {
        this.privileges.clear();
        if (privileges != null && privileges.size() > 0) {
            this.privileges.addAll(privileges);
        }
        refresh();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        VipViewHolder vh = (VipViewHolder) holder;
        bindPrivilege(vh, position, privileges.get(position));
    }

    /**
     * Views are looked up on every bind, since the holder keeps no references.
     */
    private void bindPrivilege(VipViewHolder vh, int position, VipPrivilege item) {
        ImageView ivIcon = vh.itemView.findViewById(R.id.v_);
        TextView tvTitle = vh.itemView.findViewById(R.id.aqp);
        TextView tvContent = vh.itemView.findViewById(R.id.akm);

        ivIcon.setBackgroundResource(item.iconId);
        tvContent.setText(item.content);
        // For coinsOnly items, "#" in the template is replaced by a figure that depends on the
        // user's VIP level: level 2 gives "4200", for example. Any other level leaves the template
        // unchanged, "#" included. getUserInfo() must be non-null.
        if (item.coinsOnly) {
            int vipLevel = AppState.getInstance().getUserInfo().getVipLevel();
            String price = LanguageManager.getInstance().getString(R.string.vk);
            switch (vipLevel) {
                case 1:
                    price = price.replace("#", "10000");
                    break;
                case 2:
                    price = price.replace("#", "4200");
                    break;
                case 3:
                    price = price.replace("#", "1200");
                    break;
                default:
                    break;
            }
            tvTitle.setText(price);
        } else {
            tvTitle.setText(item.title);
        }
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The item is inflated against the parent for its layout params but not attached, because
        // RecyclerView adds it itself.
        View view = inflater.inflate(R.layout.js, parent, false);
        return new VipViewHolder(view);
    }


    /**
     * An empty holder; bindPrivilege finds its child views through itemView.
     */
    private static final class VipViewHolder extends RecyclerView.ViewHolder {

        public VipViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
        }
    }

}
