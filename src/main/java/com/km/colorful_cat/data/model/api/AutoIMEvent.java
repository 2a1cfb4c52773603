/*
 * Describes one IM callback, with a numeric method, a name read from method_name and a type read
 * from callback_type. It implements Serializable so it can be written out with Java serialization.
 * Fields stay 0 or null when their keys are absent.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AutoIMEvent implements Serializable {

    private int method;
    @SerializedName("method_name")
    private String methodName;
    @SerializedName("callback_type")
    private int type;


    public int getMethod() {
        return method;
    }

    public String getMethodName() {
        return methodName;
    }

    public int getType() {
        return type;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
