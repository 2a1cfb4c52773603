// Stand-in for VAP (com.tencent.qgame.animplayer): not the real library; written from the app's callers.
package com.tencent.qgame.animplayer.mix;

/** A mixed-in resource of an animation (an image or a text that the app fetches by tag). */
public class Resource {
}
