/*
 * Builds a 24 by 24 filled black icon on IconSet.Filled: a rounded square holding a round head and
 * a shoulder shape. The getter creates the ImageVector on its first read, caches it, and returns
 * that same instance on every later read.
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

public val IconSet.Filled.AccountBox: ImageVector
    get() {
        // After the first build, _accountBox is non-null, so every later read skips the path work.
        if (_accountBox != null) {
            return _accountBox!!
        }
        val builder = ImageVector.Builder(
            "Filled.AccountBox",
            24.0f.dp, 24.0f.dp, 24.0f, 24.0f
        )
        val fillType = DefaultFillType
        val fill = SolidColor(Color.Black)
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Bevel
        val path = PathBuilder()
        // Outer square from (3,3) to (21,21), with corners of radius 2 drawn as curves.
        path.moveTo(19.0f, 3.0f)
        path.horizontalLineTo(5.0f)
        path.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
        path.verticalLineToRelative(14.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.horizontalLineToRelative(14.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.verticalLineTo(5.0f)
        path.curveTo(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f)
        path.close()
        // Head: a circle of radius 3.5 centred at (12,9.5), traced from the top point (12,6).
        path.moveTo(12.0f, 6.0f)
        path.curveToRelative(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f)
        path.curveToRelative(0.0f, 1.93f, -1.57f, 3.5f, -3.5f, 3.5f)
        path.reflectiveCurveToRelative(-3.5f, -1.57f, -3.5f, -3.5f)
        path.curveTo(8.5f, 7.57f, 10.07f, 6.0f, 12.0f, 6.0f)
        path.close()
        // Shoulders: a flat bottom edge at y 19 from x 5 to 19, which curves up to a peak at
        // (12,15).
        path.moveTo(19.0f, 19.0f)
        path.horizontalLineTo(5.0f)
        path.verticalLineToRelative(-0.23f)
        path.curveToRelative(0.0f, -0.62f, 0.28f, -1.2f, 0.76f, -1.58f)
        path.curveTo(7.47f, 15.82f, 9.64f, 15.0f, 12.0f, 15.0f)
        path.reflectiveCurveToRelative(4.53f, 0.82f, 6.24f, 2.19f)
        path.curveToRelative(0.48f, 0.38f, 0.76f, 0.97f, 0.76f, 1.58f)
        path.verticalLineTo(19.0f)
        path.close()
        // Adds the nodes with black fill, full alpha, no stroke brush and width 1, then builds and
        // caches the result.
        _accountBox = builder.addPath(
            path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f,
            strokeCap, strokeJoin, 1.0f
        ).build()
        return _accountBox!!
    }

/**
 * Holds the built icon; it is null until AccountBox is first read.
 */
private var _accountBox: ImageVector? = null
