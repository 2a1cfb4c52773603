// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    private String title, desc;
    private byte[] ext;
    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getDesc() { return desc; }
    public void setExt(byte[] ext) { this.ext = ext; }
    public byte[] getExt() { return ext; }
}
