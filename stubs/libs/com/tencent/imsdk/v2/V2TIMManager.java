// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-process IM: each logged-in user has a store of C2C histories and conversations. Sent messages are
 * kept there; messages from another user come in through deliverC2CMessage (a hook for tests), which
 * stores them, counts them unread and hands them to the advanced message listeners. Callbacks are
 * posted to the main looper, as the SDK does.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1, V2TIM_STATUS_LOGOUT = 3;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014, ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final V2TIMOfflinePushManager pushManager = new V2TIMOfflinePushManager();
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Store> stores = new HashMap<>();
    private String loginUser;

    /** One user's messages: peer userID -> history (oldest first), and the conversations, latest last. */
    static final class Store {
        final Map<String, List<V2TIMMessage>> history = new HashMap<>();
        final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    }

    public static V2TIMManager getInstance() { return INSTANCE; }
    public static V2TIMMessageManager getMessageManager() { return MESSAGE_MANAGER; }
    public static V2TIMConversationManager getConversationManager() { return CONVERSATION_MANAGER; }
    public V2TIMOfflinePushManager getOfflinePushManager() { return pushManager; }

    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (listener != null) post(listener::onConnectSuccess);
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) { fail(callback, ERR_INVALID_PARAMETERS, "invalid userID"); return; }
        synchronized (this) { loginUser = userID; }
        post(() -> { if (callback != null) callback.onSuccess(); });
    }

    public synchronized int getLoginStatus() { return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT; }

    /** Test hook: user fromUserID sends msg (made with the message manager's create* methods) to the logged-in user. */
    public void deliverC2CMessage(String fromUserID, V2TIMMessage msg) {
        synchronized (this) {
            Store s = store();
            if (s == null) return;
            msg.userID = fromUserID;
            msg.self = false;
            msg.read = false;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            msg.timestamp = System.currentTimeMillis() / 1000;
            add(s, fromUserID, msg).unreadCount++;
        }
        post(() -> { for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(msg); });
    }

    synchronized Store store() {
        if (loginUser == null) return null;
        return stores.computeIfAbsent(loginUser, k -> new Store());
    }

    /** Appends msg to the peer's history and moves the conversation to the end (= latest). */
    static V2TIMConversation add(Store s, String peer, V2TIMMessage msg) {
        s.history.computeIfAbsent(peer, k -> new ArrayList<>()).add(msg);
        V2TIMConversation c = s.conversations.remove(peer);
        if (c == null) c = new V2TIMConversation(peer);
        c.lastMessage = msg;
        s.conversations.put(peer, c);
        return c;
    }

    void post(Runnable r) { main.post(r); }

    void fail(V2TIMValueCallback<?> cb, int code, String desc) { post(() -> { if (cb != null) cb.onError(code, desc); }); }

    void fail(V2TIMCallback cb, int code, String desc) { post(() -> { if (cb != null) cb.onError(code, desc); }); }
}
