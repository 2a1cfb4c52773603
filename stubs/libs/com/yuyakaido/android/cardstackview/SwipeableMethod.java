// Stand-in for CardStackView (com.yuyakaido.android.cardstackview): not the real library; written from the app's callers.
package com.yuyakaido.android.cardstackview;

/** Whether cards leave by swipe() (automatic), by dragging (manual), both or neither. */
public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None;

    boolean canSwipeAutomatically() {
        return this == AutomaticAndManual || this == Automatic;
    }

    boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
