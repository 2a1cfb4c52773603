// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

/** The push text of a message; there is no push service, so nothing reads it. */
public class V2TIMOfflinePushInfo {
    public void setTitle(String title) { }
    public void setDesc(String desc) { }
    public void setExt(byte[] ext) { }
}
