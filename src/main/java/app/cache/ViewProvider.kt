/*
 * Supplies a View on request, or null when none is available.
 */
package app.cache

import android.view.View

interface ViewProvider {
    fun getView(): View?
}
