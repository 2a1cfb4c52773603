/*
 * Carries the data a dialog is shown with; callers set the fields and read them back unchanged.
 */
package app.call2;

import java.io.Serializable;

/**
 * Serializable holder for dialog display data.
 */
public class DialogInfo implements Serializable {
    private String avatar;
    private int dialogType;
    /**
     * Starts as an empty string, so getFromPage returns "" rather than null unless setFromPage is
     * given null.
     */
    private String fromPage="";
    private int isSigned;

    public String getAvatar() {
        return avatar;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getFromPage() {
        return fromPage;
    }

    public int getIsSigned() {
        return isSigned;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setIsSigned(int isSigned) {
        this.isSigned = isSigned;
    }
}
