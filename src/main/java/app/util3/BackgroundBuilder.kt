/*
 * Builds a background for one View and assigns it, through chained calls that each return the same
 * builder. The companion factory binds the view first. After that, callers take one of three
 * paths: set a single GradientDrawable, fill a StateListDrawable through initStateList, addState
 * and applyStateBackground, or collect drawables and wrap them with applyLayers before setting
 * insets. Gradient directions and corner radii are mirrored when AppUtils reports a right-to-left
 * layout. The state list and the layer drawable exist only after their setup step, so calls must
 * keep these orders.
 */
package app.util3

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View

class BackgroundBuilder {
    /**
     * Set only by the factory's create; because it is lateinit, any method that reads it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var mView: View
    /**
     * Uninitialized until initStateList runs, so addState and applyStateBackground must come after
     * that call.
     */
    private lateinit var backgroundDrawables: StateListDrawable
    /**
     * Filled by addViewBackground; applyLayers copies it into an array, so items added later do
     * not reach a LayerDrawable already built.
     */
    private val drawables = ArrayList<Drawable>()
    /**
     * Null until applyLayers runs, and setLayerInset does nothing while it is null.
     */
    private var layerDrawable: LayerDrawable? = null

    fun addState(
        colors: IntArray?,
        orientation: GradientDrawable.Orientation?,
        solid: Int,
        radius: Float,
        strokeWidth: Int,
        strokeColor: Int,
        stateFlag: Int
    ): BackgroundBuilder {
        val gd = createGradientDrawable(colors, orientation, solid, radius, strokeWidth, strokeColor)
        // Each call adds a spec with a single state; StateListDrawable uses the first entry whose
        // spec matches, so the order of addState calls sets priority.
        backgroundDrawables.addState(intArrayOf(stateFlag), gd)
        return this
    }

    fun addViewBackground(): BackgroundBuilder {
        // Adds the view's current background, so calling it after a gradient setter puts that
        // gradient into the layer list.
        drawables.add(mView.background)
        return this
    }

    fun applyLayers(): BackgroundBuilder {
        layerDrawable = LayerDrawable(drawables.toTypedArray())
        mView.background = layerDrawable
        return this
    }

    fun createGradientDrawable(
        colors: IntArray?,
        orientation: GradientDrawable.Orientation?,
        solid: Int,
        radius: Float,
        strokeWidth: Int,
        strokeColor: Int
    ): GradientDrawable {
        val gd = GradientDrawable()
        // With null colors the solid value fills the shape and the orientation argument is
        // ignored.
        if (colors == null) {
            gd.setColor(solid)
        } else {
            var outOrientation = orientation
            // Mirror the gradient direction for right-to-left layouts
            if (outOrientation != null && AppUtils.isRtlLayout()) {
                // TOP_BOTTOM and BOTTOM_TOP fall to the empty else branch and stay as given; for
                // example, LEFT_RIGHT in a right-to-left layout becomes RIGHT_LEFT.
                when (outOrientation) {
                    GradientDrawable.Orientation.LEFT_RIGHT -> outOrientation = GradientDrawable.Orientation.RIGHT_LEFT
                    GradientDrawable.Orientation.RIGHT_LEFT -> outOrientation = GradientDrawable.Orientation.LEFT_RIGHT
                    GradientDrawable.Orientation.BL_TR -> outOrientation = GradientDrawable.Orientation.BR_TL
                    GradientDrawable.Orientation.BR_TL -> outOrientation = GradientDrawable.Orientation.BL_TR
                    GradientDrawable.Orientation.TR_BL -> outOrientation = GradientDrawable.Orientation.TL_BR
                    GradientDrawable.Orientation.TL_BR -> outOrientation = GradientDrawable.Orientation.TR_BL
                    else -> {}
                }
            }
            gd.setOrientation(outOrientation)
            gd.setColors(colors)
            gd.setGradientType(GradientDrawable.LINEAR_GRADIENT)
        }
        gd.setCornerRadius(radius)
        // solidShape reaches this line with stroke width 0 and stroke color 0.
        gd.setStroke(strokeWidth, strokeColor)
        return gd
    }

    fun createGradientWithOffsets(
        colors: IntArray?,
        offsets: FloatArray,
        orientation: GradientDrawable.Orientation?,
        solid: Int,
        radius: Float,
        strokeWidth: Int,
        strokeColor: Int
    ): GradientDrawable {
        val gd = GradientDrawable()
        if (colors == null) {
            gd.setColor(solid)
        } else {
            var outOrientation = orientation
            // Mirror the gradient direction for right-to-left layouts
            if (outOrientation != null && AppUtils.isRtlLayout()) {
                when (outOrientation) {
                    GradientDrawable.Orientation.LEFT_RIGHT -> outOrientation = GradientDrawable.Orientation.RIGHT_LEFT
                    GradientDrawable.Orientation.RIGHT_LEFT -> outOrientation = GradientDrawable.Orientation.LEFT_RIGHT
                    GradientDrawable.Orientation.BL_TR -> outOrientation = GradientDrawable.Orientation.BR_TL
                    GradientDrawable.Orientation.BR_TL -> outOrientation = GradientDrawable.Orientation.BL_TR
                    GradientDrawable.Orientation.TR_BL -> outOrientation = GradientDrawable.Orientation.TL_BR
                    GradientDrawable.Orientation.TL_BR -> outOrientation = GradientDrawable.Orientation.TR_BL
                    else -> {}
                }
            }
            gd.setOrientation(outOrientation)
            // From API 29, each offset gives the position of the matching color along the
            // gradient; on older versions the offsets are not used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                gd.setColors(colors, offsets)
            } else {
                gd.setColors(colors)
                // Older platforms cannot take stop positions. Gradient center fractions are relative
                // to the bounds. Here that is 28% across the width and halfway down.
                gd.setGradientCenter(0.28f, 0.5f)
            }
            gd.setGradientType(GradientDrawable.LINEAR_GRADIENT)
        }
        gd.setCornerRadius(radius)
        gd.setStroke(strokeWidth, strokeColor)
        return gd
    }

    /**
     * Creates a new list, so states added before a repeated call are dropped.
     */
    fun initStateList(): BackgroundBuilder {
        backgroundDrawables = StateListDrawable()
        return this
    }

    fun solidShape(solid: Int, radius: Float): BackgroundBuilder {
        return solidWithStroke(solid, radius, 0, 0)
    }

    fun solidWithStroke(solid: Int, radius: Float, strokeWidth: Int, strokeColor: Int): BackgroundBuilder {
        return gradientBackground(null, null, solid, radius, strokeWidth, strokeColor)
    }

    fun gradientBackground(
        colors: IntArray?,
        orientation: GradientDrawable.Orientation?,
        solid: Int,
        radius: Float,
        strokeWidth: Int,
        strokeColor: Int
    ): BackgroundBuilder {
        // Replaces the view's background; setCornerRadii later casts this drawable.
        mView.background = createGradientDrawable(colors, orientation, solid, radius, strokeWidth, strokeColor)
        return this
    }

    fun gradientBackgroundWithOffsets(
        colors: IntArray?,
        offsets: FloatArray,
        orientation: GradientDrawable.Orientation?,
        solid: Int,
        radius: Float,
        strokeWidth: Int,
        strokeColor: Int
    ): BackgroundBuilder {
        mView.background = createGradientWithOffsets(colors, offsets, orientation, solid, radius, strokeWidth, strokeColor)
        return this
    }

    fun setLayerInset(index: Int, effectL: Int, effectT: Int, effectR: Int, effectB: Int): BackgroundBuilder {
        // The index counts positions in the drawables list as it was when applyLayers ran.
        layerDrawable?.setLayerInset(index, effectL, effectT, effectR, effectB)
        return this
    }

    fun applyStateBackground(): BackgroundBuilder {
        mView.background = backgroundDrawables
        return this
    }

    /**
     * The view's background must already be a GradientDrawable, as set by the solid or gradient
     * setters; any other background makes the cast throw ClassCastException. The array passed on
     * holds x and y radius pairs for the top-left, top-right, bottom-right and bottom-left
     * corners, in that order.
     */
    fun setCornerRadii(radiusTL: Float, radiusTR: Float, radiusBL: Float, radiusBR: Float): BackgroundBuilder {
        var tl = radiusTL
        var tr = radiusTR
        var bl = radiusBL
        var br = radiusBR
        // Swap left and right corners for right-to-left layouts
        if (AppUtils.isRtlLayout()) {
            val topTemp = tr
            tr = tl
            tl = topTemp
            val bottomTemp = br
            br = bl
            bl = bottomTemp
        }
        (mView.background as GradientDrawable).setCornerRadii(floatArrayOf(tl, tl, tr, tr, br, br, bl, bl))
        return this
    }

    companion object Factory {
        // Java callers reach the factory as BackgroundBuilder.factory and name create with/of too.
        @JvmField
        val factory: Factory = this

        /**
         * with, of and create all return a new builder bound to the given view; with and of only
         * delegate to create.
         */
        fun with(view: View): BackgroundBuilder = create(view)

        fun of(view: View): BackgroundBuilder = create(view)

        fun create(view: View): BackgroundBuilder {
            val builder = BackgroundBuilder()
            builder.mView = view
            return builder
        }
    }
}
