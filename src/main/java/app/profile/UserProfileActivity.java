/*
 * Shows another user's profile page: a photo pager, nickname and age, country, signature, VIP or
 * signed badges, fan count, received gifts and video stories, with actions to follow, unfollow,
 * message, call, send a gift, report and block. init reads the CallInfo extra, wires the adapters
 * and popups, then asks the presenter for received gifts, user info and videos. The presenter
 * answers through the UserView callbacks, and showUserInfo then requests the photos. profileInfo
 * and giftList arrive independently, so updateAnchorTip runs from both callbacks and does nothing
 * until profileInfo exists. followRequesting blocks a second follow call until
 * updateFocusState(int) reports back, and pause and resume stop and restart the VIP animation and
 * the photo auto-scroll.
 */
package app.profile;


import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;
import app.chat.PrivateChatActivity;
import app.photo.PhotoViewerActivity;
import app.api.ServerApi2;
import app.call2.AppState;
import app.call2.CallInfo;
import app.call2.DialogInfo;
import app.download.GiftAnimator;
import app.download.SvgaCacheHelper;
import app.image.GlideHelper;
import app.model.GiftItem;
import app.model.UserInfoResponse;
import app.model.UserProfile;
import app.model.UserVideoListResponse;
import app.stats.PageCodes;
import app.ui.FaceCropPagerAdapter;
import app.ui.MyGiftsAdapter;
import app.ui.GiftListAdapter2;
import app.ui.StoryAdapter;
import app.ui.base.MvpActivity;
import app.util3.AppUtils;
import app.util3.BackgroundBuilder;
import app.util3.ClickGuard;
import app.util3.DevicePermissionHelper;
import app.util3.FontCache;
import app.util3.ImageLoader;
import app.util3.JumpRouter;
import app.util3.PopupDialogs;
import app.util3.LanguageManager;
import app.util3.ViewUtils;
import app.widget.EndSpaceDecoration;
import app.widget.HorizontalScrollbarDecoration;
import app.widget.PhotoViewPager;
import app.widget.PicturesIndicatorView;
import app.widget.StyledTextView;
import application.MainApplication;
import gifts.MyGiftsActivity;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qgame.animplayer.AnimView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jrce.AttachClickPopup;
import jrce.BottomListPopup;
import jrce.ClickablePopup;
import jrce.PopupListener;



/**
 * MVP view for the profile page: the UserPresenter does the network work and calls back into the
 * show* and update* methods, which may arrive in any order relative to each other.
 */
public class UserProfileActivity extends MvpActivity<UserPresenter> implements UserView {

    @BindView(R.id.l7)
    ImageView emptyPhotoView;
    @BindView(R.id.aps)
    TextView tvSign;
    @BindView(R.id.aoa)
    TextView tvNick;
    @BindView(R.id.aj2)
    TextView tvAddress;
    @BindView(R.id.ah3)
    TextView tvFollow;
    @BindView(R.id.ah4)
    TextView tvGiftRev;
    @BindView(R.id.ah5)
    StyledTextView tvGiftT;
    @BindView(R.id.aia)
    TextView tvStories;
    @BindView(R.id.agz)
    TextView tvFansTitle;
    @BindView(R.id.v6)
    ImageView ivHeadPortrait;
    @BindView(R.id.a7q)
    PicturesIndicatorView picIndicatorView;
    @BindView(R.id.auw)
    PhotoViewPager vpfOthersPhoneView;

    @BindView(R.id.sm)
    ImageView ivBack;
    @BindView(R.id.v7)
    SVGAImageView ivVip;
    @BindView(R.id.sy)
    ImageView ivBunny;
    @BindView(R.id.am1)
    TextView tvFans;
    @BindView(R.id.v8)
    ImageView ivVipSilence;

    @BindView(R.id.a_p)
    RecyclerView rvGifts;
    @BindView(R.id.aa0)
    RecyclerView rvStories;

    @BindView(R.id.w6)
    ImageView ivMore;
    @BindView(R.id.w0)
    ImageView ivMessage;
    @BindView(R.id.t7)
    ImageView ivCall;
    @BindView(R.id.xa)
    ImageView ivShowGift;
    @BindView(R.id.xb)
    ImageView ivShowSystemGift;
    @BindView(R.id.xt)
    SVGAImageView ivSvgaGift;
    @BindView(R.id.at9)
    AnimView vapGift;
    @BindView(R.id.ee)
    Button btnLikeMe;
    @BindView(R.id.ge)
    ConstraintLayout clAnchorTip;

    @BindView(R.id.vl)
    SVGAImageView ivLoading;

    @BindView(R.id.a3a)
    LinearLayout lyFocused;
    @BindView(R.id.a3g)
    LinearLayout lyUnFocus;
    @BindView(R.id.a3c)
    LinearLayout lyGifts;
    @BindView(R.id.a3f)
    LinearLayout lyStories;

    /**
     * Horizontal list of gifts this user has received; filled by showReceivedGifts, and tapping an
     * item forwards to the gifts row click.
     */
    @Inject
    MyGiftsAdapter giftAdapter;
    /**
     * base info
     */
    private CallInfo pageArgs;
    /**
     * Null until showUserInfo runs; click handlers for call and the more menu show a toast instead
     * of acting while it is null.
     */
    private UserInfoResponse.UserInfo profileInfo;
    private ClickGuard clickFilter;
    private List<String> photoUrls;
    /**
     * LinkedHashMap, so iteration follows insertion order; the photo viewer index lookup in
     * onPageChosen depends on that order matching the pager's URL list.
     */
    private Map<Integer, String> photoMap;
    StoryAdapter storyAdapter;
    private FaceCropPagerAdapter photoAdapter;

    /**
     * Gift grid shown inside moreMenuPopup; fed either from the AppState gift map or from
     * showVmtList, and tapping a cell sends that gift.
     */
    @Inject
    GiftListAdapter2 giftGridAdapter;
    /**
     * True while the VIP SVGA is playing; stops playVipAnimation from parsing and restarting it,
     * and is cleared in onPause so onResume replays it.
     */
    private boolean vipAnimating;
    /**
     * Set from the signed flag in showUserInfo; chooses which SVGA asset playVipAnimation loads.
     */
    private boolean fakeVip;
    /**
     * Set when a follow or unfollow request is sent and cleared in updateFocusState(int), so
     * repeated taps cannot send overlapping requests.
     */
    private boolean followRequesting;
    /**
     * Marks that onPause ran, so onResume reloads videos only on a return to the page and not on
     * the first resume.
     */
    private boolean wasPaused;
    private GiftAnimator giftAnimator;

    /**
     * Gift panel
     */
    private BottomListPopup moreMenuPopup;
    private RecyclerView popupGiftList;
    /**
     * Balance label inside the gift panel; null until the panel view has been configured, which is
     * why the gift button checks it before updating.
     */
    private TextView coinsCountView;

    /**
     * Received gifts from the last showReceivedGifts call; null before that, which keeps
     * updateAnchorTip from showing the tip early.
     */
    private List<GiftItem> giftList;
    private AttachClickPopup reportPopup;
    /**
     * Reason code chosen in the report dialog; -1 means nothing chosen, and the confirm button
     * stays disabled while it is -1.
     */
    private int selectedReason = -1;
    private TextView reportConfirmView;
    /**
     * True between onResume and onPause; showBlockedNotice only shows its popup while this is set.
     */
    private boolean resumed = false;

    /**
     * Shows the tip only when the profile's signed value is not -1 and the received gift list has
     * loaded and is empty; a null list leaves it hidden. Both showReceivedGifts and showUserInfo
     * call this because either may finish last.
     */
    private void updateAnchorTip() {
        if (profileInfo != null) {
            if (profileInfo.getIsSigned() != -1 && giftList != null && giftList.isEmpty()) {
                clAnchorTip.setVisibility(View.VISIBLE);
                BackgroundBuilder.factory
                        .create(clAnchorTip)
                        .solidShape(Color.parseColor("#1ADE60FF"), ViewUtils.dpToPxDefault(16.5f));
                tvGiftT.setText(getLocalizedString(R.string.a34));
                // Tapping the tip reuses the gift button's click, so it goes through the same
                // throttle and opens the same gift panel.
                clAnchorTip.setOnClickListener(this::onAnchorTipClick);
            } else {
                clAnchorTip.setVisibility(View.GONE);
            }
        }
    }

    @SensorsDataInstrumented
    private void onAnchorTipClick(View view) {
        ivShowGift.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * position indexes the grid adapter's current data, which is the list the user tapped; the
     * panel is dismissed first, and showSentGift dismisses it again once the send succeeds.
     */
    private void onGiftGridItemClick(BaseQuickAdapter adapter, View view, int position) {
        moreMenuPopup.dismiss();
        GiftItem giftItem = giftGridAdapter.getData().get(position);
        // The recipient uid is turned into a String by concatenation, while the sender uid comes
        // from the logged-in user held in AppState.
        getPresenter().sendGift(pageArgs.getToUid() + "", giftItem, AppState.getInstance().getUserInfo().getUid());
    }

    /**
     * 播放vip动画
     */
    private void playVipAnimation() {
        // Plays only when the animated badge is visible and not already running, so repeated calls
        // from showUserInfo and onResume do not restart it.
        if (ivVip != null && ivVip.getVisibility() == View.VISIBLE && !vipAnimating) {
            String hallUrl = fakeVip ? "svga/anchor_fake_vip.svga" : "vip_icon.svga";
            ImageLoader.parseSvgaAsset(hallUrl, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    // The parse completes asynchronously, so the view may already be unbound by
                    // the time it returns.
                    if (ivVip == null) {
                        return;
                    }
                    // Any running animation is stopped before the new drawable is set, then
                    // vipAnimating is raised only after the start succeeds.
                    ivVip.stopAnimation();
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    ivVip.setImageDrawable(drawable);
                    ivVip.startAnimation();
                    vipAnimating = true;
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    /**
     * Sets the follow state in pageArgs, optionally adjusts the fan count by one and swaps the
     * follow/unfollow layouts. count is false when showing server data and true after a follow
     * action, e.g. 120 fans and a successful follow gives 121.
     */
    private void updateFocusState(boolean focused, boolean count) {
        if (isFinishing()) {
            return;
        }
        try {
            if (pageArgs == null) {
                return;
            }
            // pageArgs stores the state as an int, 1 for followed and 0 for not.
            pageArgs.setFocused(focused?1:0);
            if (profileInfo != null) {
                if (focused) {
                    if (count) {
                        profileInfo.setFansNum(profileInfo.getFansNum() + 1);
                    }
                } else {
                    if (count) {
                        profileInfo.setFansNum(profileInfo.getFansNum() - 1);
                    }
                }
                tvFans.setText(ViewUtils.formatCount(profileInfo.getFansNum(),true));
            }
            lyFocused.setVisibility(focused ? View.VISIBLE : View.GONE);
            lyUnFocus.setVisibility(focused ? View.GONE : View.VISIBLE);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a new report-reason dialog on each call and resets selectedReason so an earlier
     * choice never carries over.
     */
    private void showReasonPopup() {
        ClickablePopup popup = new ClickablePopup(this, R.layout.mm);
        selectedReason = -1;
        popup.setClickTargets(new int[]{R.id.e4, R.id.tn}, new PopupListener() {

            @Override
            public void onItemClick(int viewId) {
                if (viewId == R.id.tn) {//cancel
                    popup.dismiss();
                } else if (viewId == R.id.e4) {//confirm
                    // Sends the currently selected reason; the confirm button is disabled until a
                    // radio is checked, so -1 is not sent through this button.
                    getPresenter().reportUser(pageArgs.getToUid(), selectedReason);
                    popup.dismiss();
                }
            }

            @Override
            public void onHide(BasePopupView view) {
                // The popup hands its view to onHide, which is where the buttons, radio listener
                // and localized labels are set up.
                Button buttonConfirm = view.findViewById(R.id.e4);
                if (selectedReason == -1) {
                    buttonConfirm.setEnabled(false);
                }
                ((RadioGroup) view.findViewById(R.id.a9d)).setOnCheckedChangeListener((group, checkedId) -> {
                    buttonConfirm.setEnabled(true);
                    // Maps each radio button to a fixed reason code: e8 to 3, ed to 4, ei to 1, ej
                    // to 2; any other id leaves the previous value.
                    switch (checkedId) {
                        case R.id.e8: {
                            selectedReason = 3;
                            break;
                        }
                        case R.id.ed: {
                            selectedReason = 4;
                            break;
                        }
                        case R.id.ei: {
                            selectedReason = 1;
                            break;
                        }
                        case R.id.ej: {
                            selectedReason = 2;
                            break;
                        }
                    }
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                });
                LanguageManager binder = LanguageManager.getInstance();
                binder.setText(view.findViewById(R.id.aqp), R.string.a59)
                        .setText(view.findViewById(R.id.ei), R.string.a5b)
                        .setText(view.findViewById(R.id.ej), R.string.a5c)
                        .setText(view.findViewById(R.id.e8), R.string.a5_)
                        .setText(view.findViewById(R.id.ed), R.string.a5a)
                        .setText(view.findViewById(R.id.e4), R.string.uo);
            }
        });
        // isDestroyOnDismiss(true) matches the per-call creation of the popup, so each report
        // attempt gets fresh views.
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show();
    }

    @Override
    public void showReceivedGifts(List<GiftItem> giftList) {
        // The list is stored even when the adapter is absent so updateAnchorTip can still test
        // whether it is empty.
        if (giftAdapter != null) {
            giftAdapter.setGifts(giftList);
        }
        this.giftList = giftList;
        updateAnchorTip();
    }

    @Override
    public void showLoading() {
        if (ivLoading != null) {
            ivLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        if (ivLoading != null) {
            ivLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showImMessage(int type, Object messageData) {
        // Acts only on message type 10316 and only while this activity is on top, so the popup
        // never appears over another screen.
        if (type == 10316 && AppUtils.isTopActivity(this, this.getClass().getName())) {
            PopupDialogs.showTextPopup(this, (String) messageData);
        }
    }

    @Override
    public void showSentGift(GiftItem gift) {
        // The send result can arrive after the user left, when playing an animation would be
        // pointless.
        if (this.isFinishing()) {
            return;
        }
        moreMenuPopup.dismiss();
        String giftImg = gift.getImg();
        // Takes the text after the last slash of the image URL, e.g. "a/b/rose.png" gives
        // "rose.png"; with no slash, lastIndexOf returns -1 and the whole string is kept.
        String giftTitle = gift.getImg().substring(giftImg.lastIndexOf("/") + 1);


        // A cached entry decides the effect type; otherwise the svga field is inspected: empty
        // gives 0 (static image), a name ending in .mp4 or .MP4 gives 2 (VAP), anything else gives
        // 1 (SVGA).
        GiftItem cachedGift = SvgaCacheHelper.findByGiftId(gift.getId());
        int giftType = 0;
        if (cachedGift != null) {
            giftType = cachedGift.getEffectType();
        } else {
            if (!TextUtils.isEmpty(gift.getSvga())) {
                if (gift.getSvga().endsWith(".mp4") || gift.getSvga().endsWith(".MP4")) {
                    giftType = 2;
                } else {
                    giftType = 1;
                }
            }
        }
        // When AppUtils.isAllowed() is true the type is forced to 0, so only the static image
        // animation plays regardless of the cache or file type.
        if (AppUtils.isAllowed()) {
            giftType = 0;
        }
        switch (giftType) {
            case 0: {
                giftAnimator.playImage(giftTitle, giftImg);
                break;
            }
            case 1: {
                String svgaTitle = gift.getSvga().substring(gift.getSvga().lastIndexOf("/") + 1);
                giftAnimator.playSvga(svgaTitle, gift.getSvga(), giftImg, giftTitle);
                break;
            }
            case 2: {
                String vapTitle = gift.getSvga();
                giftAnimator.playVap(vapTitle, giftImg, giftTitle);
                break;
            }
        }

        // Deducts the price locally, e.g. balance 500 and price 99 leaves 401, so the gift panel
        // shows the new balance without a wallet reload.
        long newBalance = AppState.getInstance().getUserInfo().getWallet().getBalance() - gift.getPrice();
        AppState.getInstance().getUserInfo().getWallet().setBalance(newBalance);
        // Reloads received gifts so the sent gift shows in the list and the anchor tip is
        // re-evaluated.
        getPresenter().loadReceivedGifts(pageArgs.getToUid());
    }

    @Override
    public void showUserVideos(List<UserVideoListResponse.UserVideo> videoList) {
        // An empty or null list hides the whole stories section rather than showing an empty row.
        if (videoList != null && videoList.size() > 0) {
            lyStories.setVisibility(View.VISIBLE);
            if (storyAdapter != null) {
                storyAdapter.setVideos(videoList);
            }
        } else {
            lyStories.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserInfo(UserInfoResponse response) {
        // ivBunny null means the views are not bound, e.g. the activity is already gone, so the
        // response is dropped.
        if (ivBunny == null) {
            return;
        }
        profileInfo = response.getResponseData();

        // A nonzero vip value marks an honor member; a signed value of exactly 1 marks a signed
        // user, and either one shows a badge.
        boolean honor = profileInfo.getVip() != 0;
        boolean bunny = profileInfo.getIsSigned() == 1;

        this.fakeVip = bunny;
        if (bunny) {
            ivBunny.setVisibility(View.VISIBLE);
            // The bunny icon sits 42.5 dp from the top when the VIP badge is also shown and 47.5
            // dp otherwise; the margin is applied only if the layout supports margins.
            int topMargin = ViewUtils.dpToPxDefault(honor ? 42.5f : 47.5f);
            ViewGroup.LayoutParams lp = ivBunny.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams ml = (ViewGroup.MarginLayoutParams) lp;
                ml.topMargin = topMargin;
                ivBunny.setLayoutParams(ml);
            }
        } else {
            ivBunny.setVisibility(View.GONE);
        }

        if (!honor && !bunny) {
            ivVipSilence.setVisibility(View.GONE);
            ivVip.setVisibility(View.GONE);
        } else {
            // When DevicePermissionHelper.isMoto() is true a static icon replaces the SVGA badge,
            // and signed users get their own static drawable.
            if (DevicePermissionHelper.isMoto()) {
                if (bunny) {
                    ivVipSilence.setImageResource(R.drawable.a5i);
                }
                ivVipSilence.setVisibility(View.VISIBLE);
                ivVip.setVisibility(View.GONE);
            } else {
                ivVipSilence.setVisibility(View.GONE);
                ivVip.setVisibility(View.VISIBLE);
                playVipAnimation();
            }
        }

        int age = profileInfo.getAge();
        String name = profileInfo.getNick();
        // Produces text like "Anna , 24" from nick and age.
        String nick = name + " , " + age;

        tvNick.setText(nick);
        tvAddress.setText(profileInfo.getIpcountry());
        // Follow state from the server is applied without changing the fan count, since that count
        // already comes from the server.
        pageArgs.setFocused(profileInfo.getFocused());
        updateFocusState(profileInfo.getFocused() == 1, false);

        ImageLoader.loadCircleUrlImage(this, profileInfo.getAvatar(),
                AppState.getInstance().getSexIconRes(profileInfo.getSex()), ivHeadPortrait);

        String sign = profileInfo.getSign();
        // A null, empty or whitespace-only signature hides the signature view entirely.
        if (sign == null || sign.trim().length() == 0) {
            tvSign.setText(null);
            tvSign.setVisibility(View.GONE);
        } else {
            tvSign.setText(profileInfo.getSign());
            tvSign.setVisibility(View.VISIBLE);
        }
        BackgroundBuilder.factory
                .create(tvSign)
                .solidShape(Color.parseColor("#FFF6F6F6"), ViewUtils.dpToPxDefault(10));
        // Photos are requested only after user info arrives, so the empty-photo fallback in
        // showUserPhotos can use this profile's avatar.
        getPresenter().loadUserPhotos(pageArgs.getToUid());

        // Covers the case where the gift list arrived before the profile, when the earlier call
        // did nothing.
        updateAnchorTip();
    }

    @Override
    public void finish() {
        super.finish();
        // The pager is destroyed after super.finish(), so any work it holds stops when the page
        // closes.
        if (vpfOthersPhoneView != null) {
            vpfOthersPhoneView.destroy();
        }
    }

    @Override
    public void showVmtList(List<GiftItem> giftList) {
        if (giftGridAdapter != null) {
            // Appends the downloaded gift list to the grid; used only when AppState had no cached
            // gifts at init.
            giftGridAdapter.addData(giftList);
        }
    }

    /**
     * Tapping any received gift opens the full gift list through the gifts row click.
     */
    private void onGiftItemClick(int pos, GiftItem item) {
        lyGifts.performClick();
    }

    @Override
    public void showBlockedNotice() {
        if (resumed) {
            PopupDialogs.showLogoutPopup(this);
        }
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .navigationBarEnable(false)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .init();

        // The intent extra supplies the target user's uid and sex, which the adapters and every
        // presenter call below depend on.
        pageArgs = (CallInfo) getIntent().getSerializableExtra("extra_data");
        clickFilter = new ClickGuard();
        // Registers a 1000 interval for the follow, unfollow, gift, call and message buttons;
        // onClick checks the same ids so double taps are ignored.
        clickFilter.register(1000,
                R.id.a3a,
                R.id.a3g,
                R.id.xa,
                R.id.t7,
                R.id.w0);
        LanguageManager binder = LanguageManager.getInstance();
        binder.setText(tvFollow, R.string.sk)
                .setText(tvGiftRev, R.string.yj)
                .setText(tvStories, R.string.a1d)
                .setText(tvFansTitle, R.string.xc)
                .setText(btnLikeMe, R.string.a0t);

        // Created before any photos load so showUserPhotos can add to it and onPageChosen can read
        // it.
        photoMap = new LinkedHashMap<>();
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvGifts.setLayoutManager(gridLayoutManager);
        rvGifts.addItemDecoration(new EndSpaceDecoration(ViewUtils.dpToPxDefault(15)));
        giftAdapter.setOnItemClickListener(this::onGiftItemClick);
        rvGifts.setAdapter(giftAdapter);

        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(RecyclerView.HORIZONTAL);
        rvStories.setLayoutManager(lm);
        rvStories.addItemDecoration(new EndSpaceDecoration(ViewUtils.dpToPxDefault(12)));
        storyAdapter = new StoryAdapter(this);
        rvStories.setAdapter(storyAdapter);

        // The sex from pageArgs is passed to the pager adapter, which has it before any profile
        // data arrives.
        photoAdapter = new FaceCropPagerAdapter(this, pageArgs.getSex());
        vpfOthersPhoneView.setAdapter(photoAdapter);
        vpfOthersPhoneView.setOnPageChangeCallback(new PhotoViewPager.OnPageChangeCallback() {

            @Override
            public void onPageChosen(int position) {
                // Opens the full-screen viewer only once photos exist, so a tap on an empty pager
                // does nothing.
                if (isFinishing() || photoMap == null || photoMap.size() <= 0
                        || photoAdapter == null) {
                    return;
                }
                Intent intent = new Intent(UserProfileActivity.this, PhotoViewerActivity.class);
                intent.putExtra("extra_pager_type", 1);
                CallInfo callInfo = new CallInfo();
                callInfo.setPhotoMap(photoMap);
                if (pageArgs != null) {
                    callInfo.setToUid(pageArgs.getToUid());
                    callInfo.setSex(pageArgs.getSex());
                }
                intent.putExtra("extra_data", callInfo);
                String url = photoAdapter.getUrls().get(position);
                int index = 0;
                // Counts entries until the tapped URL matches, giving a 1-based position that is
                // reduced by one. With values u1, u2, u3 and u2 tapped the index is 2 and the
                // extra is 1; with no match it ends at the map size and points at the last photo.
                for (Iterator it = photoMap.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    index++;
                    if (url.equals(entry.getValue())) {
                        break;
                    }
                }
                intent.putExtra("extra_index", index - 1);
                startActivity(intent);
            }

            @Override
            public void onPageChanged(int realPosition, boolean last, boolean isUserHandle) {
                // Keeps the dot indicator in step with the page the pager reports as current.
                if (picIndicatorView != null) {
                    picIndicatorView.setCurrentPosition(realPosition);
                }
            }
        });

        Typeface typeface = FontCache.getInstance().getTypeface("hsign_font");
        if (typeface != null) {
            tvFans.setTypeface(typeface);
        }
        // Gifts, user info and videos are requested in parallel; their callbacks may return in any
        // order.
        getPresenter().loadReceivedGifts(pageArgs.getToUid());
        getPresenter().loadUserInfo(pageArgs.getToUid());
        getPresenter().loadUserVideos(pageArgs.getToUid());
        // Uses the gift catalog cached in AppState when it has entries and only fetches it
        // otherwise.
        int giftMapSize = AppState.getInstance().getGiftMap().size();
        if (giftMapSize > 0) {
            giftGridAdapter.setList(AppState.getInstance().getGiftMap().values());
        } else {
            getPresenter().loadVmtList();
        }
        giftGridAdapter.setOnItemClickListener(this::onGiftGridItemClick);
        moreMenuPopup = new BottomListPopup(this, R.layout.ki);
        // Only the e_ view in the panel is clickable here; it opens the data page with source page
        // "2015" and closes the panel.
        moreMenuPopup.setListener(new int[]{R.id.e_}, new PopupListener() {

            @Override
            public void onItemClick(int viewId) {
                DialogInfo event = new DialogInfo();
                event.setFromPage("2015");
                JumpRouter.openDataPage(UserProfileActivity.this, event);
                moreMenuPopup.dismiss();

            }

            @Override
            public void onHide(BasePopupView view) {
                // The gift grid uses two horizontal rows with a scrollbar decoration and shares
                // giftGridAdapter, so gifts loaded later appear in the panel.
                popupGiftList = view.findViewById(R.id.a_n);
                LinearLayoutManager giftLayoutManager = new GridLayoutManager(UserProfileActivity.this, 2);
                giftLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                popupGiftList.setLayoutManager(giftLayoutManager);
                popupGiftList.addItemDecoration(new HorizontalScrollbarDecoration());
                popupGiftList.setAdapter(giftGridAdapter);

                coinsCountView = view.findViewById(R.id.akb);
                // The balance is shown when the panel view is built; onClick refreshes it on each
                // open because the deduction in showSentGift changes it.
                String balanceText = String.valueOf(AppState.getInstance().getUserInfo().getWallet().getBalance());
                coinsCountView.setText(balanceText);
                TextView autoFollowText = view.findViewById(R.id.aml);
                // The auto-follow hint text differs for male and non-male users, chosen from
                // AppState.
                if (AppState.getInstance().isMaleUser()) {
                    autoFollowText.setText(LanguageManager.getInstance().getString(R.string.z0));
                } else {
                    autoFollowText.setText(LanguageManager.getInstance().getString(R.string.yz));
                }
                TextView tv = view.findViewById(R.id.e_);
                tv.setText(LanguageManager.getInstance().getString(R.string.y8));
            }
        });

        reportPopup = new AttachClickPopup(this, R.layout.mn);
        reportPopup.setClickTargets(new int[]{R.id.apc, R.id.ajg}, new PopupListener() {

            @Override
            public void onItemClick(int viewId) {
                if (viewId == R.id.apc) {
                    showReasonPopup();
                } else if (viewId == R.id.ajg) {
                    // Passes the current blocked value so the presenter can toggle it; the result
                    // comes back through showBlockResult.
                    getPresenter().blockUser(profileInfo.getBlocked(), pageArgs.getToUid());
                }
                reportPopup.dismiss();
            }

            @Override
            public void onHide(BasePopupView view) {
                reportConfirmView = view.findViewById(R.id.ajg);
                // Labels the block item from the blocked value: 0 shows the block string, any
                // other value the unblock string.
                if (profileInfo.getBlocked() == 0) {
                    reportConfirmView.setText(getLocalizedString(R.string.u_));
                } else {
                    reportConfirmView.setText(getLocalizedString(R.string.abd));
                }
                LanguageManager.getInstance().setText(view.findViewById(R.id.apc), R.string.a59)
                        .setText(view.findViewById(R.id.ajg), profileInfo.getBlocked() == 0 ? R.string.u_ : R.string.abd);
            }
        });

        // Gift animations play on three views: an ImageView for static images, an SVGAImageView
        // and a VAP AnimView, matching giftType 0, 1 and 2 in showSentGift.
        giftAnimator = new GiftAnimator(this, ivShowSystemGift, ivSvgaGift, vapGift);
        // Records this profile visit on the server with visit type 2, the uid coming from
        // pageArgs.
        ServerApi2.getInstance().reportVisitorRecord(pageArgs.getToUid(), 2);
    }

    @Override
    public boolean isLoading() {
        return ivLoading != null && ivLoading.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showUserPhotos(Map<Integer, String> map) {
        if (isFinishing()) {
            return;
        }

        // The first nonempty result fills photoUrls and adds to photoMap in map order, which the
        // viewer index lookup relies on.
        if (map != null && map.size() > 0) {
            photoUrls = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                photoUrls.add(entry.getValue());
                photoMap.put(entry.getKey(), entry.getValue());
            }
            emptyPhotoView.setVisibility(View.GONE);
            vpfOthersPhoneView.setVisibility(View.VISIBLE);
            picIndicatorView.setVisibility(View.VISIBLE);

            // The offscreen limit is the photo count capped at 10, e.g. 14 photos give 10 and 3
            // photos give 3.
            int offscreenCount = Math.min(photoUrls.size(), 10);
            vpfOthersPhoneView.setOffscreenPageLimit(offscreenCount);
            picIndicatorView.setPictureSize(photoUrls.size());
            picIndicatorView.setCurrentPosition(0);
            photoAdapter.setUrls(photoUrls);
            vpfOthersPhoneView.setItemCount(photoUrls.size());
        } else {
            emptyPhotoView.setVisibility(View.VISIBLE);
            vpfOthersPhoneView.setVisibility(View.GONE);
            picIndicatorView.setVisibility(View.GONE);

            // Without photos the single image shows the avatar, falls back to the default avatar
            // when that is null or empty, and uses the sex icon as placeholder, center-cropped.
            String emptyUrl = null;
            if (profileInfo != null) {
                emptyUrl = profileInfo.getAvatar();
                if (emptyUrl == null || emptyUrl.length() == 0) {
                    emptyUrl = profileInfo.getDefaultAvatar();
                }
            }
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) GlideHelper
                    .applyDrawableCacheStrategy(Glide.with(this).load(emptyUrl))
                    .placeholder(AppState.getInstance().getSexIconRes(profileInfo.getSex())))
                    .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop()));
            requestBuilder.into(emptyPhotoView);
        }
    }


    @Override
    public void updateFocusState(int focused) {
        // Any server reply to a follow request re-enables the follow buttons.
        followRequesting = false;
        if (profileInfo != null) {
            profileInfo.setFocused(focused);
        }
        // Passes count true so the fan count moves by one in the direction of the new state.
        updateFocusState(focused == 1, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // Auto-scroll is held and the VIP animation stopped while in the background; vipAnimating
        // is cleared so onResume starts it again.
        wasPaused = true;
        if (vpfOthersPhoneView != null) {
            vpfOthersPhoneView.holdAutoScroll();
        }
        if (ivVip != null && ivVip.getVisibility() == View.VISIBLE) {
            ivVip.stopAnimation();
            vipAnimating = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Auto-scroll restarts only if onPause had held it.
        if (vpfOthersPhoneView != null && vpfOthersPhoneView.isHolding()) {
            vpfOthersPhoneView.resumeAutoScroll();
        }
        if (wasPaused) {
            wasPaused = false;
            if (pageArgs != null) {
                // Videos are reloaded after returning, so changes made on other screens, such as
                // the story viewer, show here.
                getPresenter().loadUserVideos(pageArgs.getToUid());
            }
        }

        // Restarts the VIP badge animation that onPause stopped, if the badge is still visible.
        if (ivVip.getVisibility() == View.VISIBLE) {
            if (!vipAnimating) {
                playVipAnimation();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fb;
    }

    @OnClick({R.id.sm, R.id.a3a, R.id.a3g, R.id.xa, R.id.t7, R.id.t9, R.id.w0, R.id.w6, R.id.a3c})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sm: {
                finish();
                break;
            }
            case R.id.t9:
            case R.id.t7: {
                // Both call buttons share the t7 throttle key, so a tap on either blocks the other
                // for the same interval.
                if (clickFilter.canClick(R.id.t7, 1000)) {
                    if (profileInfo == null) {
                        ToastUtil.showNormalToast(this, getLocalizedString(R.string.aaq));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // Marks the source of the call before starting it, then passes the profile's
                    // nick, age, follow state, uid, avatar, sex and signed flag with chat type 0.
                    PageCodes.actionCode = "1005";
                    JumpRouter.startCallWithInfo(this, new model2.CallInfo()
                            .setProfile(profileInfo.getNick(), profileInfo.getAge(), profileInfo.getFocused(),
                                    profileInfo.getUid(), profileInfo.getAvatar(), profileInfo.getSex(),
                                    profileInfo.getIsSigned())
                            .setChatType(0));
                }
                break;
            }
            case R.id.xa: {
                if (clickFilter.canClick(R.id.xa, 1000)) {
                    // Refreshes the panel balance only if the panel has already been built; the
                    // first open builds it with the current balance.
                    if (coinsCountView != null) {
                        coinsCountView.setText(String.valueOf(AppState.getInstance().getUserInfo().getWallet().getBalance()));
                    }
                    new XPopup.Builder(this).hasShadowBg(false).isDestroyOnDismiss(false).asCustom(moreMenuPopup).show();
                }
                break;
            }
            case R.id.a3a: {
                // followRequesting and the click throttle both must allow the tap, so one follow
                // request is in flight at a time.
                if (!followRequesting) {
                    if (clickFilter.canClick(R.id.a3a, 1000)) {
                        followRequesting = true;
                        getPresenter().focusUser(1, pageArgs.getToUid());
                    }
                }
                break;
            }
            case R.id.a3c: {
                Intent intent = new Intent(this, MyGiftsActivity.class);
                // The gifts screen receives the target uid as a number, while the chat screen
                // below receives it as a String.
                intent.putExtra("extra_uid", pageArgs.getToUid());
                startActivity(intent);
                break;
            }
            case R.id.a3g: {
                if (!followRequesting) {
                    if (clickFilter.canClick(R.id.a3g, 1000)) {
                        followRequesting = true;
                        getPresenter().focusUser(0, pageArgs.getToUid());
                    }
                }
                break;
            }
            case R.id.w0: {
                if (clickFilter.canClick(R.id.w0, 1000)) {
                    Intent intent = new Intent(this, PrivateChatActivity.class);
                    intent.putExtra("extra_uid", String.valueOf(pageArgs.getToUid()));
                    startActivity(intent);
                }
                break;
            }
            case R.id.w6: {
                if (profileInfo == null) {
                    ToastUtil.showNormalToast(this, getLocalizedString(R.string.a2_));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The block label is refreshed before showing the popup because showBlockResult
                // may have changed the blocked value since it was built.
                if (reportConfirmView != null) {
                    if (profileInfo.getBlocked() == 0) {
                        reportConfirmView.setText(getLocalizedString(R.string.u_));
                    } else {
                        reportConfirmView.setText(getLocalizedString(R.string.abd));
                    }
                }
                // The report popup is anchored to the more button with a fixed offset and no
                // dimmed background.
                new XPopup.Builder(this)
                        .atView(view)
                        .offsetX(25)
                        .offsetY(13)
                        .hasShadowBg(false)
                        .isDestroyOnDismiss(true).asCustom(reportPopup).show();
                break;
            }
        }
        // Early-return branches send their own tracking call before returning, so every handled
        // click is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showBlockResult(int block, String msg) {
        // The new blocked value is stored only when a profile is loaded; the server message toast
        // is also shown only then.
        if (profileInfo != null) {
            profileInfo.setBlocked(block);
            ToastUtil.showNormalToast(MainApplication.getInstance(), msg);
        }
    }

    @Override
    public void showError(int errCode) {
        if (isFinishing()) {
            return;
        }
        String msg;
        switch (errCode) {
            // Error 1024 shows the same message as the more button without a profile; 21001 also
            // opens the data page with source "2015"; 120001 and 120007 share one message; any
            // other code shows the fixed fallback text.
            case 1024: {
                msg = getLocalizedString(R.string.a2_);
                break;
            }
            case 21001: {
                msg = getLocalizedString(R.string.vg);
                DialogInfo event = new DialogInfo();
                event.setFromPage("2015");
                JumpRouter.openDataPage(UserProfileActivity.this, event);
                break;
            }
            case 120001:
            case 120007: {
                msg = getLocalizedString(R.string.aau);
                break;
            }
            default:
                msg = "Sent KLYT Fail";
        }
        // Uses the application context so the toast can show even as this activity closes.
        ToastUtil.showNormalToast(MainApplication.getInstance(), msg);
    }
}
