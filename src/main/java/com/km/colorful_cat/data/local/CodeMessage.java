/*
 * Mutable record of a status, a numeric code and a message, all set by the single constructor and
 * changeable afterwards through setters. Nothing is validated, so the message may be null.
 */
package com.km.colorful_cat.data.local;

public class CodeMessage {
    private int status;
    private int code;
    private String message;

    public CodeMessage(int status, int code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
