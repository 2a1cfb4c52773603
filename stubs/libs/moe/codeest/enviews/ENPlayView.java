// Stand-in for ENViews (moe.codeest.enviews): not the real library; written from the app's callers (only the type is named, by ViewBindings and their layouts).
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A round play/pause button view (the stand-in draws nothing of its own). */
public class ENPlayView extends View {

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
