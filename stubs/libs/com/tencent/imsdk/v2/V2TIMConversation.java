// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    final String userID;
    int unreadCount;
    V2TIMMessage lastMessage;

    V2TIMConversation(String userID) { this.userID = userID; }
    /** The app's own conversation rows (model.ChatConversation, the visitors row) extend this. */
    public V2TIMConversation() { this(null); }

    public String getConversationID() { return "c2c_" + userID; }
    public String getUserID() { return userID; }
    public String getShowName() { return userID; }
    public int getUnreadCount() { return unreadCount; }
    public V2TIMMessage getLastMessage() { return lastMessage; }
}
