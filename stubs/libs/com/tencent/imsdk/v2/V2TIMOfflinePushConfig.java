// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    private final String token;
    public V2TIMOfflinePushConfig(long businessID, String token) { this(businessID, token, false); }
    public V2TIMOfflinePushConfig(long businessID, String token, boolean isTPNSToken) { this.token = token; }
    public String getToken() { return token; }
}
