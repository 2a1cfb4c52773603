/*
 * Pages a list of image URLs in a ViewPager, loading each with Glide and then reframing it around
 * a detected face. setUrls wraps the list, putting a copy of the last URL in front and a copy of
 * the first at the end. When a page's image arrives, loadFaceCrop runs face detection and cropping
 * on an IO thread. applyFaceResult then shows the result on the main thread and caches it by URL,
 * so later pages for the same URL skip both the load and the detection. The pending detection is
 * kept as a Disposable in the ImageView's tag, which destroyItem and both result handlers read in
 * order to dispose it.
 */
package app.ui;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.FaceDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.util3.ViewUtils;

import app.call2.AppState;

import app.image.GlideHelper;

public class FaceCropPagerAdapter extends PagerAdapter {

    private List<String> urls;
    /**
     * Passed to AppState to pick the placeholder shown while a URL loads.
     */
    private int gender;
    private Context context;
    /**
     * 350dp in pixels; the second crop stage scales or cuts bitmaps to this height.
     */
    private int targetHeight = 0;
    /**
     * Results keyed by URL. Nothing in this class removes entries, so each cached bitmap stays
     * referenced for as long as the adapter lives.
     */
    private HashMap<String, FaceData> faceCache;
    /**
     * Number of upcoming getItemPosition calls that must answer POSITION_NONE;
     * notifyDataSetChanged sets it.
     */
    private int pendingRemovals = 0;

    public FaceCropPagerAdapter(Context context, int gender) {
        this.context = context;
        this.urls = new ArrayList();
        this.gender = gender;
        this.faceCache = new LinkedHashMap<>();
        this.targetHeight = ViewUtils.dpToPxDefault(350.0f);
    }

    /**
     * Returns the live wrapped list, not a copy, so changing it alters getCount without a notify.
     */
    public List<String> getUrls() {
        return this.urls;
    }

    /**
     * Null or empty input is ignored and the old pages stay. For example, [A, B, C] becomes [C, A,
     * B, C, A], which is five pages.
     */
    public void setUrls(List<String> urls) {
        if (urls != null && urls.size() != 0) {
            this.urls.clear();
            this.urls.add(urls.get(urls.size() - 1));
            this.urls.addAll(urls);
            this.urls.add(urls.get(0));
            notifyDataSetChanged();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
            @NonNull Object object) {
        // Disposing first means a detection that finishes after the page is gone never reaches
        // applyFaceResult, so it neither writes into the removed view nor fills the cache. The
        // cast relies on instantiateItem returning the ImageView itself.
        cancelPendingLoad((ImageView) object);
        Glide.with(context).clear((View) object);
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.urls.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // With five pages, notifyDataSetChanged sets this to 5. The next five calls then return
        // POSITION_NONE, so the pager destroys and recreates those pages, and later calls fall
        // back to the default answer.
        if (pendingRemovals > 0) {
            pendingRemovals--;
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final String url = urls.get(position);
        ImageView imageView = new ImageView(context);
        container.addView(imageView);

        // A cached result is shown at once. A face crop goes into the background with FIT_START
        // and no image; a faceless bitmap goes in as the image with CENTER_CROP. If the bitmap was
        // recycled, only the scale type changes.
        FaceData data = faceCache.get(url);
        if (null != data) {
            imageView.setScaleType(
                    data.hasFace ? ImageView.ScaleType.FIT_START : ImageView.ScaleType.CENTER_CROP);
            if (data.hasFace) {
                if (!data.bitmap.isRecycled()) {
                    imageView.setBackground(new BitmapDrawable(imageView.getResources(), data.bitmap));
                    imageView.setImageBitmap(null);
                }
            } else {
                if (!data.bitmap.isRecycled()) {
                    imageView.setBackground(null);
                    imageView.setImageBitmap(data.bitmap);
                }
            }
        } else {
            // Both listener callbacks return false, so Glide still sets the loaded drawable into
            // the view as usual. The detection result replaces it later.
            GlideHelper.applyDrawableCacheStrategy(
                    Glide.with(context).load(url)
            ).dontAnimate()
                    .placeholder(AppState.getInstance().getSexIconRes(gender))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                DataSource dataSource, boolean isFirstResource) {
                            if (null != context && null != imageView) {
                                loadFaceCrop(imageView, resource, url);
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                            Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    }).into(imageView);
        }
        return imageView;
    }

    /**
     * Detection needs a BitmapDrawable. Any other drawable type throws inside subscribe and ends
     * in onFaceError.
     */
    private void loadFaceCrop(final ImageView imageView, final Drawable drawable, final String url) {
        try {
            Observable<FaceData> observable = Observable.create(
                    new ObservableOnSubscribe<FaceData>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<FaceData> e)
                                throws java.lang.Exception {
                            FaceDetector.Face face = null;
                            FaceData faceData = new FaceData();

                            try {
                                Bitmap bm = ((BitmapDrawable) drawable).getBitmap();
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // The bitmap goes through a PNG round trip so it can be decoded as
                                // RGB_565, the format android.media.FaceDetector requires.
                                options.inPreferredConfig = Bitmap.Config.RGB_565;
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                byte[] byteArray = stream.toByteArray();
                                bm = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);

                                stream.close();

                                int maxNumberFace = 10;
                                FaceDetector faceDetector = new FaceDetector(bm.getWidth(), bm.getHeight(), maxNumberFace);
                                FaceDetector.Face[] faces = new FaceDetector.Face[maxNumberFace];
                                faceDetector.findFaces(bm, faces);
                                // face ends up as the last non-null slot and only marks whether
                                // any face was found. The crop below centres on faces[0].
                                for (int i = 0; i < maxNumberFace; i++) {
                                    if (faces[i] != null) {
                                        face = faces[i];
                                    }
                                }
                                StringBuilder append = new StringBuilder().append(
                                        "FaceDetector.Face null ? ");

                                append.append(face == null);
                                if (face != null) {
                                    PointF faceMidPoint = new PointF();
                                    faces[0].getMidPoint(faceMidPoint);

                                    Bitmap scaledBitmap;
                                    // Screen width in pixels, used as the target page width.
                                    int viewWidth = imageView.getResources().getDisplayMetrics().widthPixels;
                                    // sqr is the shorter side and offset is half of it. The crop
                                    // keeps a band of sqr rows, chosen by where the face midpoint
                                    // lies.
                                    int sqr = Math.min(bm.getWidth(), bm.getHeight());
                                    float offset = (float) sqr / 2;
                                    // Face in the top half-square: keep the top sqr rows at full
                                    // width. If the bitmap is wider than the screen, keep a
                                    // centred strip viewWidth wide instead.
                                    if (faceMidPoint.y < offset) {
                                        if (bm.getHeight() < sqr) {
                                            scaledBitmap = bm;
                                        } else {
                                            if (viewWidth >= bm.getWidth()) {
                                                scaledBitmap = Bitmap.createBitmap(bm, 0,
                                                        0, bm.getWidth(), sqr);
                                            } else {
                                                scaledBitmap = Bitmap.createBitmap(
                                                        bm, Math.abs(viewWidth - bm.getWidth()) / 2, 0,
                                                        viewWidth, sqr);
                                            }
                                        }
                                    } else {
                                        // Example for 800x1200, with sqr 800 and offset 400.
                                        // Midpoint y 600 fits, so rows 200 to 1000 are kept.
                                        // Midpoint y 1000 overflows, so delta = 1000 - (800 - 200)
                                        // = 400, which keeps the bottom 800 rows.
                                        if (faceMidPoint.y + offset > bm.getHeight()) {
                                            int delta =
                                                    (int) (faceMidPoint.y - (sqr
                                                            - (bm.getHeight() - faceMidPoint.y)));
                                            scaledBitmap = Bitmap.createBitmap(bm, 0,
                                                    delta, bm.getWidth(), sqr);
                                        } else {
                                            scaledBitmap = Bitmap.createBitmap(bm, 0,
                                                    (int) (faceMidPoint.y - offset), bm.getWidth(), sqr);
                                        }
                                    }

                                    // scaledBitmap is sqr rows tall on these paths, so the second
                                    // term is 1 and scale is at least 1. An 800-wide bitmap on a
                                    // 1080-pixel screen gives 1.35.
                                    float scale = Math.max(
                                            (viewWidth * 1.0f) / bm.getWidth(),
                                            (sqr * 1.0f) / scaledBitmap.getHeight());

                                    Matrix matrix = new Matrix();
                                    float diffY = Math.abs((1 - scale) * scaledBitmap.getHeight() / 2.0f);
                                    matrix.setTranslate(0, diffY);
                                    matrix.setScale(scale, scale);
                                    // createBitmap applies the scale with filtering and produces
                                    // an enlarged copy of the crop.
                                    bm = Bitmap.createBitmap(
                                             scaledBitmap, 0, 0, scaledBitmap.getWidth(),
                                            scaledBitmap.getHeight(), matrix, true);
                                    try {
                                        // The second stage fits the height to targetHeight. A
                                        // larger target upscales and then cuts a centred strip
                                        // viewWidth wide; a smaller one cuts the top targetHeight
                                        // rows without scaling; an exact match is kept. A failure
                                        // here keeps the first-stage bitmap, which is still marked
                                        // as a face.
                                        float scaleY =
                                                targetHeight * 1.0f / bm.getHeight();
                                        if (scaleY > 1) {
                                            matrix = new Matrix();
                                            matrix.setScale(scaleY, scaleY);
                                            bm = Bitmap.createBitmap(bm, 0, 0,
                                                    bm.getWidth(), bm.getHeight(), matrix, true);
                                            bm = Bitmap.createBitmap(
                                                    bm, Math.abs(bm.getWidth() - viewWidth) / 2, 0,
                                                    viewWidth, bm.getHeight());
                                        } else if (scaleY < 1) {
                                            bm = Bitmap.createBitmap(
                                                    bm, 0, 0, bm.getWidth(), targetHeight);
                                        }
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                    faceData.hasFace = true;
                                } else {
                                    // Without a face, the re-decoded RGB_565 copy is stored
                                    // uncropped and later shown with CENTER_CROP.
                                    faceData.hasFace = false;
                                }
                                faceData.bitmap = bm;
                                e.onNext(faceData);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                // After tryOnError the emitter is disposed, so the onComplete
                                // below has no effect. On success, onComplete ends the stream
                                // after its single item.
                                e.tryOnError(exception);
                            }
                            e.onComplete();
                        }
                    }
            );
            // The Disposable goes into the view tag so cancelPendingLoad can find it later.
            // Results arrive on the main thread so the view can be updated.
            imageView.setTag(observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    data -> applyFaceResult(imageView, url, data),
                    throwable -> onFaceError(imageView, throwable)
            ));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caching by URL lets the duplicate wrap pages reuse this result; in [C, A, B, C, A], C sits
     * at positions 0 and 3. Disposing afterwards is harmless, since the stream has already
     * delivered its one item.
     */
    private void applyFaceResult(ImageView imageView, String url, FaceData data)
            throws java.lang.Exception {
        if (imageView == null) return;
        imageView.setScaleType(data.hasFace ?
                ImageView.ScaleType.FIT_START : ImageView.ScaleType.CENTER_CROP);
        if (data.hasFace) {
            if (!data.bitmap.isRecycled()) {
                imageView.setBackground(new BitmapDrawable(imageView.getResources(), data.bitmap));
                imageView.setImageBitmap(null);
            }
        } else {
            if (!data.bitmap.isRecycled()) {
                imageView.setBackground(null);
                imageView.setImageBitmap(data.bitmap);
            }
        }
        faceCache.put(url, data);
        cancelPendingLoad(imageView);
    }

    /**
     * Nothing is cached on failure, so the next time a page for this URL is created it loads and
     * detects again.
     */
    private void onFaceError(ImageView imageView, Throwable e) throws java.lang.Exception {
        if (imageView == null) return;
        cancelPendingLoad(imageView);
    }

    /**
     * A tag that is not a Disposable, such as null, is left alone.
     */
    private void cancelPendingLoad(ImageView imageView) {
        Object tag = imageView.getTag();
        if (tag instanceof io.reactivex.disposables.Disposable) {
            io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) tag;
            if (disposable == null || disposable.isDisposed()) {
                return;
            }
            disposable.dispose();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view,
            @NonNull Object object) {
        // Each page's key object is its own ImageView.
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // Marks every current page for recreation, so new URLs or cached results show on all
        // pages.
        this.pendingRemovals = getCount();
        super.notifyDataSetChanged();
    }

    /**
     * Result of one detection: the bitmap to show and whether it is a face crop.
     */
    private static class FaceData {
        public Bitmap bitmap;
        public boolean hasFace;

        @Override
        public String toString() {
            // bitmap= prints true when the bitmap is null; it does not print the bitmap itself.
            return "Data{bitmap=" + (this.bitmap == null) + ", hasFace=" + this.hasFace + '}';
        }
    }
}
