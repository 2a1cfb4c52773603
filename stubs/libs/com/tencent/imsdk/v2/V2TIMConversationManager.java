// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMConversationManager {
    V2TIMConversationManager() { }

    private static V2TIMManager m() { return V2TIMManager.getInstance(); }

    /** Conversations latest first, count of them from position nextSeq. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.Store s = m().store();
        if (s == null) { m().fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"); return; }
        List<V2TIMConversation> all;
        synchronized (m()) { all = new ArrayList<>(s.conversations.values()); }
        Collections.reverse(all);
        int from = (int) Math.min(nextSeq, all.size()), to = Math.min(all.size(), from + Math.max(0, count));
        V2TIMConversationResult result = new V2TIMConversationResult(to, new ArrayList<>(all.subList(from, to)));
        m().post(() -> { if (callback != null) callback.onSuccess(result); });
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMManager.Store s = m().store();
        if (s != null && conversationID != null) synchronized (m()) {
            String peer = conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID;
            s.conversations.remove(peer);
            s.history.remove(peer);
        }
        // This stub reports success even when no user is logged in or the ID is null; the SDK
        // reports an error code then.
        m().post(() -> { if (callback != null) callback.onSuccess(); });
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager.Store s = m().store();
        long n = 0;
        if (s != null) synchronized (m()) { for (V2TIMConversation c : s.conversations.values()) n += c.unreadCount; }
        long total = n;
        // With no login this stub reports 0 rather than the SDK's not-logged-in error.
        m().post(() -> { if (callback != null) callback.onSuccess(total); });
    }
}
