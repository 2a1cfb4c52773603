/*
 * Describes one call with four JSON fields, read or written by Gson. The method number and the
 * method_name string are kept side by side.
 */
package app.match4;


import com.google.gson.annotations.SerializedName;

public class JsBridgeCall {
    @SerializedName("callbackType")
    private int callbackType;
    @SerializedName("json")
    private String json;
    @SerializedName("method")
    private int method;
    @SerializedName("method_name")
    private String methodName;

    public int getCallbackType() {
        return callbackType;
    }

    public String getJson() {
        return json;
    }

    public int getMethod() {
        return method;
    }

    public String getMethodName() {
        return methodName;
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

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
