// Stand-in for CardStackView (com.yuyakaido.android.cardstackview): not the real library; written from the app's callers.
package com.yuyakaido.android.cardstackview;

/** The side on which the cards under the top card peek out. */
public enum StackFrom {
    None, Top, Bottom
}
