// Stand-in for Agora RTC SDK 3.x (io.agora.rtc): not the real library; written from the app's callers.
package io.agora.rtc;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
