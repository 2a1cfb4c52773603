/*
 * Drives the overlay shown over a one-to-one video call: chat messages, gifts and kiss emotions,
 * follow and report actions, blur controls, the call clock, and low-balance notices that lead into
 * coin recharge. Almost every action goes through the attached VideoChatFragment and its
 * presenter, which attachVideoChat must set before the overlay is used; balance, gifts, emotions
 * and products are read from the UserSession singleton. initViews runs only after the views are
 * bound in onViewCreated. It decides which parts show from the ChatSession given to the
 * constructor and from the special and trial flags. Timers and reactive subscriptions kept in
 * fields run the low-balance countdown, the promotion, the free tip and the kiss cooldown;
 * onDestroyView and stopInsTimers tear them down. Every message is inserted at position 0 of a
 * reverse layout, so the newest row sits at the bottom.
 */
package com.km.colorful_cat.ui.chat.one2one.chat;

import JNI.pack.models.Insufficient;
import JNI.pack.models.StageIncome;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faceunity.myrelfu.ui.CircleImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.adapter.ChatMessageAdapter2;
import com.km.colorful_cat.adapter.GiftAdapter;
import com.km.colorful_cat.analytics.PaymentKit;
import com.km.colorful_cat.analytics.RtcManager;
import com.km.colorful_cat.analytics.SensorsEventTracker;
import com.km.colorful_cat.analytics.SignalSender;
import com.km.colorful_cat.callback.ResultCallback;
import com.km.colorful_cat.callback.SvgaCacheHelper;
import com.km.colorful_cat.callback.ViewFadeAnimator;
import com.km.colorful_cat.media.score.AppScoreManager;
import com.km.colorful_cat.data.local.ChatSession;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.ChatMessage;
import com.km.colorful_cat.data.model.api.EmotionListResp;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.Gift;
import com.km.colorful_cat.data.model.api.ProductListResponse;
import com.km.colorful_cat.data.model.signal.SignalDataMatchInform;
import com.km.colorful_cat.data.model.signal.SignalDataRevGift;
import com.km.colorful_cat.data.model.signal.SignalDataRevText;
import com.km.colorful_cat.ui.chat.one2one.BlurBackgroundHelper;
import com.km.colorful_cat.ui.chat.one2one.CoinsRechargeManager;
import com.km.colorful_cat.ui.coupons.models.CallStartInform;
import com.km.colorful_cat.utils.AnimationUtils2;
import com.km.colorful_cat.utils.AppDialog;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.DateUtils;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.KeyboardUtils;
import com.km.colorful_cat.utils.LocaleUtils;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.weight.CircleProgressBar;
import com.km.colorful_cat.weight.FadingEdgeRecyclerView;
import com.km.colorful_cat.weight.HighlyControllableSwitchView;
import com.km.colorful_cat.weight.HorizontalScrollbarDecoration;
import com.km.colorful_cat.weight.RechargeCountdownView;
import com.km.colorful_cat.weight.dialog.CustomBottomPopup;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * A DialogFragment whose dialog, built in onCreateDialog, replaces normal back handling with a
 * double-press rule that ends the call.
 */
public class ChatDialogFragment extends DialogFragment {

    /**
     * Holds the local camera preview. refreshLocalView refills it, and setOverlayVisible toggles
     * only its first child.
     */
    @BindView(R.id.container_local)
    FrameLayout localView;

    @BindView(R.id.blurHelperView)
    View blurHelperView;
    @BindView(R.id.tv_blur_tip)
    TextView tvBlurTip;
    @BindView(R.id.btn_remove_blur)
    Button btnRemoveBlur;
    @BindView(R.id.title_bar_vchat)
    ConstraintLayout titleBarVchat;
    @BindView(R.id.et_msg_content)
    EditText etMsgContent;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.tv_coins_charm_count)
    TextView tvCoinsCharmCount;
    @BindView(R.id.iv_coins_charm)
    ImageView ivCoinsCharm;
    @BindView(R.id.ll_anchor_cover_layout)
    LinearLayout llAnchorCoverLayout;

    @BindView(R.id.ll_bg)
    LinearLayout llBg;

    @BindView(R.id.ll_send_keyboard)
    LinearLayout llSendKeyboard;
    @BindView(R.id.rv_video_message)
    FadingEdgeRecyclerView rvVideoMessage;

    /**
     * Created in initViews. Any method that adds a message before initViews has run finds it null.
     */
    private ChatMessageAdapter2 messageAdapter;

    @BindView(R.id.layout_local_view)
    ConstraintLayout layoutLocalView;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.ll_bg_u_info)
    FrameLayout llBgUInfo;
    @BindView(R.id.tv_name_age)
    TextView tvNameAge;
    @BindView(R.id.ll_bottom_keyboard)
    LinearLayout llBottomKeyboard;
    @BindView(R.id.switch_blur_effect)
    HighlyControllableSwitchView switchBlurEffect;

    /**
     * Entry id passed to the recharge popup by openPayEntry. Each caller sets it just before
     * opening, so the popup always reports the last entry assigned.
     */
    private String payEntry;
    @BindView(R.id.iv_show_gift)
    ImageView ivShowGift;
    @BindView(R.id.gifAnimImg)
    SVGAImageView gifAnimImg;
    @BindView(R.id.iv_svga_gift)
    SVGAImageView ivSvgaGift;

    @BindView(R.id.iv_focus_unfocus)
    TextView ivFocusUnfocus;

    @BindView(R.id.iv_focus_unfocus_empty)
    TextView ivFocusUnfocusEmpty;
    @BindView(R.id.tv_free_tip)
    TextView tvFreeTip;

    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;
    @BindView(R.id.diamonds_layout)
    DiamondsAnimView diamondsAnimView;

    @BindView(R.id.tv_netError)
    TextView tvNetError;
    @BindView(R.id.tv_netError2)
    TextView tvNetError2;
    @BindView(R.id.ll_coins_ins)
    LinearLayout llCoinsIns;
    @BindView(R.id.tv_ins_tip)
    TextView tvInsTip;
    @BindView(R.id.tv_ins_time)
    TextView tvInsTime;
    @BindView(R.id.iv_ins_bg)
    ImageView ivInsBg;
    @BindView(R.id.tv_kiss_countdown)
    TextView tvKissCountdown;
    @BindView(R.id.iv_followGuide)
    ImageView ivFollowGuide;

    @BindView(R.id.cl_frame)
    ConstraintLayout clFrame;
    @BindView(R.id.cl_chat_dialog)
    ConstraintLayout clChatDialog;

    @BindView(R.id.iv_call_time_bg)
    ImageView ivCallTimeBg;
    @BindView(R.id.iv_hangup)
    ImageView ivHangup;
    @BindView(R.id.iv_user_new)
    ImageView ivNewUser;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.layout_keyboard_video_chat)
    ConstraintLayout layoutKeyboardVideoChat;
    @BindView(R.id.cl_video_message_layout)
    ConstraintLayout layoutKeyboardVideoChatSilence;
    @BindView(R.id.payingUserImg)
    ImageView payingUserImg;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.view_stub_focus_layout)
    ConstraintLayout viewStubFocusLayout;

    /**
     * Built in initViews with the gift keyboard layout. Its onPopupDismissing callback wires the
     * gift grid, the coin count and the get-coins button.
     */
    private CustomBottomPopup giftPopup;

    /**
     * These hold the reactive streams for the prompt text and the free tip. Each is disposed and
     * nulled when it fires or is replaced, so a non-null value means the stream may still fire.
     */
    private Disposable promptTimer;
    private Disposable freeTipTimer;

    /**
     * Shows an emotion received from the other user. Its image is looked up in the local cache by
     * file name, and a fixed "expressed love" row with the partner's avatar and sex is inserted as
     * the newest chat item.
     */
    public void onEmotionReceived(EmotionListResp.Emotion emotion) {
        String imgUrl = emotion.getImage();
        // The substring starts at the last slash, so the slash is kept. For a URL ending in
        // /emtion_kiss.png, imgName is /emtion_kiss.png, which loadGiftImage appends to img/ under
        // the cache directory.
        String imgName = imgUrl.substring(imgUrl.lastIndexOf("/"));
        // Set before loadGiftImage so its completion callback can see it. Only a kiss emotion goes
        // on to play the full gift animation, and that callback clears the flag again.
        isKissEmotion = imgName.contains("emtion_kiss.png");
        loadGiftImage(imgName);

        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setAvatar(chatSession.getAvatar());
        chatMessage.setText(getStringRes(R.string.expressed_love_to_you));
        chatMessage.setSex(chatSession.getSex());
        chatMessage.setItemType(900);
        messageAdapter.addData(0, chatMessage);
        rvVideoMessage.scrollToPosition(0);
    }

    /**
     * Reloads the image of the kiss emotion chosen in initViews. Does nothing if the session had
     * no emotions when initViews ran.
     */
    public void reloadEmotion() {
        if (kissEmotion == null) {
            return;
        }
        String imgUrl = kissEmotion.getImage();
        String imgName = imgUrl.substring(imgUrl.lastIndexOf("/"));
        loadGiftImage(imgName);
    }

    private View focusLayout;
    private Disposable focusTimer;
    private ViewFadeAnimator followGuide;

    @BindView(R.id.view_stub_promote_rt)
    ViewStub viewStubPromoteRT;

    /**
     * Snapshot taken from UserSession in initViews. When it is null or empty, showPromoteButton
     * returns at once and onGiftInsufficient goes through openRecharge instead of openPayEntry.
     */
    private List<ProductListResponse.CoinProduct> coinProducts;
    /**
     * Created when the notice countdown reaches 10 and kept afterwards. markSkipInsCheck,
     * updateInsTipText, isPopupShowing and the countdown's end step all test it.
     */
    private AppDialog insDialog;
    /**
     * One-shot timer from scheduleInsPopup that later opens the low-balance notice. stopInsTimers
     * cancels it.
     */
    private Timer countdownTimer;

    /**
     * Used by checkFreeTimeLimit to show the coupon notice with a start second of 0 and no
     * callback.
     */
    private void showInsufficientPopup() {
        showInsufficientDialog(Insufficient.couponsInsTyped(0), null);
    }

    /**
     * Shows the low-balance strip with the countdown and text from insufficient, then drives it
     * with a one-second Timer. Returns quietly when insufficient is null, the fragment is detached
     * or the views are unbound. Any earlier countdown is cancelled first, and insDismissed and
     * skipInsCheck are reset, so calling it again restarts cleanly from the new value.
     */
    public void showInsufficientDialog(Insufficient insufficient, ResultCallback<Boolean> callback) {
        if (insufficient == null || !isAdded() || llCoinsIns == null) {
            return;
        }
        // Read once here. The dialog built at 10 seconds uses this value, while the per-tick text
        // and updateInsTipText re-read the session each time.
        boolean isPayingUser = UserSession.getInstance().getUserInfo().isChargedUser();
        llCoinsIns.setVisibility(View.VISIBLE);
        // Start stamp of the strip. onViewClicked subtracts it to report how many seconds the
        // strip was visible before it was tapped.
        insStartTime = System.currentTimeMillis();
        SensorsEventTracker.trackVideoFloat(sourceType, chatType + "", 0L, "1001");

        String tips = insufficient.getContent();
        tvInsTip.setText(tips);
        // A one-element array, so the TimerTask and the lambdas it posts all decrement and read
        // the same counter. It is changed on the Timer thread and read inside the posted lambdas.
        final int[] countdownTime = {insufficient.getCountdown()};
        tvInsTime.setText(String.valueOf(countdownTime[0]));

        boolean isArChat = LocaleUtils.isArabicLocale(getContext());
        if (isArChat) {
            tvInsTime.setBackgroundResource(R.drawable.shape_ins_time_bg_ar);
        }

        // Delayed so tvInsTip has been laid out with the new text; showInsBackground sizes the
        // background to its measured height.
        tvInsTip.postDelayed(() -> showInsBackground(isArChat), 100L);
        if (insCountdownTimer != null) {
            insCountdownTimer.cancel();
            insCountdownTimer = null;
        }
        insDismissed = false;
        skipInsCheck = false;
        insCountdownTimer = new Timer();
        // First runs after one second, then every second. Each tick stops if the fragment is
        // detached and tears everything down once the balance is no longer below 120. Otherwise it
        // decrements, opens the dialog at exactly 10, finishes the notice at 0 or below, and in
        // every case posts a refresh of the visible number.
        insCountdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!isAdded()) {
                    cancel();
                    return;
                }
                // Once the balance recovers, the whole notice is removed through stopInsTimers,
                // which also cancels this Timer.
                if (!UserSession.getInstance().isBalanceBelow120()) {
                    AppUtils.postToWorker(() -> ChatDialogFragment.this.stopInsTimers());
                    return;
                }

                countdownTime[0]--;

                // The test is exactly 10, so the dialog is built once per countdown. A countdown
                // of 11 reaches 10 on its first tick and shows the dialog. A countdown of 10 or
                // less is already at 9 or below after its first decrement and never shows it.
                if (countdownTime[0] == 10) {
                    AppUtils.postToWorker(() -> {
                        if (isAdded()) {
                            if (CoinsRechargeManager.getInstance() == null) {
                                cancel();
                                return;
                            }
                            // Skips the dialog while the recharge popup is already open, so the
                            // two do not stack.
                            if (CoinsRechargeManager.getInstance().isShowing()) {
                                return;
                            }
                            String title;
                            String content;
                            // A user who never paid, outside a coupon call, gets the free texts;
                            // everyone else gets the charge texts.
                            if (!isPayingUser && !isCouponsCall) {
                                title = getStringRes(R.string.free_video_title);
                                content = getStringRes(R.string.free_video_content);
                            } else {
                                title = getStringRes(R.string.charge_video_title);
                                content = getStringRes(R.string.charge_video_content);
                            }
                            insDialog = new AppDialog(requireActivity(), title, content, 1, getStringRes(R.string.ok), getStringRes(R.string.continue_chat), true);
                            // arg1 == 1 keeps the call going: the call listener is re-added and
                            // the call start is reported again. Any other button releases the
                            // purchasing flag. It ends the call only if the countdown has run out
                            // or the timer is gone, so pressing it early leaves the strip
                            // counting.
                            insDialog.setOnClickListener((view, arg1) -> {
                                if (videoChatFragment != null) {
                                    if (arg1 == 1) {
                                        SensorsEventTracker.trackVideoPop(sourceType, chatType + "", "1010");
                                        videoChatFragment.addCallListener();
                                        videoChatFragment.reportCallStart(true);
                                    } else {
                                        CoinsRechargeManager.getInstance().setPurchasing(false);
                                        if (countdownTime[0] <= 0 || insCountdownTimer == null) {
                                            videoChatFragment.endCallWithReason(22);
                                        }
                                    }
                                }
                            });
                            // stopInsTimers sets insDismissed, so a notice torn down after this
                            // lambda was posted does not flash the dialog. The flag is cleared
                            // afterwards for the next round.
                            if (!insDismissed) {
                                insDialog.show();
                                CoinsRechargeManager.getInstance().setPurchasing(true);
                                SensorsEventTracker.trackVideoPop(sourceType, chatType + "", "1001");
                            }
                            insDismissed = false;
                        }
                    });
                } else if (countdownTime[0] <= 0) {
                    // markSkipInsCheck sets this while a dialog exists. The countdown then ends
                    // silently, without the recharge handling below, and the flag is reset.
                    if (skipInsCheck) {
                        cancel();
                        skipInsCheck = false;
                        return;
                    }
                    // If the dialog is still up, only the strip is hidden. Otherwise everything is
                    // stopped and a click on the strip is simulated, which onViewClicked turns
                    // into the recharge popup. Either way the callback, if given, receives TRUE
                    // and the task cancels itself.
                    AppUtils.postToWorker(() -> {
                        if (videoChatFragment != null && CoinsRechargeManager.getInstance() != null && !insDismissed) {
                            CoinsRechargeManager.getInstance().setPurchasing(true);
                            videoChatFragment.setRechargePending(true);
                        }

                        if (insDialog != null && insDialog.isShowing()) {
                            if (llCoinsIns != null) {
                                llCoinsIns.setVisibility(View.GONE);
                            }
                        } else {
                            stopInsTimers();
                            if (videoChatFragment != null) {
                                videoChatFragment.addCallListener();
                            }
                            if (llCoinsIns != null) {
                                llCoinsIns.performClick();
                            }
                            insDismissed = false;
                        }

                        if (callback != null) {
                            callback.onResult(Boolean.TRUE);
                        }
                        cancel();
                    });
                }

                // Posted on every tick, including the one that ends the countdown, so the strip
                // always shows the current counter value.
                AppUtils.postToWorker(() -> {
                    if (tvInsTime != null) {
                        String time = String.valueOf(countdownTime[0]);
                        tvInsTime.setText(time);

                        String tipText;
                        if (!UserSession.getInstance().getUserInfo().isChargedUser() && !isCouponsCall) {
                            // Each resource text contains a literal number, 20 in the free text
                            // and 30 in the charged one, and every occurrence is replaced by the
                            // remaining seconds. With 15 seconds left, the free text's 20 becomes
                            // 15.
                            tipText = ValuesUtils.getInstance().getString(R.string.popup_free_float).replace("20", time);
                        } else {
                            tipText = ValuesUtils.getInstance().getString(R.string.popup_charged_float).replace("30", time);
                        }
                        tvInsTip.setText(tipText);
                        // From 10 down, the open dialog's wording is refreshed as well.
                        if (countdownTime[0] <= 10) {
                            updateInsTipText(time);
                        }
                    }
                });
            }
        }, 1000L, 1000L);
    }

    /**
     * Stretches ivInsBg to the tip's measured height and loads the rounded background. The corner
     * flags are mirrored when isArabic, so the shape follows the right-to-left layout.
     */
    private void showInsBackground(boolean isArabic) {
        if (llCoinsIns != null) {
            ViewGroup.LayoutParams layoutParams = ivInsBg.getLayoutParams();
            layoutParams.height = tvInsTip.getMeasuredHeight();
            ivInsBg.setLayoutParams(layoutParams);
            ivInsBg.setVisibility(View.VISIBLE);
            if (isArabic) {
                ImageUtils2.loadCornerImage(requireContext(), R.drawable.videocall_tips_high_bg,
                        R.drawable.videocall_tips_high_bg, ScreenUtils.dpToPx(18.0F), true, false, true, false,
                        ivInsBg);
            } else {
                ImageUtils2.loadCornerImage(requireContext(), R.drawable.videocall_tips_high_bg,
                        R.drawable.videocall_tips_high_bg, ScreenUtils.dpToPx(18.0F), false, true, false, true,
                        ivInsBg);
            }
        }
    }

    /**
     * Writes the live seconds into the open dialog. It picks the content text for a never-paid
     * user outside a coupon call and the title otherwise, matching the texts chosen when the
     * dialog was built. replaceAll reads 10 as a regex that matches those digits, so with 7
     * seconds left a 10 in the text shows 7.
     */
    private void updateInsTipText(String seconds) {
        if (insDialog != null) {
            TextView view;
            String text;
            if (!UserSession.getInstance().getUserInfo().isChargedUser() && !isCouponsCall) {
                view = (TextView) insDialog.holder.getView(R.id.tv_content);
                text = getStringRes(R.string.free_video_content);
            } else {
                view = (TextView) insDialog.holder.getView(R.id.tv_title);
                text = getStringRes(R.string.charge_video_title);
            }
            String result = text.replaceAll("10", seconds);
            if (view != null) {
                view.setText(result);
            }
        }
    }

    /**
     * Read and cleared by scheduleInsPopup when popupType is 2. There it shortens the first delay
     * by the time elapsed since startTimeMillis.
     */
    private boolean paused;

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * When true, onResume leaves localView alone instead of re-attaching the camera preview.
     */
    private boolean localViewHidden;

    public void setLocalViewHidden(boolean localViewHidden) {
        this.localViewHidden = localViewHidden;
    }

    /**
     * Sent with every low-balance analytics event.
     */
    private int sourceType = 0;
    /**
     * Found only when the gift popup's views are wired, so it stays null until then; onViewClicked
     * checks it before use.
     */
    private Button getCoinsButton;

    /**
     * Marks the call as RECHARGING before showing the recharge popup, which makes a later
     * startRecharge return early.
     */
    public void openRecharge(String entryId) {
        videoChatFragment.setCallState(CallState.RECHARGING);
        openPayEntry();
    }

    /**
     * Shows the shared recharge popup under payEntry. Picking a product goes to
     * purchaseCoinProduct, and the popup's result goes to handleRechargeResult. String.valueOf
     * turns a null payEntry into the text "null" rather than throwing.
     */
    public void openPayEntry() {
        CoinsRechargeManager.getOrCreate(getContext()).showPopup(String.valueOf(payEntry),
                (product, fromPromote) -> purchaseCoinProduct(product, fromPromote),
                isPurchase -> handleRechargeResult(isPurchase));
    }

    /**
     * While attached, marks the call as recharging through startRecharge without the cashier. It
     * then asks the recharge manager to buy the product, whether or not the fragment is still
     * attached.
     */
    private void purchaseCoinProduct(ProductListResponse.CoinProduct coinProduct, String fromPromote) {
        if (isAdded()) {
            startRecharge(coinProduct, fromPromote, false);
        }
        if (CoinsRechargeManager.getInstance() != null) {
            CoinsRechargeManager.getInstance().purchaseProduct(coinProduct, fromPromote);
        }
    }

    /**
     * Runs when the recharge popup reports back. A call already set to finish after recharge shows
     * the end blur; any other call reloads the wallet and returns to IN_CALLED.
     */
    private void handleRechargeResult(boolean isPurchase) {
        if (!isAdded())
            return;
        if (videoChatFragment == null)
            return;
        if (videoChatFragment.getCallState() == CallState.FINISH_AFTER_RECHARGED) {
            videoChatFragment.showCallEndBlur();
        } else {
            videoChatFragment.getPresenter().loadWallet(false);
            videoChatFragment.setCallState(CallState.IN_CALLED);
        }
    }

    /**
     * Stores the type that scheduleInsPopup branches on. For the payer it also starts an offer at
     * once: a special call with a balance below 60 loads the pay guide, and any other call with a
     * balance below 120 shows the coin products.
     */
    public void setPopupType(int popupType) {
        this.popupType = popupType;
        if (isPayer) {
            if (isSpecialCall && UserSession.getInstance().isBalanceBelow60()) {
                videoChatFragment.getPresenter().loadPayGuide();
            } else if (!isSpecialCall && UserSession.getInstance().isBalanceBelow120()) {
                videoChatFragment.showCoinProduct(null);
            }
        }
    }

    /**
     * The other user's id. It is sent with texts, gifts, emotions, follow and report requests and
     * is set through setTargetUserId.
     */
    private int targetUserId;

    /**
     * Builds the overlay from the session once the views are bound. The order matters: emotion and
     * auth state come first, the blur tip needs the session, the adapters must exist before
     * messages arrive, and both popups are configured before any click can open them. A
     * NullPointerException anywhere is printed, and the remaining steps are skipped.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {

        try {
            // The first value of the emotions map becomes the emotion that onKissClick sends.
            if (UserSession.getInstance().getEmotions().size() > 0) {
                this.kissEmotion = (EmotionListResp.Emotion) UserSession.getInstance().getEmotions().values().iterator().next();
            }

            boolean hasAuthed = false;
            // Any signed state other than -1 counts as authed and shows the call clock and kiss
            // controls at once. Unauthed users in a normal call of type 1 get the low-balance
            // notice immediately instead.
            if (UserSession.getInstance().getUserInfo().getIsSigned() != -1) {
                hasAuthed = true;
            }

            if (hasAuthed) {
                showCallUi();
            } else {
                if (!isTrialCall && !isSpecialCall) {
                    if (chatSession != null && chatSession.getCallType() == 1) {
                        scheduleInsPopup(true, null);
                    }
                }
            }

            this.coinProducts = UserSession.getInstance().getCoinProducts();
            // The user is the payer when the charge info's payer id equals their own id.
            // setPopupType and the promotion tick depend on this.
            this.isPayer = chatSession.getChargeInfo().getPayer() == UserSession.getInstance().getUserId();
            // Premium users in a special call start behind the blur, with a tip that names the
            // partner. Everyone else starts with blurRemoved set, so updateBlurVisibility can
            // never bring the blur back.
            if (UserSession.getInstance().isPremium() && isSpecialCall) {
                setBlurVisibility(View.VISIBLE);
                String strTip = ValuesUtils.getInstance().getString(R.string.tips_blur);
                String strTarget = ValuesUtils.getInstance().getString(R.string.placeholder_nick);

                // highlight the nickname that replaces the placeholder
                int start = strTip.indexOf(strTarget);
                String leftString = strTip.substring(0, start);
                String rightString = strTip.substring(start + strTarget.length());
                // The placeholder is swapped for the nickname, and the span runs from start over
                // the nickname's length. The colour therefore covers the inserted name, not the
                // placeholder's length.
                String strFinally = leftString + chatSession.getNick() + rightString;
                SpannableStringBuilder builder = new SpannableStringBuilder(strFinally);
                if (start > -1) {
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#E6FF369B")), start, start + chatSession.getNick().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                tvBlurTip.setText(builder);
            } else {
                blurRemoved = true;
                setBlurVisibility(View.GONE);
            }

            llAnchorCoverLayout.setVisibility(View.GONE);
            // The anchor cover is only for authed users outside special calls; there the blur
            // button and tip are hidden.
            if (hasAuthed && !isSpecialCall) {
                llAnchorCoverLayout.setVisibility(View.VISIBLE);
                btnRemoveBlur.setVisibility(View.GONE);
                tvBlurTip.setVisibility(View.GONE);
            }
            // Switch changes go to applyBlurState, which ignores special calls.
            switchBlurEffect.setupClickListener().setOnCheckedChangeListener((setOn, view) -> onBlurSwitchChanged(setOn, view));
            messageAdapter = new ChatMessageAdapter2();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            // Reverse layout pairs with addData(0, ...) everywhere: index 0 is the newest row and
            // is drawn at the bottom, so scrollToPosition(0) keeps it in view.
            layoutManager.setReverseLayout(true);
            rvVideoMessage.setLayoutManager(layoutManager);
            rvVideoMessage.setAdapter(messageAdapter);
            // The same listener sits on the message list and on blurHelperView, so double taps and
            // follow-guide presses work over both.
            rvVideoMessage.setOnTouchListener(touchListener);

            blurHelperView.setOnTouchListener(touchListener);

            giftAdapter = new GiftAdapter();

            // Gifts cached in the session fill the adapter now. Otherwise the presenter loads
            // them, and setGiftList fills the adapter later.
            if (UserSession.getInstance().getGiftMap().size() > 0) {
                giftAdapter.v1(UserSession.getInstance().getGiftMap().values());
            } else {
                videoChatFragment.getPresenter().loadGiftList();
            }

            giftPopup = new CustomBottomPopup(getActivity(), R.layout.layout_gift_keyboard);

            giftPopup.setItemClickListener(new int[]{R.id.btn_get_coins}, new PopupCallback() {
                @Override
                public void onIdClick(int id) {
                    giftPopup.r();
                    // payEntry is set before openRecharge because openPayEntry reads the field,
                    // not the argument.
                    payEntry = "2017";
                    openRecharge(payEntry);
                }

                @Override
                public void onPopupDismissing(BasePopupView popupView) {
                    // The gift grid and wallet views live in the popup's own layout, so they are
                    // looked up and wired in this callback. coinsCountView and getCoinsButton stay
                    // null until it runs.
                    giftRecyclerView = popupView.findViewById(R.id.rv_gift);
                    // A GridLayoutManager with horizontal orientation and a span count of 2 lays
                    // the gifts out in two rows that scroll sideways.
                    LinearLayoutManager manager = new GridLayoutManager(getActivity(), GIFT_SPAN_COUNT);
                    manager.setOrientation(RecyclerView.HORIZONTAL);
                    giftRecyclerView.setLayoutManager(manager);
                    giftRecyclerView.addItemDecoration(new HorizontalScrollbarDecoration());
                    giftRecyclerView.setAdapter(giftAdapter);

                    long coins = UserSession.getInstance().getUserInfo().getWallet().getBalance();
                    coinsCountView = popupView.findViewById(R.id.tv_coins_count);
                    coinsCountView.setText(String.valueOf(coins));

                    getCoinsButton = popupView.findViewById(R.id.btn_get_coins);
                    // A zero balance switches the button text. onViewClicked sets it back to the
                    // regular text whenever the balance is not zero.
                    if (coins == 0L) {
                        getCoinsButton.setText(getStringRes(R.string.get_more_coins));
                    }
                    TextView tv_giftTip = popupView.findViewById(R.id.tv_giftTip);
                    if (UserSession.getInstance().isNewbie()) {
                        tv_giftTip.setText(ValuesUtils.getInstance().getString(R.string.guide_send_gifts_tip));
                    } else {
                        tv_giftTip.setText(ValuesUtils.getInstance().getString(R.string.guide_ask_gift));
                    }
                }
            });

            giftAdapter.c((adapter, view, position) -> onGiftClicked(adapter, view, position));

            reportPopup = new CustomCenterPopup(getActivity(), R.layout.popup_report);
            reportPopup.setListener(new int[]{R.id.btn_continue, R.id.iv_close}, new PopupCallback() {
                @Override
                public void onIdClick(int id) {
                    if (id == R.id.btn_continue) {
                        // Sends the reason last chosen in the radio group; updateReportType keeps
                        // it current.
                        videoChatFragment.getPresenter().reportUser(targetUserId, reportType);
                    }
                    reportPopup.r();
                }

                @Override
                public void onPopupDismissing(BasePopupView popupView) {
                    Button btnContinue = popupView.findViewById(R.id.btn_continue);
                    // Continue starts disabled until a reason is picked. reportType keeps its
                    // value between openings, so the button is enabled again after any earlier
                    // choice.
                    if (reportType == -1) {
                        btnContinue.setEnabled(false);
                    }
                    RadioGroup radioGroup = popupView.findViewById(R.id.rg_report_type);
                    radioGroup.setOnCheckedChangeListener((group, checkedId) -> updateReportType(btnContinue, group, checkedId));
                }

                @SensorsDataInstrumented
                private void updateReportType(Button btnContinue, RadioGroup group, int checkedId) {
                    btnContinue.setEnabled(true);
                    switch (checkedId) {
                        case R.id.btn_false_gender:
                            reportType = 3;
                            break;
                        case R.id.btn_harassment:
                            reportType = 4;
                            break;
                        case R.id.btn_nothing:
                            reportType = 1;
                            break;
                        case R.id.btn_nudity:
                            reportType = 2;
                            break;
                        default:
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                }
            });
            ImageUtils2.loadFragmentCropped(this, chatSession.getAvatar(), UserSession.getInstance().getAvatarResBySex(chatSession.getSex()), ivHeadPortrait);

            // Name and age are joined with a comma, for example nick,23.
            String strInfo = chatSession.getNick() + "," + chatSession.getAge();
            tvNameAge.setText(strInfo);

            // The match-eyes badge shows only in special calls when the session reports match
            // eyes.
            ivMatchEyes.setVisibility(isSpecialCall && UserSession.getInstance().isMatchEyes() ? View.VISIBLE : View.GONE);
            if (chatSession.getFocused() == 1) {
                setFocusButtonsVisible(View.GONE);
            } else {
                setFocusButtonsVisible(View.VISIBLE);
            }

            // In special calls the free tip is shown, and a ticker will hide it. For the payer,
            // the tip's literal 60 is replaced by the minimum charge and the promotion starts; for
            // anyone else the tip is hidden at once.
            if (isSpecialCall) {
                startFreeTimeTicker();
                String strTip = ValuesUtils.getInstance().getString(R.string.video_chat_free_tip);
                if (chatSession.getChargeInfo().getPayer() == UserSession.getInstance().getUserId()) {
                    int minChargePrice = chatSession.getChargeInfo().getCharge().getMinCharge();
                    // With a minimum charge of 40, every 60 in the tip reads 40.
                    strTip = strTip.replace("60", minChargePrice + "");
                    showPromoteButton();
                } else {
                    setFreeTipVisible(false);
                }
                tvFreeTip.setText(strTip);
            } else {
                setFreeTipVisible(false);
            }
            // If the user already follows the partner, or the call fragment has hidden the guide,
            // both the guide and blurHelperView are hidden. Otherwise the guide bobs until
            // hideFollowGuide fades it out.
            boolean followed = chatSession.getFocused() == 1;
            if (followed || (videoChatFragment != null && videoChatFragment.isFollowGuideHidden)) {
                ivFollowGuide.setVisibility(View.GONE);
                blurHelperView.setVisibility(View.GONE);
            } else {
                ivFollowGuide.setVisibility(View.VISIBLE);
                followGuide = new ViewFadeAnimator(ivFollowGuide);
                followGuide.startBobbing();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows or hides the call's blur image together with the remove button, the tip and the touch
     * helper. It needs the call fragment and its ivBlur; without either it does nothing.
     */
    private void setBlurVisibility(int visibility) {
        if (videoChatFragment == null) {
            return;
        }

        ImageView blurView = videoChatFragment.ivBlur;
        if (blurView == null) {
            return;
        }
        blurView.setVisibility(visibility);
        btnRemoveBlur.setVisibility(visibility);
        tvBlurTip.setVisibility(visibility);

        blurHelperView.setVisibility(visibility);

        // In random calls the touch helper follows the follow guide instead, so presses on the
        // guide are still caught while it is visible.
        if (videoChatFragment != null && videoChatFragment.isRandomCall()) {
            if (ivFollowGuide != null && ivFollowGuide.getVisibility() == View.VISIBLE) {
                blurHelperView.setVisibility(View.VISIBLE);
            } else {
                blurHelperView.setVisibility(View.GONE);
            }
        }
        // For special calls with the blur still on, the helper is re-applied in its current state,
        // keeping the rendered blur in step with the views just changed.
        if (isSpecialCall && !blurRemoved && videoChatFragment != null) {
            BlurBackgroundHelper helper = videoChatFragment.blurHelper;
            if (helper != null) {
                if (helper.isBlurVisible()) {
                    videoChatFragment.blurHelper.showBlur();
                } else {
                    videoChatFragment.blurHelper.hideBlur();
                }
            }
        }
    }

    /**
     * Only premium users in a special call whose blur was not removed can have it shown or hidden
     * from outside.
     */
    public void updateBlurVisibility(int visibility) {
        if (UserSession.getInstance().isPremium() && !blurRemoved && isSpecialCall) {
            setBlurVisibility(visibility);
        }
    }

    /**
     * The last two tap times. They are shared by the touch listener and onChatDialogClick for
     * double-tap detection.
     */
    private long previousTapTime;
    private long lastTapTime;
    private CustomCenterPopup reportPopup;
    private RecyclerView giftRecyclerView;
    private TextView coinsCountView;

    /**
     * Hides the keyboard on any touch, detects double taps on release, and on press either follows
     * the user or fades out the guide. Exceptions are printed so a touch never crashes the dialog.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            try {
                hideKeyboard();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // a double tap toggles the overlay
                    previousTapTime = lastTapTime;
                    lastTapTime = System.currentTimeMillis();

                    // Two releases less than 500 ms apart toggle the overlay. Taps at 1000 and
                    // 1300 ms toggle it; taps at 1000 and 1600 ms do not.
                    if (lastTapTime - previousTapTime < 500L) {
                        if (layoutLocalView != null && layoutLocalView.getVisibility() == View.VISIBLE) {
                            setOverlayVisible(View.GONE);
                        } else {
                            setOverlayVisible(View.VISIBLE);
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Hit test in raw coordinates against the guide's window position and measured
                    // size. A press inside the guide follows the partner; any other press fades
                    // the guide out.
                    if (ivFollowGuide != null) {
                        int[] imageLocation = new int[2];
                        ivFollowGuide.getLocationInWindow(imageLocation);
                        int imageWidth = ivFollowGuide.getMeasuredWidth();
                        int imageHeight = ivFollowGuide.getMeasuredHeight();
                        int rawX = (int) event.getRawX();
                        int rawY = (int) event.getRawY();
                        // a touch on the follow guide image follows the user
                        if (rawX >= imageLocation[0] && rawX <= imageLocation[0] + imageWidth
                                && rawY >= imageLocation[1] && rawY <= imageLocation[1] + imageHeight) {
                            if (chatSession != null && videoChatFragment != null) {
                                videoChatFragment.getPresenter().followUser("User.focus", targetUserId);
                            }
                        } else {
                            hideFollowGuide();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning false leaves the event to the view's own handling, so the message list
            // still scrolls.
            return false;
        }
    };

    private boolean blurRemoved = false;

    private static final int GIFT_SPAN_COUNT = 2;
    private GiftAdapter giftAdapter;
    /**
     * Gifts the user tried to send, keyed by gift id, so sending the same gift again replaces its
     * entry. getSentGifts hands out this same map.
     */
    private Map<Integer, Gift> sentGifts = new HashMap<>();

    /**
     * One handler for all bound click targets. Most of them first fade the follow guide.
     */
    @OnClick({R.id.btn_send, R.id.et_msg_content, R.id.container_local, R.id.iv_hangup, R.id.iv_gift, R.id.iv_focus_unfocus,
            R.id.iv_report, R.id.iv_focus_unfocus_empty, R.id.tv_free_tip,
            R.id.iv_coins_charm, R.id.iv_gift_s, R.id.iv_kiss, R.id.tv_coins_charm_count,
            R.id.layout_coins_charm, R.id.iv_followGuide, R.id.btn_remove_blur,
            R.id.iv_kiss_bg, R.id.ll_coins_ins, R.id.ll_bg_u_info, R.id.iv_ins_bg, R.id.tv_ins_time,
            R.id.tv_ins_tip, R.id.tv_kiss_countdown, R.id.ll_bg_s})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_remove_blur:
                hideFollowGuide();
                blurRemoved = true;
                setBlurVisibility(View.GONE);
                break;
            case R.id.btn_send:
                hideFollowGuide();
                // TextUtils.isEmpty checks the untrimmed text, while onTextChanged trims before
                // choosing the send icon.
                String sendMsg = etMsgContent.getText().toString();
                if (TextUtils.isEmpty(sendMsg)) {
                    return;
                }
                // The text is signalled to the partner and echoed locally as item type 1, with the
                // user's own avatar and sex. The input is then cleared.
                SignalSender.getInstance().sendText(sendMsg, UserSession.getInstance().getUserId(), targetUserId, UserSession.getInstance().getSessionId());
                SignalDataRevText textMsg = new SignalDataRevText();
                textMsg.setSelfSend(true);
                textMsg.setMsg(sendMsg);
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setAvatar(UserSession.getInstance().getUserInfo().getAvatar());
                chatMessage.setTextMsg(textMsg);
                chatMessage.setItemType(1);
                chatMessage.setSex(UserSession.getInstance().getUserInfo().getSex());
                messageAdapter.addData(0, chatMessage);
                rvVideoMessage.scrollToPosition(0);
                etMsgContent.setText("");
                break;
            case R.id.container_local:
            case R.id.iv_kiss:
            case R.id.iv_kiss_bg:
            case R.id.ll_bg_u_info:
            case R.id.tv_free_tip:
            case R.id.tv_kiss_countdown:
                hideFollowGuide();
                break;
            case R.id.iv_coins_charm:
            case R.id.layout_coins_charm:
            case R.id.tv_coins_charm_count:
                hideFollowGuide();
                // Only newbies open the recharge popup from the balance badge; the click is first
                // reported under the same entry id.
                if (UserSession.getInstance().isNewbie()) {
                    payEntry = "2016";
                    reportPurchaseClick("2016");
                    openPayEntry();
                }
                break;
            case R.id.iv_focus_unfocus:
            case R.id.iv_followGuide:
                videoChatFragment.getPresenter().followUser("User.focus", targetUserId);
                break;
            case R.id.iv_gift:
            case R.id.iv_gift_s:
                hideFollowGuide();
                if (keyboardShown) {
                    hideKeyboardFor(view);
                }
                // An empty gift list triggers a load before the popup opens.
                if (giftAdapter.getData().size() == 0) {
                    videoChatFragment.getPresenter().loadGiftList();
                }
                if (getCoinsButton != null) {
                    if (UserSession.getInstance().getUserInfo().getWallet().getBalance() == 0L) {
                        getCoinsButton.setText(getStringRes(R.string.get_more_coins));
                    } else {
                        getCoinsButton.setText(getStringRes(R.string.get_coins));
                    }
                }
                new XPopup.Builder(getActivity()).hasShadowBg(Boolean.FALSE).isDestroyOnDismiss(true).asCustom(giftPopup).show();
                // Updates the coin count inside the popup and the badge to the current wallet.
                refreshBalance();
                break;
            case R.id.iv_hangup:
                hideKeyboard();
                videoChatFragment.finishCall(0);
                break;
            case R.id.iv_ins_bg:
            case R.id.ll_coins_ins:
            case R.id.tv_ins_time:
            case R.id.tv_ins_tip:
                // Seconds the strip has been shown since insStartTime; for example, 4300 ms gives
                // 4.
                long countTime = System.currentTimeMillis() - insStartTime;
                countTime = countTime / 1000L;
                SensorsEventTracker.trackVideoFloat(sourceType, chatType + "", countTime, "1009");

                if (CoinsRechargeManager.getInstance() != null && isAdded()) {
                    // Charged and uncharged users open the recharge popup under different entry
                    // ids and with no callbacks, unlike openPayEntry.
                    if (UserSession.getInstance().getUserInfo().isChargedUser()) {
                        CoinsRechargeManager.getInstance().showPopup("2037", null, null);
                    } else {
                        CoinsRechargeManager.getInstance().showPopup("2035", null, null);
                    }
                }
                break;
            case R.id.iv_report:
                hideFollowGuide();
                new XPopup.Builder(getContext()).asCustom(reportPopup).show();
                break;
            case R.id.ll_bg_s:
                KeyboardUtils.hideKeyboard(etMsgContent);
                break;
            default:
                break;
        }
    }

    private boolean skipInsCheck;

    /**
     * Takes effect only when a dialog exists; the countdown's end step then stops without its
     * recharge handling.
     */
    public void markSkipInsCheck() {
        if (insDialog != null) {
            skipInsCheck = true;
        }
    }

    private Timer insCountdownTimer;

    /**
     * Tears down the whole low-balance notice. It marks the notice dismissed so pending posts do
     * not reopen the dialog, hides the strip, cancels both Timers and dismisses the dialog. Does
     * nothing once the fragment is detached.
     */
    public void stopInsTimers() {
        if (!isAdded()) {
            return;
        }
        insDismissed = true;
        if (llCoinsIns != null)
            llCoinsIns.setVisibility(View.GONE);
        if (insCountdownTimer != null) {
            insCountdownTimer.cancel();
            insCountdownTimer = null;
        }

        if (insDialog != null && insDialog.isShowing()) {
            insDialog.dismiss();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        System.gc();
    }

    private boolean insDismissed;

    /**
     * True while the notice dialog or the recharge popup is open; the dialog's back handling
     * ignores presses then.
     */
    public boolean isPopupShowing() {
        return (insDialog != null && insDialog.isShowing()) || (CoinsRechargeManager.getInstance() != null && CoinsRechargeManager.getInstance().isShowing());
    }

    /**
     * Plays a gift message's animation, using SVGA when the message has one and the cached image
     * otherwise, then inserts the message as the newest row.
     */
    public void onMessageReceived(ChatMessage message) {
        if (message.getItemType() == 2) {
            SignalDataRevGift giftMessage = message.getGiftMsg();
            if (!TextUtils.isEmpty(giftMessage.getSvga())) {
                String fileName = giftMessage.getSvga().substring(giftMessage.getSvga().lastIndexOf("/"));
                playSvgaGift(fileName, giftMessage.getSvga());
            } else {
                String fileName = giftMessage.getImg().substring(giftMessage.getImg().lastIndexOf("/"));
                loadGiftImage(fileName);
            }
        }
        // Every incoming row gets the partner's sex, overwriting whatever the message carried.
        message.setSex(chatSession.getSex());
        messageAdapter.addData(0, message);
        rvVideoMessage.scrollToPosition(0);
    }

    /**
     * Applies the partner's profile. Its signed state always goes to AppScoreManager; the badge
     * and the adapter's translation setup follow only when the profile has a language.
     */
    public void onUserInfoLoaded(GetUserInfoResponse userInfoResponse, String preferredLanguage, boolean canTranslate, boolean isPostCallEnabled) {
        if (userInfoResponse == null) {
            return;
        }

        boolean hasAuthed = -1 != userInfoResponse.getResponseData().getIsSigned();
        if (AppScoreManager.getInstance() != null) {
            AppScoreManager.getInstance().setTracking(hasAuthed);
        }

        String userLanguage = userInfoResponse.getResponseData().getRealLang();

        // A null or blank language ends here, so the badge and the adapter config stay as they
        // were.
        if (userLanguage == null || userLanguage.trim().length() == 0) {
            return;
        }

        if (payingUserImg != null) {
            // Only VIP or charm viewers see the paying badge, and only for a partner whose user
            // type is 1.
            if (UserSession.getInstance().isVipUser() || UserSession.getInstance().isCharmUser()) {
                if (userInfoResponse.getResponseData() != null) {
                    payingUserImg.setVisibility(userInfoResponse.getResponseData().getUserType() == 1 ? View.VISIBLE : View.GONE);
                } else {
                    payingUserImg.setVisibility(View.GONE);
                }
            }
        }

        if (messageAdapter != null) {
            messageAdapter.updateConfig(userLanguage, preferredLanguage, canTranslate, isPostCallEnabled, userInfoResponse.getResponseData().isNewUser());
        }
    }

    private boolean isSpecialCall;

    /**
     * Uses the input field's window token, so it needs the views bound and the fragment attached
     * to an activity.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;
        inputMethodManager.hideSoftInputFromWindow(etMsgContent.getWindowToken(), 0);
    }

    private boolean isTrialCall;

    public void setTargetUserId(int targetUserId) {
        this.targetUserId = targetUserId;
    }

    private boolean isPayer = false;

    /**
     * Releases everything tied to the view. hideKeyboard and clearLocalView run before unbind
     * because they use bound fields, which are null afterwards. All streams are disposed so no
     * tick touches a dead view. An exception is printed instead of thrown, and the steps after it
     * are skipped.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (callTimer != null) {
            callTimer.cancel();
            callTimer = null;
        }
        if (insCountdownTimer != null) {
            insCountdownTimer.cancel();
            insCountdownTimer = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        try {
            hideKeyboard();

            clearLocalView();

            if (giftPopup != null) {
                giftPopup.dismiss();
            }

            if (reportPopup != null) {
                reportPopup.dismiss();
            }

            if (unbinder != null) {
                unbinder.unbind();
            }
            if (followGuide != null) {
                followGuide.destroy();
            }

            if (promptTimer != null) {
                promptTimer.dispose();
            }

            if (freeTipTimer != null) {
                freeTipTimer.dispose();
            }
            if (promoteTimer != null) {
                promoteTimer.dispose();
            }

            if (kissTimer != null) {
                kissTimer.dispose();
            }
            if (discountPopup != null) {
                discountPopup.dismiss();
            }
            if (focusTimer != null) {
                focusTimer.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the free-tip stream only once. onFreeTipTick hides the tip and nulls the field, which
     * lets onPromptTimeoutText tell that it is gone.
     */
    private void startFreeTimeTicker() {
        if (freeTipTimer == null) {
            freeTipTimer = h.a.l_2.z7(15L, TimeUnit.SECONDS)
                    .q6(Schedulers.d())
                    .q4(AndroidSchedulers.mainThread())
                    .l6(second -> onFreeTipTick(second), Throwable::printStackTrace);
        }
    }

    /**
     * Hides the free tip and clears freeTipTimer, so the stream acts once.
     */
    private void onFreeTipTick(Long aLong) throws Exception {
        setFreeTipVisible(false);
        freeTipTimer.dispose();
        freeTipTimer = null;
    }

    private Disposable promoteTimer;
    private RechargeCountdownView rechargeCountdown;
    private CustomBottomPopup discountPopup;
    private boolean keyboardShown = false;

    /**
     * On every resume, redraws the balance badge and the local preview, then asks for the
     * partner's profile after 100 ms.
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        UserSession.getInstance().showBalance(ivCoinsCharm, tvCoinsCharmCount, R.color.diamond_light, getActivity());
        refreshLocalView();

        AppUtils.postDelayed(() -> refreshVideoState(), 100L);
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    private void refreshVideoState() {
        if (isAdded()) {
            if (videoChatFragment != null) {
                videoChatFragment.getPresenter().loadUserInfo(targetUserId);
            }
        }
    }

    /**
     * Old preview views are removed first, so repeated resumes do not stack previews.
     */
    private void refreshLocalView() {
        if (localViewHidden) {
            return;
        }
        localView.removeAllViews();
        RtcManager.getInstance().setupLocalVideo(localView, UserSession.getInstance().getUserId());
    }

    /**
     * The popup always shows the coin balance; the badge shows coins or diamonds depending on the
     * user's sex.
     */
    public void refreshBalance() {
        String balance = String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getBalance());
        if (coinsCountView != null) {
            coinsCountView.setText(balance);
        }
        // Sex 1 shows the coin balance on the badge; any other value shows the diamond count.
        if (UserSession.getInstance().getUserInfo().getSex() == 1) {
            if (tvCoinsCharmCount != null) {
                String diamond = String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getBalance());
                tvCoinsCharmCount.setText(diamond);
            }
        } else {
            if (tvCoinsCharmCount != null) {
                String diamond = String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getDiamond());
                tvCoinsCharmCount.setText(diamond);
            }
        }
    }

    /**
     * Outside touches do not cancel the dialog, and taps on the root go to onChatDialogClick.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onStart() {
        super.onStart();

        getDialog().setCanceledOnTouchOutside(false);
        clChatDialog.setOnClickListener(v -> onChatDialogClick(v));
    }

    /**
     * Applies the same 500 ms double-tap rule as the touch listener and shares its tap times, so
     * one tap through each path also counts as a double tap. While the call blur is up, a double
     * tap is only tracked.
     */
    @SensorsDataInstrumented
    private void onChatDialogClick(View view) {
        hideKeyboard();
        previousTapTime = lastTapTime;
        lastTapTime = System.currentTimeMillis();
        if (lastTapTime - previousTapTime < 500L) {
            if (videoChatFragment != null && videoChatFragment.ivBlur.getVisibility() == View.VISIBLE) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (layoutLocalView.getVisibility() == View.VISIBLE) {
                setOverlayVisible(View.GONE);
            } else {
                setOverlayVisible(View.VISIBLE);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Chooses the send icon from the trimmed text, so whitespace alone shows the inactive icon.
     */
    @OnTextChanged(R.id.et_msg_content)
    public void onTextChanged() {
        String str = etMsgContent.getText().toString().trim();
        if (str.isEmpty()) {
            btnSend.setBackgroundResource(R.drawable.icon_send_inactive);
        } else {
            btnSend.setBackgroundResource(R.drawable.icon_send_active);
        }
    }

    private void onBlurSwitchChanged(boolean setOn, HighlyControllableSwitchView view) {
        applyBlurState(setOn);
    }

    /**
     * The blur switch works only outside special calls and needs the call fragment. Turning it on
     * shows the blur image and the rendered blur; turning it off hides both.
     */
    private void applyBlurState(boolean setOn) {

        if (isSpecialCall) {
            return;
        }

        if (videoChatFragment == null) {
            return;
        }

        setBlurVisibility(setOn ? View.VISIBLE : View.GONE);
        // Switching the blur on never shows the remove button or the tip; those belong to the
        // special-call blur.
        if (setOn) {
            btnRemoveBlur.setVisibility(View.GONE);
            tvBlurTip.setVisibility(View.GONE);
            if (videoChatFragment.blurHelper != null) {
                videoChatFragment.blurHelper.showBlur();
            }
        } else {
            if (videoChatFragment.blurHelper != null) {
                videoChatFragment.blurHelper.hideBlur();
            }
        }
    }

    /**
     * Shows or hides the preview, hang-up, info and report controls together for the double-tap
     * toggle.
     */
    private void setOverlayVisible(int visibility) {
        if (localView != null && localView.getChildCount() > 0) {
            localView.getChildAt(0).setVisibility(visibility);
        }
        ivHangup.setVisibility(visibility);
        llBgUInfo.setVisibility(visibility);
        ivReport.setVisibility(visibility);

        // the follow buttons are only shown while the user is not followed yet
        if (chatSession.getFocused() == 0) {
            if (visibility == View.VISIBLE) {
                setFocusButtonsVisible(View.VISIBLE);
            } else {
                setFocusButtonsVisible(View.GONE);
            }
        } else {
            setFocusButtonsVisible(View.GONE);
        }

        // Hiding also hides the follow guide, but showing does not bring it back.
        layoutLocalView.setVisibility(visibility);
        if (visibility == View.GONE && ivFollowGuide != null) {
            ivFollowGuide.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a gift the user can afford and records it in sentGifts. Otherwise it goes to the
     * recharge flow.
     */
    private void onGiftClicked(BaseQuickAdapter adapter, View view, int position) {
        Gift gift = giftAdapter.getItem(position);

        // The balance must cover the full price: a balance of 100 and a price of 120 lead to
        // onGiftInsufficient.
        if (UserSession.getInstance().getUserInfo().getWallet().getBalance() >= gift.getPrice()) {
            sentGifts.put(gift.getId(), gift);

            if (giftPopup != null) {
                giftPopup.r();
            }

            SignalSender.getInstance().sendGift(gift.getId(), UserSession.getInstance().getUserId(), targetUserId, UserSession.getInstance().getSessionId());
        } else {
            onGiftInsufficient(gift);
        }
    }

    /**
     * Ends the focus prompt's stream and hides the prompt when it fires.
     */
    private void onFocusTimeout(Long tick) throws Exception {
        focusTimer.dispose();
        focusTimer = null;

        if (focusLayout != null) {
            focusLayout.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onFocusAgreeClick(View view) {
        videoChatFragment.getPresenter().followUser("User.focus", targetUserId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Seconds of the call, seeded by startCallTimerFrom and incremented by callTimer.
     * checkFreeTimeLimit and scheduleInsPopup read it.
     */
    private int callSeconds;
    private Timer callTimer;
    /**
     * Stops startCallTimerFrom from reseeding or restarting the clock once it runs.
     */
    private boolean callTimerStarted = false;

    /**
     * Set by attachVideoChat. Most handlers use it without a null check.
     */
    private VideoChatFragment videoChatFragment;

    /**
     * Derived in setCallStartInform and cleared in onCreateView. It switches the notices to their
     * coupon variants.
     */
    private boolean isCouponsCall;
    private CallStartInform callStartInform;

    /**
     * Shows a text in the free-tip slot. Both earlier streams are cancelled so neither can hide it
     * early; a new prompt stream then hides it through onPromptTick.
     */
    public void onPromptTimeoutText(String text) {
        if (promptTimer != null) {
            promptTimer.dispose();
            promptTimer = null;
        }

        if (freeTipTimer != null) {
            freeTipTimer.dispose();
            freeTipTimer = null;
        }

        setFreeTipVisible(true);
        tvFreeTip.setText(text);

        promptTimer = h.a.l_2.z7(10L, TimeUnit.SECONDS)
                .q6(Schedulers.d())
                .q4(AndroidSchedulers.mainThread())
                .l6(second -> onPromptTick(second), Throwable::printStackTrace);
    }

    private void onPromptTick(Long aLong) throws Exception {
        setFreeTipVisible(false);
        promptTimer.dispose();
        promptTimer = null;
    }

    /**
     * Makes checkFreeTimeLimit show its reminder only once per call.
     */
    private boolean reminderShown;

    public void hidePromoteView() {
        viewStubPromoteRT.setVisibility(View.GONE);
    }

    private boolean isKissEmotion;
    private EmotionListResp.Emotion kissEmotion;

    /**
     * Loads a cached gift or emotion image into ivShowGift and plays its appear animation when the
     * image is ready.
     */
    private void loadGiftImage(String fileName) {
        File imageFile = new File(VMeetApp.getInstance().getCacheDir(), "img/" + fileName);
        Glide.with(this).load(imageFile).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                // Returning false lets Glide handle the failure as usual; no animation plays.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                AnimationUtils2.playAppearAnimationWithCallback(ivShowGift, this::onGifLoaded);
                return false;
            }

            private void onGifLoaded() {
                if (isKissEmotion) {
                    isKissEmotion = false;
                    // The full animation waits 300 ms after the appear animation and checks again
                    // that the fragment and the view are still there.
                    AppUtils.postDelayed(() -> {
                        if (isAdded() && gifAnimImg != null) {
                            playGiftAnimation();
                        }
                    }, 300L);
                }
            }
        }).into(ivShowGift);
    }

    private String getStringRes(int id) {
        return ValuesUtils.getInstance().getString(id);
    }

    /**
     * Plays the bundled full-screen gift animation once, choosing the Arabic asset for an Arabic
     * locale, and hides the view when it finishes.
     */
    private void playGiftAnimation() {
        if (gifAnimImg == null) {
            return;
        }
        gifAnimImg.setVisibility(View.VISIBLE);
        String svgName = LocaleUtils.isArabicLocale(getContext()) ? "video_chat_gift_ar.svga" : "video_chat_gift.svga";
        ImageUtils2.playSvgaAsset(svgName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                if (!isAdded() || gifAnimImg == null) {
                    return;
                }
                gifAnimImg.stopAnimation();
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                gifAnimImg.setImageDrawable(drawable);
                // One loop, so onFinished fires after a single play and hides the view.
                gifAnimImg.setLoops(1);
                gifAnimImg.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() { }

                    @Override
                    public void onFinished() {
                        if (isAdded() && gifAnimImg != null) {
                            ScreenUtils.stopSvgaAnimation(gifAnimImg);
                            gifAnimImg.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onRepeat() { }

                    @Override
                    public void onStep(int frame, double percentage) { }
                });
                gifAnimImg.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Plays an SVGA gift, from the cache when the file exists and passes the MD5 check; otherwise
     * it is loaded from svgaUrl into that same path.
     */
    private void playSvgaGift(String fileName, String svgaUrl) {
        try {
            File svgaFile = new File(VMeetApp.getInstance().getCacheDir(), "svga/" + fileName);
            // File names keep their leading slash, as in loadGiftImage, so the path is built the
            // same way for the cache check and the download.
            if (svgaFile.exists() && SvgaCacheHelper.isMd5Valid(svgaFile.getAbsolutePath())) {
                ImageUtils2.playSvgaFile(svgaFile, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        if (ivSvgaGift != null && isAdded()) {
                            ivSvgaGift.stopAnimation(true);
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            ivSvgaGift.setImageDrawable(drawable);
                            ivSvgaGift.startAnimation();
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
            } else {
                // missing or invalid cache: download and play
                SvgaCacheHelper.loadAndPlaySvga(ivSvgaGift, svgaUrl, svgaFile.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set once the call passes the free seconds. It stops checkFreeTimeLimit and makes
     * scheduleInsPopup treat the call as charged.
     */
    private boolean freeTimeUp;

    /**
     * Runs on each clock tick. For the payer in a coupon call with a balance below 120, it marks
     * the end of the free time and shows one reminder in the last 30 free seconds. Free periods of
     * 30 seconds or less are skipped.
     */
    private void checkFreeTimeLimit() {
        if (freeTimeUp) {
            return;
        }
        boolean payingUser = chatSession != null && chatSession.getChargeInfo().getPayer() == UserSession.getInstance().getUserId()
                && UserSession.getInstance().isBalanceBelow120();
        if (isCouponsCall && callStartInform != null && payingUser) {
            int freeSec = callStartInform.getFreeSec();

            // short free periods get no reminder
            if (freeSec > 30) {
                // With 120 free seconds: at 95 the gap is 25, so the reminder shows once; at 121
                // freeTimeUp is set and later calls return at once.
                freeTimeUp = callSeconds > freeSec;
                if (callSeconds < freeSec && Math.abs(callSeconds - freeSec) <= 30 && !reminderShown) {
                    reminderShown = true;
                    AppUtils.postToWorker(this::showInsufficientPopup);
                }
            }
        }
    }

    /**
     * Shows the clock, with its text cleared until the first tick, and the kiss controls, and
     * wires the kiss button.
     */
    public void showCallUi() {
        tvCallTime.setVisibility(View.VISIBLE);
        tvCallTime.setText(null);
        ivCallTimeBg.setVisibility(View.VISIBLE);
        clKiss.setVisibility(View.VISIBLE);
        ivKiss.setVisibility(View.VISIBLE);
        ivKissBg.setVisibility(View.VISIBLE);
        ivKiss.setOnClickListener(this::onKissClick);
    }

    /**
     * Ignored while the cooldown label is visible. Otherwise it starts the cooldown and sends the
     * kiss emotion when one is loaded.
     */
    @SensorsDataInstrumented
    private void onKissClick(View view) {
        if (tvKissCountdown.getVisibility() == View.VISIBLE) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        tvKissCountdown.setVisibility(View.VISIBLE);
        startKissCountdown();
        if (kissEmotion != null) {
            SignalSender.getInstance().sendEmotion(targetUserId, UserSession.getInstance().getSessionId(), kissEmotion.getImage());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Replaces any running cooldown stream with a new one whose values go to updateKissCountdown.
     */
    private void startKissCountdown() {
        if (kissTimer != null) {
            kissTimer.dispose();
        }
        kissTimer = h.a.l_2.u3(1L, TimeUnit.SECONDS)
                .q6(AppUtils.getInstance().getSchedulerProvider().io())
                .q4(AppUtils.getInstance().getSchedulerProvider().ui())
                .l6(second -> updateKissCountdown(second), Throwable::printStackTrace);
    }

    private Disposable kissTimer;
    @BindView(R.id.cl_kiss)
    ConstraintLayout clKiss;
    @BindView(R.id.iv_kiss)
    ImageView ivKiss;
    @BindView(R.id.iv_kiss_bg)
    CircleImageView ivKissBg;
    @BindView(R.id.iv_match_eyes)
    ImageView ivMatchEyes;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A dialog in the ChatDialog style whose back key never simply closes it.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.ChatDialog) {
            @Override
            public void onBackPressed() {
                if (isPopupShowing()) {
                    return;
                }
                // a second back press within two seconds ends the call
                previousBackTime = lastBackTime;
                lastBackTime = System.currentTimeMillis();
                // Two presses less than 2000 ms apart end the call; a single press only shows the
                // exit tip.
                if (lastBackTime - previousBackTime < 2000L) {
                    videoChatFragment.finishCall(0);
                } else {
                    Toast.makeText(getActivity(), ValuesUtils.getInstance().getString(R.string.tips_exit), Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    private long previousBackTime;
    private long lastBackTime;

    /**
     * Starts only once, ticking immediately and then every second. Each tick counts a second,
     * checks the free-time limit and posts the text. When tvCallTime is null after unbinding, the
     * task cancels itself.
     */
    private void startCallTimer() {
        if (callTimer == null) {
            callTimer = new Timer();
            callTimerStarted = true;
            callTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    callSeconds++;
                    checkFreeTimeLimit();
                    // Up to 3599 seconds the clock uses minutes and seconds; 3725 seconds switches
                    // to hours, minutes and seconds.
                    String showTime = callSeconds >= 3600 ? DateUtils.formatHms(callSeconds) : DateUtils.formatMs(callSeconds);
                    if (tvCallTime != null) tvCallTime.post(() -> showTime(showTime));
                    else cancel();
                }

                private void showTime(String time) {
                    if (tvCallTime != null) tvCallTime.setText(time);
                }
            }, 0L, 1000L);
        }
    }

    /**
     * Seeds the clock from a session tag holding the call's start in epoch seconds. It runs only
     * once, and only for a non-empty tag while attached.
     */
    public void startCallTimerFrom(String sessionTag) {
        if (!callTimerStarted && sessionTag != null && sessionTag.length() > 0 && isAdded()) {
            long startSeconds = Long.parseLong(sessionTag.trim());
            // A tag 7 seconds behind now starts the clock at 7, and the immediate first tick shows
            // 8. A gap of 10 or more, or a tag ahead by that much, restarts from 0.
            long elapsed = Math.abs(System.currentTimeMillis() / 1000L - startSeconds);
            if (elapsed >= 10L) {
                callSeconds = 0;
            } else {
                callSeconds = (int) elapsed;
            }
            startCallTimer();
        }
    }

    /**
     * Stored for scheduleInsPopup, which measures a paused call from this value.
     */
    public void setStartTime(long startTime) {
        startTimeMillis = startTime;
    }

    private long startTimeMillis;

    public long getStartTime() {
        return startTimeMillis;
    }

    public TextView getCoinsCharmCountView() {
        return tvCoinsCharmCount;
    }

    /**
     * An error shows the second label with a message for the user's own network or the partner's.
     * The first label is always hidden.
     */
    public void showNetError(boolean isError, boolean isOthersNetError) {
        if (tvNetError != null) {
            if (isError) {
                tvNetError.setVisibility(View.GONE);
                tvNetError2.setVisibility(View.VISIBLE);
                String netError = ValuesUtils.getInstance().getString(isOthersNetError ? R.string.network_unstable_others : R.string.network_unstable);
                tvNetError2.setText(netError);
            } else {
                tvNetError.setVisibility(View.GONE);
                tvNetError2.setVisibility(View.GONE);
            }
        }
    }

    public void setNewUserVisible(boolean visible) {
        if (ivNewUser != null) {
            ivNewUser.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Confirms a follow with a toast, fades the guide, and hides both follow buttons and the focus
     * prompt.
     */
    public void onFocusSuccess() {
        // The regex class removes every backslash from the resource text before it is shown.
        String focused = ValuesUtils.getInstance().getString(R.string.toast_focused_user_success).replaceAll("[\\\\]", "");
        Toast.makeText(VMeetApp.getInstance(), focused, Toast.LENGTH_SHORT).show();
        hideFollowGuide();

        // The session is marked followed here, so later overlay toggles keep the follow buttons
        // hidden.
        if (ivFocusUnfocus != null) {
            chatSession.setFocused(1);
            setFocusButtonsVisible(View.GONE);
            viewStubFocusLayout.setVisibility(View.GONE);
        }
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    private int chatType;

    /**
     * Links the call fragment, derives chatType for analytics, and starts the clock from the
     * fragment's session tag.
     */
    public void attachVideoChat(VideoChatFragment fragment) {
        this.videoChatFragment = fragment;
        if (isSpecialCall) {
            chatType = 1;
        }
        // When both flags are set, trial wins and chatType is 0. Otherwise, normal calls use 0 for
        // local video and 1 for remote video.
        if (isTrialCall) {
            chatType = 0;
        }

        if (!isSpecialCall && !isTrialCall) {
            if (fragment.isLocalVideo) {
                chatType = 0;
            } else {
                chatType = 1;
            }
        }
        if (fragment != null) {
            startCallTimerFrom(fragment.getSessionTag());
        }
    }

    /**
     * Remembers whether the low-balance strip was showing when the keyboard opened, so it can be
     * restored on close.
     */
    private boolean keyboardCoinsWasVisible;

    /**
     * Switches between the typing layout and the quiet layout. Opening hides the low-balance strip
     * and styles the input for a white panel; closing restores the strip and the translucent
     * style.
     */
    private void setKeyboardMode(boolean flag) {
        if (flag) {
            layoutKeyboardVideoChat.setVisibility(View.VISIBLE);
            llSendKeyboard.setVisibility(View.VISIBLE);
            layoutKeyboardVideoChatSilence.setVisibility(View.GONE);

            keyboardCoinsWasVisible = llCoinsIns.getVisibility() == View.VISIBLE;
            llCoinsIns.setVisibility(View.GONE);

            etMsgContent.setTextColor(ContextCompat.getColor(getContext(), R.color.black_3));
            etMsgContent.setHintTextColor(getResources().getColor(R.color.light_color));
            String msg = etMsgContent.getText().toString().trim();
            if (TextUtils.isEmpty(msg)) {
                btnSend.setBackgroundResource(R.drawable.icon_send_inactive);
            } else {
                btnSend.setBackgroundResource(R.drawable.icon_send_active);
            }

            layoutKeyboardVideoChat.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            llBg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_keyboard_video_chat));

            KeyboardUtils.setKeyboardVisible(etMsgContent, true);
        } else {
            layoutKeyboardVideoChat.setVisibility(View.GONE);
            llSendKeyboard.setVisibility(View.GONE);
            layoutKeyboardVideoChatSilence.setVisibility(View.VISIBLE);

            if (keyboardCoinsWasVisible) {
                keyboardCoinsWasVisible = false;
                // A strip whose counter shows 0 has finished, so it stays hidden.
                if (!tvInsTime.getText().toString().equals("0")) {
                    llCoinsIns.setVisibility(View.VISIBLE);
                }
            }

            etMsgContent.setHintTextColor(getResources().getColor(R.color.light_color));
            String msg = etMsgContent.getText().toString().trim();
            if (TextUtils.isEmpty(msg)) {
                etMsgContent.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_60));
                btnSend.setBackgroundResource(R.drawable.icon_v_chat_send_inactive);
            } else {
                etMsgContent.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                btnSend.setBackgroundResource(R.drawable.icon_send_active);
            }

            layoutKeyboardVideoChat.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent));
            llBg.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_bg_white_transparent85_radius18));

            KeyboardUtils.setKeyboardVisible(etMsgContent, false);
        }
    }

    /**
     * Removes the preview views; onDestroyView calls this before unbinding.
     */
    public void clearLocalView() {
        localView.removeAllViews();
    }

    /**
     * Records the purchase scene for analytics and as the payment's source page.
     */
    public void reportPurchaseClick(String fromScene) {
        SensorsEventTracker.trackVmCoinsCashier(fromScene);
        PaymentKit.Companion.getInstance().setFromPage(fromScene);
    }

    /**
     * Echoes a gift the user sent as item type 2 with their own avatar and sex, then plays its
     * animation the same way as a received gift.
     */
    public void sendGift(Gift gift) {
        SignalDataRevGift giftMsg = new SignalDataRevGift();
        giftMsg.setAction("gift.send");
        giftMsg.setImg(gift.getImgUrl());
        giftMsg.setSvga(gift.getSvga());
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setItemType(2);
        chatMessage.setGiftMsg(giftMsg);
        chatMessage.setSex(UserSession.getInstance().getUserInfo().getSex());
        chatMessage.setAvatar(UserSession.getInstance().getUserInfo().getAvatar());
        messageAdapter.addData(0, chatMessage);
        rvVideoMessage.scrollToPosition(0);

        if (!TextUtils.isEmpty(gift.getSvga())) {
            String fileName = gift.getSvga().substring(gift.getSvga().lastIndexOf("/"));
            playSvgaGift(fileName, gift.getSvga());
        } else {
            String fileName = gift.getImgUrl().substring(gift.getImgUrl().lastIndexOf("/"));
            loadGiftImage(fileName);
        }
    }

    /**
     * Enters the recharge state once. With showCashier, it also starts the in-app purchase for the
     * product's SKU on this activity, or on the recharge manager's activity when detached.
     */
    public void startRecharge(ProductListResponse.CoinProduct product, String fromPage, boolean showCashier) {
        // a recharge already in progress is not restarted
        if (videoChatFragment.getCallState() == CallState.RECHARGING) {
            return;
        }

        videoChatFragment.setCallState(CallState.RECHARGING);

        if (showCashier) {
            PaymentKit.Companion.getInstance().setFromPage(fromPage);
            FragmentActivity mActivity = getActivity();
            if (mActivity == null) {
                mActivity = CoinsRechargeManager.getOrCreate(getContext()).getActivity();
            }
            if (mActivity != null) {
                PaymentKit.Companion.getInstance().getOder("inapp", product.getSkuId(), mActivity);
            }
        }
    }

    public void dismissPromoteViews() {
        if (discountPopup != null && discountPopup.isShow()) {
            discountPopup.r();
        }
        if (viewStubPromoteRT != null && viewStubPromoteRT.getVisibility() == View.VISIBLE) {
            viewStubPromoteRT.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a timed discount offer, and only in trial or special calls. The popup is created once
     * and reused.
     */
    public void showDiscountPopup(final ProductListResponse.CoinProduct coinProduct, boolean isGoogle, float time) {
        if (!isTrialCall && !isSpecialCall) {
            return;
        }
        if (discountPopup == null) {
            discountPopup = new CustomBottomPopup(getActivity(), R.layout.popup_vchat_discount);
        } else if (discountPopup.isShow()) {
            return;
        }

        // Listeners are set on every call, so each showing uses the current coinProduct and time.
        discountPopup.setItemClickListener(new int[]{R.id.btn_get_coins}, new PopupCallback() {
            private void dismissIfShowing() {
                if (discountPopup.isShow()) {
                    discountPopup.r();
                }
            }

            @Override
            public void onIdClick(int id) {
                discountPopup.r();
                videoChatFragment.setPaused(true);
                startRecharge(coinProduct, "2011", true);
            }

            @Override
            public void onPopupShow(BasePopupView popupView) {
                // rechargeCountdown is assigned only in onPopupDismissing, so that callback must
                // run before this one. When the countdown ends it calls dismissIfShowing.
                rechargeCountdown.start(time);
                rechargeCountdown.setCallBack(() -> dismissIfShowing());
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                rechargeCountdown = popupView.findViewById(R.id.count_down_view);

                TextView tv_coins = popupView.findViewById(R.id.tv_coins_count);
                tv_coins.setText(String.valueOf(coinProduct.getCoins()));
                TextView tv_discount_price = popupView.findViewById(R.id.tv_price);
                tv_discount_price.setText(coinProduct.getLocalMoney());
            }

            @Override
            public void onDismiss() {
                rechargeCountdown.cancel();
            }
        });

        new XPopup.Builder(getActivity())
                .hasShadowBg(Boolean.FALSE)
                .autoDismiss(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .asCustom(discountPopup)
                .show();
    }

    /**
     * Called by the ImmersionBar keyboard listener. It records the keyboard state before
     * refreshing the blur tip, which reads it, and then switches the input layout.
     */
    private void onKeyboardToggled(boolean isOpen, int keyboardHeight) {
        if (isOpen && giftPopup != null) {
            giftPopup.r();
        }
        keyboardShown = isOpen;
        refreshBlurTip();
        setKeyboardMode(isOpen);
        hideFollowGuide();
    }

    /**
     * While the blur is up, the tip and remove button show only when the keyboard is closed and
     * only in special calls.
     */
    private void refreshBlurTip() {
        if (videoChatFragment != null) {
            if (videoChatFragment.ivBlur != null && videoChatFragment.ivBlur.getVisibility() == View.VISIBLE) {
                if (keyboardShown) {
                    tvBlurTip.setVisibility(View.GONE);
                    btnRemoveBlur.setVisibility(View.GONE);
                } else {
                    if (isSpecialCall) {
                        tvBlurTip.setVisibility(View.VISIBLE);
                        btnRemoveBlur.setVisibility(View.VISIBLE);
                    } else {
                        tvBlurTip.setVisibility(View.GONE);
                        btnRemoveBlur.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * The first income makes the diamonds view visible with the right layout direction; every
     * income is then passed to it.
     */
    public void onStageIncome(StageIncome income) {
        if (diamondsAnimView != null) {
            if (View.GONE == diamondsAnimView.getVisibility()) {
                diamondsAnimView.setRltLayout(LocaleUtils.isArabicLocale(getContext()));
                diamondsAnimView.setVisibility(View.VISIBLE);
                diamondsAnimView.setOnDiamondsAddListener(addedAmount -> {
                });
            }
            diamondsAnimView.bindIncome(income);
        }
    }

    /**
     * Stores the call start data and derives isCouponsCall. A newbie with 30 or fewer free seconds
     * and a balance below 120 gets the coupon notice at once, timed to the seconds left.
     */
    public void setCallStartInform(CallStartInform callStartInform) {
        this.callStartInform = callStartInform;
        isCouponsCall = callStartInform != null && callStartInform.isCouponsCall();

        if (callStartInform != null && UserSession.getInstance().isNewbie()) {
            int secondsBefore = callStartInform.getFreeSec();
            if (secondsBefore > 0 && secondsBefore <= 30 && UserSession.getInstance().isBalanceBelow120()) {
                String callTimestamp = callStartInform.getEstablishedTs();
                long currentTime = System.currentTimeMillis();
                long callEstablishedTime = Long.parseLong(callTimestamp);
                // With 20 free seconds and a call established 5 seconds ago, the countdown is 15.
                // An overrun gives 0: 25 seconds gives 0.
                int callElapsedSeconds = (int) Math.abs((currentTime / 1000L) - callEstablishedTime);
                int remainingSeconds = Math.max(0, secondsBefore - callElapsedSeconds);
                showInsufficientDialog(Insufficient.couponsInsTypedLess(remainingSeconds), null);
            }
        }
    }

    /**
     * Fills the adapter once the presenter delivers the list.
     */
    public void setGiftList(List<Gift> itemList) {
        giftAdapter.v1(itemList);
    }

    public void setPayEntry(String entryId) {
        this.payEntry = entryId;
    }

    public void hideLoading() {
        ivLoading.setVisibility(View.GONE);
    }

    public void showLoading() {
        ivLoading.setVisibility(View.VISIBLE);
    }

    // counts the kiss cooldown down from 60 seconds
    private void updateKissCountdown(Long second) throws Exception {
        // The label shows 60 minus the value, so 15 shows 45. At 60 the label hides and the stream
        // is disposed, and the text is still set to 0.
        if (60L - second == 0L) {
            tvKissCountdown.setVisibility(View.GONE);
            kissTimer.dispose();
            kissTimer = null;
        }
        tvKissCountdown.setText(60L - second + "");
    }

    /**
     * Both paths use the same entry id. Cached products open the popup directly; without them the
     * call is first marked as recharging.
     */
    private void onGiftInsufficient(Gift gift) {
        if (coinProducts != null && !coinProducts.isEmpty()) {
            payEntry = "2018";
            openPayEntry();
            return;
        }
        payEntry = "2018";
        openRecharge("2018");
    }

    // ticks every 5 seconds: the second tick shows the discount popup, the fifth closes the promotion
    private void onPromoteTick(SignalDataMatchInform.PromoteInfo promoteInfo, ProductListResponse.CoinProduct bottomCoinProduct, Long aLong) throws Exception {
        // At index 1, with bottom promotion data and a matching product, the discount offer opens
        // with a time value of 15.
        if (aLong == 1L && promoteInfo != null && bottomCoinProduct != null) {
            showDiscountPopup(bottomCoinProduct, false, 15.0F);
        } else if (aLong == 4L) {
            // At index 4 a payer below 60 coins, not already recharging or finishing, gets the
            // recharge popup and the call ends. Otherwise the promotions are closed.
            if (isPayer && UserSession.getInstance().isBalanceBelow60()
                    && videoChatFragment.getCallState() != CallState.RECHARGING
                    && videoChatFragment.getCallState() != CallState.FINISH_AFTER_RECHARGED) {
                payEntry = "2004";
                openPayEntry();
                videoChatFragment.endCallWithReason(1);
            } else {
                viewStubPromoteRT.setVisibility(View.GONE);
                if (discountPopup != null && discountPopup.isShow()) {
                    discountPopup.r();
                }
            }
            promoteTimer.dispose();
            promoteTimer = null;
        }
    }

    /**
     * Pauses the call and opens the cashier for the right-top product, then tracks the click.
     */
    @SensorsDataInstrumented
    private void onPromoteClick(ProductListResponse.CoinProduct coinProduct, View view) {
        videoChatFragment.setPaused(true);
        startRecharge(coinProduct, "2010", true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Matches the session's right-top and bottom promotions to cached coin products by SKU. It
     * shows the right-top offer and starts the stream that later opens the bottom offer. Without
     * products, promotion data or either slot, it does nothing.
     */
    public void showPromoteButton() {
        if (coinProducts == null || coinProducts.isEmpty()) {
            return;
        }

        HashMap<String, SignalDataMatchInform.PromoteInfo> promoteInfoMap = chatSession.getMatchInform().getPromoteInfoMap();
        if (promoteInfoMap == null) {
            return;
        }

        SignalDataMatchInform.PromoteInfo rightTopPromoteInfo = promoteInfoMap.get("righttop");
        SignalDataMatchInform.PromoteInfo bottomPromoteInfo = promoteInfoMap.get("bottom");
        if (rightTopPromoteInfo == null && bottomPromoteInfo == null) {
            return;
        }

        ProductListResponse.CoinProduct rightTopCoinProduct = null;
        ProductListResponse.CoinProduct bottomCoinProduct = null;
        // The loop stops early once both slots have found their product.
        for (ProductListResponse.CoinProduct coinProduct : coinProducts) {
            if (rightTopPromoteInfo != null && coinProduct.getSkuId().equals(rightTopPromoteInfo.getProductId())) {
                rightTopCoinProduct = coinProduct;
            }
            if (bottomPromoteInfo != null && coinProduct.getSkuId().equals(bottomPromoteInfo.getProductId())) {
                bottomCoinProduct = coinProduct;
            }
            if (rightTopCoinProduct != null && bottomCoinProduct != null) {
                break;
            }
        }
        // Any earlier promotion stream is cancelled so only one drives the offers.
        if (promoteTimer != null) {
            promoteTimer.dispose();
            promoteTimer = null;
        }

        // The right-top view is inflated from its stub only when both its data and its product
        // exist.
        if (rightTopPromoteInfo != null && rightTopCoinProduct != null) {
            View promoteRTLayout = viewStubPromoteRT.inflate();
            ((CircleProgressBar) promoteRTLayout.findViewById(R.id.progress_bar)).start();
            ProductListResponse.CoinProduct finalRightTopCoinProduct = rightTopCoinProduct;
            promoteRTLayout.setOnClickListener(view -> onPromoteClick(finalRightTopCoinProduct, view));
            TextView tv_coins = promoteRTLayout.findViewById(R.id.tv_coins);
            tv_coins.setText(String.valueOf(rightTopPromoteInfo.getCoins()));
            TextView tv_discount_price = promoteRTLayout.findViewById(R.id.tv_discount_price_rt);
            tv_discount_price.setText(rightTopCoinProduct.getLocalMoney());
        }

        ProductListResponse.CoinProduct finalBottomCoinProduct = bottomCoinProduct;
        // The bottom slot's data and product, possibly null, are captured for onPromoteTick; the
        // stream's value picks which step runs.
        promoteTimer = h.a.l_2.u3(5L, TimeUnit.SECONDS)
                .q6(Schedulers.d())
                .q4(AndroidSchedulers.mainThread())
                .l6(second -> onPromoteTick(bottomPromoteInfo, finalBottomCoinProduct, second), Throwable::printStackTrace);
    }

    /**
     * The main follow button and the empty-state button get 20 dp side margins in special calls
     * and 10 dp otherwise. Margins and the Follow label are set only when showing.
     */
    private void setFocusButtonsVisible(int visibility) {
        if (ivFocusUnfocus != null) {
            ivFocusUnfocus.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                int margin = ScreenUtils.dpToPx(isSpecialCall ? 20f : 10f);
                ViewGroup.LayoutParams layoutParams = ivFocusUnfocus.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    marginLayoutParams.setMarginStart(margin);
                    marginLayoutParams.setMarginEnd(margin);
                    ivFocusUnfocus.setLayoutParams(marginLayoutParams);
                }

                layoutParams = ivFocusUnfocusEmpty.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    marginLayoutParams.setMarginStart(margin);
                    marginLayoutParams.setMarginEnd(margin);
                    ivFocusUnfocusEmpty.setLayoutParams(marginLayoutParams);

                    ivFocusUnfocusEmpty.setText(getStringRes(R.string.Follow));
                }
            }
        }
    }

    private int popupType;

    /**
     * Returns the live map, so callers see later additions.
     */
    public Map<Integer, Gift> getSentGifts() {
        return sentGifts;
    }

    /**
     * -1 means no reason chosen yet; it keeps Continue disabled.
     */
    private int reportType = -1;

    /**
     * Set each time the strip appears; read when it is tapped.
     */
    private long insStartTime;

    /**
     * Schedules the insufficient balance notice.
     * @param first    shows the notice at once
     * @param callback notified when the countdown of the notice ends
     */
    private void scheduleInsPopup(boolean first, ResultCallback<Boolean> callback) {
        // With first set, the notice shows at once. Otherwise popupType picks the timing: type 1
        // checks 30 seconds later, type 2 computes a delay and a start second, and any other type
        // schedules nothing. Every path shows the notice only while attached and below 120 coins.
        if (first) {
            showInsufficientDialog(Insufficient.PopupInsTyped(), callback);
        } else {
            if (popupType == 1) {
                countdownTimer = new Timer();
                countdownTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        AppUtils.postToWorker(this::showPopupTimer);
                    }

                    private void showPopupTimer() {
                        if (!isAdded()) {
                            return;
                        }
                        if (!UserSession.getInstance().isBalanceBelow120()) {
                            return;
                        }

                        if (isCouponsCall) {
                            showInsufficientDialog(Insufficient.couponsInsTyped(0), callback);
                        } else {
                            showInsufficientDialog(Insufficient.PopupInsTyped(), callback);
                        }
                    }
                }, 30000L);
            } else if (popupType == 2) {
                // time is the base delay in ms, delay is the actual wait, and popupStartSecond
                // tells the notice how far into its countdown it already is.
                long time = 30000L;
                long delay = 0L;
                int popupStartSecond = 0;
                int startSecond;

                // A paused call measures from startTimeMillis. After 12 seconds the wait shrinks
                // to 18000 ms; after 40 seconds it is 0 and the start second is 10.
                if (paused) {
                    paused = false;
                    long countTime = (System.currentTimeMillis() - startTimeMillis) / 1000L;
                    if (countTime > 30L) {
                        startSecond = (int) (countTime - 30L);
                        time = 0L;
                    } else {
                        time = 30000L - countTime * 1000L;
                        startSecond = 0;
                    }
                } else {
                    startSecond = 0;
                }

                // Coupon calls below 120 coins are aligned to the free time and to each charged
                // minute instead.
                if (isCouponsCall && callStartInform != null && UserSession.getInstance().isBalanceBelow120()) {
                    int startChargeSecond = callStartInform.getFreeSec();
                    int seconds = callSeconds;
                    if (seconds >= startChargeSecond || freeTimeUp) {
                        // position inside the current charged minute
                        int chargePeriodOffset = (seconds - startChargeSecond) % 60;
                        // With 60 free seconds: at call second 70 the offset is 10, so delay is
                        // time minus 10000, giving 20000 ms when not paused. At 95 the offset is
                        // 35, so there is no delay and the start second is 5.
                        if (chargePeriodOffset <= 30) {
                            delay = time - chargePeriodOffset * 1000L;
                        } else {
                            popupStartSecond = (int) (chargePeriodOffset - 30L);
                        }
                    } else {
                        // Still free: with 60 free seconds at second 20, 40 are left, so the wait
                        // is 10000 ms. At second 40, 20 are left, so it shows at once with start
                        // second 10.
                        int secondsLeft = startChargeSecond - seconds;
                        if (secondsLeft <= 30) {
                            popupStartSecond = 30 - secondsLeft;
                        } else {
                            time = (secondsLeft - 30) * 1000L;
                            delay = time;
                        }
                    }
                } else {
                    // Non-coupon calls use the paused adjustment alone.
                    popupStartSecond = startSecond;
                    delay = time;
                }

                final int finalStartSecond = popupStartSecond;
                countdownTimer = new Timer();
                countdownTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        AppUtils.postToWorker(this::showPopupWithSeconds);
                    }

                    private void showPopupWithSeconds() {
                        if (!isAdded()) {
                            return;
                        }

                        if (!UserSession.getInstance().isBalanceBelow120()) {
                            return;
                        }

                        if (isCouponsCall) {
                            showInsufficientDialog(Insufficient.couponsInsTyped(finalStartSecond), callback);
                        } else {
                            showInsufficientDialog(Insufficient.PopupInsTyped(finalStartSecond), callback);
                        }
                    }
                }, delay);
            }
        }
    }

    /**
     * A 10 dp bottom margin on the message list leaves room for the visible tip.
     */
    private void setFreeTipVisible(boolean visible) {
        if (tvFreeTip != null) {
            tvFreeTip.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (rvVideoMessage != null) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rvVideoMessage.getLayoutParams();
                marginLayoutParams.bottomMargin = visible ? ScreenUtils.dpToPx(10f) : 0;
                rvVideoMessage.setLayoutParams(marginLayoutParams);
            }
        }
    }

    /**
     * Leaves chatSession null and both call flags false.
     */
    public ChatDialogFragment() {
    }

    /**
     * Stores the session and the call kind that initViews and most handlers read.
     */
    public ChatDialogFragment(ChatSession chatSession, boolean isSpecialCall, boolean isTrialCall) {
        this.chatSession = chatSession;
        this.isSpecialCall = isSpecialCall;
        this.isTrialCall = isTrialCall;
    }

    /**
     * Fades the guide out; does nothing before initViews creates the animator.
     */
    private void hideFollowGuide() {
        if (followGuide == null) {
            return;
        }
        followGuide.startFadeOut();
    }

    Unbinder unbinder;

    /**
     * Hides the keyboard using the given view's window token.
     */
    private void hideKeyboardFor(@NonNull View decorView) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;
        inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
    }

    /**
     * isCouponsCall is cleared on every view creation, so a value from setCallStartInform lasts
     * only if that call comes after this.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isCouponsCall = false;
        return inflater.inflate(R.layout.fragment_chat_dialog, container, false);
    }

    /**
     * Views are bound and the keyboard listener is registered before initViews, which uses both.
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        ImmersionBar.with(this).navigationBarEnable(false).keyboardEnable(true).titleBar(titleBarVchat).setOnKeyboardListener(this::onKeyboardToggled).init();

        initViews();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Shows the follow prompt once, hiding the guide while it is up. Its Agree button appears only
     * when the user does not yet follow the partner, and onFocusTimeout hides the prompt when the
     * stream fires.
     */
    public void showFocusLayout() {
        if (focusLayout == null) {
            ivFollowGuide.setVisibility(View.GONE);
            focusLayout = viewStubFocusLayout;
            viewStubFocusLayout.setVisibility(View.VISIBLE);

            if (LocaleUtils.getLanguage(getContext()).startsWith("ar")) {
                TextView tv_history_tip = focusLayout.findViewById(R.id.tv_history_tip);
                tv_history_tip.setBackgroundResource(R.drawable.shape_bg_vchat_focused_ar);
            }

            Button btnAgree = focusLayout.findViewById(R.id.btn_agree);

            if (chatSession.getFocused() == 1) {
                btnAgree.setVisibility(View.GONE);
            } else {
                btnAgree.setVisibility(View.VISIBLE);
                btnAgree.setOnClickListener(this::onFocusAgreeClick);
            }
            // Stored so onDestroyView can dispose it if the view goes first.
            focusTimer = h.a.l_2.z7(8L, TimeUnit.SECONDS)
                    .q6(Schedulers.d())
                    .q4(AndroidSchedulers.mainThread())
                    .l6(second -> onFocusTimeout(second), Throwable::printStackTrace);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * The call's session. Set only by the three-argument constructor and read throughout;
     * onFocusSuccess updates its followed state.
     */
    private ChatSession chatSession;
}
