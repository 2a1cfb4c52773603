package app.call2;

import app.runtime.RuntimeState;

import java.util.Map;

/**
 * 带签名的请求参数
 */
public class SignedRequestParams {
    /**
     * 实际请求参数
     */
    private Map<String, Object> params;
    /**
     * 请求时间
     */
    private String requestTime;
    /**
     * 签名
     */
    private String sign;

    public SignedRequestParams() {
    }

    public Map<String, Object> getParams() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return params;
    }

    public String getRequestTime() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return requestTime;
    }

    public String getSign() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return sign;
    }

    public void setParams(Map<String, Object> paramsMap) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.params = paramsMap;
    }

    public void setRequestTime(String requestTime) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.requestTime = requestTime;
    }

    public void setSign(String sign) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.sign = sign;
    }

    public SignedRequestParams(Map<String, Object> paramsMap, String requestTime, String sign) {
        this.params = paramsMap;
        this.requestTime = requestTime;
        this.sign = sign;
    }
}
