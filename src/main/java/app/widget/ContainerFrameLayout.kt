/*
 * Plain FrameLayout subclass adding no behavior; its three constructors pass context, attributes
 * and default style straight to FrameLayout.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ContainerFrameLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
