package app.quavivio.callback

import com.tencent.qgame.animplayer.mix.i_2

interface ResourceCallback {
    /**
     * Called when the resource for source is ready.
     */
    fun onResourceReady(source: i_2)
}
