/*
 * Loads an avatar URL with Glide into an ImageView, then reworks the loaded bitmap off the main
 * thread into a face-centred crop sized to the view, with optional rounded corners. loadAvatar
 * disposes any earlier crop and starts the Glide request. Its listener hands the loaded drawable
 * to loadBitmapAsync, which runs detectFaceAndCrop on the io scheduler and delivers the LoadResult
 * to applyBitmap or onLoadFailed on the main thread. The view's tag is the shared state: it holds
 * the Disposable of the running crop, so a new load or a finished one can dispose it through
 * cancelPendingLoad.
 */
package app.util3;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.FaceDetector;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

import app.image.GlideHelper;

import app.call2.AppState;

public class AvatarLoader {

  /**
   * Any earlier crop on this view is disposed first, and the new subscription is stored as the
   * view's tag so that the next call, or the result handlers, can dispose it. heightPixels becomes
   * the target height of the crop, and screenWidth is the width used when the view has not been
   * measured.
   */
  private static void loadBitmapAsync(final ImageView imageView,
                                      final Drawable loadedDrawable, final int heightPixels, final int screenWidth,
                                      final float cornerRadius) {
    try {
      cancelPendingLoad(imageView);
      imageView.setTag(Observable.<LoadResult>create(
              e -> detectFaceAndCrop(loadedDrawable, imageView, screenWidth, heightPixels, cornerRadius, e))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(result -> applyBitmap(imageView, result),
              throwable -> onLoadFailed(imageView, throwable)));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * 为控件添加圆角
   *
   * @param bitmap       需要修改的图片
   * @param cornerRadius 圆角的弧度
   * @return 圆角图片
   */
  public static Bitmap roundCorners(Bitmap bitmap, float cornerRadius) {
    try {
      Bitmap clipBitmap =
          Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(clipBitmap);

      Paint paint = new Paint();
      Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
      RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));

      //圆角的弧度
      float radius = ViewUtils.dpToPxDefault(cornerRadius);

      paint.setAntiAlias(true);
      // Clears the new ARGB_8888 bitmap to fully transparent, so everything outside the rounded
      // rectangle stays see-through.
      canvas.drawARGB(0, 0, 0, 0);
      paint.setColor(Color.BLACK);

      // 绘制圆角
      canvas.drawRoundRect(rectF, radius, radius, paint);
      // With SRC_IN, the source bitmap is drawn only where the black rounded rectangle already has
      // alpha, so its corners are cut away and the black itself never shows.
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
      canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect, paint);

      // The input bitmap is recycled here, so after a successful call callers must use only the
      // returned bitmap.
      if (!bitmap.isRecycled()) {
        bitmap.recycle();
      }

      return clipBitmap;
    } catch (Exception e) {
    }
    // If any step throws, the unmodified input is returned instead.
    return bitmap;
  }

  /**
   * On success emits one LoadResult; any exception becomes an error, including a drawable that is
   * not a BitmapDrawable. The image is scaled to the view width, searched for up to two faces, cut
   * to imageViewHeight rows around the face, and rounded when cornerRadius is positive.
   */
  private static void detectFaceAndCrop(Drawable loadedDrawable,
                                        ImageView imageView, int screenWidth, int heightPixels, float cornerRadius,
                                        ObservableEmitter<LoadResult> e) throws Exception {
    LoadResult data = new LoadResult();
    try {
      Bitmap sourceBitmap = ((BitmapDrawable) loadedDrawable).getBitmap();

      //调整尺寸
      final int imageViewWidth = imageView.getMeasuredWidth() == 0 ? screenWidth : imageView.getMeasuredWidth();

      final int imageViewHeight = heightPixels;

      Matrix matrix = new Matrix();
      // Scales so the width equals the view width and keeps the aspect ratio. For example, a
      // 540x960 source in a 1080-wide view gives ratio 2 and a 1080x1920 bitmap.
      float ratio = ((imageViewWidth * 1.0f) / sourceBitmap.getWidth());

      matrix.setScale(ratio, ratio);
      Bitmap scaleBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(),
          sourceBitmap.getHeight(), matrix, true);

      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inPreferredConfig = Bitmap.Config.RGB_565;

      // The scaled bitmap is round-tripped through PNG bytes so it can be decoded again as
      // RGB_565, the pixel format android.media.FaceDetector works on. PNG ignores the quality
      // value 90.
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      scaleBitmap.compress(Bitmap.CompressFormat.PNG, 90, baos);
      byte[] faceByteArray = baos.toByteArray();
      baos.close();
      Bitmap faceBitmap = BitmapFactory.decodeByteArray(faceByteArray, 0, faceByteArray.length, options);

      // The detector is sized to the decoded bitmap and allows at most two faces, matching the
      // array length.
      FaceDetector faceDetectorImpl =
          new FaceDetector(faceBitmap.getWidth(), faceBitmap.getHeight(),
              2);
      FaceDetector.Face[] detectedFaces = new FaceDetector.Face[2];
      faceDetectorImpl.findFaces(faceBitmap, detectedFaces);
      FaceDetector.Face face = null;


      // Slots without a face stay null, and when both are filled the loop keeps the later one.
      for (int i = 0; i < detectedFaces.length; i++) {
        FaceDetector.Face faceItem = detectedFaces[i];
        if (faceItem != null) {
          face = faceItem;
        }
      }
      //如果识别到人脸
      if (face != null) {
        // The face midpoint decides which imageViewHeight-tall band is kept. With a 1920-high
        // bitmap and a 600-high view, a midpoint at y=200 keeps rows 0-600. At y=900 it keeps rows
        // 600-1200, centred on the face. At y=1800 only 120 rows lie below, fewer than 300, so the
        // bottom rows 1320-1920 are kept and the crop stays inside the bitmap.
        PointF pointF = new PointF();
        face.getMidPoint(pointF);
        //如果图片高度大于展示的高度
        if (faceBitmap.getHeight() > imageViewHeight) {

          //如果人脸中点低于展示高度的一半
          if (pointF.y > imageViewHeight / 2f) {
            //如果截取位置超出图像范围
            if (faceBitmap.getHeight() - pointF.y < imageViewHeight / 2f) {
              faceBitmap = Bitmap.createBitmap(faceBitmap, 0, faceBitmap.getHeight() - imageViewHeight,
                  faceBitmap.getWidth(), imageViewHeight);
            } else {
              //以脸部为中心截取
              faceBitmap = Bitmap.createBitmap(faceBitmap, 0, (int) (pointF.y - imageViewHeight / 2),
                  faceBitmap.getWidth(), imageViewHeight);
            }

          } else {//如果人脸靠上
            //直接从0开始截图
            faceBitmap = Bitmap.createBitmap(faceBitmap, 0, 0,
                faceBitmap.getWidth(), imageViewHeight);
          }

        }
        data.hasFace = true;
      } else {
        data.hasFace = false;
      }

      // If no face was found, faceBitmap can still be taller than the view; the else branch below
      // then keeps its top imageViewHeight rows at full width.
      Bitmap crop;
      //图片高度小于ImageView的高度，按照ImageView 的宽度上截取
      if (faceBitmap.getHeight() < imageViewHeight) {
        //完成后的imageview高度
        int finalHeight = imageViewHeight;
        //缩放的比例
        float scaleRatio = 1f * finalHeight / faceBitmap.getHeight();
        // A bitmap shorter than the view is scaled up to exactly imageViewHeight and cut
        // horizontally around its centre. A 1080x400 bitmap in a 1080x600 view scales by 1.5 to
        // 1620x600, and x=(1620-1080)/2=270 keeps columns 270-1350.
        Matrix m = new Matrix();
        m.setScale(scaleRatio, scaleRatio);
        Bitmap scaleBitmap2 = Bitmap.createBitmap(faceBitmap, 0, 0, faceBitmap.getWidth(),
            faceBitmap.getHeight(), m, true);
        int x = (scaleBitmap2.getWidth() - imageViewWidth) / 2;
        crop = Bitmap.createBitmap(scaleBitmap2, x, 0, imageViewWidth, finalHeight);

        scaleBitmap2.recycle();
      } else {
        //直接截取高度
        crop = Bitmap.createBitmap(faceBitmap, 0, 0,
            faceBitmap.getWidth(), imageViewHeight);
      }

      // roundCorners recycles crop and returns a new bitmap; if it fails, it returns crop
      // unchanged.
      if (cornerRadius > 0) {
        data.bitmap = roundCorners(crop, cornerRadius);
      } else {
        data.bitmap = crop;
      }
      e.onNext(data);
    } catch (Exception ex) {
      ex.printStackTrace();
      // tryOnError delivers the error only while the subscriber is still attached, and the
      // onComplete below is then ignored because the emitter has already terminated.
      e.tryOnError(ex);
    }
    e.onComplete();
  }

  /**
   * Runs on the main thread. FIT_XY is set because the bitmap was already cut to the target size.
   * A null or recycled bitmap is skipped, leaving the image Glide already set. Afterwards the
   * Disposable held in the tag is disposed.
   */
  private static void applyBitmap(ImageView imageView, LoadResult result)
      throws Exception {
    if (imageView != null) {
      imageView.setScaleType(ImageView.ScaleType.FIT_XY);
      if (result.bitmap != null && !result.bitmap.isRecycled()) {
        imageView.setImageBitmap(result.bitmap);
      }
      cancelPendingLoad(imageView);
    }
  }

  /**
   * Errors only release the subscription, so the view keeps whatever Glide already displayed.
   */
  private static void onLoadFailed(ImageView imageView, Throwable throwable)
      throws Exception {
    if (imageView != null) {
      cancelPendingLoad(imageView);
    }
  }

  /**
   * A tag that is not a Disposable is left alone, and the tag itself is not cleared here, only
   * disposed.
   */
  private static void cancelPendingLoad(final ImageView imageView) {
    Object obj = imageView.getTag();
    if (obj instanceof io.reactivex.disposables.Disposable) {
      io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
      if (disposable != null && !disposable.isDisposed()) {
        disposable.dispose();
      }
    }
  }

  /**
   * Result of one crop: the final bitmap and whether a face was detected. toString prints true for
   * bitmap when it is null.
   */
  public static class LoadResult {
    public Bitmap bitmap;
    public boolean hasFace;

    @Override
    public String toString() {
      return "Data{" +
          "bitmap=" + (bitmap == null) +
          ", hasFace=" + hasFace +
          '}';
    }
  }

  /**
   * placeholderSize and placeholderSize1 are dp values, converted to pixels and used as the crop
   * height and the fallback crop width respectively. cornerRadius is also in dp. The placeholder
   * drawable is chosen by sex from AppState.
   */
  public static void loadAvatar(final Context context, final String url, final int sex,
                                final ImageView avatarImageView, final float cornerRadius, final float placeholderSize,
                                final float placeholderSize1) {
    // Disposes a crop still running from an earlier call, so its result is never delivered over
    // this load.
    cancelPendingLoad(avatarImageView);

    RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) GlideHelper.applyCacheStrategy(
        ((RequestBuilder<Drawable>) Glide.with(context)
            .load(url)
            .placeholder(AppState.getInstance().getSexIconRes(sex)))
        .addListener(new RequestListener<Drawable>() {

          @Override
          public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (context != null && avatarImageView != null) {
              loadBitmapAsync(avatarImageView, resource,
                  ViewUtils.dpToPxDefault(placeholderSize), ViewUtils.dpToPxDefault(placeholderSize1), cornerRadius);
            }
            // Returning false lets Glide still put the raw drawable into the view, where it shows
            // until the cropped bitmap replaces it.
            return false;
          }

          @Override
          public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Returning false leaves failure handling to Glide, and no crop is started.
            return false;
          }

        }));

    requestBuilder.into(avatarImageView);  // 执行请求

  }
}
