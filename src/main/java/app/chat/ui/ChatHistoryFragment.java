/*
 * Hosts a three-tab chat history screen (history, missed, match) and serves as the view for
 * ChatListPresenter. Presenter callbacks go to the child fragment that owns each list, chosen by
 * an integer type from 1 to 3. A tab change reloads the recent-chat panel at once and the matching
 * child list after a short delay. The same presenter feeds a card popup of charge users: each
 * non-empty batch advances the page counter, and dismissing cards near the end of a full page
 * requests the next batch. The coins or charm header is redrawn from the current user's state on
 * resume and after user info loads.
 */
package app.chat.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.google.android.material.tabs.TabLayout;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGAImageView;

import dego.WebActivity;

import ergl.HistoryFragment;

import app.ui.TabPagerAdapter2;

import java.util.List;

import jrce.CardMatchPopup;

import app.model.IxteRenResponse;
import app.model.ChargeStatusResponse;
import app.model.OnlineListResponse;
import app.model.OnlineUsersResponse;
import app.model.ProductListResponse;
import app.model.UserInfoResponse;

import app.util3.AppConfig;
import app.util3.AppUtils;
import app.util3.JumpRouter;
import app.util3.LanguageManager;
import app.util3.StatusBarHelper;
import app.util3.UserBadgeViews;

import app.call2.AppState;
import app.call2.DialogInfo;

import pcul.MatchHistoryFragment;

import app.widget.IxteRenViewPager;

import chat.ChatHistoryMissedFragment;

import app.ui.base.MvpFragment;

public class ChatHistoryFragment extends MvpFragment<ChatListPresenter> implements MatchView, HasPresenter, CardMatchPopup.CardActionListener {
    /**
     * These three child pages are injected and added to the pager in this order, so pager
     * positions 0 to 2 match load types 1 to 3.
     */
    @javax.inject.Inject
    HistoryFragment historyFragment;
    @javax.inject.Inject
    ChatHistoryMissedFragment missedFragment;
    @javax.inject.Inject
    MatchHistoryFragment matchHistoryFragment;
    @BindView(R.id.tq)
    ImageView ivCoinsCharm;
    @BindView(R.id.vl)
    SVGAImageView ivLoading;
    @BindView(R.id.zg)
    LinearLayout layoutCoinsCharm;
    @BindView(R.id.ak9)
    ImageView tvCoinsArrow;
    @BindView(R.id.akb)
    TextView tvCoinsCount;
    @BindView(R.id.aqp)
    TextView tvTitle;
    @BindView(R.id.adr)
    TabLayout tabsChatHistory;
    @BindView(R.id.aut)
    IxteRenViewPager vpChatHistory;
    private TabPagerAdapter2 pagerAdapter;
    /**
     * The next page of charge users to request. It starts at 1 and grows only when showRoomList
     * receives a non-empty list.
     */
    private int page = 1;
    private final int pageSize ;
    /**
     * A single popup reused across batches. Once created it is never set back to null, so later
     * batches reuse it rather than build a new one.
     */
    private CardMatchPopup popupView;

    @javax.inject.Inject
    public ChatHistoryFragment() {
        this.pageSize = 20;
    }

    /**
     * The type is 1-based: 1 reloads history, 2 the missed list and 3 match history, and any other
     * value does nothing. The isAdded check drops calls that arrive after the fragment is
     * detached, such as the delayed one from selectTab.
     */
    private void dispatchTabLoad(int type) {
        if (isAdded()){
            switch (type){
                case 1:
                    historyFragment.reloadHistory();
                    break;
                case 2:
                    missedFragment.refreshData();
                    break;
                case 3:
                    matchHistoryFragment.reloadData();
                    break;
            }
        }
    }

    /**
     * Takes a 0-based pager index and jumps without animation. It is skipped when the fragment is
     * detached or the views have been unbound.
     */
    private void setPagerItem(int index) {
        if (isAdded() && vpChatHistory != null){
            vpChatHistory.setCurrentItem(index, false);
        }
    }

    /**
     * Keeps one popup instance. While it shows, the new list is appended and the popup is not shown
     * again; otherwise the list replaces the old one and the popup is shown.
     */
    private void showUserPopup(List<ChargeStatusResponse.ChargeUser> userList, int hasCharge, ChargeStatusResponse.ChargeData data) {
        if (popupView == null){
            // hasCharge and data are read only here, when the popup is first built, so later
            // batches keep the values from the first one.
            popupView = new CardMatchPopup(getActivity(), this, hasCharge, data);
            popupView.replaceUserList(userList);
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(popupView).show();
        } else if (popupView.isShow()) {
            popupView.appendUserList(userList);
        } else if (!popupView.isShow()){
            popupView.replaceUserList(userList);
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(popupView).show();
        }
    }

    /**
     * With pageSize 20 and 20 cards, dismissing position 15 calls loadPushCards with the current
     * page. Dismissing position 19 closes the popup, unless a new batch has already been appended;
     * that raises the count to 40 and moves both checks to positions 35 and 39.
     */
    @Override
    public void onCardDismissed(int position) {
        // Request the next page a few items before the end of a full page
        if (popupView.getUserCount() >= pageSize && position == (popupView.getUserCount() - 5)){
            this.getPresenter().loadPushCards(page, pageSize);
        } else if (position == (popupView.getUserCount() - 1)){
            // Below a full page there is no more to load: the last card closes the popup.
            popupView.dismiss();
        }
    }

    /**
     * Only hides the popup's guide, and only while the popup is showing. The popup itself stays
     * open, and nothing happens if it was never created.
     */
    public void dismissPopup() {
        if (popupView != null && popupView.isShow()){
            popupView.hideGuide();
        }
    }

    /**
     * RecentChatPanel.create must run before any getInstance call, here or in later callbacks. The
     * panel reaches the presenter through getPresenter each time it needs it.
     */
    @Override
    public void initViews() {
        RecentChatPanel.create(getActivity());
        RecentChatPanel.getInstance().setApiListener(this::getPresenter);
        // Only the visible child fragment is resumed; the others are held at STARTED.
        this.pagerAdapter = new TabPagerAdapter2(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        historyFragment.setCallback(this);
        missedFragment.setCallback(this);
        matchHistoryFragment.setListener(this);
        pagerAdapter.addFragment(historyFragment);
        pagerAdapter.addFragment(missedFragment);
        pagerAdapter.addFragment(matchHistoryFragment);
        String historyTitle = LanguageManager.getInstance().getString(R.string.te);
        String missedTitle = LanguageManager.getInstance().getString(R.string.a1l);
        String matchTitle = LanguageManager.getInstance().getString(R.string.a19);
        // Tab titles are reversed for right-to-left layouts
        if (AppUtils.isRtlLayout()) {
            // Only the title array is reversed. The fragments stay in history, missed, match
            // order.
            String[] titles = new String[]{matchTitle, missedTitle, historyTitle};
            pagerAdapter.setTitles(titles);
        } else {
            String[] titles = new String[]{historyTitle, missedTitle, matchTitle};
            pagerAdapter.setTitles(titles);
        }
        tabsChatHistory.setupWithViewPager(vpChatHistory);
        // The pager saves no instance state of its own, so nothing is restored into it when the
        // view is recreated.
        vpChatHistory.setSaveEnabled(false);
        vpChatHistory.setSaveFromParentEnabled(false);
        // Keeps one neighbouring page on each side alive besides the current one.
        vpChatHistory.setOffscreenPageLimit(1);
        vpChatHistory.setAdapter(pagerAdapter);
        tabsChatHistory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Converts the 0-based tab position to the 1-based load type; for example, tab 2
                // gives type 3, the match history.
                int index = tab.getPosition() + 1;
                ChatHistoryFragment.this.selectTab(index);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        LanguageManager.getInstance().setText(tvTitle, R.string.a_j);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gl;
    }

    /**
     * Male users get no background and all other users get the drawable. Female users have their
     * coins drawn by AppState with a fixed colour, and everyone else through UserBadgeViews. A
     * user who is neither male nor female still gets the background. Nothing happens while the
     * layout field is unbound.
     */
    public void refreshCoinsCharm() {
        try {
            if (layoutCoinsCharm != null) {
                if (AppState.getInstance().isMaleUser()) {
                    layoutCoinsCharm.setBackground(null);
                } else {
                    layoutCoinsCharm.setBackgroundResource(R.drawable.a0d);
                }
                if (AppState.getInstance().isFemaleUser()) {
                    AppState.getInstance().updateCoinsView(ivCoinsCharm, tvCoinsCount, R.color.lf, getActivity());
                } else {
                    UserBadgeViews.updateCoinsView(ivCoinsCharm, tvCoinsCount);
                }
                layoutCoinsCharm.requestLayout();
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Re-runs the load for whichever tab is selected, converting its 0-based position into the
     * type selectTab expects.
     */
    public void reselectCurrentTab() {
        selectTab(tabsChatHistory.getSelectedTabPosition() + 1);
    }

    /**
     * Reloads the recent-chat panel immediately and the child list 100 ms later on the main
     * thread.
     */
    public void selectTab(int type){
        RecentChatPanel.getInstance().reload();
        AppUtils.runOnMainThreadDelayed(()-> dispatchTabLoad(type), 100);
    }

    @Override
    public void showLoading() {
        ivLoading.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        ivLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUserInfo(UserInfoResponse response) {
        // A null response is ignored. Otherwise the stored user info is replaced and the coins
        // header is redrawn from it.
        if (response != null){
            AppState.getInstance().setUserInfo(response.getResponseData());
            refreshCoinsCharm();
        }
    }

    @Override
    public void showHistoryList(List<OnlineListResponse.VChatRecord> historyList) {
        historyFragment.appendHistories(historyList);
    }

    /**
     * Friend lists go to the match-history tab, and random lists go to the missed tab.
     */
    @Override
    public void showFriendList(List<OnlineListResponse.VChatRecord> matchesHistoryList) {
        matchHistoryFragment.appendHistories(matchesHistoryList);
    }

    @Override
    public void showRandomList(List<OnlineListResponse.VChatRecord> missHistoryList) {
        missedFragment.showHistories(missHistoryList);
    }

    @Override
    public void showRecommendList(int type, List<OnlineListResponse.VChatRecord> histories) {
        switch (type){
            case 1:
                historyFragment.showHistories(histories);
                break;
            case 2:
                missedFragment.appendHistories(histories);
                break;
            case 3:
                matchHistoryFragment.showFirstPage(histories);
                break;
        }
        // User info is reloaded after every recommend list, even for an unknown type. Its arrival
        // then refreshes the coins header through showUserInfo.
        getPresenter().loadUserInfo(AppState.getInstance().getUid());
    }

    /**
     * Unlike selectTab, this takes a 0-based pager index. The move runs on the main thread after
     * 200 ms and is skipped if the fragment is detached by then.
     */
    public void selectTabDelay(int pos) {
        AppUtils.runOnMainThreadDelayed(()-> setPagerItem(pos), 200);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showRoomList(int start, List<ChargeStatusResponse.ChargeUser> userList, int hasCharge, ChargeStatusResponse.ChargeData data) {
        // Null or empty lists leave the popup untouched, and the page to request next.
        if (userList != null && userList.size() > 0) {
            // The page advances before the popup is shown, so the next loadPushCards call asks for
            // the page after this batch.
            page++;
            showUserPopup(userList, hasCharge, data);
        }
    }

    /**
     * Does nothing unless the popup has been created. Every "0" character in the localized text is
     * replaced by the product's coin count, and the popup then switches to its recharge view.
     */
    public void showPurchaseToast(ProductListResponse.CoinProduct product) {
        if (popupView != null){
            String tips = getLocalizedString(R.string.aao);
            tips = tips.replace("0", String.valueOf(product.getCoins()));
            ToastUtil.showNormalToast(getContext(), tips);
            popupView.switchToRecharge();
        }
    }

    @Override
    public void showMatchResult(boolean error, OnlineUsersResponse response) {
        RecentChatPanel.getInstance().onDataLoaded(error, response);
    }

    @Override
    public void showProfile(IxteRenResponse anchorProfile) {
        // The status is read for every user, but the arrow changes only for female users: status 1
        // shows it and any other value hides it. That visibility later decides whether tapping the
        // coins opens the web page.
        int type = anchorProfile.getData().getAnchorInfo().getAnchorStatus();
        if (AppState.getInstance().isFemaleUser()) {
            if (type == 1) {
                this.tvCoinsArrow.setVisibility(View.VISIBLE);
            } else {
                this.tvCoinsArrow.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(int type, String err) {
        // Unknown types are ignored.
        switch (type){
            case 1:
                historyFragment.onLoadFailed(err);
                break;
            case 2:
                missedFragment.onLoadError(err);
                break;
            case 3:
                matchHistoryFragment.onLoadError(err);
                break;
        }
    }

    @Override
    public void onPromoteRequested(int toUid) {
        getPresenter().followUser(toUid);
    }

    /**
     * Every resume redraws the coins header, reloads random online users and registers the IM
     * listener through the presenter.
     */
    @Override
    public void onResume() {
        super.onResume();
        StatusBarHelper.initImmersionBarForFragment(this, true);
        refreshCoinsCharm();
        getPresenter().loadRandomOnlineUsers();
        getPresenter().registerImListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared recent-chat panel created in initViews.
        if (RecentChatPanel.getInstance() != null){
            RecentChatPanel.getInstance().release();
        }
    }

    /**
     * Taps on both the coin count text and the charm icon arrive here. Male users open the data
     * page. Other users open the anchor centre web page only while the arrow is visible; otherwise
     * the tap does nothing.
     */
    @OnClick({2131363569, 2131362548})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.akb:
            case R.id.tq:
                if (AppState.getInstance().isMaleUser()) {
                    DialogInfo dialogInfo = new DialogInfo();
                    dialogInfo.setFromPage("2002");
                    JumpRouter.openDataPage(getActivity(), dialogInfo);
                } else if (this.tvCoinsArrow.getVisibility() == View.VISIBLE) {
                    Intent webIntent =  new Intent(getActivity(), WebActivity.class);
                    webIntent.putExtra("extra_urls", AppConfig.anchorCenterUrl);
                    webIntent.putExtra("anchor_center", true);
                    startActivity(webIntent);
                }
                break;
        }
    }
}
