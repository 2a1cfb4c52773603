/*
 * Builds a 24 by 24 filled black chevron that points right on IconSet.Filled, created on its first
 * read and then served from the _keyboardArrowRight cache.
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

public val IconSet.Filled.KeyboardArrowRight: ImageVector
    get() {
        if (_keyboardArrowRight != null) {
            return _keyboardArrowRight!!
        }
        val builder = ImageVector.Builder(
            "Filled.KeyboardArrowRight",
            24.0f.dp, 24.0f.dp, 24.0f, 24.0f
        )
        val fillType = DefaultFillType
        val fill = SolidColor(Color.Black)
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Bevel
        val path = PathBuilder()
        // The outline runs (8.59,16.59), (13.17,12), (8.59,7.41), (10,6), (16,12), (10,18) and
        // back, so the tip sits at x 16.
        path.moveTo(8.59f, 16.59f)
        path.lineTo(13.17f, 12.0f)
        path.lineTo(8.59f, 7.41f)
        path.lineTo(10.0f, 6.0f)
        path.lineToRelative(6.0f, 6.0f)
        path.lineToRelative(-6.0f, 6.0f)
        path.lineToRelative(-1.41f, -1.41f)
        path.close()
        // Builds the vector with black fill and no stroke brush, then caches it.
        _keyboardArrowRight = builder.addPath(
            path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f,
            strokeCap, strokeJoin, 1.0f
        ).build()
        return _keyboardArrowRight!!
    }

/**
 * Holds the built icon; it is null until KeyboardArrowRight is first read.
 */
private var _keyboardArrowRight: ImageVector? = null
