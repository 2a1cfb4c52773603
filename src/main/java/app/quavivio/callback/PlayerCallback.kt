/*
 * Receives playback start, stop, failure, finish and per-frame events; isConfigSupported accepts
 * every configuration unless overridden.
 */
package app.quavivio.callback

import com.tencent.qgame.animplayer.AnimConfig

interface PlayerCallback {

    fun onStart()

    fun onStop()

    fun onFailed(errorType: Int, errorMsg: String?)

    fun onFinish()

    fun onFrame(frameIndex: Int, frame: AnimConfig?)

    fun isConfigSupported(config: AnimConfig): Boolean {
        return true
    }
}
