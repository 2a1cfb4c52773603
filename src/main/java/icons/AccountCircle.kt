/*
 * Builds a 24 by 24 filled black icon on IconSet.Filled: a circle holding a head and a shoulder
 * shape. The getter creates the ImageVector on its first read, caches it in _accountCircle, and
 * returns the cached instance on every later read.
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

public val IconSet.Filled.AccountCircle: ImageVector
    get() {
        // A cached vector returns at once and skips the path work.
        if (_accountCircle != null) {
            return _accountCircle!!
        }
        val builder = ImageVector.Builder(
            "Filled.AccountCircle",
            24.0f.dp, 24.0f.dp, 24.0f, 24.0f
        )
        val fillType = DefaultFillType
        val fill = SolidColor(Color.Black)
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Bevel
        val path = PathBuilder()
        // Outer circle of radius 10 centred at (12,12), drawn as four curves from the top point
        // (12,2).
        path.moveTo(12.0f, 2.0f)
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
        path.close()
        // Head: a circle of radius 3.5 centred at (12,9.5).
        path.moveTo(12.0f, 6.0f)
        path.curveToRelative(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f)
        path.reflectiveCurveTo(13.93f, 13.0f, 12.0f, 13.0f)
        path.reflectiveCurveToRelative(-3.5f, -1.57f, -3.5f, -3.5f)
        path.reflectiveCurveTo(10.07f, 6.0f, 12.0f, 6.0f)
        path.close()
        // Shoulders: a shape from (12,20) up to a peak at (12,15), which stays inside the outer
        // circle.
        path.moveTo(12.0f, 20.0f)
        path.curveToRelative(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f)
        path.curveTo(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f)
        path.reflectiveCurveToRelative(4.45f, 0.8f, 6.14f, 2.12f)
        path.curveTo(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f)
        path.close()
        // Builds the vector with black fill and no stroke brush, then caches it.
        _accountCircle = builder.addPath(
            path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f,
            strokeCap, strokeJoin, 1.0f
        ).build()
        return _accountCircle!!
    }

/**
 * Holds the built icon; it is null until AccountCircle is first read.
 */
private var _accountCircle: ImageVector? = null
