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
 * Built on first access and cached in _accountBox, so later reads return the same instance.
 */
public val IconSet.Filled.AccountBox: c_2
    get() {
        if (_accountBox != null) {
            return _accountBox!!
        }
        // The name string matches the property name.
        val builder = c_2.a_2(
            "Filled.AccountBox",
            h_2.g(24.0f), h_2.g(24.0f), 24.0f, 24.0f, 0L, 0, 96, null
        )
        val fillType = s_2.c()
        val fill = n4_2(l2_2.b.a(), null)
        val strokeCap = p4_2.b.a()
        val strokeJoin = q4_2.b.a()
        val path = e_2()
        path.l(19.0f, 3.0f)
        path.h(5.0f)
        path.e(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
        path.u(14.0f)
        path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.i(14.0f)
        path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.t(5.0f)
        path.e(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f)
        path.d()
        path.l(12.0f, 6.0f)
        path.f(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f)
        path.f(0.0f, 1.93f, -1.57f, 3.5f, -3.5f, 3.5f)
        path.q(-3.5f, -1.57f, -3.5f, -3.5f)
        path.e(8.5f, 7.57f, 10.07f, 6.0f, 12.0f, 6.0f)
        path.d()
        path.l(19.0f, 19.0f)
        path.h(5.0f)
        path.u(-0.23f)
        path.f(0.0f, -0.62f, 0.28f, -1.2f, 0.76f, -1.58f)
        path.e(7.47f, 15.82f, 9.64f, 15.0f, 12.0f, 15.0f)
        path.q(4.53f, 0.82f, 6.24f, 2.19f)
        path.f(0.48f, 0.38f, 0.76f, 0.97f, 0.76f, 1.58f)
        path.t(19.0f)
        path.d()
        // Stored before returning, so the three path sections above are built only while the cache
        // is null.
        _accountBox = c_2.a_2.d(
            builder, path.g(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f,
            strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null
        ).f()
        return _accountBox!!
    }

private var _accountBox: c_2? = null
