package app.match4;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a bridge call. method is an int code and method_name a separate string key, both
 * kept as sent.
 */
public class JsBridgeCall {
    @SerializedName("callbackType")
    private int callbackType;
    /**
     * json holds nested JSON as a plain string; this class does not parse it.
     */
    @SerializedName("json")
    private String json;
    @SerializedName("method")
    private int method;
    /**
     * The wire key uses an underscore while the field is camel case; the annotation maps one to
     * the other.
     */
    @SerializedName("method_name")
    private String methodName;

    public int getCallbackType() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return callbackType;
    }

    public String getJson() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return json;
    }

    public int getMethod() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return method;
    }

    public String getMethodName() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return methodName;
    }

    public void setCallbackType(int callbackType) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.callbackType = callbackType;
    }

    public void setJson(String json) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.json = json;
    }

    public void setMethod(int method) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.method = method;
    }

    public void setMethodName(String methodName) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.methodName = methodName;
    }
}
