/*
 * Draws a liquid level inside a circle: two mirrored sine waves are painted on an offscreen layer
 * and kept only where the circle covers. setProgress sets a target that a timer approaches step by
 * step, redrawing and notifying the listener on arrival, while an animator pulses the wave height
 * as long as the view is attached.
 */
package app.widget


import android.animation.ObjectAnimator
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

/**
 * @desc 波浪效果
 */
class WaveView : View, View.OnAttachStateChangeListener {
    private var primaryColor = 0

    private var secondaryColor = 0

    /**
     * View rectangle from onSizeChanged; onDraw's circle uses its center and half its width as
     * radius.
     */
    private var bounds: Rect? = null

    private var width = 0

    private var height = 0

    private var waveScale = 1.0f

    /**
     * Wave height as a fraction of view height.
     */
    private var amplitude = 0.05f

    private var xfermode: PorterDuffXfermode? = null

    private var paint: Paint? = null

    /**
     * Target level; onDraw draws nothing while it is zero or below.
     */
    private var progress = 0.0f

    /**
     * Level actually drawn, moved toward progress by the timer and capped at 1.
     */
    private var savedRatio = 0.0f

    private var finished = false

    private var listener: OnWaveFinishListener? = null

    private var timer: Timer? = null

    private var waveAnimator: ObjectAnimator? = null

    private var running = false

    constructor(context: Context) : super(context) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaint()
    }

    private fun dpToPx(dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    private fun initPaint() {
        primaryColor = Color.parseColor("#51A2FF")
        secondaryColor = Color.parseColor("#0E7FFF")

        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        paint = Paint()
        paint!!.isAntiAlias = true
        paint!!.style = Paint.Style.FILL
        paint!!.isDither = true
        paint!!.isFilterBitmap = true
        addOnAttachStateChangeListener(this)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setActive(isActive: Boolean) {
        if (isActive) {
            primaryColor = Color.parseColor("#51A2FF")
            secondaryColor = Color.parseColor("#0E7FFF")
        } else {
            primaryColor = Color.parseColor("#C1C1C1")
            secondaryColor = Color.parseColor("#E1E1E1")
        }
        invalidate()
    }

    fun setAmplitude(amplitude: Float) {
        this.amplitude = amplitude
    }

    fun getAmplitude(): Float {
        return amplitude
    }

    fun getProgress(): Float {
        return progress
    }

    /**
     * No redraw here; the timer's ticks move the drawn level and redraw.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        startTimer()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width <= 0 || height <= 0 || progress <= 0) {
            return
        }
        // Offscreen layer so SRC_IN meets only the circle below, not whatever lies behind the
        // view.
        val layer = canvas?.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), paint)

        paint?.color = Color.parseColor("#BF000000")
        bounds?.also { canvas?.drawCircle(it.centerX() * 1f, it.centerY() * 1f, it.width() / 2f, paint!!) }

        // With SRC_IN the waves survive only over circle pixels; the mode is cleared so the next
        // frame's circle draws normally.
        paint?.xfermode = xfermode
        drawWave(canvas)
        paint?.xfermode = null

        if (canvas != null) {
            canvas.restoreToCount(layer!!)
        }
    }

    private fun drawWave(canvas: Canvas?) {
        val w = width
        val h = height
        if (w == 0 || h == 0) {
            return
        }
        // One full sine period spans the width.
        val multiple = 2 * Math.PI / w
        val multiplier = amplitude * h
        // Example: h = 200, amplitude 0.05, savedRatio 0.5 gives multiplier 10 and base 90, so at
        // waveScale 1 the waves span y 80 to 100; at savedRatio 0 they span 180 to 200.
        val base = (1f - savedRatio) * h - multiplier
        val primaryPath = Path()
        val secondaryPath = Path()

        primaryPath.moveTo(0f, h.toFloat())
        secondaryPath.moveTo(0f, h.toFloat())
        // Negating the offset makes the second curve the mirror of the first about base.
        for (i in 0..w) {
            val y = (multiplier * sin((w - i) * multiple)).toFloat() * waveScale + base
            val y2 = base - (multiplier * sin((w - i) * multiple)).toFloat() * waveScale
            primaryPath.lineTo(i.toFloat(), y)
            secondaryPath.lineTo(i.toFloat(), y2)
        }
        // Returning to the bottom edge closes each shape so FILL paints below the curve.
        primaryPath.lineTo((w + 1).toFloat(), h.toFloat())
        secondaryPath.lineTo((w + 1).toFloat(), h.toFloat())
        paint?.color = primaryColor
        // secondaryPath is painted first in primaryColor, then primaryPath in secondaryColor
        // covers it.
        canvas?.drawPath(secondaryPath, paint!!)
        paint?.color = secondaryColor
        canvas?.drawPath(primaryPath, paint!!)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h
        bounds = Rect(0, 0, width, height)
    }

    override fun onViewAttachedToWindow(v: View) {
        startAnimation()
    }

    override fun onViewDetachedFromWindow(v: View) {
        clearAnimation()
        waveAnimator?.cancel()
        waveAnimator = null
        // Jumps the drawn level to the target since the timer is cancelled; reattaching restarts
        // only the pulse, not the timer.
        savedRatio = progress
        timer?.cancel()
        timer = null
    }

    fun isRunning(): Boolean {
        return running
    }

    fun setRunning(running: Boolean) {
        this.running = running
    }

    private fun startAnimation() {
        waveAnimator?.cancel()
        // The custom Property routes each frame through setWaveScale, which invalidates.
        val animator = ObjectAnimator.ofFloat(this, object : Property<WaveView, Float>(Float::class.javaObjectType, "waveScale") {
            override fun get(view: WaveView): Float = view.waveScale

            override fun set(view: WaveView, value: Float) {
                view.setWaveScale(value)
            }
        }, 1f, 0.3f)
        // Runs 1 to 0.3 and back forever, one swing every 300 ms.
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.duration = 150L
        animator.start()
        waveAnimator = animator
    }

    @Synchronized
    private fun startTimer() {
        running = true
        finished = false
        // A running timer reads the new progress on its next tick, so repeated calls add no
        // timers.
        if (timer != null) {
            return
        }
        timer = Timer()
        // 每 100ms 推进一次波浪高度，直到达到目标进度
        timer?.schedule(object : TimerTask() {
            override fun run() {
                synchronized(this@WaveView) {
                    // Example: from 0 to progress 0.3 takes six ticks, about 600 ms; a progress
                    // lowered below savedRatio is snapped to on the next tick.
                    savedRatio += 0.05f
                    if (savedRatio >= getProgress()) {
                        savedRatio = getProgress()
                        finished = true
                    }
                    // This only triggers when progress is above 1.
                    if (savedRatio > 1) {
                        savedRatio = 1f
                        finished = true
                    }
                    // postInvalidate, since this runs on the timer thread.
                    postInvalidate()
                    if (finished) {
                        timer?.cancel()
                        timer = null
                        // onFinished runs on the timer thread, not the UI thread.
                        getListener()?.onFinished()
                    }
                }
            }
        }, 100L, 100L)
    }

    fun getListener(): OnWaveFinishListener? {
        return listener
    }

    fun setListener(listener: OnWaveFinishListener?) {
        this.listener = listener
    }

    private fun setWaveScale(scale: Float) {
        waveScale = scale
        invalidate()
    }

    /**
     * Called once each time the timer brings the drawn level to its target or to 1.
     */
    interface OnWaveFinishListener {
        fun onFinished()
    }
}
