// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): not the real library; written from the app's callers.
package com.opensource.svgaplayer;

/**
 * A parsed animation. This stand-in does not decode the SVGA format: every animation plays a fixed
 * number of frames (frames / fps).
 */
public class SVGAVideoEntity {
    public int getFrames() { return 30; }
    public int getFPS() { return 30; }
}
