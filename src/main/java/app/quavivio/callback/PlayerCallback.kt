package app.quavivio.callback

import com.tencent.qgame.animplayer.a_2

interface PlayerCallback {

    fun onStart()

    fun onStop()

    fun onFailed(errorType: Int, errorMsg: String?)

    fun onFinish()

    fun onFrame(frameIndex: Int, frame: a_2?)

    /**
     * The default accepts every config; override it to reject some.
     */
    fun isConfigSupported(config: a_2): Boolean {
        return true
    }
}
