/*
 * Single-method listener told when a Resource is ready.
 */
package app.quavivio.callback

import com.tencent.qgame.animplayer.mix.Resource

interface ResourceCallback {
    fun onResourceReady(source: Resource)
}
