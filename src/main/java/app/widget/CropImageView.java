/*
 * Shows a local image scaled so its height fills a fixed crop band, and lets the user move it by
 * dragging with one finger and zoom it by pinching. A grid of thirds is drawn over the visible
 * part of the band while touching. On release, the image springs back until the band is covered or
 * the image is centred. The current crop can be saved to a PNG file in the app cache. A worker
 * HandlerThread handles redraw, zoom-step and settle messages, while RxJava builds the scaled
 * bitmaps on the io scheduler and hands them to the main thread. loadImage must run first, because
 * it creates the worker handler, the grid paint and the bitmaps that drawing and touch handling
 * read.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import app.util3.ViewUtils;

import app.download.ResultCallback;

import io.reactivex.functions.Consumer;

import app.image.GlideHelper;

public class CropImageView extends View {
    /**
     * Created once in loadImage; onAttachedToWindow also treats a non-null value as proof that
     * loadImage has run.
     */
    private Paint gridPaint;
    /**
     * True while a zoomed bitmap is being built; set on the worker thread and cleared there
     * through handler.post, and also cleared on detach.
     */
    private boolean rescaling;
    /**
     * Target offset and total distance for the release animation, worked out in ACTION_UP and
     * consumed by MSG_SETTLE.
     */
    float settleX,settleY,settleDx,settleDy;
    /**
     * Pending drag movement; the next onDraw adds it to the offset and zeroes it, so each delta is
     * applied once.
     */
    private float dragDx,dragDy;
    /**
     * Raw screen point that the next drag delta is measured from; it moves only when a step of at
     * least 10 px is taken.
     */
    private float touchDownX,touchDownY;
    private boolean gridVisible;
    private HandlerThread workerThread;
    private Handler handler;
    private static final int MSG_REDRAW = 0;
    private static final int MSG_ZOOM = 1;
    private static final int MSG_SETTLE = 2;
    private String imagePath;
    /**
     * Full-size Glide result; saved as is when the scale is 1.
     */
    private Bitmap originalBitmap;
    /**
     * originalBitmap scaled to cropHeight tall; every zoom rescales from it, so zoom steps never
     * compound.
     */
    private Bitmap baseBitmap;
    /**
     * Bitmap that is actually drawn: a mutable copy of baseBitmap after loading, or the latest
     * zoomed bitmap.
     */
    private Bitmap displayBitmap;
    private Bitmap cachedBitmap;
    /**
     * True from load until the first touch down; while set, every frame recentres the image in the
     * view.
     */
    private boolean centerImage;
    private int imageWidth,imageHeight;
    private int viewWidth,viewHeight;
    /**
     * Height of the crop band in pixels (360 dp).
     */
    private int cropHeight;
    /**
     * Only index 1 is read: the top y of the crop band.
     */
    private int[] viewPort;
    private boolean pinching;
    /**
     * Set when one finger remains after a pinch, so the next single-finger move only resets the
     * drag reference instead of jumping.
     */
    private boolean afterPinch;
    /**
     * Finger spacing at the last zoom step; 0 means no baseline yet for this pinch.
     */
    private double pinchDistance;
    private Matrix matrix=new Matrix();
    /**
     * Zoom factor relative to baseBitmap, kept between 1 and maxScale.
     */
    private float scale;
    private float minScale,maxScale;
    /**
     * Top-left corner of displayBitmap in view coordinates.
     */
    private float offsetX,offsetY;
    /**
     * Set when a zoomed bitmap arrives; onDraw then centres it in the view, which drops any drag
     * offset.
     */
    private boolean settled;
    /**
     * Finger lifted: drag redraws are dropped and settle steps are animated.
     */
    private boolean released;
    /**
     * Set once the second-to-last finger lifts; later pinch steps are then ignored.
     */
    private boolean pinchEnded;
    /**
     * Runs on the worker thread, so the messages it handles are processed one at a time.
     */
    private Handler.Callback messageCallback=new Handler.Callback(){
        // Clearing the flag on the worker thread lets the next zoom message start a new rescale
        // after a failure.
        private void onScaleFailed(Throwable throwable) throws Exception{
            handler.post(() -> rescaling=false);
        }

        @Override
        public boolean handleMessage(@NonNull Message msg){
            switch(msg.what){
                case MSG_REDRAW:
                    // A drag redraw still queued after release is dropped instead of drawing a
                    // frame.
                    if(released){
                        return false;
                    }
                    postInvalidate();
                    break;
                case MSG_ZOOM:
                    // arg1 2 only rebuilds at the current scale.
                    if(pinchEnded&&msg.arg1!=2){
                        return false;
                    }
                    // Each step changes the scale by 0.1, so three enlarge steps from 1.0 give
                    // about 1.3, and about 20 steps reach the cap of 3.
                    if(msg.arg1==1){
                        scale+=.1f;
                    }else if(msg.arg1==0){
                        scale-=.1f;
                    }
                    // Zooming out past 1 goes back to the unscaled base bitmap with no rescale.
                    // Upward, the scale is capped at maxScale. displayBitmap is only set on the
                    // main thread, where it is drawn.
                    if(scale<1){
                        scale=1f;
                        post(() -> {
                            displayBitmap=baseBitmap;
                            invalidate();
                        });
                        return false;
                    }
                    if(scale>maxScale){
                        scale=maxScale;
                    }
                    // Only one rescale runs at a time. Zoom messages that arrive meanwhile only
                    // change scale; the flag is cleared on this thread, and a scale changed
                    // meanwhile queues another rescale.
                    if(!rescaling){
                        rescaling=true;
                        // Because rescaling is false here, the previous subscription has already
                        // finished or failed; it is released before a new one starts.
                        if(zoomDisposable!=null){
                            if(!zoomDisposable.isDisposed()){
                                zoomDisposable.dispose();
                            }
                            zoomDisposable=null;
                        }
                        // Captured so that the build uses the scale at request time, and so the
                        // result can tell whether scale moved on meanwhile.
                        final float builtScale=scale;
                        zoomDisposable=Observable.create(new ObservableOnSubscribe<Bitmap>(){
                            @Override
                            public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Exception{
                                matrix.reset();
                                matrix.postScale(builtScale,builtScale);
                                // For example, a 1440x1080 baseBitmap at builtScale 1.5 becomes
                                // about 2160x1620, filtered.
                                emitter.onNext(Bitmap.createBitmap(baseBitmap,0,0,baseBitmap.getWidth(),baseBitmap.getHeight(),matrix,true));
                                emitter.onComplete();
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>(){
                            @Override
                            public void accept(Bitmap bitmap) throws Exception{
                                // Runs on the main thread because of observeOn, so the draw never
                                // sees a half-built swap.
                                displayBitmap=bitmap;
                                handler.post(() -> {
                                    rescaling=false;
                                    if(scale!=builtScale){
                                        handler.obtainMessage(MSG_ZOOM,2,0).sendToTarget();
                                    }
                                });
                                // Makes onDraw centre the new, larger bitmap instead of keeping
                                // the old top-left offset.
                                settled=true;
                                postInvalidate();
                            }
                        },e -> onScaleFailed(e));
                    }
                    break;
                case MSG_SETTLE: {
                    if (released) {
                        // With 50 ms and 10 steps, each step waits 5 ms. A settleDx of -40 moves
                        // the image -4 px per step.
                        int totalDuration = animationDuration;
                        int steps = animationSteps;
                        int stepDelay = totalDuration / steps;
                        float xStep = settleDx / steps;
                        float yStep = settleDy / steps;
                        if (animationStep < steps) {
                            offsetX += xStep;
                            offsetY += yStep;
                            postInvalidate();
                            animationStep++;
                            handler.sendEmptyMessageDelayed(MSG_SETTLE, stepDelay);
                        } else {
                            // The last step sets the exact target so that float rounding in the
                            // increments leaves no drift, and resets the counter for the next
                            // release.
                            animationStep = 0;
                            offsetX = settleX;
                            offsetY = settleY;
                            postInvalidate();
                        }
                    } else {
                        // Without a release, the offsets jump straight to the target with no
                        // animation.
                        offsetX = settleX;
                        offsetY = settleY;
                        postInvalidate();
                    }
                }
                break;
            }
            return false;
        }
    };

    private Disposable scaleDisposable;
    private Disposable zoomDisposable;
    private Disposable saveDisposable;
    private boolean saving;

    public CropImageView(Context context){
        super(context);
    }

    public CropImageView(Context context,@Nullable AttributeSet attrs){
        super(context,attrs);
    }

    public CropImageView(Context context,@Nullable AttributeSet attrs,int defStyleAttr){
        super(context,attrs,defStyleAttr);
    }

    /**
     * Releases the load-time scaling subscription; it is called after both success and failure.
     */
    private void cancelScale(){
        if(scaleDisposable!=null){
            if(!scaleDisposable.isDisposed()){
                scaleDisposable.dispose();
            }
            scaleDisposable=null;
        }
    }

    /**
     * Finds the rectangle (x, y, w, h) where the image overlaps the crop band, then divides it
     * into thirds with two vertical and two horizontal lines. If w or h stays 0, nothing is drawn.
     */
    private void drawGrid(Canvas canvas){
        if(gridVisible){
            int width=displayBitmap.getWidth();
            int height=displayBitmap.getHeight();
            float x=0;
            float y=0;
            float w=0;
            float h=0;
            // An image larger than the band in both directions gets the full-band grid only while
            // it covers the whole band; otherwise w and h stay 0.
            if(width>viewWidth&&height>cropHeight){
                if(offsetX<=0&&offsetX+width>=viewWidth&&offsetY<=viewPort[1]&&offsetY+height>=viewPort[1]+cropHeight){
                    x=0;
                    y=viewPort[1];
                    w=viewWidth;
                    h=cropHeight;
                }
            }else if(offsetY==viewPort[1]&&offsetX==(viewWidth-width)/2){
                //刚好与viewPort[1]重合的话 可以直接画出九宫格
                x=offsetX;
                y=viewPort[1];
                w=width;
                h=height;
            }else{
                //左右与view视口边框没有重合，但上下与视口框重合，可画出无边框的九宫格，大概率这个情况
                if(offsetY>=viewPort[1]){
                    x=offsetX;
                    w=width;
                    // The right edge is inside the view, so only a left overhang is cut off at x
                    // 0.
                    if(x+w<viewWidth){
                        if(x<0){
                            w-=Math.abs(x);
                            x=0;
                        }
                        if(w<0){
                            return;
                        }
                        y=offsetY;
                        h=viewPort[1]+cropHeight-y;
                        if(h<0){
                            return;
                        }
                    }else{
                        // The right edge reaches past the view, so the width is cut at the view's
                        // right edge.
                        w=viewWidth-x;
                        if(w<0){
                            return;
                        }
                        y=offsetY;
                        h=viewPort[1]+cropHeight-y;
                        if(h<0){
                            return;
                        }
                    }
                }else{
                    // The image top is above the band: the height runs from the band top to the
                    // image bottom, so offsetY 100, height 500 and a band top of 200 give h 400.
                    h=offsetY+height-viewPort[1];
                    if(h<0){
                        return;
                    }
                    y=viewPort[1];
                    x=offsetX;
                    w=width;
                    // Clips the rectangle to the view on whichever side the image overhangs.
                    if(x<0){
                        w-=Math.abs(x);
                        x=0;
                    }else if(x+w>viewWidth){
                        w=viewWidth-x;
                    }
                    if(w<0){
                        return;
                    }
                }
                //图片上下都超出裁剪区域时，高度取裁剪高度
                if(offsetY<viewPort[1]){
                    if(offsetY+height>viewPort[1]+cropHeight){
                        h=cropHeight;
                    }
                }
            }
            if(w>0&&h>0){
                // For example, w 900 puts the vertical lines at x+300 and x+600.
                float dx=w/3;
                float dy=h/3;
                for(int i=1;i<3;i++){
                    canvas.drawLine(x+i*dx,y,x+i*dx,y+h,gridPaint);
                    canvas.drawLine(x,y+i*dy,x+w,y+i*dy,gridPaint);
                }
            }
        }
    }

    public void hideGrid(){
        gridVisible=false;
        invalidate();
    }

    /**
     * Sets up the crop band, the scale range 1 to 3, the worker and the paint. It then loads the
     * image through Glide, which calls back on the main thread.
     */
    public void loadImage(String path,int[] vieport){
        imagePath=path;
        cropHeight=ViewUtils.dpToPxDefault(360.0F);
        viewPort=vieport;
        scale=1;
        minScale=1;
        maxScale=3;
        if(workerThread==null){
            startWorker();
        }
        if(gridPaint==null){
            gridPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
            gridPaint.setDither(true);
            gridPaint.setStrokeWidth(ViewUtils.dpToPxDefault(1.0F));
            gridPaint.setColor(0xffffffff);
        }
        // The Integer.MIN_VALUE override asks Glide for the bitmap at its original size.
        GlideHelper.applyBitmapCacheStrategy(Glide.with(getContext()).asBitmap()).load(imagePath)
                .apply(new RequestOptions().override(Integer.MIN_VALUE,Integer.MIN_VALUE))
                .into(new SimpleTarget<Bitmap>(){
                    @Override
                    public void onResourceReady(Bitmap bitmap,Transition<? super Bitmap> transition){
                        imageWidth=bitmap.getWidth();
                        imageHeight=bitmap.getHeight();
                        originalBitmap=bitmap;
                        scaleDisposable=Observable.create(new ObservableOnSubscribe<Bitmap>(){
                            @Override
                            public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Exception{
                                // Fits the height to the band: a 4000x3000 image with cropHeight
                                // 1080 gives a rate of 0.36, so the bitmap becomes 1440x1080.
                                float rate=cropHeight*1f/imageHeight;
                                Matrix matrix=new Matrix();
                                matrix.setScale(rate,rate);
                                emitter.onNext(Bitmap.createBitmap(originalBitmap,0,0,originalBitmap.getWidth(),originalBitmap.getHeight(),matrix,true));
                                emitter.onComplete();
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>(){
                            @Override
                            public void accept(Bitmap bitmap) throws Exception{
                                baseBitmap=bitmap;
                                // displayBitmap gets its own mutable copy, so baseBitmap stays
                                // intact as the source for zooming and for returning to scale 1.
                                displayBitmap=baseBitmap.copy(Bitmap.Config.ARGB_8888,true);
                                centerImage=true;
                                postInvalidate();
                                cancelScale();
                            }
                        },e -> handleError(e));
                    }
                });
    }

    /**
     * Only releases the subscription; displayBitmap stays null, so onDraw draws nothing.
     */
    private void handleError(Throwable throwable) throws Exception{
        cancelScale();
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        try{
            // Nothing is drawn until onMeasure has given a size.
            if(viewWidth<=0||viewHeight<=0){
                return;
            }
            if(settled){
                // The integer division truncates toward zero, so viewWidth 1080 and a width of
                // 1441 give offsetX -180.
                offsetX=(viewWidth-displayBitmap.getWidth())/2;
                offsetY=(viewHeight-displayBitmap.getHeight())/2;
                canvas.drawBitmap(displayBitmap,offsetX,offsetY,null);
            }else{
                if(displayBitmap==null){
                    return;
                }
                if(centerImage){
                    offsetX=(viewWidth-displayBitmap.getWidth())/2;
                    offsetY=(viewHeight-displayBitmap.getHeight())/2;
                    canvas.drawBitmap(displayBitmap,offsetX,offsetY,null);
                }else{
                    offsetX+=dragDx;
                    offsetY+=dragDy;
                    dragDx=0;
                    dragDy=0;
                    canvas.drawBitmap(displayBitmap,offsetX,offsetY,null);
                }
            }
            // Drawn after the bitmap so that the lines appear on top of it.
            drawGrid(canvas);
        }catch(RuntimeException ignore){

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec){
        // getDefaultSize with a default of 0 takes the size from the spec, or 0 when the spec is
        // UNSPECIFIED.
        viewWidth=getDefaultSize(0,widthMeasureSpec);
        viewHeight=getDefaultSize(0,heightMeasureSpec);
        setMeasuredDimension(viewWidth,viewHeight);
    }

    @Override
    protected void onAttachedToWindow(){
        super.onAttachedToWindow();
        // Detaching quits the worker, so a view that is attached again after loadImage needs a
        // fresh thread and handler.
        if(workerThread==null&&gridPaint!=null){
            startWorker();
        }
    }

    private void startWorker(){
        // The handler is bound to this thread's looper, so every message callback runs there and
        // not on the main thread.
        workerThread=new HandlerThread(getClass().getSimpleName()+hashCode());
        workerThread.start();
        handler=new Handler(workerThread.getLooper(),messageCallback);
    }

    @Override
    protected void onDetachedFromWindow(){
        if(workerThread!=null){
            workerThread.quit();
            workerThread=null;
        }
        // The flag is reset so that a rescale cut off by detaching does not block zooming on the
        // next worker.
        rescaling=false;
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        try{
            int pointerCount=event.getPointerCount();
            if(pinching){
                afterPinch=pointerCount==1;
            }
            if(pointerCount>=2){
                //缩放
                switch(event.getAction()&event.getActionMasked()){
                    case MotionEvent.ACTION_MOVE:
                        if(event.getPointerCount()>=2){
                            float x1=event.getX(0);
                            float y1=event.getY(0);
                            float x2=event.getX(1);
                            float y2=event.getY(1);
                            double distance=Math.sqrt(Math.abs(x2-x1)*Math.abs(x2-x1)+Math.abs(y2-y1)*Math.abs(y2-y1));
                            if(pinchDistance==0){
                                //第一次无法判断缩放还是放大
                                pinchDistance=distance;
                            }else{
                                // Each move sends at most one step once the spacing has changed by
                                // 10 px. For example, spreading from 300 to 315 sends one enlarge
                                // step and sets the baseline to 315.
                                if(Math.abs(distance-pinchDistance)>=10){
                                    boolean enlarge=distance>pinchDistance;
                                    Message message=new Message();
                                    message.what=MSG_ZOOM;
                                    message.arg1=enlarge?1:0;
                                    handler.sendMessage(message);
                                    pinchDistance=distance;
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        pinching=true;
                        gridVisible=true;
                        pinchEnded=false;
                        pinchDistance=0;
                        settled=false;
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        // The count still includes the lifting pointer, so 2 means one finger is
                        // left.
                        pinchEnded=event.getPointerCount()==2;
                        break;
                }
            }else{
                //单指拖动
                pinching=false;
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        gridVisible=true;
                        postInvalidate();
                        centerImage = false;
                        afterPinch = false;
                        released = false;
                        settled = false;
                        // Stops any running settle, so the new drag starts from where the image
                        // currently is.
                        handler.removeMessages(MSG_SETTLE);
                        touchDownX=event.getRawX();
                        touchDownY=event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float currentX = event.getRawX();
                        float currentY = event.getRawY();
                        if(!afterPinch&&!released){
                            float distance=(float)Math.sqrt(Math.abs(currentX-touchDownX)*Math.abs(currentX-touchDownX)+Math.abs(currentY-touchDownY)*Math.abs(currentY-touchDownY));
                            // Small moves add up, because the reference only moves once the
                            // distance reaches 10 px; a move of 6 px followed by 6 more along one
                            // axis sends one 12 px delta.
                            if(distance>=10){
                                dragDx=currentX-touchDownX;
                                dragDy=currentY-touchDownY;
                                touchDownX=currentX;
                                touchDownY=currentY;
                                // Goes through the worker, which calls postInvalidate; onDraw then
                                // applies and clears the delta.
                                handler.sendEmptyMessage(MSG_REDRAW);
                            }
                        }else{
                            // This is the first move after a pinch or after release, so only the
                            // reference is reset and the image does not move.
                            dragDx=0;
                            dragDy=0;
                            touchDownX=currentX;
                            touchDownY=currentY;
                            afterPinch=false;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        released = true;
                        gridVisible=false;
                        settled = false;
                        postInvalidate();
                        //大图要保证左右上下都不能空
                        //小图保证完全显示
                        //释放时候如果其中一个不满足 那么就回弹
                        int width = displayBitmap.getWidth();
                        int height = displayBitmap.getHeight();
                        float settleDst;

                        // The image is larger than the band, so it must cover the band fully; any
                        // gap is closed by sliding the nearer edge back.
                        if(width>viewWidth&&height>cropHeight){

                            //可能要向左或者向右滑动
                            boolean b=offsetX<=0&&offsetX+width>=viewWidth&&offsetY<=viewPort[1]&&offsetY+height>=viewPort[1]+cropHeight;
                            if(!b){
                                if(offsetX>0){
                                    settleX=0;
                                    settleDx=-offsetX;
                                }else if(offsetX+width<viewWidth){
                                    // For example, viewWidth 1080, width 1440 and offsetX -500
                                    // leave the right edge at 940, so settleDx is 140 and settleX
                                    // is -360.
                                    settleDx=viewWidth-(offsetX+width);
                                    settleX=offsetX+settleDx;
                                }else{
                                    settleX=offsetX;
                                    settleDx=0;
                                }
                                //正好卡在viewPort[1]上下
                                if(offsetY<viewPort[1]){
                                    settleY=offsetY;
                                    settleDy=0;
                                }else if(offsetY>viewPort[1]){
                                    settleY=viewPort[1];
                                    settleDy=settleY-offsetY;
                                }
                                if(offsetY+height<viewPort[1]+cropHeight){
                                    // Moves the bottom edge down to the band bottom: a band top of
                                    // 300, cropHeight 1080, offsetY -400 and height 1440 give
                                    // settleY -60 and settleDy 340.
                                    settleY=viewPort[1]+cropHeight-(offsetY+height)+offsetY;
                                    settleDy=settleY-offsetY;
                                }
                                // Clears pending drag deltas and queued redraws so that no drag
                                // step mixes into the animation, which starts at step 0.
                                dragDx = 0;
                                dragDy = 0;
                                animationStep = 0;
                                handler.removeMessages(MSG_REDRAW);
                                handler.sendEmptyMessage(MSG_SETTLE);
                            }
                        }else{
                            settleDst = offsetY+displayBitmap.getHeight();
                            // A smaller image whose bottom is not exactly on the band bottom is
                            // animated back to the centre of the view.
                            if(settleDst<(viewPort[1]+cropHeight)||settleDst>(viewPort[1]+cropHeight)){
                                settleX=(getMeasuredWidth()-displayBitmap.getWidth())/2;
                                settleY=(getMeasuredHeight()-displayBitmap.getHeight())/2;
                                settleDx=settleX-offsetX;
                                settleDy=settleY-offsetY;
                                dragDx = 0;
                                dragDy = 0;
                                animationStep = 0;
                                handler.removeMessages(MSG_REDRAW);
                                handler.sendEmptyMessage(MSG_SETTLE);
                            }
                        }
                        break;
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return super.onTouchEvent(event);
    }

    /**
     * A second call while a save is running is ignored. The grid is hidden first so that it does
     * not appear in the capture. The callback receives the file, or null on failure.
     */
    public void saveCrop(@androidx.annotation.NonNull ResultCallback<File> callback){
        if(saving){
            return;
        }
        saving=true;
        hideGrid();
        saveDisposable=Observable.create(new ObservableOnSubscribe<File>(){
            @Override
            public void subscribe(@NonNull ObservableEmitter<File> emitter) throws Exception{
                File result=null;
                try{
                    String path=getContext().getCacheDir().getAbsolutePath();
                    path+="/cutPhoto/";
                    File folder=new File(path);
                    if(!folder.exists()){
                        folder.mkdirs();
                    }
                    // The same cut.png is overwritten on every save.
                    path+="cut.png";
                    Bitmap temp;
                    result=new File(path);
                    Thread.sleep(200);
                    // At scale 1 the whole original bitmap is written, without a crop.
                    if(scale==1f){
                        temp=originalBitmap;
                    }else{
                        // The root view is captured on the main thread, and blockingFirst keeps
                        // the io thread waiting for that result.
                        temp=Observable.fromCallable(() -> {
                            int x=displayBitmap.getWidth();
                            int y=displayBitmap.getHeight();
                            View view=getRootView();
                            view.setDrawingCacheEnabled(true);
                            view.buildDrawingCache();
                            Bitmap bitmap=view.getDrawingCache();
                            Bitmap crop;
                            // A zoomed image at least as wide as the view is cut to the full view
                            // width; a narrower one is cut to its own width starting at offsetX.
                            if(displayBitmap.getWidth()>=viewWidth){
                                crop=Bitmap.createBitmap(bitmap,0,viewPort[1],viewWidth,cropHeight);
                            }else{
                                crop=Bitmap.createBitmap(bitmap,(int)offsetX,viewPort[1],x,cropHeight);
                            }
                            view.setDrawingCacheEnabled(false);
                            return crop;
                        }).subscribeOn(AndroidSchedulers.mainThread()).blockingFirst();
                    }
                    ByteArrayOutputStream outputStream=new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument of 100 has no effect.
                    temp.compress(Bitmap.CompressFormat.PNG,100,outputStream);
                    FileOutputStream fileOutputStream=new FileOutputStream(result);
                    try{
                        fileOutputStream.write(outputStream.toByteArray());
                        fileOutputStream.flush();
                    }finally{
                        fileOutputStream.close();
                    }
                    outputStream.close();
                }catch(Exception e){
                    e.printStackTrace();
                    emitter.onError(e);
                    return;
                }
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<File>(){
            @Override
            public void accept(File file) throws Exception{
                // Releases the subscription and clears the guard before reporting, so another save
                // can start from the callback.
                if(saveDisposable!=null){
                    if(!saveDisposable.isDisposed()){
                        saveDisposable.dispose();
                    }
                    saveDisposable=null;
                }
                saving=false;
                if(callback!=null){
                    callback.onResult(file);
                }
            }
        },e -> onSaveFailed(callback,e));
    }

    /**
     * Performs the same cleanup as the success path, so the caller always gets exactly one result.
     */
    private void onSaveFailed(ResultCallback callback,Throwable throwable) throws Exception{
        if(saveDisposable!=null){
            if(!saveDisposable.isDisposed()){
                saveDisposable.dispose();
            }
            saveDisposable=null;
        }
        saving=false;
        if(callback!=null){
            callback.onResult(null);
        }
    }

    /**
     * The release animation lasts 50 ms split over 10 steps; animationStep counts the steps done
     * and is reset at each release and at the end.
     */
    int animationDuration=50;
    int animationSteps=10;
    int animationStep=0;

}
