// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** An image message: the local path, and one "original" image entry that points at the file. */
public class V2TIMImageElem extends V2TIMElem {
    public static class V2TIMImage {
        private final String url;
        V2TIMImage(String url) { this.url = url; }
        public String getUrl() { return url; }
        public int getWidth() { return 0; }
        public int getHeight() { return 0; }
    }

    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    public V2TIMImageElem(String path) {
        this.path = path;
        if (path != null) imageList.add(new V2TIMImage(new File(path).toURI().toString()));
    }

    public String getPath() { return path; }
    public List<V2TIMImage> getImageList() { return imageList; }
}
