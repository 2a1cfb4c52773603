/*
 * Shows the sign-up policy screen and starts the login request when Continue is tapped.
 * onCreateView binds the views, turns the two document titles inside the localized policy sentence
 * into underlined links that open WebActivity, picks the heart images by LocaleUtils and loops a
 * bundled video. A Continue click runs doLogin straight away when AppState already holds an
 * AppConfig; otherwise it loads the config first, and onConfigFetched decides whether to go on.
 * doLogin only builds the login parameters and posts them on the event bus.
 */
package app.register;


import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.image.ImageSettings;

import app.api.ServerApi;
import app.api.ServerApi2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedHashMap;
import java.util.Map;

import app.model.AppConfig;

import app.eventbus.RxEventManager;

import app.util3.LanguageManager;
import app.util3.AppUtils;
import app.util3.LocaleUtils;

import app.widget.VideoPlayerView;

import app.call2.AppState;
import app.call2.SignedRequestParams;

import application.MainApplication;

import dego.WebActivity;

public class PolicyFragment extends Fragment {

    @BindView(R.id.aow) TextView tvPolicy;
    @BindView(R.id.vi) ImageView ivLeftHeart;
    @BindView(R.id.x4) ImageView ivRightHeart;
    @BindView(R.id.auz) VideoPlayerView vvPlayer;
    @BindView(R.id.aqp) TextView tvTitle;
    @BindView(R.id.e4) Button btnContinue;

    /**
     * Binding returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the
     * view fields are nulled when the view goes away.
     */
    Unbinder binder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.hf, container, false);
        binder = ButterKnife.bind(this, v);
        // The whole sentence is one localized string; the link titles below are looked up as
        // separate strings and must appear verbatim inside it, because their positions come from
        // indexOf.
        String label = LanguageManager.getInstance().getString(R.string.a3t);
        SpannableStringBuilder spanPolicy = new SpannableStringBuilder(label);
        ClickableSpan spanReg = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                // Link text is drawn underlined in white with 0x66 alpha, about 40% opacity, so it
                // stands out less than the surrounding text.
                ds.setColor(Color.parseColor("#66ffffff"));
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // Opens WebActivity with the page title and address passed as extras; the click is
                // then reported to the analytics helper.
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("extra_title", LanguageManager.getInstance().getString(R.string.a3m));
                intent.putExtra("extra_urls", "https://app-site.example/html/privacy.html");
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        String pattern = LanguageManager.getInstance().getString(R.string.a3m);
        // indexOf gives -1 when the title is missing from the sentence and 0 when the sentence
        // starts with it; only a positive start attaches the span. Example: a title found at index
        // 20 with length 14 gets a span from 20 up to, but not including, 34.
        int regStart = label.indexOf(pattern);
        if (regStart > 0) {
            spanPolicy.setSpan(spanReg, regStart, regStart + pattern.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        String pattern2 = LanguageManager.getInstance().getString(R.string.a78);
        ClickableSpan spanClause = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#66ffffff"));
                ds.setUnderlineText(true);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("extra_title", LanguageManager.getInstance().getString(R.string.a78));
                intent.putExtra("extra_urls", "https://app-site.example/html/service.html");
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };

        // Same lookup for the second title; both spans live on one builder, so each title keeps
        // its own click target.
        int clauseStart = label.indexOf(pattern2);
        if (clauseStart > 0) {
            spanPolicy.setSpan(spanClause, clauseStart, clauseStart +pattern2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        tvPolicy.setText(spanPolicy);
        tvPolicy.setHighlightColor(ContextCompat.getColor(getContext(), R.color.n_));
        // LinkMovementMethod is what lets the TextView pass taps to the ClickableSpans; without it
        // the links render but do nothing. The highlight color is the flash shown while a link is
        // pressed.
        tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvTitle.setText(LanguageManager.getInstance().getString(R.string.wp));
        btnContinue.setText(LanguageManager.getInstance().getString(R.string.a6o));

        // When LocaleUtils.isSupported returns true, the two heart drawables swap sides, mirroring
        // the layout.
        boolean isRtl = LocaleUtils.isSupported(getContext());
        if (isRtl){
            ivLeftHeart.setImageResource(R.drawable.rh);
            ivRightHeart.setImageResource(R.drawable.rg);
        } else {
            ivLeftHeart.setImageResource(R.drawable.rg);
            ivRightHeart.setImageResource(R.drawable.rh);
        }

        // The listener callbacks are empty; the player only loops the bundled asset.
        vvPlayer.setLooping(true);
        vvPlayer.setPlayerListener(new VideoPlayerView.PlayerListener() {
            @Override
            public void onPrepared() {
            }

            @Override
            public void onCompletion() {
            }

            @Override
            public void onError() {
            }
        });

        vvPlayer.setAssetPath("app_start_page.mp4");
        return v;
    }

    /**
     * Callback of the config load started in onViewClicked. It can arrive after the fragment was
     * detached, so isAdded guards the use of getContext and the strings below.
     */
    private void onConfigFetched(AppConfig data) {

        if (!isAdded())
            return;

        // A null config means the load failed: log it, toast the user and stop without logging in.
        if (data == null) {
            AppUtils.logMessage("用户设备进行注册请求配置信息时失败，网络异常");
            ToastUtil.showNormalToast(getContext(), LanguageManager.getInstance().getString(R.string.a2_));
            return;
        }

        // When AppUtils.isAllowed holds, image settings are enabled and the data manager's host is
        // switched to its debugServer value before the login request is posted.
        if (AppUtils.isAllowed()) {
            ImageSettings.INSTANCE.setEnabled(true);

            ServerApi serverApi = MainApplication.getInstance().getDataManager();
            if (serverApi != null) {
                serverApi.configureHost(serverApi.debugServer);
            }
        }
        doLogin();
    }

    private void doLogin() {
        // Without an activity there is no content resolver to read the Android ID from, so nothing
        // is posted.
        if (getActivity() == null)
            return;

        String android_id = Settings.System.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        // LinkedHashMap keeps insertion order, so the parameters reach SignedRequestParams in the
        // order written here. The same Android ID fills both id fields, and googleId is empty.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.doLogin");
        params.put("accountType", 1);
        params.put("sysAndroidId", android_id);
        params.put("locAndroidId", android_id);
        params.put("ver", 1);
        params.put("googleId", "");
        SignedRequestParams requestModel = new SignedRequestParams();
        requestModel.setParams(params);
        // No network call happens here; the request model is only posted on RxEventManager under
        // event code 10242.
        RxEventManager.getInstance().post(10242, requestModel);
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound fields and removes the Continue click listener, so a click
        // cannot reach a fragment whose view is gone.
        super.onDestroyView();
        if (binder != null) {
            binder.unbind();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops everything the fragment and its children wrote, so a
        // recreated fragment receives an empty saved state.
        outState.clear();
    }

    @OnClick(R.id.e4) public void onViewClicked(View view) {
        // A cached AppConfig skips both the fetch and the isAllowed host switch in onConfigFetched
        // and logs in directly.
        AppConfig cnf = AppState.getInstance().getAppCnf();
        if (cnf == null) {
            ServerApi2.getInstance().loadAppConfig(cfg -> {
                onConfigFetched(cfg);
            });
            return;
        }

        doLogin();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // This and the lifecycle overrides below only forward each event to the analytics tracking
        // helper after the framework call.
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
