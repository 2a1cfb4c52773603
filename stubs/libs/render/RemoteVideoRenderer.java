// Stand-in for the beauty/remote video renderer (an Agora mediaio texture-view sink) that the app names
// render.RemoteVideoRenderer: not the real library; written from the app's callers.
package render;

import android.content.Context;
import android.view.TextureView;

import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.MediaIO;

/** A TextureView that the engine keeps as the sink of one remote stream; it draws no frames here. */
public class RemoteVideoRenderer extends TextureView implements IVideoSink {

    private MediaIO.BufferType bufferType = MediaIO.BufferType.BYTE_BUFFER;
    private MediaIO.PixelFormat pixelFormat = MediaIO.PixelFormat.I420;

    public RemoteVideoRenderer(Context context) {
        super(context);
    }

    /** sharedContext: the EGL context to share (none in the stand-in). */
    public void init(Object sharedContext) {
    }

    public void setBufferType(MediaIO.BufferType type) {
        bufferType = type;
    }

    public void setPixelFormat(MediaIO.PixelFormat format) {
        pixelFormat = format;
    }

    @Override public boolean onInitialize() { return true; }
    @Override public boolean onStart() { return true; }
    @Override public void onStop() { }
    @Override public void onDispose() { }
    @Override public int getBufferType() { return bufferType.ordinal() + 1; }
    @Override public int getPixelFormat() { return pixelFormat.ordinal() + 1; }
}
