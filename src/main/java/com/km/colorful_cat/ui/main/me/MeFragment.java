/*
 * Shows the signed-in user's own profile page: header counters, horizontal strips of photos,
 * stories and received gifts, VIP and anchor entries, and a blurred copy of the avatar behind the
 * content. Each onResume and each pull-to-refresh asks the presenter for user info, gifts, photos,
 * videos and, for sex value 2, the anchor profile. The presenter answers through the MeView
 * callbacks, which write results into the views and cache some of them in UserSession. initView
 * must run before those callbacks, because it creates the adapters and looks up the header child
 * views they write to.
 */
package com.km.colorful_cat.ui.main.me;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.MinePhotoAdapter;
import com.km.colorful_cat.adapter.MyGiftsReceiveShowAdapter;
import com.km.colorful_cat.adapter.VideoListAdapter;
import com.km.colorful_cat.base.BaseFragment;
import com.km.colorful_cat.callback.VideoUploadManager;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.AppCnf;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.data.model.api.Gift;
import com.km.colorful_cat.ui.main.me.edit.EditProfileActivity;
import com.km.colorful_cat.ui.main.me.my_gift.MyGiftActivity;
import com.km.colorful_cat.ui.main.me.settings.SettingsActivity;
import com.km.colorful_cat.ui.webview.WebActivity;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.DeviceSettings;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.WalletViewBinder;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.km.colorful_cat.weight.EndSpacingDecoration;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides MeView, it listens for the photo strip's add item, the story strip's add item and
 * VideoUploadManager upload events.
 */
public class MeFragment extends BaseFragment<MePresenter> implements MeView, MinePhotoAdapter.OnAddPhotoListener, VideoListAdapter.OnAddClickListener, VideoUploadManager.UploadListener {
    @BindView(R.id.refresh_me)
    SwipeRefreshLayout refreshLayoutMe;
    @BindView(R.id.rv_my_photo)
    RecyclerView rvMyPhoto;
    @BindView(R.id.rv_my_stories)
    RecyclerView rvMyStories;
    @BindView(R.id.rv_gift_receive)
    RecyclerView rvGiftReceive;

    @BindView(R.id.tv_uid)
    TextView tvUid;
    /**
     * Not bound by ButterKnife: initView takes it from the coins header's tv_count child, so it
     * stays null until initView runs, and showUserInfo writes the balance into it.
     */
    TextView tvCoinCount;
    @BindView(R.id.tv_name_age)
    TextView tvNameAge;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_brief_introduction)
    TextView tvBriefIntroduction;
    @BindView(R.id.tv_follower_count)
    TextView tvFollowerCount;
    @BindView(R.id.tv_followers)
    TextView tvFollowers;
    @BindView(R.id.tv_following_count)
    TextView tvFollowingCount;
    @BindView(R.id.tv_following)
    TextView tvFollowing;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.layout_me_head_vip)
    ConstraintLayout layoutMeHeadVip;
    @BindView(R.id.layout_me_head_coins)
    ConstraintLayout layoutMeHeadCoins;
    @BindView(R.id.layout_me_head_gifts)
    ConstraintLayout layoutMeHeadGifts;
    @BindView(R.id.layout_me_head_anchor)
    ConstraintLayout layoutMeHeadAnchor;
    @BindView(R.id.layout_me_coupons)
    ConstraintLayout layoutMeCoupons;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_vip_level)
    ImageView ivVipLevel;
    @BindView(R.id.iv_vip_silence)
    ImageView ivVipSilence;
    @BindView(R.id.iv_vip_anim)
    SVGAImageView ivVipAnim;
    /**
     * Receives the blurred avatar, or the default background, as its background drawable in
     * showUserInfo.
     */
    @BindView(R.id.iv_blur2)
    ImageView ivBlur;
    @BindView(R.id.view)
    ConstraintLayout bottomView;
    @BindView(R.id.iv_profile)
    ImageView ivProfile;
    @BindView(R.id.ly_sign_empty)
    LinearLayout lySignEmpty;
    @BindView(R.id.ns_container)
    NestedScrollView nsContainer;
    @BindView(R.id.fl_blur_layout)
    FrameLayout flBlurLayout;
    @BindView(R.id.iv_bunny_me)
    ImageView ivBunnyMe;

    @BindView(R.id.cly_vip_in)
    ConstraintLayout vipContentLayout;
    @BindView(R.id.vip_tip_icon)
    ImageView vipTipIcon;
    @BindView(R.id.vip_tip_light_icon)
    SVGAImageView vipTipLightIcon;
    @BindView(R.id.iv_blur_cover)
    ImageView ivBlurCover;
    /**
     * Assigned in initView only for sex value 2; otherwise showAnchorProfile looks it up the first
     * time it needs it.
     */
    private TextView tvAnchorTitle;
    private MinePhotoAdapter photoAdapter;
    private VideoListAdapter storyAdapter;
    private MyGiftsReceiveShowAdapter giftAdapter;
    private TextView tvCouponsTitle;
    private ImageView ivCouponsIcon;
    /**
     * One-shot flag: initView sets it and resetScroll clears it, so only the first resume after
     * the view is built scrolls back to the top.
     */
    private boolean shouldResetScroll;

    @Inject
    public MeFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_134;
    }

    @Override
    public void onError(int code, String mess) {

    }


    /**
     * Shared by the gifts header entry and the gift strip's item listener.
     */
    private void openMyGifts() {
        startActivity(new Intent(getContext(), MyGiftActivity.class));
    }

    /**
     * 刷新所有数据
     */
    private void refreshAllData() {
        // Issues the same loads as onResume; each presenter reply arrives through its own show
        // callback, and stopRefreshing stops the pull-to-refresh spinner.
        getPresenter().loadUserInfo(UserSession.getInstance().getUid());
        getPresenter().loadReceivedGifts(UserSession.getInstance().getUid());
        getPresenter().loadUserPhotos(UserSession.getInstance().getUid());
        getPresenter().loadUserVideos(UserSession.getInstance().getUid());
        // The anchor profile is requested only for sex value 2, the same check used in initView
        // and onResume.
        if (UserSession.getInstance().getUserInfo().getSex() == 2) {
            getPresenter().loadAnchorProfile();
        }
    }

    /**
     * 重置滚动位置到顶部
     */
    private void resetScrollIfNeeded() {
        // Runs from a 100 ms delayed post in onResume, so the fragment may already be detached by
        // then.
        if (isAdded()) {
            resetScroll();
        }
    }

    /**
     * Target of the delayed retry in showUserInfo; the isAdded check stops the retry once the
     * fragment is gone.
     */
    private void refreshUserInfo() {
        if (isAdded()) {
            getPresenter().loadUserInfo(UserSession.getInstance().getUid());
        }
    }

    private void resetScroll() {
        if (shouldResetScroll) {
            shouldResetScroll = false;
            // The blur layer is set to 0 at once, while the container animates toward 0; during
            // the animation the scroll listener keeps setting the layer to each new offset.
            if (nsContainer != null) {
                nsContainer.smoothScrollTo(0, 0);
                flBlurLayout.setScrollY(0);
            }
        }
    }

    /**
     * showDialog is passed to EditProfileActivity as extra_show_dialog; the avatar tap passes true
     * and the profile text fields pass false.
     */
    private void openEditProfile(boolean showDialog) {
        Intent intent = new Intent(getContext(), EditProfileActivity.class);
        intent.putExtra("extra_show_dialog", showDialog);
        startActivity(intent);
    }

    /**
     * Callers pass 1 from the follower views and 0 from the following views; the uid always comes
     * from UserSession.
     */
    private void openFollowList(int type) {
        CallLauncher.openDormeRia(getContext(), UserSession.getInstance().getUid(), type, false);
    }

    @Override
    public void initView() {
        // Arms the single scroll-to-top that the first onResume after this will perform.
        shouldResetScroll = true;

        // 头部添加照片item
        photoAdapter = new MinePhotoAdapter(getContext(), this);
        LinearLayoutManager lmp = new LinearLayoutManager(getContext());
        lmp.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Adds a 12 dp end spacing decoration between photo items; the story strip uses the same
        // value and the gift strip uses 13 dp.
        rvMyPhoto.addItemDecoration(new EndSpacingDecoration(ScreenUtils.dpToPx(12.0F)));
        rvMyPhoto.setLayoutManager(lmp);
        rvMyPhoto.setAdapter(photoAdapter);
        refreshLayoutMe.setColorSchemeResources(R.color.theme);
        // Pull-to-refresh reloads every section; the spinner is cleared in stopRefreshing and in
        // onPause.
        refreshLayoutMe.setOnRefreshListener(() -> {
            refreshAllData();
        });
        storyAdapter = new VideoListAdapter(getContext(), 0);
        storyAdapter.setAddClickListener(this);
        LinearLayoutManager lm2 = new LinearLayoutManager(getContext());
        lm2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMyStories.addItemDecoration(new EndSpacingDecoration(ScreenUtils.dpToPx(12.0F)));
        rvMyStories.setLayoutManager(lm2);
        rvMyStories.setAdapter(storyAdapter);

        giftAdapter = new MyGiftsReceiveShowAdapter();
        // Tapping any received gift opens the full gift list instead of the single gift.
        giftAdapter.setListener(() -> {
            openMyGifts();
        });
        LinearLayoutManager lm3 = new LinearLayoutManager(getContext());
        lm3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGiftReceive.addItemDecoration(new EndSpacingDecoration(ScreenUtils.dpToPx(13.0F)));
        rvGiftReceive.setLayoutManager(lm3);
        rvGiftReceive.setAdapter(giftAdapter);


        // The VIP, coins, gifts, anchor and coupons entries reuse one child layout, so each is
        // filled by looking up tv_icon_name, iv_icon or tv_count inside its own container.
        TextView vipName = layoutMeHeadVip.findViewById(R.id.tv_icon_name);
        vipName.setText(ValuesUtils.getInstance().getString(R.string.become_vip));
        ImageView vipIcon = layoutMeHeadVip.findViewById(R.id.iv_icon);
        Glide.with(getContext()).load(R.drawable.icon_me_vip).into(vipIcon);
        TextView coinsName = layoutMeHeadCoins.findViewById(R.id.tv_icon_name);
        coinsName.setText(ValuesUtils.getInstance().getString(R.string.coins));
        tvCoinCount = layoutMeHeadCoins.findViewById(R.id.tv_count);
        // Shows the balance cached in UserSession until showUserInfo replaces it with the fresh
        // value.
        tvCoinCount.setText(String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getBalance()));
        ImageView coinsIcon = layoutMeHeadCoins.findViewById(R.id.iv_icon);
        Glide.with(getContext()).load(R.drawable.icon_coins).into(coinsIcon);
        TextView giftsName = layoutMeHeadGifts.findViewById(R.id.tv_icon_name);
        giftsName.setText(ValuesUtils.getInstance().getString(R.string.gifts));
        ImageView giftsIcon = layoutMeHeadGifts.findViewById(R.id.iv_icon);
        Glide.with(getContext()).load(R.drawable.icon_me_gifts).into(giftsIcon);

        // For any sex value other than 2 the anchor entry is hidden here; showAnchorProfile can
        // still make it visible later.
        if (UserSession.getInstance().getUserInfo().getSex() == 2) {
            tvAnchorTitle = layoutMeHeadAnchor.findViewById(R.id.tv_icon_name);
            tvAnchorTitle.setText(ValuesUtils.getInstance().getString(R.string.become_anchor));
            ImageView anchorIcon = layoutMeHeadAnchor.findViewById(R.id.iv_icon);
            Glide.with(getContext()).load(R.drawable.icon_me_anchor).into(anchorIcon);
        } else {
            layoutMeHeadAnchor.setVisibility(View.GONE);
        }

        // Keeps the blur layer at the same offset as the content. For example, scrolling the
        // container to y = 240 sets the layer's scrollY to 240.
        nsContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                flBlurLayout.setScrollY(scrollY);
            }
        });


        //Coupons
        layoutMeCoupons.setVisibility(View.GONE);
        // Coupons start hidden; showUserInfo shows them only when VIP is enabled and the app
        // config contains menu id 1001.
        tvCouponsTitle = layoutMeCoupons.findViewById(R.id.tv_icon_name);
        ivCouponsIcon = layoutMeCoupons.findViewById(R.id.iv_icon);
        ivCouponsIcon.setBackgroundResource(R.drawable.mine_coupons_icon);
        tvCouponsTitle.setText(getString(R.string.coupons));
    }

    @Override
    public void showGifts(List<Gift> datas) {
        // The bound view is null when the response arrives after the view is gone.
        if (this.rvGiftReceive == null) {
            return;
        }
        // An empty, null or not-yet-created source hides the whole strip instead of showing an
        // empty row.
        if (giftAdapter == null || datas == null || datas.size() <= 0) {
            rvGiftReceive.setVisibility(View.GONE);
            return;
        }
        rvGiftReceive.setVisibility(View.VISIBLE);
        List<Gift> data = new ArrayList<>();
        int index = 0;
        // Takes items in order, at most four, and stops at the first gift whose quantity is zero
        // or less. Quantities [5, 3, 0, 7] show only the first two; [9, 8, 7, 6, 5] show the first
        // four.
        for (int i = 0; i < datas.size(); i++) {
            if (index + 1 > 4) {
                //最多展示4个
                break;
            }
            Gift gift = datas.get(i);
            if (gift.getQty() <= 0) {
                //礼物收为0视为没有收到礼物
                break;
            }
            index++;
            data.add(gift);
        }
        giftAdapter.setGifts(data);
    }

    @Override
    public void stopRefreshing() {
        // Called by the presenter when loading ends; it only clears the pull-to-refresh spinner.
        if (refreshLayoutMe.isRefreshing()) {
            refreshLayoutMe.setRefreshing(false);
        }
    }

    @Override
    public void showAnchorProfile(AnchorProfile anchorUserProfile) {
        // The header is left unchanged unless UserSession reports the user as an anchor.
        int status = anchorUserProfile.getData().getAnchorInfo().getAnchor_status();
        if (!UserSession.getInstance().isAnchor()) {
            return;
        }
        layoutMeHeadAnchor.setVisibility(View.VISIBLE);
        // Lazy lookup for users whose entry was hidden in initView, so its title view and icon
        // were never set up.
        if (tvAnchorTitle == null) {
            tvAnchorTitle = layoutMeHeadAnchor.findViewById(R.id.tv_icon_name);
            ImageView anchorIcon = layoutMeHeadAnchor.findViewById(R.id.iv_icon);
            Glide.with(getContext()).load(R.drawable.icon_me_anchor).into(anchorIcon);
        }

        // Anchor status 1 shows the income title; every other status shows the become-anchor
        // title.
        if (status == 1) {
            tvAnchorTitle.setText(ValuesUtils.getInstance().getString(R.string.income));
        } else {
            tvAnchorTitle.setText(ValuesUtils.getInstance().getString(R.string.be_an_anchor2));
        }

    }

    @Override
    public void showUserInfo(GetUserInfoResponse getUserInfoResponse) {
        // Replies that arrive after the fragment is detached are dropped.
        if (!isAdded()) {
            return;
        }
        // A null response schedules another load after 1000 ms. This repeats for as long as the
        // presenter keeps returning null and the fragment stays added.
        if (getUserInfoResponse == null) {
            AppUtils.postDelayed(() -> {
                refreshUserInfo();
            }, 1000L);
            return;
        }

        // The response is cached before any view is updated; initView, onResume and onClick read
        // user info from UserSession.
        UserSession.getInstance().setUserInfo(getUserInfoResponse.getResponseData());
        // When VIP is not enabled this block does nothing, so the coupons entry keeps the GONE
        // state set in initView.
        if (layoutMeCoupons != null && UserSession.getInstance().isVipEnabled()) {
            AppCnf appCnf = UserSession.getInstance().getAppConfig();
            if (appCnf != null && appCnf.isContainsMenuId(1001)) {
                layoutMeCoupons.setVisibility(View.VISIBLE);
            } else {
                layoutMeCoupons.setVisibility(View.GONE);
            }
        }

        // Any non-zero vip value counts as VIP, and the frame, banner and margin below all depend
        // on it.
        boolean vip = getUserInfoResponse.getResponseData().getVip() != 0;
        // A VIP user gets the animated frame and others get the static grey one. When
        // DeviceSettings.isMoto() is true, the static view is forced and the animation hidden in
        // either case.
        if (UserSession.getInstance().isVipEnabled()) {
            if (vip) {
                ivVipSilence.setImageResource(R.drawable.vip_frame);
                ivVipSilence.setVisibility(View.GONE);
                ivVipAnim.setVisibility(View.VISIBLE);
            } else {
                ivVipSilence.setVisibility(View.VISIBLE);
                ivVipSilence.setImageResource(R.drawable.vip_frame_grey);
                ivVipAnim.setVisibility(View.GONE);
            }
            if (DeviceSettings.isMoto()) {
                ivVipSilence.setVisibility(View.VISIBLE);
                ivVipAnim.setVisibility(View.GONE);
            }
        } else {
            ivVipSilence.setVisibility(View.GONE);
            ivVipAnim.setVisibility(View.GONE);
        }

        // Only isSigned equal to 1 shows the bunny; any other value hides it.
        boolean isCheckin = getUserInfoResponse.getResponseData().getIsSigned() == 1;
        if (isCheckin) {
            ivBunnyMe.setVisibility(View.VISIBLE);
        } else {
            ivBunnyMe.setVisibility(View.GONE);
        }

        tvUid.setText("UID:" + getUserInfoResponse.getResponseData().getUid());
        tvCoinCount.setText(String.valueOf(getUserInfoResponse.getResponseData().getWallet().getBalance()));
        tvNameAge.setText(getUserInfoResponse.getResponseData().getNick() + " , " + getUserInfoResponse.getResponseData().getAge());
        tvCountry.setText(getUserInfoResponse.getResponseData().getIpcountry());
        tvFollowerCount.setText(String.valueOf(getUserInfoResponse.getResponseData().getFans_num()));
        tvFollowingCount.setText(String.valueOf(getUserInfoResponse.getResponseData().getFocus_num()));

        // For a null or empty sign, the placeholder row is shown and the text is cleared. The text
        // view stays visible in both cases.
        String sign = getUserInfoResponse.getResponseData().getSign();
        if (sign != null && sign.length() > 0) {
            lySignEmpty.setVisibility(View.GONE);
            tvBriefIntroduction.setVisibility(View.VISIBLE);
            tvBriefIntroduction.setText(sign);
        } else {
            lySignEmpty.setVisibility(View.VISIBLE);
            tvBriefIntroduction.setVisibility(View.VISIBLE);
            tvBriefIntroduction.setText(null);
        }
        String avatar = getUserInfoResponse.getResponseData().getAvatar();
        // Falls back to the session's default avatar resource when the URL does not load.
        ImageUtils2.loadFragmentCropped(this, avatar, UserSession.getInstance().getDefaultAvatarRes(), ivHeadPortrait);

        // Both branches hide the VIP header entry and the level icon. Only the first also attaches
        // a click that tracks event 10302 and binds the VIP icon.
        if (UserSession.getInstance().isVipLevelHidden()) {
            layoutMeHeadVip.setVisibility(View.GONE);
            ivVipLevel.setVisibility(View.GONE);
            ivVipLevel.setOnClickListener(v -> {
                EventTracker.getInstance().track(10302, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            WalletViewBinder.bindVipIcon(ivVipLevel, false);
        } else {
            layoutMeHeadVip.setVisibility(View.GONE);
            ivVipLevel.setVisibility(View.GONE);
        }

        // The VIP banner is shown only to non-VIP users. Its animated icon is replaced by the
        // static one when DeviceSettings.isMoto() is true.
        vipContentLayout.setVisibility(vip ? View.GONE : View.VISIBLE);
        if (!vip) {
            if (DeviceSettings.isMoto()) {
                vipTipLightIcon.setVisibility(View.GONE);
                vipTipIcon.setVisibility(View.VISIBLE);
            } else {
                vipTipLightIcon.setVisibility(View.VISIBLE);
                vipTipIcon.setVisibility(View.GONE);
            }
        }
        if (bottomView != null) {
            ViewGroup.LayoutParams params = bottomView.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) params;
                // The margin tracks the banner above: 0 when the banner is hidden for VIP users,
                // and 58 dp otherwise.
                mParams.topMargin = vip ? 0 : ScreenUtils.dpToPx(58.0F);
                bottomView.setLayoutParams(mParams);
            }
        }

        // A missing avatar, or one equal to the server's default avatar, gets the stock background
        // instead of a blurred photo.
        if (avatar == null || avatar.length() <= 0 || avatar.equals(getUserInfoResponse.getResponseData().getDefaultAvatar())) {
            ivBlurCover.setVisibility(View.GONE);
            ivBlur.setBackgroundResource(R.drawable.mine_bg_default);
        } else {
            // The image is center-cropped and then blurred with radius 65 and sampling 2. submit()
            // loads it with no view target, so the result reaches the screen only through the
            // listener below.
            BlurTransformation blur = new BlurTransformation(65, 2);
            Glide.with(getContext()).load(avatar)
                    .transform(new MultiTransformation<>(new CenterCrop(), blur))
                    .listener(new RequestListener<Drawable>() {
                        private void showDefaultBlur() {
                            ivBlurCover.setVisibility(View.GONE);
                            ivBlur.setBackgroundResource(R.drawable.mine_bg_default);
                        }

                        private void showBlur(Drawable resource) {
                            ivBlurCover.setVisibility(View.VISIBLE);
                            ivBlur.setBackground(resource);
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Both callbacks check isAdded before posting the view change through
                            // AppUtils.postDelayed. Returning false leaves Glide's own handling
                            // of the request in place.
                            if (isAdded()) {
                                AppUtils.postDelayed(this::showDefaultBlur, 0L);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (isAdded()) {
                                AppUtils.postDelayed(() -> showBlur(resource), 0L);
                            }
                            return false;
                        }
                    })
                    .submit();
        }
    }

    @Override
    public void showRechargeSuccess() {
        // After a recharge only user info is reloaded, which refreshes the coin count in
        // showUserInfo.
        getPresenter().loadUserInfo(UserSession.getInstance().getUid());
    }

    @Override
    public void showUserPhotos(Map<Integer, String> photoMap) {
        // Adds the add-photo entry under key -1 with value "add". With three or more photos it
        // goes first, otherwise last. {10:a, 11:b} becomes {10, 11, -1}, and three photos become
        // {-1, then the three}.
        if (photoAdapter != null) {
            if (photoMap == null) {
                photoMap = new LinkedHashMap<>();
            }
            Map<Integer, String> data = new LinkedHashMap<>();
            if (photoMap.size() >= 3) {
                data.put(-1, "add");
                data.putAll(photoMap);
            } else {
                if (photoMap.size() > 0) {
                    data.putAll(photoMap);
                }
                data.put(-1, "add");
            }
            photoAdapter.setPhotoMap(data);
            // The session stores the map without the add entry; a null input is stored as an empty
            // map.
            UserSession.getInstance().setUserPhotos(photoMap);
        }
    }

    @Override
    public void showUserVideos(List<GetUserVideoResponse.UserVideo> videos) {
        // Uses the same layout rule as the photos: the add item comes last below three videos and
        // first from three on.
        if (videos == null) {
            videos = new ArrayList<>();
        }
        List<GetUserVideoResponse.UserVideo> realVideos = new ArrayList<>();
        // This placeholder carries only the add-icon flag and stands for the add button in the
        // strip.
        GetUserVideoResponse.UserVideo item = new GetUserVideoResponse.UserVideo();
        item.setAddIcon(true);
        if (videos.size() < 3) {
            if (videos.size() > 0) {
                realVideos.addAll(videos);
            }
            realVideos.add(item);
        } else {
            realVideos.add(item);
            realVideos.addAll(videos);
        }
        if (storyAdapter != null) {
            storyAdapter.setVideos(realVideos);
        }
        // The session gets the list without the placeholder, or an empty list when the input was
        // null.
        UserSession.getInstance().setUserVideos(videos);
    }

    @Override
    public void onAddPhoto() {
        Intent intent = new Intent(getActivity(), EditProfileActivity.class);
        intent.putExtra("extra_show_dialog", true);
        startActivity(intent);
    }

    /**
     * The lint suppression is needed because the switch below uses resource ids as case labels.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.cly_vip_in, R.id.layout_me_head_vip, R.id.layout_me_head_coins, R.id.layout_me_head_gifts, R.id.layout_me_head_anchor,
            R.id.layout_me_coupons, R.id.tv_follower_count, R.id.tv_followers, R.id.tv_following, R.id.tv_following_count,
            R.id.iv_profile, R.id.tv_brief_introduction, R.id.tv_uid, R.id.iv_copy, R.id.iv_setting, R.id.iv_vip_arrow, R.id.iv_head_portrait, R.id.tv_name_age, R.id.ly_sign_empty, R.id.tv_country})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_copy:
            case R.id.tv_uid:
                //复制UID
                if (UserSession.getInstance().getUid() == 0) {
                    break;
                }
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", "" + UserSession.getInstance().getUid());
                cmb.setPrimaryClip(clip);
                ToastUtil.showNormalToast(AppUtils.getApp(), R.string.Copied);
                break;
            case R.id.iv_setting:
                //设置
                startActivity(new Intent(getContext(), SettingsActivity.class));
                break;
            case R.id.layout_me_head_vip:
            case R.id.cly_vip_in:
                //vip
                CallDialogInfo vipInfo = new CallDialogInfo();
                // The VIP dialog and the coins page each receive a fixed fromPage code set here.
                vipInfo.setFromPage("1001");
                CallLauncher.showVipDialog(getContext(), vipInfo);
                break;
            case R.id.layout_me_coupons:
                //优惠券
                CallLauncher.openAppLink("app://activityCoupons", requireActivity());
                break;
            case R.id.layout_me_head_coins:
                //充值
                CallDialogInfo dialogInfo = new CallDialogInfo();
                dialogInfo.setFromPage("2001");
                CallLauncher.openCoinsPage(getContext(), dialogInfo);
                break;
            case R.id.layout_me_head_gifts:
                //展现礼物页
                openMyGifts();
                break;
            case R.id.layout_me_head_anchor:
                //主播中心
                if (!UserSession.getInstance().isLoggedIn()) {
                    break;
                }
                AnchorProfile anchorProfile = UserSession.getInstance().getAnchorProfile();
                if ((anchorProfile != null && anchorProfile.getData().getAnchorInfo().getAnchor_status() == 1) || UserSession.getInstance().isAnchorActive()) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("extra_urls", AppConstants.ANCHOR_CENTER_URL);
                    intent.putExtra("anchor_center", true);
                    startActivity(intent);
                } else {
                    // Otherwise the cached anchor profile decides: status 0 or 2 opens the anchor
                    // page with 9, and -1 opens it with 6. A null profile or any other status does
                    // nothing.
                    AnchorProfile anchorUserProfile = UserSession.getInstance().getAnchorProfile();
                    if (anchorUserProfile == null) {
                        break;
                    }
                    int anchorStatus = anchorUserProfile.getData().getAnchorInfo().getAnchor_status();
                    switch (anchorStatus) {
                        case 0:
                        case 2:
                            CallLauncher.openAnchorDiamonds(getActivity(), 9, anchorUserProfile);
                            break;
                        case -1:
                            CallLauncher.openAnchorDiamonds(getActivity(), 6, anchorUserProfile);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.iv_head_portrait:
                //修改/添加头像
                openEditProfile(true);
                break;
            case R.id.iv_vip_arrow:
            case R.id.iv_profile:
            case R.id.tv_country:
            case R.id.tv_name_age:
                //编辑资料
                openEditProfile(false);
                break;
            case R.id.tv_followers:
            case R.id.tv_follower_count:
                //粉丝
                openFollowList(1);
                break;
            case R.id.tv_following:
            case R.id.tv_following_count:
                //关注
                openFollowList(0);
                break;
            case R.id.tv_brief_introduction:
            case R.id.ly_sign_empty:
                //编辑签名
                Intent intent = new Intent(getContext(), EditProfileActivity.class);
                intent.putExtra("extra_show_dialog", false);
                intent.putExtra("extra_show_dialog_sign", true);
                getContext().startActivity(intent);
                break;
            default:
                break;
        }
        // Runs for every click, including the cases that stopped early with a break.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the spinner so a refresh left running does not still show it on return.
        if (refreshLayoutMe.isRefreshing()) {
            refreshLayoutMe.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads all sections, because the opened screens such as the editor, gifts
        // and recharge can change this data.
        StatusBarUtils.setupStatusBarForFragment(this, false);
        // 每次进入页面都刷新所有数据
        getPresenter().loadUserInfo(UserSession.getInstance().getUid());
        getPresenter().loadReceivedGifts(UserSession.getInstance().getUid());
        getPresenter().loadUserPhotos(UserSession.getInstance().getUid());
        getPresenter().loadUserVideos(UserSession.getInstance().getUid());
        // 性别为2时刷新主播profile数据
        if (UserSession.getInstance().getUserInfo().getSex() == 2) {
            getPresenter().loadAnchorProfile();
        } else {
            // Unlike refreshAllData, this also hides the anchor entry for users whose sex value is
            // not 2.
            layoutMeHeadAnchor.setVisibility(View.GONE);
        }
        // 尝试重置滚动位置
        AppUtils.postDelayed(this::resetScrollIfNeeded, 100L);
        // The listener is registered only while an upload is running. It is keyed by the class's
        // simple name and receives onProgress and onComplete.
        if (VideoUploadManager.getInstance().isUploading()) {
            VideoUploadManager.getInstance().addListener(getClass().getSimpleName(), this);
        }
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onComplete() {
        // A finished upload reloads the story strip if the fragment is still attached; progress
        // updates are ignored.
        if (isAdded()) {
            getPresenter().loadUserVideos(UserSession.getInstance().getUid());
        }
    }

    /**
     * On the presenter's empty-state callback, only the photos are requested again.
     */
    @Override
    public void showEmptyState() {
        // 刷新照片数据
        getPresenter().loadUserPhotos(UserSession.getInstance().getUid());
    }

    @Override
    public void onAddClick() {
        Intent intent = new Intent(getActivity(), EditProfileActivity.class);
        intent.putExtra("extra_show_dialog", true);
        intent.putExtra("extra_show_dialog_for_video", true);
        startActivity(intent);
    }
}
