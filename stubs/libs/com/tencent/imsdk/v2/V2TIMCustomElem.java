// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem extends V2TIMElem {
    private final byte[] data;
    private final String description, extension;
    public V2TIMCustomElem(byte[] data, String description, String extension) { this.data = data; this.description = description; this.extension = extension; }
    public byte[] getData() { return data; }
    public String getDescription() { return description; }
    public String getExtension() { return extension; }
}
