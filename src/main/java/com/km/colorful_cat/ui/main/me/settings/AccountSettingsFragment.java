/*
 * Account settings screen that offers a server switch and account deletion. Deletion runs as a
 * chain: two confirmation popups, then a request for an account auth token, whose token is sent in
 * a delete request. The result comes back as a boolean through a ResultCallback, and on success a
 * tip popup leads to resetting and restarting the app. The server switch flips useTestServer,
 * resets app data, stores a sign, reconfigures the endpoints and restarts the process. The flags
 * isDeleteAccount and shouldRestart are shared across these steps to block back-key navigation
 * while a delete is running or the tip is showing.
 */
package com.km.colorful_cat.ui.main.me.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.callback.ResultCallback;
import com.km.colorful_cat.data.model.api.AuthTokenResponse;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.AppDialog;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.LocaleUtils;
import com.km.colorful_cat.utils.ServerSignStore;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import h.a.u0.b_2;

import java.util.LinkedHashMap;
import java.util.Map;

public class AccountSettingsFragment extends Fragment {


    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;

    @BindView(R.id.butDAArrow)
    Button butDAArrow;

    /**
     * Holds the most recently created popup. Each show method replaces it, and each click callback
     * calls r on this field, so it must still be the popup that is on screen when the click
     * arrives.
     */
    private CustomCenterPopup popup;
    /**
     * Set from the moment the second confirmation chooses delete until handleDeleteResult runs.
     * While it is set, both the back key and the back button do nothing.
     */
    private boolean isDeleteAccount = false;
    /**
     * Set after a successful delete and while the tip popup is showing, and cleared on dismiss or
     * confirm. While it is set, the back key is swallowed.
     */
    private boolean shouldRestart = false;

    @BindView(R.id.layout_switch_server)
    ConstraintLayout layoutSwitchServer;

    Unbinder unbinder;

    /**
     * Collects the subscriptions from both network calls. onDestroy calls g on it.
     */
    private final b_2 disposables = new b_2();

    public AccountSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The second network step of deletion, which sends the token from fetchAccountAuthToken. It
     * reports true only when the status code is 0 and isResult is true. For example, code 0 with a
     * false result, any non-zero code, or an error in the second lambda all report false.
     */
    private void deleteAccount(String token, ResultCallback<Boolean> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("action", "User.deleteAccount");
        params.put("accountAuthToken", token);

        // The subscription is added to disposables so that it is covered by the call in onDestroy.
        disposables.b(AppUtils.getApp()
                .getDataManager()
                .requestAutoUpdate(params)
                .e1(AppUtils.getApp().getSchedulerProvider().io())
                .J0(AppUtils.getApp().getSchedulerProvider().ui())
                .c1(autoResponse -> {
                    if (autoResponse.getResponseStatus().getCode() == 0 && autoResponse.isResult()) {
                        callback.onResult(true);
                    } else {
                        callback.onResult(false);
                    }
                }, throwable -> {
                    callback.onResult(false);
                }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_account_settings, container, false);
        unbinder = ButterKnife.bind(this, root);
        StatusBarUtils.setupFragmentTitleBar(this,true, root.findViewById(R.id.title_bar));

        //根据当前语言获取响应的箭头icon
        int iconResId = LocaleUtils.isRtl(getContext())? R.drawable.icon_go2_ar: R.drawable.icon_go2;
        // Same direction-based icon choice as the About screen, applied once when the view is
        // created.
        butDAArrow.setBackgroundResource(iconResId);

        return root;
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
        //处理返回键事件
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                // 返回按钮被点击
                if (!isDeleteAccount && !shouldRestart) {
                    Navigation.findNavController(v).navigate(R.id.settingsFragment);
                }
                return true;
            }
            return false;
        });
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @OnClick({R.id.layout_switch_server, R.id.btn_back, R.id.layout_delete_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_switch_server:
                showSwitchServerDialog();
                break;
            case R.id.layout_delete_account:
                // 提示删除账号的第一步
                showDeleteStep1Dialog();
                break;
            case R.id.btn_back:
                if (isDeleteAccount) return;
                Navigation.findNavController(view).navigate(R.id.settingsFragment);
                break;
            default:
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


    /**
     * First of two confirmations. Tapping delete opens the second dialog, and cancel ends the
     * flow. r is called on the popup for either id before the id is checked.
     */
    private void showDeleteStep1Dialog() {
        popup = new CustomCenterPopup(requireContext(), R.layout.layout_del_account_step1);
        popup.setListener(new int[]{R.id.tv_delete, R.id.tv_cancel}, new PopupCallback() {
            @Override
            public void onIdClick(int id) {
                popup.r();
                if (id == R.id.tv_delete) {
                    showDeleteAccountDialog();
                }
            }

            @Override
            public void onPopupShow(BasePopupView popupView) {
                PopupCallback.super.onPopupShow(popupView);
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                TextView tvStep1 = popupView.findViewById(R.id.tv_step1);
                tvStep1.setText(ValuesUtils.getInstance().getString(R.string.delete_account_tip));
            }

            @Override
            public void onDismiss() {
                PopupCallback.super.onDismiss();
            }
        });
        // All three popups are built with this same builder chain, passing NoAnimation. Only the
        // tip popup adds an extra L(false) call.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.NoAnimation)
                .asCustom(popup)
                .show();
    }

    /**
     * First network step of deletion: it requests a token and passes the response to
     * handleAuthTokenResponse, which continues into deleteAccount. A request error answers false
     * directly.
     */
    private void fetchAccountAuthToken(ResultCallback<Boolean> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("action", "User.getAccountAuthToken");

        disposables.b(AppUtils.getApp()
                .getDataManager()
                .getAuthToken(params)
                .e1(AppUtils.getApp().getSchedulerProvider().io())
                .J0(AppUtils.getApp().getSchedulerProvider().ui())
                .c1(authTokenResponse -> handleAuthTokenResponse(callback, authTokenResponse),
                        throwable -> callback.onResult(false)));
    }

    /**
     * With status code 0, the callback is answered later by deleteAccount. Any other code answers
     * false here, and no delete request is sent.
     */
    private void handleAuthTokenResponse(ResultCallback<Boolean> callback, AuthTokenResponse authTokenResponse) throws Exception {
        if (authTokenResponse.getStatus().getCode() == 0) {
            deleteAccount(authTokenResponse.getData().getAccountAuthToken(), callback);
        } else {
            callback.onResult(false);
        }
    }

    private void showDeleteAccountDialog() {

        popup = new CustomCenterPopup(requireContext(), R.layout.layout_del_account);
        popup.setListener(new int[]{R.id.tv_delete, R.id.tv_cancel}, new PopupCallback() {
            @Override
            public void onIdClick(int id) {
                popup.r();
                // 删除账号
                if (id == R.id.tv_delete) {
                    // Flags are set before the request starts, so back input is blocked by
                    // isDeleteAccount while the loading view is visible.
                    shouldRestart = false;

                    ivLoading.setVisibility(View.VISIBLE);
                    isDeleteAccount = true;

                    // this::handleDeleteResult is the anonymous callback's own private method, so
                    // the result returns into this callback object. It already arrives on the UI
                    // thread, so it is handled directly.
                    fetchAccountAuthToken(this::handleDeleteResult);
                }
            }

            @Override
            public void onPopupShow(BasePopupView popupView) {
                PopupCallback.super.onPopupShow(popupView);
            }

            private void handleDeleteResult(Boolean result) {
                // If the fragment is no longer added, or the result is null or false, only the
                // delete flag and the loading view are reset, and no tip appears. For example, a
                // network error gives false: the loading view is hidden and back works again.
                if (!isAdded() || result == null || !result) {
                    isDeleteAccount = false;
                    ivLoading.setVisibility(View.GONE);
                    return;
                }

                // On success the delete flag is cleared but shouldRestart is set, so the back key
                // stays blocked while the tip popup appears.
                isDeleteAccount = false;
                shouldRestart = true;

                ivLoading.setVisibility(View.GONE);
                showDeleteTipDialog();
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                TextView tvStep1 = popupView.findViewById(R.id.tv_step1);
                tvStep1.setText(ValuesUtils.getInstance().getString(R.string.delete_account_content));
            }

            @Override
            public void onDismiss() {
                PopupCallback.super.onDismiss();
            }
        });

        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.NoAnimation)
                .asCustom(popup)
                .show();

    }

    /**
     * Final step after a successful delete. shouldRestart is set when the popup shows and cleared
     * when it is dismissed. Its only clickable id is tv_confirm, which calls resetAndRestartApp
     * with an empty result callback.
     */
    private void showDeleteTipDialog() {
        popup = new CustomCenterPopup(requireContext(), R.layout.layout_del_account_tip);
        popup.setListener(new int[]{R.id.tv_confirm}, new PopupCallback() {
            @Override
            public void onPopupShow(BasePopupView popupView) {
                shouldRestart = true;
            }

            @Override
            public void onIdClick(int id) {
                popup.r();
                if (id == R.id.tv_confirm) {
                    shouldRestart = false;
                    ivLoading.setVisibility(View.VISIBLE);
                    AppUtils.resetAndRestartApp(requireContext(), result -> {
                    });
                }
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                TextView tvTip = popupView.findViewById(R.id.tv_tip);
                TextView tvTip2 = popupView.findViewById(R.id.tv_tip2);
                tvTip.setText(ValuesUtils.getInstance().getString(R.string.delete_account_tip2));
                tvTip2.setText(ValuesUtils.getInstance().getString(R.string.delete_account_pay_tip));
            }

            @Override
            public void onDismiss() {
                shouldRestart = false;
            }
        });
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .dismissOnBackPressed(false)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.NoAnimation)
                .asCustom(popup)
                .show();
    }

    private void showSwitchServerDialog() {
        // The message offers to switch to whichever server is not currently selected by
        // useTestServer.
        String msg = VMeetApp.getInstance().getDataManager().useTestServer ? "是否切换进入正式服务器?" : "是否切换进入测试服务器?";
        AppDialog appDialog = new AppDialog(requireActivity(), "切换服务器", msg, 1, "取消", "确定", false);
        appDialog.setOnClickListener((view, type) -> onSwitchDialogAction(view, type));
        appDialog.show();
    }

    private void onSwitchDialogAction(View view, int type) {
        // Only type 1 starts the switch; any other type leaves everything unchanged.
        if (type == 1) {
            ivLoading.setVisibility(View.VISIBLE);
            ApiRepository dataApi = VMeetApp.getInstance().getDataManager();
            // The flipped value is written to the data manager before the reset starts, and it is
            // captured in nextUseTestServer so the later callbacks use the same value.
            final boolean nextUseTestServer = !dataApi.useTestServer;
            dataApi.useTestServer = nextUseTestServer;
            AppUtils.resetAppDataAsync(requireContext(), result -> onServerSwitchResult(nextUseTestServer, result));
        }
    }

    private void onServerSwitchResult(boolean nextUseTestServer, Boolean result) {
        // A null or false reset result stops here, with no sign saved and no restart. The flag is
        // restored and the loading view is hidden.
        if (result == null || !result) {
            VMeetApp.getInstance().getDataManager().useTestServer = !nextUseTestServer;
            requireActivity().runOnUiThread(() -> ivLoading.setVisibility(View.GONE));
            return;
        }

        // Sign "0" is stored when switching to the test server, and "1" otherwise. For example,
        // switching from the normal server gives nextUseTestServer true and sign "0".
        String sign = nextUseTestServer ? "0" : "1";
        ServerSignStore.getInstance().saveSign(sign);
        // runOnUiThread moves the endpoint change and the restart scheduling onto the UI thread.
        requireActivity().runOnUiThread(() -> applyServerSwitch(nextUseTestServer, sign));
    }

    private void applyServerSwitch(boolean nextUseTestServer, String sign) {
        ApiRepository dataApi = VMeetApp.getInstance().getDataManager();
        dataApi.configureEndpoints(nextUseTestServer);
        String tip = "切换服务器至: sign = " + sign;
        // The restart is delayed by 1000 ms after the endpoints are configured.
        AppUtils.postDelayed(() -> restartApp(), 1000);
    }

    private void restartApp() {
        ivLoading.setVisibility(View.GONE);
        // dataLoaded is set before the restart. The launch intent, with CLEAR_TASK and NEW_TASK,
        // starts a fresh task from the application context. The process is then killed and exits,
        // so nothing in this process runs after startActivity.
        AppConstants.dataLoaded = true;
        Context context = VMeetApp.getInstance();
        Intent mStartActivity = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(mStartActivity);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
