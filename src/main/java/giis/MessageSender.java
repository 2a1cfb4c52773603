/*
 * Builds and sends one-to-one IM messages through the Tencent IM SDK and, as an advanced message
 * listener, turns incoming messages and read receipts into RxEventManager posts. Every send method
 * creates a V2TIMMessage and attaches offline push info. The push title and text come from
 * LanguageManager strings and the extension bytes from the JSON of buildOfflinePushExt. The method
 * then calls sendMessage with the receiver uid. The single instance is created lazily through a
 * holder class.
 */
package giis;


import android.os.Build;

import app.chat.SendMessageCallback;

import app.message.MessagePayload;

import app.model.ChatMessage;
import app.model.ChatMessage2;
import app.model.GiftMessage;

import app.eventbus.RxEventManager;

import app.util3.AppUtils;
import app.util3.DevicePermissionHelper;
import app.util3.LocaleUtils;
import app.util3.NetworkUtil;
import app.util3.LanguageManager;

import app.call2.AppState;

import application.MainApplication;

import com.google.gson.Gson;
import com.km.vidmeet.R;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class MessageSender extends V2TIMAdvancedMsgListener {

    /**
     * Taken from MainApplication when the singleton is built, so the application instance must
     * exist before the first getInstance call.
     */
    private Gson gson;

    private MessageSender() {
        gson = MainApplication.getInstance().getGson();
    }

    /**
     * The holder class is initialised on the first call, which the JVM does once, so all callers
     * share one instance.
     */
    public static MessageSender getInstance() {
        return MessageSenderHolder.INSTANCE;
    }

    /**
     * Produces a comma-separated key=value string such as pt=Android,version=...,appFrom=1; ms is
     * read at call time, so each call carries a fresh timestamp.
     */
    public static String getClientInfo() {
        return "pt=" + "Android" +
                ",version=" + AppUtils.getVersionName() +
                ",verId=" + AppUtils.getVersionCode() +
                ",bundleId=" + AppUtils.getPackageName2() +
                ",deviceId=" + DevicePermissionHelper.getAndroidId() +
                ",lang=" + LocaleUtils.getConfigLanguage(MainApplication.getInstance()) +
                ",system=" + Build.VERSION.RELEASE +
                ",ms=" + System.currentTimeMillis() +
                ",brand=" + DevicePermissionHelper.getManufacturer() +
                ",model=" + DevicePermissionHelper.getModel() +
                ",net=" + NetworkUtil.getInstance().getNetworkType() +
                ",appFrom=1";
    }

    /**
     * Builds the push extension JSON anew for each send: action and chatType are fixed to "-1",
     * sender is the current uid and ua carries getClientInfo, so the JSON records when it was
     * built.
     */
    private String buildOfflinePushExt() {
        MessagePayload messagePayload = new MessagePayload();
        MessagePayload.MessageEntity messageEntity = new MessagePayload.MessageEntity();
        messageEntity.setAction("-1");
        messageEntity.setChatType("-1");
        messageEntity.setSender(String.valueOf(AppState.getInstance().getUid()));
        messageEntity.setVersion(AppUtils.getVersionName());
        messagePayload.setUa(getClientInfo());
        messagePayload.setEntity(messageEntity);
        return AppUtils.getAppContext().getGson().toJson(messagePayload);
    }

    public boolean isLoggedIn() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    /**
     * Only creates the message: the body is the JSON of a ChatMessage2 with type 99 and an image
     * status of 0 that holds the local path and receiver uid, and the caller still has to send it.
     */
    public V2TIMMessage createFileMessage(String localPath, String toUid) {
        ChatMessage2 chatMessage2 = new ChatMessage2();
        chatMessage2.setMsgType(99);
        chatMessage2.setExtra(new ChatMessage2.MessageExtra());

        ChatMessage2.ImageStatus imageStatus = new ChatMessage2.ImageStatus();
        imageStatus.setStatus(0);
        imageStatus.setLocalFilePath(localPath);
        imageStatus.setRevUid(toUid);
        chatMessage2.setImageStatus(imageStatus);

        return V2TIMManager.getMessageManager().createCustomMessage(AppUtils.getAppContext().getGson().toJson(chatMessage2).getBytes());
    }

    public void sendMessageWithOfflinePush(V2TIMMessage message, String toUid, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMOfflinePushInfo offlinePushInfo = new V2TIMOfflinePushInfo();
        offlinePushInfo.setTitle(LanguageManager.getInstance().getString(R.string.a2d));
        offlinePushInfo.setDesc(LanguageManager.getInstance().getString(R.string.a5f));
        offlinePushInfo.setExt(buildOfflinePushExt().getBytes());

        // A null group ID makes this a one-to-one send to toUid; priority 1 and onlineUserOnly
        // false are passed the same way by every send method here.
        V2TIMManager.getMessageManager().sendMessage(message, toUid, null,
                1, false, offlinePushInfo, callback);
    }

    /**
     * Same as sendImageMessage, but the new message is tagged and stored on the callback first,
     * and it is returned so the caller can track the resend.
     */
    public V2TIMMessage sendImageMessageWithRetry(String imagePath, String toUid, SendMessageCallback callback) {
        String title = AppState.getInstance().getUserInfo().getNick();
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(imagePath);
        // Tags the new message with the original message's ID so the resend can be matched to it.
        // callback.tempMessage must already be set.
        v2TIMMessage.setLocalCustomData("resend_" + callback.tempMessage.getMsgID());
        // Set before sendMessage, so the message is already on the callback whenever the SDK calls
        // it back.
        callback.message = v2TIMMessage;

        V2TIMOfflinePushInfo offlinePushInfo = new V2TIMOfflinePushInfo();
        offlinePushInfo.setTitle(LanguageManager.getInstance().getString(R.string.a2d));
        // The push text is the sender's nickname followed by string a64.
        String desc = title + LanguageManager.getInstance().getString(R.string.a64);
        offlinePushInfo.setDesc(desc);
        offlinePushInfo.setExt(buildOfflinePushExt().getBytes(StandardCharsets.UTF_8));

        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, toUid, null,
                1, false, offlinePushInfo, callback);
        return v2TIMMessage;
    }

    /**
     * Creates an image message from the file path, sends it with the nickname push text and
     * returns it so the caller can follow it.
     */
    public V2TIMMessage sendImageMessage(String imagePath, String toUid, V2TIMSendCallback<V2TIMMessage> callback) {
        String title = AppState.getInstance().getUserInfo().getNick();
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(imagePath);

        V2TIMOfflinePushInfo offlinePushInfo = new V2TIMOfflinePushInfo();
        offlinePushInfo.setTitle(LanguageManager.getInstance().getString(R.string.a2d));
        String desc = title + LanguageManager.getInstance().getString(R.string.a64);

        offlinePushInfo.setDesc(desc);
        offlinePushInfo.setExt(buildOfflinePushExt().getBytes(StandardCharsets.UTF_8));

        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, toUid, null,
                1, false, offlinePushInfo, callback);
        return v2TIMMessage;
    }

    /**
     * Text counterpart of sendImageMessageWithRetry, with the same tagging and callback setup.
     */
    public V2TIMMessage sendTextMessageWithRetry(String content, String toUid, SendMessageCallback callback) {
        String title = AppState.getInstance().getUserInfo().getNick();
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(content);
        v2TIMMessage.setLocalCustomData("resend_" + callback.tempMessage.getMsgID());
        callback.message = v2TIMMessage;

        V2TIMOfflinePushInfo offlinePushInfo = new V2TIMOfflinePushInfo();
        offlinePushInfo.setTitle(LanguageManager.getInstance().getString(R.string.a2d));
        String desc = title + LanguageManager.getInstance().getString(R.string.a64);

        offlinePushInfo.setDesc(desc);
        offlinePushInfo.setExt(buildOfflinePushExt().getBytes(StandardCharsets.UTF_8));

        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, toUid, null,
                1, false, offlinePushInfo, callback);
        return v2TIMMessage;
    }

    /**
     * The content goes into a plain text element; the push text matches the image sends.
     */
    public V2TIMMessage sendTextMessage(String content, String toUid, V2TIMSendCallback<V2TIMMessage> callback) {
        String title = AppState.getInstance().getUserInfo().getNick();

        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(content);

        V2TIMOfflinePushInfo offlinePushInfo = new V2TIMOfflinePushInfo();
        offlinePushInfo.setTitle(LanguageManager.getInstance().getString(R.string.a2d));
        String desc = title + LanguageManager.getInstance().getString(R.string.a64);

        offlinePushInfo.setDesc(desc);
        offlinePushInfo.setExt(buildOfflinePushExt().getBytes(StandardCharsets.UTF_8));

        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, toUid, null,
                1, false, offlinePushInfo, callback);
        return v2TIMMessage;
    }

    /**
     * Sends the bytes of customStr as a custom element with a gift-style push text of emoji,
     * nickname and string a5e; unlike the typed variant it returns nothing.
     */
    public void sendCustomMessage(String customStr, String toUid, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(customStr.getBytes());

        V2TIMOfflinePushInfo offlinePushInfo = new V2TIMOfflinePushInfo();
        offlinePushInfo.setTitle(LanguageManager.getInstance().getString(R.string.ts));
        String desc = "🎁 " + AppState.getInstance().getUserInfo().getNick() + LanguageManager.getInstance().getString(R.string.a5e);
        offlinePushInfo.setDesc(desc);
        offlinePushInfo.setExt(buildOfflinePushExt().getBytes(StandardCharsets.UTF_8));

        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, toUid, null,
                1, false, offlinePushInfo, callback);
    }

    /**
     * The push text is set only when type is 101: customStr is then parsed as a GiftMessage and
     * its name appended. For other types the push info has only a title and the extension.
     */
    public V2TIMMessage sendTypedCustomMessage(int type, String customStr, String toUid, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(customStr.getBytes());

        V2TIMOfflinePushInfo offlinePushInfo = new V2TIMOfflinePushInfo();
        offlinePushInfo.setTitle(LanguageManager.getInstance().getString(R.string.ts));
        if (type == 101) {
            // Parsing happens before sendMessage, so malformed JSON throws JsonSyntaxException and
            // nothing is sent; an empty string makes Gson return null and the next line throws.
            GiftMessage giftMessage = MainApplication.getInstance().getGson().fromJson(customStr, GiftMessage.class);
            String desc = "🎁 " + AppState.getInstance().getUserInfo().getNick() + LanguageManager.getInstance().getString(R.string.a63) + giftMessage.getName();
            offlinePushInfo.setDesc(desc);
        }
        offlinePushInfo.setExt(buildOfflinePushExt().getBytes(StandardCharsets.UTF_8));

        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, toUid, null,
                1, false, offlinePushInfo, callback);
        return v2TIMMessage;
    }

    @Override
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
        super.onRecvC2CReadReceipt(receiptList);
        if (receiptList != null) {
            RxEventManager.getInstance().post(10283, receiptList);
        }
    }

    @Override
    public void onRecvMessageRevoked(String msgID) {
        // Only calls the superclass; revocations are not forwarded.
        super.onRecvMessageRevoked(msgID);
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        super.onRecvNewMessage(msg);
        // Counts every incoming message as unread before looking at its type, so element types
        // outside the switch are counted but not posted.
        AppState.getInstance().setUnreadCount(AppState.getInstance().getUnreadCount() + 1);
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setMessage(msg);

        // Routes by element type to separate event ids, custom 10282, image 10281 and text 10280,
        // each wrapping the message in a ChatMessage.
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                RxEventManager.getInstance().post(10282, chatMessage);
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                RxEventManager.getInstance().post(10281, chatMessage);
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                RxEventManager.getInstance().post(10280, chatMessage);
                break;
        }
    }

    private static class MessageSenderHolder {
        private static final MessageSender INSTANCE = new MessageSender();
    }
}
