/*
 * SwipeRefreshLayout subclass with no added behavior, offering only the code and XML-inflation
 * constructors.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * @desc SwipeRefreshLayout
 */
class RefreshLayout : SwipeRefreshLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
