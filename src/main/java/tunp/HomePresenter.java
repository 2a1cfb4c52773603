package tunp;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import app.api.ServerApi;
import app.api.ServerApi2;
import app.call2.AppState;
import app.call2.VideoFeedItem;
import app.download.ResultCallback;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import app.model.AppConfig;
import app.model.GiftItem;
import app.model.GiftListResponse;
import app.model.ItemListResponse;
import app.model.IxteRenResponse;
import app.model.ItemListResponse2;
import app.model.SettingResponse;
import app.model.UserInfoResponse;
import app.model.WalletResponse;
import app.network2.JsonCallback;
import app.scheduler.AppSchedulerProvider;
import app.ui.base.BasePresenter;
import app.match4.UserProfile2;
import app.util3.ApiRequestManager;
import app.util3.AppUtils;
import app.util3.DevicePermissionHelper;
import JNI.pack.ProtoInterface;
import giis.MessageSender;
import giis.OfflinePushManager;

/**
 * HomeActivity's presenter: own user info and wallet, app config, gift list, missed calls, IM
 * login and unread count, the push token, and the bus events the home screen shows.
 */
public class HomePresenter extends BasePresenter<MainView> {

    private long missedCallNum;

    private boolean showBeAnchorTips;

    // The short-video feed that the match tab opens (MatchFragment → ShortVideoActivity.launch).
    private ArrayList<VideoFeedItem> popups = new ArrayList<>();

    @Inject
    public HomePresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        addDisposable(RxEventManager.getInstance().subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .subscribe(this::onBusEvent, Throwable::printStackTrace));
        // every anchor profile fetched while home is shown (discover, the match tab) is kept for the Me tab's anchor entry
        AppUtils.getAppContext().getRetrofitKit().registerCallback(getTag(), new ApiRequestManager.ApiCallback() {
            @Override
            public void onProfile(IxteRenResponse profile) {
                if (getView() != null) {
                    getView().onLoginSuccess(profile);
                }
            }
        });
    }

    private void onBusEvent(BusEvent event) {
        if (getView() == null) {
            return;
        }
        switch (event.getType()) {
            case 10280:
            case 10281:
                // A new IM message: the unread badge is refreshed.
                loadImConversations();
                break;
            case 10302:
            case 10304:
            case 10305:
            case 10306:
            case 10308:
            case 10316:
                getView().dispatchEvent(event.getType(), event.getMessage());
                break;
            case 10314:
                // A purchase went through: the coupon popup closes and the balance is reloaded.
                getView().refreshView();
                loadBalance();
                break;
            case 10319:
            case 10329:
                getView().showMessage((String) event.getMessage());
                break;
            case 10320:
                // Purchase cancelled by the user: no toast.
                getView().showMessage(null);
                break;
            case 10609:
                getView().showRoomList((ItemListResponse2.ItemMessage) event.getMessage());
                break;
            case 10249:
                // The signalling asks for a (new) login: not logged in, logged out or kicked.
                loginSignal();
                break;
            case 10250:
                // Signalling logged in: an invite that the launch intent deferred is shown now.
                getView().hideGuide();
                break;
            case 10253:
                getView().showVideoChatInvite((UserProfile2) event.getMessage());
                break;
            default:
                break;
        }
    }

    /**
     * Loads the own user info; the view stores it and sets up the tabs.
     */
    public void onLoginSuccess(boolean fromCache) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getUserInfo");
        params.put("userId", AppState.getInstance().getUid());
        addDisposable(getDataManager().getUserInfo(params)
                .filter(response -> response.getResponseStatus().getCode() == 0 && response.getResponseData() != null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> {
                    if (getView() != null) {
                        getView().showCallInfo(response);
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Another user's info (the last message sender): shown as the portrait on the message tab.
     */
    public void loadUserInfo(String uid) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getUserInfo");
        params.put("userId", uid);
        addDisposable(getDataManager().getUserInfo(params)
                .filter(response -> response.getResponseStatus().getCode() == 0)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> {
                    if (getView() != null) {
                        getView().showPushMessage(response);
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Reloads the wallet into the stored user info.
     */
    public void loadBalance() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.getWalletInfo");
        addDisposable(getDataManager().getWalletInfo(params)
                .filter(response -> response.getStatus().getCode() == 0 && response.getWallet() != null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onWalletLoaded, Throwable::printStackTrace));
    }

    private void onWalletLoaded(WalletResponse response) {
        UserInfoResponse.UserInfo userInfo = AppState.getInstance().getUserInfo();
        if (userInfo == null || userInfo.getWallet() == null) {
            return;
        }
        userInfo.getWallet().setBalance(response.getWallet().getBalance());
        userInfo.getWallet().setDiamond(response.getWallet().getDiamond());
    }

    public void loadConfig() {
        ServerApi2.getInstance().loadAppConfig(appConfig -> {
            if (appConfig != null && getView() != null) {
                getView().showGift(appConfig);
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadConfigWithCallback(ResultCallback callback) {
        ServerApi2.getInstance().loadAppConfig((ResultCallback<AppConfig>) callback);
    }

    /**
     * The gift list, kept in AppState by gift id for the gift panels.
     */
    public void loadGiftList() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getList");
        addDisposable(getDataManager().getVmtList(params)
                .filter(response -> response.getStatus().getCode() == 0 && response.getGifts() != null)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onGiftListLoaded, Throwable::printStackTrace));
    }

    private void onGiftListLoaded(GiftListResponse response) {
        Map<String, GiftItem> giftMap = new LinkedHashMap<>();
        for (GiftItem gift : response.getGifts()) {
            giftMap.put(String.valueOf(gift.getId()), gift);
        }
        AppState.getInstance().setGiftMap(giftMap);
    }

    /**
     * The missed-call count, shown as the history tab's badge.
     */
    public void loadVchatList() {
        ServerApi2.getInstance().getMissedVchatHistory(response -> {
            if (response == null) {
                return;
            }
            missedCallNum = response.getData().getMissNum();
            if (getView() != null) {
                getView().setTabCount((int) missedCallNum);
            }
        });
    }

    public long getMissedCallNum() {
        return missedCallNum;
    }

    /**
     * Male users' typed home popups, handed to the callback (null on an error); the short-video
     * feed that the match tab opens is fetched with them.
     */
    public void loadPopups(ResultCallback<ArrayList<ItemListResponse.TypedItem>> callback) {
        ServerApi2.getInstance().getPopupsSet(callback);
        ServerApi2.getInstance().getRecommendVideoList(0, 20, list -> {
            if (list != null) {
                popups = list;
            }
        });
    }

    public ArrayList<VideoFeedItem> getPopups() {
        return popups;
    }

    /**
     * The IM unread total, shown as the conversation tab's badge.
     */
    public void loadImConversations() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                AppState.getInstance().setUnreadCount(count.intValue());
                if (getView() != null) {
                    getView().setTabIndex(count.intValue());
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Starts the IM SDK, registers the message listener and logs in with the server's signature.
     * Then logs the call signalling in.
     */
    public void initIm(Context context) {
        V2TIMManager.getInstance().initSDK(context, AppState.getInstance().getAppId(), new V2TIMSDKConfig(), null);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(MessageSender.getInstance());
        V2TIMManager.getInstance().login(String.valueOf(AppState.getInstance().getUid()), AppState.getInstance().getTencentSign(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The push token is registered for offline pushes once logged in.
                if (!TextUtils.isEmpty(app.util3.AppConfig.pendingPayload)) {
                    OfflinePushManager.getInstance().registerToken(app.util3.AppConfig.pendingPayload);
                }
                loadImConversations();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        loginSignal();
    }

    /**
     * Logs the call signalling in with the server address that the app's login gave, keeping the
     * connection alive first (ProtoInterface.login needs the keep-live running).
     */
    public void loginSignal() {
        ProtoInterface.getInstance().startKeepLive();
        ProtoInterface.getInstance().login(1, AppState.getInstance().getMyServerAddress(), AppState.getInstance().getMyServerPort(),
                AppState.getInstance().getUid(), AppState.getInstance().getToken());
    }

    /**
     * Keeps the push token under the one name that FcmMessageService and HomeActivity write, reports
     * it to the server (a failed report is dropped); IM login hands it to the offline push.
     */
    public void uploadDeviceToken(String token) {
        app.util3.AppConfig.pendingPayload = token;
        Map<String, Object> params = new HashMap<>();
        params.put("action", "User.reportPushToken");
        params.put("push_token", token);
        getDataManager().reportPushToken(params).enqueue(new JsonCallback<>(Object.class, new app.network2.ResultCallback<Object>() {
            @Override
            public void onSuccess(Object data, String message) {
            }

            @Override
            public void onError(String message) {
            }
        }));
        if (MessageSender.getInstance().isLoggedIn()) {
            OfflinePushManager.getInstance().registerToken(token);
        }
    }

    /**
     * The phone maker's auto-start settings screen for AutoStartGuide; without one the generic
     * screen opens.
     */
    public void requestAutoStartSetting() {
        Map<String, Object> params = new HashMap<>();
        params.put("brand", DevicePermissionHelper.getManufacturer());
        params.put("model", DevicePermissionHelper.getModel());
        addDisposable(getDataManager().getSettings(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onSettingLoaded, t -> {
                    if (getView() != null) {
                        getView().setUnreadState(true, null);
                    }
                }));
    }

    private void onSettingLoaded(SettingResponse response) {
        if (getView() == null) {
            return;
        }
        boolean failed = response.getResponseStatus() == null || response.getResponseStatus().getCode() != 0 || response.getResponseData() == null;
        getView().setUnreadState(failed, failed ? null : response);
    }

    /**
     * The settings that the home screen keeps locally (blur effect) come from the login; the
     * device settings load on demand (requestAutoStartSetting).
     */
    public void loadUserSettings() {
        loadImConversations();
    }

    public void setShowBeAnchorTips(boolean show) {
        showBeAnchorTips = show;
    }

    public void checkShowBeAnchorTips(double anchorReward) {
        if (showBeAnchorTips && anchorReward > 0 && getView() != null) {
            getView().showGuide();
        }
    }
}
