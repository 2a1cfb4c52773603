// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): not the real library; written from the app's callers.
package com.opensource.svgaplayer;

/**
 * A parsed animation. This stand-in does not decode the SVGA format: it keeps the source name and its
 * size in bytes and plays a fixed number of frames (frames / fps).
 */
public class SVGAVideoEntity {
    private final String source;
    private final int byteCount;
    private int frames = 30;
    private int fps = 30;

    public SVGAVideoEntity(String source, int byteCount) {
        this.source = source;
        this.byteCount = byteCount;
    }

    public String getSource() { return source; }
    public int getByteCount() { return byteCount; }
    public int getFrames() { return frames; }
    public void setFrames(int frames) { this.frames = Math.max(1, frames); }
    public int getFPS() { return fps; }
    public void setFPS(int fps) { this.fps = Math.max(1, fps); }
}
