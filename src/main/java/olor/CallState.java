/*
 * Holds a call's status code, one of the three constants, plus two flags that callers set and
 * read; the presenter receives it as an event-bus payload and passes it on to the view's
 * setCallState.
 */
package olor;

public class CallState {

    public static final int STATE_IDLE = 0;
    public static final int STATE_CALLING = 1;
    public static final int STATE_CONNECTED = 2;

    private boolean isSelf;

    private int status = STATE_IDLE;

    public boolean isRemoteBitEmpty() {
        return remoteBitEmpty;
    }

    private boolean remoteBitEmpty = false;

    public boolean isSelf() {
        return isSelf;
    }

    public boolean isConnected() {
        return status == STATE_CALLING;
    }

    public void setRemoteBitEmpty(boolean empty) {
        this.remoteBitEmpty = empty;
    }

    /**
     * Any status change also sets isSelf to true, and nothing in this class sets it back to false.
     */
    public void setStatus(int status) {
        this.status = status;
        this.isSelf = true;
    }

    @Override
    public String toString() {
        return "TUJD{" +
                "status=" + status +
                ", isSelf=" + isSelf +
                ", isRemoteBitEmpty=" + remoteBitEmpty+
                '}';
    }
}
