/*
 * Drives a one-to-one chat screen. Requests to the app server go out as action maps through the
 * injected ServerApi on RxJava, and their results are delivered on the main-thread scheduler. IM
 * operations go through the SDK's message manager or the MessageSender singleton. Most send
 * methods build a ChatMessage wrapper and show it either at once as a local echo or only after the
 * SDK reports success. History paging shares one piece of state, lastMessage, between calls, and
 * bus events subscribed on attach are routed by numeric type to view updates or to a follow-up
 * custom send.
 */
package app.chat;

import javax.inject.Inject;
import app.api.ServerApi;
import app.api.ServerApi2;
import app.download.ResultCallback;
import giis.MessageSender;
import app.model.BooleanResponse;
import app.model.ChatMessage;
import app.model.ChatMessage2;
import app.model.GiftItem;
import app.model.GiftListResponse;
import app.model.GiftMessage;
import app.model.TicketResponse;
import app.model.UserInfoResponse;
import app.model.WalletResponse;
import app.scheduler.AppSchedulerProvider;
import app.ui.base.BasePresenter;
import app.util3.AppUtils;
import app.util3.InviteMapper;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import androidx.annotation.NonNull;
import application.MainApplication;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter behind ChatView. It handles block and report requests, paged C2C history, text, image,
 * custom and gift sends, and bus events while the view is attached. onSendFailed's second
 * argument marks which kind of send failed: 0 text, 1 image, 2 gift, 3 forward.
 */
public class MessagePresenter extends BasePresenter<ChatView> {

    /**
     * Item type values given to ChatMessage.setItemType. Text sends use STATUS_ONE and file sends
     * use STATUS_THREE; the other two are not set anywhere in this class.
     */
    public static final int STATUS_ZERO = 0;
    public static final int STATUS_ONE = 1;
    public static final int STATUS_TWO = 2;
    public static final int STATUS_THREE = 3;

    /**
     * Paging anchor for loadC2CHistory. It starts with no anchor, and after each non-empty page it
     * holds the message that page ended on, so the next call continues from there. Nothing here
     * clears it, even when loadMore is false.
     */
    private V2TIMMessage lastMessage = null;

    @Inject
    public MessagePresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * A type of 0 blocks bid and any other value unblocks it. Nothing happens when no view is
     * attached. Otherwise loading stays shown until onBlockResponse or onBlockError hides it.
     */
    public void blockUser(int type, int bid) {

        if (getView() == null) {
            return;
        }
        getView().showLoading();
        final Map<String, Object> params = new LinkedHashMap<>();
        final String action = (type == 0) ? "User.block" : "User.unBlock";
        params.put("action", action);
        params.put("bid", bid);
        addDisposable(getDataManager().setBlockState(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(blockResponse -> onBlockResponse(type, blockResponse), throwable -> onBlockError(throwable)));
    }

    private void onBlockResponse(int type, BooleanResponse blockResponse) throws Exception {
        getView().hideLoading();
        // A non-zero status code or a false result only hides the loading state and gives the user
        // no message.
        if (blockResponse.getResponseStatus().getCode() != 0 || !blockResponse.isResult()) {
            return;
        }

        // Success is reported through showError, with code 1 after a block and code 0 after an
        // unblock, each with its own string.
        if (type == 0) {
            getView().showError(1, getLocalizedString(R.string.ua));
        } else {
            getView().showError(0, getLocalizedString(R.string.abe));
        }
    }

    /**
     * Failures are only logged; the view is not told that the request failed.
     */
    private void onBlockError(Throwable throwable) throws Exception {
        getView().hideLoading();
        throwable.printStackTrace();
    }

    /**
     * Fetches up to count messages before lastMessage, wraps each in a ChatMessage and hands the
     * list to the view with loadMore passed through unchanged. SDK errors are ignored, and a
     * NullPointerException thrown while starting the request is caught and logged.
     */
    public void loadC2CHistory(String userID, int count, boolean loadMore) {
        try {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(userID, count, lastMessage,
                    new V2TIMValueCallback<List<V2TIMMessage>>() {
                        @Override
                        public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                            List<ChatMessage> chatMessageList = new ArrayList<>();
                            // Reverses the SDK's list in place, so the wrappers are built in the
                            // opposite order to the one returned. For example, a page A, B, C is
                            // shown as C, B, A.
                            Collections.reverse(v2TIMMessages);
                            for (V2TIMMessage message : v2TIMMessages) {
                                ChatMessage chatMessage = new ChatMessage();
                                chatMessage.setMessage(message);
                                chatMessageList.add(chatMessage);
                            }
                            if (getView() != null) {
                                getView().showMessageList(chatMessageList, loadMore);
                            }
                            // An empty page leaves the anchor unchanged and skips the read mark,
                            // though the view still gets the empty list. Otherwise index 0 of the
                            // reversed list, which was the last entry the SDK returned (C in the
                            // example above), becomes the next anchor, and the conversation is
                            // marked read.
                            if (v2TIMMessages.size() > 0) {
                                lastMessage = v2TIMMessages.get(0);
                                markC2CRead(userID);
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                        }
                    });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors are swallowed, and the filter drops any response whose status code is not 0, so
     * onWalletLoaded only ever sees successful responses.
     */
    public void loadWalletInfo() {
        Map<String, Object> params = new LinkedHashMap<>();

        params.put("action", "User.getWalletInfo");
        addDisposable(getDataManager()
                .getWalletInfo(params)
                .filter(response -> response.getStatus().getCode() == 0)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onWalletLoaded, throwable -> { }));

    }

    /**
     * Passes the wallet part of the response straight to the view.
     */
    private void onWalletLoaded(WalletResponse walletResponse) throws Exception {
        getView().updateWallet(walletResponse.getWallet());
    }

    /**
     * The result arrives in onStringsLoaded, which shows the phrases only if a view is still
     * attached.
     */
    public void loadPhrases() {
        ServerApi2.getInstance().getCopyWritingConf(strings -> onStringsLoaded(strings));
    }

    /**
     * Both outcomes are ignored, so callers get no feedback on whether the read mark was stored.
     */
    public void markC2CRead(String userID) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Sends an image through MessageSender's retrying path using the caller's SendMessageCallback,
     * after first installing this method's own V2TIMSendCallback in it. The view gets the
     * ChatMessage only when the send succeeds, and a failure is reported with kind 1.
     */
    public void sendFileMessage(String filePath, String userID, V2TIMMessage oldMsg, @androidx.annotation.NonNull SendMessageCallback callback) {
        ChatMessage chatMessage = new ChatMessage();

        chatMessage.setItemType(STATUS_THREE);
        callback.tempMessage = oldMsg; // pass old message
        callback.setSendCallback(new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                if (getView() != null) {
                    getView().onNewMessage(chatMessage);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (getView() != null) {
                    getView().onSendFailed(code, 1);
                }
            }
        });
        V2TIMMessage imgMessage = MessageSender.getInstance().sendImageMessageWithRetry(filePath, userID, callback);

        // The message returned by the send is attached to the wrapper here, once the send has been
        // started; this is the wrapper that the success callback hands to the view.
        chatMessage.setMessage(imgMessage);
    }

    /**
     * Same flow as sendFileMessage but for text: item type STATUS_ONE, the retrying text send, and
     * failures reported with kind 0.
     */
    public void sendTextMessageWithCallback(String content, String userID, V2TIMMessage oldMsg, @androidx.annotation.NonNull SendMessageCallback sendMessageCallback) {
        ChatMessage chatMessage = new ChatMessage();

        chatMessage.setItemType(STATUS_ONE);
        sendMessageCallback.tempMessage = oldMsg; // pass old message
        sendMessageCallback.setSendCallback(new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                if (getView() != null) {
                    getView().onNewMessage(chatMessage);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (getView() != null) {
                    getView().onSendFailed(code, 0);
                }
            }
        });
        V2TIMMessage imMessage = MessageSender.getInstance().sendTextMessageWithRetry(content, userID, sendMessageCallback);

        chatMessage.setMessage(imMessage);
    }

    /**
     * Files a report of type 2 against reportedUserId with the given reason code. This request
     * uses RxJava's io and Android main-thread schedulers directly rather than the injected
     * scheduler provider.
     */
    public void reportUser(int reportedUserId, int reason) {
        if (getView() == null) {
            return;
        }
        getView().showLoading();
        final Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Feedback.report");
        params.put("type", 2);
        params.put("reportedUid", reportedUserId);
        params.put("reason", reason);
        addDisposable(getDataManager().report(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((BooleanResponse response) -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideLoading();
                    // A toast appears only when the status code is 0 and the result is true. Any
                    // other response just ends the loading state.
                    if (response.getResponseStatus().getCode() == 0) {
                        if (response.isResult()) {
                            ToastUtil.showNormalToast(MainApplication.getInstance(), getLocalizedString(R.string.aar));
                        }
                    }
                }, throwable -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideLoading();
                    throwable.printStackTrace();
                }));
    }

    /**
     * Resends an existing message to receiver with offline push. No local echo is added; on
     * success the view gets the SDK's returned message, and on failure it gets kind 3.
     */
    public void forwardMessage(V2TIMMessage msg, String receiver) {
        MessageSender.getInstance().sendMessageWithOfflinePush(msg, receiver, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                if (getView() != null) {
                    getView().onMessageReceived(v2TIMMessage);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (getView() != null) {
                    getView().onSendFailed(code, 3);
                }
            }
        });
    }

    /**
     * Sends text as a custom message and reports the outcome as an integer, 1 on success and 0 on
     * error. A null resultCallback is allowed and simply receives nothing.
     */
    public void sendTextWithResult(String text, String to, ResultCallback<Integer> resultCallback) {

        MessageSender.getInstance().sendCustomMessage(text, to, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                if (resultCallback != null) {
                    resultCallback.onResult(1);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (resultCallback != null) {
                    resultCallback.onResult(0);
                }
            }
        });
    }

    /**
     * A null array from the server yields an empty list, so the view is still told that there are
     * no phrases.
     */
    private void onStringsLoaded(String[] strings) {
        if (getView() != null) {
            ArrayList<String> greetings = new ArrayList<>();

            if (strings != null)
                for (String greeting : strings) greetings.add(greeting);

            getView().showPhrases(greetings);
        }
    }

    /**
     * Sends a gift in two steps: the server first records the gift and returns a ticket, then
     * onGiftSent sends the gift as an IM custom message carrying that ticket. userToId must be
     * numeric, because Integer.valueOf throws NumberFormatException before any request is made.
     * The quantity is always 1, and loading stays shown across both steps.
     */
    public void sendGift(String userToId, int sex, GiftItem giftItem) {
        getView().showLoading();
        Map<String, Object> params = new LinkedHashMap<>();

        params.put("action", "Gift.sendIMGift");
        params.put("toUid", Integer.valueOf(userToId));
        params.put("gid", giftItem.getId());
        params.put("num", 1);
        addDisposable(getDataManager()
                .sendImGift(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> onGiftSent(giftItem, userToId, sex, response), throwable -> onGiftError(throwable)));
    }

    private void onGiftSent(GiftItem giftItem, String userToId, int sex, TicketResponse response) throws Exception {
        // On status 0, hiding the loading state is left to the IM callback in sendGiftMessage.
        // Otherwise the server's status code is passed on as the failure code with kind 2.
        if (response.getStatus().getCode() == 0) {
            sendGiftMessage(response.getData().getTicket(), giftItem, userToId, sex);
            return;
        }
        getView().onSendFailed(response.getStatus().getCode(), 2);
        getView().hideLoading();
    }

    /**
     * Network errors only end the loading state; onSendFailed is not called.
     */
    private void onGiftError(Throwable throwable) throws Exception {
        getView().hideLoading();
    }

    /**
     * Builds the gift payload with message type 101 and count 1, serialises it with the
     * application's Gson and sends it under the same type 101. The wrapper reaches the view at
     * once as a local echo. The callback later hides loading and then either delivers the sent
     * message or reports kind 2.
     */
    private void sendGiftMessage(String ticket, GiftItem giftItem, String to, int sex) {
        GiftMessage giftMessage = InviteMapper.buildGiftRequest(101, ticket, 1, giftItem, sex);
        String giftMessageJson = MainApplication.getInstance().getGson().toJson(giftMessage);
        V2TIMMessage msg = MessageSender.getInstance().sendTypedCustomMessage(101, giftMessageJson, to, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onMessageReceived(v2TIMMessage);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onSendFailed(code, 2);
                }
            }
        });
        ChatMessage chatMessage = new ChatMessage();

        chatMessage.setMessage(msg);
        getView().onNewMessage(chatMessage);
    }

    /**
     * Only responses with status 0 reach the view, and errors are discarded by ignoreVmtError.
     */
    public void loadGiftList() {
        Map<String, Object> params = new LinkedHashMap<>();

        params.put("action", "Vmt.getList");
        addDisposable(getDataManager()
                .getVmtList(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onVmtListLoaded, t -> ignoreVmtError(t)));
    }

    private void onVmtListLoaded(GiftListResponse giftListResponse) throws Exception {
        if (giftListResponse.getStatus().getCode() == 0) {
            if (getView() == null) {
                return;
            }
            getView().showGiftList(giftListResponse.getGifts());
        }
    }

    private static void ignoreVmtError(Throwable throwable) throws Exception {
    }

    /**
     * The result goes to setUserInfo only for status 0 and only while a view is attached; errors
     * are discarded.
     */
    public void loadUserInfo(int userId) {
        Map<String, Object> params = new LinkedHashMap<>();

        params.put("action", "Vmt.getUserInfo");
        params.put("userId", userId);
        addDisposable(getDataManager()
                .getUserInfo(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> onUserInfoLoaded(response), throwable -> ignoreUserInfoError(throwable)));
    }

    private void onUserInfoLoaded(UserInfoResponse response) throws Exception {
        if (response.getResponseStatus().getCode() == 0) {
            if (getView() == null) {
                return;
            }
            getView().setUserInfo(response);
        }
    }

    private static void ignoreUserInfoError(Throwable throwable) throws Exception {
    }

    /**
     * Each attach adds a new bus subscription to this presenter's disposables. Events arrive on
     * the main-thread scheduler and are routed by handleSocketEvent.
     */
    @Override
    public void onViewAttached() {
        super.onViewAttached();
        addDisposable(RxEventManager.getInstance().subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .subscribe(this::handleSocketEvent));
    }

    private void handleSocketEvent(BusEvent event) throws Exception {

        // Each payload is cast to the type its case expects, so whoever posts these event types
        // must attach a ChatMessage, a ChatMessage2 or a receipt list to match. Types not listed
        // here are ignored.
        switch (event.getType()) {

            // Three event types share one path: the attached ChatMessage is added to the view as a
            // new message.
            case 10280:
            case 10281:
            case 10282:
                ChatMessage chatMessage = (ChatMessage) event.getMessage();
                getView().onNewMessage(chatMessage);
                break;
            // The raw type and payload are passed on unchanged.
            case 10316:
                getView().onPayloadChanged(event.getType(), event.getMessage());
                break;
            case 10337:
                getView().onVipActivated();
                break;
            case 10306:
                getView().showTipDialog();
                break;
            case 10284:
                ChatMessage2 chatMessage2 = (ChatMessage2) event.getMessage();
                ChatMessage2 copy = chatMessage2.copy();
                // The receiver id comes from the message's image status, not from a parameter of
                // this presenter.
                String receiver = chatMessage2.getImageStatus().getRevUid();
                // the copy is updated once the send result is known
                ResultCallback<Integer> onSuccess = integer -> onMessageSettingsResult(copy, integer);
                // The original is serialised and sent to the image status's receiver.
                sendTextWithResult(AppUtils.getAppContext().getGson().toJson(chatMessage2), receiver, onSuccess);
                break;
            // The payload is an unchecked cast to a receipt list and is passed to the view as is.
            case 10283:
                List<V2TIMMessageReceipt> receipts = (List<V2TIMMessageReceipt>) event.getMessage();

                getView().updateReadReceipts(receipts);
                break;
        }
    }

    /**
     * success is true only for the value 1, so 0 and null both mark the update as failed. The
     * status passed along is read from the copy's image status.
     */
    private void onMessageSettingsResult(ChatMessage2 chatMessage2, final Integer success) {
        if (getView() != null) {
            getView().updateMediaItem(chatMessage2,
                    chatMessage2.getImageStatus().getStatus(),
                    success != null && 1 == success.intValue());
        }
    }

    /**
     * Delivers the wallet balance, or null when the status code is not 0 or the request fails. If
     * the view has detached by the time a response arrives, resultCallback is not called at all,
     * yet an error still calls it with null.
     */
    public void fetchWalletInfo(@NonNull ResultCallback<WalletResponse.WalletBalance> resultCallback) {
        Map<String, Object> params = new LinkedHashMap<>();

        params.put("action", "User.getWalletInfo");
        addDisposable(getDataManager()
                .getWalletInfo(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(walletResponse -> {
                    if (getView() == null) {
                        return;
                    }
                    resultCallback.onResult(walletResponse.getStatus().getCode() == 0
                            ? walletResponse.getWallet() : null);
                }, throwable -> {
                    resultCallback.onResult(null);
                }));
    }

    /**
     * Works like fetchWalletInfo but without the view check: resultCallback gets the response when
     * the status is 0, and null for any other code or on an error.
     */
    public void fetchUserInfo(int userId, ResultCallback<UserInfoResponse> resultCallback) {
        Map<String, Object> params = new LinkedHashMap<>();

        params.put("action", "Vmt.getUserInfo");
        params.put("userId", userId);
        addDisposable(getDataManager()
                .getUserInfo(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> {
                    if (response.getResponseStatus().getCode() == 0) {
                        resultCallback.onResult(response);
                    } else {
                        resultCallback.onResult(null);
                    }
                }, throwable -> {
                    resultCallback.onResult(null);
                }));
    }

    /**
     * Builds a file message through createFileMessage and shows it at once. No send callback is
     * registered here, so the view gets no success or failure notice for this message.
     */
    public void sendImageMessageLocal(String filePath, String receiver) {
        V2TIMMessage msg = MessageSender.getInstance().createFileMessage(filePath, receiver);
        ChatMessage chatMessage = new ChatMessage();

        chatMessage.setMessage(msg);
        getView().onNewMessage(chatMessage);
    }

    /**
     * Shows the returned message at once as a local echo. On success the view also gets the SDK's
     * sent message through onMessageReceived, and on failure it gets kind 1.
     */
    public void sendImageMessage(String filePath, String receiver) {
        V2TIMMessage msg = MessageSender.getInstance().sendImageMessage(filePath, receiver, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                if (getView() != null) {
                    getView().onMessageReceived(v2TIMMessage);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (getView() != null) {
                    getView().onSendFailed(code, 1);
                }
            }
        });
        ChatMessage chatMessage = new ChatMessage();

        chatMessage.setMessage(msg);
        getView().onNewMessage(chatMessage);
    }

    /**
     * Same pattern as sendImageMessage but for plain text, with failures reported as kind 0.
     */
    public void sendTextMessage(String content, String receiver) {
        V2TIMMessage msg = MessageSender.getInstance().sendTextMessage(content, receiver, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                if (getView() != null) {
                    getView().onMessageReceived(v2TIMMessage);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (getView() != null) {
                    getView().onSendFailed(code, 0);
                }
            }
        });
        ChatMessage chatMessage = new ChatMessage();

        chatMessage.setMessage(msg);
        getView().onNewMessage(chatMessage);
    }


}
