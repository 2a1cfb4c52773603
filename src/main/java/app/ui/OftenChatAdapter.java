/*
 * Lists frequently contacted users, each row showing an avatar, an online marker, a nickname and
 * an intimacy figure, and starts a call to that user when a row is tapped. The adapter owns one
 * mutable list. setItems replaces that list wholesale, while addUniqueItems appends only users
 * whose uid is not already present and reports which ones were added. Each holder keeps the user
 * it was last bound to, so its click handler builds the call from that user.
 */
package app.ui;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.model.OnlineUsersResponse;
import org.jetbrains.annotations.NotNull;
import app.util3.ImageLoader;
import app.util3.JumpRouter;

import app.call2.AppState;

import app.stats.PageCodes;

import model2.CallInfo;

public class OftenChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created empty in the constructor and afterwards only cleared or appended to, never
     * reassigned.
     */
    private List<OnlineUsersResponse.OnlineUser> items;

    public OftenChatAdapter(Context context) {
        this.context = context;
        items = new ArrayList<OnlineUsersResponse.OnlineUser>();
    }

    /**
     * Supplies the inflater for new rows.
     */
    private Context context;



    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from each user, but onCreateViewHolder ignores it and inflates the
        // same row layout for every type.
        return items.get(position).getItemType();
    }

    /**
     * Returns the users actually appended, in their incoming order; an empty result means the list
     * did not change.
     */
    public List<OnlineUsersResponse.OnlineUser> addUniqueItems(List<OnlineUsersResponse.OnlineUser> list) {
        // A null list yields a fresh empty list and leaves the adapter unchanged.
        if (list == null) return new ArrayList<OnlineUsersResponse.OnlineUser>();

        List<OnlineUsersResponse.OnlineUser> uniqueList = new ArrayList<OnlineUsersResponse.OnlineUser>();

        for (OnlineUsersResponse.OnlineUser item : list) {
            boolean hasItem = false;
            for (OnlineUsersResponse.OnlineUser oldItem : items) {
                // Each incoming user is compared only with users held before this call, so two
                // entries with the same uid inside list are both kept.
                if (item.getUid() == oldItem.getUid()) {
                    hasItem = true;
                    break;
                }
            }

            if (!hasItem) {
                uniqueList.add(item);
            }
        }

        if (uniqueList.size() > 0) {
            // Captured before addAll so the insert notice names the new range; e.g. 5 held users
            // plus 3 new ones reports positions 5 to 7.
            int offset = items.size();

            items.addAll(uniqueList);
            // Notifying only the inserted range lets existing rows stay in place instead of
            // rebinding everything.
            notifyItemRangeInserted(offset, uniqueList.size());
        }

        return uniqueList;
    }

    public void setItems(List<OnlineUsersResponse.OnlineUser> list) {
        // A null list keeps the current items, while an empty list clears them all.
        if (list == null) return;

        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        OftenChatViewHolder oftenChatViewHolder = (OftenChatViewHolder) holder;
        // Passes the current adapter position, which the holder stores alongside the user.
        oftenChatViewHolder.bindData(items.get(position), position);
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's; attachToRoot is false
        // because RecyclerView adds the row itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.j4, parent, false);
        return new OftenChatViewHolder(rootView);
    }

    public static final class OftenChatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // view components
        @BindView(R.id.pr)
        ImageView imgPortrait;

        @BindView(R.id.pq)
        ImageView imgOnline;

        @BindView(R.id.ahn)
        TextView tvNickNameTxt;

        @BindView(R.id.ah_)
        TextView tvIntimacy;

        // bound data
        private OnlineUsersResponse.OnlineUser userInfo;

        private int position;

        /**
         * Constructor method
         *
         * @param itemView view responding to item index
         */
        public OftenChatViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            // init Butterknife
            ButterKnife.bind(this, itemView);

            // The holder is its own click listener, registered once per holder, so each tap uses
            // whatever user was bound last.
            itemView.setOnClickListener(this);
        }

        /**
         * Method for refreshing UI
         */
        private void refreshView() {
            // load chatter's portrait
            String portrait = userInfo.getAvatar();

            // A blank or whitespace-only avatar falls back to the user's default avatar.
            if (portrait == null || portrait.trim().length() == 0) {
                portrait = userInfo.getDefaultAvatar();
            }

            // Passes the URL together with an icon resource chosen by the user's sex to the
            // circular image loader.
            ImageLoader.loadCircleUrlImage(itemView.getContext(), portrait, AppState.getInstance().getSexIconRes(userInfo.getSex()), imgPortrait);

            // set online state
            if (userInfo.getOnline() == 1) {
                imgOnline.setVisibility(View.VISIBLE);
            } else {
                imgOnline.setVisibility(View.GONE);
            }

            // set chatter nick name;
            tvNickNameTxt.setText(userInfo.getNick());

            // set chatter intimacy
            String duration = userInfo.getDuration();
            // Values of 10000 and above are divided by 1000 with integer division before "k" is
            // appended. 9999 shows as "9999", and 25000 shows as "25k". A null or empty duration
            // shows "0".
            if (duration != null && duration.length() > 0) {
                long value = Long.parseLong(duration.trim());

                if (value < 10000) {
                    tvIntimacy.setText(String.valueOf(value));
                } else {
                    // Integer division drops the remainder, so 12999 becomes 12 and shows as
                    // "12k".
                    value /= 1000;
                    tvIntimacy.setText(value + "k");
                }
            } else {
                tvIntimacy.setText("0");
            }
        }

        /**
         * Method for data binding
         *
         * @param userInfo specific chatter's infomation
         * @param position specific item's position index
         */
        public void bindData(OnlineUsersResponse.OnlineUser userInfo, int position) {
            // Must run before any click, because onClick reads userInfo, which is null until the
            // first bind.
            this.userInfo = userInfo;
            this.position = position;

            refreshView();
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Sets a shared static action code before the call starts, so it holds whatever the
            // latest click set.
            PageCodes.actionCode = "1010";

            // Builds the call profile from the bound user's fields with chat type 0, then hands it
            // to the router with the row's context.
            CallInfo callInfo = new CallInfo().setProfile(userInfo.getNick(), userInfo.getAge(), userInfo.getFocused(), userInfo.getUid(), userInfo.getAvatar(), userInfo.getSex(), userInfo.getIsSigned()).setChatType(0);
            JumpRouter.startCallWithInfo(itemView.getContext(), callInfo);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
