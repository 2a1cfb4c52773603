/*
 * Runs the chat overlay of a live call as a DialogFragment over the call screen and passes most
 * user actions back to its VideoCallFragment. onViewCreated binds the views, reads the match flags
 * from the arguments and the peer's CallInfo from the activity's ExtraDataViewModel, and then
 * initViews builds the message list and the gift popup. The call fragment drives the overlay
 * through public methods such as addChatMessage, sendGift, setCallStartInfo and
 * scheduleCoinsCheck. Taps come in through onViewClicked and go to the fragment, the gift popup or
 * the purchase popups. The coins-strip state (its timers, the flags and the TwoButtonToast) is
 * shared with CountdownTask through the static accessors at the end. onPauseCall stops that state,
 * and onDestroyView calls it.
 */
package olor;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faceunity.myrelfu.ui.CircleImageView;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.call2.AppState;
import app.call2.CallInfo;
import app.download.ResultCallback;
import app.match4.GiftNotice;
import app.match4.InformMessage;
import app.model.ChatMessage;
import app.model.EmotionListResponse;
import app.model.GiftItem;
import app.model.ProductListResponse;
import app.model.UserInfoResponse;
import app.model3.Countdown;
import app.model3.EarningRecord;
import app.purchase.ExtraDataViewModel;
import app.purchase.PurchasePopupHelper;
import app.ui.ChatMessageAdapter2;
import app.ui.GiftListAdapter2;
import app.util3.DateUtils;
import app.util3.ImageLoader;
import app.util3.LanguageManager;
import app.util3.TwoButtonToast;
import app.widget.HorizontalScrollbarDecoration;
import app.widget.MessageListView;
import app.widget.SwitchButton;

import butterknife.Unbinder;

import giis.AnalyticsEvents;
import giis.BeautyCallEngine;
import giis.VChatSignal;

import jrce.BottomListPopup;
import jrce.PopupEvents;
import jrce.PopupListener;

/**
 * The chat overlay of a live call (layout gk): messages, gifts, the coins strip with its countdown
 * (scheduleCoinsCheck, driven by CountdownTask), blur, follow and hang-up. VideoCallFragment adds
 * it as a child dialog once the call is live and forwards the call's events to it.
 */
public class VideoChatDialog extends DialogFragment {
    /**
     * VideoChatDialog_ViewBinding fills these view fields in onViewCreated, and they are null
     * before then. That is why many public methods check one of them before doing anything.
     */
    MessageListView rvVideoMessage;
    TextView tvFreeTip;
    EditText etMsgContent;
    LinearLayout llBg;
    FrameLayout llBgUInfo;
    ConstraintLayout layoutKeyboardVideoChat;
    ConstraintLayout layoutKeyboardVideoChatSilence;
    LinearLayout llSendKeyboard;
    LinearLayout llVipSubscription;
    Button btnSend;
    ConstraintLayout clChatDialog;
    SVGAImageView ivSvgaGift;
    ImageView ivShowGift;
    ImageView ivHeadPortrait;
    TextView tvNameAge;
    TextView ivFocusUnfocus;
    TextView ivFocusUnfocusEmpty;
    ImageView ivMatchEyes;
    ConstraintLayout clFrame;
    FrameLayout localView;
    ImageView ivCoinsCharm;
    TextView tvCoinsCharmCount;
    ImageView ivReport;
    ImageView ivHangup;
    ConstraintLayout layoutLocalView;
    ConstraintLayout viewStubFocusLayout;
    ViewStub viewStubPromoteRT;
    ConstraintLayout titleBarVchat;
    SVGAImageView ivLoading;
    TextView tvKissCountdown;
    ImageView ivKiss;
    CircleImageView ivKissBg;
    SVGAImageView gifAnimImg;
    ImageView payingUserImg;
    Button btnRemoveBlur;
    TextView tvBlurTip;
    View blurHelperView;
    ImageView ivFollowGuide;
    TextView tvNetError;
    TextView tvNetError2;
    LinearLayout llBottomKeyboard;
    ConstraintLayout clKiss;
    TextView tvCallTime;
    ImageView ivCallTimeBg;
    IncomeCountdownView diamondsAnimView;
    TextView tvBlurTitle;
    LinearLayout llAnchorCoverLayout;
    SwitchButton switchBlurEffect;
    TextView etMsgContentS;
    LinearLayout llCoinsIns;
    TextView tvInsTime;
    ImageView ivInsBg;
    TextView tvInsTip;
    ImageView ivVipTip;
    ImageView ivNewUser;
    AnimView vapGift;
    LinearLayout llEarnLayout;
    TextView tvMaxBonus;
    ImageView ivMaleCamera;

    /**
     * Released in onDestroyView after the timers and popups that still use the views are stopped.
     */
    private Unbinder unbinder;
    /**
     * The owning call screen, set by attachCallFragment. While it is null, Back, hang-up, follow,
     * gift-list requests and recharge state changes all do nothing.
     */
    private VideoCallFragment chatFragment;
    /**
     * Taken from the activity-scoped ExtraDataViewModel, so other fragments of the same activity
     * see the same object. It may be null; initViews then skips the header.
     */
    private CallInfo callInfo;
    private ChatMessageAdapter2 messageAdapter;
    private GiftListAdapter2 giftAdapter;
    /**
     * Built once in initViews and shown again on each gift tap, so its listener and adapter stay
     * the same for the life of the view.
     */
    private BottomListPopup giftPopup;
    /**
     * Stays null until the popup's onHide callback looks it up, so refreshCoins checks it before
     * writing.
     */
    private TextView giftCoinsText;
    /** The gifts of the call by id, as showStatus looks up the gid the server confirmed. */
    private final Map<Integer, GiftItem> giftMap = new HashMap<>();
    /**
     * Starts as the first value of AppState's entry map, which depends on that map's iteration
     * order, and is replaced by onEmotionSelected.
     */
    private EmotionListResponse.Emotion kissEmotion;
    /**
     * The call-start inform. Its free seconds decide when and how scheduleCoinsCheck and
     * setCallStartInfo show the coins strip.
     */
    private app.model2.CallInfo callStartInfo;
    private ProductListResponse.VipProduct vipProduct;
    private TwoButtonToast twoButtonToast;
    /**
     * Holds the one pending delayed coins check. A new schedule cancels the old one, so at most
     * one check waits at a time.
     */
    private Timer checkTimer;
    /**
     * Runs CountdownTask once a second while the strip is up. Its tasks run on the Timer's own
     * thread.
     */
    private Timer countdownTimer;
    /**
     * Ticks the call clock every second on its own thread. Its task posts the text to tvCallTime
     * rather than setting it directly.
     */
    private Timer callTimer;
    /**
     * Written by the call timer's thread and read on the main thread by scheduleCoinsCheck to work
     * out the free time left.
     */
    private int callSeconds;
    private int otherUid;
    private int othersSex;
    private int chatType;
    private long payGuideStart;
    /**
     * Wall-clock millis when the strip was last shown. Analytics events report the whole seconds
     * since then.
     */
    private long insStartTime;
    /**
     * The page code handed to the purchase popup. Each recharge path sets it just before
     * openRecharge.
     */
    private String goCoinsPage;
    private boolean matchModel;
    private boolean matchVideoModel;
    private boolean videoEnded;
    /**
     * Lets showVipPopup show once; it stays true until setVipChargeRequested clears it.
     */
    private boolean vipChargeRequested;
    private boolean sendGiftPayGuide;
    /**
     * Written only by CountdownTask through setCountdownStarted. finalWarningShown below is
     * likewise set only through its accessor.
     */
    private boolean countdownStarted;
    /** Set when the strip is stopped, so a warning posted before that does not come up. */
    private boolean coinsInsClosed;
    private boolean finalWarningShown;
    /**
     * Cleared by every showCoinsStrip and set by showInsHint once the toast title has been
     * written.
     */
    private boolean insHintShown;
    /**
     * Set by markPendingRecharge and cleared whenever a new strip starts.
     */
    private boolean callFinishing;

    public void attachCallFragment(VideoCallFragment fragment) {
        this.chatFragment = fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The translucent theme keeps the call video beneath visible. onBackPressed never calls
        // super, so Back never closes this dialog itself and only reaches the fragment's
        // handleBackPressed.
        return new Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (VideoChatDialog.this.chatFragment != null) {
                    VideoChatDialog.this.chatFragment.handleBackPressed();
                }
            }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the layout unattached, because DialogFragment places the view in its dialog
        // itself.
        return inflater.inflate(R.layout.gk, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initViews, which reads the bound fields straight away.
        this.unbinder = new VideoChatDialog_ViewBinding(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, both match flags stay false and isLiveCall returns false.
            this.matchModel = bundle.getBoolean("isMatchModel");
            this.matchVideoModel = bundle.getBoolean("isMatchVideoModel");
        }
        this.callInfo = new ViewModelProvider(requireActivity()).get(ExtraDataViewModel.class).getExtraComplexData();
        initViews();
    }

    private void initViews() {
        // Picks a default emotion only when the cache has entries; otherwise kissEmotion stays
        // null and reloadEmotion does nothing.
        if (AppState.getInstance().getEntryMap().size() > 0) {
            this.kissEmotion = AppState.getInstance().getEntryMap().values().iterator().next();
        }
        this.messageAdapter = new ChatMessageAdapter2();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // New messages are inserted at index 0. With a reversed layout, index 0 sits at the
        // bottom, so the newest line shows there.
        layoutManager.setReverseLayout(true);
        this.rvVideoMessage.setLayoutManager(layoutManager);
        this.rvVideoMessage.setAdapter(this.messageAdapter);

        this.giftAdapter = new GiftListAdapter2();
        // Uses cached gifts, which also fills giftMap. When the cache is empty and a fragment is
        // attached, the presenter is asked for the list instead.
        if (AppState.getInstance().getGiftMap().size() > 0) {
            setGiftList(new java.util.ArrayList<>(AppState.getInstance().getGiftMap().values()));
        } else if (this.chatFragment != null) {
            this.chatFragment.getPresenter().requestList();
        }
        this.giftAdapter.setOnItemClickListener(this::onGiftClicked);
        this.giftPopup = new BottomListPopup(requireActivity(), R.layout.ki);
        // Only the view with id e_ is registered, so onItemClick means that one button: it closes
        // the popup and opens recharge with page "2017".
        this.giftPopup.setListener(new int[]{R.id.e_}, new PopupListener() {
            @Override
            public void onShow(BasePopupView popupView) {
                PopupEvents.onShow(this, popupView);
            }

            @Override
            public void onItemClick(int position) {
                VideoChatDialog.this.giftPopup.dismiss();
                VideoChatDialog.this.goCoinsPage = "2017";
                openRecharge();
            }

            @Override
            public void onHide(BasePopupView popupView) {
                // Sets up the popup's gift grid: a GridLayoutManager with span 2 turned horizontal
                // gives two rows that scroll sideways. It also looks up the coins label that
                // refreshCoins writes to.
                RecyclerView giftRecycler = popupView.findViewById(R.id.a_n);
                LinearLayoutManager manager = new GridLayoutManager(getActivity(), 2);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                giftRecycler.setLayoutManager(manager);
                giftRecycler.addItemDecoration(new HorizontalScrollbarDecoration());
                giftRecycler.setAdapter(VideoChatDialog.this.giftAdapter);
                VideoChatDialog.this.giftCoinsText = popupView.findViewById(R.id.akb);
                refreshCoins();
                ((TextView) popupView.findViewById(R.id.aml)).setText(LanguageManager.getInstance().getString(AppState.getInstance().isMaleUser() ? R.string.z0 : R.string.yz));
                ((TextView) popupView.findViewById(R.id.e_)).setText(LanguageManager.getInstance().getString(R.string.y8));
            }

            @Override
            public void onDismiss() {
                PopupEvents.onDismiss(this);
            }
        });

        // A focused value of 1 means the peer is already followed, which hides the follow button
        // and the guide. The guide is also hidden when the fragment has set followGuideHidden.
        if (this.callInfo != null) {
            this.otherUid = this.callInfo.getToUid();
            ImageLoader.loadFragmentCircleImage(this, this.callInfo.getAvatar(), AppState.getInstance().getSexIconRes(this.callInfo.getSex()), this.ivHeadPortrait);
            this.tvNameAge.setText(this.callInfo.getNick() + "," + this.callInfo.getAge());
            setFocusButtonsVisible(this.callInfo.getFocused() == 1 ? View.GONE : View.VISIBLE);
            this.ivFollowGuide.setVisibility(this.callInfo.getFocused() == 1 || (this.chatFragment != null && this.chatFragment.followGuideHidden) ? View.GONE : View.VISIBLE);
        }
        // The coins strip, the free tip and the blur cover start hidden. showCoinsStrip,
        // showFreeTip and setBlurVisibilityFromCall bring them back.
        this.llCoinsIns.setVisibility(View.GONE);
        this.tvFreeTip.setVisibility(View.GONE);
        this.blurHelperView.setVisibility(View.GONE);
        // A tap on the overlay background closes the keyboard.
        this.clChatDialog.setOnClickListener(v -> hideSoftKeyboard());
        refreshCoins();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the shown balance on each resume, for example after coming back from a
        // purchase screen.
        refreshCoins();
        // The local preview is put back unless the call's video has ended.
        if (!this.videoEnded && this.localView != null) {
            // The container is emptied before the engine sets up the local preview again.
            this.localView.removeAllViews();
            BeautyCallEngine.getInstance().setupLocalView(this.localView, AppState.getInstance().getUid());
        }
        // An otherUid of 0 means the peer is not yet known, so no user-info request is made.
        if (this.chatFragment != null && this.otherUid != 0) {
            this.chatFragment.getPresenter().requestUserInfo(this.otherUid);
        }
    }

    @Override
    public void onDestroyView() {
        // onPauseCall cancels the strip timers but not the call clock, so callTimer is cancelled
        // here as well. Unbinding comes last because the earlier steps still touch bound views.
        super.onDestroyView();
        onPauseCall();
        if (this.callTimer != null) {
            this.callTimer.cancel();
            this.callTimer = null;
        }
        dismissPopups();
        if (this.unbinder != null) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
    }

    /**
     * Routes taps by view id: send text, hang up, actions the call screen owns, the gift popup,
     * purchase popups, recharge, hiding the blur, or closing the keyboard.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.es) {
            sendText();
        } else if (id == R.id.v5) {
            hideSoftKeyboard();
            if (this.chatFragment != null) {
                // Passes 0 to the fragment's hangUp; the fragment decides what the argument means.
                this.chatFragment.hangUp(0);
            }
        } else if (id == R.id.up || id == R.id.us || id == R.id.x1 || id == R.id.a1p) {
            // Follow, the report popup and the user header are the call screen's own actions.
            if (this.chatFragment != null) {
                this.chatFragment.onConnectClick(view);
            }
        } else if (id == R.id.ux || id == R.id.uy) {
            hideSoftKeyboard();
            // When the gift list is still empty, another request is made before the popup opens.
            // The popup then fills in when setGiftList arrives.
            if (this.giftAdapter.getData().size() == 0 && this.chatFragment != null) {
                this.chatFragment.getPresenter().requestList();
            }
            new XPopup.Builder(getActivity()).hasShadowBg(Boolean.FALSE).asCustom(this.giftPopup).show();
        } else if (id == R.id.a1w || id == R.id.an9 || id == R.id.ve || id == R.id.an_) {
            // Reports how long the strip had been up, in whole seconds. For example, a strip shown
            // 12,500 ms earlier reports 12.
            AnalyticsEvents.trackVideoFloat(this.othersSex, this.chatType + "", (System.currentTimeMillis() - this.insStartTime) / 1000L, "1009");
            PurchasePopupHelper helper = PurchasePopupHelper.getInstance();
            if (helper != null && isAdded()) {
                // Users for whom isUserTypeOne is true get page "2037"; all others get "2035".
                helper.show(AppState.getInstance().getUserInfo().isUserTypeOne() ? "2037" : "2035", null, null);
            }
        } else if (id == R.id.tq || id == R.id.aka || id == R.id.zg) {
            this.goCoinsPage = "2016";
            openRecharge();
        } else if (id == R.id.en) {
            setBlurVisibilityFromCall(View.GONE);
        } else if (id == R.id.a1o) {
            hideSoftKeyboard();
        }
    }

    public void onTextChanged() {
        // Uses the trimmed text, so an input of only spaces leaves Send disabled.
        this.btnSend.setEnabled(!this.etMsgContent.getText().toString().trim().isEmpty());
    }

    private void sendText() {
        // After sending through VChatSignal, the text is echoed into the local list as a self-sent
        // item of type 1, and the field is cleared.
        String text = this.etMsgContent.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        VChatSignal.getInstance().sendMessage(text, AppState.getInstance().getUid(), this.otherUid, AppState.getInstance().getSessionId());
        InformMessage textMsg = new InformMessage();
        textMsg.setSelfSend(true);
        textMsg.setMsg(text);
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setAvatar(AppState.getInstance().getUserInfo().getAvatar());
        chatMessage.setTextMsg(textMsg);
        chatMessage.setItemType(1);
        chatMessage.setSex(AppState.getInstance().getUserInfo().getSex());
        addChatMessage(chatMessage);
        this.etMsgContent.setText("");
    }

    private void onGiftClicked(BaseQuickAdapter adapter, View view, int position) {
        // Compares the wallet's coins with the price. For example, 50 coins against a price of 99
        // opens recharge, while a balance equal to the price goes on to send.
        GiftItem gift = this.giftAdapter.getData().get(position);
        // Too few coins opens recharge; otherwise the server is asked and showStatus adds the gift.
        if (AppState.getInstance().getUserInfo().getWallet().getCoins() < gift.getPrice()) {
            this.giftPopup.dismiss();
            this.goCoinsPage = "2017";
            openRecharge();
            return;
        }
        VChatSignal.getInstance().sendGroupMessage(gift.getId(), AppState.getInstance().getUid(), this.otherUid, AppState.getInstance().getSessionId());
        this.giftPopup.dismiss();
    }

    private void openRecharge() {
        if (this.chatFragment != null) {
            // The call state moves to RECHARGING before the popup opens, and onRechargeClosed
            // moves it on when the popup closes.
            this.chatFragment.setCallState(CallPhase.RECHARGING);
        }
        PurchasePopupHelper.getOrCreate(getContext()).show(this.goCoinsPage, (product, fromPage) -> PurchasePopupHelper.getInstance().purchase(product, fromPage), isPurchased -> onRechargeClosed());
    }

    private void onRechargeClosed() {
        if (!isAdded() || this.chatFragment == null) {
            return;
        }
        // If the call reached FINISH_AFTER_RECHARGED while the popup was open, the call is
        // retried. Otherwise the wallet is reloaded and the state returns to IN_CALLED.
        if (this.chatFragment.getCallState() == CallPhase.FINISH_AFTER_RECHARGED) {
            this.chatFragment.onRetry();
        } else {
            this.chatFragment.getPresenter().requestWalletInfo(false);
            this.chatFragment.setCallState(CallPhase.IN_CALLED);
        }
    }

    public void setOtherUid(int otherUid) {
        this.otherUid = otherUid;
    }

    public void setPayGuideStart(long payGuideStart) {
        this.payGuideStart = payGuideStart;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setSendGiftPayGuide(boolean sendGiftPayGuide) {
        this.sendGiftPayGuide = sendGiftPayGuide;
    }

    public void setGoCoinsPage(String goCoinsPage) {
        this.goCoinsPage = goCoinsPage;
    }

    public void setVipChargeRequested(boolean vipChargeRequested) {
        this.vipChargeRequested = vipChargeRequested;
    }

    public void setVideoEnded(boolean videoEnded) {
        this.videoEnded = videoEnded;
    }

    public void setOthersSex(int othersSex) {
        this.othersSex = othersSex;
    }

    public boolean isMatchedCall() {
        return this.matchModel;
    }

    public Map<Integer, GiftItem> getGiftMap() {
        return this.giftMap;
    }

    /**
     * Puts every gift into giftMap by id, so a repeated id overwrites the earlier one. The map is
     * never cleared. Before initViews the adapter is null, and only the map is filled.
     */
    public void setGiftList(List<GiftItem> giftList) {
        for (GiftItem gift : giftList) {
            this.giftMap.put(gift.getId(), gift);
        }
        if (this.giftAdapter != null) {
            this.giftAdapter.setList(giftList);
        }
    }

    /**
     * Messages that arrive before the view exists are dropped. A gift message (type 2) also
     * flashes its image.
     */
    public void addChatMessage(ChatMessage chatMessage) {
        if (this.messageAdapter == null) {
            return;
        }
        if (chatMessage.getItemType() == 2 && chatMessage.getGiftMsg() != null) {
            showGiftImage(chatMessage.getGiftMsg().getImg());
        }
        this.messageAdapter.addData(0, chatMessage);
        this.rvVideoMessage.scrollToPosition(0);
    }

    /** The server confirmed a gift this user sent: it joins the messages and is shown. */
    public void sendGift(GiftItem gift) {
        // Builds a type-2 message, so addChatMessage also flashes the gift image, with this user's
        // sex and avatar.
        GiftNotice giftMsg = new GiftNotice();
        giftMsg.setAction("gift.send");
        giftMsg.setGid(gift.getId());
        giftMsg.setName(gift.getName());
        giftMsg.setImg(gift.getImg());
        giftMsg.setSvga(gift.getSvga());
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setItemType(2);
        chatMessage.setGiftMsg(giftMsg);
        chatMessage.setSex(AppState.getInstance().getUserInfo().getSex());
        chatMessage.setAvatar(AppState.getInstance().getUserInfo().getAvatar());
        addChatMessage(chatMessage);
    }

    /**
     * Shows the image for 3 seconds. The delayed hide checks the field again because the view may
     * have been unbound by then.
     */
    private void showGiftImage(String url) {
        if (this.ivShowGift == null || TextUtils.isEmpty(url)) {
            return;
        }
        ImageLoader.loadUrlImage(getContext(), url, 0, this.ivShowGift);
        this.ivShowGift.setVisibility(View.VISIBLE);
        this.ivShowGift.postDelayed(() -> {
            if (this.ivShowGift != null) {
                this.ivShowGift.setVisibility(View.GONE);
            }
        }, 3000L);
    }

    /**
     * Keeps the choice so reloadEmotion can show the same image again later.
     */
    public void onEmotionSelected(EmotionListResponse.Emotion emotion) {
        this.kissEmotion = emotion;
        showGiftImage(emotion.getImageUrl());
    }

    public void reloadEmotion() {
        if (this.kissEmotion != null) {
            showGiftImage(this.kissEmotion.getImageUrl());
        }
    }

    /**
     * The tip hides itself after 15 seconds. The field is checked again in case the view was
     * unbound in between.
     */
    public void showFreeTip(String tip) {
        if (this.tvFreeTip == null) {
            return;
        }
        this.tvFreeTip.setText(tip);
        this.tvFreeTip.setVisibility(View.VISIBLE);
        this.tvFreeTip.postDelayed(() -> {
            if (this.tvFreeTip != null) {
                this.tvFreeTip.setVisibility(View.GONE);
            }
        }, 15000L);
    }

    /** Men see their coins, women their diamonds; the open gift popup shows the coins. */
    public void refreshCoins() {
        // getSex() == 1 selects coins for the main label; any other value shows diamonds.
        UserInfoResponse.Wallet wallet = AppState.getInstance().getUserInfo().getWallet();
        if (this.giftCoinsText != null) {
            this.giftCoinsText.setText(String.valueOf(wallet.getCoins()));
        }
        if (this.tvCoinsCharmCount != null) {
            this.tvCoinsCharmCount.setText(String.valueOf(AppState.getInstance().getUserInfo().getSex() == 1 ? wallet.getCoins() : wallet.getDiamonds()));
        }
    }

    public void hideSoftKeyboard() {
        // Needs an activity and the bound input field, whose window token is used to close the
        // keyboard.
        if (getActivity() == null || this.etMsgContent == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.etMsgContent.getWindowToken(), 0);
        }
    }

    /** The follow went through: the follow buttons and the guide go away. */
    public void onFocusFailed() {
        // ivFocusUnfocus stands in for all the bound views. If it is bound, the follow buttons,
        // the guide and the follow layout are all hidden.
        if (this.ivFocusUnfocus != null) {
            setFocusButtonsVisible(View.GONE);
            this.ivFollowGuide.setVisibility(View.GONE);
            this.viewStubFocusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The two follow views always show opposite states. For example, GONE for the button makes the
     * empty variant VISIBLE.
     */
    private void setFocusButtonsVisible(int visibility) {
        this.ivFocusUnfocus.setVisibility(visibility);
        this.ivFocusUnfocusEmpty.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * For example, (true, false) shows only tvNetError, (true, true) shows only tvNetError2, and
     * (false, anything) hides both.
     */
    public void showNetError(boolean isError, boolean isOthersNetError) {
        if (this.tvNetError == null) {
            return;
        }
        // tvNetError2 tells of the other side's network, tvNetError of this one.
        this.tvNetError.setVisibility(isError && !isOthersNetError ? View.VISIBLE : View.GONE);
        this.tvNetError2.setVisibility(isError && isOthersNetError ? View.VISIBLE : View.GONE);
    }

    public void showLoading() {
        if (this.ivLoading != null) {
            this.ivLoading.setVisibility(View.VISIBLE);
        }
    }

    public void showStageIncome(EarningRecord stageIncome) {
        // Makes the income view visible and starts it on the given stage record.
        if (this.diamondsAnimView != null) {
            this.diamondsAnimView.setVisibility(View.VISIBLE);
            this.diamondsAnimView.startWithStage(stageIncome);
        }
    }

    /**
     * A free call that has 30 seconds or less of its free time left when it starts shows the coins
     * strip at once with the seconds that remain.
     */
    public void setCallStartInfo(app.model2.CallInfo callStartInfo) {
        this.callStartInfo = callStartInfo;
        // Needs 1 to 30 free seconds, the balance-under-120 flag and a non-empty start timestamp
        // in epoch seconds. Long.parseLong throws if the trimmed timestamp is not a number.
        if (callStartInfo != null && callStartInfo.getFreeSec() > 0 && callStartInfo.getFreeSec() <= 30 && AppState.getInstance().isBalanceUnder120() && !TextUtils.isEmpty(callStartInfo.getEstablishedTs())) {
            long established = Long.parseLong(callStartInfo.getEstablishedTs().trim());
            // abs counts clock skew in either direction as elapsed time. For example, 25 free
            // seconds with a start 5 s ago gives a 20-second countdown, and a start 40 s ago gives
            // 0.
            int elapsed = (int) Math.abs(System.currentTimeMillis() / 1000L - established);
            showCoinsStrip(Countdown.createCapped(Math.max(0, callStartInfo.getFreeSec() - elapsed)), null);
        }
    }

    public void bindVipProduct(ProductListResponse.VipProduct vipProduct) {
        // Keeps the product and shows the subscription row once the views are bound.
        this.vipProduct = vipProduct;
        if (this.llVipSubscription != null) {
            this.llVipSubscription.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the coins popup once per request while the call goes on; it counts as the VIP popup. */
    public void showVipPopup(ProductListResponse.CoinProduct product, boolean isGoogle, float time) {
        // Shows nothing once a popup has been requested, when detached, or with no fragment. The
        // fragment's VIP flag stays on until the popup's close callback turns it off.
        if (this.vipChargeRequested || !isAdded() || this.chatFragment == null) {
            return;
        }
        this.vipChargeRequested = true;
        this.chatFragment.setVipSubShowing(true);
        PurchasePopupHelper.getOrCreate(getContext()).show(this.goCoinsPage, (coinProduct, fromPage) -> PurchasePopupHelper.getInstance().purchase(coinProduct, fromPage), isPurchased -> this.chatFragment.setVipSubShowing(false));
    }

    public void onPayResult(boolean isCoins, boolean isSuccess) {
        refreshCoins();
        // Only a successful payment that leaves the balance no longer under 120 stops the coins
        // strip. Any other result just refreshes the shown balance.
        if (isSuccess && !AppState.getInstance().isBalanceUnder120()) {
            onPauseCall();
        }
    }

    /** Blur shown (0) or hidden (8) over the other side's video, with its tip and button. */
    public void setBlurVisibilityFromCall(int visibility) {
        // Needs both the fragment and bound views. If the fragment's blurHelper is null, only the
        // button, tip and cover view change.
        if (this.chatFragment == null || this.btnRemoveBlur == null) {
            return;
        }
        if (this.chatFragment.blurHelper != null) {
            if (visibility == View.VISIBLE) {
                this.chatFragment.blurHelper.show();
            } else {
                this.chatFragment.blurHelper.hide();
            }
        }
        // The button, tip and cover view all take the same visibility value.
        this.btnRemoveBlur.setVisibility(visibility);
        this.tvBlurTip.setVisibility(visibility);
        this.blurHelperView.setVisibility(visibility);
    }

    public void clearLocalView() {
        // Empties the preview container. onResume refills it only while videoEnded is false.
        if (this.localView != null) {
            this.localView.removeAllViews();
        }
    }

    public void onChatOpened() {
        // Swaps the bottom bar for the send bar and focuses the input. onChatClosed swaps them
        // back.
        if (this.llSendKeyboard != null) {
            this.llSendKeyboard.setVisibility(View.VISIBLE);
            this.llBottomKeyboard.setVisibility(View.GONE);
            this.etMsgContent.requestFocus();
        }
    }

    public void onChatClosed() {
        if (this.llSendKeyboard != null) {
            this.llSendKeyboard.setVisibility(View.GONE);
            this.llBottomKeyboard.setVisibility(View.VISIBLE);
        }
    }

    public void showTranslatedMessage(UserInfoResponse response, String selfLanguage, boolean isPaying, boolean isMale) {
        // The paying badge is shown only when the account flag is set. The peer's language,
        // translate setting and new-user state go to the message adapter.
        if (this.payingUserImg != null && AppState.getInstance().hasAccountFlag()) {
            this.payingUserImg.setVisibility(isPaying ? View.VISIBLE : View.GONE);
        }
        if (this.messageAdapter != null) {
            UserInfoResponse.UserInfo user = response.getUser();
            this.messageAdapter.setLanguageState(user.getLanguage(), selfLanguage, isPaying, user.getIsTranslate() == 1, user.isNewUser());
        }
    }

    public void setNewUser(boolean newUser) {
        if (this.ivNewUser != null) {
            this.ivNewUser.setVisibility(newUser ? View.VISIBLE : View.GONE);
        }
    }

    /** timestamp is the call's start in epoch seconds; a start more than 10 s back counts from 0. */
    public void startCallTimerFrom(String timestamp) {
        // Only the first valid call starts the clock; later calls return while callTimer exists.
        if (this.callTimer != null || TextUtils.isEmpty(timestamp) || !isAdded()) {
            return;
        }
        long elapsed = Math.abs(System.currentTimeMillis() / 1000L - Long.parseLong(timestamp.trim()));
        // For example, a start 4 s back sets 4, and the first tick, run at once, shows 5. A start
        // 12 s back sets 0, and the clock shows 1.
        this.callSeconds = elapsed >= 10L ? 0 : (int) elapsed;
        this.callTimer = new Timer();
        this.callTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                VideoChatDialog.this.callSeconds++;
                int seconds = VideoChatDialog.this.callSeconds;
                // From 3600 seconds the text adds hours; below that it is minutes and seconds.
                String time = seconds >= 3600 ? DateUtils.formatHoursMinutesSeconds(seconds) : DateUtils.formatMinutesSeconds(seconds);
                TextView view = VideoChatDialog.this.tvCallTime;
                // Once the view is unbound, the task cancels itself instead of posting to a
                // missing view.
                if (view == null) {
                    cancel();
                    return;
                }
                view.post(() -> view.setText(time));
            }
        }, 0L, 1000L);
    }

    /**
     * Schedules the low-coins strip: at once with first, otherwise 30 seconds on (a free call
     * waits until 30 seconds before its free time ends). It shows only while attached and under 120
     * coins; callback hears when its countdown ends.
     */
    public void scheduleCoinsCheck(boolean first, ResultCallback<Boolean> callback) {
        // The first path skips the balance check and shows the default countdown at once.
        if (first) {
            showCoinsStrip(Countdown.createDefault(), callback);
            return;
        }
        if (this.checkTimer != null) {
            this.checkTimer.cancel();
        }
        long delay = 30000L;
        boolean freeCall = this.callStartInfo != null && this.callStartInfo.getFreeSec() > 0;
        if (freeCall) {
            // For example, 120 free seconds with callSeconds at 40 gives (120 - 40 - 30) s = 50 s.
            // Fewer than 30 free seconds left gives a delay of 0.
            delay = Math.max(0, this.callStartInfo.getFreeSec() - this.callSeconds - 30) * 1000L;
        }
        this.checkTimer = new Timer();
        this.checkTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                app.util3.AppUtils.runOnMainThread(() -> {
                    // Runs on the main thread, and the attachment and balance are checked again
                    // because both may change during the delay.
                    if (!isAdded() || !AppState.getInstance().isBalanceUnder120()) {
                        return;
                    }
                    // For the free example above, callSeconds is about 90 when the timer fires, so
                    // the first argument is max(0, 90 + 30 - 120) = 0, passed along with 30.
                    showCoinsStrip(freeCall ? Countdown.createFree(Math.max(0, VideoChatDialog.this.callSeconds + 30 - VideoChatDialog.this.callStartInfo.getFreeSec()), 30) : Countdown.createDefault(), callback);
                });
            }
        }, delay);
    }

    private void showCoinsStrip(Countdown countdown, ResultCallback<Boolean> callback) {
        // A null countdown, a detached fragment or unbound views show nothing.
        if (countdown == null || !isAdded() || this.llCoinsIns == null) {
            return;
        }
        this.llCoinsIns.setVisibility(View.VISIBLE);
        // Restarts the duration clock that analytics events 1009 and 1010 measure.
        this.insStartTime = System.currentTimeMillis();
        AnalyticsEvents.trackVideoFloat(this.othersSex, this.chatType + "", 0L, "1001");
        this.tvInsTip.setText(countdown.getContent());
        this.tvInsTime.setText(String.valueOf(countdown.getCountdown()));
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }
        // The flags are reset so a warning or finish state from an earlier strip does not carry
        // into this countdown.
        this.insHintShown = false;
        this.callFinishing = false;
        this.coinsInsClosed = false;
        this.countdownTimer = new Timer();
        // The seconds go in a one-element array, a holder the task can change, and the first tick
        // comes one second after the strip appears.
        this.countdownTimer.schedule(new CountdownTask(this, new int[]{countdown.getCountdown()}, callback), 1000L, 1000L);
    }

    /** Stops the coins strip, its timers and its toast (the balance is back or the call ends). */
    public void onPauseCall() {
        // Set first so that a tick or warning already posted sees the strip as closed. The toast
        // is dismissed but kept in twoButtonToast.
        this.coinsInsClosed = true;
        if (this.llCoinsIns != null) {
            this.llCoinsIns.setVisibility(View.GONE);
        }
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
            this.countdownTimer = null;
        }
        if (this.checkTimer != null) {
            this.checkTimer.cancel();
            this.checkTimer = null;
        }
        if (this.twoButtonToast != null && this.twoButtonToast.isShowing()) {
            this.twoButtonToast.dismiss();
        }
    }

    /** A recharge went through: the strip's pending warning no longer holds the purchase popups. */
    public void endCallAndReport() {
        if (PurchasePopupHelper.getInstance() != null) {
            PurchasePopupHelper.getInstance().setThirdDialogPending(false);
        }
        // Event 1010 carries the whole seconds since the strip was last shown.
        AnalyticsEvents.trackVideoFloat(this.othersSex, this.chatType + "", (System.currentTimeMillis() - this.insStartTime) / 1000L, "1010");
    }

    /** The other side ended the call: a running countdown stops without opening recharge. */
    public void markPendingRecharge() {
        // Does nothing until a toast has been stored through showToast.
        if (this.twoButtonToast != null) {
            this.callFinishing = true;
        }
    }

    /** True while the coins toast or a purchase popup is up. */
    public boolean isCalling() {
        // Either one being up counts.
        return (this.twoButtonToast != null && this.twoButtonToast.isShowing()) || (PurchasePopupHelper.getInstance() != null && PurchasePopupHelper.getInstance().isPopupShowing());
    }

    public TwoButtonToast getCallSession() {
        return this.twoButtonToast;
    }

    public boolean isCoinsTipShown() {
        // True only while the strip view is bound and visible.
        return this.llCoinsIns != null && this.llCoinsIns.getVisibility() == View.VISIBLE;
    }

    public void dismissPopups() {
        // Closes the gift popup and any showing toast without stopping timers.
        if (this.giftPopup != null) {
            this.giftPopup.dismiss();
        }
        if (this.twoButtonToast != null && this.twoButtonToast.isShowing()) {
            this.twoButtonToast.dismiss();
        }
    }

    // Accessors for CountdownTask, which runs the strip's countdown.

    static VideoCallFragment getChatFragment(VideoChatDialog dialog) {
        return dialog.chatFragment;
    }

    /** The user has paid before. */
    static boolean isPaidCall(VideoChatDialog dialog) {
        // Ignores its argument and reads the current user in AppState.
        return AppState.getInstance().getUserInfo().isUserTypeOne();
    }

    /** A call from matching. */
    static boolean isLiveCall(VideoChatDialog dialog) {
        // True if either match argument was set.
        return dialog.matchModel || dialog.matchVideoModel;
    }

    // The free-call kinds of the call-start inform (callType 1, 2, 3).
    static boolean isFemaleCall(VideoChatDialog dialog) {
        // With no call-start info, all three checks below return false.
        return dialog.callStartInfo != null && dialog.callStartInfo.getCallType() == 1;
    }

    static boolean isMaleCall(VideoChatDialog dialog) {
        return dialog.callStartInfo != null && dialog.callStartInfo.getCallType() == 2;
    }

    static boolean isVipCall(VideoChatDialog dialog) {
        return dialog.callStartInfo != null && dialog.callStartInfo.isVideoCall();
    }

    static int getCallRole(VideoChatDialog dialog) {
        return dialog.othersSex;
    }

    static int getOtherUid(VideoChatDialog dialog) {
        return dialog.otherUid;
    }

    static BottomListPopup getGiftPopup(VideoChatDialog dialog) {
        return dialog.giftPopup;
    }

    /**
     * Ignores its argument and looks the string up in LanguageManager.
     */
    static String getStringRes(VideoChatDialog dialog, int resId) {
        return LanguageManager.getInstance().getString(resId);
    }

    static void showToast(VideoChatDialog dialog, TwoButtonToast toast) {
        // Only stores the toast, so that onPauseCall, dismissPopups and the other accessors can
        // reach it; it does not display anything.
        dialog.twoButtonToast = toast;
    }

    static TwoButtonToast getTwoButtonToast(VideoChatDialog dialog) {
        return dialog.twoButtonToast;
    }

    static boolean isCoinsInsShown(VideoChatDialog dialog) {
        // Returns the closed flag, which is true after onPauseCall and false from each
        // showCoinsStrip until it is set again.
        return dialog.coinsInsClosed;
    }

    static void setCountdownStarted(VideoChatDialog dialog, boolean started) {
        dialog.countdownStarted = started;
    }

    static void setWaitingState(VideoChatDialog dialog, boolean waiting) {
        // Writes the same flag that onPauseCall and showCoinsStrip set.
        dialog.coinsInsClosed = waiting;
    }

    static void setCoinsInsVisibility(VideoChatDialog dialog, int visibility) {
        // Has no null check, so it needs bound views.
        dialog.llCoinsIns.setVisibility(visibility);
    }

    static void setFinalWarningShown(VideoChatDialog dialog, boolean shown) {
        dialog.finalWarningShown = shown;
    }

    /** 2 while the call is live. */
    static int getCallStatus(VideoChatDialog dialog) {
        // Returns 0 for every other state and when no fragment is attached.
        return dialog.chatFragment != null && dialog.chatFragment.getCallState() == CallPhase.IN_CALLED ? 2 : 0;
    }

    static void setInsTimeText(VideoChatDialog dialog, String text) {
        if (dialog.tvInsTip != null) {
            dialog.tvInsTip.setText(text);
        }
    }

    static boolean isInsHintShown(VideoChatDialog dialog) {
        return dialog.insHintShown;
    }

    /** Writes the seconds left into the open toast's title. */
    static void showInsHint(VideoChatDialog dialog, String seconds) {
        if (dialog.twoButtonToast == null) {
            return;
        }
        TextView titleView = dialog.twoButtonToast.getTitleView();
        if (titleView != null) {
            // Every "10" in that string is replaced with the given text, and insHintShown is set
            // only if the title view exists.
            titleView.setText(getStringRes(dialog, R.string.v5).replaceAll("10", seconds));
            dialog.insHintShown = true;
        }
    }

    static boolean isCallFinishing(VideoChatDialog dialog) {
        // Returns true after markPendingRecharge, until the next strip starts or setCallFinishing
        // clears it.
        return dialog.callFinishing;
    }

    static void setCallFinishing(VideoChatDialog dialog, boolean finishing) {
        dialog.callFinishing = finishing;
    }
}
