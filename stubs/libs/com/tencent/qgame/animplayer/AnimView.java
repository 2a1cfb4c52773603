// Stand-in for VAP (com.tencent.qgame.animplayer): not the real library; written from the app's callers.
// No VAP decoding: playing a file draws nothing.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

public class AnimView extends FrameLayout {

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startPlay(File file) {
    }
}
