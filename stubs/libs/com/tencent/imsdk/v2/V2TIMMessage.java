// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

/** A C2C message. userID is the peer (the receiver for sent messages, the sender for received ones). */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0, V2TIM_ELEM_TYPE_TEXT = 1, V2TIM_ELEM_TYPE_CUSTOM = 2, V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_MSG_STATUS_SENDING = 1, V2TIM_MSG_STATUS_SEND_SUCC = 2, V2TIM_MSG_STATUS_SEND_FAIL = 3,
            V2TIM_MSG_STATUS_HAS_DELETED = 4;

    private static long seq;
    String msgID;
    long timestamp;
    String userID;
    boolean self, read, peerRead;
    int status = V2TIM_MSG_STATUS_SENDING;
    final int elemType;
    final V2TIMElem elem;
    String localCustomData;

    V2TIMMessage(int elemType, V2TIMElem elem) {
        this.elemType = elemType;
        this.elem = elem;
        // IDs here come from a per-process counter that restarts at msg-1 on each launch, unlike
        // the SDK's unique IDs.
        synchronized (V2TIMMessage.class) { msgID = "msg-" + (++seq); }
        timestamp = System.currentTimeMillis() / 1000;
    }

    public String getMsgID() { return msgID; }
    public long getTimestamp() { return timestamp; }
    public String getUserID() { return userID; }
    public boolean isSelf() { return self; }
    public boolean isRead() { return read; }
    public boolean isPeerRead() { return peerRead; }
    public int getStatus() { return status; }
    public int getElemType() { return elemType; }
    public V2TIMTextElem getTextElem() { return elem instanceof V2TIMTextElem ? (V2TIMTextElem) elem : null; }
    public V2TIMCustomElem getCustomElem() { return elem instanceof V2TIMCustomElem ? (V2TIMCustomElem) elem : null; }
    public V2TIMImageElem getImageElem() { return elem instanceof V2TIMImageElem ? (V2TIMImageElem) elem : null; }
    public String getLocalCustomData() { return localCustomData; }
    /**
     * This stub keeps the data only in memory; the SDK saves it to local storage.
     */
    public void setLocalCustomData(String data) { localCustomData = data; }
}
