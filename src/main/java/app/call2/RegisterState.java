/*
 * Steps of the sign-up flow, saved under sp_register_state; the values run -1, 0, then 2 through 5.
 */
package app.call2;

public enum RegisterState {
    INIT(-1),
    START(0),
    UPLOAD_U_INFO(2),
    AVATAR(3),
    FINISH(4),
    GO_MAIN(5);
    private final int value;
    RegisterState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
