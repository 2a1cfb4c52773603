/*
 * Draws a progress fill shaped as two mirrored sine waves clipped to a circle inscribed in the
 * view. Setting currentRatio schedules a background Timer task that raises progressRatio in 0.05
 * steps until it reaches the target, calling postInvalidate each step, while an animator started
 * on attach varies mWaveTranslateRatio to swell the waves. onDraw fills the circle on an offscreen
 * layer, then draws the waves with SRC_IN so only their overlap stays. Sizes come from
 * onSizeChanged, so nothing is drawn before layout or while currentRatio is zero or below.
 */
package com.km.colorful_cat.weight

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Property
import android.view.View
import android.view.animation.LinearInterpolator
import java.util.Timer
import java.util.TimerTask
import kotlin.math.sin

class WaveView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : View(context, attributeSet, defStyleAttr),
    View.OnAttachStateChangeListener {


    private var mPaint: Paint? = null
    private var porterDuffXfermode: PorterDuffXfermode? = null

    private var viewWidth = 0
    private var viewHeight = 0
    private var rect: Rect? = null

    private var mAboveColor = 0
    private var mBehindColor = 0

    private var mWaveTranslateRatio = 1.0f

    private var timer: Timer? = null

    private var waveAnimator: ObjectAnimator? = null

    private var progressRatio = 0f
    private var cancelTimer = false
    var currentRatio = 0f
        /**
         * 设置当前进度的比例
         *
         * @param ratio 比例
         */
        set(ratio) {
            // Each assignment starts the stepping task unless one is running, so the drawn level
            // walks toward the new value instead of jumping to it.
            field = ratio
            startProgressWave()
        }
    /**
     * Wave height as a fraction of view height; in a 200 px tall view, 0.05 gives a 10 px
     * amplitude.
     */
    var amplitudeRatio = 0.05f
    var listener: OnWaveFullListener? = null
    var isFromUserPlayWave = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    init {
        initView()
    }

    private fun initView() {
        mBehindColor = Color.parseColor("#51A2FF")
        mAboveColor = Color.parseColor("#0E7FFF")
        porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        mPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            isDither = true
            isFilterBitmap = true
        }

        addOnAttachStateChangeListener(this)

        // 关掉硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }


    /**
     * 启动心跳仪进度波浪效果
     */
    @Synchronized
    private fun startProgressWave() {
        isFromUserPlayWave = true
        // Resetting the flag lets a new task run after an earlier one stopped the timer.
        cancelTimer = false
        // A running task already walks toward the new currentRatio.
        if (timer != null) {
            return
        }
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                synchronized(this@WaveView) {
                    // Runs on the Timer thread every 100 ms after a 100 ms delay; a target of 0.3
                    // is reached after six steps. Progress only rises here, so a lower target is
                    // reached on the next tick through the clamp below, e.g. 0.6 steps to 0.65 and
                    // is clamped to 0.2.
                    progressRatio += 0.05f
                    // 如果到达最新的高度,则停止进度波浪播放
                    if (progressRatio >= currentRatio) {
                        progressRatio = currentRatio
                        cancelTimer = true
                    }

                    // Reached when the level gets to full, a target of 1 included; the listener is
                    // called on the Timer thread.
                    if (progressRatio >= 1) {
                        progressRatio = 1f
                        cancelTimer = true
                        listener?.onHeartFull()
                    }

                    // postInvalidate is used because this code runs off the UI thread.
                    postInvalidate()

                    if (cancelTimer) {
                        timer?.cancel()
                        timer = null
                    }
                }
            }

        }, 100, 100)
    }


    /**
     * 启动波浪循环
     */
    private fun startWave() {
        waveAnimator?.cancel()
        val wave = ObjectAnimator.ofFloat(this, object : Property<WaveView, Float>(Float::class.javaObjectType, "mWaveTranslateRatio") {
            override fun get(view: WaveView): Float = view.mWaveTranslateRatio

            override fun set(view: WaveView, value: Float) {
                view.setMWaveTranslateRatio(value)
            }
        }, 1.0f, 0.3f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 150L
        }
        wave.start()
        waveAnimator = wave
    }

    /**
     * 设置波浪振幅的缩放比例并重绘
     */
    private fun setMWaveTranslateRatio(ratio: Float) {
        mWaveTranslateRatio = ratio
        invalidate()
    }

    /**
     * 绘制水波浪效果
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (viewWidth <= 0 || viewHeight <= 0) return
        if (currentRatio <= 0) return

        // Drawing into a separate layer makes SRC_IN act only against the circle drawn here, not
        // against whatever lies behind the view.
        val saveCount = canvas?.saveLayer(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), mPaint)

        mPaint?.color = Color.parseColor("#BF000000")
        // The radius is half the width, so in a non-square view the circle is sized by width
        // alone.
        rect?.let { canvas?.drawCircle(1f * it.centerX(), 1f * it.centerY(), it.width()/2f, mPaint!!) }
        mPaint?.xfermode = porterDuffXfermode

        // 绘制波浪效果
        drawWave(canvas)
        mPaint?.xfermode = null
        saveCount?.let {
            canvas?.restoreToCount(it)
        }
    }

    private fun drawWave(canvas: Canvas?) {
        val halfWidth = viewWidth
        val height = viewHeight

        if (halfWidth == 0 || height == 0) {
            return
        }
        // One full sine period spans the view width; 360 px gives 2π/360 radians per pixel.
        val radian = 2 * Math.PI / halfWidth

        val finalAmplitude = height * amplitudeRatio
        // 起始间距
        val baseHeight: Float = 1f * (height * (1 - progressRatio)) - finalAmplitude

        val path = Path()
        val path1 = Path()
        path.moveTo(0f, 1f * height)
        path1.moveTo(0f, 1f * height)
        for (x in 0..halfWidth) {
            // The two paths use opposite offsets of the same sine, giving two waves in
            // counter-phase; d stays within ±amplitude times mWaveTranslateRatio.
            val d = mWaveTranslateRatio * (finalAmplitude * sin(radian * (halfWidth - x))).toFloat()
            val y = baseHeight + d

            val y1 = baseHeight - d
            path.lineTo(x * 1f, y)
            path1.lineTo(x * 1f, y1)
        }
        // Ending at the bottom-right corner lets the fill close each shape back to its bottom-left
        // start point.
        path.lineTo(1f * (halfWidth + 1), 1f * height)
        path1.lineTo(1f * (halfWidth + 1), 1f * height)
        // 绘制底部波浪
        mPaint?.color = mBehindColor
        // The back wave is painted first so the front wave covers it where they overlap.
        canvas?.drawPath(path1, mPaint!!)

        // 绘制顶部波浪
        mPaint?.color = mAboveColor
        canvas?.drawPath(path, mPaint!!)
    }

    private fun dp2px(dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to nearest: 10 dp at density 2.75 gives 28 px.
        return (dipValue * scale + 0.5f).toInt()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewWidth = w
        viewHeight = h
        rect = Rect(0, 0, viewWidth, viewHeight)
    }

    override fun onViewAttachedToWindow(v: View?) {
        // Starts the endlessly repeating swell animation each time the view is attached.
        startWave()
    }

    override fun onViewDetachedFromWindow(v: View?) {
        clearAnimation()
        waveAnimator?.cancel()
        waveAnimator = null
        // Detaching stops the stepping timer and sets progress to its target, so the level is
        // complete when drawn again.
        progressRatio = currentRatio
        timer?.cancel()
        timer = null
    }

    fun setWaveColors(isOpenColor: Boolean) {
        // The true branch restores the colours set in initView; both branches redraw at once.
        if (isOpenColor) {
            mBehindColor = Color.parseColor("#51A2FF")
            mAboveColor = Color.parseColor("#0E7FFF")
        } else {
            mBehindColor = Color.parseColor("#C1C1C1")
            mAboveColor = Color.parseColor("#E1E1E1")
        }
        invalidate()
    }

    /**
     * Called from the stepping task when progress is capped at full.
     */
    interface OnWaveFullListener {
        fun onHeartFull()
    }
}
