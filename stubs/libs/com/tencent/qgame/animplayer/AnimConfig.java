// Stand-in for VAP (com.tencent.qgame.animplayer): not the real library; written from the app's callers.
package com.tencent.qgame.animplayer;

/** The header of a VAP animation (size, frame rate, frame count); the stand-in reads none. */
public class AnimConfig {
}
