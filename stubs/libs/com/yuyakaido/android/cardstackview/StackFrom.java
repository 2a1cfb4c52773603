package com.yuyakaido.android.cardstackview;

/** Stand-in for CardStackView's StackFrom (not served): which edge the cards behind the top one peek from. */
public enum StackFrom {
    None, Top, Bottom, Left, Right
}
