// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

public class V2TIMTextElem extends V2TIMElem {
    private final String text;
    public V2TIMTextElem(String text) { this.text = text; }
    public String getText() { return text; }
}
