package icons

import androidx.compose.ui.graphics.l2_2
import androidx.compose.ui.graphics.n4_2
import androidx.compose.ui.graphics.p4_2
import androidx.compose.ui.graphics.q4_2
import androidx.compose.ui.graphics.vector.c_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.vector.s_2
import androidx.compose.ui.unit.h_2
import iconset.IconSet

/**
 * Built on first access and cached in _keyboardArrowLeft, so later reads return the same instance.
 */
public val IconSet.Filled.KeyboardArrowLeft: c_2
    get() {
        if (_keyboardArrowLeft != null) {
            return _keyboardArrowLeft!!
        }
        // The name string matches the property name.
        val builder = c_2.a_2(
            "Filled.KeyboardArrowLeft",
            h_2.g(24.0f), h_2.g(24.0f), 24.0f, 24.0f, 0L, 0, 96, null
        )
        val fillType = s_2.c()
        val fill = n4_2(l2_2.b.a(), null)
        val strokeCap = p4_2.b.a()
        val strokeJoin = q4_2.b.a()
        val path = e_2()
        path.l(15.41f, 16.59f)
        path.j(10.83f, 12.0f)
        path.k(4.58f, -4.59f)
        path.j(14.0f, 6.0f)
        path.k(-6.0f, 6.0f)
        path.k(6.0f, 6.0f)
        path.k(1.41f, -1.41f)
        path.d()
        // Stored before returning, so the build only runs while the cache is still null.
        _keyboardArrowLeft = c_2.a_2.d(
            builder, path.g(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f,
            strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null
        ).f()
        return _keyboardArrowLeft!!
    }

private var _keyboardArrowLeft: c_2? = null
