/*
 * Shows a user's following and follower lists as two tab pages, plus an optional popup of PushUser
 * cards. init reads intent extras to decide what the presenter loads. The pager gets its adapter
 * only in showUserInfo, once the profile arrives, and the tab titles carry that profile's counts.
 * The presenter reports back through the DormeRiaView methods, which send list data and item
 * updates to the fragment of the current page. The popup reports card removals and dismissal
 * through PushFanCardListener, and pageIndex tracks which page of cards to ask for next.
 */
package com.km.colorful_cat.ui.main.me.fan_focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.FollowTabPagerAdapter;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.GetDormeRiaResponse;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.PushUserListResp;
import com.km.colorful_cat.ui.main.me.fan_focus.fan.FanFragment2;
import com.km.colorful_cat.ui.main.me.fan_focus.focus.FocusFragment2;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.PopupHelper;
import com.km.colorful_cat.weight.RtlViewPager;
import com.km.colorful_cat.weight.dialog.PushFanCardPopup;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGAImageView;

import javax.inject.Inject;

import java.util.List;

public class DormeRiaActivity extends BaseActivity<DormeRiaPresenter>
        implements DormeRiaView, PushFanCardPopup.PushFanCardListener {
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_name_age)
    TextView tvNameAge;
    @BindView(R.id.tabs_fan_focus)
    TabLayout tabsDormeRia;
    @BindView(R.id.vp_fan_focus)
    RtlViewPager vpDormeRia;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;
    /**
     * Page 1 of the pager, since init adds it second; currentPage == 1 sends updates here.
     */
    @Inject
    FanFragment2 fanFragment;
    /**
     * Page 0 of the pager; any currentPage other than 1 sends updates here.
     */
    @Inject
    FocusFragment2 focusFragment;
    private FollowTabPagerAdapter pagerAdapter;
    /**
     * Profile whose lists are shown. It is null until showUserInfo runs, and list refreshes and
     * focus updates do nothing until then.
     */
    private GetUserInfoResponse.ResponseData userInfo;
    /**
     * Index of the selected pager page, kept up to date by the page-change listener set in init.
     */
    private int currentPage = 0;
    /**
     * Tab labels. In LTR, index 0 holds following and index 1 followers; in RTL the two swap
     * slots.
     */
    private final String[] tabTitles = new String[2];
    private String followingLabel;
    private String followersLabel;
    /**
     * Created with the first non-empty card batch and reused afterwards, including after
     * dismissal.
     */
    private PushFanCardPopup pushCardPopup;
    /**
     * Next card page to request. It starts at 1 and goes up by one for each non-empty batch
     * received.
     */
    private int pageIndex = 1;

    /**
     * Cards per request; also the list size from which onCardRemoved fetches the next page ahead
     * of time.
     */
    private final int pageSize = 20;

    /**
     * The first batch creates the popup, with this activity as its listener, and shows it through
     * XPopup. Later, when E() is true the batch is appended to the current list; otherwise the
     * list is replaced and the popup is shown again.
     */
    private void showPushCard(
        List<PushUserListResp.PushUser> pushUserList, int cardType, PushUserListResp.ChargeData chargeData) {
        if (pushCardPopup == null) {
            pushCardPopup = new PushFanCardPopup(this, this, cardType, chargeData);
            pushCardPopup.setList(pushUserList);
            new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(pushCardPopup)
                .show();
        } else {
            if (pushCardPopup.isShow()) {
                pushCardPopup.addUsers(pushUserList);
            } else if (!pushCardPopup.isShow()) {
                pushCardPopup.setList(pushUserList);
                new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(pushCardPopup)
                    .show();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fan_focus;
    }

    @Override
    public void showFocusList(List<GetDormeRiaResponse.DormeRia> dormeRiaList, boolean refresh) {
        if (refresh) {
            focusFragment.refreshItems(dormeRiaList);
        } else {
            focusFragment.appendItems(dormeRiaList);
        }
    }

    @Override
    public void showFanList(List<GetDormeRiaResponse.DormeRia> dormeRiaList, boolean refresh) {
        if (refresh) {
            fanFragment.refreshItems(dormeRiaList);
        } else {
            fanFragment.appendItems(dormeRiaList);
        }
    }

    /**
     * Only clears the popup's loading state, and only when a popup exists and E() is true.
     */
    @Override
    public void resetPage(int at) {
        if (pushCardPopup != null && pushCardPopup.isShow()) {
            pushCardPopup.hideLoading();
        }
    }

    /**
     * Loading state is read back from the spinner's visibility, which only showLoading and
     * hideLoading change in this class.
     */
    @Override
    public boolean isLoading() {
        return ivLoading.getVisibility() == View.VISIBLE;
    }

    /**
     * Does nothing before showUserInfo has set userInfo; the action string selects the fan list.
     */
    public void refreshFanList(boolean refresh) {
        if (userInfo != null) {
            getPresenter().loadDormeRiaList("User.getFansList", userInfo.getUid(), refresh);
        }
    }

    /**
     * Null or empty batches are ignored and do not advance pageIndex, so the same page is
     * requested again next time.
     */
    @Override
    public void showPushCards(int type,
        List<PushUserListResp.PushUser> data, int cardType,
        PushUserListResp.ChargeData chargeData) {
        if (data != null && data.size() > 0) {
            pageIndex = pageIndex + 1;
            showPushCard(data, cardType, chargeData);
        }
    }

    @Override
    public void showRechargeSuccess() {
        if (pushCardPopup != null) {
            pushCardPopup.resetPromote();
        }
    }

    /**
     * With at least pageSize cards, removing the card five from the end requests the next page;
     * otherwise, removing the last card calls loadMore. With 20 cards, position 15 calls
     * loadPushCardList and position 19 calls loadMore; with 12 cards, only position 11 does
     * anything, through loadMore.
     */
    @Override
    public void onCardRemoved(int position) {
        if (pushCardPopup.getListSize() >= pageSize
            && (position == pushCardPopup.getListSize() - 5)) {
            getPresenter().loadPushCardList(pageIndex, pageSize);
        } else if (position == pushCardPopup.getListSize() - 1) {
            pushCardPopup.loadMore();
        }
    }

    /**
     * Reloads the fan list from the start and clears the popup's cards; the popup object is kept
     * for the next batch.
     */
    @Override
    public void onDismiss() {
        refreshFanList(true);
        pushCardPopup.clearCards();
    }

    /**
     * Does nothing before showUserInfo has set userInfo; the action string selects the following
     * list.
     */
    public void refreshFocusList(boolean refresh) {
        if (userInfo != null) {
            getPresenter().loadDormeRiaList("User.getFocusList", userInfo.getUid(), refresh);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void init() {
        // Fragments are added focus first and fan second, which makes page 0 the following list
        // and page 1 the followers.
        pagerAdapter = new FollowTabPagerAdapter(getSupportFragmentManager(), 1);
        pagerAdapter.addFragment(focusFragment);
        pagerAdapter.addFragment(fanFragment);

        followingLabel = getResString(R.string.Following);
        followersLabel = getResString(R.string.Followers);
        // Placeholder titles until the real counts arrive. LTR puts the count first ("0 " +
        // label); RTL puts it after the label and swaps the two slots.
        if (AppUtils.isRtlLayout()) {
            tabTitles[1] = followingLabel + " 0";
            tabTitles[0] = followersLabel + " 0";
        } else {
            tabTitles[0] = "0 " + followingLabel;
            tabTitles[1] = "0 " + followersLabel;
        }

        pagerAdapter.setTitles(tabTitles);
        tabsDormeRia.setupWithViewPager(vpDormeRia);
        vpDormeRia.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        currentPage = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

        // Each extra triggers one load. extra_show_card requests the first card page, extra_uid
        // (-1 when absent) loads the profile, and a non-zero extra_fan_uid loads the unfocus cards
        // with the same paging.
        boolean showCard = getIntent().getBooleanExtra("extra_show_card", false);
        if (showCard) {
            getPresenter().loadPushCardList(pageIndex, pageSize);
        }
        int uid = getIntent().getIntExtra("extra_uid", -1);
        if (uid != -1) {
            getPresenter().loadUserInfo(uid);
        }

        int unfocusUid = getIntent().getIntExtra("extra_fan_uid", 0);
        if (unfocusUid != 0) {
            getPresenter().loadUnfocusCardList(pageIndex, pageSize, unfocusUid);
        }
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showUserInfo(GetUserInfoResponse.ResponseData responseData) {
        userInfo = responseData;
        // Shows the nick, then " , ", then the age: nick "cat" with age 22 gives "cat , 22".
        String nameAge = responseData.getNick() + " , " + responseData.getAge();
        tvNameAge.setText(nameAge);
        ImageUtils2.loadUrlCropped(
                this,
                responseData.getAvatar(),
                UserSession.getInstance().getDefaultAvatarRes(),
                ivHeadPortrait);
        // Status 1 shows ivStatus; this class never hides it again.
        if (responseData.getStatus() == 1) {
            ivStatus.setVisibility(View.VISIBLE);
        }

        // Same layout as in init, now with the real counts: focus_num 12 gives "12 " +
        // followingLabel in LTR.
        if (AppUtils.isRtlLayout()) {
            tabTitles[1] = followingLabel + " " + responseData.getFocus_num();
            tabTitles[0] = followersLabel + " " + responseData.getFans_num();
        } else {
            tabTitles[0] = responseData.getFocus_num() + " " + followingLabel;
            tabTitles[1] = responseData.getFans_num() + " " + followersLabel;
        }
        // The adapter is attached only here, so the pages appear once the profile has loaded;
        // extra_index (default 0) then selects the starting tab.
        vpDormeRia.setAdapter(pagerAdapter);
        int index = getIntent().getIntExtra("extra_index", 0);
        vpDormeRia.setCurrentItem(index);
    }

    @Override
    public void updateFocusState(boolean focus, int position) {
        // Ignored until a profile has loaded.
        if(userInfo == null) {
            return;
        }
        // Counts change only when the shown profile belongs to the logged-in user: following goes
        // up by one on follow and down by one on unfollow, so 5 becomes 6. Only the following tab
        // title is rewritten. The item at position is then updated in the current page's fragment.
        if (userInfo.getUid() == UserSession.getInstance().getUserId()) {
            if (focus) {
                userInfo.setFocus_num(userInfo.getFocus_num() + 1);
            } else {
                userInfo.setFocus_num(userInfo.getFocus_num() - 1);
            }
            if (AppUtils.isRtlLayout()) {
                tabTitles[1] = followingLabel + " " + userInfo.getFocus_num();
            } else {
                tabTitles[0] = userInfo.getFocus_num() + " " + followingLabel;
            }
            pagerAdapter.notifyDataSetChanged();
        }
        if (currentPage == 1) {
            fanFragment.updateItem(position);
        } else {
            focusFragment.updateItem(position);
        }
    }

    @Override
    public void onFollowSuccess() {

    }

    @Override
    public void onRechargeResult(int code, Object data) {
        // Returns unless this activity is on top. Code 10316 needs a String in data for the busy
        // popup, 10306 shows the no-answer popup, and other codes do nothing.
        if(!AppUtils.isActivityOnTop(this, this.getClass().getName())) {
            return;
        }
        if (code == 10316) {
            PopupHelper.showUserBusyPopup(this, (String) data);
        } else if(code == 10306) {
            PopupHelper.showNoAnswerPopup(this);
        }
    }

    @Override
    public void showError(String message) {
        Toast
            .makeText(
                this,
                message,
                Toast.LENGTH_SHORT)
            .show();
        // After the toast, the fragment of the current page reloads: fans on page 1, following
        // otherwise.
        if (currentPage == 1) {
            fanFragment.reload();
        } else {
            focusFragment.reload();
        }
    }

    @Override
    public void onFollowUser(int position) {
        // position is passed to the presenter unchanged.
        getPresenter().focusUser(position);
    }

    @Override
    public void hideLoading() {
        ivLoading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        ivLoading.setVisibility(View.VISIBLE);
    }
}
