/*
 * Settings screen fragment hosted by FeedbackActivity. It inflates the layout and lets ButterKnife
 * bind the views and route row clicks into onViewClicked. A click then leads to a navigation
 * destination, a share chooser, closing the activity or a bottom contact popup. The blur switch
 * and the remote config for the contact row each send an RxJava request whose result comes back on
 * the main thread. ivLoading's visibility doubles as a shared busy flag, so neither request starts
 * while one is running. Subscriptions live in one CompositeDisposable that onDestroy clears along
 * with the view bindings.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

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
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.LinkedHashMap;
import java.util.Map;

import jrce.BottomListPopup;
import jrce.PopupEvents;
import jrce.PopupListener;

import app.model.AppConfig;
import app.model.BooleanResponse;
import app.model.ContactSwitchResponse;

import app.util3.AppUtils;
import app.util3.IntentHelper;
import app.util3.LanguageManager;
import app.util3.LocaleUtils;
import app.util3.StatusBarHelper;

import app.call2.AppState;

import io.reactivex.schedulers.Schedulers;

public class SettingsFragment extends Fragment {
    @BindView(R.id.f4)
    Button butAboutArrow;

    @BindView(R.id.fb)
    Button butShareArrow;

    @BindView(R.id.f9)
    Button butFeedbackArrow;

    @BindView(R.id.f7)
    Button butContactsArrow;

    @BindView(R.id.f5)
    Button butAccountSettingsArrow;

    @BindView(R.id.f6)
    Button butBlocksArrow;

    @BindView(R.id.vl)
    SVGAImageView ivLoading;

    @BindView(R.id.z2)
    ConstraintLayout layoutAccountSettings;

    @BindView(R.id.zh)
    ConstraintLayout layoutContactUs;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroy; the binding class throws
     * if it is unbound a second time.
     */
    Unbinder unbinder;
    /**
     * Cast from getActivity() in onActivityCreated, so it is null until then and fails with a
     * ClassCastException under any other activity type.
     */
    private FeedbackActivity host;
    /**
     * Created in setupPopup and shown again on each tap, because XPopup is told not to destroy it
     * on dismiss.
     */
    private BottomListPopup popupMenu;
    private TextView accountText;
    /**
     * Holds every in-flight request so onDestroy can cancel them; clear() cancels but leaves the
     * container usable, unlike dispose().
     */
    private final CompositeDisposable disposables;
    public SettingsFragment() {
        this.disposables = new CompositeDisposable();
    }
    private void showSupportPopup() {
        // accountText is only assigned in the popup's onHide callback, which also fills in the
        // email, so it may still be null here on the first open.
        if (accountText != null) {
            accountText.setText(AppState.getInstance().getEmail());
        }
        // isDestroyOnDismiss(false) keeps the same popup instance and its views, so accountText
        // and the listener from setupPopup stay valid across opens.
        new XPopup.Builder(this.getContext()).isDestroyOnDismiss(false)
            .asCustom(this.popupMenu).show();
    }
    /**
     * Asks the server for the opposite of the stored AppState value. The switch is not the source
     * of truth: it is reset from AppState on refusal, on error and on success.
     */
    private void toggleBlurEffect() {
        // A request is already running, so the user's flip is undone. setChecked fires the
        // listener again, but that call also lands here and sets the same value, which ends the
        // chain.
        if (ivLoading.getVisibility() == View.VISIBLE) {
            switchBlurEffect.setChecked(AppState.getInstance().isBlurEffect());
            return;
        }

        ivLoading.setVisibility(View.VISIBLE);
        Map<String, Object> map = new LinkedHashMap<>();

        map.put("action", "User.updateSettings");
        // Stored true sends 0 and stored false sends 1, so the map carries the requested new state
        // as an integer.
        int newBlurValue = AppState.getInstance().isBlurEffect() ? 0 : 1;
        map.put("blur_effect", newBlurValue);

        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // because both handlers touch views.
        disposables.add(host.getApiService().updateSettings(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onBlurUpdated,
                        throwable -> {
                            // On failure the stored flag is unchanged, so the switch snaps back to
                            // it and the busy flag is released.
                            switchBlurEffect.setChecked(AppState.getInstance().isBlurEffect());
                            ivLoading.setVisibility(View.GONE);
                            throwable.printStackTrace();
                        }
                ));
    }

    /**
     * Strings come from LanguageManager rather than from Resources directly, so text follows the
     * language it manages.
     */
    private String getLocalizedString(int resId) {
        return LanguageManager.getInstance().getString(resId);
    }

    /**
     * Fetches the config that decides whether the contact row appears. The row is only ever made
     * visible here, never hidden, so it keeps its layout visibility when the call fails or the
     * switch is off.
     */
    private void loadSettingConfig() {
        // Skips entirely while another request is running; unlike the blur toggle, there is no
        // view state to restore.
        if (ivLoading.getVisibility() == View.VISIBLE) {
            return;
        }

        ivLoading.setVisibility(View.VISIBLE);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("action", "Configure.settingConfig");
        // Goes through AppUtils rather than host. That matters because this runs from
        // onCreateView, before onActivityCreated assigns host.
        disposables.add(AppUtils.getInstance().getDataManager().getContactSwitch(map)
                .subscribeOn(AppUtils.getInstance().getSchedulerProvider().io())
                .observeOn(AppUtils.getInstance().getSchedulerProvider().mainThread())
                .subscribe(
                        this::onSettingConfigLoaded,
                        this::onSettingConfigError
                ));
    }
    /**
     * Replaces every '#' in the template with the id: template 'ID: #' and id 'abc' give 'ID:
     * abc'. The popup's content view is passed to ToastUtil along with the text.
     */
    private void showFeedbackIdToast(String id) {
        String text = getLocalizedString(R.string.aai)
                .replace("#", id);
        ToastUtil.showNormalToast(getContext(), popupMenu.getPopupContentView(), text);
    }
    /**
     * Builds the bottom contact popup from its layout and registers the clickable view ids. onHide
     * fills in the email and the translated labels, and onItemClick dispatches by the clicked id.
     */
    private void setupPopup() {
        popupMenu = new BottomListPopup(getContext(), R.layout.ln);
        popupMenu.setListener(new int[] { R.id.a0g, R.id.zm, R.id.alw, R.id.hk, R.id.h4 }, new PopupListener() {
            @Override
            public void onShow(BasePopupView view) {
                PopupEvents.onShow(this, view);
            }

            @Override
            public void onItemClick(int viewId) {
                switch (viewId) {
                    // copy email
                    case R.id.alw: {
                        // The email is read back from the popup's text view, which onHide filled
                        // from AppState. Empty text skips the copy but still dismisses the popup.
                        String email = ((TextView)popupMenu.findViewById(R.id.alw))
                                .getText().toString();
                        if (email != null && !email.isEmpty()) {
                            AppUtils.copyToClipboard(requireContext(), email);
                        }
                        popupMenu.dismiss();
                        break;
                    }
                    // open Facebook
                    case R.id.zm: {
                        // Falls back to a toast with the id when no intent can be built or
                        // starting it throws. The popup stays open only in the null-intent case.
                        String id = AppState.getInstance().getFacebookId();
                        Intent intent = IntentHelper.openFacebookPage(getActivity(), id);
                        if (intent != null) {
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                showFeedbackIdToast(id);
                            }
                            popupMenu.dismiss();
                        } else {
                            showFeedbackIdToast(id);
                        }
                        break;
                    }
                    // WhatsApp
                    case R.id.a0g: {
                        String id = AppState.getInstance().getWhatsAppId();
                        // Spaces are stripped only when AppUtils says so, e.g. '12 345' becomes
                        // '12345' before the chat intent is built.
                        if (AppUtils.shouldTrimWhatsAppNumber()) {
                            id = id.replace(" ", "");
                        }
                        Intent intent = IntentHelper.openWhatsAppChat(getActivity(), id);
                        if (intent == null) {
                            // In the aak template, the text of string a3j is replaced by the id.
                            // The same message is shown when no intent exists and when launching
                            // it throws.
                            String text = getLocalizedString(R.string.aak)
                                    .replace(getLocalizedString(R.string.a3j), id);
                            ToastUtil.showNormalToast(requireActivity(), text, Toast.LENGTH_LONG, false);
                        } else {
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                String text = getLocalizedString(R.string.aak)
                                        .replace(getLocalizedString(R.string.a3j), id);
                                ToastUtil.showNormalToast(requireActivity(), text, Toast.LENGTH_LONG, false);
                            }

                        }
                        // Unlike the branch above, this branch dismisses the popup in every case.
                        popupMenu.dismiss();
                        break;
                    }
                    // This id only closes the popup.
                    case R.id.hk: {
                        popupMenu.dismiss();
                        break;
                    }
                }

            }

            @Override
            public void onHide(BasePopupView popupView) {
                // accountText is cached here so that showSupportPopup can refresh the email before
                // later shows.
                accountText = popupView.findViewById(R.id.alw);
                accountText.setText(AppState.getInstance().getEmail());
                // setText returns the manager, which allows the chained calls for the three
                // labels.
                LanguageManager.getInstance().setText(popupView.findViewById(R.id.aqp), R.string.vp)
                        .setText(popupView.findViewById(R.id.aqf), R.string.a86)
                        .setText(popupView.findViewById(R.id.ag7), R.string.a32);

            }

            @Override
            public void onDismiss() {
                PopupEvents.onDismiss(this);
            }
        });
    }
    /**
     * Main-thread success handler for loadSettingConfig.
     */
    private void onSettingConfigLoaded(ContactSwitchResponse response) throws Exception {
        // 重置为未显示 loading
        ivLoading.setVisibility(View.GONE);
        // 错误码为成功 && 打开联系我方
        if (response.getStatus().getCode() == 0 && response.getData().getContactSwitch() == 1) {
            // Both conditions are needed: code 0 with contact switch 0 leaves the row as it was.
            layoutContactUs.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Errors are only logged, and the contact row keeps its current visibility.
     */
    private void onSettingConfigError(Throwable throwable) throws Exception {
        // 重置为未显示 loading
        ivLoading.setVisibility(View.GONE);
        throwable.printStackTrace();
    }

    /**
     * Change listener for the blur switch: it sends the toggle request first, then reports the
     * switch to the analytics tracker as a click.
     */
    @SensorsDataInstrumented
    private void onBlurSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        toggleBlurEffect();
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    private void onBlurUpdated(BooleanResponse response) throws Exception {
        // 错误码为成功
        if (response.getResponseStatus().getCode() == 0) {
            // The flag flips only when the status code is 0 and result is true.
            if (response.isResult()) {
                // Flips relative to the stored value. Stored false means 1 was sent; a result of
                // true makes the stored value true.
                AppState.getInstance().setBlurEffect(!AppState.getInstance().isBlurEffect());
            }
        }
        // The switch is set from the stored value on every answer, so both agree.
        switchBlurEffect.setChecked(AppState.getInstance().isBlurEffect());
        // 重置为未显示 loading
        ivLoading.setVisibility(View.GONE);
    }

    /**
     * Mirrors AppState.isBlurEffect: it is set at view creation and after every outcome of a blur
     * request.
     */
    @BindView(R.id.adn)
    SwitchCompat switchBlurEffect;
    /**
     * Picks one of two arrow drawables by LocaleUtils.isSupported and applies it to all six arrow
     * buttons. It is called from onResume, so the choice is checked again on every resume.
     */
    private void updateArrowBackgrounds() {
        Context context = getContext();
        // Returns while detached, because getContext() is null then and no drawable can be chosen.
        if (!isAdded() || context == null) {
            return;
        }
        int resId;
        if (LocaleUtils.isSupported(context)) {
            resId = R.drawable.rx;
        } else {
            resId = R.drawable.rw;
        }

        // Only one button is checked: the binding class assigns all six in one pass and unbind
        // nulls them together, so one check covers the group.
        if (butBlocksArrow != null) {
            butBlocksArrow.setBackgroundResource(resId);
            butAboutArrow.setBackgroundResource(resId);
            butContactsArrow.setBackgroundResource(resId);
            butFeedbackArrow.setBackgroundResource(resId);
            butShareArrow.setBackgroundResource(resId);
            butAccountSettingsArrow.setBackgroundResource(resId);
        }
    }
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed by toggleBlurEffect for its API service; assigned here, after onCreateView has
        // run.
        this.host = (FeedbackActivity)this.getActivity();
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.he, container, false);
        // Binding must come before any use of the @BindView fields below, such as switchBlurEffect
        // and ivLoading.
        this.unbinder = ButterKnife.bind(this, view);

        final View titleView = view.findViewById(R.id.afb);
        StatusBarHelper.initImmersionBarForFragmentWithTitle(this, true,titleView);
        // The initial state is set before the listener is attached, so this call sends no blur
        // request.
        switchBlurEffect.setChecked(AppState.getInstance().isBlurEffect());
        switchBlurEffect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onBlurSwitchChanged(buttonView, isChecked);
        });

        // Runs after binding because it reads ivLoading as its busy flag.
        loadSettingConfig();
        setupPopup();

        // The account settings row shows only when the config exists and getShowDeleteSwitch() is
        // 1. A null config or any other value hides it.
        AppConfig config = AppState.getInstance().getAppCnf();
        if (config != null) {
            layoutAccountSettings.setVisibility(
                    config.getShowDeleteSwitch() == 1? View.VISIBLE : View.GONE);
        } else {
            layoutAccountSettings.setVisibility(View.GONE);
        }

        LanguageManager.getInstance()
                .setText(view.findViewById(R.id.ai8), R.string.a68)
                .setText(view.findViewById(R.id.agd), R.string.ud)
                .setText(view.findViewById(R.id.agc), R.string.ub)
                .setText(view.findViewById(R.id.ai9), R.string.a6c)
                .setText(view.findViewById(R.id.ah0), R.string.xd)
                .setText(view.findViewById(R.id.ag8), R.string.t9)
                .setText(view.findViewById(R.id.agp), R.string.vp)
                .setText(view.findViewById(R.id.ag_), R.string.t_);

        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
        // Cancels outstanding requests so their callbacks do not run after the views were just
        // nulled by unbind.
        this.disposables.clear();
    }

    /**
     * Each lifecycle override from here on calls super first, then forwards the event to the
     * analytics fragment tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // The arrows are recomputed before the resume is tracked.
        this.updateArrowBackgrounds();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @OnClick({2131361961, 2131362754, 2131362753, 2131362791, 2131362767, 2131362744, 2131362761, 2131362745})
    public void onViewClicked(View view) {
        // Each case maps a bound row's id to one action: a navigation, the share chooser, the
        // contact popup or closing the activity.
        switch (view.getId()) {
            case R.id.z2: {
                // findNavController finds the controller from the clicked view's hierarchy, so the
                // navigate call depends on this fragment sitting inside a navigation host.
                Navigation.findNavController(view).navigate(R.id.aw);
                break;
            }
            case R.id.z_: {
                Navigation.findNavController(view).navigate(R.id.d_);
                break;
            }
            case R.id.zh: {
                this.showSupportPopup();
                break;
            }
            case R.id.zn: {
                Navigation.findNavController(view).navigate(R.id.n2);
                break;
            }
            case R.id.z1: {
                Navigation.findNavController(view).navigate(R.id.y);
                break;
            }
            case R.id.a0a:{
                // Both the share text and the chooser title come from LanguageManager.
                String shareText = this.getLocalizedString(R.string.vq);
                Intent sendIntent = AppUtils.createShareIntent(shareText);
                this.getActivity().startActivity(Intent.createChooser(sendIntent, this.getLocalizedString(R.string.ts)));
                break;
            }
            case R.id.dv:{
                // Finishes the whole host activity instead of popping this fragment.
                this.getActivity().finish();
                break;
            }
        }
    }
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
