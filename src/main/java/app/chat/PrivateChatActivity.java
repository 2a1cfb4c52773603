/*
 * Runs the one-to-one chat screen for a single peer, whose uid arrives in the launching Intent.
 * init creates the gift player and asks for the peer's profile, retrying every second while the
 * result is null; the result leads to setupViews, which wires the message list, gift sheet, menus
 * and first history page, and then setUserInfo fills the title and header. The presenter reports
 * back through the ChatView methods: history pages, live and failed messages, read receipts,
 * wallet changes and quick phrases. Banner and button visibility comes from updateLayoutForState,
 * which is rerun whenever VIP or peer state changes. Wallet values live in the shared AppState,
 * which the gift sheet and purchase popups read.
 */
package app.chat;


import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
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

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faceunity.myrelfu.ui.CircleImageView;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.qgame.animplayer.AnimView;

import app.ui.ChatMessageAdapter;
import app.ui.GiftListAdapter2;

import app.ui.base.MvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jrce.AttachClickPopup;
import jrce.ClickablePopup;
import jrce.BottomListPopup;
import jrce.PopupListener;

import app.model.ChatMessage;
import app.model.UserInfoResponse;
import app.model.ChatMessage2;
import app.model.GiftMessage;
import app.model.GiftItem;
import app.model.UserMapResponse;
import app.model.WalletResponse;

import app.util3.LanguageManager;
import app.util3.AppConfig;
import app.util3.AppUtils;
import app.util3.FileUtils;
import app.util3.ImageLoader;
import app.util3.IntentHelper;
import app.util3.JumpRouter;
import app.util3.LocaleUtils;
import app.util3.PermissionChecker;
import app.util3.PopupDialogs;
import app.util3.ProductPopup;
import app.util3.ViewUtils;

import app.purchase.PurchasePopupHelper;

import app.widget.HorizontalScrollbarDecoration;
import app.widget.StyledTextView;

import app.call2.AppState;
import app.call2.DialogInfo;

import application.MainApplication;

import model2.CallInfo;

import app.stats.PageCodes;

import app.download.ResultCallback;
import app.download.GiftAnimator;
import app.download.SvgaCacheHelper;

import waxn.VipPurchaseDialog;

import app.eventbus.RxEventManager;

import com.lxj.xpopup.enums.PopupAnimation;

import javax.inject.Inject;

public class PrivateChatActivity extends MvpActivity<MessagePresenter> implements ChatView {

    /**
     * Taken from the peer's isNewUser value in onPeerLoaded and onUserRefreshed. Together with
     * hasAccountFlag it decides whether the new-user banner can show and whether onResume
     * refetches the peer.
     */
    private boolean isNewUserFlow;
    /**
     * Peer profile set by onPeerLoaded and onUserRefreshed and read only by updateLayoutForState.
     * The click handlers use currentUser instead, which setUserInfo sets.
     */
    private UserInfoResponse.UserInfo chatUser;
    /**
     * Set in setupViews. When true, banner views are mirrored with rotationY 180 and the RTL arrow
     * and background drawables are chosen.
     */
    private boolean isRtl;
    /**
     * Coin purchase popup opened from the get-coins button. It is non-null while open, until its
     * result callback clears it, and onResume uses that to refresh the wallet.
     */
    private PurchasePopupHelper popupView;
    private VipPurchaseDialog vipDialog;
    private ProductPopup callPromptHelper;
    /**
     * True when AppConfig.isValidUid accepts the peer uid (set in onPeerLoaded).
     * updateLayoutForState then hides the gift guide, payer banner and phrase bar, and shows the
     * camera and photo buttons.
     */
    private boolean isBlocked;
    /**
     * Set on back navigation before finishing, so onNewMessage drops messages that arrive during
     * the exit.
     */
    private boolean isExiting;
    /**
     * Plays received gifts as a static image, SVGA or VAP animation in the ivShowGift, ivSvgaGift
     * and vapGift views.
     */
    private GiftAnimator giftQuaviVio;
    @BindView(R.id.es)
    Button btnSend;
    @BindView(R.id.f0)
    Button btnVideoChat;
    @BindView(R.id.hp)
    ConstraintLayout clNewTopLayout;
    @BindView(R.id.hr)
    ConstraintLayout clPayerHeadLayout;
    @BindView(R.id.lg)
    EditText etMsgContent;
    @BindView(R.id.o5)
    SVGAImageView giftAnimImg;
    @BindView(R.id.o6)
    RelativeLayout giftGuideLayout;
    @BindView(R.id.ov)
    HorizontalScrollView hsvTipsLayout;
    @Inject
    ChatMessageAdapter chatAdapter;
    @BindView(R.id.ta)
    ImageView ivCamera;
    @BindView(R.id.v4)
    ImageView ivGuideArrow;
    @BindView(R.id.v6)
    CircleImageView ivHeadPortrait;
    @BindView(R.id.vl)
    SVGAImageView ivLoading;
    @BindView(R.id.w6)
    ImageView ivMore;
    @BindView(R.id.ho)
    ImageView ivNewTopBg;
    @BindView(R.id.w9)
    ImageView ivNewUser;
    @BindView(R.id.wj)
    ImageView ivPhoto;
    @BindView(R.id.xa)
    ImageView ivShowGift;
    @BindView(R.id.xq)
    ImageView ivStatus;
    @BindView(R.id.xt)
    SVGAImageView ivSvgaGift;
    @BindView(R.id.xx)
    ImageView ivTitleVideoChat;
    @Inject
    GiftListAdapter2 giftAdapter;
    @BindView(R.id.a2l)
    LinearLayout llTips;
    @BindView(R.id.a2n)
    LinearLayout llTopBanner;
    /**
     * Target file for the camera shot of request code 1. onActivityResult deletes it and clears
     * this field when the capture does not return RESULT_OK.
     */
    private Uri cameraUri;
    /**
     * Peer profile stored by setUserInfo. It stays null until the first peer response, and
     * ensureUserLoaded checks it before calls, profile jumps and the more menu.
     */
    private UserInfoResponse.UserInfo currentUser;
    /**
     * Block item of the more menu, captured when the menu builds its content, so its text can
     * follow the peer's blocked value.
     */
    private TextView coinsView;
    /**
     * Report and block menu. It stays null for the uid 10000 conversation, where the more button
     * is hidden.
     */
    private AttachClickPopup moreMenuPopup;
    private ImageView headerAvatar;
    private ImageView statusIcon;
    @BindView(R.id.a_q)
    RecyclerView rvMessage;
    /**
     * Bottom gift sheet built once in showRechargeDialog. It is dismissed when the keyboard opens,
     * when a gift is sent, and when a send fails with code 21001.
     */
    private BottomListPopup rechargePopup;
    @BindView(R.id.afe)
    ConstraintLayout titleBarMessageChat;
    @BindView(R.id.aje)
    StyledTextView tvBecomeVip;
    @BindView(R.id.akg)
    StyledTextView tvCoinsTip2;
    @BindView(R.id.alu)
    TextView tvEarnCon;
    @BindView(R.id.alt)
    TextView tvEarnTip;
    @BindView(R.id.amh)
    StyledTextView tvGetCoins;
    @BindView(R.id.amx)
    TextView tvGuideContent;
    @BindView(R.id.amy)
    TextView tvGuideTitle;
    @BindView(R.id.ao6)
    TextView tvNameAge;
    @BindView(R.id.ap1)
    TextView tvPrivateChatBunny;
    /**
     * Set when the gift sheet builds its content. Like balanceText, it stays null until the sheet
     * has been shown once.
     */
    private RecyclerView giftRecycler;
    /**
     * Balance label inside the gift sheet. refreshBalance and updateWallet check it for null
     * because it exists only after the first showing.
     */
    private TextView balanceText;
    @BindView(R.id.at9)
    AnimView vapGift;
    private Button exchangeButton;
    /**
     * One-shot flag set in init, so the intro gift animation plays on the first window focus only.
     */
    private boolean needsGiftAnim;
    private ClickablePopup blockedPopup;
    /**
     * Optional profile passed in the Intent. setupViews hands it to the adapter before the peer
     * profile is known.
     */
    private UserMapResponse.UserInfo conversationInfo;
    /**
     * Report reason code from 1 to 4 chosen in the report dialog. The value -1 means no choice,
     * which keeps the submit button disabled.
     */
    private int selectedReason = -1;
    /**
     * Peer uid as a string. init replaces it with the extra_uid Intent extra, and it is parsed to
     * int wherever the presenter needs a number.
     */
    private String userId = "";
    /**
     * Request code shared by requestMediaPermissions and onRequestPermissionsResult, which reacts
     * only to this code.
     */
    private final int permissionRequestCode = 1026;
    /**
     * Soft keyboard visibility, tracked by the ImmersionBar listener. Image and gift taps hide the
     * keyboard only when this is true.
     */
    boolean keyboardShown = false;
    /**
     * Single animator reused by showBunnyHint. Its running state prevents overlapping hints, and
     * onDestroy cancels it.
     */
    private final AnimatorSet tipAnimatorSet = new AnimatorSet();

    /**
     * Handles the logged-in user's own profile fetched by refreshUserInfo. It stores the profile
     * in AppState, so wallet and VIP reads see it, then passes it to setUserInfo, whose own-user
     * branch reruns the layout.
     */
    private void applyUserInfo(UserInfoResponse response) {
        if (ivHeadPortrait != null && response != null) {
            AppState.getInstance().setUserInfo(response.getResponseData());
            setUserInfo(response);
        }
    }

    /**
     * These checks are repeated here because callers run this after a delay, when the activity may
     * already be finishing.
     */
    private void scrollToLatestMessage() {
        if (!isFinishing() && rvMessage != null && chatAdapter != null) {
            rvMessage.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Click on the new-user banner. It starts a video call with chat type 0 to the peer and sets
     * PageCodes.actionCode to 1006 first, as the video-call button does.
     */
    @SensorsDataInstrumented
    private void onNewUserClick(View view) {
        PageCodes.actionCode = "1006";
        JumpRouter.startCallWithInfo(this, new CallInfo().setProfile(currentUser.getNick(), currentUser.getAge(), currentUser.getFocused(), currentUser.getUid(), currentUser.getAvatarOrDefault(), currentUser.getSex(), currentUser.getIsSigned()).setChatType(0));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Fetches the peer profile through the presenter and routes the result to onUserInfoResult.
     * Integer.parseInt throws NumberFormatException for a non-numeric uid, which init catches; a
     * null userId makes this do nothing.
     */
    private void loadPeerInfo(final ResultCallback<UserInfoResponse> callback) {
        if (userId != null && !isFinishing()) {
            getPresenter().fetchUserInfo(Integer.parseInt(userId.trim()), response -> onUserInfoResult(callback, response));
        }
    }

    /**
     * Shows the shared ProductPopup for the given source page. A true dismiss result reloads the
     * own profile through onPromptResult.
     */
    private void showCallPrompt(final String fromPage) {
        callPromptHelper = ProductPopup.getInstance();
        callPromptHelper.setDismissCallback(result -> onPromptResult(result));
        callPromptHelper.show(this, fromPage);
    }

    /**
     * Plays the bundled image_gift.svga three times over the chat, then releases the drawable and
     * hides the view. It is skipped for the two system uids. The parse callback and onFinished
     * both recheck the activity, because they run later.
     */
    private void playGiftAnimation() {
        if (giftAnimImg != null && userId != null && !isSystemUser()) {
            giftAnimImg.setVisibility(View.VISIBLE);
            ImageLoader.parseSvgaAsset("image_gift.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@androidx.annotation.NonNull SVGAVideoEntity videoEntity) {
                    if (!PrivateChatActivity.this.isFinishing() && giftAnimImg != null) {
                        giftAnimImg.stopAnimation();
                        SVGADrawable drawable = new SVGADrawable(videoEntity);
                        giftAnimImg.setImageDrawable(drawable);
                        giftAnimImg.setLoops(3);
                        giftAnimImg.setCallback(new SVGACallback() {
                            @Override
                            public void onFinished() {
                                if (!PrivateChatActivity.this.isFinishing() && giftAnimImg != null) {
                                    ViewUtils.releaseSvgaImage(giftAnimImg);
                                    giftAnimImg.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onPause() {
                            }

                            @Override
                            public void onRepeat() {
                            }

                            @Override
                            public void onStep(int i, double v) {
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
    }

    /**
     * Runs after the peer profile arrives, from onPeerLoaded. It fills the gift adapter from the
     * AppState cache or asks the presenter for gifts, and builds the gift sheet. It sets up the
     * message adapter with a header that shows while the list is empty, starts the first
     * 20-message history load, prepares the more menu and guide views, and does the first layout
     * pass with getTips true.
     */
    @SuppressLint("ResourceType")
    private void setupViews() {
        if (AppState.getInstance().getGiftMap().size() > 0) {
            giftAdapter.setList(AppState.getInstance().getGiftMap().values());
        } else {
            getPresenter().loadGiftList();
        }
        tvEarnTip.setText(getLocalizedString(R.string.a07));
        tvEarnCon.setText(getLocalizedString(R.string.zj));
        showRechargeDialog();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvMessage.setLayoutManager(layoutManager);
        // The adapter is flagged official when AppConfig.isValidUid accepts the peer uid. A
        // non-numeric userId only skips this step, because the exception is caught.
        try {
            if (conversationInfo != null) {
                chatAdapter.setUserInfo(conversationInfo);
            }
            int uid = Integer.parseInt(userId);
            chatAdapter.setOfficial(AppConfig.isValidUid(uid));
        } catch (Exception e) {
            e.printStackTrace();
        }
        rvMessage.setAdapter(chatAdapter);
        LayoutInflater inflater = LayoutInflater.from(this);
        // This header becomes the adapter's empty view. setUserInfo later fills its avatar, status
        // icon and signature.
        View headerView = inflater.inflate(R.layout.ga, rvMessage, false);
        headerAvatar = headerView.findViewById(R.id.v6);
        headerAvatar.setOnClickListener(v -> onAvatarClicked(v));
        statusIcon = headerView.findViewById(R.id.xq);
        LanguageManager.getInstance().setText(headerView.findViewById(R.id.amz), R.string.a6p);
        chatAdapter.setEmptyView(headerView);
        chatAdapter.setResendStatusListener(this::getPresenter);
        chatAdapter.addChildClickViewIds(R.id.x2, R.id.x8);
        chatAdapter.setOnItemChildClickListener((adapter, view, position) -> onMessageChildClick(adapter, view, position));
        // Up-fetch is marked as running before the first history request, so loadMoreMessages
        // ignores scroll triggers until showMessageList resets the flag.
        chatAdapter.getUpFetchModule().setOnUpFetchListener(() -> loadMoreMessages());
        chatAdapter.getUpFetchModule().setUpFetchEnable(true);
        chatAdapter.getUpFetchModule().setUpFetching(true);
        getPresenter().loadC2CHistory(userId, 20, false);
        chatAdapter.setPortraitClickListener((position, type) -> openChatPage(position, type));
        giftAdapter.setOnItemClickListener((adapter, view, position) -> onGiftItemClick(adapter, view, position));
        // The uid 10000 conversation gets no more menu and no title video-call button, so
        // moreMenuPopup stays null there.
        if (10000L == Integer.parseInt(userId)) {
            ivMore.setVisibility(View.GONE);
            ivTitleVideoChat.setVisibility(View.GONE);
        } else {
            moreMenuPopup = new AttachClickPopup(this, R.layout.mn);
            moreMenuPopup.setClickTargets(new int[]{R.id.apc, R.id.ajg}, new PopupListener() {
                @Override
                public void onItemClick(int id) {
                    // The presenter receives the current blocked value with the uid; showError
                    // later stores the value it reports back.
                    if (id == R.id.ajg) {
                        getPresenter().blockUser(currentUser.getBlocked(), currentUser.getUid());
                    } else if (id == R.id.apc) {
                        showReportDialog();
                    }
                    moreMenuPopup.dismiss();
                }

                // Sets the menu texts each time the content is built. The block item shows
                // R.string.u_ when currentUser.getBlocked() is 0 and R.string.abd otherwise.
                @Override
                public void onHide(BasePopupView popupView) {
                    coinsView = popupView.findViewById(R.id.ajg);
                    if (currentUser.getBlocked() == 0) {
                        coinsView.setText(getLocalizedString(R.string.u_));
                    } else {
                        coinsView.setText(getLocalizedString(R.string.abd));
                    }
                    LanguageManager.getInstance().setText(popupView.findViewById(R.id.apc), R.string.a59)
                            .setText(popupView.findViewById(R.id.ajg), currentUser.getBlocked() == 0 ? R.string.u_ : R.string.abd);
                }
            });
        }
        isRtl = LocaleUtils.isRtl(this);
        // The guide arrow shows only for male users, and the guide title and body below also
        // switch on isMaleUser.
        ivGuideArrow.setVisibility(AppState.getInstance().isMaleUser() ? View.VISIBLE : View.GONE);
        ivGuideArrow.setImageResource(isRtl ? 2131231503 : 2131231502);
        giftGuideLayout.setVisibility(isSystemUser() ? View.GONE : View.VISIBLE);
        giftGuideLayout.setBackgroundResource(isRtl ? R.drawable.ui : 2131231504);
        tvGuideTitle.setText(AppState.getInstance().isMaleUser() ? LanguageManager.getInstance().getString(R.string.zq) : LanguageManager.getInstance().getString(R.string.a0c));
        tvGuideContent.setText(AppState.getInstance().isMaleUser() ? LanguageManager.getInstance().getString(R.string.zp) : LanguageManager.getInstance().getString(R.string.ya));
        // Only this call passes getTips true, so quick phrases are requested once per setupViews
        // run.
        updateLayoutForState(AppState.getInstance().isUserInfoFlagged(), true);
    }

    /**
     * Reloads the own profile by the AppState uid. It runs after the coin popup, the VIP dialog or
     * a confirmed call prompt closes, so balance and VIP state reflect what happened there.
     */
    private void refreshUserInfo() {
        getPresenter().fetchUserInfo(AppState.getInstance().getUid(), r -> applyUserInfo(r));
    }

    /**
     * Requests the camera permission plus the image permission for the API level:
     * READ_MEDIA_IMAGES from Android 13 (TIRAMISU), and WRITE_EXTERNAL_STORAGE before it. The
     * checks in onViewClicked use the same split.
     */
    private void requestMediaPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"}, permissionRequestCode);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, permissionRequestCode);
        }
    }

    /**
     * The scroll runs 350 ms later, and scrollToLatestMessage checks the activity state again when
     * it finally runs.
     */
    private void scrollToBottomDelayed() {
        AppUtils.postDelayed(() -> scrollToLatestMessage(), 350L);
    }

    /**
     * Copies the AppState balance into the gift sheet label, which exists only after the sheet has
     * been shown once.
     */
    private void refreshBalance() {
        if (balanceText != null) {
            balanceText.setText(String.valueOf(AppState.getInstance().getUserInfo().getWallet().getBalance()));
        }
    }

    /**
     * Plays a received gift (item type 101) described by the JSON in the custom element. The
     * effect comes from the locally cached gift with the same id. Without one, it comes from the
     * SVGA URL suffix: .mp4 or .MP4 means VAP (2), anything else means SVGA (1), and no URL means
     * a static image (0). Example: with no cached gift and an SVGA URL ending in a/b/rose.svga,
     * the effect is 1 and the file name is rose.svga.
     */
    private void handleMediaMessage(ChatMessage chatMessage) {
        if (chatMessage.getItemType() == 101) {
            String data = new String(chatMessage.getMessage().getCustomElem().getData());
            GiftMessage giftMsg = MainApplication.getInstance().getGson().fromJson(data, GiftMessage.class);
            String imgUrl = giftMsg.getImgUrl();
            // The name is the text after the last slash. For a URL with no slash, lastIndexOf
            // gives -1 and the whole URL is used.
            String imgName = giftMsg.getImgUrl().substring(imgUrl.lastIndexOf("/") + 1);
            GiftItem giftItem = SvgaCacheHelper.findByGiftId(giftMsg.getGiftId());
            int effectType = 0;
            if (giftItem != null) {
                effectType = giftItem.getEffectType();
            } else if (!TextUtils.isEmpty(giftMsg.getSvgaUrl())) {
                String svgaUrl = giftMsg.getSvgaUrl();
                effectType = !svgaUrl.endsWith(".mp4") && !svgaUrl.endsWith(".MP4") ? 1 : 2;
            }
            // Low-end devices only show the static gift image
            if (AppUtils.isLowEndDevice()) {
                effectType = 0;
            }
            // An effect type outside 0 to 2, which a cached GiftItem could supply, plays nothing.
            switch (effectType) {
                case 0:
                    giftQuaviVio.playImage(imgName, imgUrl);
                    break;
                case 1:
                    String svgaName = giftMsg.getSvgaUrl().substring(giftMsg.getSvgaUrl().lastIndexOf("/") + 1);
                    giftQuaviVio.playSvga(svgaName, giftMsg.getSvgaUrl(), imgUrl, imgName);
                    break;
                case 2:
                    giftQuaviVio.playVap(giftMsg.getSvgaUrl(), imgUrl, imgName);
            }
        }
    }

    /**
     * Fades the hint in over 500 ms, holds it for 5 s, then fades it out over 500 ms, about 6 s in
     * all. Taps while the set is still running are ignored.
     */
    private void showBunnyHint() {
        if (!tipAnimatorSet.isRunning()) {
            tvPrivateChatBunny.setText(getLocalizedString(R.string.a9f));
            tvPrivateChatBunny.setAlpha(0.0F);
            ObjectAnimator showAnim = ObjectAnimator.ofFloat(tvPrivateChatBunny, "alpha", new float[]{0.0F, 1.0F});
            showAnim.setDuration(500L);
            ObjectAnimator hideAnim = ObjectAnimator.ofFloat(tvPrivateChatBunny, "alpha", new float[]{1.0F, 0.0F});
            hideAnim.setDuration(500L).setStartDelay(5000L);
            tipAnimatorSet.play(showAnim).before(hideAnim);
            tipAnimatorSet.start();
        }
    }

    /**
     * Refreshes the balance label, then shows the gift sheet without a shadow.
     */
    private void showGiftPopup() {
        refreshBalance();
        if (rechargePopup != null) {
            (new XPopup.Builder(this)).hasShadowBg(Boolean.FALSE).isDestroyOnDismiss(true).asCustom(rechargePopup).show();
        }
    }

    /**
     * Builds a new report dialog each time and resets selectedReason, so an earlier choice never
     * carries over. Submit (R.id.e4) sends the uid and reason, and either click target closes the
     * dialog.
     */
    private void showReportDialog() {
        ClickablePopup reportPopup = new ClickablePopup(this, R.layout.mm);
        selectedReason = -1;
        reportPopup.setClickTargets(new int[]{R.id.e4, R.id.tn}, new PopupListener() {
            @SensorsDataInstrumented
            private void onReasonChecked(Button button, RadioGroup group, int checkedId) {
                button.setEnabled(true);
                switch (checkedId) {
                    case R.id.e8:
                        selectedReason = 3;
                        break;
                    case R.id.ed:
                        selectedReason = 4;
                        break;
                    case R.id.ei:
                        selectedReason = 1;
                        break;
                    case R.id.ej:
                        selectedReason = 2;
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }

            @Override
            public void onItemClick(int viewId) {
                if (viewId == R.id.e4) {
                    getPresenter().reportUser(Integer.parseInt(userId), selectedReason);
                }
                reportPopup.dismiss();
            }

            @Override
            public void onHide(BasePopupView popupView) {
                // The submit button starts disabled and is enabled by the first reason picked.
                Button button = popupView.findViewById(R.id.e4);
                if (selectedReason == -1) {
                    button.setEnabled(false);
                }
                ((RadioGroup) popupView.findViewById(R.id.a9d))
                        .setOnCheckedChangeListener((group, checkedId) -> onReasonChecked(button, group, checkedId));
                LanguageManager.getInstance().setText(popupView.findViewById(R.id.aqp), R.string.a59)
                        .setText(popupView.findViewById(R.id.ei), R.string.a5b)
                        .setText(popupView.findViewById(R.id.ej), R.string.a5c)
                        .setText(popupView.findViewById(R.id.e8), R.string.a5_)
                        .setText(popupView.findViewById(R.id.ed), R.string.a5a)
                        .setText(popupView.findViewById(R.id.e4), R.string.uo);
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(reportPopup).show();
    }

    /**
     * Opens the full-screen viewer for a type 3 image message. Own messages use the local file
     * path, unless that path is empty and remote images exist; then the first remote URL is used.
     * Incoming messages use the first remote image and show nothing when there is none. The bubble
     * view of that side (x8 for own, x2 for incoming) is the viewer's source view.
     */
    private void showImagePreview(ChatMessage chatMessage, View view) {
        ImageView imageView = null;
        String url = null;
        if (chatMessage.getMessage().isSelf()) {
            imageView = view.findViewById(R.id.x8);
            if (!TextUtils.isEmpty(chatMessage.getMessage().getImageElem().getPath()) || chatMessage.getMessage().getImageElem().getImageList().size() <= 0) {
                url = chatMessage.getMessage().getImageElem().getPath();
            } else {
                url = chatMessage.getMessage().getImageElem().getImageList().get(0).getUrl();
            }
        } else {
            imageView = view.findViewById(R.id.x2);
            List<V2TIMImageElem.V2TIMImage> imageList = chatMessage.getMessage().getImageElem().getImageList();
            if (!imageList.isEmpty()) {
                url = imageList.get(0).getUrl();
            }
        }
        if (url != null && imageView != null) {
            new XPopup.Builder(this).asImageViewer(imageView, url, false, -1, -1, -1, false, Color.parseColor("#000000"), new ImagePreviewLoader(), null).show();
        }
    }

    /**
     * Recomputes which input buttons and banners show. Camera, photo and new-user views are hidden
     * first, then one of three cases applies. A blocked peer gets the media buttons, no banners,
     * and a top banner margin of 0. A user who is neither VIP nor account-flagged gets the payer
     * banner. Otherwise the gift guide shows, or in the new-user flow with a sex 1 peer and the
     * account flag, the new-user banner, which also puts the adapter into its new-male-user mode.
     */
    private void updateLayoutForState(boolean isVip, boolean getTips) {
        if (this.isFinishing()) {
            return;
        }
        ivCamera.setVisibility(View.GONE);
        ivPhoto.setVisibility(View.GONE);
        ivNewUser.setVisibility(View.GONE);
        hsvTipsLayout.setVisibility(View.VISIBLE);
        if (isBlocked) {
            giftGuideLayout.setVisibility(View.GONE);
            clPayerHeadLayout.setVisibility(View.GONE);
            hsvTipsLayout.setVisibility(View.GONE);
            ivCamera.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = llTopBanner.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                params.topMargin = 0;
                llTopBanner.setLayoutParams(params);
            }
        } else {
            hsvTipsLayout.setVisibility(View.VISIBLE);
            // Example: isVip false with hasAccountFlag false shows the payer banner and hides the
            // gift guide. If either is true, the next branch runs.
            if (!isVip && !AppState.getInstance().hasAccountFlag()) {
                giftGuideLayout.setVisibility(View.GONE);
                clPayerHeadLayout.setVisibility(View.VISIBLE);
                if (isRtl) {
                    clPayerHeadLayout.setRotationY(180.0F);
                    tvBecomeVip.setRotationY(180.0F);
                    tvGetCoins.setRotationY(180.0F);
                    tvCoinsTip2.setRotationY(180.0F);
                }
            } else {
                giftGuideLayout.setVisibility(View.VISIBLE);
                clPayerHeadLayout.setVisibility(View.GONE);
                if (isNewUserFlow) {
                    UserInfoResponse.UserInfo userInfo = chatUser;
                    if (userInfo != null && userInfo.getSex() == 1 && AppState.getInstance().hasAccountFlag()) {
                        giftGuideLayout.setVisibility(View.GONE);
                        clNewTopLayout.setVisibility(View.VISIBLE);
                        ivNewUser.setVisibility(View.VISIBLE);
                        if (isRtl) {
                            ivNewTopBg.setRotationY(180.0F);
                        }
                        clNewTopLayout.setOnClickListener(v -> onNewUserClick(v));
                        if (this.chatAdapter != null) {
                            this.chatAdapter.setNewMaleUser(true);
                        }
                    } else {
                        clNewTopLayout.setVisibility(View.GONE);
                        ivNewUser.setVisibility(View.GONE);
                    }
                } else {
                    clNewTopLayout.setVisibility(View.GONE);
                    ivNewUser.setVisibility(View.GONE);
                }
            }
        }
        // Only the setupViews call asks for phrases, so the other callers leave the tip bar as it
        // is.
        if (getTips) {
            getPresenter().loadPhrases();
        }
    }

    /**
     * Shown once when any requested media permission is denied.
     */
    private void showPermissionDeniedToast() {
        ToastUtil.showNormalToast(MainApplication.getInstance(), getLocalizedString(R.string.aas));
    }

    /**
     * Returns true when the peer profile is still missing, after showing a toast and asking for it
     * again. Callers stop their action on true, so false means currentUser can be used.
     */
    private boolean ensureUserLoaded() {
        if (currentUser == null) {
            ToastUtil.showNormalToast(AppUtils.getAppContext(), getLocalizedString(R.string.aaj));
            reloadPeerInfo();
            return true;
        } else {
            return false;
        }
    }

    private void normalizeCallMessage(ChatMessage msg) {
        if (msg.getItemType() == 102) {
            ChatMessage2 text = null;
            try {
                text = MainApplication.getInstance().getGson().fromJson(new String(msg.getMessage().getCustomElem().getData()), ChatMessage2.class);
            } catch (Exception ignored) {
            }
            if (text != null && text.getText() != null && text.getText().startsWith("\ud83d\udcde")) {
                msg.setItemType(105);
            }
        }
    }

    /**
     * Asks the presenter's loadUserInfo for the peer again. A non-numeric userId throws
     * NumberFormatException here.
     */
    private void reloadPeerInfo() {
        if (userId != null) {
            getPresenter().loadUserInfo(Integer.parseInt(userId));
        }
    }

    /**
     * Drops messages superseded by a resend from a history page before it is shown, and deletes
     * them from the SDK's message store.
     */
    private List<ChatMessage> removeResendMessages(List<ChatMessage> chatMessages) {
        if (chatMessages != null && chatMessages.size() != 0) {
            List<ChatMessage> duplicateFilteredMessages = new ArrayList<>();
            try {
                List<ChatMessage> messageDuplicates = new ArrayList<>();
                for (ChatMessage msg : chatMessages) {
                    String customData = msg.getMessage().getLocalCustomData();
                    // A resent message carries local custom data of the form resend_<id>_...,
                    // where <id> is the message ID of the earlier copy.
                    if (customData != null && customData.startsWith("resend_")) {
                        messageDuplicates.add(msg);
                    }
                }
                if (messageDuplicates.isEmpty()) {
                    return chatMessages;
                }
                List<V2TIMMessage> messagesToDelete = new ArrayList<>();
                for (ChatMessage dup : messageDuplicates) {
                    // Example: resend_abc_1 splits into resend, abc and 1, so the message with ID
                    // abc is removed from the list and deleted, while the resent copy stays. A
                    // marker with fewer than three parts, such as resend_abc, removes the marked
                    // message itself.
                    String[] parts = dup.getMessage().getLocalCustomData().split("[_]");
                    if (parts.length < 3) {
                        chatMessages.remove(dup);
                        messagesToDelete.add(dup.getMessage());
                        continue;
                    }
                    String id = parts[1];
                    // The inner loop breaks right after remove, so the list is not iterated after
                    // it has changed.
                    for (ChatMessage msg : chatMessages) {
                        if (id.equals(msg.getMessage().getMsgID())) {
                            chatMessages.remove(msg);
                            messagesToDelete.add(msg.getMessage());
                            break;
                        }
                    }
                }
                if (messagesToDelete.size() > 0) {
                    V2TIMManager.getMessageManager().deleteMessages(messagesToDelete, null);
                }
                if (chatMessages.size() > 0) {
                    duplicateFilteredMessages.addAll(chatMessages);
                }
                // Returns a new list with what is left. On an exception, the input list is
                // returned with any removals already made.
                return duplicateFilteredMessages;
            } catch (Exception e) {
                e.printStackTrace();
                return chatMessages;
            }
        }
        return chatMessages;
    }

    /**
     * Hides the soft keyboard through the given view's window token, so any view attached to this
     * window works.
     */
    private void hideKeyboard(@NonNull final View view) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds the gift sheet without showing it. The sheet holds a two-row horizontal gift grid
     * backed by giftAdapter, the current balance, a text chosen by isMaleUser, and a button that
     * opens the recharge page with source 2012. onHide fills this content each time the sheet
     * builds its views.
     */
    private void showRechargeDialog() {
        rechargePopup = new BottomListPopup(this, R.layout.ki);
        rechargePopup.setListener(new int[]{R.id.e_}, new PopupListener() {
            @Override
            public void onItemClick(int viewId) {
                rechargePopup.dismiss();
                DialogInfo dialogInfo = new DialogInfo();
                dialogInfo.setFromPage("2012");
                JumpRouter.openDataPage(PrivateChatActivity.this, dialogInfo);
            }

            @Override
            public void onHide(BasePopupView popupView) {
                giftRecycler = popupView.findViewById(R.id.a_n);
                // A span of 2 in horizontal orientation lays the gifts out in two rows that scroll
                // sideways.
                LinearLayoutManager layoutManager = new GridLayoutManager(PrivateChatActivity.this, 2);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                giftRecycler.setLayoutManager(layoutManager);
                giftRecycler.addItemDecoration(new HorizontalScrollbarDecoration());
                giftRecycler.setAdapter(giftAdapter);
                long balance = AppState.getInstance().getUserInfo().getWallet().getBalance();
                balanceText = popupView.findViewById(R.id.akb);
                balanceText.setText(String.valueOf(balance));
                exchangeButton = popupView.findViewById(R.id.e_);
                if (balance == 0L) {
                    exchangeButton.setText(PrivateChatActivity.this.getLocalizedString(R.string.yb));
                }

                TextView reasonText = popupView.findViewById(R.id.aml);
                if (AppState.getInstance().isMaleUser()) {
                    reasonText.setText(LanguageManager.getInstance().getString(R.string.z0));
                } else {
                    reasonText.setText(LanguageManager.getInstance().getString(R.string.yz));
                }

                ((TextView) popupView.findViewById(R.id.e_)).setText(LanguageManager.getInstance().getString(R.string.y8));
            }
        });
    }

    /**
     * The uids 10000 and 10001 get no gift guide and no intro gift animation.
     */
    private boolean isSystemUser() {
        return "10000".equals(userId) || "10001".equals(userId);
    }

    /**
     * When the keyboard opens, the gift sheet is closed and the list scrolls to the newest
     * message. The visibility is stored for the hide-keyboard checks.
     */
    private void onKeyboardChanged(boolean visible, int height) {
        if (visible) {
            if (rechargePopup != null) {
                rechargePopup.dismiss();
            }
            scrollToBottomDelayed();
        }
        keyboardShown = visible;
    }

    /**
     * Callback for the first peer load from init. It stores the peer profile and its new-user and
     * blocked values before setupViews, whose first layout pass reads them.
     */
    private void onPeerLoaded(UserInfoResponse response) {
        if (response != null) {
            chatUser = response.getResponseData();
            isNewUserFlow = chatUser.isNewUser();
            isBlocked = AppConfig.isValidUid(chatUser.getUid());
            setupViews();
        }
    }

    /**
     * Runs the caller's callback before setUserInfo. For the init load, this means setupViews has
     * already inflated the header whose avatar and status views setUserInfo fills. A null result
     * retries after 1 s, posted on ivHeadPortrait, and keeps retrying until a response arrives or
     * the activity finishes.
     */
    private void onUserInfoResult(ResultCallback<UserInfoResponse> callback, UserInfoResponse result) {
        if (!isFinishing()) {
            if (result != null) {
                callback.onResult(result);
                setUserInfo(result);
            } else if (ivHeadPortrait != null) {
                ivHeadPortrait.postDelayed(() -> retryLoadPeer(callback), 1000L);
            }
        }
    }

    private void retryLoadPeer(ResultCallback<UserInfoResponse> callback) {
        loadPeerInfo(callback);
    }

    private void sendImage(String imagePath) {
        getPresenter().sendImageMessage(imagePath, userId);
    }

    /**
     * Compression reports back through a callback, so the send is posted to the UI thread and
     * skipped once the screen is finishing.
     */
    private void onImageCompressed(String imagePath) {
        if (!isFinishing()) {
            runOnUiThread(() -> sendImage(imagePath));
        }
    }

    /**
     * Rebinds the last two rows; with 10 items these are positions 8 and 9. With fewer than two
     * items nothing is refreshed. Called 500 ms after a peer message arrives.
     */
    private void refreshLastItem() {
        if (!isFinishing() && chatAdapter != null) {
            int pos = chatAdapter.getItemCount() - 2;
            if (pos >= 0) {
                chatAdapter.notifyItemRangeChanged(pos, 2);
            }
        }
    }

    /**
     * Turns off the anchor reply tip once the user has sent something, and redraws every row.
     */
    private void clearNewMessageFlag() {
        if (chatAdapter != null && chatAdapter.getCanShowAnchorReplyTip() && !isFinishing()) {
            chatAdapter.setCanShowAnchorReplyTip(false);
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends the tapped phrase to the current draft and moves the cursor to the end. For example,
     * a draft of Hi and a phrase of " there" give "Hi there".
     */
    @SensorsDataInstrumented
    private void onTipClicked(View v) {
        String newText = etMsgContent.getText().toString() + ((TextView) v).getText().toString();
        etMsgContent.setText(newText);
        etMsgContent.setSelection(newText.length());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Wallet result fetched in onResume while the coin popup is open. It stores balance and
     * diamonds in AppState and refreshes the popup's coin text.
     */
    private void updateWalletFromPay(WalletResponse.WalletBalance walletBalance) {
        if (!isFinishing() && walletBalance != null) {
            AppState.getInstance().getUserInfo().getWallet().setBalance(walletBalance.getBalance());
            AppState.getInstance().getUserInfo().getWallet().setDiamond(walletBalance.getDiamond());
            if (popupView != null && popupView.isPopupShowing()) {
                popupView.updateCoinsText();
            }
        }
    }

    /**
     * Result of the refetch in onResume. It refreshes the peer values and reruns the layout with
     * getStatus() != 0 as the VIP argument, without reloading phrases.
     */
    private void onUserRefreshed(UserInfoResponse response) {
        if (!isFinishing() && response != null) {
            chatUser = response.getResponseData();
            isNewUserFlow = chatUser.isNewUser();
            updateLayoutForState(response.getResponseData().getStatus() != 0, false);
        }
    }

    /**
     * Clearing popupView lets the next get-coins tap create a new popup. The own profile is then
     * reloaded.
     */
    private void onCoinPopupResult(boolean success) {
        popupView = null;
        this.refreshUserInfo();
    }

    /**
     * The VIP dialog is released on dismissal and the own profile reloaded.
     */
    private void onVipDialogDismissed(DialogInterface dialog) {
        vipDialog = null;
        this.refreshUserInfo();
    }

    /**
     * Only a true result, with the activity still alive, reloads the own profile.
     */
    private void onPromptResult(Boolean result) {
        if (result != null && result && !isFinishing()) {
            this.refreshUserInfo();
        }
    }

    /**
     * Header avatar tap that opens the peer's profile page with its focused state. The click is
     * tracked on both paths.
     */
    @SensorsDataInstrumented
    private void onAvatarClicked(View v) {
        if (ensureUserLoaded()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        JumpRouter.openFocusPage(this, currentUser.getUid(), currentUser.getFocused());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Handles taps on the image views of a message row: x2 for incoming and x8 for own messages.
     * Type 3 image messages open the viewer or, when gated, the unlock dialog with source 2025.
     * Type 103 custom messages show the image named in their JSON extra. Other types are ignored,
     * and the keyboard is hidden after an image tap.
     */
    private void onMessageChildClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            int viewId = view.getId();
            if (viewId != R.id.x2 && viewId != R.id.x8) {
                return;
            }
            ChatMessage msg = (ChatMessage) chatAdapter.getItem(position);
            ChatMessage2 chatMsg = null;
            if (msg.getItemType() == 3) {
                boolean isFlagged = !AppState.getInstance().isUserInfoFlagged() && !chatAdapter.isOfficial() && AppState.getInstance().isMaleUser() && !msg.getMessage().isSelf();
                boolean isBlurred = "1".equals(view.getTag()) && !msg.getMessage().isSelf();
                // An incoming type 3 message is gated in two cases: the viewer is a non-VIP male
                // and the peer is not official, or the tapped view carries tag
                // "1". A gated message whose payload fails to parse always gets the unlock dialog.
                // One that parses but has an empty image URL does nothing.
                if (isFlagged || isBlurred) {
                    try {
                        chatMsg = MainApplication.getInstance().getGson().fromJson(new String(msg.getMessage().getCustomElem().getData()), ChatMessage2.class);
                    } catch (Exception ignored) {
                    }

                    if (chatMsg != null) {
                        ChatMessage2.MessageExtra extra = chatMsg.getExtra();
                        if (extra != null && extra.getImgUrl() != null && !extra.getImgUrl().equals("")) {
                            if (extra.isShowObscuration()) {
                                DialogInfo info = new DialogInfo();
                                info.setFromPage("2025");
                                PopupDialogs.showSettingsPopup(this, info);
                            } else {
                                showImagePreview(msg, view);
                            }
                        }
                    } else {
                        DialogInfo info = new DialogInfo();
                        info.setFromPage("2025");
                        PopupDialogs.showSettingsPopup(this, info);
                    }
                } else {
                    showImagePreview(msg, view);
                }

                if (keyboardShown) {
                    hideKeyboard(etMsgContent);
                }

                return;
            }

            // Only custom messages of type 103 whose JSON payload also says msgType 103 continue
            // past this point.
            if (msg.getItemType() != 103) {
                return;
            }

            try {
                byte[] customData = msg.getMessage().getCustomElem().getData();
                if (customData != null) {
                    chatMsg = MainApplication.getInstance().getGson().fromJson(new String(customData), ChatMessage2.class);
                }
            } catch (Exception ignored) {
            }

            if (chatMsg == null || chatMsg.getMsgType() != 103) {
                return;
            }

            ChatMessage2.MessageExtra extra = chatMsg.getExtra();
            boolean blur = "1".equals(view.getTag()) && !msg.getMessage().isSelf();
            // && binds before ||, so the dialog shows in two cases: the extra asks for obscuration
            // and the user is not flagged, or the tapped view carries tag 1 on an incoming
            // message.
            if (extra.isShowObscuration() && !AppState.getInstance().isUserInfoFlagged() || blur) {
                DialogInfo info = new DialogInfo();
                info.setFromPage("2025");
                PopupDialogs.showSettingsPopup(this, info);
                return;
            }

            // The viewer opens from the incoming bubble view x2.
            ImageView imageView = view.findViewById(R.id.x2);
            String url = extra.getImgUrl();
            if (url != null && imageView != null) {
                (new XPopup.Builder(this)).asImageViewer(imageView, url, false, -1, -1, -1, false, Color.parseColor("#000000"), new ImagePreviewLoader(), null).show();
            }

            if (keyboardShown) {
                hideKeyboard(etMsgContent);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Up-fetch trigger that requests the next 20 older messages unless a request is already
     * running. showMessageList clears the running flag when the page arrives.
     */
    private void loadMoreMessages() {
        if (!chatAdapter.getUpFetchModule().isUpFetching()) {
            chatAdapter.getUpFetchModule().setUpFetching(true);
            getPresenter().loadC2CHistory(userId, 20, true);
        }
    }

    /**
     * Both values from the row's portrait click go straight to openFocusPage.
     */
    private void openChatPage(int uid, int type) {
        JumpRouter.openFocusPage(this, uid, type);
    }

    /**
     * Sends the tapped gift when the balance covers its price. Balance 80 and price 80 sends the
     * gift; balance 50 opens the recharge page with source 2012 instead. The sheet is closed
     * before the gift is sent.
     */
    private void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        GiftItem gift = giftAdapter.getData().get(position);
        if (AppState.getInstance().getUserInfo().getWallet().getBalance() >= gift.getPrice()) {
            rechargePopup.dismiss();
            getPresenter().sendGift(userId, AppState.getInstance().getUserInfo().getSex(), gift);
        } else {
            DialogInfo info = new DialogInfo();
            info.setFromPage("2012");
            JumpRouter.openDataPage(this, info);
        }
    }

    /**
     * Stores the new balance and diamonds in AppState, updates the gift sheet label if it exists,
     * and posts event 10601 on the app event bus.
     */
    @Override
    public void updateWallet(WalletResponse.WalletBalance balance) {
        AppState.getInstance().getUserInfo().getWallet().setBalance(balance.getBalance());
        AppState.getInstance().getUserInfo().getWallet().setDiamond(balance.getDiamond());
        if (balanceText != null) {
            balanceText.setText(String.valueOf(AppState.getInstance().getUserInfo().getWallet().getBalance()));
        }
        RxEventManager.getInstance().post(10601, "");
    }

    /**
     * Reloads the wallet for incoming messages whose element type is 9 or lower. Other types are
     * ignored.
     */
    @Override
    public void onMessageReceived(V2TIMMessage v2TIMMessage) {
        if (!this.isFinishing()) {
            if (v2TIMMessage.getElemType() <= 9) {
                getPresenter().loadWalletInfo();
            }
        }
    }

    /**
     * Called when the history is exhausted, and stops any further up-fetch.
     */
    @Override
    public void onNoMoreHistory() {
        chatAdapter.getUpFetchModule().setUpFetchEnable(false);
    }

    @Override
    public void updateMediaItem(ChatMessage2 assistantM, int adapterPosition, boolean success) {
    }

    @Override
    public void hideLoading() {
        ivLoading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        ivLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Event 10316 carries a String that is shown in a text popup, but only while this activity is
     * on top.
     */
    @Override
    public void onPayloadChanged(int eventCode, Object data) {
        if (eventCode == 10316 && AppUtils.isTopActivity(this, getClass().getName())) {
            PopupDialogs.showTextPopup(this, (String) data);
        }
    }

    @Override
    public void finish() {
        // Popups and dialogs are dismissed before super.finish, so none is left showing over a
        // finished activity. callPromptHelper is closed but its reference is kept.
        if (popupView != null) {
            popupView.dismissPopup();
            popupView = null;
        }

        if (vipDialog != null) {
            vipDialog.dismiss();
            vipDialog = null;
        }

        if (callPromptHelper != null) {
            callPromptHelper.close();
        }

        super.finish();
    }

    /**
     * Serves both profiles. A response for the logged-in uid only reruns the layout. Any other
     * response is taken as the peer: it fills the title, header, adapter and online icons, and
     * becomes currentUser.
     */
    @Override
    public void setUserInfo(UserInfoResponse response) {
        if (ivHeadPortrait == null) {
            return;
        }
        // The response describes the logged-in user, not the chat partner
        if (response != null && response.getResponseData() != null && response.getResponseData().getUid() == AppState.getInstance().getUid()) {
            updateLayoutForState(AppState.getInstance().isUserInfoFlagged(), false);
        } else {
            if (chatAdapter != null) {
                chatAdapter.setUserInfo(response.getResponseData());
            }
            // Signed peers get the title video-call button; this method does not hide it again.
            if (response.getResponseData().getIsSigned() == 1) {
                ivTitleVideoChat.setVisibility(View.VISIBLE);
            }
            ImageLoader.loadCircleUrlImage(this, response.getResponseData().getAvatarOrDefault(), AppState.getInstance().getSexIconRes(response.getResponseData().getSex()), ivHeadPortrait);
            ImageLoader.loadCircleUrlImage(this, response.getResponseData().getAvatarOrDefault(), AppState.getInstance().getSexIconRes(response.getResponseData().getSex()), headerAvatar);
            String nick = response.getResponseData().getNick();
            // Example: nick Ann, age 25 and ageHidden 0 give "Ann , 25", while ageHidden 1 gives
            // just "Ann".
            String nameAge = response.getResponseData().getAgeHidden() != 1 ? nick + " , " + response.getResponseData().getAge() : nick;
            tvNameAge.setText(nameAge);
            currentUser = response.getResponseData();
            // Messages are translated between the peer's language and the own one when the peer's
            // info allows it, as the call screen's chat does (VideoCallFragment.showUserInfo).
            if (chatAdapter != null && currentUser.getLanguage() != null) {
                chatAdapter.setLanguages(currentUser.getLanguage(), AppState.getInstance().getUserInfo().getLanguage(), currentUser.getIsTranslate() == 1, currentUser.getUserType() == 1);
            }
            // An online value of 1 shows both the title and header status icons. statusIcon exists
            // only after setupViews has inflated the header.
            if (currentUser.getOnline() == 1) {
                ivStatus.setVisibility(View.VISIBLE);
                statusIcon.setVisibility(View.VISIBLE);
            } else {
                ivStatus.setVisibility(View.GONE);
                statusIcon.setVisibility(View.GONE);
            }
            // The signature goes into the empty-state header, with a default text when the peer
            // has none.
            if (chatAdapter.hasEmptyView()) {
                View headerLayout = chatAdapter.getEmptyLayout();
                if (headerLayout != null) {
                    TextView signatureText = headerLayout.findViewById(R.id.aqm);
                    if (signatureText != null) {
                        if (currentUser.getSignature() != null && !currentUser.getSignature().equals("")) {
                            signatureText.setText(currentUser.getSignature());
                        } else {
                            signatureText.setText(getLocalizedString(R.string.a9e));
                        }
                    }
                }
            }
            // Passes the peer's and the own avatar frames to the adapter, plus the peer's VIP and
            // auth values, where 1 means set.
            if (chatAdapter != null && response.getResponseData() != null) {
                String avatarFrame = response.getResponseData().getAvatarFrame();
                chatAdapter.setAvatarInfo(avatarFrame, AppState.getInstance().getUserInfo().getAvatarFrame(), response.getResponseData().getIsVip() == 1, response.getResponseData().getIsAuth() == 1);
            }
        }
    }

    /**
     * Appends the gifts the presenter loaded when the AppState cache was empty.
     */
    @Override
    public void showGiftList(List<GiftItem> giftList) {
        giftAdapter.addData(giftList);
    }

    @Override
    public void showTipDialog() {
        // The notice popup appears only while this screen is the top activity.
        if (AppUtils.isTopActivity(this, getClass().getName())) {
            PopupDialogs.showNoticePopup(this);
        }
    }

    /**
     * Marks the own user as VIP (status 1) in AppState, switches the layout to the VIP case and
     * redraws every row.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onVipActivated() {
        AppState.getInstance().getUserInfo().setStatus(1);
        updateLayoutForState(true, false);
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets up the title bar and keyboard listener, reads the peer uid and optional profile from
     * the Intent, posts the uid as event 10507, and starts the peer load that leads to setupViews.
     */
    @Override
    public void init() {
        ImmersionBar.with(this).navigationBarEnable(false).keyboardEnable(true).setOnKeyboardListener((keyboardEnabled, keyboardHeight) -> onKeyboardChanged(keyboardEnabled, keyboardHeight)).statusBarDarkFont(true).titleBar(titleBarMessageChat).init();
        needsGiftAnim = true;
        // Cleared here, so onResume refetches the peer only if the flag is set again while this
        // screen is open.
        AppConfig.settingsDirtyFlag = false;
        userId = getIntent().getStringExtra("extra_uid");
        RxEventManager.getInstance().post(10507, userId);
        Serializable userObj = getIntent().getSerializableExtra("extra_conversation_userinfo");
        if (userObj != null) {
            conversationInfo = (UserMapResponse.UserInfo) userObj;
        }

        // Created before the peer load, because history loaded from setupViews can reach
        // handleMediaMessage, which uses giftQuaviVio.
        giftQuaviVio = new GiftAnimator(this, ivShowGift, ivSvgaGift, vapGift);

        try {
            // A non-numeric uid makes loadPeerInfo throw, and the screen closes. A null uid loads
            // nothing.
            loadPeerInfo(result -> onPeerLoaded(result));
        } catch (NumberFormatException e) {
            finish();
        }

        etMsgContent.setHint(getLocalizedString(R.string.v6));
        LanguageManager.getInstance()
        .setText(tvBecomeVip, R.string.zl)
        .setText(tvGetCoins, R.string.zn)
        .setText(tvCoinsTip2, R.string.zs);
    }

    /**
     * Receives a history page. The first load replaces the list and scrolls to the bottom; an
     * up-fetch inserts the older page at the top. A page shorter than 20, the request size, ends
     * up-fetching.
     */
    @Override
    public void showMessageList(List<ChatMessage> messageList, boolean isUpFetch) {
        try {
            if (chatAdapter == null) {
                return;
            }

            if (messageList.size() < 20) {
                chatAdapter.getUpFetchModule().setUpFetchEnable(false);
            }

            List<ChatMessage> filteredMessages = removeResendMessages(messageList);
            int messageCount;
            if (!isUpFetch) {
                if (filteredMessages != null) {
                    // messageCount first serves as a 0/1 flag for "some entry was sent by the
                    // current user" (the reply tip shows only until there is one). The loop below
                    // reuses it as its counter.
                    messageCount = 0;
                    Iterator<ChatMessage> messageIterator = filteredMessages.iterator();

                    while (messageIterator.hasNext()) {
                        if (messageIterator.next().isSelf()) {
                            messageCount = 1;
                            break;
                        }
                    }

                    chatAdapter.setCanShowAnchorReplyTip(messageCount == 0);
                }

                chatAdapter.setList(filteredMessages);
                scrollToBottomDelayed();
            } else {
                chatAdapter.addData(0, filteredMessages);
            }

            chatAdapter.getUpFetchModule().setUpFetching(false);

            // Walks from the newest message backwards and stops at the first read one. The newest
            // unread incoming gift (type 101) in that run is played, so at most one gift plays per
            // page.
            for (messageCount = 1; messageCount <= filteredMessages.size(); ++messageCount) {
                ChatMessage msg = filteredMessages.get(filteredMessages.size() - messageCount);
                if (msg.getMessage().isRead()) {
                    break;
                }

                if (!msg.getMessage().isSelf() && msg.getItemType() == 101) {
                    handleMediaMessage(msg);
                    break;
                }
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Request 1 comes from the camera opened in onViewClicked, whose
            // picture goes to the pre-created cameraUri. Request 2 comes from the gallery, whose
            // result Intent carries the URI. Any other result deletes the pre-created camera file.
            if (resultCode == RESULT_OK) {
                Uri targetUri = null;
                if (requestCode == 1) {
                    targetUri = cameraUri;
                } else if (requestCode == 2 && data != null) {
                    targetUri = data.getData();
                }

                if (targetUri != null) {
                    FileUtils.compressImage(this, targetUri, result -> onImageCompressed(result));
                }
            } else if (cameraUri != null) {
                FileUtils.deleteUri(this, cameraUri);
                cameraUri = null;
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the exit before finishing, so onNewMessage stops adding messages.
     */
    @Override
    public void onBackPressed() {
        isExiting = true;
        super.onBackPressed();
    }

    /**
     * Cancels the hint animation so it stops with the destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        tipAnimatorSet.cancel();
    }

    /**
     * Pauses image loads while the screen is hidden; onResume resumes them.
     */
    @Override
    protected void onPause() {
        com.bumptech.glide.Glide.with(this).pauseRequests();
        super.onPause();
    }

    /**
     * Shows one toast if any result of the media request is not PERMISSION_GRANTED (0). Nothing
     * retries the action, so the user taps again after granting.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != 0) {
                    showPermissionDeniedToast();
                    return;
                }
            }
        }

    }

    /**
     * On return, refreshes the wallet if the coin popup is still open. It also refetches the peer
     * when the settings flag was set during a new-user flow with the account flag. The flag is
     * cleared before the fetch, so this happens once per setting.
     */
    @Override
    protected void onResume() {
        super.onResume();
        com.bumptech.glide.Glide.with(this).resumeRequests();
        if (popupView != null && popupView.isPopupShowing()) {
            getPresenter().fetchWalletInfo(result -> updateWalletFromPay(result));
        }

        if (AppState.getInstance().hasAccountFlag() && isNewUserFlow && AppConfig.settingsDirtyFlag) {
            AppConfig.settingsDirtyFlag = false;
            getPresenter().fetchUserInfo(Integer.parseInt(userId.trim()), result -> onUserRefreshed(result));
        }

    }

    /**
     * An empty draft shows the video-call button and hides send; any text, whitespace included,
     * swaps them. The send button is therefore reachable only with a non-empty draft.
     */
    @OnTextChanged(2131362242)
    public void onTextChanged() {
        if (TextUtils.isEmpty(etMsgContent.getText().toString())) {
            btnVideoChat.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.GONE);
        } else {
            btnVideoChat.setVisibility(View.GONE);
            btnSend.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Single click dispatcher for the bound views: back (dv), send (es), video call (f0), gift
     * guide (o6) and gift button (ux), camera (ta, tb), profile (v6), more menu (w6), gallery (wj,
     * wk), hint (xx), VIP (aje) and coins (amh).
     */
    @OnClick({R.id.dv, R.id.ta, R.id.tb, R.id.v6, R.id.xx, R.id.wj, R.id.wk, R.id.es, R.id.w6, R.id.f0, R.id.o6, R.id.ux, R.id.aje, R.id.amh})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId != R.id.dv) {
            if (viewId == R.id.es) {
                String text = etMsgContent.getText().toString();
                getPresenter().sendTextMessage(text, userId);
                // The field is cleared right after the text is handed to the presenter, which also
                // hides send again through onTextChanged.
                etMsgContent.setText("");
            } else if (viewId == R.id.f0) {
                if (ensureUserLoaded()) {
                    return;
                }

                PageCodes.actionCode = "1006";
                CallInfo info = (new CallInfo()).setProfile(currentUser.getNick(), currentUser.getAge(), currentUser.getFocused(), currentUser.getUid(), currentUser.getAvatarOrDefault(), currentUser.getSex(), currentUser.getIsSigned());
                JumpRouter.startCallWithInfo(this, info.setChatType(0));
            } else if (viewId == R.id.o6) {
                if (keyboardShown) {
                    this.hideKeyboard(view);
                }

                // The gift guide opens the sheet only for male users, while the ux button opens it
                // for everyone.
                if (AppState.getInstance().isMaleUser()) {
                    showGiftPopup();
                }
            } else if (viewId == R.id.ux) {
                if (keyboardShown) {
                    this.hideKeyboard(view);
                }

                showGiftPopup();
            } else if (viewId != R.id.ta && viewId != R.id.tb) {
                if (viewId == R.id.v6) {
                    if (ensureUserLoaded()) {
                        return;
                    }

                    JumpRouter.openFocusPage(this, currentUser.getUid(), currentUser.getFocused());
                } else if (viewId == R.id.w6) {
                    if (ensureUserLoaded()) {
                        return;
                    }

                    // Refreshes the block item text from currentUser before the menu shows.
                    if (coinsView != null) {
                        if (currentUser.getBlocked() == 0) {
                            coinsView.setText(this.getLocalizedString(R.string.u_));
                        } else {
                            coinsView.setText(this.getLocalizedString(R.string.abd));
                        }
                    }

                    if (moreMenuPopup != null) {
                        (new XPopup.Builder(this)).atView(view).offsetX(25).offsetY(13).hasShadowBg(Boolean.FALSE).isDestroyOnDismiss(true).asCustom(moreMenuPopup).show();
                    }
                } else if (viewId != R.id.wj && viewId != R.id.wk) {
                    if (viewId == R.id.xx) {
                        this.showBunnyHint();
                    } else if (viewId == R.id.aje) {
                        DialogInfo info = new DialogInfo();
                        info.setFromPage("1012");
                        vipDialog = new VipPurchaseDialog(this, info);
                        vipDialog.setOnDismissListener((dialogInterface) -> {
                            this.onVipDialogDismissed(dialogInterface);
                        });
                        vipDialog.show();
                    } else if (viewId == R.id.amh) {
                        // Only one coin popup at a time: a tap while it is showing does nothing.
                        if (popupView != null && popupView.isPopupShowing()) {
                            return;
                        }

                        popupView = PurchasePopupHelper.newInstance(this);
                        popupView.show("2041", null, (result) -> {
                            this.onCoinPopupResult(result);
                        });
                        popupView.setBackgroundColor("#BF000000");
                    }
                } else {
                    // Gallery path. Without both permissions it only requests them; with them it
                    // hides the keyboard and opens the picker as request code 2.
                    boolean granted;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        granted = PermissionChecker.isGranted(this, "android.permission.CAMERA") && PermissionChecker.isGranted(this, "android.permission.READ_MEDIA_IMAGES");
                    } else {
                        granted = PermissionChecker.isGranted(this, "android.permission.CAMERA") && PermissionChecker.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE");
                    }

                    if (!granted) {
                        requestMediaPermissions();
                        return;
                    }

                    hideKeyboard(view);
                    IntentHelper.openGallery(this, 2);
                }
            } else {
                boolean granted;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    granted = PermissionChecker.isGranted(this, "android.permission.READ_MEDIA_IMAGES") && PermissionChecker.isGranted(this, "android.permission.CAMERA");
                } else {
                    granted = PermissionChecker.isGranted(this, "android.permission.CAMERA") && PermissionChecker.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE");
                }

                if (!granted) {
                    this.requestMediaPermissions();
                    return;
                }

                // The camera writes to the returned URI, which is kept for request code 1 in
                // onActivityResult.
                cameraUri = IntentHelper.openCamera(this, 1);
            }
        } else {
            // Sets isExiting before finishing, so messages that arrive late are dropped.
            isExiting = true;
            hideKeyboard(view);
            finish();
        }

    }

    /**
     * Plays the intro gift animation on the first focus gain only; needsGiftAnim is cleared before
     * playing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && needsGiftAnim) {
            needsGiftAnim = false;
            playGiftAnimation();
        }

    }

    /**
     * Stores the blocked value reported by the presenter on currentUser, where the more menu text
     * reads it, and shows the message as a toast.
     */
    @Override
    public void showError(int blocked, String msg) {
        currentUser.setBlocked(blocked);
        ToastUtil.showNormalToast(AppUtils.getAppContext(), msg);
    }

    @Override
    public void showPhrases(ArrayList<String> list) {
        // Adds up to ten randomly picked phrases as tappable chips in the tip bar. A null or empty
        // list adds nothing.
        if (list != null && list.size() > 0 && this.llTips != null) {
            List<String> randomList = AppUtils.randomSubList(list, Math.min(10, list.size()));
            int margin10 = ViewUtils.dp2px(10.0F);
            int margin15 = ViewUtils.dp2px(15.0F);
            int padding15 = ViewUtils.dp2px(15.0F);
            int height36 = ViewUtils.dp2px(36.0F);

            // Shows at most 10 phrases, picked at random. Each chip is 36dp high with a 10dp start
            // margin, and only the last one gets a 15dp end margin.
            for (int i = 0; i < randomList.size(); ++i) {
                final String text = randomList.get(i);
                TextView textView = new TextView(this);

                // WRAP_CONTENT for both sizes, and the height is then fixed to 36dp.
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = height36;
                params.setMarginStart(margin10);
                params.setMarginEnd(i == randomList.size() - 1 ? margin15 : 0);
                textView.setBackgroundResource(R.drawable.a1k);
                textView.setPadding(padding15, 0, padding15, 0);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                textView.setTextColor(Color.parseColor("#626262"));
                textView.setText(text);
                llTips.addView(textView, params);
                textView.setOnClickListener((v) -> {
                    onTipClicked(v);
                });
            }

        }
    }

    /**
     * Uses the first receipt from the peer (matching userId) to set the read time of own messages.
     * Receipts from other users are skipped, and with none from the peer nothing changes.
     */
    @Override
    public void updateReadReceipts(List<V2TIMMessageReceipt> list) {
        if (!this.isFinishing() && chatAdapter != null) {
            Iterator<V2TIMMessageReceipt> iterator = list.iterator();

            V2TIMMessageReceipt receipt;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                receipt = iterator.next();
            } while (!this.userId.equals(receipt.getUserID()));

            chatAdapter.setSelfSendHaveReadTimeStamp(receipt.getTimestamp());
        }
    }

    /**
     * Reacts to a failed send by error code. The type maps to the source page for the call prompt:
     * 0 to 1008, 1 to 1007, 2 to 2012, and anything else to an empty page.
     */
    @Override
    public void onSendFailed(int code, int type) {
        String fromPage = "";
        if (type == 0) {
            fromPage = "1008";
        } else if (type == 1) {
            fromPage = "1007";
        } else if (type == 2) {
            fromPage = "2012";
        }

        // Code 21001 closes the gift sheet and shows the call prompt for that page, skipping the
        // last-row refresh at the end.
        if (code == 21001) {
            if (rechargePopup != null) {
                rechargePopup.dismiss();
            }

            showCallPrompt(fromPage);
        } else {
            // Code 120002 in the zero state shows the prompt with page 2040 for a sex 2 peer and
            // the info popup otherwise. Outside the zero state, a flagged user gets nothing,
            // returning before the row refresh, and anyone else gets the prompt.
            if (code == 120002) {
                if (AppState.getInstance().isZeroState()) {
                    if (currentUser != null && currentUser.getSex() == 2) {
                        showCallPrompt("2040");
                    } else {
                        PopupDialogs.showInfoPopup(this);
                    }
                } else {
                    if (AppState.getInstance().isUserInfoFlagged()) {
                        return;
                    }
                    showCallPrompt("2040");
                }
            } else if (code != 120007 && code != 120001) {
                if (code == 120003) {
                    ToastUtil.showNormalToast(AppUtils.getAppContext(), getLocalizedString(R.string.aa_));
                } else if (code == 120010) {
                    blockedPopup = new ClickablePopup(this, R.layout.mq);
                    blockedPopup.setClickTargets(new int[]{R.id.ir}, new PopupListener() {
                        @Override
                        public void onItemClick(int viewId) {
                            blockedPopup.dismiss();
                        }

                        @Override
                        public void onHide(BasePopupView popupView) {
                            LanguageManager.getInstance().setText(popupView.findViewById(R.id.a0t), R.string.z4).setText(popupView.findViewById(R.id.a0s), R.string.yd).setText(popupView.findViewById(R.id.ir), R.string.a2y);
                        }
                    });
                    if (blockedPopup != null) {
                        (new XPopup.Builder(this)).hasShadowBg(Boolean.TRUE).isDestroyOnDismiss(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(blockedPopup).show();
                    }
                }
            } else {
                ToastUtil.showNormalToast(AppUtils.getAppContext(), getLocalizedString(R.string.aau));
            }

            // Rebinds the last row so the failed message is drawn with its current state.
            chatAdapter.notifyItemChanged(chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Adds a live message when the user sent it or it comes from the peer uid. Before adding, it
     * plays the message as a gift if it is one and marks the conversation read. Nothing is added
     * once the screen is exiting.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNewMessage(ChatMessage chatMessage) {
        if (!isExiting && !isFinishing()) {
            boolean isFromSelf = chatMessage.getMessage().isSelf();
            boolean isForCurrentUser = userId.equals(chatMessage.getMessage().getUserID());
            // An own text message (type 1) that arrives with a resend marker has it cleared, so a
            // later history load does not act on that marker.
            if (isFromSelf && chatMessage.getItemType() == 1) {
                String customData = chatMessage.getMessage().getLocalCustomData();
                if (customData != null && customData.startsWith("resend_")) {
                    chatMessage.getMessage().setLocalCustomData("");
                }
            }

            if (isFromSelf || isForCurrentUser) {
                handleMediaMessage(chatMessage);
                getPresenter().markC2CRead(userId);
                chatAdapter.addData(chatMessage);
                scrollToBottomDelayed();
                // Peer messages also refresh the last two rows 500 ms later, and own messages
                // clear the reply tip after 600 ms.
                if (userId.equals(chatMessage.getMessage().getUserID())) {
                    AppUtils.postDelayed(() -> this.refreshLastItem(), 500L);
                }

                if (isFromSelf) {
                    tvNameAge.postDelayed(() -> this.clearNewMessageFlag(), 600L);
                }

            }
        }
    }

    /**
     * Image loader handed to the XPopup image viewer. It adds nothing to the Glide-based loader it
     * extends.
     */
    public static class ImagePreviewLoader extends com.lxj.xpopup.util.SmartGlideImageLoader {
    }
}
