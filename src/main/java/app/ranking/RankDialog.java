/*
 * Shows a bottom popup listing keeping-rank history on the app's top activity. A lazily created
 * singleton builds a new BottomListPopup on each show, and its listener keeps the list views and
 * adapter. On first show the listener sets up the list and the title, then fetches the history
 * through ServerApi2. The result toggles between the list and an empty view, and the close button
 * dismisses the popup.
 */
package app.ranking;


import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ServerApi2;

import app.model.RankingResponse2;

import application.MainApplication;

import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import jrce.BottomListPopup;
import jrce.PopupListener;

import app.util3.LanguageManager;

public class RankDialog {
    public static final int MODE_RANK = 0;
    public static final int MODE_ROULETTE = 1;

    private static RankDialog instance;

    private int fromPage;

    /**
     * Lazy and unsynchronized creation; call it from one thread, such as the UI thread.
     */
    public static RankDialog getInstance() {
        if (instance == null) {
            instance = new RankDialog();
        }

        return instance;
    }

    /**
     * isRoyalKingdom picks the title and the empty-view styling, and together with rankType it is
     * passed to the history request.
     */
    public void show(int from, boolean isRoyalKingdom, String rankType) {
        fromPage = from;
        Activity context = MainApplication.getInstance().getTopActivity();
        BottomListPopup bottomListPopup = new BottomListPopup(context, R.layout.mk);
        // Only R.id.a18 is registered as clickable, and onItemClick handles only that id by
        // dismissing the popup.
        bottomListPopup.setListener(new int[]{R.id.a18}, new PopupListener() {
            RecyclerView listView;
            TextView titleView;
            ConstraintLayout emptyView;

            RankingAdapter adapter = null;

            @Override
            public void onShow(BasePopupView popupView) {
                // The adapter doubles as an already-set-up flag, so the view lookups and styling
                // run once per listener even if onShow fires again; the history fetch below runs
                // on every show.
                if (adapter == null) {
                    titleView = popupView.findViewById(R.id.ait);
                    emptyView = popupView.findViewById(R.id.q3);
                    listView = popupView.findViewById(R.id.a9x);
                    adapter = new RankingAdapter(popupView.getContext(), null);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(popupView.getContext());
                    listView.setLayoutManager(layoutManager);

                    listView.setAdapter(adapter);

                    // The royal variant swaps the title string and restyles the empty view's icon
                    // and tip color; the other variant changes only the title.
                    if (isRoyalKingdom) {
                        titleView.setText(LanguageManager.getInstance().getString(R.string.a2e));

                        ImageView iconView = emptyView.findViewById(R.id.ui);
                        TextView tipView = emptyView.findViewById(R.id.aoc);
                        iconView.setBackgroundResource(R.drawable.wl);
                        tipView.setTextColor(Color.parseColor("#ffa65900"));
                    } else {
                        titleView.setText(LanguageManager.getInstance().getString(R.string.a0r));
                    }

                }

                // The callback calls renderRankings with the result, which may be null;
                // renderRankings treats null like an empty list.
                ServerApi2.getInstance().getKeepingRankHistory(isRoyalKingdom, rankType, result -> {
                    renderRankings(result);
                });

            }

            @Override
            public void onHide(BasePopupView popupView) {
            }

            @Override
            public void onItemClick(int viewId) {
                if (viewId == R.id.a18) {
                    bottomListPopup.dismiss();
                }
            }

            // Does nothing until the views have been looked up. The list shows only when the
            // response, its data and a non-empty ranking list are all present; for example, a null
            // result or zero entries hides the list and shows the empty view.
            private void renderRankings(RankingResponse2 advRankingInfoResp) {
                if (listView != null) {
                    if (advRankingInfoResp != null
                            && advRankingInfoResp.getData() != null
                            && advRankingInfoResp.getData().getRankingInfo() != null
                            && advRankingInfoResp.getData().getRankingInfo().size() > 0) {
                        listView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);

                        adapter.setRankings(advRankingInfoResp.getData().getRankingInfo(), true);
                    } else {
                        listView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onDismiss() {
            }
        });

        // isDestroyOnDismiss(true) destroys the popup once it is dismissed, so every show call
        // builds a fresh popup and listener.
        new XPopup.Builder(context)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(bottomListPopup)
                .show();
    }
}
