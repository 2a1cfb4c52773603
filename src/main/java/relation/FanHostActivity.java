/*
 * Screen built on MvpActivity whose FansPresenter does the loading and calls back through the
 * FansView methods here. init wires two injected pages into a FollowPagerAdapter and starts the
 * requests chosen by intent extras; showUserInfo later fills the header, rewrites the tab titles
 * and only then attaches the adapter. Lists for each page are filtered and routed to the injected
 * page objects, while push-card batches feed one reused CardStackPopup whose removal callbacks
 * request more pages. currentTab, kept current by the pager listener, decides which page receives
 * refresh and error handling.
 */
package relation;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;
import app.call2.AppState;
import app.model.ChargeStatusResponse;
import app.model.DormeRiaResponse;
import app.model.UserInfoResponse;
import app.ui.FollowPagerAdapter;
import app.ui.base.MvpActivity;
import app.util3.ImageLoader;
import app.util3.AppUtils;
import app.util3.PopupDialogs;
import app.widget.IxteRenViewPager;
import app.dormeria.FanListFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.google.android.material.tabs.TabLayout;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

import fan.FanAdapter;

import jrce.CardStackPopup;

/**
 * Shows a user's header info with the fans and followed lists in two tabs.
 */
public class FanHostActivity extends MvpActivity<FansPresenter> implements FansView, CardStackPopup.CardEventListener {

    /**
     * Injected page added second to the pager (index 1); it receives follower lists, plus
     * refreshItem and finishRefreshOrLoad when currentTab is 1.
     */
    @Inject
    FanAdapter fansPresenter;
    /**
     * Injected page added first (index 0); it receives following lists, plus refreshItem and
     * stopLoading for any currentTab other than 1.
     */
    @Inject
    FanListFragment focusPresenter;
    @BindView(R.id.v6)
    ImageView ivHeadPortrait;
    @BindView(R.id.ao6)
    TextView tvNameAge;
    @BindView(R.id.adt)
    TabLayout tabsDormeRia;
    @BindView(R.id.auv)
    IxteRenViewPager vpDormeRia;
    @BindView(R.id.xq)
    ImageView ivStatus;
    /**
     * Index of the selected pager page, kept in sync by the listener set in init; 1 routes work to
     * fansPresenter, anything else to focusPresenter.
     */
    private int currentTab = 0;
    private FollowPagerAdapter pagerAdapter;
    /**
     * Two title slots handed to pagerAdapter in init and rewritten in place by showUserInfo and
     * updateFocusState; slot 0 is built with fansTitle, slot 1 with focusTitle.
     */
    private final String[] tabTitles = new String[2];
    private UserInfoResponse.UserInfo userInfo;
    @BindView(R.id.vl)
    SVGAImageView ivLoading;
    /**
     * Null until the first non-empty push-card batch, then kept and reused for later batches,
     * including after it stops showing.
     */
    private CardStackPopup userListPopup;
    private String fansTitle;
    private String focusTitle;
    /**
     * Next push-card page to request; starts at 1 and rises by one for each non-empty batch in
     * showPushCards.
     */
    private int page = 1;
    /**
     * Page size for the card requests; it equals the 20-card threshold in onCardRemoved, so only a
     * full page turns on the load-more check.
     */
    private final int pageSize = 20;

    /**
     * The first batch creates and shows the popup. Later batches append while isShow() is true;
     * otherwise they replace the list and show the popup again.
     */
    private void showChargeList(List<ChargeStatusResponse.ChargeUser> users, int hasCharge, ChargeStatusResponse.ChargeData chargeData) {
        // First batch: fill the new popup before showing it, so it opens with these cards.
        if (userListPopup == null) {
            userListPopup = new CardStackPopup(this, this, hasCharge, chargeData);
            userListPopup.replaceUserList(users);

            new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(userListPopup).show();
        } else {
            // While the popup is visible, new cards are added after the current ones instead of
            // replacing them.
            if (userListPopup.isShow()) {
                userListPopup.appendUserList(users);
            } else if (!userListPopup.isShow()) {
                userListPopup.replaceUserList(users);
                new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(userListPopup).show();
            }
        }
    }

    @Override
    public void onFollowSuccess() {
    }

    /**
     * Does nothing until a push-card popup has been created.
     */
    @Override
    public void onFocusLimitReached() {
        if (userListPopup != null) {
            userListPopup.bindCtaButton();
        }
    }

    /**
     * status is not read; the overlay is hidden only when the popup exists and is currently
     * showing.
     */
    @Override
    public void showEmptyState(int status) {
        if (userListPopup != null) {
            if (userListPopup.isShow()) {
                userListPopup.hideOverlayView();
            }
        }
    }

    @Override
    public void onCardRemoved(int position) {
        // Assumes the popup exists. With at least 20 cards, the next page is requested at the
        // fifth-to-last card: 20 cards trigger at position 15. Reaching the last card dismisses the popup
        // instead.
        if (userListPopup.getUserCount() >= 20 && position == userListPopup.getUserCount() - 5) {
            // 需要加载更多
            getPresenter().loadPushCards(page, pageSize);
        } else if (position == userListPopup.getUserCount() - 1) {
            // Below 20 cards only this branch can fire: with 12 cards, removing position 11
            // dismisses and no page is requested. With 20 cards, position 19 fails the first test
            // and lands here.
            userListPopup.dismiss();
        }
    }

    /**
     * Builds a new list and leaves the input list unchanged. When AppUtils.isAllowed() is true
     * only entries with status -1 are kept, so statuses [-1, 0, -1] yield two entries; otherwise
     * all entries are kept. Null or empty input still reaches the page as an empty list, and
     * replace picks replaceFollowingList over showFollowingList.
     */
    @Override
    public void showFocusList(List<DormeRiaResponse.DormeRia> users, boolean replace) {
        List<DormeRiaResponse.DormeRia> realUsers = new ArrayList<>();
        if (AppUtils.isAllowed()) {
            if (users != null && users.size() > 0) {
                for (DormeRiaResponse.DormeRia fan : users) {
                    if (fan.getStatus() == -1) {
                        realUsers.add(fan);
                    }
                }
            }
        } else {
            if (users != null && users.size() > 0) {
                realUsers.addAll(users);
            }
        }
        if (replace) {
            focusPresenter.replaceFollowingList(realUsers);
        } else {
            focusPresenter.showFollowingList(realUsers);
        }
    }

    /**
     * Same filtering as showFocusList, but the result goes to fansPresenter through
     * replaceFollowers or showFollowers.
     */
    @Override
    public void showFansList(List<DormeRiaResponse.DormeRia> users, boolean replace) {
        List<DormeRiaResponse.DormeRia> realUsers = new ArrayList<>();
        if (AppUtils.isAllowed()) {
            if (users != null && users.size() > 0) {
                for (DormeRiaResponse.DormeRia fan : users) {
                    if (fan.getStatus() == -1) {
                        realUsers.add(fan);
                    }
                }
            }
        } else {
            if (users != null && users.size() > 0) {
                realUsers.addAll(users);
            }
        }
        if (replace) {
            fansPresenter.replaceFollowers(realUsers);
        } else {
            fansPresenter.showFollowers(realUsers);
        }
    }

    @Override
    public void hideLoading() {
        ivLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        ivLoading.setVisibility(View.GONE);
    }

    /**
     * Ignored unless AppUtils.isTopActivity reports this screen on top. Type 10306 opens the
     * logout popup; 10316 casts object to String for a text popup, so a non-String object there
     * throws ClassCastException; all other types do nothing.
     */
    @Override
    public void showImEvent(int type, Object object) {

        if (!AppUtils.isTopActivity(this, this.getClass().getName())) {

            return;
        }
        switch (type) {
            case 10306:

                PopupDialogs.showLogoutPopup(this);
                break;
            case 10316:
                String message = (String) object;
                PopupDialogs.showTextPopup(this, message);
                break;
        }
    }

    /**
     * Passes toUid straight to the presenter's follow request.
     */
    @Override
    public void onUserSelected(int toUid) {

        getPresenter().follow(toUid);
    }

    /**
     * Only prepares the pager here: the titles start at zero counts, and the adapter itself is
     * attached later in showUserInfo. Each intent extra below is checked on its own, so any
     * combination of them can start its own request.
     */
    @Override
    public void init() {

        pagerAdapter = new FollowPagerAdapter(getSupportFragmentManager(), 1);
        pagerAdapter.addFragment(focusPresenter);
        pagerAdapter.addFragment(fansPresenter);
        fansTitle = getLocalizedString(R.string.sm);
        focusTitle = getLocalizedString(R.string.sl);
        // RTL puts the count after the title (fansTitle then ' 0'); otherwise it comes first ('0 '
        // then fansTitle).
        if (AppUtils.isRtlLayout()) {
            tabTitles[0] = fansTitle + " 0";
            tabTitles[1] = focusTitle + " 0";
        } else {
            tabTitles[0] = "0 " + fansTitle;
            tabTitles[1] = "0 " + focusTitle;
        }
        pagerAdapter.setTitles(tabTitles);
        tabsDormeRia.setupWithViewPager(vpDormeRia);
        // Tracks the selected page so that updateFocusState and showError act on that page's list.
        vpDormeRia.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // A missing extra reads as false, so push cards load only when the intent asks for them.
        boolean showCard = getIntent().getBooleanExtra("extra_show_card", false);
        if (showCard) {
            // 加载推送卡牌
            getPresenter().loadPushCards(page, pageSize);
        }
        // -1 marks an absent uid, in which case no user info is requested here.
        int uid = getIntent().getIntExtra("extra_uid", -1);
        if (uid != -1) {

            getPresenter().loadUserInfo(uid);
        }
        // Here 0, not -1, marks an absent value.
        int fanUid = getIntent().getIntExtra("extra_fan_uid", 0);

        if (fanUid != 0) {

            getPresenter().loadUnFocusFansCards(page, pageSize, fanUid);
        }
    }

    @Override
    public boolean isLoading() {
        return ivLoading.getVisibility() == View.VISIBLE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fe;
    }

    /**
     * Reloads the fans list with replace set to true, which is skipped while userInfo is null,
     * then dismisses. userListPopup is used without a null check, so the popup must already exist.
     */
    @Override
    public void onDismiss() {
        loadFans(true);
        userListPopup.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * FanHostActivity_ViewBinding binds this to the view with id dv; it closes the screen.
     */
    @OnClick({R.id.dv})
    public void onViewClicked() {
        finish();
    }

    /**
     * The page argument is not used. Only a non-null, non-empty batch advances this.page and
     * reaches the popup, so an empty reply leaves both unchanged and the same page would be
     * requested again.
     */
    @Override
    public void showPushCards(int page, List<ChargeStatusResponse.ChargeUser> userList, int hasCharge, ChargeStatusResponse.ChargeData chargeData) {
        if (userList != null && userList.size() > 0) {

            this.page++;
            showChargeList(userList, hasCharge, chargeData);
        }
    }

    /**
     * Stores userInfo, which loadFans, loadFocus and updateFocusState require. ivStatus is made
     * visible when getIsSigned() is 1 and is never hidden here.
     */
    @Override
    public void showUserInfo(UserInfoResponse.UserInfo userInfo) {
        this.userInfo = userInfo;
        String nameAge = userInfo.getNickname() + " , " + userInfo.getAge();
        tvNameAge.setText(nameAge);
        ImageLoader.loadCircleUrlImage(this, userInfo.getAvatar(), AppState.getInstance().getUserIconRes(), ivHeadPortrait);
        if (userInfo.getIsSigned() == 1) {
            ivStatus.setVisibility(View.VISIBLE);
        }
        if (AppUtils.isRtlLayout()) {
            tabTitles[0] = fansTitle + " " + userInfo.getFocusNum();
            tabTitles[1] = focusTitle + " " + userInfo.getFansNum();
        } else {
            tabTitles[0] = userInfo.getFocusNum() + " " + fansTitle;
            tabTitles[1] = userInfo.getFansNum() + " " + focusTitle;
        }
        // The pager gets its adapter only now, after the titles carry real counts; the start page
        // comes from extra_index, which defaults to 0.
        vpDormeRia.setAdapter(pagerAdapter);

        int currentIndex = getIntent().getIntExtra("extra_index", 0);
        vpDormeRia.setCurrentItem(currentIndex);
    }

    /**
     * No-op until showUserInfo has stored userInfo; otherwise it passes a fixed method string and
     * the viewed uid to the presenter.
     */
    public void loadFans(boolean replace) {

        if (userInfo != null) {

            getPresenter().loadFans("User.getFansList", userInfo.getUid(), replace);
        }
    }

    /**
     * Same presenter call as loadFans; only the method string passed differs.
     */
    public void loadFocus(boolean replace) {
        if (userInfo != null) {
            getPresenter().loadFans("User.getFocusList", userInfo.getUid(), replace);
        }
    }

    /**
     * Counts change only when the viewed user is the logged-in user, meaning the uid equals
     * AppState's. Example: a focus count of 5 with isFocus true gives 6, and in LTR slot 0 becomes
     * '6 ' followed by fansTitle. The row at position is refreshed on the current tab whether or
     * not the count changed.
     */
    @Override
    public void updateFocusState(boolean isFocus, int position) {
        if (userInfo == null) {

            return;
        }
        if (userInfo.getUid() == AppState.getInstance().getUid()) {
            if (isFocus) {

                userInfo.setFocusNum(userInfo.getFocusNum() + 1);
            } else {
                userInfo.setFocusNum(userInfo.getFocusNum() - 1);
            }
            if (AppUtils.isRtlLayout()) {
                tabTitles[0] = fansTitle + " " + userInfo.getFocusNum();
            } else {
                tabTitles[0] = userInfo.getFocusNum() + " " + fansTitle;
            }
            pagerAdapter.notifyDataSetChanged();
        }

        if (currentTab == 1) {
            fansPresenter.refreshItem(position);
        } else {
            focusPresenter.refreshItem(position);
        }
    }

    /**
     * Shows msg as a toast, then stops the refresh or load state of the page that currentTab
     * selects.
     */
    @Override
    public void showError(String msg) {
        ToastUtil.showNormalToast(this, msg);
        if (currentTab == 1) {
            fansPresenter.finishRefreshOrLoad();
        } else {
            focusPresenter.stopLoading();
        }
    }
}
