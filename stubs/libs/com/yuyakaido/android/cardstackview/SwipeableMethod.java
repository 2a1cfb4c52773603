// Stand-in for CardStackView (com.yuyakaido.android.cardstackview): not the real library; written from the app's callers.
package com.yuyakaido.android.cardstackview;

/** How cards leave: by swipe() (automatic) and by dragging (manual). */
public enum SwipeableMethod {
    AutomaticAndManual
}
