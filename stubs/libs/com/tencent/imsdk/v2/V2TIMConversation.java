// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1, V2TIM_GROUP = 2;
    final String userID;
    int unreadCount;
    V2TIMMessage lastMessage;
    String showName, faceUrl;

    V2TIMConversation(String userID) { this.userID = userID; }
    protected V2TIMConversation() { this(null); }

    public String getConversationID() { return "c2c_" + userID; }
    public int getType() { return V2TIM_C2C; }
    public String getUserID() { return userID; }
    public String getGroupID() { return null; }
    public String getShowName() { return showName != null ? showName : userID; }
    public String getFaceUrl() { return faceUrl; }
    public int getUnreadCount() { return unreadCount; }
    public V2TIMMessage getLastMessage() { return lastMessage; }
}
