// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** An image message: the local path, and one "original" image entry that points at the file. */
public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0, V2TIM_IMAGE_TYPE_THUMB = 1, V2TIM_IMAGE_TYPE_LARGE = 2;

    public static class V2TIMImage {
        private final int type;
        private final String url, uuid;
        private final int size;
        public V2TIMImage(int type, String url, String uuid, int size) { this.type = type; this.url = url; this.uuid = uuid; this.size = size; }
        public int getType() { return type; }
        public String getUrl() { return url; }
        public String getUUID() { return uuid; }
        public int getSize() { return size; }
        public int getWidth() { return 0; }
        public int getHeight() { return 0; }
    }

    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    public V2TIMImageElem(String path) {
        this.path = path;
        if (path != null) imageList.add(new V2TIMImage(V2TIM_IMAGE_TYPE_ORIGIN, new File(path).toURI().toString(), path, (int) new File(path).length()));
    }

    public String getPath() { return path; }
    public List<V2TIMImage> getImageList() { return imageList; }
}
