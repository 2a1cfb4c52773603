/*
 * A View that loads an image through Glide, scales it so its height equals a fixed crop height,
 * and lets the user drag it with one finger and pinch-zoom it with two. It can then save the crop
 * band to a PNG file in the app cache. Touch handling runs on the main thread: it updates offsets
 * and posts messages to a Handler on the view's own HandlerThread. That handler applies zoom
 * steps, requests redraws and animates a snap-back after release. onDraw reads offsetX, offsetY
 * and displayBitmap, which both threads write, and draws a 3x3 grid over the part of the image
 * inside the crop band. loadImage must run before any touch, because it creates workHandler,
 * gridPaint and cropPosition, which the other methods use without null checks.
 */
package com.km.colorful_cat.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.km.colorful_cat.callback.ResultCallback;
import com.km.colorful_cat.utils.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

import org.jetbrains.annotations.NotNull;

public class SlideScaleCutImageView extends View {

    /**
     * Message codes for messageCallback: MSG_INVALIDATE redraws during a drag, MSG_SCALE applies
     * one 0.1 zoom step (arg1 1 increases scale), and MSG_MOVE runs one frame of the snap-back
     * animation.
     */
    private static final int MSG_INVALIDATE = 0;
    private static final int MSG_SCALE = 1;
    private static final int MSG_MOVE = 2;
    /**
     * The loaded image scaled so its height equals cropHeight; every zoom is rebuilt from this
     * bitmap with an absolute factor, so zoom steps never compound on each other.
     */
    private Bitmap baseBitmap;
    /**
     * Full-resolution image delivered by Glide; saveCutPhoto writes it unchanged when scale is
     * exactly 1.
     */
    private Bitmap originalBitmap;
    /**
     * True from the end of loading until the first ACTION_DOWN; while set, onDraw centres the
     * image on every frame.
     */
    private boolean baseLoaded;
    private Matrix scaleMatrix = new Matrix();
    private Disposable zoomDisposable;
    private Disposable initDisposable;
    private Disposable saveDisposable;
    /**
     * Set while a save runs, so a second saveCutPhoto call returns at once without calling its
     * callback.
     */
    private boolean saving;
    /**
     * Height of the crop band in pixels, set from 360dp in loadImage; the band always spans the
     * full view width.
     */
    private int cropHeight;
    /**
     * Only index 1 is read, as the top y of the crop band in view coordinates.
     */
    private int[] cropPosition;
    private HandlerThread handlerThread;
    private Handler workHandler;
    /**
     * Last raw screen position the drag was measured from; deltaX and deltaY hold the movement
     * that onDraw adds to the offsets.
     */
    private float downX, downY;
    private float deltaX, deltaY;
    private int viewWidth;
    private int viewHeight;
    private Bitmap displayBitmap;
    private int imageWidth;
    private int imageHeight;
    /**
     * Top-left corner of displayBitmap in view coordinates; onDraw, drawGrid, the release logic
     * and the save all read it.
     */
    private float offsetX, offsetY;
    /**
     * Finger distance at the last zoom step; 0 means no baseline has been measured since the
     * second finger went down.
     */
    private double lastSpan;
    /**
     * Absolute zoom factor relative to baseBitmap, kept between 1 and maxScale by the MSG_SCALE
     * handler.
     */
    private float scale;
    /**
     * multiTouch is set when a second finger goes down. singleTouch becomes true once that gesture
     * drops back to one pointer, so the next move restarts the drag from where the finger now is.
     */
    private boolean multiTouch;
    private boolean singleTouch;
    private boolean pointerLifted;
    private float minScale;
    private float maxScale;
    /**
     * True while a zoomed bitmap is being built. MSG_SCALE messages arriving meanwhile only change
     * scale, and the next build reads the newest value.
     */
    private boolean scaling;
    /**
     * Set on ACTION_UP and cleared on ACTION_DOWN; it stops MSG_INVALIDATE redraws and lets
     * MSG_MOVE animate rather than jump.
     */
    private boolean released;
    private Paint gridPaint;
    private boolean gridVisible;
    private String imagePath;
    /**
     * Set after a zoom finishes; onDraw then centres displayBitmap on every frame until the next
     * touch clears it.
     */
    private boolean centered;

    private Bitmap cachedBitmap;

    public SlideScaleCutImageView(Context context) {
        super(context);
    }

    public SlideScaleCutImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideScaleCutImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from both the success and the error path of the initial scaling, so initDisposable
     * never keeps a finished subscription.
     */
    private void cancelInitTask() {
        if (initDisposable != null) {
            if (!initDisposable.isDisposed()) initDisposable.dispose();
            initDisposable = null;
        }
    }

    /**
     * Runs on the HandlerThread's looper, not the main thread, which is why every redraw here goes
     * through postInvalidate.
     */
    private Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    if (released) {
                        // 松开后，不再重绘
                        return false;
                    }
                    postInvalidate();
                    break;
                case MSG_SCALE:
                    // 缩放
                    if (pointerLifted && msg.arg1 != 2) {
                        // 已经松开一个指头了
                        return false;
                    }
                    // arg1 is 1 when the fingers moved apart, so spreading raises scale by 0.1,
                    // for example from 1.0 to 1.1. arg1 2 only rebuilds at the current scale.
                    boolean isZoomOut = (msg.arg1 == 1);
                    if (isZoomOut) {
                        scale += 0.1f;
                    } else if (msg.arg1 == 0) {
                        scale -= 0.1f;
                    }
                    // Going below 1 shows baseBitmap itself with no rebuild; for example 1.0 minus
                    // 0.1 gives 0.9, which is reset to 1.0. This return leaves scaling unchanged.
                    if (scale < 1) {
                        scale = 1.0f;
                        displayBitmap = baseBitmap;
                        postInvalidate();
                        return false;
                    }
                    // maxScale is 3.0 from loadImage, so at most twenty spread steps have a
                    // visible effect.
                    if (scale > maxScale) {
                        scale = maxScale;
                    }
                    if (!scaling) {
                        // 没有在缩放时，才允许开启缩放
                        scaling = true;
                        // Any earlier zoom subscription is dropped before a new one is created.
                        if (zoomDisposable != null) {
                            if (!zoomDisposable.isDisposed()) zoomDisposable.dispose();
                            zoomDisposable = null;
                        }
                        final float builtScale = scale;
                        zoomDisposable = Observable.create(new ObservableOnSubscribe<Bitmap>() {
                            @Override
                            public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Exception {
                                // The shared matrix is reset so postScale sets an absolute factor;
                                // for example scale 1.5 on a 720x1080 base gives 1080x1620.
                                // displayBitmap is assigned here, before the main-thread consumer
                                // runs, so onDraw can show the new size one frame early.
                                scaleMatrix.reset();
                                // x轴和y轴按相同的缩放系数缩放
                                scaleMatrix.postScale(builtScale, builtScale);
                                // 根据matrix生成缩放后的图片
                                displayBitmap = Bitmap.createBitmap(baseBitmap, 0, 0,
                                        baseBitmap.getWidth(), baseBitmap.getHeight(),
                                        scaleMatrix, true);
                                emitter.onNext(displayBitmap);
                                emitter.onComplete();
                            }
                        }).subscribeOn(Schedulers.d())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Bitmap>() {
                                    @Override
                                    public void accept(Bitmap bitmap) throws Exception {
                                        // Runs on the main thread; the flag is cleared on the handler
                                        // thread, and a step that arrived mid-build queues a rebuild.
                                        workHandler.post(() -> {
                                            scaling = false;
                                            if (scale != builtScale) workHandler.obtainMessage(MSG_SCALE, 2, 0).sendToTarget();
                                        });
                                        // 缩放之后，对图片居中显示
                                        centered = true;
                                        postInvalidate();
                                    }
                                }, throwable -> {
                                    // On failure only the flag is cleared, so later pinches can
                                    // still zoom.
                                    workHandler.post(() -> scaling = false);
                                });
                    }
                    break;
                case MSG_MOVE:
                    // 滑动
                    if (!released) {
                        // 如果还没松开手指，直接定位到目的地
                        offsetX = targetX;
                        offsetY = targetY;
                        postInvalidate();
                        return false;
                    }
                    // Each frame moves 1/animSteps of the total distance, animDuration/animSteps
                    // ms apart. With the defaults that is 5 ms, and a stepX of -100 moves -10 px
                    // per frame.
                    int duration = animDuration / animSteps;
                    float dx = stepX / animSteps;
                    float dy = stepY / animSteps;
                    // After the last frame the offset is set exactly to the target, so rounding in
                    // the summed float steps cannot leave a residue.
                    if(animStep >= animSteps){
                        animStep = 0;
                        offsetX = targetX;
                        offsetY = targetY;
                        postInvalidate();
                        return false;
                    }
                    offsetX += dx;
                    offsetY += dy;
                    postInvalidate();
                    animStep ++;
                    workHandler.sendEmptyMessageDelayed(MSG_MOVE, duration);
                    break;
            }
            return false;
        }
    };

    /**
     * These animation values are written on the main thread in onTouchEvent and read on the
     * handler thread.
     */
    int animDuration = 50;// 动画总时长ms
    int animSteps = 10;// 动画分成几步执行
    int animStep = 0;// 当前执行第几次
    // 目的地
    float targetX, targetY;
    // 需要移动的总距离
    float stepX, stepY;

    /**
     * Finds the rectangle (startX, startY, lineWidth, lineHeight) where the image overlaps the
     * crop band, then splits it into thirds with two vertical and two horizontal lines. Whenever a
     * size comes out negative or zero, nothing is drawn.
     */
    private void drawGrid(Canvas canvas) {
        if (!gridVisible) {
            // 没显示状态，就不画
            return;
        }
        int width = displayBitmap.getWidth(); // 图片宽度
        int height = displayBitmap.getHeight(); // 图片高度
        float startX = 0;
        float startY = 0;
        float lineWidth = 0;
        float lineHeight = 0;

        // 这个图片超出区域，进行了放大等操作
        if (width > viewWidth && height > cropHeight) {
            if (offsetX <= 0 && offsetX + width >= viewWidth) {
                // 图片宽度超过屏幕，但是盖住整个裁剪区域，而且高度超过裁剪高度
                if (offsetY <= cropPosition[1] && offsetY + height >= cropPosition[1] + cropHeight) {
                    // 如果图片上下和左右，都能盖住整个区域
                    startX = 0;
                    startY = cropPosition[1];
                    lineWidth = viewWidth;
                    lineHeight = cropHeight;
                }
            }
        } else {
            // 图片没有超出区域时，只在图片和裁剪区域重叠的部分画
            if ((offsetY == cropPosition[1] && offsetX == (viewWidth - width) / 2)) {
                // 移动过程中，处于中心显示
                startX = offsetX;
                startY = offsetY;
                lineWidth = width;
                lineHeight = height;
            } else {
                // Image top at or below the band top: the grid runs from the image top to the band
                // bottom. For example, with band top 200, cropHeight 1080 and offsetY 300,
                // lineHeight is 980.
                if (offsetY >= cropPosition[1]) {
                    startY = offsetY;
                    // Image reaching the view's right edge: the width is clipped to viewWidth -
                    // offsetX.
                    if (offsetX + width >= viewWidth) {
                        // 超过了裁剪区域的右侧
                        startX = offsetX;
                        lineWidth = viewWidth - offsetX;
                        if (lineWidth < 0) {
                            return;
                        }
                        lineHeight = cropPosition[1] + cropHeight - offsetY;
                        if (lineHeight < 0) {
                            return;
                        }
                    } else {
                        // Image partly off the left edge: for example width 600 and offsetX -100
                        // give startX 0 and lineWidth 500.
                        if (offsetX < 0) {
                            startX = 0;
                            lineWidth = width - Math.abs(offsetX);
                        } else {
                            startX = offsetX;
                            lineWidth = width;
                        }
                        if (lineWidth < 0) {
                            return;
                        }
                        startY = offsetY;
                        lineHeight = cropPosition[1] + cropHeight - offsetY;
                        if (lineHeight < 0) {
                            return;
                        }
                    }
                } else {
                    // Image top above the band: the grid starts at the band top and reaches the
                    // image bottom. For example offsetY 100, height 900 and band top 200 give
                    // lineHeight 800.
                    startY = cropPosition[1];
                    lineHeight = height + offsetY - cropPosition[1];
                    if (lineHeight < 0) {
                        return;
                    }
                    if (offsetX < 0) {
                        lineWidth = width - Math.abs(offsetX);
                        startX = 0;
                    } else {
                        startX = offsetX;
                        lineWidth = width;
                        if (startX + lineWidth > viewWidth) {
                            lineWidth = viewWidth - startX;
                        }
                    }
                    if (lineWidth < 0) {
                        return;
                    }
                }
                // An image reaching past both band edges is limited to the band height.
                if (offsetY < cropPosition[1] && offsetY + height > cropPosition[1] + cropHeight) {
                    lineHeight = cropHeight;
                }
            }
        }
        if (lineWidth <= 0 || lineHeight <= 0) {
            return;
        }
        // For example a lineWidth of 900 gives vertical lines at startX + 300 and startX + 600.
        float rw = lineWidth / 3;
        float rh = lineHeight / 3;
        float x;
        float y;
        for (int k = 1; k < 3; k++) {
            x = startX + rw * k;
            // 竖线
            canvas.drawLine(x, startY, x, startY + lineHeight, gridPaint);
            y = startY + rh * k;
            // 横线
            canvas.drawLine(startX, y, startX + lineWidth, y, gridPaint);
        }
    }

    /**
     * Error path of the save: it releases the subscription, clears saving so a new save can start,
     * and reports null to the callback.
     */
    private void onSaveError(ResultCallback<File> callback, Throwable throwable) throws Exception {
        if (saveDisposable != null) {
            if (!saveDisposable.isDisposed()) saveDisposable.dispose();
            saveDisposable = null;
        }
        saving = false;
        if (callback != null) callback.onResult(null);
    }

    /**
     * 保存裁剪出来的图片
     */
    public void saveCutPhoto(@NotNull ResultCallback<File> callback) {
        if (saving) return;
        saving = true;
        // The grid is hidden before the capture, so its lines are not part of the drawing-cache
        // screenshot.
        hideGrid();
        saveDisposable = Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<File> emitter) throws Exception {
                File file = null;
                try {
                    // Always writes cutPhoto/cut.png in the app cache directory, so each save
                    // replaces the previous file.
                    String path = getContext().getCacheDir().getAbsolutePath() + "/cutPhoto/";
                    File dir = new File(path);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    path = path + "cut.png";
                    file = new File(path);
                    // Waits 200 ms before reading any bitmap, after hideGrid has already requested
                    // the redraw without grid lines.
                    Thread.sleep(200);

                    Bitmap bitmap;
                    // Scale is exactly 1.0 before any zoom or after zooming back below 1. In that
                    // case the full original is saved, and panning has no effect on the output.
                    if(scale == 1.0f){
                        // 没使用过放大功能，直接使用原始图
                        bitmap = originalBitmap;
                    }else{
                        // 使用了放大功能，截取界面上裁剪区域的内容
                        int bw = displayBitmap.getWidth();
                        displayBitmap.getHeight();

                        // The screenshot is cut at y = cropPosition[1] in root-view coordinates,
                        // so the band position must match where this view sits inside the root
                        // view.
                        final Bitmap[] captured = new Bitmap[1];
                        final CountDownLatch latch = new CountDownLatch(1);
                        new Handler(Looper.getMainLooper()).post(() -> {
                            try {
                                View rootView = getRootView();
                                // 开启view的绘图缓存
                                rootView.setDrawingCacheEnabled(true);
                                // 生成绘图缓存
                                rootView.buildDrawingCache();
                                // 获取整个界面的截图
                                Bitmap rootBitmap = rootView.getDrawingCache();

                                // A display bitmap at least as wide as the view is cut across the full
                                // width; a narrower one is cut from offsetX with its own width, for
                                // example x 50 to 650 for offsetX 50 and width 600.
                                if (displayBitmap.getWidth() >= viewWidth) {
                                    captured[0] = Bitmap.createBitmap(rootBitmap, 0, cropPosition[1], viewWidth, cropHeight);
                                } else {
                                    // 当前显示的宽小于View的宽，就在裁剪区域内
                                    captured[0] = Bitmap.createBitmap(rootBitmap, (int) offsetX, cropPosition[1], bw, cropHeight);
                                }
                                // 关闭绘图缓存
                                rootView.setDrawingCacheEnabled(false);
                            } catch (RuntimeException ignored) {
                            } finally {
                                latch.countDown();
                            }
                        });
                        latch.await();
                        bitmap = captured[0];
                    }

                    // 将bitmap转化为字节，放入输出流中
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // 输出成100%质量，PNG忽略压缩
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    FileOutputStream outputStream = new FileOutputStream(file);
                    try {
                        // 写到磁盘
                        outputStream.write(baos.toByteArray());
                        // 刷新一下IO
                        outputStream.flush();
                    } finally {
                        // 关闭IO
                        outputStream.close();
                    }
                    baos.close();
                } catch (Exception e) {
                    // Any exception is printed and passed on, so the error path reports null to
                    // the callback.
                    e.printStackTrace();
                    throw e;
                }

                emitter.onNext(file);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.d())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // Runs on the main thread: it releases the subscription and resets saving
                        // before handing the file to the callback.
                        if (saveDisposable != null) {
                            if (!saveDisposable.isDisposed()) saveDisposable.dispose();
                            saveDisposable = null;
                        }
                        saving = false;
                        if (callback != null) callback.onResult(file);
                    }
                }, throwable -> onSaveError(callback, throwable));
    }

    /**
     * 隐藏九宫格
     */
    public void hideGrid() {
        // Uses invalidate, so it must be called on the main thread.
        gridVisible = false;
        invalidate();
    }

    /**
     * Sets the band geometry and zoom limits, creates the handler thread and grid paint only once
     * per view, then loads the image through Glide. A second call reuses the thread and the paint.
     */
    public void loadImage(String path, int[] cropPosition) {
        this.imagePath = path;
        this.cropHeight = ScreenUtils.dpToPx(360.0F);
        this.cropPosition = cropPosition;
        scale = 1.0F;
        minScale = 1.0F;
        maxScale = 3.0F;
        if (handlerThread == null) {
            // The hashCode in the name gives each view instance its own thread name.
            handlerThread = new HandlerThread(getClass().getSimpleName() + this.hashCode());
            handlerThread.start();
            workHandler = new Handler(handlerThread.getLooper(), messageCallback);
        }
        if (gridPaint == null) {
            gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            gridPaint.setDither(true);
            gridPaint.setStrokeWidth(ScreenUtils.dpToPx(1.0F));
            gridPaint.setColor(0xffffffff);
        }
        Glide.with(getContext())
                .asBitmap()
                .load(path)
                .apply(new RequestOptions()
                        .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageWidth = resource.getWidth();
                        imageHeight = resource.getHeight();

                        originalBitmap = resource;//展示裁剪保存图片需要使用的原始图

                        initDisposable = Observable.create(new ObservableOnSubscribe<Bitmap>() {
                            @Override
                            public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Exception {
                                // The 1.0f forces float division. For example cropHeight 1080 and
                                // a 3000x4000 image give 0.27, so the base is 810x1080.
                                float simScale = 1.0f * cropHeight / imageHeight;
                                Matrix matrix = new Matrix();
                                // 按裁剪高度对图片进行缩放
                                matrix.setScale(simScale, simScale);
                                emitter.onNext(Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true));
                                emitter.onComplete();
                            }
                        }).subscribeOn(Schedulers.d())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Bitmap>() {
                                    @Override
                                    public void accept(Bitmap bitmap) throws Exception {
                                        baseBitmap = bitmap;//根据裁剪高度进行缩放的图
                                        // A mutable copy is used for display; the first zoom
                                        // replaces it with a new createBitmap result.
                                        displayBitmap = baseBitmap.copy(Bitmap.Config.ARGB_8888, true);//可修改的展示图
                                        // Makes the next onDraw centre the freshly loaded image.
                                        baseLoaded = true;
                                        postInvalidate();
                                        cancelInitTask();
                                    }
                                }, throwable -> {
                                    cancelInitTask();
                                });
                    }
                });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if (viewWidth > 0 && viewHeight > 0) {
                if(centered){
                    // 缩放完成后的图片居中显示
                    offsetX = (viewWidth - displayBitmap.getWidth()) / 2;
                    offsetY = (viewHeight - displayBitmap.getHeight()) / 2;
                    canvas.drawBitmap(displayBitmap, offsetX, offsetY, null);
                }else{
                    if (displayBitmap != null) {
                        if (baseLoaded) {
                            // 图片刚加载完成，居中显示
                            offsetX = (viewWidth - displayBitmap.getWidth()) / 2;
                            offsetY = (viewHeight - displayBitmap.getHeight()) / 2;
                            canvas.drawBitmap(displayBitmap, offsetX, offsetY, null);
                        } else {
                            // 移动过程中，累加偏移量
                            offsetX = offsetX + deltaX;
                            offsetY = offsetY + deltaY;
                            deltaX = 0;
                            deltaY = 0;
                            canvas.drawBitmap(displayBitmap, offsetX, offsetY, null);
                        }
                    }
                }
                drawGrid(canvas);
            }
        } catch (RuntimeException e) {

        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize takes the parent's size for EXACTLY and AT_MOST and falls back to 0 for
        // UNSPECIFIED; a size of 0 disables drawing in onDraw.
        viewWidth = getDefaultSize(0, widthMeasureSpec);
        viewHeight = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (handlerThread == null && imagePath != null) {
            loadImage(imagePath, cropPosition);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (zoomDisposable != null && !zoomDisposable.isDisposed()) zoomDisposable.dispose();
        cancelInitTask();
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
        scaling = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            final int pointerCount = event.getPointerCount();
            // After a pinch, dropping to one pointer sets singleTouch, so the next single-finger
            // move rebases the drag.
            if (multiTouch) {
                singleTouch = pointerCount == 1;
            }
            // 按下，需要使用额外的手指才能执行其他事件，所以用MotionEvent.ACTION_POINTER_DOWN
            if (pointerCount >= 2) {
                // ANDing the raw action with the masked action leaves just the masked action,
                // dropping the pointer index bits.
                final int action = event.getAction() & event.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // 切换到多指按下操作
                        gridVisible = true;
                        multiTouch = true;//多个手指开始工作
                        pointerLifted = false;//开始多个手指工作的话，标记手指还没抬起
                        // Resetting lastSpan makes the next move measure a new baseline instead of
                        // comparing against the old gesture.
                        lastSpan = 0;//每当有手指重新放回去，才开始计算缩放
                        centered = false;//取消居中显示
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        // 其中一个手指抬起
                        pointerLifted = event.getPointerCount() == 2;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 多指，通过事件来进行图片的放大
                        if (event.getPointerCount() >= 2) {
                            // 计算两个指头之间的距离
                            float x1 = event.getX(0);
                            float y1 = event.getY(0);
                            float x2 = event.getX(1);
                            float y2 = event.getY(1);
                            // y^2 + x^2 = 斜边^2
                            // x1 - x2平方 + y1 - y2平方 = 两根手指之间的距离的平方
                            double span = Math.sqrt(Math.abs(x1 - x2) * Math.abs(x1 - x2) + Math.abs(y1 - y2) * Math.abs(y1 - y2));
                            if (lastSpan == 0) {
                                lastSpan = span;
                            } else if (Math.abs(span - lastSpan) >= 10) {
                                // 距离变化达到10个像素才处理缩放，避免过于频繁
                                boolean isZoomOut = (span > lastSpan);
                                Message message = new Message();
                                message.what = MSG_SCALE;
                                message.arg1 = isZoomOut ? 1 : 0;
                                // Scaling runs on the handler thread, so the touch thread only
                                // queues the request.
                                workHandler.sendMessage(message);
                                lastSpan = span;
                            }
                        }
                        break;
                }
            } else {
                multiTouch = false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 标记正在滑动中
                        gridVisible = true;
                        gridVisible = true;
                        postInvalidate();
                        baseLoaded = false;
                        singleTouch = false;
                        released = false;
                        centered = false;
                        // Removing queued MSG_MOVE frames stops a running snap-back, so the finger
                        // takes over from the current offset.
                        workHandler.removeMessages(MSG_MOVE);

                        // Raw screen coordinates are used for the drag.
                        downX = event.getRawX();
                        downY = event.getRawY();
                        // Claiming ACTION_DOWN is what makes the following MOVE and UP events
                        // arrive here.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float rawX = event.getRawX();
                        float rawY = event.getRawY();
                        // The first move after a pinch or a release restarts the drag from the
                        // current finger position with zero delta, so the image does not jump.
                        if (singleTouch || released) {
                            // 为了防止多指松开后的第一根手指，有偏差，手指原地重新按下操作
                            deltaX = deltaY = 0;
                            downX = rawX;
                            downY = rawY;
                            singleTouch = false;
                        } else {
                            // Moves under 10 px are ignored without updating downX, so small moves
                            // add up. For example (100,100) to (106,108) is exactly 10 and gives a
                            // delta of (6,8).
                            if (Math.sqrt(Math.abs(rawX - downX) * Math.abs(rawX - downX) + Math.abs(rawY - downY) * Math.abs(rawY - downY)) >= 10) {
                                float x = rawX - downX;
                                float y = rawY - downY;
                                deltaX = x;
                                deltaY = y;
                                downX = rawX;
                                downY = rawY;
                                // The redraw goes through the handler, which drops it once
                                // released is set.
                                workHandler.sendEmptyMessage(MSG_INVALIDATE);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        /**
                         * 滑动放手
                         * 由于边界情况不一样；可能大的图充满整个区域；或者比较矮的图，在一个边缘；或者整体都在区域内
                         */
                        // 先复位九宫格的显示
                        released = true;
                        gridVisible = false;
                        centered = false;
                        postInvalidate();
                        // The size and position of the display bitmap at release decide whether
                        // and where the image snaps back.
                        int bw = displayBitmap.getWidth();
                        int bh = displayBitmap.getHeight();
                        // 这个图片超出区域，进行了放大等操作
                        if (bw > viewWidth && bh > cropHeight) {
                            boolean big = false;
                            if (offsetX <= 0 && offsetX + bw >= viewWidth) {
                                // 图片宽度超过屏幕，但是盖住整个裁剪区域，而且高度超过裁剪高度
                                big = offsetY <= cropPosition[1] && offsetY + bh >= cropPosition[1] + cropHeight;
                            }
                            // An enlarged image that leaves part of the band uncovered is moved to
                            // the nearest position that covers it on each axis.
                            if (!big) {
                                // 图片没有盖住整个裁剪区域，需要移动回来
                                // 默认不移动
                                targetX = offsetX;
                                stepX = 0;
                                targetY = offsetY;
                                stepY = 0;
                                // Left gap: for example offsetX 40 gives target 0 and step -40.
                                if (offsetX > 0) {
                                    // 比如图片整体向右移动；通过反向移动来回到之前的位置
                                    targetX = 0;
                                    stepX = 0 - offsetX;
                                } else if (offsetX + bw < viewWidth) {
                                    // 比如图片整体向左移动；通过反向移动来回到之前的位置
                                    // 可以看到图片移动过程中，可能会超出裁剪区域的左边或者右边
                                    targetX = viewWidth - (offsetX + bw) + offsetX;
                                    stepX = viewWidth - (offsetX + bw);
                                }
                                // A top above the band stays put; a top below the band moves up to
                                // the band top.
                                if (offsetY < cropPosition[1]) {
                                    targetY = offsetY;
                                    stepY = 0f;
                                } else if (offsetY > cropPosition[1]) {
                                    targetY = cropPosition[1];
                                    stepY = cropPosition[1] - offsetY;
                                }
                                // Applied after the top check and overriding it, this aligns the
                                // image bottom with the band bottom. For example band 200..1280,
                                // bh 1300 and offsetY -100 give target -20 and step 80.
                                if (offsetY + bh < cropPosition[1] + cropHeight) {
                                    // 如果图片底部的位置小于裁剪下边界
                                    targetY = cropPosition[1] + cropHeight - (offsetY + bh) + offsetY;
                                    stepY = targetY - offsetY;
                                }

                                // Zeroed deltas keep onDraw from adding finger movement to the
                                // animated offsets, and queued drag redraws are dropped before the
                                // first frame.
                                deltaX = 0;
                                deltaY = 0;
                                animStep = 0;

                                workHandler.removeMessages(MSG_INVALIDATE);
                                workHandler.sendEmptyMessage(MSG_MOVE);
                            }
                        }else{
                            // 图片底部没有和裁剪区域底部对齐时，回到居中位置
                            float by = offsetY + displayBitmap.getHeight();
                            float lineBottom = cropPosition[1] + cropHeight;
                            if(by < lineBottom  || by > lineBottom){
                                // The centre uses integer division of pixel sizes, matching
                                // onDraw.
                                targetX = (getMeasuredWidth() - displayBitmap.getWidth()) / 2;
                                targetY = (getMeasuredHeight() - displayBitmap.getHeight()) / 2;
                                stepX = targetX - offsetX;
                                stepY = targetY - offsetY;

                                deltaX = 0;
                                deltaY = 0;
                                animStep = 0;

                                workHandler.removeMessages(MSG_INVALIDATE);
                                workHandler.sendEmptyMessage(MSG_MOVE);
                            }
                        }
                        break;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Every event except ACTION_DOWN returns the superclass result.
        return super.onTouchEvent(event);
    }
}
