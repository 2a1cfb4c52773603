/*
 * First fragment of the start flow. It shows the policy text with two clickable links that open
 * PolicyActivity, mirrors the heart images for right-to-left locales, and plays start_page.mp4
 * from the assets in a loop. The continue button builds a login payload from the device's Android
 * ID and posts it through EventTracker. Fields are filled by Butter Knife in onCreateView and
 * released in onDestroyView. The SensorsData-instrumented overrides only forward lifecycle events to
 * SensorsDataAutoTrackHelper.
 */
package com.km.colorful_cat.ui.splash;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.km.colorful_cat.R;
import com.km.colorful_cat.data.local.PayloadHolder;
import com.km.colorful_cat.ui.policy.PolicyActivity;
import com.km.colorful_cat.utils.LocaleUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.km.colorful_cat.weight.SNSVideoView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedHashMap;
import java.util.Map;

public class StartFragment extends Fragment {

    @BindView(R.id.tv_policy)
    TextView tvPolicy;
    @BindView(R.id.iv_left_heart)
    ImageView ivLeftHeart;
    @BindView(R.id.iv_right_heart)
    ImageView ivRightHeart;
    @BindView(R.id.vv_player)
    SNSVideoView vvPlayer;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start, container, false);

        unbinder = ButterKnife.bind(this, view);

        // The full sentence; the policy and terms titles are searched inside it, so their
        // translations must appear in it word for word.
        String spanString = ValuesUtils.getInstance().getString(R.string.privacy_policy);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(spanString);

        // A tap opens PolicyActivity with a title and a page address as extras, then reports the
        // click to SensorsData.
        ClickableSpan privacySpan = new ClickableSpan() {

            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), PolicyActivity.class);
                intent.putExtra("extra_title", ValuesUtils.getInstance().getString(R.string.policy));
                intent.putExtra("extra_urls", "https://app.example/html/privacy.html");
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Underlined, semi-transparent white text marks the link inside the normal text.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(Color.parseColor("#66ffffff"));
            }
        };
        String ss = ValuesUtils.getInstance().getString(R.string.policy);
        //有 隐私政策
        int index = spanString.indexOf(ss);
        // Example: if the title has length 14 and starts at index 9, characters 9 to 23 become the
        // link; a title not found gives -1 and no link.
        if (index >= 0)
            spannableString.setSpan(privacySpan, index, index + ss.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        String ss1 = ValuesUtils.getInstance().getString(R.string.terms_of_use);
        ClickableSpan serviceSpan = new ClickableSpan() {

            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), PolicyActivity.class);
                intent.putExtra("extra_title", ValuesUtils.getInstance().getString(R.string.terms_of_use));
                intent.putExtra("extra_urls", "https://app.example/html/service.html");
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#66ffffff"));
                ds.setUnderlineText(true);
            }
        };
        //有 服务条款
        int index1 = spanString.indexOf(ss1);
        // As for the policy link; if the text lacks the terms title, that part stays plain text.
        if (index1 >= 0)
            spannableString.setSpan(serviceSpan, index1, index1 + ss1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvPolicy.setText(spannableString);
        // A transparent highlight hides the background flash on a tapped link.
        tvPolicy.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpans.
        tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());

        // Under RTL the two drawables swap sides, so the pair stays mirrored.
        if (LocaleUtils.isRtl(getContext())) {
            ivLeftHeart.setImageResource(R.drawable.icon_enjoy_discover_r);
            ivRightHeart.setImageResource(R.drawable.icon_enjoy_discover_l);
        } else {
            ivLeftHeart.setImageResource(R.drawable.icon_enjoy_discover_l);
            ivRightHeart.setImageResource(R.drawable.icon_enjoy_discover_r);
        }

        vvPlayer.setLooping(true);
        // All three playback callbacks are empty; looping alone keeps the video running.
        vvPlayer.setOnLocalVideoViewListener(new SNSVideoView.PlaybackListener() {
            @Override
            public void onPrepared() {

            }

            @Override
            public void onError() {
            }

            @Override
            public void onCompletion() {
            }
        });
        vvPlayer.setAssetsPath("start_page.mp4");


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the Butter Knife bindings, which also detaches the continue button's listener.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked(View view) {

        // The Secure.ANDROID_ID key is read through Settings.System and stored under both
        // sysAndroidId and locAndroidId.
        String androidId = Settings.System.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        // LinkedHashMap keeps the keys in insertion order, with "action" first.
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("action", "Login.doLogin");
        payload.put("accountType", 1);
        payload.put("sysAndroidId", androidId);
        payload.put("locAndroidId", androidId);
        payload.put("ver", 1);
        payload.put("googleId", "");
        PayloadHolder ph = new PayloadHolder();
        ph.setPayload(payload);
        // The payload is not sent from here; it is posted to EventTracker under the numeric event
        // code.
        EventTracker.getInstance().post(10242, ph);

    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
