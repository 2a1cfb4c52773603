// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {
    private final long nextSeq;
    private final List<V2TIMConversation> list;
    V2TIMConversationResult(long nextSeq, List<V2TIMConversation> list) { this.nextSeq = nextSeq; this.list = list; }
    public long getNextSeq() { return nextSeq; }
    public List<V2TIMConversation> getConversationList() { return list; }
}
