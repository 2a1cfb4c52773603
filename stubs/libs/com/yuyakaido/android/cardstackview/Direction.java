package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

/** Stand-in for CardStackView's Direction (not served): the swipe directions. */
public enum Direction {
    Left, Right, Top, Bottom;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
    public static final List<Direction> VERTICAL = Arrays.asList(Top, Bottom);
    public static final List<Direction> FREEDOM = Arrays.asList(values());
}
