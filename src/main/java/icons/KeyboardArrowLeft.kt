/*
 * Builds a 24 by 24 filled black chevron that points left on IconSet.Filled, created on its first
 * read and then served from the _keyboardArrowLeft cache.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import iconset.IconSet

public val IconSet.Filled.KeyboardArrowLeft: ImageVector
    get() {
        if (_keyboardArrowLeft != null) {
            return _keyboardArrowLeft!!
        }
        val builder = ImageVector.Builder(
            "Filled.KeyboardArrowLeft",
            24.0f.dp, 24.0f.dp, 24.0f, 24.0f
        )
        val fillType = DefaultFillType
        val fill = SolidColor(Color.Black)
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Bevel
        val path = PathBuilder()
        // The outline runs (15.41,16.59), (10.83,12), (15.41,7.41), (14,6), (8,12), (14,18) and
        // back, so the tip sits at x 8.
        path.moveTo(15.41f, 16.59f)
        path.lineTo(10.83f, 12.0f)
        path.lineToRelative(4.58f, -4.59f)
        path.lineTo(14.0f, 6.0f)
        path.lineToRelative(-6.0f, 6.0f)
        path.lineToRelative(6.0f, 6.0f)
        path.lineToRelative(1.41f, -1.41f)
        path.close()
        // Builds the vector with black fill and no stroke brush, then caches it.
        _keyboardArrowLeft = builder.addPath(
            path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f,
            strokeCap, strokeJoin, 1.0f
        ).build()
        return _keyboardArrowLeft!!
    }

/**
 * Holds the built icon; it is null until KeyboardArrowLeft is first read.
 */
private var _keyboardArrowLeft: ImageVector? = null
