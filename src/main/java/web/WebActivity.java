/*
 * Shows a web page inside the app, locked to portrait with the screen kept on. onCreate binds the
 * views, sets the title and shows a loading animation. It then installs a client that hides the
 * animation when the main page finishes or fails, enables first- and third-party cookies, allows
 * mixed content, and loads the URL from the intent extras. Both the close button and the back key
 * finish the activity.
 */
package web;


import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.util3.StatusBarHelper;

/**
 * web html
 */
public class WebActivity extends AppCompatActivity {

	/**
	 * ButterKnife.bind fills these fields in onCreate; they stay null until that call and again
	 * after the binding is cleared.
	 */
	@BindView(R.id.av1)
	WebView webView;
	@BindView(R.id.aqp)
	TextView tvTitle;
	@BindView(R.id.afb)
	ConstraintLayout titleBar;
	@BindView(R.id.vl)
	SVGAImageView ivLoading;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.fk);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Must come after setContentView, because the views are looked up in the inflated layout.
		ButterKnife.bind(this);

		StatusBarHelper.initImmersionBarWithTitle(this, true, titleBar);

		Intent intent = getIntent();
		// Both extras are used as is with no fallback, so a missing extra_urls reaches loadUrl as
		// null, and a missing title leaves the text empty.
		String url = intent.getStringExtra("extra_urls");
		String title = intent.getStringExtra("extra_title");
		tvTitle.setText(title);

		// Shown before loading starts, and hidden again on finish or on a main-frame error callback
		// below, so it cannot stay visible after a failed load.
		ivLoading.setVisibility(View.VISIBLE);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				ivLoading.setVisibility(View.GONE);

				System.out.println("page finish" + url);
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				// Only main-frame failures hide the animation; a failing image or script does not,
				// because the page itself may still load.
				if (request.isForMainFrame()) {
					ivLoading.setVisibility(View.GONE);
				}
			}


			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
				super.onReceivedHttpError(view, request, errorResponse);
				if (request.isForMainFrame()) {
					ivLoading.setVisibility(View.GONE);
				}
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				super.onReceivedSslError(view, handler, error);
				// The default handler cancels the request, so the animation is hidden here with no
				// main-frame check.
				ivLoading.setVisibility(View.GONE);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				// Returning false keeps every link navigation inside this WebView instead of
				// handing it to another app.
				return false;
			}

		});

		webView.setWebChromeClient(new WebChromeClient() {
		});
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.setAcceptThirdPartyCookies(webView, true);
		WebSettings settings = webView.getSettings();
		// Lets a secure page load some insecure subresources under the WebView's compatibility
		// rules.
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		webView.loadUrl(url);
		// Passes the same URL to the analytics SDK's hook after the WebView's own load call.
		JSHookAop.loadUrl(webView, url);
	}

	@OnClick(R.id.dv)
	public void onViewClicked() {
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back never steps through the page's history, because the WebView is never asked whether
		// it can go back; the activity simply closes.
		super.onBackPressed();
		finish();
	}
}
