/*
 * Ordered initialization steps, each carrying an integer code; the codes run -1, 0, then 2 through
 * 5, skipping 1.
 */
package com.km.colorful_cat.data.local;

public enum InitState {
    INIT(-1),
    START(0),
    UPLOAD_U_INFO(2),
    AVATAR(3),
    FINISH(4),
    GO_MAIN(5);
    private final int state;
    InitState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
