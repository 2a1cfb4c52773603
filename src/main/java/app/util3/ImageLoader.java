/*
 * Static image helpers in three groups. Bitmap utilities rotate, scale, read EXIF rotation and
 * re-encode to JPEG under size limits. Glide wrappers load resources, URLs and video frames into
 * ImageViews with crop, rounded, circle or blur transforms, passing each builder through
 * GlideHelper's cache strategy before into or preload. SVGA helpers hand files, assets or URLs to
 * the application's shared SVGA parser. Some bitmap methods recycle the bitmap they are given and
 * others keep it, so callers must check each one before reusing an input.
 */
package app.util3;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.call2.GlideApp;
import app.download.FilePathListener;
import app.image.GlideHelper;
import application.MainApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.faceunity.myrelfu.utils.ThreadHelper;
import com.opensource.svgaplayer.SVGAParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;

import jp.wasabeef.glide.transformations.BlurTransformation;

import io.reactivex.disposables.Disposable;

public class ImageLoader {

    /**
     * Rx disposables keyed by media name; cancelRequest disposes the entry stored under a name but
     * leaves that entry in the map.
     */
    private final static   LinkedHashMap<String, Disposable>      disposableMap = new LinkedHashMap<>();

    @SuppressLint("CheckResult")
    public static void downloadVideoCover(Context context, String videoUrl, final String targetFilePath, int placeholder, FilePathListener listener) {
        // The cover fetch deletes a file and starts a Glide request, so it runs on a ThreadHelper
        // worker rather than the caller's thread; the result reaches the listener asynchronously.
        ThreadHelper.getInstance().execute(() -> {
            fetchVideoCover(targetFilePath, context, videoUrl, listener);
        });
    }

    /**
     * Rotates about the origin with filtering; createBitmap sizes the result to the rotated
     * bounds, so a 100x50 source at 90 degrees comes back 50x100. When a new bitmap is produced
     * the source is recycled, so callers must use only the returned bitmap afterwards.
     */
    public static Bitmap rotateBitmap(Bitmap bmSource, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap bmpNew = Bitmap.createBitmap(bmSource, 0, 0, bmSource.getWidth(), bmSource.getHeight(), matrix, true);
        // createBitmap may hand back the source itself, which must not be recycled then
        if (null == bmpNew || bmpNew == bmSource) {
            return bmSource;
        } else {
            bmSource.recycle();
            return bmpNew;
        }
    }

    /**
     * Scales a drawable resource to the full screen width while keeping its aspect ratio.
     */
    public static Bitmap loadScaledResource(Context context, int resid) {
        //读取图片，BitmapFactory.decodeResource是用来加载资源文件的图片
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resid);
        //复制为可修改的 ARGB_8888 bitmap
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        //得到bitmap的宽和高
        int bitmapWidth = result.getWidth();
        int bitmapHeight = result.getHeight();
        //得到手机屏幕宽度
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        //由缩放比计算图片缩放后的高度
        float scale = screenWidth * 1.0f / bitmapWidth;
        int scaleHeight = (int) (bitmapHeight * scale);

        //用新的宽度和高度创建bitmap对象
        Bitmap dest = Bitmap.createScaledBitmap(result, screenWidth, scaleHeight, true);
        // The mutable copy is recycled only when createScaledBitmap made a new bitmap; if the size
        // already matched, the copy itself is returned and must stay alive.
        if (dest != result) {
            result.recycle();
        }
        return dest;
    }

    /**
     * Disposing a request that has already been disposed is skipped; an unknown name yields null
     * from the map and does nothing.
     */
    private static void cancelRequest(String mediaName) {
        Disposable disposable = disposableMap.get(mediaName);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 缩放
     */
    private static Bitmap scaleBitmapTo(Bitmap bgimage, Double newWidth, Double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        // Takes the target size as Double so fractional sizes from compressToSizeLimit pass
        // through. The source bitmap is not recycled here.
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算缩放率，新尺寸除原始尺寸
        float scaleWidth = (float) (newWidth / width);
        // Scale factors are new over old per axis: 2000x1000 scaled to 1000.0x500.0 gives 0.5 and
        // 0.5; unequal factors stretch the image.
        float scaleHeight = (float) (newHeight / height);
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
        return bitmap;
    }

    /**
     * 缩放到指定宽高，并回收原图
     */
    public static Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {
        // For example, 400x200 scaled to 200x100 gives factors 0.5 and 0.5. A 100x100 target on
        // the same source gives 0.25 and 0.5, so the aspect ratio is not preserved.
        int width = bm.getWidth();
        int height = bm.getHeight();
        Matrix matrix = new Matrix();
        // 计算缩放率，新尺寸除原始尺寸
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        Bitmap scaled = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        // createBitmap may hand back the source itself, which must not be recycled then
        if (scaled != bm) {
            bm.recycle();
        }
        return scaled;
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees for rotateBitmap. Orientations other than
     * the three plain rotations, such as mirrored ones, and any IOException while reading the
     * file, all yield 0.
     */
    public static int readExifRotation(String fileImgSrc) {
        int result = 0;
        try {
            ExifInterface exif = new ExifInterface(fileImgSrc);
            //获取图片的旋转信息
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    result = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    result = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    // Returning here gives the same result as setting result, since nothing runs
                    // between the switch and the final return.
                    return 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将图片以 90 的质量压缩为 JPEG，保存到缓存目录下的 compressFileName
     */
    public static File compressImageFile(File file, String compressFileName) {
        // A null input returns null before any directory is created.
        if(file == null){
            return null;
        }
        // The output directory is created on demand; if mkdirs fails, the later FileOutputStream
        // throws and the method returns null.
        File folderFile = new File(AppConfig.ccatDirPath);
        if (!folderFile.exists()) {
            folderFile.mkdirs();
        }

        Bitmap bitmap = null;
        // The name is appended to AppConfig.ccatDirPath with no separator added, so the directory
        // path or the name must supply it. An existing file at that path is overwritten.
        File file1 = new File(AppConfig.ccatDirPath + compressFileName);
        try {
            // A decode failure is only logged; the null check below then turns it into a null
            // result.
            bitmap = FileUtils.loadRotatedBitmap(file.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (bitmap == null) {
            return null;
        }
        // Quality 90 is applied once, with no size target, unlike compressBitmap.
        int quality = 90;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        try (FileOutputStream fos = new FileOutputStream(file1)) {
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // The bitmap is recycled on both the failure and success paths, so only the file is
            // handed back to the caller.
            bitmap.recycle();
            return null;
        }
        bitmap.recycle();
        return file1;
    }

    /**
     * Removes the previous cover first so a stale file cannot be mistaken for the new result. The
     * file and its path are then handed to CoverSaveListener, which receives Glide's outcome.
     */
    private static  void fetchVideoCover(String targetFilePath, Context context, String videoUrl, FilePathListener listener) {
        try {
            AppUtils.logMessage("删除上一个视频封面...");
            File file = new File(targetFilePath);
            if (file.exists()) {
                file.delete();
            }
           AppUtils.logMessage("获取当前上传视频封面请求中...");
            // Both caches are skipped so each call decodes the video again instead of reusing an
            // earlier frame for the same URL; preload starts the load without a view target.
            Glide.with(context).asBitmap().skipMemoryCache(true)//跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(videoUrl)
                    .listener(new CoverSaveListener(listener, file, targetFilePath))
                    .preload();
        } catch (Exception e) {
            // Only exceptions thrown while building or starting the request land here; the
            // listener then gets a null path so the caller is not left waiting.
            e.printStackTrace();
            AppUtils.logMessage("获取封面异常1...");
            if (listener != null) listener.onFilePath(null);
        }
    }

    /**
     * 压缩图片到 1024KB 以内
     */

    public static Bitmap compressBitmap(Bitmap image) {
        // Encodes at quality 100 to measure the size in KB, using integer division, then picks a
        // lower starting quality by size tier.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);          //质量压缩到原来的100%
        int size = baos.toByteArray().length / 1024;
        if (size > 5000) {   //5M
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 10, baos);//质量压缩到原来的10%
        } else if (size > 4000) { //4M
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 20, baos);//质量压缩到原来的20%
        } else if (size > 3000) { //3M
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos);//质量压缩到原来的50%
        } else if (size > 2000) { //2M
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 70, baos);//质量压缩到原来的70%
        }
        // The loop re-encodes from quality 90 down in steps of 10 while the output stays above
        // 1024 KB. For example, a 1500 KB first encoding skips every tier and tries 90, 80 and so
        // on. The last attempt uses quality 0, after which options becomes -10 and the loop ends
        // even if the data is still larger.
        int options = 90;
        while (baos.toByteArray().length / 1024 > 1024 && options >= 0) {
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // Returns a newly decoded bitmap; the input image is neither recycled nor changed.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }


    /**
     * 按比例计算图片的大小
     */
    public static int[] calculateScaledSize(int originWidth, int originHeight, int requestWidth, int requestHeight) {
        //原始图片宽高均不大于需求宽高，为最终宽高。
        if (originWidth <= requestWidth && originHeight <= requestHeight)
            return new int[]{originWidth, originHeight};
        //原图的宽高比大于需求宽高比
        else if (originWidth * 1.f / requestWidth > originHeight * 1.f / requestHeight) {
            // Fits the image inside the requested box without enlarging it, dividing both sides by
            // the larger of the two ratios. For example, 2000x1000 into 500x500 gives ratios 4 and
            // 2, so this branch divides by 4 and yields 500x250.
            float ratio = originWidth * 1.f / requestWidth;
            return new int[]{(int) (originWidth * (1.f / ratio)), (int) (originHeight * (1.f / ratio))};
        }
        //原图的宽高比小于需求宽高比
        else {
            // Equal ratios also reach this branch, which gives the same result. For example,
            // 1000x3000 into 500x500 gives ratios 2 and 6, so it divides by 6 and yields 166x500
            // after truncation.
            float ratio = originHeight * 1.f / requestHeight;
            return new int[]{(int) (originWidth * (1.f / ratio)), (int) (originHeight * (1.f / ratio))};
        }
    }


    /**
     * JPEG 大小超过 512KB 时，按比例缩小 bitmap 的宽高
     */
    public static Bitmap compressToSizeLimit(Bitmap bitmap) {
        // The size is measured as a quality-100 JPEG, but only the pixel size changes; the
        // returned bitmap is not re-encoded or measured again.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int threshold = 512;
        double baosl = baos.toByteArray().length / 1024.d;
        if (baosl > threshold) {  //图片大小大于 512KB，压缩
            // Dividing both sides by the square root divides the pixel count by size/threshold.
            // For example, 2048 KB gives ratio 2, and 1000x800 becomes 500x400, a quarter of the
            // pixels.
            double ratio = Math.sqrt(baosl / threshold);
            // The original bitmap is not recycled, and when no scaling is needed the same object
            // is returned.
            bitmap = scaleBitmapTo(bitmap, bitmap.getWidth() / ratio, bitmap.getHeight() / ratio);
        }
        return bitmap;
    }

    public static void loadBackgroundImage(Context context, String imgUrl, ImageView view) {
        // Null or empty arguments return silently with nothing loaded.
        if (context == null || imgUrl == null || imgUrl.length() == 0 || view == null) {
            return;
        }
       // preload has no view target, so the listener applies the result itself as the view
       // background rather than the image source.
       GlideHelper
                .applyDrawableCacheStrategy(
                        Glide.with(context).load(imgUrl)
                )
                .listener(
                        new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                // Returning false lets Glide finish its normal failure handling;
                                // the view keeps whatever background it already had.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                return onDrawableReady(drawable, model, target, dataSource, isFirstResource);
                            }

                            public boolean onDrawableReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (view != null) {
                                    // The post puts the background change on the view's UI thread
                                    // queue. Returning false lets Glide go on with its normal
                                    // handling of the loaded drawable.
                                    view.post(() -> setBackground(view, drawable));
                                }
                                return false;
                            }

                            public void setBackground(ImageView imageView, Drawable drawable) {

                                imageView.setBackground(
                                        drawable
                                );

                            }
                        }
                )
                .preload();
    }

    public static void loadRoundedImage(Context context, int res, int placeHolder, int radius, ImageView imageView) {
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped edges that
        // are actually shown.
        GlideHelper.applyDrawableCacheStrategy(
                GlideApp.with(context).load(res)
        ).placeholder(
                placeHolder
        ).transform(
                new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius))
        ).into(imageView);
    }

    public static void loadImage(Context context, int res, int placeHolder, ImageView imageView) {
        // The placeholder resource is shown as is; only the loaded image gets the CenterCrop.
        GlideHelper.applyDrawableCacheStrategy(
                GlideApp.with(context).load(res)
        ).placeholder(
                placeHolder
        ).apply(
                RequestOptions.bitmapTransform(new CenterCrop())
        ).into(imageView);
    }

    public static void loadRoundedUrlImage(Context context, String url, int placeHolder, int radius, ImageView imageView) {
        // The placeholder is loaded as a thumbnail request with the same crop and corners, so it
        // shows in the same rounded shape. A plain placeholder drawable would not pass through the
        // transforms.
        RequestBuilder<Drawable> placeholderRequest =
                        GlideHelper.applyDrawableCacheStrategy(
                                GlideApp.with(context)
                                        .load(placeHolder)
                        ).transform(
                                new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius))
                        );
        GlideHelper.applyDrawableCacheStrategy(
                GlideApp.with(context).load(url)
        ).thumbnail(
                placeholderRequest
        ).transform(
                new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius))
        ).into(imageView);
    }

    public static void loadUrlImage(Context context, String url, int placeHolder, ImageView imageView) {
        GlideHelper.applyDrawableCacheStrategy(
                GlideApp.with(context)
                        .load(url)
        ).placeholder(
                placeHolder
        ).apply(
                RequestOptions.bitmapTransform(new CenterCrop())
        ).into(imageView);
    }


    /**
     * 加载部分角为圆角的图片到 imageview 的 src
     * @param context     上下文
     * @param rid         待显示图片资源
     * @param placeHolder 占位图
     * @param radius      图片圆角值
     * @param view        显示目标view
     */
    /** As loadCornerImage for a resource, for an image URL. */
    public static void loadCornerImage(Context context, final String url, int placeHolder, final int radius, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight, ImageView view) {
        // The four flags are passed to setSquareCorners on the transform before it is attached to
        // the options. The image is loaded as a Bitmap and the placeholder is not transformed.
        PartialRoundedCorners prc = new PartialRoundedCorners(context, radius);
        prc.setSquareCorners(topLeft, topRight, bottomLeft, bottomRight);
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                .placeholder(placeHolder).transform(prc);

        GlideHelper.applyCacheStrategy(
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .apply(requestOptions)
        ).into(view);
    }

    /**
     * Same as the URL overload, but the image comes from the drawable resource rid.
     */
    public static void loadCornerImage(Context context, final int rid, int placeHolder, final int radius, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight, ImageView view) {
        PartialRoundedCorners prc = new PartialRoundedCorners(context, radius);
        prc.setSquareCorners(topLeft, topRight, bottomLeft, bottomRight);
        // 创建RequestOptions 指定占位图和圆角
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                .placeholder(placeHolder).transform(prc);

        GlideHelper.applyCacheStrategy(
                Glide.with(context)
                        .asBitmap()
                        .load(rid)
                        .apply(requestOptions)
        ).into(view);
    }

    public static void loadCircleImage(Context context, int res, int placeHolder, ImageView imageView) {
        // The placeholder is delivered as a thumbnail with CenterCrop then CircleCrop, so it
        // appears as a circle like the final image.
        GlideHelper.applyDrawableCacheStrategy(
                GlideApp.with(context).load(res)
        ).apply(
                RequestOptions.bitmapTransform(new CircleCrop())
        ).thumbnail(GlideHelper.applyDrawableCacheStrategy(
                GlideApp.with(context).load(placeHolder)).transform(
                new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.CircleCrop())
        )
        ).into(imageView);
    }

    public static void loadCircleUrlImage(Context context, String url, int placeHolder, ImageView imageView) {
        try {
            // Loads are skipped for a finishing Activity, and the catch below handles the
            // IllegalArgumentException that Glide throws when asked to load for a destroyed
            // Activity.
            if ((context instanceof Activity) && ((Activity)context).isFinishing()) { //Activity 已结束时不加载
                return;
            }

            GlideHelper.applyDrawableCacheStrategy(GlideApp.with(context).load(url)
            ).apply(
                    RequestOptions.bitmapTransform(new CircleCrop())
            ).thumbnail(GlideHelper.applyDrawableCacheStrategy(GlideApp.with(context).load(placeHolder)).transform(
                    new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    )
            ).into(imageView);

        } catch (IllegalArgumentException  ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads a URL as a circle, blurred unless noBlur is set, and delivers the result by posting it
     * to the view. placeHolderRes is shown only when the load fails; during loading the view keeps
     * its current content.
     */
    public static void loadBlurImage(Context context, String url, int placeHolderRes, boolean noBlur, ImageView imageView) {
        try {
            if ((context instanceof Activity) && ((Activity) context).isFinishing()) { //Activity 已结束时不加载
                return;
            }
            RequestBuilder<Drawable> request;
            if (noBlur) {
                // With noBlur set, only CircleCrop is applied.
                request = GlideHelper.applyDrawableCacheStrategy(GlideApp.with(context).load(url)).transform(new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CircleCrop()));
                request.listener(new RequestListener<Drawable>() {
                    public void setResource(ImageView imageView, int resId) {
                        imageView.setImageResource(resId);
                    }

                    public void setDrawable(ImageView imageView, Drawable drawable) {
                        imageView.setImageDrawable(drawable);
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        if (imageView != null) {
                            // The placeholder is posted to the view's UI thread queue, since the
                            // listener is not bound to a view target.
                            imageView.post(() -> setResource(imageView, placeHolderRes));

                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return onDrawableReady(drawable, model, target, dataSource, isFirstResource);
                    }

                    public boolean onDrawableReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (imageView != null) {
                            imageView.post(() -> setDrawable(imageView, drawable));
                        }
                        return false;
                    }
                }).preload();
            } else {
                // BlurTransformation(65, 2) runs before CircleCrop so the blur covers the whole
                // image before the circle is cut.
                BlurTransformation blurTransformation = new BlurTransformation(65, 2);
                request = GlideHelper.applyDrawableCacheStrategy(GlideApp.with(context).load(url)).transform(
                        new com.bumptech.glide.load.MultiTransformation<>(blurTransformation, new com.bumptech.glide.load.resource.bitmap.CircleCrop())

                );
                request.listener(new RequestListener<Drawable>() {

                    public void setResource(ImageView imageView, int resId) {
                        imageView.setImageResource(resId);
                    }

                    public void setDrawable(ImageView imageView, Drawable drawable) {
                        imageView.setImageDrawable(drawable);
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        if (imageView != null) {
                            imageView.post(() -> setResource(imageView, placeHolderRes));

                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return onDrawableReady(drawable, model, target, dataSource, isFirstResource);
                    }

                    public boolean onDrawableReady(final Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (imageView != null) {
                            imageView.post(() -> setDrawable(imageView, drawable));
                        }
                        return false;
                    }
                }).preload();
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static void loadFragmentCircleImage(Fragment fragment, String url, int placeHolderRes, ImageView imageView) {

        // Glide.with(fragment) ties the request to the fragment's lifecycle, so it is paused or
        // cleared with the fragment rather than with an Activity.
        GlideHelper.applyDrawableCacheStrategy(
                GlideApp.with(fragment).load(url)
        ).apply(
                RequestOptions.bitmapTransform(new CircleCrop())
        ).thumbnail(
                GlideHelper.applyDrawableCacheStrategy(GlideApp.with(fragment).load(placeHolderRes))
                        .transform(
                                new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CircleCrop(), new com.bumptech.glide.load.resource.bitmap.CenterCrop()))
        ).into(imageView);
    }


    /**
     * Builds a rounded, center-cropped request for a drawable resource without starting it; the
     * caller must call into or use it as a thumbnail.
     */
    public static RequestBuilder<Drawable> loadPlaceholderDrawable(Context context, @DrawableRes int placeHolderRes, int corner) {
        RequestBuilder<Drawable> request = Glide.with(context).load(placeHolderRes)
                .transform(new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(corner)));

        GlideHelper.applyCacheStrategy(request);
        return request;
    }

    public static RequestBuilder<Bitmap> loadBitmapRequest(Context context, @DrawableRes int placeHolderRes, int corner) {

        // A null context yields null, so callers must check the result before chaining on it.
        if (context == null) {
            return null;
        }
        RequestBuilder<Bitmap> request = Glide.with(context)
                .asBitmap()
                .load(placeHolderRes)
                .transform(new MultiTransformation<>(new CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(corner)));
        GlideHelper.applyCacheStrategy(request);
        return request;
    }

    public static void loadVideoCover(Context context, String videoUrl, int placeHolderRes, int radius, ImageView video_cover) {
        // FRAME_OPTION set to 1 asks Glide's video decoder for the frame at 1 microsecond, so the
        // cover comes from the very start of the video. The frame is then center-cropped and
        // rounded.
        com.bumptech.glide.load.Transformation<Bitmap> transformation = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius));

        GlideHelper.applyDrawableCacheStrategy(
                GlideApp.with(context).load(videoUrl)
        ).apply(
                new RequestOptions().set(VideoDecoder.FRAME_OPTION, 1).placeholder(placeHolderRes).transform(transformation)
        ).into(video_cover);
    }
    public static void loadFragmentVideoCover(Fragment fragment, String videoUrl, int placeHolderRes, int radius, ImageView video_cover) {
        com.bumptech.glide.load.Transformation<Bitmap> transformation = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius));
        // Same as loadVideoCover, but the request follows the fragment's lifecycle.
        GlideHelper.applyDrawableCacheStrategy(
                GlideApp.with(fragment).load(videoUrl)
        ).apply(
                new RequestOptions().set(VideoDecoder.FRAME_OPTION, 1).placeholder(placeHolderRes).transform(transformation)
        ).into(video_cover);
    }
    public static void loadFragmentVideoCoverNoCache(Fragment fragment, String videoUrl, int placeHolderRes, int radius, ImageView video_cover) {
        com.bumptech.glide.load.Transformation<Bitmap> transformation = new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius));

        // The memory and disk caches are both skipped so each call decodes the frame again, for
        // example after new content is uploaded under the same URL.
        GlideHelper.applyDrawableCacheStrategy(
                GlideApp.with(fragment).load(videoUrl)

        ).skipMemoryCache(true)//跳过内存缓存
         .diskCacheStrategy(

                DiskCacheStrategy.NONE

        ).apply(
                new RequestOptions().set(VideoDecoder.FRAME_OPTION, 1).placeholder(placeHolderRes).transform(transformation)
        ).into(video_cover);
    }

    /**
     * A missing file calls completion.onError when a completion is given, and then returns without
     * parsing.
     */
    public static void parseSvgaFile(File inputFile, SVGAParser.ParseCompletion completion) {
        //解析svga
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(inputFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (completion != null) {
                completion.onError();
            }
            return;
        }
        // The open stream is handed to the shared application parser together with the file name;
        // this method does not close the stream itself.
        MainApplication.getInstance().getSvgaParser().decodeFromInputStream(
                fileInputStream,
                inputFile.getName() /*获取当前的文件名*/,
                completion, true, null, null
        );
    }

    public static void parseSvgaAsset(String inputFile, SVGAParser.ParseCompletion completion) {

        // If the app context or its parser is null, or a NullPointerException is raised, nothing
        // is parsed and completion is never called.
        try {
            //解析svga
            if (AppUtils.getAppContext() != null) {
                if (AppUtils.getAppContext().getSvgaParser() != null) {
                    AppUtils.getAppContext().getSvgaParser().decodeFromAssets(inputFile, completion, null);
                }
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * There are no null guards here, so the application instance and its parser must already exist
     * when this is called.
     */
    public static void parseSvgaUrl(URL inputFileUrl, SVGAParser.ParseCompletion completion) {
        //解析svga
        MainApplication.getInstance().getSvgaParser().decodeFromURL(inputFileUrl, completion, null);
    }
}
