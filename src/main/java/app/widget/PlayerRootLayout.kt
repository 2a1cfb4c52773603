/*
 * RelativeLayout subclass adding no behavior of its own; its three constructors hand context,
 * attributes and default style attribute directly to RelativeLayout.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class PlayerRootLayout : RelativeLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

}
