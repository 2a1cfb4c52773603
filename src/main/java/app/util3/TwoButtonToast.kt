/*
 * Builds a popup from one fixed layout with XToast, filling in a title, optional content text and
 * one of several button arrangements picked by `type`. The constructor stores its arguments and
 * runs `builder()` at once, so `xtoast` exists as soon as the object does, and the margin setters
 * and view getters look up views in that built window. Button clicks report a BUTTON_* code to
 * `buttonListener` and then cancel the window. `reattach()` rebuilds the window for a new activity
 * and shows it again if it was visible.
 */
package app.util3

import android.app.Activity
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.widget.StyledTextView
import application.MainApplication
import com.hjq.xtoast.XToast
import com.km.vidmeet.R

/**
 *    desc   : 自定义弹窗提示 - 两个按钮
 */
class TwoButtonToast constructor(mActivity: Activity,
                                 title: String = "",
                                 content: String = "",
                                 type: Int = TYPE_SINGLE,
                                 bottomTitle1: String = "",
                                 bottomTitle2: String = "",
                                 outTouchable: Boolean = true) {

    /**
     * `builder()` branches on these values to choose which views to show. Any other value takes
     * the empty `else` branch, which leaves the layout's own visibility as it is, but click
     * handlers are still attached.
     */
    companion object {
        const val TYPE_NONE = 0
        const val TYPE_SINGLE = 1
        const val TYPE_DOUBLE = 2
        const val TYPE_TRIPLE = 3
        const val TYPE_QUAD = 4
        const val TYPE_CUSTOM = 5

        // 按钮定义
        const val BUTTON_LEFT = 0
        /**
         * These codes are the second argument to `ButtonClickListener.onClick`. `builder()` fixes
         * the mapping: R.id.i2 gives BUTTON_CENTER, R.id.and gives BUTTON_LEFT and R.id.api gives
         * BUTTON_RIGHT.
         */
        const val BUTTON_RIGHT = 1
        const val BUTTON_CENTER = 2
    }
    /**
     * Assigned at the end of `builder()`, which `init` runs, so it is set before any public method
     * can be called. `reattach()` replaces it with a new instance.
     */
    lateinit var xtoast: XToast<XToast<*>>

    // 按钮点击监听器
    interface ButtonClickListener {
        // `button` is one of the BUTTON_* codes. `view` is declared nullable, so implementations
        // must handle null.
        fun onClick(view: View?,button:Int)
    }

    // 按钮点击监听器
    var buttonListener:ButtonClickListener?=null
    /**
     * Read only when a show or dismiss event fires, so it can be set after construction. While it
     * is null, those events are ignored.
     */
    var toastListener:XToast.OnToastListener?=null

    // TYPE_TRIPLE 类型下播放动画的图标
    private var icon: ImageView? = null

    /**
     * Used as the XToast host in `builder()` and as the context for loading the animation in
     * `show()`. `reattach()` swaps it.
     */
    var activity: Activity
    var title: String
    var content: String

    /**
     * Only `init` and `reattach()` call `builder()`. Changing this or the text fields afterwards
     * therefore has no visible effect until the next `reattach()`, although `show()` reads `type`
     * on every call.
     */
    var type: Int
    var leftButtonText: String
    var rightButtonText: String
    var outTouchable: Boolean

    init {
        this.activity = mActivity
        this.title = title
        this.content = content
        this.type = type
        this.leftButtonText = bottomTitle1
        this.rightButtonText = bottomTitle2
        this.outTouchable = outTouchable
        builder()
    }

    /**
     * Creates a new XToast on every call. When `reattach()` calls it again, margins applied
     * through the setters to the previous window's views do not carry over.
     */
    private fun builder() {
        val gravity = Gravity.NO_GRAVITY
        val animStyle = android.R.style.Animation_Translucent

        val toast = XToast<XToast<*>>(activity)
        toast.setContentView(R.layout.g0)
        toast.setGravity(gravity) // 设置对齐方式
        toast.setAnimStyle(animStyle) // 设置显示和取消的动画
        toast.setOutsideTouchable(outTouchable) // 外部是否可以触摸
        toast.setText(R.id.aqp, title)
        toast.setText(R.id.akm, content)

                // With empty content the content view is hidden rather than shown with no text.
                if (content.isEmpty()) {
                    toast.setVisibility(R.id.akm, View.GONE)
                }

                // This forwarder reads `toastListener` at event time, so assigning or replacing
                // the listener later still takes effect.
                toast.setOnToastListener(object :XToast.OnToastListener{
                    override fun onShow(xToast: XToast<*>?) {
                        toastListener?.onShow(xToast)
                    }

                    override fun onDismiss(xToast: XToast<*>?) {
                        toastListener?.onDismiss(xToast)
                    }
                })
                when (type) {
            TYPE_NONE -> {
                toast.setVisibility(R.id.h8, View.VISIBLE)
                toast.setVisibility(R.id.i2, View.GONE)
                toast.setVisibility(R.id.hj,View.GONE)
                toast.setVisibility(R.id.at7,View.GONE)
                toast.setTextColor(R.id.and,getColorCompat(R.color.nb))
                // The background depends on layout direction. TYPE_SINGLE below uses the same two
                // drawables in the opposite order, on the right button instead.
                toast.setBackground(R.id.and, if(AppUtils.isRtlLayout()) R.drawable.a3s else R.drawable.a3q)
                toast.setText(R.id.and, leftButtonText)
                toast.setTextColor(R.id.api,getColorCompat(R.color.l0))
                toast.setBackground(R.id.api, null)
                toast.setText(R.id.api, rightButtonText)
            }
            // Unlike TYPE_NONE, only the right button is recolored here. The left button keeps the
            // color and background from the layout.
            TYPE_SINGLE -> {
                toast.setVisibility(R.id.h8, View.VISIBLE)
                toast.setVisibility(R.id.i2, View.GONE)
                toast.setVisibility(R.id.hj, View.GONE)
                toast.setVisibility(R.id.at7, View.GONE)
                toast.setText(R.id.and, leftButtonText)
                toast.setTextColor(R.id.api, getColorCompat(R.color.nb))
                toast.setBackground(R.id.api, if(AppUtils.isRtlLayout()) R.drawable.a3q else R.drawable.a3s)
                toast.setText(R.id.api, rightButtonText)
            }
            // Only R.id.i2 shows text, taken from `leftButtonText`; `rightButtonText` is not used.
            // A tap on it reports BUTTON_CENTER.
            TYPE_DOUBLE -> {
                toast.setVisibility(R.id.h8, View.GONE)
                toast.setVisibility(R.id.i2, View.VISIBLE)
                toast.setVisibility(R.id.hj, View.GONE)
                toast.setVisibility(R.id.at7, View.GONE)
                toast.setText(R.id.i2, leftButtonText)
                toast.setTextColor(R.id.i2, getColorCompat(R.color.l5))
            }
            // Sets no texts. It only keeps the icon for `show()`; if the lookup returns null,
            // `show()` skips the animation.
            TYPE_TRIPLE -> {
                toast.setVisibility(R.id.h8, View.GONE)
                toast.setVisibility(R.id.i2, View.GONE)
                toast.setVisibility(R.id.hj,View.VISIBLE)
                toast.setVisibility(R.id.at7, View.GONE)
                icon = toast.findViewById<ImageView>(R.id.vl)
            }
            // TYPE_QUAD and TYPE_CUSTOM show the same views and clear both backgrounds. They
            // differ only in the text colors.
            TYPE_QUAD -> {
                toast.setVisibility(R.id.h8, View.VISIBLE)
                toast.setVisibility(R.id.i2, View.GONE)
                toast.setVisibility(R.id.hj,View.GONE)
                toast.setVisibility(R.id.at7,View.VISIBLE)
                toast.setTextColor(R.id.and,getColorCompat(R.color.l5))
                toast.setBackground(R.id.and, null) // 设置按钮背景
                toast.setText(R.id.and, leftButtonText)
                toast.setTextColor(R.id.api,getColorCompat(R.color.l0))
                toast.setBackground(R.id.api, null) // 设置按钮背景
                toast.setText(R.id.api, rightButtonText)

            }
            TYPE_CUSTOM -> {
                toast.setVisibility(R.id.h8, View.VISIBLE)
                toast.setVisibility(R.id.i2, View.GONE)
                toast.setVisibility(R.id.hj,View.GONE)
                toast.setVisibility(R.id.at7,View.VISIBLE)
                toast.setTextColor(R.id.and,getColorCompat(R.color.l1))
                toast.setBackground(R.id.and, null) // 设置按钮背景
                toast.setText(R.id.and, leftButtonText)
                toast.setTextColor(R.id.api,getColorCompat(R.color.l1))
                toast.setBackground(R.id.api, null) // 设置按钮背景
                toast.setText(R.id.api, rightButtonText)
            }
            else -> {}
        }
        // 单击
        toast.setOnClickListener(R.id.i2, XToast.OnClickListener<View> { toast, view ->
            buttonListener?.onClick(view,BUTTON_CENTER)
            // Each button notifies buttonListener before calling cancel(), the same call dismiss()
            // makes, so a listener still sees the view attached.
            toast.cancel()
        })
        // 单击
        toast.setOnClickListener(R.id.and, XToast.OnClickListener<View> { toast, view ->
            buttonListener?.onClick(view,BUTTON_LEFT)
            toast.cancel()
        })

        toast.setOnClickListener(R.id.api, XToast.OnClickListener<View> { toast, view ->
            buttonListener?.onClick(view,BUTTON_RIGHT)
            toast.cancel()
        })
        // Assigned last, so `xtoast` is set only once the window is fully configured.
        xtoast = toast
    }


    /**
     * 设置内容边距
     * @param margin 边距值，单位为dp
     */
    fun setContentMargin(margin: Float) {
        // 获取内容容器ConstraintLayout
        val contentContainer = xtoast.findViewById<ConstraintLayout>(R.id.gz) ?: return
        
        // 获取当前布局参数
        val layoutParams = contentContainer.layoutParams
        
        // 确保布局参数类型正确
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // 应用新的边距值
            layoutParams.marginStart = dpToPx(margin)
            // Start and end get the same pixel value, converted separately on each call.
            layoutParams.marginEnd = dpToPx(margin)
            
            // 应用更新后的布局参数
            contentContainer.layoutParams = layoutParams
        }
    }
    
    /**
     * 将dp单位转换为像素
     * @param dp dp值
     * @return 像素值
     */
    fun dpToPx(dp: Float): Int {
        // Uses the application's display density rather than the activity's.
        val mainApplication = MainApplication.getInstance()
        val density = mainApplication.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest integer. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px. Negative values are truncated
        // toward zero: -10 dp gives -27.
        return (dp * density + 0.5f).toInt()
    }

    
    fun getColorCompat(id: Int):Int{
        // On API 23 and above this uses `Context.getColor`. Older versions fall back to
        // `Resources.getColor` without a theme.
        return if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            MainApplication.getInstance().getColor(id)
        } else {
            val resources = MainApplication.getInstance().resources
            resources.getColor(id)
        }
    }



    /**
     * 获取左侧按钮TextView
     * @return 左侧按钮的TextView
     */
    fun getLeftButton(): TextView? {
        // Looks the view up in the current `xtoast`. A reference taken before `reattach()` still
        // points into the replaced window.
        return xtoast.findViewById<TextView>(R.id.and)
    }
    
    /**
     * 获取右侧按钮TextView
     * @return 右侧按钮的TextView
     */
    fun getRightButton(): TextView? {
        return xtoast.findViewById<TextView>(R.id.api)
    }
    
    /**
     * 设置左侧按钮边距
     * @param margin 边距值，单位为dp
     */
    fun setLeftButtonMargin(margin: Float) {
        // Only the end margin of the left button changes. If the view is missing or its params are
        // not MarginLayoutParams, nothing happens.
        val button = xtoast.findViewById<StyledTextView>(R.id.and) ?: return
        val layoutParams = button.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.marginEnd = dpToPx(margin)
            button.layoutParams = layoutParams
        }
    }
    
    /**
     * 设置右侧按钮边距
     * @param margin 边距值，单位为dp
     */
    fun setRightButtonMargin(margin: Float) {
        // Mirrors `setLeftButtonMargin`, but sets the start margin of the right button instead.
        val button = xtoast.findViewById<StyledTextView>(R.id.api) ?: return
        val layoutParams = button.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.marginStart = dpToPx(margin)
            button.layoutParams = layoutParams
        }
    }

    /**
     * 获取标题TextView
     * @return 标题TextView
     */
    fun getTitleView(): TextView? {
        return xtoast.findViewById<TextView>(R.id.aqp)
    }
    
    /**
     * 获取弹窗是否正在显示
     * @return 弹窗是否正在显示
     */
    fun isShowing(): Boolean {
        return xtoast.isShow()
    }
    
    /**
     * 显示弹窗
     */
    fun show() {
        // A second show() while isShow() is true does nothing, so the icon animation is not
        // restarted.
        if(xtoast.isShow())  return

        xtoast.show()
        // 如果是TYPE_TRIPLE类型且icon存在，启动图标动画
        if (type == TYPE_TRIPLE && icon != null) {
            // The animation starts 100 ms after xtoast.show(); icon is read again inside the runnable, so a
            // reattach() in between animates whichever icon is current.
            icon!!.postDelayed({
                icon?.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.b4))
            }, 100)
        }
    }

    /**
     * Cancels the current window only. The object and its listeners stay usable, so `show()` can
     * be called again.
     */
    fun dismiss() {
        xtoast.cancel()
    }

    /**
     * 重新附加到新的Activity上下文
     * @param activity 新的Activity上下文
     */
    fun reattach(activity: Activity) {
        // Assigned before `builder()` so the new XToast is created on the new activity.
        this.activity = activity
        // The state must be read before `cancel()`, because afterwards the window no longer
        // reports itself as showing.
        val wasShowing = xtoast.isShow()
        if (wasShowing) xtoast.cancel()
        // `buttonListener` and `toastListener` are fields of this object, so the rebuilt window's
        // handlers reach the same listeners.
        builder()
        // The new window is not showing yet, so `show()` passes its guard. For TYPE_TRIPLE this
        // starts the icon animation again.
        if (wasShowing) show()
    }
}
