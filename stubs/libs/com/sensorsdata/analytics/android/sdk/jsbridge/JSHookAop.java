// Stand-in for Sensors Analytics SDK (com.sensorsdata.analytics.android): not the real library; written from the app's callers.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;
import android.webkit.WebView;

/** Woven in place of webView.loadUrl(url): loads the URL on the view (android or X5 web view). */
public class JSHookAop {
    public static void loadUrl(View webView, String url) {
        if (webView == null) return;
        if (webView instanceof WebView) { ((WebView) webView).loadUrl(url); return; }
        try {
            webView.getClass().getMethod("loadUrl", String.class).invoke(webView, url);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
