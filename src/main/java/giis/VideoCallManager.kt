/*
 * Holds one process-wide video engine and its local and remote texture views, all created once
 * when the singleton is first reached.
 */
package giis

import android.util.Log
import android.view.TextureView
import application.MainApplication
import com.km.vidmeet.R
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import app.util3.AppUtils

class VideoCallManager private constructor() {
    val tag: String = VideoCallManager::class.java.simpleName
    val WIDTH = 1280
    val HEIGHT = 720
    val FRAME_RATE = 30
    private lateinit var rtcEngine: RtcEngine
    private lateinit var localView: TextureView
    private lateinit var remoteView: TextureView
    /**
     * The JVM initialises this holder once, on first use, so only one manager and one engine are
     * built.
     */
    private object SingletonHolder {

        val instance = VideoCallManager()

    }

    companion object {

        @JvmStatic
        val instance: VideoCallManager = SingletonHolder.instance

    }

    init { initEngine() }

    private fun initEngine() {

        try {

            // The engine reports its events to eventHandler.
            rtcEngine = RtcEngine.create(AppUtils.getAppContext(),
                AppUtils.getAppContext().resources.getString(R.string.tc),
                eventHandler)

            localView = RtcEngine.CreateTextureView(MainApplication.getInstance())
            remoteView = RtcEngine.CreateTextureView(MainApplication.getInstance())

        } catch (e: Exception) {

            e.message

            // Any failure creating the engine or either view becomes a RuntimeException carrying
            // the stack trace, so reaching the instance fails outright.
            throw RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e)) // 初始化失败
        }
    }

    // Lazy, so the init block above, which runs before this line's initialiser, still hands the
    // engine a handler.
    val eventHandler: IRtcEngineEventHandler by lazy { RtcEventHandler() }

    private class RtcEventHandler : IRtcEngineEventHandler() {

    }

}
