package app.call2;

import app.runtime.RuntimeState;

import java.io.Serializable;

/**
 * Serializable holder for dialog display data. Every getter and setter also clears all but the low
 * four bits of the shared RuntimeState.flags.
 */
public class DialogInfo implements Serializable {
    private String avatar;
    private int dialogType;
    /**
     * Starts as an empty string rather than null, but setFromPage can still store null.
     */
    private String fromPage="";
    private int isSigned;

    public String getAvatar() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return avatar;
    }

    public int getDialogType() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return dialogType;
    }

    public String getFromPage() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return fromPage;
    }

    public int getIsSigned() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return isSigned;
    }

    public void setAvatar(String avatar) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.avatar = avatar;
    }

    public void setDialogType(int dialogType) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.dialogType = dialogType;
    }

    public void setFromPage(String fromPage) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.fromPage = fromPage;
    }

    public void setIsSigned(int isSigned) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.isSigned = isSigned;
    }
}
