// Stand-in for the beauty/remote video renderer (an Agora mediaio texture-view sink) that the app names
// render.RemoteVideoRenderer: not the real library; written from the app's callers.
package render;

import android.content.Context;
import android.view.TextureView;

import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.MediaIO;

/** A TextureView handed to the engine as the sink of one remote stream; it draws no frames here. */
public class RemoteVideoRenderer extends TextureView implements IVideoSink {

    public RemoteVideoRenderer(Context context) {
        super(context);
    }

    /** sharedContext: the EGL context to share (none in the stand-in). */
    public void init(Object sharedContext) {
    }

    public void setBufferType(MediaIO.BufferType type) {
    }

    public void setPixelFormat(MediaIO.PixelFormat format) {
    }
}
