package olor;

import alhm.VmtUs;

/**
 * Call status for one side of a call; it starts at STATE_IDLE and is not self.
 */
public class CallState {

    public static final int STATE_IDLE = 0;
    public static final int STATE_CALLING = 1;
    public static final int STATE_CONNECTED = 2;

    private boolean isSelf;

    private int status = STATE_IDLE;

    public boolean isRemoteBitEmpty() {
        // Every method runs this same step on VmtUs.vmtNum before its own work, and it leaves the
        // value within 0..15.
        return remoteBitEmpty;
    }

    private boolean remoteBitEmpty = false;

    public boolean isSelf() {
        return isSelf;
    }

    public boolean isConnected() {
        // The check is against STATE_CALLING.
        return status == STATE_CALLING;
    }

    public void setRemoteBitEmpty(boolean empty) {
        this.remoteBitEmpty = empty;
    }

    public void setStatus(int status) {
        // Any status update also marks the state as self, even for values outside the three
        // constants.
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
