// Stand-in for Compose text's alpha helper (not public in the served ui-text 1.1.1): not the real library;
// written from its caller, app.text.ShaderSpan.
package androidx.compose.ui.text.platform

import android.text.TextPaint
import kotlin.math.roundToInt

/** Sets the paint's alpha from a 0..1 fraction; NaN leaves the paint as it is. */
fun TextPaint.setAlpha(alpha: Float) {
    if (!alpha.isNaN()) {
        setAlpha((alpha.coerceIn(0f, 1f) * 255).roundToInt())
    }
}
