/*
 * Serializable value holder describing a call dialog: an avatar, the page it came from, a dialog
 * type and a sign state. canAccess in UserSession reads its isSigned, where the values -1, 0 and 1
 * change the outcome. fromPage starts as an empty string, not null.
 */
package com.km.colorful_cat.data.local;

import java.io.Serializable;

public class CallDialogInfo implements Serializable {
    private String avatar;
    private String fromPage = "";
    private int dialogType;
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
