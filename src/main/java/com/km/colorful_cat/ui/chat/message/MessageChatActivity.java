/*
 * Runs a one-to-one chat screen with the user whose uid arrives as the "extra_uid" intent extra,
 * and serves as the MessageChatView that a MessagePresenter calls back with history, user info,
 * wallet, gifts, receipts and rankings. Startup runs in a set order: init fetches the peer's info
 * and retries every second until a response arrives, only then does initViews wire up the
 * adapters, popups and guides, and after that showUserInfo fills the header. Live messages pass
 * through showChatMessage, which filters them by sender, plays gift animations and keeps the list
 * scrolled to the newest row. Shared fields such as userInfo, keyboardVisible, exiting and
 * loadingHistory gate clicks and late callbacks, and finish closes every dialog that is still
 * open.
 */
package com.km.colorful_cat.ui.chat.message;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.load.o.q;
import com.bumptech.glide.s.m.p_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faceunity.myrelfu.ui.CircleImageView;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.adapter.GiftAdapter;
import com.km.colorful_cat.adapter.ChatMessageAdapter;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.callback.ResultCallback;
import com.km.colorful_cat.callback.SvgaCacheHelper;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.model.api.AdvRankingInfoResp;
import com.km.colorful_cat.data.model.api.AssistantM;
import com.km.colorful_cat.data.model.api.ChatMessage;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetWalletResponse;
import com.km.colorful_cat.data.model.api.Gift;
import com.km.colorful_cat.data.model.api.GiftIM;
import com.km.colorful_cat.data.model.api.UserListResponse;
import com.km.colorful_cat.network.config.AppConfig;
import com.km.colorful_cat.ui.chat.one2one.CoinsRechargeManager;
import com.km.colorful_cat.ui.expand.AdvDiamondsActivity;
import com.km.colorful_cat.ui.expand.AdvRankingActivity;
import com.km.colorful_cat.ui.vip.VipDialog;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.IntentHelper;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.LocaleUtils;
import com.km.colorful_cat.utils.AnimationUtils2;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.PermissionChecker;
import com.km.colorful_cat.utils.PopupHelper;
import com.km.colorful_cat.utils.MediaFileUtils;
import com.km.colorful_cat.utils.CoinChargePopup;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.event.bus.EventTracker;
import com.km.colorful_cat.weight.BearTextView;
import com.km.colorful_cat.weight.dialog.CustomAttachPopup;
import com.km.colorful_cat.weight.dialog.CustomBottomPopup;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallbackDefaults;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.km.colorful_cat.weight.HorizontalScrollbarDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageChatActivity extends BaseActivity<MessagePresenter> implements MessageChatView {

    @Inject
    ChatMessageAdapter chatAdapter;
    @Inject
    GiftAdapter giftAdapter;
    @BindView(R.id.title_bar_message_chat)
    ConstraintLayout titleBarMessageChat;
    private TextView coinsCountText;
    private RecyclerView giftRecycler;
    /**
     * Holds the peer's data from the startup fetch or the onResume refetch and drives isNewUser
     * and the new-user layout; userInfo below is the peer data stored by showUserInfo and is what
     * the click handlers check.
     */
    private GetUserInfoResponse.ResponseData userData;
    private UserListResponse.User conversationUser;
    private CustomAttachPopup reportPopup;
    private Button getCoinsButton;
    private TextView blockText;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.et_msg_content)
    EditText etMsgContent;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.btn_video_chat)
    Button btnVideoChat;
    @BindView(R.id.tv_private_chat_bunny)
    TextView tvPrivateChatBunny;
    private CustomBottomPopup giftPopup;

    private Uri photoUri;
    private GetUserInfoResponse.ResponseData userInfo;
    /**
     * Stays -1 until a reason is picked in the report popup, and while it is -1 the popup's
     * continue button is disabled.
     */
    private int reportType = -1;
    private boolean isNewUser;
    @BindView(R.id.giftGuideLayout)
    RelativeLayout giftGuideLayout;
    @BindView(R.id.iv_show_gift)
    ImageView ivShowGift;
    @BindView(R.id.iv_svga_gift)
    SVGAImageView ivSvgaGift;
    @BindView(R.id.tv_guideTitle)
    TextView tvGuideTitle;
    @BindView(R.id.iv_guide_arrow)
    ImageView ivGuideArrow;
    @BindView(R.id.tv_guideContent)
    TextView tvGuideContent;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    /**
     * Replaced from the intent in init; several paths parse it with Integer.parseInt, so a value
     * that is not numeric throws there.
     */
    private String targetUid = "";
    private CoinsRechargeManager giftDialog;
    private CoinChargePopup promptDialog;
    /**
     * True when the peer uid passes AppConstants.isInUidRange; it switches updateLayoutForUser to
     * the layout with camera and photo buttons and no tips or guide.
     */
    private boolean isServiceAccount;
    private boolean isRtl;
    @BindView(R.id.cl_new_top_bg)
    ImageView ivNewTopBg;
    @BindView(R.id.cl_new_top_layout)
    ConstraintLayout clNewTopLayout;
    private boolean userInfoLoaded;
    @BindView(R.id.iv_head_portrait)
    CircleImageView ivHeadPortrait;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_title_video_chat)
    ImageView ivTitleVideoChat;
    @BindView(R.id.tv_get_coins)
    BearTextView tvGetCoins;
    /**
     * Set by the back button and onBackPressed so that showChatMessage drops messages arriving
     * while the screen closes.
     */
    private boolean exiting;
    @BindView(R.id.tv_name_age)
    TextView tvNameAge;

    private VipDialog vipDialog;
    @BindView(R.id.hsv_tips_layout)
    HorizontalScrollView hsvTipsLayout;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    /**
     * 0x402 is 1026; onRequestPermissionsResult ignores results that carry any other request code.
     */
    private final int permissionRequestCode = 0x402;
    @BindView(R.id.iv_new_user)
    ImageView ivNewUser;
    @BindView(R.id.cl_payer_head_layout)
    ConstraintLayout clPayerHeadLayout;
    private ImageView ivHeadPortrait2;
    private ImageView ivStatus2;
    @BindView(R.id.tv_become_vip)
    BearTextView tvBecomeVip;
    @BindView(R.id.tv_coins_tip2)
    BearTextView tvCoinsTip2;
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;
    /**
     * Blocks repeated ranking requests from loadHistoryPage until showRanking clears it.
     */
    private boolean loadingHistory = false;
    @BindView(R.id.tv_earn_tip)
    TextView tvEarnTip;
    @BindView(R.id.ll_top_banner)
    LinearLayout llTopBanner;
    @BindView(R.id.tv_earn_tip_content)
    TextView tvEarnCon;

    @Override
    public void showLoading() {
        ivLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        ivLoading.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_chat;
    }

    /**
     * Called only from onUserInfoResponse, so it runs once, after the first peer info response has
     * set userData, isNewUser and isServiceAccount, which updateLayoutForUser at the end reads.
     */
    @SuppressLint("ResourceType")
    private void initViews() {
        // Gifts already held in the session map are reused; otherwise the presenter loads them and
        // showGifts receives the list.
        if (UserSession.getInstance().getGiftMap().size() > 0) {
            giftAdapter.v1(UserSession.getInstance().getGiftMap().values());
        } else {
            getPresenter().loadGiftList();
        }
        tvEarnTip.setText(getResString(R.string.income_earn));
        tvEarnCon.setText(getResString(R.string.im_anchor_chat_con));
        initGiftPopup();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvMessage.setLayoutManager(layoutManager);
        // conversationUser and the uid parse share one try: a uid that fails to parse skips the
        // blur setting and only prints the stack trace.
        try {
            if (conversationUser != null) chatAdapter.setUserInfo(conversationUser);
            int uid = Integer.parseInt(targetUid);
            chatAdapter.setBlurDisabled(AppConstants.isInUidRange(uid));
        } catch (Exception e) {
            e.printStackTrace();
        }
        rvMessage.setAdapter(chatAdapter);
        // The empty view is inflated from its own layout, so it has its own avatar and status
        // icon; they are kept in ivHeadPortrait2 and ivStatus2 and updated together with the title
        // bar ones in showUserInfo.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_private_chat, rvMessage, false);
        ivHeadPortrait2 = emptyView.findViewById(R.id.iv_head_portrait);

        ivHeadPortrait2.setOnClickListener(v -> onAvatarClick(v));
        ivStatus2 = emptyView.findViewById(R.id.iv_status);
        chatAdapter.h1(emptyView);
        // The method reference hands the adapter whatever getPresenter returns at the moment it is
        // asked.
        chatAdapter.setTranslator(this::getPresenter);
        chatAdapter.r(R.id.iv_rev, R.id.iv_send);
        // Clicks on the child views registered just above go to onMessageChildClick, which checks
        // again for iv_rev and iv_send.
        chatAdapter.f((adapter, view, position) -> onMessageChildClick(adapter, view, position));
        chatAdapter.v0().a(() -> loadMoreMessages());
        chatAdapter.v0().g(true);
        chatAdapter.v0().h(true);
        // The first page asks for 20 messages without pagination; showHistory compares the size of
        // the result with the same 20.
        getPresenter().loadHistory(targetUid, 20, false);

        chatAdapter.setFollowListener((uid, focused) -> openProfile(uid, focused));
        // The adapter's match listener leads to loadHistoryPage, which requests the ranking data.
        chatAdapter.setMatchListener(() -> loadHistoryPage());
        giftAdapter.c((adapter, view, position) -> onGiftItemClick(adapter, view, position));

        // Uid 10000 gets neither the more menu nor the title video button; isSystemUser also
        // covers 10001, which here only hides the gift guide.
        if (10000 == Integer.parseInt(targetUid)) {
            ivMore.setVisibility(View.GONE);
            ivTitleVideoChat.setVisibility(View.GONE);
        } else {
            reportPopup = new CustomAttachPopup(this, R.layout.popup_report_others);
            reportPopup.setItemClickListener(new int[]{R.id.tv_report, R.id.tv_block}, new PopupCallback() {
                @Override
                public void onIdClick(int id) {
                    if (id == R.id.tv_block) {
                        // blockUser receives userInfo's current blocked flag and the peer uid; the
                        // more button that opens this menu returns early through
                        // checkUserInfoReady while userInfo is null.
                        getPresenter().blockUser(userInfo.getBlocked(), userInfo.getUid());
                    } else if (id == R.id.tv_report) {
                        showReportPopup();
                    }
                    reportPopup.r();
                }

                @Override
                public void onPopupShow(BasePopupView popupView) {
                    PopupCallbackDefaults.defaultOnPopupShow(this, popupView);
                }

                @Override
                public void onPopupDismissing(BasePopupView popupView) {
                    // Looks up tv_block again each time this callback runs and keeps it in
                    // blockText, which the more button also relabels before showing the menu; a
                    // blocked value of 0 gets the block label and any other value the unblock
                    // label.
                    blockText = popupView.findViewById(R.id.tv_block);
                    if (userInfo.getBlocked() == 0) {
                        blockText.setText(getResString(R.string.block));
                    } else {
                        blockText.setText(getResString(R.string.unblock));
                    }
                }

                @Override
                public void onDismiss() {
                    PopupCallbackDefaults.defaultOnDismiss(this);
                }
            });
        }
        // RTL layouts get the mirrored arrow and background drawables here, and
        // updateLayoutForUser rotates views for them.
        isRtl = LocaleUtils.isRtl(this);
        // Only anchors see the guide arrow and the anchor guide texts; everyone else gets the
        // invite_call and get_lot_diamonds texts, and system users get no guide at all.
        ivGuideArrow.setVisibility(UserSession.getInstance().isAnchor() ? View.VISIBLE : View.GONE);
        ivGuideArrow.setImageResource(isRtl ? R.drawable.im_giftguide_arrow_ar : R.drawable.im_giftguide_arrow);
        giftGuideLayout.setVisibility(isSystemUser() ? View.GONE : View.VISIBLE);
        giftGuideLayout.setBackgroundResource(isRtl ? R.drawable.im_giftguide_bg_ar : R.drawable.im_giftguide_bg);
        tvGuideTitle.setText(UserSession.getInstance().isAnchor() ? ValuesUtils.getInstance().getString(R.string.im_guide_title) : ValuesUtils.getInstance().getString(R.string.invite_call));
        tvGuideContent.setText(UserSession.getInstance().isAnchor() ? ValuesUtils.getInstance().getString(R.string.im_guide_content) : ValuesUtils.getInstance().getString(R.string.get_lot_diamonds));
        // This is the only caller that passes true, so keywords are requested once, at setup.
        updateLayoutForUser(UserSession.getInstance().isVip(), true);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(@NonNull View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 根据输入内容切换发送和视频按钮
     */
    @OnTextChanged(R.id.et_msg_content)
    public void onTextChanged() {
        // Send and video buttons are never visible together: an empty field shows only video chat
        // and any text shows only send, so clearing the field after a send switches back.
        if (TextUtils.isEmpty(etMsgContent.getText().toString())) {
            btnVideoChat.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.GONE);
        } else {
            btnVideoChat.setVisibility(View.GONE);
            btnSend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void init() {
        // The keyboard listener feeds onKeyboardChanged, which keeps keyboardVisible current for
        // the gift, guide and image handlers.
        ImmersionBar.with(this).navigationBarEnable(false).keyboardEnable(true).setOnKeyboardListener((isPopup, keyboardHeight) -> onKeyboardChanged(isPopup, keyboardHeight)).statusBarDarkFont(true).titleBar(titleBarMessageChat).init();
        // Makes onWindowFocusChanged play the gift animation once, on the first focus gain.
        needsGiftAnim = true;
        // onResume's newbie refetch needs isFirstLaunch to be true, and this assignment clears it
        // when the screen opens.
        AppConstants.isFirstLaunch = false;
        targetUid = getIntent().getStringExtra("extra_uid");

        EventTracker.getInstance().post(10507, targetUid);
        // The conversation user passed in is optional; when present, initViews gives it to the
        // adapter before the full info arrives.
        Serializable serializableExtra = getIntent().getSerializableExtra("extra_conversation_userinfo");
        if (serializableExtra != null) {
            conversationUser = (UserListResponse.User) serializableExtra;
        }

        // A NumberFormatException from parsing targetUid in the first fetch closes the screen;
        // retries posted later run outside this try.
        try {
            userInfoLoaded = false;
            fetchUserInfo(response -> onUserInfoResponse(response));
        } catch (NumberFormatException e) {
            finish();
        }
    }

    /**
     * 处理键盘变化
     *
     * @param isPopup        键盘是否弹起
     * @param keyboardHeight 键盘高度
     */
    private void onKeyboardChanged(boolean isPopup, int keyboardHeight) {
        // When the keyboard opens, the list scrolls to the newest message after the 350 ms delay
        // used by scrollToBottomDelayed.
        if (isPopup) {
            if (giftPopup != null) giftPopup.r();
            scrollToBottomDelayed();
        }

        keyboardVisible = isPopup;
    }

    private void showGiftPopup() {
        // The label is refreshed because the balance may have changed since the popup's views were
        // bound; coinsCountText stays null until that first binding.
        updateCoinsCount();

        if (giftPopup != null) {
            new XPopup.Builder(this).hasShadowBg(false).isDestroyOnDismiss(true).asCustom(giftPopup).show();
        }
    }

    private void initGiftPopup() {
        giftPopup = new CustomBottomPopup(this, R.layout.layout_gift_keyboard);
        // btn_get_coins is the only registered id; it opens recharge with fromPage "2012".
        giftPopup.setItemClickListener(new int[]{R.id.btn_get_coins}, new PopupCallback() {
            @Override
            public void onIdClick(int id) {
                giftPopup.r();
                CallDialogInfo callInfo = new CallDialogInfo();
                callInfo.setFromPage("2012");
                CallLauncher.openRecharge(MessageChatActivity.this, callInfo);
            }

            @Override
            public void onPopupShow(BasePopupView popupView) {
                PopupCallbackDefaults.defaultOnPopupShow(this, popupView);
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {

                // A GridLayoutManager with span 2 and horizontal orientation lays the gifts out in
                // two rows that scroll sideways.
                giftRecycler = popupView.findViewById(R.id.rv_gift);

                LinearLayoutManager layoutManager = new GridLayoutManager(MessageChatActivity.this, 2);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                giftRecycler.setLayoutManager(layoutManager);
                giftRecycler.addItemDecoration(new HorizontalScrollbarDecoration());
                giftRecycler.setAdapter(giftAdapter);

                // Reads the balance from the session wallet; only a balance of exactly 0 changes
                // the button to the get_more_coins text, otherwise the layout's own text stays.
                long coin = UserSession.getInstance().getUserInfo().getWallet().getBalance();
                coinsCountText = popupView.findViewById(R.id.tv_coins_count);
                coinsCountText.setText(String.valueOf(coin));
                getCoinsButton = popupView.findViewById(R.id.btn_get_coins);
                if (coin == 0)
                    getCoinsButton.setText(getResString(R.string.get_more_coins));

                TextView tvTip = popupView.findViewById(R.id.tv_giftTip);
                // Anchors get the tip about sending gifts, other users the tip about asking for
                // one.
                if (UserSession.getInstance().isAnchor()) {
                    tvTip.setText(ValuesUtils.getInstance().getString(R.string.guide_send_gifts_tip));
                } else {
                    tvTip.setText(ValuesUtils.getInstance().getString(R.string.guide_ask_gift));
                }
            }

            @Override
            public void onDismiss() {
                PopupCallbackDefaults.defaultOnDismiss(this);
            }
        });
    }

    private void loadGiftImage(String imgUrl) {
        // Only the file name is used, under cacheDir/img, so the load reads that local file.
        File imgFile = new File(VMeetApp.getInstance().getCacheDir(), "img/" + imgUrl);
        com.bumptech.glide.c_2.H(this).e(imgFile).m1(new com.bumptech.glide.s.h_2<Drawable>() {
            @Override
            public boolean b(@Nullable q e, Object model, p_2<Drawable> target, boolean isFirstResource) {
                return false;
            }

            // Plays the appear animation on ivShowGift from the second listener method; both
            // listener methods return false.
            @Override
            public boolean c(Drawable resource, Object model, p_2<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
                AnimationUtils2.playAppearAnimation(ivShowGift);
                return false;
            }
        }).k1(ivShowGift);
    }

    private void loadSvgaGift(String filename, String svgaUrl) {
        try {
            // A cached SVGA is played from disk only when the file exists and its MD5 check
            // passes; otherwise SvgaCacheHelper gets the URL and the cache path and plays the
            // result into ivSvgaGift.
            File svgaFile = new File(VMeetApp.getInstance().getCacheDir(), "svga/" + filename);
            boolean isValid = SvgaCacheHelper.isMd5Valid(svgaFile.getAbsolutePath());
            if (!svgaFile.exists() || !isValid) {
                SvgaCacheHelper.loadAndPlaySvga(ivSvgaGift, svgaUrl, svgaFile.getAbsolutePath());
            } else {
                ImageUtils2.playSvgaFile(svgaFile, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        if (ivSvgaGift != null) {
                            // Stops the running animation before the new drawable goes in, so a
                            // second gift replaces the first.
                            ivSvgaGift.stopAnimation();
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            ivSvgaGift.setImageDrawable(drawable);
                            ivSvgaGift.startAnimation();
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showGifts(List<Gift> gifts) {
        giftAdapter.w(gifts);
    }

    private void openProfile(int uid, int role) {
        CallLauncher.openProfile(this, uid, role);
    }

    @OnClick({R.id.btn_back, R.id.iv_gift, R.id.iv_photo, R.id.iv_camera, R.id.iv_more, R.id.iv_head_portrait, R.id.btn_send, R.id.btn_video_chat, R.id.iv_title_video_chat, R.id.giftGuideLayout, R.id.tv_get_coins, R.id.tv_become_vip,
            R.id.iv_camera2, R.id.iv_photo2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_coins:
                // Keeps at most one recharge manager; clearGiftDialog nulls it on dismiss and
                // reloads the current user's info, and onResume refreshes its balance while it
                // shows.
                if (giftDialog != null && giftDialog.isShowing()) return;
                giftDialog = CoinsRechargeManager.create(this);
                giftDialog.showPopup("2041", null, isRechargeFailure -> clearGiftDialog(isRechargeFailure));
                // 0xBF is 191 of 255, so the backdrop is black at about 75% opacity.
                giftDialog.setPopupBackgroundColor("#BF000000");
                break;
            case R.id.tv_become_vip:
                CallDialogInfo vipDialogInfo = new CallDialogInfo();
                vipDialogInfo.setFromPage("1012");
                // On dismiss the listener nulls vipDialog and reloads the current user's own info,
                // so a VIP purchase reaches the layout through the own-user branch of
                // showUserInfo.
                vipDialog = new VipDialog(this, vipDialogInfo);
                vipDialog.setOnDismissListener(dialogInterface -> clearVipDialog(dialogInterface));
                vipDialog.show();
                break;
            case R.id.iv_camera:
            case R.id.iv_camera2:
                // Camera and storage permission must both be granted; if either is missing both
                // are requested and the handler returns, so the user taps again after granting.
                boolean cameraPermission = PermissionChecker.hasPermission(this, Manifest.permission.CAMERA);
                boolean writePermission = PermissionChecker.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!cameraPermission || !writePermission) {
                    requestCameraPermissions();
                    return;
                }
                // Request code 1 and the stored photoUri are how onActivityResult finds the
                // captured photo.
                photoUri = IntentHelper.startImageCapture(this, 1);
                break;
            case R.id.iv_photo:
            case R.id.iv_photo2:
                // The gallery picker is gated on the same camera and storage pair; request code 2
                // tells onActivityResult to read the Uri from the result intent.
                boolean cameraPermission2 = PermissionChecker.hasPermission(this, Manifest.permission.CAMERA);
                boolean writePermission2 = PermissionChecker.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!cameraPermission2 || !writePermission2) {
                    requestCameraPermissions();
                } else {
                    hideKeyboard(view);
                    IntentHelper.pickImage(this, 2);
                }
                break;
            case R.id.iv_more:
                // checkUserInfoReady returns true while userInfo is still null, after a toast and
                // a refetch, so the menu waits for the peer info.
                if (checkUserInfoReady()) return;
                if (blockText != null) {
                    if (userInfo.getBlocked() == 0) {
                        blockText.setText(getResString(R.string.block));
                    } else {
                        blockText.setText(getResString(R.string.unblock));
                    }
                }
                if (reportPopup != null) {
                    new XPopup.Builder(this).atView(view).offsetX(25).offsetY(13).hasShadowBg(false).isDestroyOnDismiss(true).asCustom(reportPopup).show();
                }
                break;
            case R.id.btn_video_chat:
                if (checkUserInfoReady()) return;
                // channelCode is static state set just before the call starts; openUserProfile
                // sets the same "1006".
                AppConfig.channelCode = "1006";
                CallLauncher.startVideoCall(this, userInfo, "", "", "", 0);
                break;
            case R.id.iv_title_video_chat:
                playBunnyAnimation();
                break;
            case R.id.iv_head_portrait:
                if (checkUserInfoReady()) return;
                CallLauncher.openProfile(this, userInfo.getUid(), userInfo.getFocused());
                break;
            case R.id.giftGuideLayout:
                if (keyboardVisible) {
                    hideKeyboard(view);
                }
                // Only anchors get the gift popup from the guide; for other users the tap only
                // hides the keyboard.
                if (UserSession.getInstance().isAnchor())
                    showGiftPopup();
                break;
            case R.id.btn_back:
                // Set before finish so late showChatMessage callbacks are ignored.
                exiting = true;
                hideKeyboard(view);
                finish();
                break;
            case R.id.btn_send:
                String content = etMsgContent.getText().toString();
                // The raw field text goes to sendEmojiMessage; the send button is visible only
                // while the field holds text, so it is never empty here.
                getPresenter().sendEmojiMessage(content, targetUid);
                etMsgContent.setText("");
                break;
            case R.id.iv_gift:
                if (keyboardVisible) {
                    hideKeyboard(view);
                }
                showGiftPopup();
                break;
        }
    }

    @Override
    public void showImages(ArrayList<String> imgList) {
        if (imgList != null && imgList.size() > 0 && llTips != null) {
            // An empty or null list, or a missing llTips, adds nothing; otherwise at most 10
            // random entries become chips, for example 25 entries give 10 chips and 4 entries give
            // 4.
            ArrayList<String> dataList = AppUtils.pickRandom(imgList, Math.min(10, imgList.size()));
            int paddingLeft = ScreenUtils.dpToPx(10);
            int paddingRight = ScreenUtils.dpToPx(15);
            int paddingText = ScreenUtils.dpToPx(15);
            int height = ScreenUtils.dpToPx(36);
            for (int i = 0; i < dataList.size(); i++) {
                String text = dataList.get(i);
                TextView textView = new TextView(this);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                params.height = height;
                params.setMarginStart(paddingLeft);
                // Every chip has a 10 dp start margin and only the last one a 15 dp end margin, so
                // the scrolling row ends with padding after the final chip.
                params.setMarginEnd(i == dataList.size()-1 ? paddingRight : 0);
                textView.setBackgroundResource(R.drawable.shape_bg_white_radius18);
                textView.setPadding(paddingText, 0, paddingText, 0);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(Color.parseColor("#626262"));
                textView.setText(text);
                llTips.addView(textView, params);
                textView.setOnClickListener(v -> appendTipToInput(v));
            }
        }
    }

    @SensorsDataInstrumented
    private void appendTipToInput(View view) {
        // Appends the chip text to what is typed and moves the cursor to the end, for example "Hi
        // " plus "How are you" gives "Hi How are you" with the cursor at 14.
        String content = etMsgContent.getText().toString() + ((TextView) view).getText().toString();
        etMsgContent.setText(content);
        etMsgContent.setSelection(content.length());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 请求相机、内存卡 读写权限
     */
    private void requestCameraPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A send follows only from RESULT_OK with request 1, using the stored photoUri, or
            // request 2, using data.getData(); the path is resolved asynchronously and handed to
            // postSendImage.
            if (resultCode == RESULT_OK) {
                Uri photo = null;
                if (requestCode == 1) {
                    photo = photoUri;
                } else if (requestCode == 2 && data != null) {
                    photo = data.getData();
                }
                if (photo != null) {
                    MediaFileUtils.resolvePathAsync(this, photo, imgPath -> postSendImage(imgPath));
                }
            } else if (photoUri != null) {
                MediaFileUtils.deleteUriFile(this, photoUri);
                photoUri = null;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void postSendImage(String imgPath) {
        // 确保在主线程中执行UI操作
        if (!isFinishing()) {
            runOnUiThread(() -> sendImageMessage(imgPath));
        }
    }

    @Override
    public void updateCoins(int resultCode, int button) {
        String privateChat = "";
        // Maps the button to a fromPage code: 0 gives "1008", 1 gives "1007", 2 gives "2012", and
        // any other value leaves it empty.
        if (button == 0) privateChat = "1008";
        else if (button == 1) privateChat = "1007";
        else if (button == 2) privateChat = "2012";

        // Result 21001 shows the recharge prompt with the mapped code, for example button 1 gives
        // "1007"; this branch does not refresh the list.
        if (resultCode == 21001) {
            if (giftPopup != null) {
                giftPopup.r();
            }
            showPrompt(privateChat);
        } else {
            if (resultCode == 120002) {
                // For 120002 a signed user talking to a peer of sex 2 gets prompt "2040", other
                // signed users the be-signed popup, unsigned VIPs nothing at all, since the return
                // also skips the list refresh, and unsigned non-VIPs prompt "2040".
                if (UserSession.getInstance().isSigned() && userInfo != null && userInfo.getSex() == 2) {
                    showPrompt("2040");
                } else if (UserSession.getInstance().isSigned()) {
                    PopupHelper.showPrivateChatBeSignedPopup(this);
                } else {
                    if (UserSession.getInstance().isVip()) return;
                    showPrompt("2040");
                }
            } else if (resultCode == 120007 || resultCode == 120001) {
                ToastUtil.showNormalToast(AppUtils.getApp(), getResString(R.string.toast_send_gift_fail));
            } else if (resultCode == 120003) {
                ToastUtil.showNormalToast(AppUtils.getApp(), getResString(R.string.toast_cannot_send_pic));
            } else if (resultCode == 120010) {
                // A new wait-answer popup is built on each 120010 and kept in waitAnswerPopup so
                // that its confirm handler can reach it.
                waitAnswerPopup = new CustomCenterPopup(this, R.layout.popup_send2msg_wait_answer);
                waitAnswerPopup.setListener(new int[]{R.id.confirm_button}, new PopupCallback() {

                    @Override
                    public void onIdClick(int id) {
                        waitAnswerPopup.r();
                    }

                    @Override
                    public void onPopupShow(BasePopupView popupView) {
                        PopupCallbackDefaults.defaultOnPopupShow(this, popupView);
                    }

                    @Override
                    public void onPopupDismissing(BasePopupView popupView) {
                    }

                    @Override
                    public void onDismiss() {
                        PopupCallbackDefaults.defaultOnDismiss(this);
                    }
                });
                if (waitAnswerPopup != null) {
                    new XPopup.Builder(this).hasShadowBg(true).isDestroyOnDismiss(true).popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter).asCustom(waitAnswerPopup).show();
                }
            }
            // Every code except 21001, and except the VIP early return, refreshes the last row of
            // the list, where the newest message sits.
            chatAdapter.notifyItemChanged(chatAdapter.getItemCount() - 1);
        }
    }

    private CustomCenterPopup waitAnswerPopup;

    /**
     * 显示充值提示
     * @param fromPage
     */
    private void showPrompt(String fromPage) {
        // CoinChargePopup is shared through getInstance, so the dismiss callback is set again on
        // every call; finish closes it.
        promptDialog = CoinChargePopup.getInstance();
        promptDialog.setDismissCallback(isRechargeFailure -> onPromptResult(isRechargeFailure));
        promptDialog.showCharge(this, fromPage);
    }

    private void onPromptResult(Boolean isRechargeFailure) {
        // Reloads only when the flag is Boolean true; null, false or a finishing screen do
        // nothing.
        if (isRechargeFailure == null || !isRechargeFailure || isFinishing()) return;
        reloadUserInfo();
    }

    private void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        Gift gift = (Gift) giftAdapter.S().get(position);
        // Compares the session balance with the gift price: balance 50 and price 80 opens recharge
        // with "2012", balance 80 and price 80 sends the gift with the current user's sex.
        if (UserSession.getInstance().getUserInfo().getWallet().getBalance() >= gift.getPrice()) {
            giftPopup.r();
            getPresenter().sendGift(targetUid, UserSession.getInstance().getUserInfo().getSex(), gift);
        } else {
            CallDialogInfo callDialogInfo = new CallDialogInfo();
            callDialogInfo.setFromPage("2012");
            CallLauncher.openRecharge(this, callDialogInfo);
        }
    }

    private void loadMoreMessages() {
        // Returns early when the adapter check reports true; otherwise the next 20 messages are
        // requested with pagination true, so showHistory adds them at the start.
        if (chatAdapter.v0().e()) return;
        chatAdapter.v0().h(true);
        getPresenter().loadHistory(targetUid, 20, true);
    }

    @SensorsDataInstrumented
    private void onAvatarClick(View v) {
        // The click is tracked in both branches, so it is recorded even when the peer info is
        // missing.
        if (checkUserInfoReady()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        //直接打開用戶信息
        CallLauncher.openProfile(this, userInfo.getUid(), userInfo.getFocused());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void loadHistoryPage() {
        // The flag is set before the request and cleared in showRanking, so taps in between are
        // ignored.
        if (loadingHistory) return;
        loadingHistory = true;
        getPresenter().loadKeepingRanking();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any one denial among the results gives a single toast, for example granted then denied
        // gives one toast; an all-granted result does nothing more.
        if (requestCode == permissionRequestCode && grantResults.length > 0) {
            for (int granted : grantResults) {
                if (granted != PackageManager.PERMISSION_GRANTED) {
                    showPermissionToast();
                    break;
                }
            }
        }
    }


    private void showPermissionToast() {
        ToastUtil.showNormalToast(VMeetApp.getInstance(), getResString(R.string.toast_request_permissions));
    }

    @SensorsDataInstrumented
    private void openUserProfile(View v) {
        // Starts a video call with the peer on channel "1006"; it is attached to the new-user top
        // layout.
        AppConfig.channelCode = "1006";
        CallLauncher.startVideoCall(this, userInfo, "", "", "", 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private boolean checkUserInfoReady() {
        // Returns true when userInfo is still null, after a toast and a refetch, and false once it
        // is set; every caller returns on true.
        if (userInfo == null) {
            ToastUtil.showNormalToast(AppUtils.getApp(), getResString(R.string.toast_no_user_info));
            refetchUserInfo();
            return true;
        }
        return false;
    }

    private void onMessageChildClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            int id = view.getId();
            // Only the two image views count; clicks on other child views are ignored.
            if (id != R.id.iv_rev && id != R.id.iv_send) return;
            ChatMessage chatMessage = chatAdapter.k0(position);
            AssistantM assistant = null;
            if (chatMessage.getItemType() == 3) {
                // A blurred image needs VIP when the viewer is a non-VIP anchor, blur is not
                // disabled for this uid and the message came from the peer; a view tag of "1" on a
                // peer message also blocks direct preview.
                boolean isNeedVip = !UserSession.getInstance().isVip() && !chatAdapter.isBlurDisabled() && UserSession.getInstance().isAnchor() && !chatMessage.getMessage().isSelf();
                boolean isNeedScore = "1".equals(view.getTag()) && !chatMessage.getMessage().isSelf();
                if (!isNeedVip && !isNeedScore) {
                    previewImage(chatMessage, view);
                } else {
                    // When preview is blocked, the custom data is parsed as AssistantM: a parse
                    // that fails leads to the buy-VIP popup, a blurred image leads to it as well,
                    // an unblurred image with a URL is previewed, and an empty URL does nothing.
                    try {
                        String content = new String(chatMessage.getMessage().getCustomElem().getData());
                        assistant = VMeetApp.getInstance().getGson().fromJson(content, AssistantM.class);
                    } catch (Exception ignored) {
                    }
                    if (assistant != null) {
                        AssistantM.Extra extra = assistant.getExtra();
                        if (extra != null && extra.getImgUrl() != null && !extra.getImgUrl().equals("")) {
                            if (extra.isHasBlur()) {
                                CallDialogInfo callDialogInfo = new CallDialogInfo();
                                callDialogInfo.setFromPage("2025");
                                PopupHelper.showPrivateChatBuyVipPopup(this, callDialogInfo);
                            } else {
                                previewImage(chatMessage, view);
                            }
                        }
                    } else {
                        CallDialogInfo callDialogInfo = new CallDialogInfo();
                        callDialogInfo.setFromPage("2025");
                        PopupHelper.showPrivateChatBuyVipPopup(this, callDialogInfo);
                    }
                }
                if (keyboardVisible) {
                    hideKeyboard(etMsgContent);
                }
            } else if (chatMessage.getItemType() == 103) {
                // Item type 103 carries its image in the AssistantM JSON and is handled only when
                // the parsed msgType is also 103.
                try {
                    byte[] data = chatMessage.getMessage().getCustomElem().getData();
                    if (data != null) {
                        assistant = VMeetApp.getInstance().getGson().fromJson(new String(data), AssistantM.class);
                    }
                } catch (Exception ignored) {
                }
                if (assistant != null && assistant.getMsgType() == 103) {
                    AssistantM.Extra extra = assistant.getExtra();
                    boolean isNeedScore = "1".equals(view.getTag()) && !chatMessage.getMessage().isSelf();
                    // The check reads as (blurred and viewer not VIP) or tag "1" on a peer
                    // message, so even a VIP viewer gets the buy-VIP popup for a tagged peer
                    // image.
                    if (extra.isHasBlur() && !UserSession.getInstance().isVip() || isNeedScore) {
                        CallDialogInfo callDialogInfo = new CallDialogInfo();
                        callDialogInfo.setFromPage("2025");
                        PopupHelper.showPrivateChatBuyVipPopup(this, callDialogInfo);
                        return;
                    }
                    ImageView targetView = view.findViewById(R.id.iv_rev);
                    String imgUrl = extra.getImgUrl();
                    if (imgUrl != null && targetView != null)
                        new XPopup.Builder(this).asImageViewer(targetView, imgUrl, false, -1, -1, -1, false, Color.parseColor("#000000"), new ImageWatcherCallback(), null).show();
                    if (keyboardVisible) {
                        hideKeyboard(etMsgContent);
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAssistant(AssistantM assistant, int type, boolean isBlurDisabled) {
    }

    @Override
    public void showReceipts(List<V2TIMMessageReceipt> receipts) {
        if (isFinishing()) return;
        if (chatAdapter != null) {
            // Only the first receipt from the peer sets the read time; receipts from other users
            // are ignored.
            for (V2TIMMessageReceipt v2TIMMessageReceipt : receipts) {
                if (targetUid.equals(v2TIMMessageReceipt.getUserID())) {
                    chatAdapter.setPeerReadTime(v2TIMMessageReceipt.getTimestamp());
                    break;
                }
            }
        }
    }

    @Override
    public void showError(int code, String errMsg) {
        // Writes the code into userInfo's blocked flag, which the report menu reads for its block
        // or unblock label.
        userInfo.setBlocked(code);
        ToastUtil.showNormalToast(AppUtils.getApp(), errMsg);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onMessageSent(V2TIMMessage message) {
        if (isFinishing()) {
            return;
        }
        // Any element type up to 9 reloads the wallet after a send, and showWallet then updates
        // the balance.
        if (message.getElemType() <= 9) {
            getPresenter().loadWallet();
        }
    }

    /**
     * 刷新适配器中倒数第二项和最后一项的数据
     */
    private void refreshLastTwoItems() {
        if (isFinishing() || chatAdapter == null) return;
        // Refreshes the last two rows, for example rows 3 and 4 when there are 5; with fewer than
        // 2 rows nothing is refreshed.
        int count = chatAdapter.getItemCount();
        if(count - 2 >= 0)
            chatAdapter.notifyItemRangeChanged(count - 2, 2);
    }

    /**
     * 重置适配器内容可见性并通知数据变化
     */
    @SuppressLint("NotifyDataSetChanged")
    private void resetAdapterState() {
        // Acts only while content is visible, which showHistory sets for a history without
        // self-sent messages, and then hides it with a full refresh.
        if (chatAdapter != null && chatAdapter.isContentVisible()) {
            if (isFinishing()) return;
            chatAdapter.setContentVisible(false);
            chatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showChatMessage(ChatMessage chatMessage) {
        if (exiting || isFinishing())
            return;

        boolean isSelf = chatMessage.getMessage().isSelf();
        boolean isTargetUid = targetUid.equals(chatMessage.getMessage().getUserID());

        // Clears the "resend_" marker on an own item of type 1, so that filterResendMessages does
        // not treat the message as a duplicate on a later history load.
        if (isSelf && chatMessage.getItemType() == 1) {
            String localCustomData = chatMessage.getMessage().getLocalCustomData();
            if (localCustomData != null && localCustomData.startsWith("resend_"))
                chatMessage.getMessage().setLocalCustomData("");
        }
        if (!isSelf && !isTargetUid)
            return; //如果不是本人发的也不是对方发的则不显示
        playGiftIfNeeded(chatMessage);

        // Messages shown while the screen is open are marked read for targetUid straight away.
        getPresenter().markAsRead(targetUid);
        chatAdapter.v(chatMessage);
        scrollToBottomDelayed();
        if (targetUid.equals(chatMessage.getMessage().getUserID())) {
            // Peer messages refresh the last two rows 500 ms later, after the new row has been
            // added.
            AppUtils.postDelayed(() -> refreshLastTwoItems(), 500);
        }

        if (isSelf) {
            // Own messages run resetAdapterState 600 ms later; posting on tvNameAge ties the delay
            // to a view of this screen.
            tvNameAge.postDelayed(() -> resetAdapterState(), 600);
        }
    }

    private void markPhoneMessage(ChatMessage msg) {
        // An item of type 102 whose AssistantM text begins with the telephone emoji is retyped as
        // 105; a parse failure leaves it unchanged.
        if (msg.getItemType() == 102) {
            AssistantM assistantM = null;
            try {
                String content = new String(msg.getMessage().getCustomElem().getData());
                assistantM = VMeetApp.getInstance().getGson().fromJson(content, AssistantM.class);
            } catch (Exception ignored) {
            }
            if (assistantM != null && assistantM.getText() != null && assistantM.getText().startsWith("📞")) {
                msg.setItemType(105);
            }
        }
    }

    private void playGiftIfNeeded(ChatMessage chatMessage) {
        // Gift messages carry GiftIM JSON; an svga URL ending in "a/b/rose.svga" plays the cached
        // or downloaded "rose.svga", and without one only the image's file name goes to
        // loadGiftImage.
        if (chatMessage.getItemType() == 101) {
            // 送礼id 101
            GiftIM giftIM = VMeetApp.getInstance().getGson().fromJson(new String(chatMessage.getMessage().getCustomElem().getData()), GiftIM.class);
            if (!TextUtils.isEmpty(giftIM.getSvgaUrl())) {
                String svgaUrl = giftIM.getSvgaUrl();
                String svgaName = svgaUrl.substring(svgaUrl.lastIndexOf("/") + 1);
                loadSvgaGift(svgaName, giftIM.getSvgaUrl());
            } else {
                String fileName = giftIM.getImgUrl().substring(giftIM.getImgUrl().lastIndexOf("/") + 1);
                loadGiftImage(fileName);
            }
        }
    }

    @Override
    public void onEventResult(int code, Object msg) {
        // Event 10316 carries a fromPage string and shows the busy popup only while this activity
        // is on top.
        if (code == 10316) {
            if (AppUtils.isActivityOnTop(this, getClass().getName())) {
                String fromPage = (String) msg;
                PopupHelper.showUserBusyPopup(this, fromPage);
            }
        }
    }

    /**
     * 拉取用户信息
     *
     * @param resultCallback 成功时的回调
     */
    private void fetchUserInfo(ResultCallback<GetUserInfoResponse> resultCallback) {
        // A null uid or a finishing screen stops both the first attempt and every retry; the uid
        // is trimmed before parsing, and other text that is not numeric throws
        // NumberFormatException.
        if (targetUid == null || isFinishing()) return;
        int targetUidInt = Integer.parseInt(targetUid.trim());
        getPresenter().loadUserInfoWithCallback(targetUidInt, response -> onUserInfoFetched(resultCallback, response));
    }

    /**
     * 拉取用户信息的结果处理，失败时延迟重试
     *
     * @param resultCallback
     * @param response
     */
    private void onUserInfoFetched(ResultCallback<GetUserInfoResponse> resultCallback, GetUserInfoResponse response) {
        if (isFinishing()) return;
        // The callback runs before showUserInfo; on the first fetch it runs initViews, which
        // creates ivHeadPortrait2 and ivStatus2 that showUserInfo then fills.
        if (response != null) {
            resultCallback.onResult(response);
            showUserInfo(response);
        } else {
            if (ivHeadPortrait != null) {
                // A null response is retried after 1000 ms, posted on ivHeadPortrait, and this
                // repeats every second until a response arrives or the screen finishes.
                ivHeadPortrait.postDelayed(() -> retryUserInfo(resultCallback), 1000L);
            }
        }
    }

    /**
     * 重复拉取用户信息
     *
     * @param resultCallback
     */
    private void retryUserInfo(ResultCallback<GetUserInfoResponse> resultCallback) {
        fetchUserInfo(resultCallback);
    }

    /**
     * 重新获取用户信息
     */
    private void refetchUserInfo() {
        // Unlike fetchUserInfo, this parses without trimming and passes no callback.
        if (targetUid != null)
            getPresenter().loadUserInfo(Integer.parseInt(targetUid));
    }

    /**
     * 显示用户信息
     * @param res
     */
    @Override
    public void showUserInfo(GetUserInfoResponse res) {
        if (ivHeadPortrait == null) {
            return;
        }
        // A response for the current user's own uid, as from reloadUserInfo, only refreshes the
        // layout for VIP status; any other response is treated as the peer.
        if (res != null && res.getResponseData() != null && res.getResponseData().getUid() == UserSession.getInstance().getUid()) {
            updateLayoutForUser(UserSession.getInstance().isVip(), false);
        } else {

            if (chatAdapter != null) chatAdapter.setUserInfo(res.getResponseData());
            // Signed peers (flag 1) get the title video button; other values leave its visibility
            // as it was.
            if (res.getResponseData().getIsSigned() == 1) {//签约主播
                ivTitleVideoChat.setVisibility(View.VISIBLE);
            }
            //目标用户头像
            ImageUtils2.loadUrlCropped(this, res.getResponseData().getAvatar(), UserSession.getInstance().getAvatarResBySex(res.getResponseData().getSex()), ivHeadPortrait);
            ImageUtils2.loadUrlCropped(this, res.getResponseData().getAvatar(), UserSession.getInstance().getAvatarResBySex(res.getResponseData().getSex()), ivHeadPortrait2);
            String name = res.getResponseData().getNick();
            // A peer with nick "Ann" and age 24 shows "Ann , 24"; official accounts (flag 1) show
            // only the nick.
            String nameAge = res.getResponseData().getIsOfficial() != 1
                    ? name + " , " + res.getResponseData().getAge() : name;

            tvNameAge.setText(nameAge);
            userInfo = res.getResponseData();
            if (userInfo.getStatus() == 1) {
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus2.setVisibility(View.VISIBLE);
            } else {
                ivStatus.setVisibility(View.GONE);
                ivStatus2.setVisibility(View.GONE);
            }
            // When the adapter's z0 check passes, the header's tip view shows the peer's
            // signature, unless it is null or empty.
            if (chatAdapter.z0()) {
                View header = chatAdapter.Y();
                if (header != null) {
                    TextView tvSign = header.findViewById(R.id.tv_tips_private_chat);
                    if (tvSign != null && userInfo.getSign() != null && !userInfo.getSign().equals("")) {
                        tvSign.setText(userInfo.getSign());
                    }
                }
            }
            if (chatAdapter != null && res.getResponseData() != null) {
                String peerLang = res.getResponseData().getRealLang();
                String myLang = UserSession.getInstance().getUserInfo().getRealLang();
                // Translator flag 1 and user type 1 become the two booleans; any other value gives
                // false.
                int isTranslator = res.getResponseData().getIsTranslate();
                int type = res.getResponseData().getUserType();
                chatAdapter.setLanguages(peerLang, myLang, isTranslator == 1, type == 1);
            }
            userInfoLoaded = true;
        }
    }

    @Override
    public void showEmptyChat() {
        chatAdapter.v0().g(false);
    }

    /**
     * 是否为系统账号
     *
     * @return
     */
    private boolean isSystemUser() {
        return "10000".equals(targetUid) || "10001".equals(targetUid);
    }

    @Override
    public void showWallet(GetWalletResponse.ResponseData data) {
        // The session wallet is the one balance store read by the gift popup label and the gift
        // price check; event 10601 is posted after it is updated.
        UserSession.getInstance().getUserInfo().getWallet().setBalance(data.getBalance());
        UserSession.getInstance().getUserInfo().getWallet().setDiamond(data.getDiamond());
        if (coinsCountText != null) {
            coinsCountText.setText(String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getBalance()));
        }
        EventTracker.getInstance().post(10601, "");
    }

    @Override
    public void showHistory(List<ChatMessage> history, boolean isPagination) {
        try {
            if (chatAdapter == null) return;
            // The 20 matches the page size passed to loadHistory in initViews and
            // loadMoreMessages.
            if (history.size() < 20)
                chatAdapter.v0().g(false);
            List<ChatMessage> temp = filterResendMessages(history);
            // On the first load, content is visible only when no message is self-sent; the list is
            // replaced and scrolled down, while pages are added at the start and do not scroll.
            if (!isPagination) {
                if (temp != null) {
                    boolean isSelfMessage = false;
                    for (ChatMessage m : temp) {
                        if (m.isSelfSend()) {
                            isSelfMessage = true;
                            break;
                        }
                    }
                    chatAdapter.setContentVisible(!isSelfMessage);
                }
                chatAdapter.v1(temp);
                scrollToBottomDelayed();
            } else {
                chatAdapter.u(0, temp);
            }
            chatAdapter.v0().h(false);
            // Walks from the newest message backward, stops at the first read one and plays the
            // first unread incoming gift it finds; for [A read, B unread peer gift, C unread text]
            // it checks C, then plays B.
            for (int i = 1; i <= temp.size(); i++) {
                ChatMessage message = temp.get(temp.size() - i);
                if (message.getMessage().isRead()) {
                    return;
                }
                if (!message.getMessage().isSelf() && message.getItemType() == 101) {
                    playGiftIfNeeded(message);
                    return;
                }
            }
        } catch(IllegalArgumentException e){
            e.printStackTrace();
        }
    }

    @Override
    public void showRanking(AdvRankingInfoResp advRankingInfoResp) {
        if (advRankingInfoResp != null) {
            int status = advRankingInfoResp.getData().getStageInfo().getStatus();
            // Stage status 2 or 0 opens the ranking screen and any other status the diamonds
            // screen; the loading flag is cleared even when the response is null.
            if (status == 2 || status == 0) {
                AdvRankingActivity.start(this, advRankingInfoResp);
            } else {
                AdvDiamondsActivity.start(this, advRankingInfoResp);
            }
        }
        loadingHistory = false;
    }

    @Override
    public void showNoMore() {
        // The no-answer popup appears only while this activity is on top.
        if (AppUtils.isActivityOnTop(this, getClass().getName())) {
            PopupHelper.showNoAnswerPopup(this);
        }
    }

    /**
     * 延迟滚动至底部
     */
    private void scrollToBottomDelayed() {
        // Every caller shares the 350 ms delay; scrollToBottom checks isFinishing and its views
        // again because it runs after that delay.
        AppUtils.postDelayed(this::scrollToBottom, 350);
    }

    private void clearGiftDialog(boolean isRechargeFailure) {
        // The flag is ignored: every dismiss reloads the current user's info.
        giftDialog = null;
        reloadUserInfo();
    }

    private void reloadUserInfo() {
        // Loads the current user's own uid, so showUserInfo takes its own-user branch;
        // onUserInfoLoaded stores the data in the session first.
        getPresenter().loadUserInfoWithCallback(UserSession.getInstance().getUid(), response -> onUserInfoLoaded(response));
    }

    private void onUserInfoLoaded(GetUserInfoResponse response) {
        if (ivHeadPortrait == null || response == null) return;
        UserSession.getInstance().setUserInfo(response.getResponseData());
        showUserInfo(response);
    }

    private void updateCoinsCount() {
        if (coinsCountText != null) {
            coinsCountText.setText(String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getBalance()));
        }
    }

    private void clearVipDialog(DialogInterface dialog) {
        vipDialog = null;
        reloadUserInfo();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void hideGuide() {
        // Marks the session user as VIP, redraws the layout without requesting keywords, and
        // refreshes every row so the adapter can redraw images for a VIP.
        UserSession.getInstance().getUserInfo().setVip(1);
        updateLayoutForUser(true, false);
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 滚动至底部
     */
    private void scrollToBottom() {
        if (!isFinishing() && rvMessage != null && chatAdapter != null)
            rvMessage.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    private void sendImageMessage(String path) {
        // The local image path goes to the presenter's sendTextMessage together with targetUid.
        getPresenter().sendTextMessage(path, targetUid);
    }

    /**
     * 去除重复的发送消息，出错时返回原列表
     *
     * @param messages
     * @return
     */
    private List<ChatMessage> filterResendMessages(List<ChatMessage> messages) {
        // Null or empty input comes back as it is, as does a list with no "resend_" markers.
        if (messages == null || messages.size() == 0) return messages;
        List<ChatMessage> temp = new ArrayList<>();
        try {
            ArrayList<ChatMessage> resend = new ArrayList<>();
            for (ChatMessage history : messages) {
                String localData = history.getMessage().getLocalCustomData();
                if (localData != null && localData.startsWith("resend_")) {
                    resend.add(history);
                }
            }
            if (resend.isEmpty()) return messages;
            List<V2TIMMessage> ids = new ArrayList<>();
            for (ChatMessage msg : resend) {
                String localData = msg.getMessage().getLocalCustomData();
                // Splitting "resend_abc_1" on "_" gives three parts, and the history message whose
                // msgID is "abc" is removed; "resend_abc" gives only two, so the marker message
                // itself is removed instead.
                String[] split = localData.split("[_]");
                if (split.length < 3) {
                    messages.remove(msg);
                    ids.add(msg.getMessage());
                } else {
                    String seqId = split[1];
                    for (ChatMessage history : messages) {
                        if (seqId.equals(history.getMessage().getMsgID())) {
                            messages.remove(history);
                            ids.add(history.getMessage());
                            // The break right after the removal keeps the loop over messages from
                            // continuing over a list it has just changed.
                            break;
                        }
                    }
                }
            }
            // Removed messages are also deleted from the IM message store, with a null callback;
            // the caller's list is changed in place and a copy is returned.
            if (ids.size() > 0) V2TIMManager.getMessageManager().deleteMessages(ids, null);
            if (messages.size() > 0) temp.addAll(messages);
            return temp;
        } catch (Exception e) {
            e.printStackTrace();
            return messages;
        }
    }

    @Override
    public void finish() {
        // Open dialogs are closed before super.finish; promptDialog is only closed, since the
        // instance is shared.
        if (giftDialog != null) {
            giftDialog.dismissPopup();
            giftDialog = null;
        }
        if (vipDialog != null) {
            vipDialog.dismiss();
            vipDialog = null;
        }
        if (promptDialog != null) {
            promptDialog.close();
        }
        super.finish();
    }

    /**
     * 根据用户身份更新页面布局
     *
     * @param isVip 用户是否为VIP
     * @param finishOnScrollEnabled 是否同时请求关键词
     */
    private void updateLayoutForUser(boolean isVip, boolean finishOnScrollEnabled) {
        if (isFinishing()) {
            return;
        }
        int userStatus = isVip ? 1 : 0;
        // Camera, photo and new-user icons start hidden and the tips row visible, and each branch
        // below changes only what differs from that.
        ivCamera.setVisibility(View.GONE);
        ivPhoto.setVisibility(View.GONE);
        ivNewUser.setVisibility(View.GONE);
        hsvTipsLayout.setVisibility(View.VISIBLE);
        // Service accounts hide the guide, payer header and tips, show camera and photo, and set
        // the top banner margin to 0.
        if (isServiceAccount) {
            giftGuideLayout.setVisibility(View.GONE);
            clPayerHeadLayout.setVisibility(View.GONE);
            hsvTipsLayout.setVisibility(View.GONE);
            ivCamera.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = llTopBanner.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin = 0;
                llTopBanner.setLayoutParams(lp);
            }
        } else {
            hsvTipsLayout.setVisibility(View.VISIBLE);
            if (userStatus == 1 || UserSession.getInstance().isNewbie()) {
                giftGuideLayout.setVisibility(View.VISIBLE);
                clPayerHeadLayout.setVisibility(View.GONE);
                if (isNewUser) {
                    // The new-user banner appears only when the peer is a new user of sex 1 and
                    // the viewer is a newbie; tapping it starts a video call, and the adapter
                    // shows its tip item.
                    if (userData != null && userData.getSex() == 1 && UserSession.getInstance().isNewbie()){
                        giftGuideLayout.setVisibility(View.GONE);
                        clNewTopLayout.setVisibility(View.VISIBLE);
                        ivNewUser.setVisibility(View.VISIBLE);
                        if (isRtl)
                            ivNewTopBg.setRotationY(180);
                        clNewTopLayout.setOnClickListener(v -> openUserProfile(v));
                        if (chatAdapter != null) chatAdapter.setShowTipItem(true);
                    } else {
                        clNewTopLayout.setVisibility(View.GONE);
                        ivNewUser.setVisibility(View.GONE);
                    }
                } else {
                    clNewTopLayout.setVisibility(View.GONE);
                    ivNewUser.setVisibility(View.GONE);
                }
            } else {
                giftGuideLayout.setVisibility(View.GONE);
                clPayerHeadLayout.setVisibility(View.VISIBLE);
                // RTL mirroring rotates the container by 180 degrees and each text child by 180
                // again, so the layout is mirrored while the text still reads normally.
                if (isRtl) {
                    clPayerHeadLayout.setRotationY(180);
                    tvBecomeVip.setRotationY(180);
                    tvGetCoins.setRotationY(180);
                    tvCoinsTip2.setRotationY(180);
                }
            }
        }
        if (finishOnScrollEnabled) {
            getPresenter().loadKeywords();
        }
    }

    @Override
    public void onBackPressed() {
        exiting = true;
        super.onBackPressed();
    }

    private boolean needsGiftAnim;
    /**
     * One AnimatorSet is reused for every tap; its isRunning check ignores taps during a run, and
     * onDestroy cancels it.
     */
    private final AnimatorSet guideAnimator = new AnimatorSet();

    /**
     * 播放bunny引导动画
     */
    private void playBunnyAnimation() {
        if (guideAnimator.isRunning()) return;

        // Fades in over 500 ms, holds for 5000 ms and fades out by 6000 ms, starting again from
        // alpha 0 each time.
        tvPrivateChatBunny.setAlpha(0);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(tvPrivateChatBunny, "alpha", 0, 1);
        fadeIn.setDuration(500);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(tvPrivateChatBunny, "alpha", 1, 0);
        fadeOut.setDuration(500).setStartDelay(5000);

        guideAnimator.play(fadeIn).before(fadeOut);
        guideAnimator.start();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flag is cleared before the animation so later focus changes do not replay it.
        if (hasFocus && needsGiftAnim) {
            needsGiftAnim = false;
            playGiftAnimation();
        }
    }

    private void playGiftAnimation() {
        // Runs the gift SVGA three times and then hides the view; parsing finishes later, so
        // isFinishing is checked again in the callbacks.
        if (giftAnimImg == null || targetUid == null || isSystemUser()) return;
        giftAnimImg.setVisibility(View.VISIBLE);
        ImageUtils2.playSvgaAsset("im_gift.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                if (isFinishing()) return;
                if (giftAnimImg != null) {
                    giftAnimImg.stopAnimation();
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    giftAnimImg.setImageDrawable(drawable);
                    giftAnimImg.setLoops(3);
                    giftAnimImg.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            if (isFinishing()) return;
                            if (giftAnimImg != null) {
                                ScreenUtils.stopSvgaAnimation(giftAnimImg);
                                giftAnimImg.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }

                        @Override
                        public void onRepeat() {

                        }
                    });
                    giftAnimImg.startAnimation();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @BindView(R.id.giftAnimImg)
    SVGAImageView giftAnimImg;

    /**
     * Passed to the image viewer builder in previewImage and in the type-103 branch.
     */
    public static class ImageWatcherCallback extends g_2 {
    }

    /**
     * 预览图片
     */
    private void previewImage(ChatMessage chatMessage, View v) {
        String imgPath = null;
        ImageView targetView;
        // Own images use the local path, or the first remote URL when the path is empty and a URL
        // exists; peer images use only the first URL, and none means no preview.
        if (chatMessage.getMessage().isSelf()) {
            targetView = v.findViewById(R.id.iv_send);
            if (TextUtils.isEmpty(chatMessage.getMessage().getImageElem().getPath()) && chatMessage.getMessage().getImageElem().getImageList().size() > 0) {
                imgPath = chatMessage.getMessage().getImageElem().getImageList().get(0).getUrl();
            } else {
                imgPath = chatMessage.getMessage().getImageElem().getPath();
            }
        } else {
            targetView = v.findViewById(R.id.iv_rev);
            List<V2TIMImageElem.V2TIMImage> imageList = chatMessage.getMessage().getImageElem().getImageList();
            if (!imageList.isEmpty()) {
                imgPath = imageList.get(0).getUrl();
            }
        }

        if (imgPath != null && targetView != null)
            new XPopup.Builder(this).asImageViewer(targetView, imgPath, false, -1, -1, -1, false, Color.parseColor("#000000"), new ImageWatcherCallback(), null).show();
    }

    private void showReportPopup() {
        CustomCenterPopup popup = new CustomCenterPopup(this, R.layout.popup_report);
        // Reset on every open so a reason from an earlier report is not reused.
        reportType = -1;
        popup.setListener(new int[]{R.id.btn_continue, R.id.iv_close}, new PopupCallback() {

            @Override
            public void onIdClick(int id) {
                if (id == R.id.btn_continue) {
                    getPresenter().reportUser(Integer.parseInt(targetUid), reportType);
                }
                popup.r();
            }

            @Override
            public void onPopupShow(BasePopupView popupView) {
                PopupCallbackDefaults.defaultOnPopupShow(this, popupView);
            }

            @SensorsDataInstrumented
            private void selectReportType(Button btnContinue, RadioGroup radioGroup, int position) {
                btnContinue.setEnabled(true);

                // false gender gives 3, harassment 4, nothing 1, nudity 2; any other id leaves the
                // previous value but still enables continue.
                if (position == R.id.btn_false_gender) {
                    reportType = 3;
                } else if (position == R.id.btn_harassment) {
                    reportType = 4;
                } else if (position == R.id.btn_nothing) {
                    reportType = 1;
                } else if (position == R.id.btn_nudity) {
                    reportType = 2;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup,position);
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                // The continue button is disabled until a reason sets reportType; continue then
                // reports the peer with that type.
                Button btnContinue = popupView.findViewById(R.id.btn_continue);
                if (reportType == -1) {
                    btnContinue.setEnabled(false);
                }
                RadioGroup radioGroup = popupView.findViewById(R.id.rg_report_type);
                radioGroup.setOnCheckedChangeListener((group, position) -> selectReportType(btnContinue, group, position));
            }

            @Override
            public void onDismiss() {
                PopupCallbackDefaults.defaultOnDismiss(this);
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show();
    }

    @Override
    protected void onPause() {
        com.bumptech.glide.c_2.H(this).Q();
        super.onPause();
    }

    boolean keyboardVisible = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        guideAnimator.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.bumptech.glide.c_2.H(this).S();

        // After a return from recharge, the showing coin manager gets a fresh wallet and balance.
        if (giftDialog != null && giftDialog.isShowing()) {
            getPresenter().loadWalletInfo(data -> updateWalletState(data));
        }
        // Refetches the peer's info when the viewer is a newbie, the peer is a new user and
        // isFirstLaunch is set, then clears the flag so this runs once.
        if (UserSession.getInstance().isNewbie() && isNewUser && AppConstants.isFirstLaunch) {
            AppConstants.isFirstLaunch = false;
            getPresenter().loadUserInfoWithCallback(Integer.parseInt(targetUid.trim()), response -> onUserInfoRefreshed(response));
        }
    }

    private void updateWalletState(GetWalletResponse.ResponseData data) {
        // Saves balance and diamonds in the session, and refreshes the manager's balance only
        // while it is still showing.
        if (isFinishing() || data == null) return;
        UserSession.getInstance().getUserInfo().getWallet().setBalance(data.getBalance());
        UserSession.getInstance().getUserInfo().getWallet().setDiamond(data.getDiamond());
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.refreshBalance();
        }
    }

    private void onUserInfoRefreshed(GetUserInfoResponse response) {
        if (isFinishing() || response == null) return;
        userData = response.getResponseData();
        isNewUser = userData.isNewUser();
        // The VIP flag passed on comes from this response, which was requested for targetUid.
        updateLayoutForUser(response.getResponseData().getVip() != 0,false);
    }

    private void onUserInfoResponse(GetUserInfoResponse response) {
        // Sets isServiceAccount before initViews because updateLayoutForUser, called at the end of
        // initViews, reads it.
        if (response == null) return;
        userData = response.getResponseData();
        isNewUser = userData.isNewUser();
        isServiceAccount = AppConstants.isInUidRange(userData.getUid());
        initViews();
    }
}
