/*
 * Shows an About screen: the layout is inflated, its views are bound, the title bar is set up, and
 * the app version name is shown. onResume takes over the hardware back key so it goes to the
 * settings destination, and picks the arrow icons by layout direction. One click handler serves
 * the back button and the contact, policy and terms rows, starting the chat or policy activity
 * with extras. The binding is released in onDestroy, and the lifecycle overrides also pass their
 * events to the Sensors Data analytics helper.
 */
package com.km.colorful_cat.ui.main.me.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.km.colorful_cat.R;
import com.km.colorful_cat.ui.chat.message.MessageChatActivity;
import com.km.colorful_cat.ui.policy.PolicyActivity;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.LocaleUtils;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AboutUsFragment extends Fragment {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.butPPArrow)
    Button butPPArrow;
    @BindView(R.id.butTSArrow)
    Button butTSArrow;


    /**
     * Set in onCreateView and unbound in onDestroy; unbind sets all bound view fields to null, so
     * they must not be used after that.
     */
    Unbinder unbinder;

    public AboutUsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        // Binding must come before tvVersion is used below, because that field is only assigned by
        // this call.
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtils.setupFragmentTitleBar(this, true, view.findViewById(R.id.title_bar));
        // The prefix is the fixed English word "Version", not a string resource, so it is not
        // translated with the rest of the screen.
        String version = "Version " + AppUtils.getAppVersionName();
        tvVersion.setText(version);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // 处理返回按钮的点击事件
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of back is acted on and consumed. Key-down and every other key
            // return false and are passed on, so the back press is handled once and goes to the
            // settings destination by id.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                // 返回按钮被点击
                // 在这里执行返回操作
                Navigation.findNavController(v).navigate(R.id.settingsFragment);
                // 返回 true 表示事件已处理，不再向下传递
                return true;
            }
            // 返回 false 表示事件未处理，继续向下传递
            return false;
        });

        //根据当前语言获取响应的箭头icon
        if (butPPArrow != null) {
            // Right-to-left locales get the mirrored arrow drawable, and both arrow buttons share
            // the same icon.
            int iconResId =LocaleUtils.isRtl(getContext())? R.drawable.icon_go2_ar: R.drawable.icon_go2;
            butPPArrow.setBackgroundResource(iconResId);
            butTSArrow.setBackgroundResource(iconResId);
        }
        // Called last so the resume is recorded only after the key listener and icons are in
        // place.
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    /**
     * Each of the four clickable views sends its click here with the clicked view, and the switch
     * picks the action by that view's id.
     */
    @OnClick({R.id.btn_back, R.id.layout_contact_us, R.id.layout_policy, R.id.layout_terms_of_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                Navigation.findNavController(view).navigate(R.id.settingsFragment);
                break;
            case R.id.layout_contact_us:
                // Opens the chat screen with a fixed user id passed under "extra_uid".
                Intent contactIntent = new Intent(getActivity(), MessageChatActivity.class);
                contactIntent.putExtra("extra_uid", "10000");
                startActivity(contactIntent);
                break;
            case R.id.layout_policy:
                Intent intent = new Intent(getActivity(), PolicyActivity.class);
                // The policy title is the fixed English "Policy", while the terms title below
                // comes from a string resource. Both pass the page address under "extra_urls".
                intent.putExtra("extra_title", "Policy");
                intent.putExtra("extra_urls","https://app-site.example/html/privacy.html");
                startActivity(intent);
                break;
            case R.id.layout_terms_of_use:
                Intent termIntent = new Intent(getActivity(), PolicyActivity.class);
                termIntent.putExtra("extra_title", getString(R.string.terms_of_use));
                termIntent.putExtra("extra_urls","https://app-site.example/html/service.html");
                startActivity(termIntent);
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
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
