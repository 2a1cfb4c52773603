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
 * Built on first access and cached in _accountCircle, so later reads return the same instance.
 */
public val IconSet.Filled.AccountCircle: c_2
    get() {
        if (_accountCircle != null) {
            return _accountCircle!!
        }
        // The name string matches the property name.
        val builder = c_2.a_2(
            "Filled.AccountCircle",
            h_2.g(24.0f), h_2.g(24.0f), 24.0f, 24.0f, 0L, 0, 96, null
        )
        val fillType = s_2.c()
        val fill = n4_2(l2_2.b.a(), null)
        val strokeCap = p4_2.b.a()
        val strokeJoin = q4_2.b.a()
        val path = e_2()
        path.l(12.0f, 2.0f)
        path.e(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.q(4.48f, 10.0f, 10.0f, 10.0f)
        path.q(10.0f, -4.48f, 10.0f, -10.0f)
        path.p(17.52f, 2.0f, 12.0f, 2.0f)
        path.d()
        path.l(12.0f, 6.0f)
        path.f(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f)
        path.p(13.93f, 13.0f, 12.0f, 13.0f)
        path.q(-3.5f, -1.57f, -3.5f, -3.5f)
        path.p(10.07f, 6.0f, 12.0f, 6.0f)
        path.d()
        path.l(12.0f, 20.0f)
        path.f(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f)
        path.e(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f)
        path.q(4.45f, 0.8f, 6.14f, 2.12f)
        path.e(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f)
        path.d()
        // Stored before returning, so the three path sections above are built only while the cache
        // is null.
        _accountCircle = c_2.a_2.d(
            builder, path.g(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f,
            strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null
        ).f()
        return _accountCircle!!
    }

private var _accountCircle: c_2? = null
