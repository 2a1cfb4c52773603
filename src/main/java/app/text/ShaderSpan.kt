/*
 * Text span that paints its characters with a Compose shader brush. The shader is built only after
 * setShaderState supplies a size; until then updateDrawState applies only the alpha, so the size
 * must be set before drawing for the gradient to appear.
 */
package app.text

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.platform.setAlpha

class ShaderSpan(val brush: ShaderBrush, val alpha: Float) :
    CharacterStyle(), UpdateAppearance {

    private var shaderState: Size? = null

    fun getShaderState(): Size? {
        return shaderState
    }

    /**
     * 设置 Shader 状态
     */
    fun setShaderState(shaderState: Size?) {
        this.shaderState = shaderState
    }

    /**
     * 更新绘制状态
     */
    override fun updateDrawState(textPaint: TextPaint?) {
        if (textPaint != null) {
            val current = shaderState
            if (current != null) {
                textPaint.shader = brush.createShader(current)
            }
            // 无论是否有 Shader 状态都应用透明度
            textPaint.setAlpha(alpha)
        }
    }
}
