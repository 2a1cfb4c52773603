/*
 * Drives the settings screen: it inflates the layout, binds its views through ButterKnife, and
 * wires each row to navigation, sharing, a contact popup or a server request. Two requests share
 * the CompositeDisposable: one loads the setting config to decide whether the contact row shows,
 * the other flips the blur-effect flag and mirrors the result into UserSession and the switch. The
 * loading animation ivLoading also acts as a busy flag, so while either request is in flight the
 * other is refused. The contact popup is built once per view and reused for every opening, and its
 * email text view is captured by the popup's set-up hook.
 */
package com.km.colorful_cat.ui.main.me.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AppCnf;
import com.km.colorful_cat.data.model.api.AutoResponse;
import com.km.colorful_cat.data.model.api.SettingCnf;
import com.km.colorful_cat.ui.policy.PolicyActivity;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.IntentHelper;
import com.km.colorful_cat.utils.LocaleUtils;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.weight.dialog.CustomBottomPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings Screen
 */

public class SettingsFragment extends Fragment {


    /**
     * Bound by the generated SettingsFragment_ViewBinding during onCreateView and set back to null
     * by its unbind, so all these fields are null before binding and after onDestroy.
     */
    @BindView(R.id.switch_blur_effect)
    SwitchCompat switchBlurEffect;
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;
    @BindView(R.id.layout_contact_us)
    ConstraintLayout layoutContactUs;
    @BindView(R.id.butBlocksArrow)
    Button butBlocksArrow;
    @BindView(R.id.butShareArrow)
    Button butShareArrow;
    @BindView(R.id.butFeedbackArrow)
    Button butFeedbackArrow;
    @BindView(R.id.butAboutArrow)
    Button butAboutArrow;
    @BindView(R.id.butContactsArrow)
    Button butContactsArrow;
    @BindView(R.id.butAccountSettingsArrow)
    Button butAccountSettingsArrow;
    @BindView(R.id.layout_account_settings)
    ConstraintLayout layoutAccountSettings;

    /**
     * Holds every request subscription so the fragment keeps them in one place; loadSettingConfig
     * and toggleBlurEffect add to it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * toggleBlurEffect reaches the API service through this field, so a toggle must not run before
     * onActivityCreated has set it.
     */
    private SettingsActivity settingsActivity;
    Unbinder unbinder;
    /**
     * Created in showContactPopup from onCreateView, so each rebuild of the view replaces the
     * previous popup.
     */
    private CustomBottomPopup contactPopup;
    /**
     * Only onPopupDismissing, the popup's set-up hook, assigns this, so it stays null until the
     * popup is first built, and showContactDialog skips the email update while it is null.
     */
    private TextView emailView;

    /**
     * Casts the host to SettingsActivity; any other host activity throws ClassCastException here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        (settingsActivity) = (SettingsActivity) getActivity();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        // Must run before any bound field is touched below; the returned Unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this, view);

        StatusBarUtils.setupFragmentTitleBar(this, true, view.findViewById(R.id.title_bar));

        // The switch is set from the session's premium flag before the listener is attached, so
        // this initial setChecked does not start a request.
        switchBlurEffect.setChecked(UserSession.getInstance().isPremium());

        switchBlurEffect.setOnCheckedChangeListener((buttonView, isChecked) -> onBlurSwitchChanged(buttonView, isChecked));
        // Shows ivLoading until the config answers, which also blocks a blur toggle during that
        // time.
        loadSettingConfig();

        showContactPopup();

        AppCnf appCnf = UserSession.getInstance().getAppConfig();
        if (appCnf != null) {
            // The account row shows only when the flag is exactly 1; any other value, or no config
            // at all, hides it.
            layoutAccountSettings.setVisibility(appCnf.getShowDeleteSwitch() == 1 ? View.VISIBLE : View.GONE);
        } else {
            layoutAccountSettings.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        disposables.g();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Arrow icons are re-picked on every resume, so a locale change made elsewhere shows when
        // the user returns.
        refreshArrowIcons();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    private void refreshArrowIcons() {
        // Returns while detached, when getContext would be null and resources can't be read.
        if (!isAdded() || getContext() == null) {
            return;
        }
        int drawable;
        // A locale that isRtlLocale reports as right-to-left gets icon_go2_ar; every other locale
        // gets icon_go2.
        if (LocaleUtils.isRtlLocale(getContext())) {
            drawable = R.drawable.icon_go2_ar;
        } else {
            drawable = R.drawable.icon_go2;
        }
        // Only butBlocksArrow is checked because binding and unbind set all six buttons together,
        // so one null means all are null.
        if (butBlocksArrow != null) {
            butBlocksArrow.setBackgroundResource(drawable);
            butAboutArrow.setBackgroundResource(drawable);
            butContactsArrow.setBackgroundResource(drawable);
            butFeedbackArrow.setBackgroundResource(drawable);
            butShareArrow.setBackgroundResource(drawable);
            butAccountSettingsArrow.setBackgroundResource(drawable);
        }
    }

    private void showContactPopup() {
        // Five ids are registered but only four have a case below; a click on cl_content_layout
        // reaches onIdClick and matches nothing.
        contactPopup = new CustomBottomPopup(getContext(), R.layout.popup_contact_us);
        contactPopup.setItemClickListener(new int[]{R.id.layout_whatsapp, R.id.layout_facebook, R.id.tv_email,
                        R.id.cl_main_layout, R.id.cl_content_layout},
                new PopupCallback() {
                    @Override
                    public void onIdClick(int viewId) {
                        switch (viewId) {
                            case R.id.layout_facebook:
                                // The session's app id is used as the page identifier for both the
                                // external intent and the in-app fallback.
                                String facebookId = UserSession.getInstance().getAppId();

                                Intent intent = IntentHelper.getFacebookPageIntent(getActivity(), facebookId);
                                // With no intent the in-app page opens and contactPopup.r() is not
                                // called; with an intent, a failed launch also falls back to the
                                // in-app page, and contactPopup.r() follows either way.
                                if (intent == null) {
                                    openFacebookPage(facebookId);
                                } else {
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        openFacebookPage(facebookId);
                                    }
                                    contactPopup.r();
                                }
                                break;
                            case R.id.layout_whatsapp:
                                String whatsappNum = UserSession.getInstance().getAppSecret();
                                // Spaces are stripped only under a right-to-left layout; otherwise
                                // the number is passed on with its spaces.
                                if (AppUtils.isRtlLayout()) {
                                    whatsappNum = whatsappNum.replace(" ", "");
                                }
                                intent = IntentHelper.getWhatsAppIntent(getActivity(), whatsappNum);

                                if (intent == null) {
                                    String toastTemp = getLocalizedString(R.string.toast_no_whats_app);
                                    // The placeholder text inside the localized message is
                                    // replaced by the number; a message without the placeholder is
                                    // shown unchanged.
                                    String toast = toastTemp.replace(getLocalizedString(R.string.placeholder_whatsapp_num), whatsappNum);
                                    ToastUtil.showNormalToast(AppUtils.getApp(), toast, 1);
                                } else {
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        String toastTemp = getLocalizedString(R.string.toast_no_whats_app);
                                        String toast = toastTemp.replace(getLocalizedString(R.string.placeholder_whatsapp_num), whatsappNum);
                                        ToastUtil.showNormalToast(AppUtils.getApp(), toast, 1);
                                    }
                                }
                                contactPopup.r();
                                break;
                            case R.id.tv_email:
                                // Reads whatever the popup's email view currently shows, so an
                                // empty text copies nothing to the clipboard.
                                TextView emailView = contactPopup.findViewById(R.id.tv_email);
                                String email = emailView.getText().toString();
                                if (email != null && email.isEmpty() == false) {
                                    AppUtils.copyToClipboard(requireContext(), email);
                                }
                                contactPopup.r();
                                break;
                            case R.id.cl_main_layout:
                                contactPopup.r();
                                break;
                        }
                    }

                    @Override
                    public void onPopupDismissing(BasePopupView popupView) {
                        // Runs as the popup is built, before it shows: captures its email view so
                        // later openings can refresh its text before showing, and fills it now.
                        emailView = popupView.findViewById(R.id.tv_email);
                        emailView.setText(UserSession.getInstance().getAppVersionEmail());
                    }
                });
    }

    /**
     * The spinner is hidden first so the busy guard is released even when the status code is
     * non-zero. The contact row is only ever made visible here, never hidden, so its default comes
     * from the layout.
     */
    private void onSettingConfigLoaded(SettingCnf cnf) throws Exception {
        ivLoading.setVisibility(View.GONE);
        if (cnf.getResponseStatus().getCode() == 0) {
            if (cnf.getData().getContactSwitch() == 1) {
                layoutContactUs.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the spinner to release the busy guard; the failure is only printed, and the contact
     * row keeps its layout visibility.
     */
    private void onSettingConfigError(Throwable throwable) throws Exception {
        ivLoading.setVisibility(View.GONE);
        throwable.printStackTrace();
    }

    private String getLocalizedString(int resId) {
        // Strings come from ValuesUtils rather than the fragment's own resources.
        return ValuesUtils.getInstance().getString(resId);
    }

    private void showContactDialog() {
        // On the first opening emailView is still null; the popup's set-up below fills it then.
        if (emailView != null) {
            emailView.setText(UserSession.getInstance().getAppVersionEmail());
        }
        // The same contactPopup instance is handed to a new builder on every opening.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(false)
                .asCustom(contactPopup)
                .show();
    }

    /**
     * layout_blur_effect is routed here but matches no branch, so the switch itself is the only
     * control that toggles blur.
     */
    @OnClick({R.id.btn_back, R.id.layout_blocked, R.id.layout_about_us, R.id.layout_feedback, R.id.layout_share, R.id.layout_contact_us, R.id.layout_blur_effect, R.id.layout_account_settings})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            // getActivity is not null-checked, so this relies on the fragment being attached when
            // back is pressed.
            getActivity().finish();
        } else if (view.getId() == R.id.layout_blocked) {
            Navigation.findNavController(view).navigate(R.id.blockedFragment);
        } else if (view.getId() == R.id.layout_about_us) {
            Navigation.findNavController(view).navigate(R.id.aboutUsFragment);
        } else if (view.getId() == R.id.layout_account_settings) {
            Navigation.findNavController(view).navigate(R.id.accountSettingsFragment);
        } else if (view.getId() == R.id.layout_feedback) {
            Navigation.findNavController(view).navigate(R.id.feedbackFragment);
        } else if (view.getId() == R.id.layout_share) {
            // The share text comes from string resources, and the chooser is titled with the app
            // name.
            Intent shareIntent = AppUtils.createShareTextIntent(getString(R.string.content_share_app));
            getActivity().startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)));
        } else if (view.getId() == R.id.layout_contact_us) {
            showContactDialog();

        }
    }

    private void openFacebookPage(String facebookId) {
        String url = " https://www.facebook.com/SampleApp-" + facebookId;
        // Opens the page inside PolicyActivity, passing the title and address under the
        // extra_title and extra_urls keys.
        Intent intent = new Intent(getActivity(), PolicyActivity.class);
        intent.putExtra("extra_title", "Facebook | SampleApp");
        intent.putExtra("extra_urls", url);
        startActivity(intent);
    }

    private void loadSettingConfig() {
        // Returns while ivLoading is visible, which marks a request in flight; toggleBlurEffect
        // makes the same check, so only one of the two requests runs at a time.
        if (ivLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        ivLoading.setVisibility(View.VISIBLE);
        // LinkedHashMap keeps the action key first when the parameters are iterated.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Configure.settingConfig");
        // The request goes through the app's data manager with the scheduler provider's io and ui
        // schedulers, and its callbacks touch views; the subscription is kept in disposables.
        disposables.b(AppUtils.getApp().getDataManager()
                .getSettingConfig(params)
                .e1(AppUtils.getApp().getSchedulerProvider().io())
                .J0(AppUtils.getApp().getSchedulerProvider().ui())
                .c1(cnf -> SettingsFragment.this.onSettingConfigLoaded(cnf), e -> onSettingConfigError(e)));
    }

    @SensorsDataInstrumented
    private void onBlurSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is ignored: the request always asks for the opposite of the session flag,
        // whatever the switch now shows.
        toggleBlurEffect();
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * Only a zero status code with a true result flips the session flag. When the switch was in
     * sync with the flag, it already shows the new value, so setChecked fires no second change
     * event. A refused change puts the switch back to the flag, with the listener off meanwhile.
     */
    private void onBlurEffectUpdated(AutoResponse response) throws Exception {
        ivLoading.setVisibility(View.GONE);
        if (response.getResponseStatus().getCode() == 0) {
            if (response.isResult()) {
                UserSession.getInstance().setPremium(!UserSession.getInstance().isPremium());
                switchBlurEffect.setChecked(UserSession.getInstance().isPremium());
            }
        }
        setBlurSwitchQuietly(UserSession.getInstance().isPremium());
    }

    /** Sets the blur switch with its listener off meanwhile, so this starts no toggle request. */
    private void setBlurSwitchQuietly(boolean checked) {
        switchBlurEffect.setOnCheckedChangeListener(null);
        switchBlurEffect.setChecked(checked);
        switchBlurEffect.setOnCheckedChangeListener((buttonView, isChecked) -> onBlurSwitchChanged(buttonView, isChecked));
    }

    private void toggleBlurEffect() {
        // A toggle made while any request is in flight returns here without sending a request.
        // The switch goes back to what it showed before the tap, with the listener off meanwhile
        // so that this starts no second toggle.
        if (ivLoading.getVisibility() == View.VISIBLE) {
            setBlurSwitchQuietly(!switchBlurEffect.isChecked());
            return;
        }
        ivLoading.setVisibility(View.VISIBLE);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.updateSettings");
        // Sends the inverse of the current flag: a premium session sends 0, any other sends 1.
        params.put("blur_effect", UserSession.getInstance().isPremium() ? 0 : 1);
        // Unlike loadSettingConfig, this request goes through the activity's API service, with
        // RxJava schedulers passed directly rather than taken from the app's scheduler provider.
        disposables.b(settingsActivity.getApiService().requestAutoStart(params)
                .e1(Schedulers.d())
                .J0(AndroidSchedulers.mainThread())
                .c1(response -> onBlurEffectUpdated(response), throwable -> {
                    // The error path releases the busy guard, leaves the session flag unchanged
                    // and puts the switch back to it, with the listener off meanwhile.
                    ivLoading.setVisibility(View.GONE);
                    setBlurSwitchQuietly(UserSession.getInstance().isPremium());
                    throwable.printStackTrace();
                }));
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Forwards view creation to the Sensors Data tracker after the normal fragment handling.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
