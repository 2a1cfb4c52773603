/*
 * Shows a web page whose address arrives in the launching intent, after filling in placeholders
 * for the user id, token and language, and exposes a JavaScript bridge the page can use to close
 * the screen, start calls or chats, copy text, open a browser or get a request signature. The
 * loading animation follows the presenter: init asks it for onPageLoading, and the page-finish and
 * error callbacks call onPageLoaded. pageUrl is written when each page starts and read by the
 * bridge, so getSign only answers pages on the same host as the loaded address. The activity
 * registers itself with CallPopupManager in init and clears that registration in onDestroy.
 */
package com.km.colorful_cat.ui.webview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.network.config.AppConfig;
import com.km.colorful_cat.ui.chat.message.MessageChatActivity;
import com.km.colorful_cat.ui.chat.one2one.calling.single.CallPopupManager;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.DeviceSettings;
import com.km.colorful_cat.utils.LocaleUtils;
import com.km.colorful_cat.utils.PopupHelper;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.sign.Signer;

public class WebActivity extends BaseActivity<WebPresenter> implements WebPageView {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_bar)
    ConstraintLayout titleBar;
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;
    @BindView(R.id.btn_share)
    Button btnShare;

    /**
     * The address after placeholder substitution; it is also the reference host for getSign.
     */
    private String url;
    /**
     * Chooses the share button icon and whether that button opens message chat instead of the
     * share chooser.
     */
    private boolean anchorCenter;
    /**
     * Written on page start and read by the JavaScript bridge methods, which may run on a
     * different thread than the WebView callbacks, so it is volatile.
     */
    private volatile String pageUrl;

    /**
     * Compares the host of the current page with the host of the loaded address, ignoring letter
     * case, so hosts that differ only in case still match. It returns false before any page has
     * started, when either address is null, or when the current page has no host.
     */
    private boolean isPageFromLoadedHost() {
        String current = pageUrl;
        if (current == null || url == null) {
            return false;
        }
        String host = Uri.parse(current).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * With SDK level 30 the suffix starts " VMeet_ANDROID_30,bundleId=". The leading space lets it
     * be appended directly to the default user agent in init.
     */
    public static String getUserAgentSuffix() {
        return String.format(" VMeet_ANDROID_%d,bundleId=%s,version=%s", Build.VERSION.SDK_INT,
                VMeetApp.getInstance().getPackageName(), DeviceSettings.getAppVersionName());
    }

    // called when the page has finished loading: hides the loading animation
    @Override
    public void showLoading() {
        ivLoading.setVisibility(View.GONE);
    }

    // called when the page starts loading: shows the loading animation
    @Override
    public void hideLoading() {
        ivLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the profile in the session, reads it back, and opens the diamonds screen with code 8
     * only if the session then holds a non-null profile. This is the end of the withdraw path that
     * starts at the bridge's withdraw and passes through the presenter's loadProfile.
     */
    @Override
    public void updateProfile(AnchorProfile profile) {
        UserSession.getInstance().setAnchorProfile(profile);
        AnchorProfile anchorProfile = UserSession.getInstance().getAnchorProfile();
        if (anchorProfile != null) {
            CallLauncher.openAnchorDiamonds(this, 8, anchorProfile);
        }
    }

    /**
     * Only event 10316 is handled, and its data must be a String. The popup is shown only while
     * this activity is on top.
     */
    @Override
    public void handleEvent(int event, Object data) {
        if (event == 10316) {
            if (AppUtils.isActivityOnTop(this, getClass().getName())) {
                PopupHelper.showUserBusyPopup(this, (String) data);
            }
        }
    }

    /**
     * The presenter calls this for bus event 10306; it shows the no-answer popup, and only while
     * this activity is on top.
     */
    @Override
    public void share() {
        if (AppUtils.isActivityOnTop(this, getClass().getName())) {
            PopupHelper.showNoAnswerPopup(this);
        }
    }

    /**
     * Reads the intent extras, builds the final address and configures the WebView before loading
     * it.
     */
    @Override
    public void init() {
        url = getIntent().getStringExtra("extra_urls");
        anchorCenter = getIntent().getBooleanExtra("anchor_center", false);

        // Returning right after finish keeps the rest of the setup from running without an
        // address.
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }

        // replaceAll changes every occurrence of the placeholder; "#ID#" holds no regex
        // metacharacters, so it matches literally.
        if (url.contains("#ID#")) {
            url = url.replaceAll("#ID#", String.valueOf(UserSession.getInstance().getUserId()));
        }
        // With no token in the session, the "#TOKEN#" placeholder stays in the address unchanged.
        if (url.contains("#TOKEN#")) {
            if (UserSession.getInstance().getToken() != null) {
                url = url.replaceAll("#TOKEN#", UserSession.getInstance().getToken());
            }
        }
        // The language comes from the app's own string resource, except when that is "en" and the
        // system language is "zh"; then "zh" is used. Example: an English resource on a
        // Chinese-language device yields "zh".
        if (url.contains("#LANG#")) {
            String language = ValuesUtils.getInstance().getString(R.string.lang);
            if ("en".equals(language)) {
                String systemLanguage = LocaleUtils.getLanguage(VMeetApp.getInstance());
                if ("zh".equals(systemLanguage)) {
                    language = "zh";
                }
            }
            url = url.replaceAll("#LANG#", language);
        }

        // The title from the intent is shown until the page reports a non-empty title of its own.
        String title = getIntent().getStringExtra("extra_title");
        if (title != null) {
            tvTitle.setText(title);
        }

        // onPageLoading leads to hideLoading, which makes the animation visible before the load
        // begins.
        getPresenter().onPageLoading();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                // Remembers the address of every page that starts, including pages reached by
                // following links, for the host check in getSign.
                pageUrl = s;
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                // The finish callback and all three error callbacks call onPageLoaded, so the
                // animation is hidden even when loading fails. Repeated calls only set the view to
                // GONE again.
                getPresenter().onPageLoaded();
                System.out.println("page finish" + s);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                getPresenter().onPageLoaded();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                getPresenter().onPageLoaded();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler,
                                           SslError sslError) {
                super.onReceivedSslError(view, sslErrorHandler, sslError);
                getPresenter().onPageLoaded();
            }

            // Returning false lets the WebView load each navigation itself, so links stay in this
            // screen and still pass through onPageStarted.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView webView, String url, String message,
                                     JsResult jsResult) {

                return super.onJsAlert(webView, url, message, jsResult);
            }

            @Override
            public boolean onJsBeforeUnload(WebView webView, String url, String message,
                                            JsResult jsResult) {

                return super.onJsBeforeUnload(webView, url, message, jsResult);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message,
                                       JsResult jsResult) {

                return super.onJsConfirm(webView, url, message, jsResult);
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message,
                                      String defaultValue, JsPromptResult jsPromptResult) {

                return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
            }

            @Override
            public boolean onJsTimeout() {

                return super.onJsTimeout();
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {

                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                // Empty titles are ignored, and titles ending in ".mp4" blank the title bar
                // instead of showing the file name.
                if (!TextUtils.isEmpty(title)) {

                    super.onReceivedTitle(webView, title);
                    if (title.endsWith(".mp4")) {
                        tvTitle.setText("");
                    } else {
                        tvTitle.setText(title);
                    }
                }
            }
        });

        // Page script reaches the bridge as "JSInterface"; onDestroy removes it again under the
        // same name.
        webView.addJavascriptInterface(new WebJsBridge(), "JSInterface");
        webView.setDrawingCacheEnabled(true);

        // Cookies are accepted. The third-party cookie setting is applied only on API 21 and
        // above, where that call exists.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setBlockNetworkImage(false);
        // Appending the suffix lets pages identify the app, its package and its version from the
        // user agent.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + getUserAgentSuffix());
        webView.loadUrl(url);
        // The analytics helper receives the same final address that was loaded.
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        // Makes this activity the host for call popups until onDestroy clears it.
        CallPopupManager.getInstance().setActivity(this);
        btnShare.setBackgroundResource(anchorCenter ? R.drawable.hostcenter_service_icon : R.drawable.icon_web_share);
    }

    @Override
    protected void onDestroy() {
        // The popup manager's reference is cleared first, so it holds no destroyed activity.
        CallPopupManager.getInstance().setActivity(null);
        if (webView != null) {
            // The bridge is removed before the WebView is destroyed.
            webView.removeJavascriptInterface("JSInterface");
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the page every time the screen resumes, so changes made elsewhere in the app
        // show up when the user returns.
        webView.reload();
    }

    @OnClick({R.id.btn_back, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Back walks the WebView history first and closes the screen only when there is no
                // earlier page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.btn_share:
                // In anchor-center mode the button opens message chat and returns, skipping the
                // share chooser.
                if (anchorCenter) {
                    AppConstants.openMessageChat(WebActivity.this);
                    return;
                }
                Intent intent = AppUtils.createShareTextIntent(getString(R.string.content_share_app));
                startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    public class WebJsBridge{

        @JavascriptInterface//打开IM消息页，关闭web
        public void imMessage() {
            // Closes the screen and then sends event 10604 with data 0 for other listeners.
            WebActivity.this.finish();
            EventTracker.getInstance().send(10604,0);
        }

        @JavascriptInterface
        public void hotClub() {
            WebActivity.this.finish();
            // Closes the screen and then sends event 10341 with data -1.
            EventTracker.getInstance().send(10341,-1);
        }

        /**
         * Returns "1" if any method declared on this class has the given name, ignoring case, and
         * "0" otherwise. For example, "getsign" gives "1", and a null name matches nothing, so it
         * gives "0".
         */
        @JavascriptInterface
        public String isSupported(String strMassgaeInfo){
            String strResult = "0";
            Method[] methods = (WebActivity.WebJsBridge.class.getDeclaredMethods());
            for(Method method : methods){
                if(method.getName().equalsIgnoreCase(strMassgaeInfo)){
                    strResult =  "1";
                    break;
                }
            }
            return strResult;
        }

        @JavascriptInterface//支持uid参数点击web调用普通语音视频通话
        public void call(int uid) {
            // Sets the global channel code before starting a video chat with the given uid, empty
            // strings and 0.
            AppConfig.channelCode = "1012";
            CallLauncher.startVideoChat(WebActivity.this, uid, "", "", "", 0);
        }

        @JavascriptInterface//支持uid参数点击web调用普通文本对话
        public void message(int uid) {
            Intent intent = new Intent(WebActivity.this, MessageChatActivity.class);
            // The uid is passed to the chat screen as a string extra.
            intent.putExtra("extra_uid", "" + uid);
            startActivity(intent);
        }

        @JavascriptInterface
        public void copy(String text) {
            ((ClipboardManager) WebActivity.this.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("Label", "" + text));
            ToastUtil.showNormalToast(AppUtils.getApp(), R.string.Copied);
        }

        @JavascriptInterface
        public void assistant(){
            Intent intent = new Intent(WebActivity.this, MessageChatActivity.class);
            // Opens chat with the fixed uid 10001.
            intent.putExtra("extra_uid", "10001");
            startActivity(intent);
        }

        @JavascriptInterface
        public void exchange(){
            // Opens the diamonds screen with code 7 and whatever profile the session currently
            // holds, which may be null.
            CallLauncher.openAnchorDiamonds(WebActivity.this, 7, UserSession.getInstance().getAnchorProfile());
        }

        @JavascriptInterface
        public String getSign(String json){
            if (!isPageFromLoadedHost()) {
                return null;
            }
            try {
                JSONObject object = new JSONObject(json);
                Iterator<String> it = object.keys();
                if(it == null){
                    return null;
                }
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                while (it.hasNext()){
                    String key = it.next();
                    // getString turns numbers and booleans into their string form, so every value
                    // is signed as text.
                    String value = object.getString(key);
                    if(!map.containsKey(key)){
                        map.put(key, value);
                    }
                }
                String timeStamp = String.valueOf(System.currentTimeMillis()/1000);
                String secret = new Signer().signParams(VMeetApp.getInstance(), map, timeStamp);
                // Built by concatenation, so both fields come out as quoted JSON strings.
                String json_data = "{\"sign\":"+"\""+secret+"\""+", \"timestamp\":"+"\""+ timeStamp+"\""+"}";
                return  json_data;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @JavascriptInterface//提现
        public void withdraw(){
            // Only starts the profile request; the result comes back through the presenter to
            // updateProfile, which opens the diamonds screen.
            getPresenter().loadProfile();
        }

        @JavascriptInterface//打开浏览器
        public void openBowser(String url){
            // Hands the given address to whatever app handles viewing it, leaving this screen open
            // underneath.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

    }
}
