package app.quavivio.callback

import android.graphics.Bitmap
import com.tencent.qgame.animplayer.mix.i_2

interface ResourceLoader {

    /**
     * The bitmap arrives through the callback rather than as a return value.
     */
    fun loadBitmap(
        source: i_2,
        callback: (Bitmap) -> Unit
    )

    fun loadText(
        source: i_2,
        callback: (String) -> Unit
    )

    fun loadResources(sources: List<i_2>)
}
