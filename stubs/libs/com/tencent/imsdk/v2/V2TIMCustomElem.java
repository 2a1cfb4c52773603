// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem extends V2TIMElem {
    private final byte[] data;
    public V2TIMCustomElem(byte[] data) { this.data = data; }
    public byte[] getData() { return data; }
}
