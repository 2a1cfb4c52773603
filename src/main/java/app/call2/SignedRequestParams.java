/*
 * Holds a request payload: the parameter map, the request time as a string, and the signature, set
 * either through the three-argument constructor or through the setters. No signing or checking
 * happens here, and the map is stored by reference, not copied.
 */
package app.call2;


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

    /**
     * Leaves all three fields null until the setters are called.
     */
    public SignedRequestParams() {
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getSign() {
        return sign;
    }

    public void setParams(Map<String, Object> paramsMap) {
        this.params = paramsMap;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public SignedRequestParams(Map<String, Object> paramsMap, String requestTime, String sign) {
        this.params = paramsMap;
        this.requestTime = requestTime;
        this.sign = sign;
    }
}
