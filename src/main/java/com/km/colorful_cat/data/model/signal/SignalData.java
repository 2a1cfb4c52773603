/*
 * Carrier for one signal message: an int method code with its method_name, a callbackType, and the
 * payload kept as raw text in json rather than as a typed object.
 */
package com.km.colorful_cat.data.model.signal;

public class SignalData {

    private int callbackType;
    private String json;
    private int method;
    private String method_name;

    public int getCallbackType() {
        return callbackType;
    }

    public String getJson() {
        return json;
    }

    public int getMethod() {
        return method;
    }

    public String getMethod_name() {
        return method_name;
    }

    public void setCallbackType(int callbackType) {
        this.callbackType = callbackType;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setMethod_name(String method_name) {
        this.method_name = method_name;
    }
}
