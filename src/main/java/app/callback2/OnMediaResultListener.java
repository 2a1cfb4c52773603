/*
 * Callback receiving a media list plus path, bitrate, permission flag and click time.
 */
package app.callback2;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface OnMediaResultListener {
    void onMediaResult(int lastClickTime, boolean permission, long bitrate, String path, List<LocalMedia> mediaList);
}
