/*
 * ConstraintLayout subclass that adds no behavior; its three constructors pass context, attributes
 * and default style straight to ConstraintLayout.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * @desc 根布局
 */
class RootLayout : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
