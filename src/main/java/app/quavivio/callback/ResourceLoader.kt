/*
 * Loads a bitmap or text for a Resource and hands it to a callback, plus a batch load for lists.
 */
package app.quavivio.callback

import android.graphics.Bitmap
import com.tencent.qgame.animplayer.mix.Resource

interface ResourceLoader {

    fun loadBitmap(
        source: Resource,
        callback: (Bitmap) -> Unit
    )

    fun loadText(
        source: Resource,
        callback: (String) -> Unit
    )

    fun loadResources(sources: List<Resource>)
}
