// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMMessageManager {
    V2TIMMessageManager() { }

    private static V2TIMManager m() { return V2TIMManager.getInstance(); }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { if (listener != null && !m().listeners.contains(listener)) m().listeners.add(listener); }

    public V2TIMMessage createTextMessage(String text) { return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text)); }
    public V2TIMMessage createCustomMessage(byte[] data) { return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMCustomElem(data)); }
    public V2TIMMessage createImageMessage(String imagePath) { return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath)); }

    /** Keeps the message in the sender's history with receiver and reports success; returns its id. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager.Store s = m().store();
        // This stub handles only C2C and ignores groupID, so a group send with no receiver fails
        // here, whereas the SDK sends it to the group.
        if (s == null || receiver == null || receiver.isEmpty()) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            m().fail(callback, s == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN : V2TIMManager.ERR_INVALID_PARAMETERS, s == null ? "not logged in" : "no receiver");
            return message.msgID;
        }
        synchronized (m()) {
            message.userID = receiver;
            message.self = true;
            message.read = true;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            // This stub stores the message only on the sender's side and never delivers it to the
            // receiver, unlike the SDK.
            if (!onlineUserOnly) V2TIMManager.add(s, receiver, message);
        }
        m().post(() -> {
            if (callback != null) { callback.onProgress(100); callback.onSuccess(message); }
        });
        return message.msgID;
    }

    /** Up to count messages older than lastMsg (from the newest when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.Store s = m().store();
        if (s == null) { m().fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"); return; }
        List<V2TIMMessage> out = new ArrayList<>();
        synchronized (m()) {
            List<V2TIMMessage> h = s.history.getOrDefault(userID, Collections.emptyList());
            int end = h.size();
            if (lastMsg != null) { int i = h.indexOf(lastMsg); if (i >= 0) end = i; }
            for (int i = end - 1; i >= 0 && out.size() < count; i--) out.add(h.get(i));
        }
        m().post(() -> { if (callback != null) callback.onSuccess(out); });
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.Store s = m().store();
        if (s == null) { m().fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"); return; }
        synchronized (m()) {
            V2TIMConversation c = s.conversations.get(userID);
            if (c != null) c.unreadCount = 0;
            for (V2TIMMessage msg : s.history.getOrDefault(userID, Collections.emptyList())) msg.read = true;
        }
        m().post(() -> { if (callback != null) callback.onSuccess(); });
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        V2TIMManager.Store s = m().store();
        if (s == null) { m().fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"); return; }
        synchronized (m()) {
            for (V2TIMConversation c : s.conversations.values()) c.unreadCount = 0;
            for (List<V2TIMMessage> h : s.history.values()) for (V2TIMMessage msg : h) msg.read = true;
        }
        m().post(() -> { if (callback != null) callback.onSuccess(); });
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        V2TIMManager.Store s = m().store();
        if (s != null && messages != null) synchronized (m()) {
            for (V2TIMMessage msg : messages) {
                List<V2TIMMessage> h = s.history.get(msg.userID);
                if (h == null || !h.remove(msg)) continue;
                msg.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
                V2TIMConversation c = s.conversations.get(msg.userID);
                if (c != null && c.lastMessage == msg) c.lastMessage = h.isEmpty() ? null : h.get(h.size() - 1);
            }
        }
        m().post(() -> { if (callback != null) callback.onSuccess(); });
    }
}
