/*
 * Shows a web page whose URL and title come from the intent extras "extra_urls" and "extra_title",
 * in a portrait screen that stays on and has a title bar. ButterKnife fills the view fields before
 * any of them is used. An SVGA loading view is shown before the load starts and is hidden by the
 * WebView client when the page finishes or fails. On such errors the network_err string
 * is also passed to ToastUtil.showNormalToast. The back button and the system back both close the activity.
 */
package com.km.colorful_cat.ui.policy;

import android.content.pm.ActivityInfo;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PolicyActivity extends AppCompatActivity {

    /**
     * These fields are filled by PolicyActivity_ViewBinding when ButterKnife.bind runs, and they
     * are null before that.
     */
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_bar)
    ConstraintLayout titleBar;
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The orientation is fixed before the layout is set, so the content is always inflated in
        // portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_policy);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // This must run after setContentView so the bound ids exist in the window. It must also
        // run before the title bar and the title view are used on the following lines.
        ButterKnife.bind(this);
        StatusBarUtils.setupTitleBar(this, true, titleBar);

        // Neither extra is checked. A missing title reaches setText as null.
        String urls = getIntent().getStringExtra("extra_urls");
        String title = getIntent().getStringExtra("extra_title");
        tvTitle.setText(title);

        // The loader is made visible before the client is attached. The callbacks below hide it
        // again, so it stays on screen only until the page finishes or fails.
        ivLoading.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClient() {
            // Returning false lets this WebView load every link itself, so navigation stays inside
            // this screen.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ivLoading.setVisibility(View.GONE);
                System.out.println("page finish" + url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    ivLoading.setVisibility(View.GONE);
                    ToastUtil.showNormalToast(AppUtils.getApp(), com.km.colorful_cat.R.string.network_err);
                }
            }

            // This callback fires for an HTTP error on any resource, including subresources; only
            // the page itself failing hides the loader and shows the message.
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (request.isForMainFrame()) {
                    ivLoading.setVisibility(View.GONE);
                    ToastUtil.showNormalToast(AppUtils.getApp(), com.km.colorful_cat.R.string.network_err);
                }
            }

            // The super call keeps the WebViewClient default handling of the certificate error.
            // This override only adds hiding the loader and the same network message.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                ivLoading.setVisibility(View.GONE);
                ToastUtil.showNormalToast(AppUtils.getApp(), com.km.colorful_cat.R.string.network_err);
            }
        });
        webView.loadUrl(urls);
        SensorsDataAutoTrackHelper.loadUrl2(webView, urls);

    }

    /**
     * This is reached through the debounced listener that the generated binding puts on btn_back.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
