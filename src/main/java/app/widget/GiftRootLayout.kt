/*
 * LinearLayout subclass with no added behavior; each constructor forwards its nullable context,
 * attributes and style to LinearLayout unchanged.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class GiftRootLayout : LinearLayout {
	constructor(context: Context?) : super(context)
	constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
	constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
