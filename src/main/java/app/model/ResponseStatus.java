/*
 * Holds the status part of a response, an error string and an int code; getError and getMessage
 * return the same string.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import application.MainApplication;

public class ResponseStatus implements Serializable {
    @SerializedName("error")
    private String error;
    @SerializedName("code")
    private int code;

    public int getCode() {
        // This side effect runs on every read of a 4004 code; Gson sets the field directly and
        // toString reads it directly, so neither shows the dialog.
        if (code == 4004) {
            MainApplication.getInstance().showPendingDialog();
        }
        return this.code;
    }

    /** The same message under the field's own name (GooglePayManager reads status.error). */
    public String getError() {
        return this.error;
    }

    public String getMessage() {
        return this.error;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(String error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "FDWD{" +
                "error='" + this.error + '\'' +
                ", code=" + this.code +
                '}';
    }
}
