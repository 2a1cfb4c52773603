// Stand-in for XPopup (com.lxj.xpopup): not the real library; written from the app's callers.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.widget.ImageView;

/** A plain ImageView (no zoom gestures). */
public class PhotoView extends ImageView {
    public PhotoView(Context context) { super(context); }
}
