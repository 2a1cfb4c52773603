/*
 * Lists ranked users in a RecyclerView and passes two row actions, select and dismiss, to an
 * OnChooseListener given at construction. The adapter keeps the caller's list reference rather
 * than a copy, so later changes to it need a notify call from the caller. Each row shows a VIP
 * flag, "nick , age", the IP country and a circular avatar, and every click is also reported to
 * Sensors Data tracking.
 */
package app.ui;

import app.model.RankListResponse;
import app.util3.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<RankListResponse.RankUser> users;

    private OnChooseListener listener;

    public UserListAdapter(Context context, ArrayList<RankListResponse.RankUser> users, OnChooseListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @SensorsDataInstrumented
    private void onDismissClick(RankListResponse.RankUser user, View v) {
        // A null listener is allowed, and then the click is only tracked.
        if (listener != null) {
            listener.onUserDismissed(user);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSelectClick(RankListResponse.RankUser user, View v) {
        if (listener != null) {
            listener.onUserSelected(user);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Views are looked up with findViewById on every bind, because UserViewHolder caches none of
     * them.
     */
    private void bindUser(UserViewHolder holder, RankListResponse.RankUser user) {
        ImageView avatar = holder.itemView.findViewById(R.id.wm);
        ImageView dismiss = holder.itemView.findViewById(R.id.y9);
        ImageView select = holder.itemView.findViewById(R.id.va);
        TextView nick = holder.itemView.findViewById(R.id.ao6);
        TextView country = holder.itemView.findViewById(R.id.aku);
        ImageView flag = holder.itemView.findViewById(R.id.yh);
        // Any non-zero isVip value shows the flag, and 0 hides it with GONE so it takes no space.
        flag.setVisibility(user.getIsVip() != 0 ? View.VISIBLE : View.GONE);
        nick.setText(user.getNick() + " , " + user.getAge());
        country.setText(user.getIpCountry());
        ImageLoader.loadCircleUrlImage(context, user.getAvatar(), R.drawable.rz, avatar);
        // Both listeners are replaced on each bind, so a recycled row reports the user at its
        // current position.
        dismiss.setOnClickListener(v -> onDismissClick(user, v));
        select.setOnClickListener(v -> onSelectClick(user, v));
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder is never called while the list is null.
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only UserViewHolder.
        bindUser((UserViewHolder) holder, users.get(position));
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.iz, parent, false);
        return new UserViewHolder(view);
    }

    private static class UserViewHolder extends RecyclerView.ViewHolder {
        public UserViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Both callbacks are called from row click handlers, so they run on the UI thread.
     */
    public interface OnChooseListener {
        void onUserSelected(RankListResponse.RankUser user);

        void onUserDismissed(RankListResponse.RankUser user);
    }
}
