/*
 * Holds one integer resource constant for the app name, in nested a_2.
 */
package com.tencent.qgame.quavivio;

public final class n_2 {

    private n_2() {
    }

    public static final class a_2 {
        public static final int app_name = 2131951929;

        private a_2() {
        }
    }
}
