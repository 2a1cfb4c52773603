/*
 * Hosts the chat-history screen: a tab bar over a pager of three child lists (all, missed,
 * matches), a coin or balance header, and a popup of push-user cards. Presenter callbacks carry a
 * type from 1 to 3 that picks the child list, and tabs use the same numbering, found as tab
 * position + 1. The children receive this fragment as their presenter source, so their requests
 * also go through this fragment's presenter. The IntimacyChatView singleton is created in
 * initView, reset before every tab refresh and released in onDestroy. onResume refreshes the
 * header and starts the presenter's online-user and anchor-profile loads.
 */
package com.km.colorful_cat.ui.main.chat_history;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.google.android.material.tabs.TabLayout;
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.TabPagerAdapter;
import com.km.colorful_cat.base.BaseFragment;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.GetOftenChatResponse;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetVChatHistoryResponse;
import com.km.colorful_cat.data.model.api.ProductListResponse;
import com.km.colorful_cat.data.model.api.PushUserListResp;
import com.km.colorful_cat.ui.main.chat_history.all.AllChatFragment;
import com.km.colorful_cat.ui.main.chat_history.matches.MatchesFragment;
import com.km.colorful_cat.ui.main.chat_history.missed.MissedFragment;
import com.km.colorful_cat.ui.webview.WebActivity;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.WalletViewBinder;
import com.km.colorful_cat.weight.RtlViewPager;
import com.km.colorful_cat.weight.dialog.PushMissCallCardPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import javax.inject.Inject;

import java.util.List;

/**
 * 聊天记录页面
 */

public class ChatHistoryFragment extends BaseFragment<ChatHistoryPresenter> implements ChatHistoryView, PresenterSource, PushMissCallCardPopup.CardActionListener {

    /**
     * View fields are filled by ChatHistoryFragment_ViewBinding and set to null by its unbind, so
     * delayed work must check them before use.
     */
    @BindView(R.id.tabs_chat_history)
    TabLayout tabsChatHistory;

    @BindView(R.id.vp_chat_history)
    RtlViewPager vpChatHistory;

    @BindView(R.id.tv_coins_count)
    TextView tvCoinsCount;

    @BindView(R.id.iv_coins_charm)
    ImageView ivCoinsCharm;

    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;

    @BindView(R.id.layout_coins_charm)
    LinearLayout layoutCoinsCharm;

    @BindView(R.id.tv_coins_arrow)
    ImageView tvCoinsArrow;


    /**
     * Injected children added to the pager in this order, so pager index + 1 matches the type used
     * by showVChatHistoryPage, onError and refreshPage.
     */
    @Inject
    AllChatFragment allChatFragment;
    @Inject
    MatchesFragment matchesFragment;
    @Inject
    MissedFragment missedFragment;

    private TabPagerAdapter pagerAdapter;
    @Inject
    public ChatHistoryFragment() {
    }

    /**
     * Created on the first non-empty push list and reused afterwards.
     */
    private PushMissCallCardPopup pushPopup;
    private int page = 1;
    /**
     * Both the number of cards requested per load and the list size at which onCardGone starts
     * asking for more.
     */
    private final int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_history;
    }

    @Override
    public void initView() {
        // The singleton is created here before getInstance is used; the presenter holder is a
        // method reference, so the presenter is fetched when it is needed, not now.
        IntimacyChatView.getOrCreate(getActivity());
        IntimacyChatView.getInstance().setPresenterHolder(this::getPresenter);
        // With this behavior only the visible child reaches the resumed state; the other pages
        // stop at started.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        allChatFragment.setPresenter(this);
        missedFragment.setPresenter(this);
        matchesFragment.setPresenter(this);

        pagerAdapter.addFragment(allChatFragment);
        pagerAdapter.addFragment(missedFragment);
        pagerAdapter.addFragment(matchesFragment);
        String all = ValuesUtils.getInstance().getString(R.string.all);
        String missed = ValuesUtils.getInstance().getString(R.string.missed);
        String matches = ValuesUtils.getInstance().getString(R.string.matches);
        // In right-to-left layouts the title array is reversed, while the fragments are still
        // added in the same order.
        if (AppUtils.isRtlLayout()) {
            pagerAdapter.setTitles(new String[]{matches, missed, all});
        }else {
            pagerAdapter.setTitles(new String[]{all, missed, matches});
        }
        tabsChatHistory.setupWithViewPager(vpChatHistory);
        // Keeps one page on each side of the current one, so with three pages, switching from an
        // end tab to the other end can recreate a child.
        vpChatHistory.setOffscreenPageLimit(1);
        vpChatHistory.setAdapter(pagerAdapter);
        // 监听tab切换
        tabsChatHistory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Converts zero-based tab position to the 1-based tab id, e.g. position 0
                // refreshes the all-chats list.
                selectTab(tab.getPosition() + 1);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void showVChatHistoryPage(int type, List<GetVChatHistoryResponse.VChatHistory> dataList) {
        // Types other than 1 to 3 fill no list, but user info is still reloaded below so the coin
        // header stays current.
        switch (type) {
            case 1:
                allChatFragment.showFirstPage(dataList);
                break;

            case 2:
                missedFragment.setHistoryList(dataList);
                break;

            case 3:
                matchesFragment.showFirstPage(dataList);
                break;
        }
        getPresenter().loadUserInfo(UserSession.getInstance().getUserId());
    }

    @Override
    public void showOftenChats(boolean first, GetOftenChatResponse data) {
        IntimacyChatView.getInstance().onOftenChatLoaded(first, data);
    }

    /**
     * The charge data and toast flag passed in are applied only when the popup is first created;
     * later calls reuse the same popup, which either updates its list or takes a fresh list and is
     * shown again, depending on E().
     */
    private void showPushPopup(List<PushUserListResp.PushUser> users, int showToastFlag, PushUserListResp.ChargeData chargeData) {
        if (pushPopup == null) {
            pushPopup = new PushMissCallCardPopup(getActivity(), this, showToastFlag, chargeData);
            pushPopup.setList(users);
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asCustom(pushPopup)
                    .show();
        } else {
            if (pushPopup.isShow()) {
                pushPopup.updateList(users);
            } else if (!pushPopup.isShow()) {
                pushPopup.setList(users);
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(pushPopup)
                        .show();
            }
        }
    }

    public void dismissPushPopup() {
        if (pushPopup != null && pushPopup.isShow()) {
            pushPopup.V();
        }
    }

    /**
     * New users get no header background. VIPs have their balance drawn through UserSession and
     * others through WalletViewBinder. Any NullPointerException while binding is caught and
     * ignored, leaving the header as it was.
     */
    public void refreshCoinsCharm() {
        try {
            if (layoutCoinsCharm != null) {
                if (UserSession.getInstance().isNewUser()) {
                    layoutCoinsCharm.setBackground(null);
                } else {
                    layoutCoinsCharm.setBackgroundResource(R.drawable.shape_bg_e5f5ff_radius16);
                }
                if (UserSession.getInstance().isVip()) {
                    UserSession.getInstance().showBalance(ivCoinsCharm, tvCoinsCount, R.color.diamond_dark, getActivity());
                } else {
                    WalletViewBinder.bindBalance(ivCoinsCharm, tvCoinsCount);
                }
                layoutCoinsCharm.requestLayout();
            }
        } catch (NullPointerException npe) {

        }

    }

    public void refreshCurrentTab() {
        // Adds 1 because selectTab expects the 1-based id, not the tab position.
        int tabId = tabsChatHistory.getSelectedTabPosition() + 1;
        selectTab(tabId);
    }

    /**
     * The chat view is reset at once, while the page refresh waits 100 ms and runs through
     * refreshPage's isAdded guard.
     */
    public void selectTab(int tabId) {
        IntimacyChatView.getInstance().resetAndLoad();
        AppUtils.postDelayed(() -> {
            refreshPage(tabId);
        }, 100);
    }

    /**
     * Unlike selectTab, passes tabId straight to the pager as a zero-based index, after a 200 ms
     * delay.
     */
    public void selectPage(int tabId) {
        AppUtils.postDelayed(() -> {
            setCurrentTab(tabId);

        }, 200);
    }

    private void refreshPage(int tabId) {
        // Needed because it runs from a delayed post, by which time the fragment may have been
        // removed.
        if (!isAdded()) {
            return;
        }
        switch (tabId) {
            case 1:
                allChatFragment.refreshData();
                break;
            case 2:
                missedFragment.refreshData();
                break;
            case 3:
                matchesFragment.refreshData();
                break;
        }
    }

    private void setCurrentTab(int tabId) {
        if (!isAdded() || vpChatHistory == null) {
            return;
        }
        vpChatHistory.setCurrentItem(tabId, false);
    }

    @Override
    public void onCardGone(int distance) {
        // Prefetches when the card five from the end goes, and only if the list holds at least a
        // full page: with 20 cards, distance 15 loads another page; with 8 cards, distance 7 takes
        // the end-of-list branch.
        if (pushPopup.getListSize() >= pageSize && distance == (pushPopup.getListSize() - 5)) {
            getPresenter().loadPushCards(page, pageSize);
        } else if (distance == pushPopup.getListSize() - 1) {
            // 滑动到列表末尾
            pushPopup.r();
        }
    }

    @Override
    public void showMissedVChatHistory(List<GetVChatHistoryResponse.VChatHistory> dataList) {
        matchesFragment.appendPage(dataList);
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
    public void showAnchorProfile(AnchorProfile anchorProfile) {
        // Only VIPs have the arrow toggled, shown for anchor status 1; for other users it keeps
        // its current visibility. That visibility then decides whether a header tap opens the
        // anchor center.
        int auth = anchorProfile.getData().getAnchorInfo().getAnchor_status();
        if (UserSession.getInstance().isVip()) {
            if (auth == 1) {
                tvCoinsArrow.setVisibility(View.VISIBLE);
            } else {
                tvCoinsArrow.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void appendVChatHistory(List<GetVChatHistoryResponse.VChatHistory> dataList) {
        missedFragment.appendHistory(dataList);
    }

    @Override
    public void onError(int type, String error) {
        // Routes the error to the child matching the request type; other types are ignored.
        switch (type) {
            case 1:
                allChatFragment.onRequestError(error);
                break;

            case 2:
                missedFragment.onLoadFailed(error);
                break;

            case 3:
                matchesFragment.onRequestError(error);
                break;
        }
    }

    @Override
    public void onUserFollowed(int position) {
        getPresenter().focusUser(position);
    }

    @Override
    public void showPushCards(int type, List<PushUserListResp.PushUser> data, int showToastFlag, PushUserListResp.ChargeData chargeData) {
        // Null or empty lists leave any existing popup untouched, and the page to request next.
        if (data != null && data.size() > 0) {
            page++;
            showPushPopup(data, showToastFlag, chargeData);
        }
    }

    public void onRechargeSuccess(ProductListResponse.CoinProduct coins) {
        // Does nothing when no card popup has been created.
        if (pushPopup != null) {
            String msg = getResString(R.string.toast_recharge_success_coins);
            msg = msg.replace("0", String.valueOf(coins.getCoins()));
            ToastUtil.showNormalToast(getContext(), msg);
            pushPopup.o0();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (IntimacyChatView.getInstance() != null) {
            IntimacyChatView.getInstance().release();
        }
    }

    /**
     * Runs on each resume, so returning to the screen re-reads the balance and restarts both
     * presenter loads.
     */
    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setupStatusBarForFragment(this, true);
        refreshCoinsCharm();
        getPresenter().loadRandomOnlineUsers();
        getPresenter().observeAnchorProfile();
    }

    @OnClick({R.id.iv_coins_charm, R.id.tv_coins_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coins_count:
            case R.id.iv_coins_charm:
                // New users always go to the recharge page, tagged from page "2002", and never
                // reach the anchor-center check.
                if (UserSession.getInstance().isNewUser()) {
                    //跳转充值页面
                    CallDialogInfo info = new CallDialogInfo();
                    info.setFromPage("2002");
                    CallLauncher.openCoinsPage(getActivity(), info);
                    return;
                }
                // The arrow's visibility, set only in showAnchorProfile, is the only gate for
                // opening the anchor center.
                if (tvCoinsArrow.getVisibility() == View.VISIBLE) {
                    //跳转到主播个人中心页面
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("extra_urls", AppConstants.ANCHOR_CENTER_URL);
                    intent.putExtra("anchor_center", true);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void showUserInfo(GetUserInfoResponse userInfo) {
        // A null response is ignored; otherwise the session is updated first so the header redraw
        // reads the new balance.
        if (userInfo == null) {
            return;
        }
        UserSession.getInstance().setUserInfo(userInfo.getResponseData());
        refreshCoinsCharm();
    }

    @Override
    public void showVChatHistory(List<GetVChatHistoryResponse.VChatHistory> dataList) {
        allChatFragment.appendPage(dataList);
    }
}
