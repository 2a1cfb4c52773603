// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
    private final String userID;
    private final long timestamp;
    public V2TIMMessageReceipt(String userID, long timestamp) { this.userID = userID; this.timestamp = timestamp; }
    public String getUserID() { return userID; }
    public long getTimestamp() { return timestamp; }
}
