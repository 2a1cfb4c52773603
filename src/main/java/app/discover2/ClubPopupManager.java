/*
 * Shows a floating popup that lists clubs in a two-column grid. The clubs come from a JSON array
 * passed by the caller, or from the server's recommend list when no JSON is given or showRp is
 * true. The singleton keeps one XToast plus the views and adapter it looks up in the first onShow
 * after the popup is built. show rebuilds the popup only when the activity changes. Every onShow
 * restyles the header by a user-info flag and refills the shared clubs list. Tapping a club either
 * starts a call or shows a text popup, depending on its status.
 */
package app.discover2;

import android.app.Activity;
import com.hjq.xtoast.XToast;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ServerApi2;

import com.google.gson.Gson;
import com.km.vidmeet.R;

import app.ui.HotClubCompactAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model.ClubResponse;

import app.eventbus.RxEventManager;

import app.util3.LanguageManager;
import app.util3.AppUtils;
import app.util3.PopupDialogs;
import app.util3.JumpRouter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.call2.AppState;

import application.MainApplication;

import app.stats.PageCodes;

import model2.CallInfo;

/**
 * Created on first getInstance. It keeps the popup, its views, its adapter and the club list
 * between calls, so the popup is built only once per activity.
 */
public class ClubPopupManager {

    private static ClubPopupManager INSTANCE;
    private RecyclerView recyclerView;
    private HotClubCompactAdapter clubAdapter;
    /**
     * Null until the first show, and set back to null when show is called with a different
     * activity.
     */
    private XToast<XToast<?>> toast;
    /**
     * Set on every show. True means onShow fetches clubs from the server instead of showing the
     * parsed JSON.
     */
    private boolean clickShow;
    /**
     * Holds the items the adapter shows. Every show clears it, then fills it either from the JSON
     * in show or through appendClubs.
     */
    private List<ClubResponse.ClubItem> clubs = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * These views are looked up in onShow. topImage also serves as the "not looked up yet" flag,
     * so show nulls it when it rebuilds the popup.
     */
    private ImageView topImage, bottomImage, closeImage;
    private TextView titleView;
    private ConstraintLayout emptyContainer;

    private ClubPopupManager() {
    }

    public static ClubPopupManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ClubPopupManager();
        }
        return INSTANCE;
    }

    /**
     * Posts event 10301 with value 3 before closing the popup, then asks the application to finish
     * its other activities.
     */
    private static void onJoinClick(XToast<?> toastInstance, View view) {

        RxEventManager.getInstance().post(10301, 3);

        toastInstance.cancel();
        MainApplication.getInstance().finishOtherActivities();
    }

    private static void onCloseClick(XToast<?> toastInstance, View view) {
        toastInstance.cancel();
    }

    //无操作
    private static void onNoopClick(XToast<?> toastInstance, View view) {
    }

    private static void onDismissClick(XToast<?> toastInstance, View view) {
        toastInstance.cancel();
    }

    /**
     * Receives states from PopupDialogs.attachKeyListener. Only a non-null value of 4 closes the
     * popup; the null check comes first so unboxing cannot fail.
     */
    private void onToastStateChanged(Integer state) {
        if (state != null && state == 4 && this.toast != null)
            this.toast.cancel();
    }

    /**
     * Traces: show(a, null, false) and show(a, "  ", false) both set clickShow, so the server list
     * is used. A JSON array of two objects gives two items and clickShow false. With showRp true,
     * clubStr is ignored entirely.
     */
    public void show(Activity activity, String clubStr, boolean showRp) {

        // Clearing first stops items from an earlier show leaking in. On the server path the list
        // stays empty until appendClubs runs.
        clubs.clear();

        if (showRp) {
            clickShow = true;
        } else {
            //json clubs
            clickShow = (clubStr == null || clubStr.trim().length() == 0);
            if (!clickShow) {
                try {
                    // On a JSONException the loop stops and the items parsed so far remain.
                    // clickShow stays false, so only those items are shown, and the empty view
                    // appears if there are none.
                    JSONArray jsonArray = new JSONArray(clubStr);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Each element is turned back into a string and parsed by Gson into a
                        // ClubItem.
                        app.model.ClubResponse.ClubItem clubItem = gson.fromJson(jsonObject.toString(), app.model.ClubResponse.ClubItem.class);
                        clubs.add(clubItem);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The popup and its listeners are built on the first call for an activity, and later
        // calls with the same activity reuse them. The listeners capture that activity, which is
        // also the popup's context.
        if (this.toast != null && this.toast.getContext() != activity) {
            this.toast.cancel();
            this.toast = null;
            this.topImage = null;
        }
        // Built once per activity. tn and hx close the popup, ams runs the join action, and hk
        // gets a listener that does nothing.
        if (this.toast == null) {
            (this.toast = new XToast<>(activity)).setContentView(R.layout.m8)
                    .setGravity(Gravity.NO_GRAVITY).setAnimStyle(android.R.style.Animation_Dialog)
                    .setOutsideTouchable(false)
                    .setText(R.id.aqb, LanguageManager.getInstance().getString(R.string.a10))
                    .setText(R.id.aqc, LanguageManager.getInstance().getString(R.string.yk))
                    .setText(R.id.ams, LanguageManager.getInstance().getString(R.string.yn))
                    .setOnClickListener(R.id.tn, ClubPopupManager::onDismissClick)
                    .setOnClickListener(R.id.ams, ClubPopupManager::onJoinClick)
                    .setOnClickListener(R.id.hx, ClubPopupManager::onCloseClick)
                    .setOnClickListener(R.id.hk, ClubPopupManager::onNoopClick)
                    .setOnToastListener(new XToast.OnToastListener() {
                        @Override
                        public void onShow(XToast<?> toast) {
                            // Runs only on the first onShow after a build. It looks up the views,
                            // sets a two-column grid, and creates an adapter with load-more turned
                            // off, so the list never asks for more pages.
                            if (topImage == null) {
                                View contentView = toast.getContentView();
                                topImage = contentView.findViewById(R.id.y0);
                                bottomImage = contentView.findViewById(R.id.yh);
                                titleView = contentView.findViewById(R.id.aqb);
                                recyclerView = contentView.findViewById(R.id.a_3);

                                closeImage = contentView.findViewById(R.id.tx);

                                emptyContainer = contentView.findViewById(R.id.h5);

                                recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                                clubAdapter = new HotClubCompactAdapter(true);
                                clubAdapter.setShowBlur(false);
                                clubAdapter.addChildClickViewIds(R.id.ub, R.id.ud, R.id.ue, R.id.z0);

                                clubAdapter.getLoadMoreModule().setAutoLoadMore(false);
                                clubAdapter.getLoadMoreModule().setEnableLoadMore(false);

                                // Item taps go to openClub with the activity this popup was built
                                // for.
                                clubAdapter.setItemListener((holder, position, objects, fromChildView) -> openClub(activity, holder, position, objects, fromChildView));

                                recyclerView.setAdapter(clubAdapter);
                            }

                            // Rotating 180 degrees around the Y axis mirrors the top image in
                            // right-to-left layouts.
                            topImage.setRotationY(AppUtils.isRtlLayout() ? 180 : 0);

                            // This runs on every show, so a change in the flag since the last show
                            // picks the other drawable set and title colour (white or near-black).
                            if (AppState.getInstance().isUserInfoFlagged()) {
                                topImage.setBackgroundResource(R.drawable.p2);
                                closeImage.setBackgroundResource(R.drawable.p0);
                                bottomImage.setBackgroundResource(R.drawable.p4);

                                titleView.setTextColor(Color.parseColor("#FFFFFF"));

                            } else {
                                topImage.setBackgroundResource(R.drawable.p3);
                                closeImage.setBackgroundResource(R.drawable.p1);
                                bottomImage.setBackgroundResource(R.drawable.p5);

                                titleView.setTextColor(Color.parseColor("#121212"));
                            }


                            // The JSON path fills the grid at once. The server path waits for the
                            // callback, which appends to the list that show just cleared.
                            if (!clickShow) {
                                clubAdapter.setList(clubs);
                                updateEmptyView();
                            } else {
                                ServerApi2.getInstance().getRecommendAnchorList(list -> appendClubs(list));
                            }
                        }

                        @Override
                        public void onDismiss(XToast<?> h_2Instance) {
                        }
                    });

            // Attached once per build, like the other listeners.
            PopupDialogs.attachKeyListener(this.toast, this::onToastStateChanged);
        }
        // Runs on every call, whether the popup was just built or reused.
        this.toast.show();
    }

    /**
     * Does nothing if the popup was never built or is already hidden.
     */
    public void dismiss() {
        if (toast != null && toast.isShow())
            this.toast.cancel();
    }

    public boolean isShowing() {
        return toast != null && toast.isShow();
    }

    /**
     * A null or empty result adds nothing, but the adapter and empty view are still refreshed. So
     * an empty server reply shows the empty container.
     */
    private void appendClubs(List list) {
        if (list != null && list.size() > 0)
            clubs.addAll(list);

        if (clubAdapter != null) {
            clubAdapter.setList(clubs);
        }

        updateEmptyView();
    }

    /**
     * The empty container is hidden when at least one club exists and shown otherwise. Before
     * onShow has looked up the views, this does nothing.
     */
    private void updateEmptyView() {
        if (emptyContainer != null)
            emptyContainer.setVisibility(clubs.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * PageCodes.actionCode is set before the branch, so both paths see it. Status 2 shows a text
     * popup with the nick. Any other status starts a call with the item's profile, chat type 0,
     * call-from 1008, and make-new-friend on.
     */
    private void openClub(Activity activity, View holder, int position, ClubResponse.ClubItem clubItem, boolean fromChildView) {
        PageCodes.actionCode = "1024";

        if (clubItem.getStatus() != 2) {
            JumpRouter.startCallWithInfo(activity, new CallInfo()
                    .setProfile(clubItem.getNick(), clubItem.getAge(), clubItem.getFocused(), clubItem.getUid(), clubItem.getAvatar(), clubItem.getSex(), clubItem.getIsSigned())
                    .setChatType(0)
                    .setCallFrom(1008)
                    .setMakeNewFriend(true)
            );
        } else {
            PopupDialogs.showTextPopup(activity, clubItem.getNick());
        }

    }
}
