/*
 * Static no-op counterparts of the MediaView callbacks, each taking the view plus that callback's
 * arguments and doing nothing with them.
 */
package app.media2;

import model2.CutPhotoInfo;

import java.util.List;

// MediaView 各回调的空实现
public final class PhotoPresenterKt {

    public static void showVideos(MediaView entryView, List videoList) {}

    public static void showPhotos(MediaView entryView, List photoList) {}

    public static void showUploadedPhoto(MediaView entryView, Integer photoId, String imgUrl) {}

    public static void showCutPhoto(MediaView entryView, CutPhotoInfo info) {}
}
