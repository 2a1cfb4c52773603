/*
 * Hosts a WebView that loads a URL passed in the intent, after filling the #ID#, #TOKEN# and
 * #LANG# placeholders from app state and appending an optional extra query part. Page load
 * callbacks report to WebPresenter, which toggles the loading animation, while titles from the
 * page replace the title bar text. Page scripts reach the app through WebJSInterface, registered
 * as "JSInterface", which opens chats, calls, links and app pages, posts bus events, and signs
 * request parameters only for pages on the loaded URL's host. The presenter calls back through
 * PageView to show popups or open the anchor profile.
 */
package dego;


import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.MvpActivity;
import app.call3.CallRouter;
import model2.CallInfo;
import app.chat.PrivateChatActivity;
import app.eventbus.RxEventManager;
import app.model.IxteRenResponse;
import app.call2.AppState;
import app.sign.Signer;
import app.stats.PageCodes;
import app.util3.AppConfig;
import app.util3.AppUtils;
import app.util3.DevicePermissionHelper;
import app.util3.JumpRouter;
import app.util3.LanguageManager;
import app.util3.LocaleUtils;
import app.util3.PopupDialogs;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import application.MainApplication;

public class WebActivity extends MvpActivity<WebPresenter> implements PageView {

    @BindView(R.id.av1)
    WebView webView;
    @BindView(R.id.aqp)
    TextView tvTitle;
    @BindView(R.id.afb)
    ConstraintLayout titleBar;
    @BindView(R.id.vl)
    SVGAImageView ivLoading;
    @BindView(R.id.ev)
    Button btnShare;

    /**
     * The requested URL after placeholder substitution and the optional query append; its host is
     * the reference for the getSign host check.
     */
    private String url;
    /**
     * Set from the anchor_center extra; switches the right-hand button between opening chat and
     * sharing, and picks its background drawable.
     */
    private boolean anchorCenter;
    /**
     * URL of the page most recently started; written on the UI thread in onPageStarted and read
     * from the JavaScript bridge thread, hence volatile.
     */
    private volatile String pageUrl;

    /**
     * True only when both URLs are known and the current page's host equals the loaded URL's host
     * ignoring case; a page on a different host, or a URI with no host such as a data URI, yields
     * false.
     */
    private boolean isPageFromLoadedHost() {
        // Reads the volatile field once so the null check and the parse see the same value.
        String current = pageUrl;
        if (current == null || url == null) {
            return false;
        }
        String host = Uri.parse(current).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * Called by the presenter when loading ends; it hides the loading animation.
     */
    @Override
    public void showLoading() {
        ivLoading.setVisibility(View.GONE);
    }

    /**
     * Called by the presenter when loading starts; it makes the loading animation visible.
     */
    @Override
    public void hideLoading() {
        ivLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the profile in shared app state, then reads it back and opens the anchor page in mode
     * 8 only if the stored value is non-null.
     */
    @Override
    public void showAnchorProfile(IxteRenResponse anchorProfile) {
        AppState.getInstance().setAnchorProfile(anchorProfile);
        IxteRenResponse profile = AppState.getInstance().getAnchorProfile();
        if (profile != null) {
            JumpRouter.openAnchorPage(this, 8, profile);

        }

    }

    /**
     * Only type 10316 is handled, and only while this activity is on top; the message must be a
     * String because it is cast for the text popup.
     */
    @Override
    public void onMessage(int messageType, Object message) {
        if (messageType == 10316) {
            if (AppUtils.isTopActivity(this, getClass().getName())) {
                PopupDialogs.showTextPopup(this, (String) message);
            }
        }
    }

    /**
     * Shows the logout popup only while this activity is on top, so an instance in the background
     * does not raise it.
     */
    @Override
    public void onSessionEnd() {
        if (AppUtils.isTopActivity(this, getClass().getName())) {
            PopupDialogs.showLogoutPopup(this);
        }
    }

    /**
     * Builds the final URL, configures the WebView and starts loading; when the url extra is null
     * or empty it finishes and returns before any WebView setup.
     */
    @Override
    public void init() {
        url = getIntent().getStringExtra("extra_urls");
        anchorCenter = getIntent().getBooleanExtra("anchor_center", false);
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }

        // Every occurrence of a placeholder is replaced; #ID# takes the current user id from
        // AppState.
        if (url.contains("#ID#")) {
            url = url.replaceAll("#ID#", String.valueOf(AppState.getInstance().getUid()));
        }

        // Without a token, #TOKEN# stays in the URL unchanged.
        if (url.contains("#TOKEN#")) {
            if (AppState.getInstance().getToken() != null) {
                url = url.replaceAll("#TOKEN#", AppState.getInstance().getToken());
            }
        }


        // The language comes from a localized string resource, overridden to "zh" when that
        // resource gives "en" but the app context language is "zh"; e.g. resource "en" with
        // context "zh" fills zh, while resource "en" with context "fr" keeps en.
        if (url.contains("#LANG#")) {

            String lang =LanguageManager.getInstance().getString(R.string.a0o);
            if ("en".equals(lang)&& "zh".equals(LocaleUtils.getContextLanguage(application.MainApplication.getInstance())))
                lang = "zh";
            url = url.replaceAll("#LANG#", lang);
        }
        // An intent title is shown first; a non-empty page title later replaces it.
        String title = getIntent().getStringExtra("extra_title");
        if (title != null) {
            tvTitle.setText(title);
        }


        // Shows the loading animation before the first page request.
        getPresenter().onPageLoading();

        webView.setWebViewClient(new WebViewClient() {

            // Records the page URL for the getSign host check before scripts on the new page can
            // call the bridge.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            // Finishing, request errors, HTTP errors and SSL errors all end in onPageLoaded, so
            // the loading animation is hidden however the load ends.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getPresenter().onPageLoaded();
            }

            // This overload also fires for subresource failures, so the animation can hide before
            // the main page has finished.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                getPresenter().onPageLoaded();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                getPresenter().onPageLoaded();
            }

            // The default SSL error handling is kept; the only change is that the loading
            // animation is hidden.
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                getPresenter().onPageLoaded();
            }
        });

        // Every override but onReceivedTitle only delegates to the default behavior.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                return super.onJsAlert(webView, url, message, result);
            }

            @Override
            public boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult result) {
                return super.onJsBeforeUnload(webView, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
                return super.onJsConfirm(webView, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(webView, url, message, defaultValue, result);
            }

            @Override
            public boolean onJsTimeout() {
                return super.onJsTimeout();
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
            }

            // Empty titles are ignored and keep the previous text; a title ending in ".mp4", e.g.
            // "clip.mp4", blanks the title bar instead of showing the file name.
            @Override
            public void onReceivedTitle(WebView webView, String title) {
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


        // Exposes WebJSInterface to page scripts as JSInterface; onDestroy removes it under the
        // same name.
        webView.addJavascriptInterface(new WebJSInterface(), "JSInterface");
        webView.setDrawingCacheEnabled(true);
        // Cookies are accepted globally, and third-party cookies are accepted for this WebView as
        // well.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setBlockNetworkImage(false);
        // Appends the app identity suffix built by userAgentSuffix to the default user agent.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + userAgentSuffix());
        webView.getSettings().setUseWideViewPort(true);
        // The extra query part is appended after placeholder substitution, so placeholders inside
        // it stay untouched; e.g. url "page?a=1" with "tab=2" gives "page?a=1&tab=2", while url
        // "page" gives "page?tab=2".
        String jumpPage = getIntent().getStringExtra("anchor_center_page");
        if (jumpPage != null && jumpPage.length() > 0) {
            if (url.contains("?")) {
                url = url + "&" + jumpPage;
            } else {
                url = url + "?" + jumpPage;
            }
        }
        webView.loadUrl(url);
        // Hands the same view and URL to JSHookAop after loading starts.
        JSHookAop.loadUrl(webView, url);
        // Registers this activity with CallRouter; onDestroy clears the registration.
        CallRouter.getInstance().setCurrentActivity(this);

        // The button background follows the same anchorCenter switch as its click handling.
        btnShare.setBackgroundResource(anchorCenter ? R.drawable.oz : R.drawable.ua);

    }


    /**
     * Builds the user agent suffix: a leading space, a fixed prefix ending in the SDK level, then
     * the package name and app version name; e.g. SDK 33 gives
     * "..._33,bundleId=<package>,version=<version name>".
     */
    public static String userAgentSuffix() {
        String fmt = " VMeet_ANDROID_%d,bundleId=%s,version=%s";
        return String.format(fmt, Build.VERSION.SDK_INT, MainApplication.getInstance().getPackageName(), DevicePermissionHelper.getAppVersionName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fv;
    }

    /**
     * Clears the CallRouter registration made in init, then removes the bridge and destroys the
     * WebView before the base class teardown runs.
     */
    @Override
    protected void onDestroy() {
        CallRouter.getInstance().setCurrentActivity(null);
        if (webView != null) {
            webView.removeJavascriptInterface("JSInterface");
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Reloads the current page each time the activity returns to the foreground, so the page is
     * refreshed after returning from the chats, calls or other screens it opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        webView.reload();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Share button: with anchorCenter it opens chat, otherwise a share chooser with fixed text.
     * Back button: steps back through WebView history and finishes only when no history remains.
     */
    @OnClick(value = {R.id.dv, R.id.ev})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ev:
                if (anchorCenter) {
                    AppConfig.openChatActivity(this);
                } else {
                    startActivity(Intent.createChooser(AppUtils.shareText(getString(R.string.vq)), getString(R.string.ts)));
                }
                break;
            case R.id.dv:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Methods here are invoked by page scripts through the JSInterface bridge; the WebView runs
     * them on a background thread, not the UI thread.
     */
    public class WebJSInterface {

        /**
         * Opens a private chat with the given user id, passed to the chat screen as a string
         * extra.
         */
        @JavascriptInterface
        public void message(int uid) {
            Intent intent = new Intent(WebActivity.this, PrivateChatActivity.class);
            intent.putExtra("extra_uid", "" + uid);
            startActivity(intent);
        }

        /**
         * Opens a private chat with the fixed id 10001.
         */
        @JavascriptInterface
        public void assistant() {
            Intent intent = new Intent(WebActivity.this, PrivateChatActivity.class);
            intent.putExtra("extra_uid", "10001");
            startActivity(intent);
        }

        /**
         * Sets the action code before starting a call of chat type 0 to the given user.
         */
        @JavascriptInterface
        public void call(int uid) {
            PageCodes.actionCode = "1012";
            JumpRouter.startCallWithInfo(WebActivity.this, new CallInfo().setUid(uid).setChatType(0));
        }

        /**
         * Hands the parsed URI to whichever app handles ACTION_VIEW for it.
         */
        @JavascriptInterface
        public void openBowser(String url) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

        /**
         * Finishes all other activities, then posts event 10606 with payload 0.
         */
        @JavascriptInterface
        public void goToCallHistory() {
            MainApplication.getInstance().finishOtherActivities();
            RxEventManager.getInstance().post(10606, 0);
        }

        /**
         * Finishes this page first, then posts event 10604 with payload 0.
         */
        @JavascriptInterface
        public void imMessage() {
            finish();
            RxEventManager.getInstance().post(10604, 0);
        }

        /**
         * Finishes this page first, then posts event 10341 with payload -1.
         */
        @JavascriptInterface
        public void hotClub() {
            WebActivity.this.finish();
            RxEventManager.getInstance().post(10341, -1);
        }

        /**
         * Copies the text as plain clip data and shows a localized toast; a null argument becomes
         * the text "null" through the concatenation.
         */
        @JavascriptInterface
        public void copy(String copy) {
            ClipboardManager cm2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", copy + "");
            cm2.setPrimaryClip(mClipData);
            ToastUtil.showNormalToast(AppUtils.getAppContext(), LanguageManager.getInstance().getString(R.string.sh));
        }

        /**
         * Opens the anchor page in mode 7 with the profile already cached in AppState, without
         * fetching it; withdraw fetches first.
         */
        @JavascriptInterface
        public void exchange() {
            JumpRouter.openAnchorPage(WebActivity.this, 7, AppState.getInstance().getAnchorProfile());
        }

        /**
         * Returns null unless the current page is on the loaded URL's host, and also for invalid
         * JSON. Otherwise it copies the object's keys and string values in iteration order, signs
         * them with the current time in seconds and returns a JSON text holding the sign and the
         * timestamp.
         */
        @JavascriptInterface
        public String getSign(String originParams) {
            if (!isPageFromLoadedHost()) {
                return null;
            }
            try {
                JSONObject jsObj = new JSONObject(originParams);
                Iterator<?> keys = jsObj.keys();
                if (keys != null) {
                    LinkedHashMap<String, String> resMap = new LinkedHashMap<>();
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        // getString turns numbers and booleans into text, e.g. {"n":5} maps n to
                        // "5".
                        String value = jsObj.getString(key);
                        if (!resMap.containsKey(key)) {
                            resMap.put(key, value);
                        }
                    }
                    // Seconds, not milliseconds: e.g. 1700000000123 ms gives "1700000000".
                    String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                    Signer signer = new Signer();
                    String sign = signer.signParams(MainApplication.getInstance(), resMap, timestamp);
                    // Result shape: {"sign":"<sign>", "timestamp":"<seconds>"}, returned as a
                    // string for the page to parse.
                    return "{\"sign\":\"" + sign + "\", \"timestamp\":\"" + timestamp + "\"}";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Answers "1" when a method declared in this class has the given name ignoring case, else
         * "0"; e.g. "COPY" gives "1", "share" gives "0", and a null key gives "0".
         */
        @JavascriptInterface
        public String isSupported(String key) {
            Class<WebJSInterface> clazz = WebJSInterface.class;
            Method[] methods = clazz.getDeclaredMethods();
            boolean isSupported = false;
            for (Method method : methods) {
                String methodName = method.getName();
                if (methodName.equalsIgnoreCase(key)) isSupported = true;
            }
            return isSupported ? "1" : "0";
        }

        /**
         * Asks the presenter to fetch the anchor profile; on success showAnchorProfile opens the
         * anchor page in mode 8.
         */
        @JavascriptInterface
        public void withdraw() {
            getPresenter().loadAnchorData();
        }

        /**
         * Null or empty links are ignored; all others go to JumpRouter for in-app navigation.
         */
        @JavascriptInterface
        public void jumpAppPage(String link) {
            if (link != null && link.length() > 0) {
                JumpRouter.openJumpLink(link, WebActivity.this);
            }
        }

        /**
         * Shares the title and the URL as one text, separated by a newline, through a system
         * chooser.
         */
        @JavascriptInterface
        public void shareLinked(String title, String url) {
            Intent intent = AppUtils.shareText(title + "\n" + url);
            startActivity(Intent.createChooser(intent, WebActivity.this.getLocalizedString(R.string.ts)));

        }
    }

}
