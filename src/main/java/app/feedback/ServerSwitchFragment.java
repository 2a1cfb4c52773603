/*
 * Shows a settings screen with three actions: a back control, a switch between the debug and
 * production server, and a multi-step account deletion. A server switch flips the data manager's
 * debugServer flag and runs an async app-data init. It then stores a diversion sign, reconfigures
 * the host, relaunches the app and kills the current process. Deletion goes through an intro
 * popup, a confirm popup, a token request and a delete request, then a warning popup whose button
 * starts an init-and-restart. The processing and popupOpen flags are shared across these steps to
 * stop the user leaving mid-flow, and every request subscription goes into one container that
 * onDestroy releases.
 */
package app.feedback;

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

import app.api.ServerApi;
import app.download.ResultCallback;
import app.model.BooleanResponse;
import app.model.TokenResponse;
import app.util3.AppConfig;
import app.util3.AppUtils;
import app.util3.DiversionStore;
import app.util3.LocaleUtils;
import app.util3.StatusBarHelper;
import app.util3.LanguageManager;
import app.util3.TwoButtonToast;

import application.MainApplication;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.CompositeDisposable;

import java.util.LinkedHashMap;
import java.util.Map;

import jrce.ClickablePopup;
import jrce.PopupEvents;
import jrce.PopupListener;

/**
 * 切换服务器与注销账号。
 */
public class ServerSwitchFragment extends Fragment {

    /**
     * Loading animation shown while a switch, a deletion request or a restart is pending;
     * restartApp and handleAuthResult hide it again.
     */
    @BindView(R.id.vl)
    SVGAImageView ivLoading;
    /**
     * Its background is chosen in onCreateView from LocaleUtils.isSupported.
     */
    @BindView(R.id.f8)
    Button butDAArrow;
    /**
     * Row bound to R.id.a0c; a click on it reaches onViewClicked and opens the server switch
     * dialog.
     */
    @BindView(R.id.a0c)
    ConstraintLayout layoutSwitchServer;
    /**
     * Set in onCreateView and released in onDestroy; it stays null if the view was never created,
     * hence the null check there.
     */
    Unbinder binding;
    /**
     * Holds whichever popup was built last, since each show method overwrites it; each listener's
     * onItemClick dismisses the popup stored here at click time.
     */
    private ClickablePopup popup;

    // 防止处理中退出。
    private boolean processing = false;
    /**
     * True while a deletion popup is expected on screen; like processing, it makes onBackKey
     * swallow the back key without leaving, but unlike processing it does not block the R.id.dv
     * back view.
     */
    private boolean popupOpen  = false;

    /**
     * Collects the token and delete request subscriptions so onDestroy can release them in one
     * call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Error path of the token request: any failure reports false to the caller's callback, ending
     * the deletion flow.
     */
    private static void notifyFailure(ResultCallback callback, Throwable error) throws Exception {
        callback.onResult(false);
    }

    /**
     * Success path of the delete request: reports true only when the status code is 0 and the
     * result flag is set, so code 0 with isResult false still yields false.
     */
    private static void handleDeleteResponse(ResultCallback callback, BooleanResponse response) throws Exception {
        if (response.getResponseStatus().getCode() == 0 && response.isResult()) {
            callback.onResult(true);
        } else {
            callback.onResult(false);
        }
    }

    /**
     * Network or parsing errors on the delete request report false, the same outcome as a rejected
     * response.
     */
    private static void handleDeleteError(ResultCallback callback, Throwable error) throws Exception {
        callback.onResult(false);
    }

    /**
     * Key listener installed in onResume; a back-key release is always consumed by returning true,
     * even when the flags block leaving, while other keys and key-down events return false and
     * pass on.
     */
    private boolean onBackKey(View view, int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP makes one back press act once instead of on both its down and
        // up events.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (!processing && !popupOpen) {
                // Makes the same Navigation call with R.id.ac8 as the R.id.dv back view does.
                Navigation.findNavController(view).navigate(R.id.ac8);
            }
            return true;
        }
        return false;
    }

    /**
     * Second request of the deletion flow, called by onTokenResponse with the token it received;
     * the callback gets its answer from handleDeleteResponse or handleDeleteError.
     */
    private void deleteAccount(String authToken, ResultCallback<Boolean> callback) {
        // LinkedHashMap keeps the parameters in insertion order, with action first.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("action", "User.deleteAccount");
        map.put("accountAuthToken", authToken);
        // The io and main schedulers from the scheduler provider are passed to subscribeOn and observeOn, subscribe takes
        // the success and error handlers, and the returned subscription is added to disposables.
        disposables.add(
                AppUtils.getAppContext().getDataManager().postActionDeleteAccount(map)
                        .subscribeOn(AppUtils.getAppContext().getSchedulerProvider().io())
                        .observeOn(AppUtils.getAppContext().getSchedulerProvider().mainThread())
                        .subscribe(
                                response -> handleDeleteResponse(callback, response),
                                error -> handleDeleteError(callback, error)
                        )
        );
    }

    /**
     * Last step of a server switch: relaunches the app's launch activity and then ends the current
     * process.
     */
    private void restartApp() {
        ivLoading.setVisibility(View.GONE);
        AppConfig.launchedFlag = true;
        Context context = MainApplication.getInstance();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // NEW_TASK is required because the context is the application, not an activity, and
        // CLEAR_TASK with it removes any existing activities of that task before the launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // The process is killed right after startActivity has handed the launch request to the
        // system, so no state of the current run carries over.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * First request of the deletion flow; on success onTokenResponse chains into deleteAccount
     * with the same callback, so on every path the callback fires once with the final outcome.
     */
    private void fetchAuthToken(final ResultCallback<Boolean> callback) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("action", "User.getAccountAuthToken");
        disposables.add(
                AppUtils.getAppContext()
                        .getDataManager()
                        .postActionGetAuthToken(map)
                        .subscribeOn(AppUtils.getAppContext().getSchedulerProvider().io())
                        .observeOn(AppUtils.getAppContext().getSchedulerProvider().mainThread())
                        .subscribe(
                                tokenResponse -> this.onTokenResponse(callback, tokenResponse),
                                error -> notifyFailure(callback, error)
                        )
        );
    }

    /**
     * Runs on the UI thread after onSwitchConfirmed has stored the diversion sign; it reconfigures
     * the data manager host, then schedules restartApp 1000 ms later on the main thread.
     */
    private void switchServer(boolean useDebug, String sign) {
        MainApplication.getInstance().getDataManager().configureHost(useDebug);
        new StringBuilder().append("切换服务器至: sign = ").append(sign);
        AppUtils.runOnMainThreadDelayed(() -> restartApp(), 1000);
    }

    /**
     * Second deletion popup (layout R.layout.kb): R.id.al2 shows the loading view, sets processing
     * and starts fetchAuthToken, while R.id.ak0 only dismisses the popup.
     */
    private void showDeleteConfirmDialog() {
        popup = new ClickablePopup(requireContext(), R.layout.kb);
        popup.setClickTargets(new int[]{R.id.al2, R.id.ak0}, new PopupListener() {

            /**
             * 处理认证结果。
             */
            private void handleAuthResult(Boolean result) {
                // isAdded guards against the fragment having been removed while the requests ran;
                // a null or false result only clears the loading state and leaves the user on this
                // screen.
                if (isAdded() && result != null && result) {
                    processing = false;
                    // popupOpen is set before the warning popup appears, so the back key stays
                    // blocked until that popup's onShow sets it again.
                    popupOpen = true;
                    ivLoading.setVisibility(View.GONE);
                    showDeleteWarningDialog();
                } else {
                    processing = false;
                    ivLoading.setVisibility(View.GONE);
                }
            }

            /**
             * 在主线程处理认证结果。
             */
            private void handleAuthResultOnMainThread(Boolean result) {
                AppUtils.runOnMainThread(() -> handleAuthResult(result));
            }


            @Override
            public void onShow(BasePopupView popupView) {
                PopupEvents.onShow(this, popupView);
            }

            @Override
            public void onItemClick(int id) {
                // The popup is dismissed for every click target, so R.id.ak0 works as cancel
                // without a branch of its own.
                popup.dismiss();
                if (id == R.id.al2) {
                    // From here until handleAuthResult runs, processing blocks both the back key
                    // and the R.id.dv back view.
                    popupOpen = false;
                    ivLoading.setVisibility(View.VISIBLE);
                    processing = true;
                    fetchAuthToken(result -> handleAuthResultOnMainThread(result));
                }
            }

            @Override
            public void onHide(BasePopupView popupView) {
                // Fills the popup texts from string resources; R.id.al2 is labelled R.string.w6
                // here, while the intro popup gives it R.string.w7.
                TextView tvContent = popupView.findViewById(R.id.apy);
                tvContent.setText(LanguageManager.getInstance().getString(R.string.w8));
                LanguageManager.getInstance()
                        .setText(popupView.findViewById(R.id.agw), R.string.w7)
                        .setText(popupView.findViewById(R.id.al2), R.string.w6)
                        .setText(popupView.findViewById(R.id.ak0), R.string.v2);
            }

            @Override
            public void onDismiss() {
                PopupEvents.onDismiss(this);
            }
        });
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .hasShadowBg(Boolean.TRUE)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.NoAnimation)
                .asCustom(popup)
                .show();
    }

    /**
     * Result callback of initAppDataCallbackAsync; only a true result goes on, and a null or false
     * result restores the debugServer flag and hides the loading view. The sign is "0" for the
     * debug server and "1" for production.
     */
    private void onSwitchConfirmed(boolean useDebugServer, Boolean res) {
        if (res != null && res) {
            String sign = useDebugServer ? "0" : "1";
            DiversionStore.getInstance().writeDiversion(sign);
            // Posted through runOnUiThread so switchServer runs on the UI thread, whatever thread
            // delivered the init result.
            requireActivity().runOnUiThread(() -> switchServer(useDebugServer, sign));
        } else {
            MainApplication.getInstance().getDataManager().debugServer = !useDebugServer;
            requireActivity().runOnUiThread(() -> ivLoading.setVisibility(View.GONE));
        }
    }

    /**
     * Button handler of the switch dialog; only index 1 acts, and other indexes do nothing here.
     */
    private void onSwitchDialogClick(View view, int index) {
        if (index == 1) {
            ivLoading.setVisibility(View.VISIBLE);
            ServerApi api = MainApplication.getInstance().getDataManager();
            // Flips debugServer on the shared data manager before the init call and keeps the new
            // value; for example false becomes true, so useDebug is true and the sign written
            // later is "0".
            boolean useDebug = api.debugServer = !api.debugServer;
            AppUtils.initAppDataCallbackAsync(requireContext(), result -> onSwitchConfirmed(useDebug, result));
        }
    }

    /**
     * Final deletion popup (layout R.layout.kd), reached after the token and delete requests both
     * succeed; its only button, R.id.akh, shows the loading view and starts
     * AppUtils.initAndRestartAsync, whose result is ignored.
     */
    private void showDeleteWarningDialog() {
        popup = new ClickablePopup(requireContext(), R.layout.kd);
        popup.setClickTargets(new int[]{R.id.akh}, new PopupListener() {

            /**
             * 忽略初始化结果。
             */
            private static void ignoreResult(Boolean result) {
            }

            @Override
            public void onShow(BasePopupView popupView) {
                // Marks the popup as open once shown, keeping the back key blocked until onDismiss
                // clears the flag.
                popupOpen = true;
            }

            @Override
            public void onItemClick(int id) {
                popup.dismiss();
                if (id == R.id.akh) {
                    popupOpen = false;
                    ivLoading.setVisibility(View.VISIBLE);
                    AppUtils.initAndRestartAsync(requireContext(), result -> ignoreResult(result));
                }
            }

            @Override
            public void onHide(BasePopupView popupView) {
                TextView title       = popupView.findViewById(R.id.aqb);
                TextView content     = popupView.findViewById(R.id.aqc);
                TextView buttonClose = popupView.findViewById(R.id.akh);
                title.setText(LanguageManager.getInstance().getString(R.string.wa));
                content.setText(LanguageManager.getInstance().getString(R.string.w9));
                buttonClose.setText(LanguageManager.getInstance().getString(R.string.a2y));
            }

            @Override
            public void onDismiss() {
                popupOpen = false;
            }
        });

        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .hasShadowBg(Boolean.TRUE)
                .dismissOnBackPressed(Boolean.FALSE)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.NoAnimation)
                .asCustom(popup)
                .show();
    }

    /**
     * Asks for confirmation before switching; the question names the server opposite to the
     * current debugServer flag, so while debugServer is false it offers the test server.
     */
    private void showSwitchServerDialog() {
        String title = "切换服务器";
        String msg;
        if (MainApplication.getInstance().getDataManager().debugServer) {
            msg = "是否切换进入正式服务器?";
        } else {
            msg = "是否切换进入测试服务器?";
        }

        // The buttons are labelled cancel and confirm, and the clicked index is handled by
        // onSwitchDialogClick.
        TwoButtonToast dialog = new TwoButtonToast(requireActivity(), title, msg, 1, "取消", "确定", false);
        dialog.setButtonListener((view, index) -> onSwitchDialogClick(view, index));
        dialog.show();
    }

    /**
     * Entry point of account deletion (layout R.layout.kc): R.id.al2 opens the confirm popup,
     * while R.id.ak0 only dismisses this one.
     */
    private void showDeleteIntroDialog() {
        popup = new ClickablePopup(requireContext(), R.layout.kc);
        popup.setClickTargets(new int[]{R.id.al2, R.id.ak0}, new PopupListener() {

            @Override
            public void onShow(BasePopupView popupView) {
                PopupEvents.onShow(this, popupView);
            }

            @Override
            public void onItemClick(int id) {
                popup.dismiss();
                if (id == R.id.al2) {
                    showDeleteConfirmDialog();
                }
            }

            @Override
            public void onHide(BasePopupView popupView) {
                TextView tvContent = popupView.findViewById(R.id.apy);
                tvContent.setText(LanguageManager.getInstance().getString(R.string.w_));
                LanguageManager.getInstance()
                        .setText(popupView.findViewById(R.id.agw), R.string.w7)
                        .setText(popupView.findViewById(R.id.al2), R.string.w7)
                        .setText(popupView.findViewById(R.id.ak0), R.string.v2);
            }

            @Override
            public void onDismiss() {
                PopupEvents.onDismiss(this);
            }
        });
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .hasShadowBg(Boolean.TRUE)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.NoAnimation).asCustom(popup)
                .show();
    }

    /**
     * Status code 0 passes the returned token to deleteAccount; any other code reports false
     * without sending a delete request.
     */
    private void onTokenResponse(ResultCallback callback, TokenResponse response) throws Exception {
        if (response.getResponseStatus().getCode() == 0) {
            deleteAccount(response.getResponseData().getAccountAuthToken(), callback);
        } else {
            callback.onResult(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates R.layout.gd, and ButterKnife binding fills the view fields and click handlers
        // through ServerSwitchFragment_ViewBinding; the returned unbinder is kept for onDestroy.
        View layout = inflater.inflate(R.layout.gd, container, false);
        binding = ButterKnife.bind(this, layout);
        StatusBarHelper.initImmersionBarForFragmentWithTitle(this, true, layout.findViewById(R.id.afb));
        // Uses drawable R.drawable.rx when LocaleUtils.isSupported returns true for this context,
        // otherwise R.drawable.rw.
        int background = LocaleUtils.isSupported(getContext()) ? R.drawable.rx : R.drawable.rw;
        butDAArrow.setBackgroundResource(background);
        LanguageManager.getInstance()
                .setText(layout.findViewById(R.id.ag_), R.string.t_)
                .setText(layout.findViewById(R.id.agw), R.string.w7)
                .setText(layout.findViewById(R.id.apr), R.string.a67);
        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bindings, then calls g on disposables, which holds every request
        // subscription made by this fragment.
        if (binding != null) {
            binding.unbind();
        }
        disposables.clear();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // This tracking override and the ones below call the base method first and then report the
        // event to FragmentTrackHelper.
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
        // The view must be focusable and focused for its key listener to get the back key; the
        // listener is set again on every resume, replacing the previous one.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((view, keyCode, keyEvent) -> onBackKey(view, keyCode, keyEvent));
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * Single click handler for the back view, the deletion entry view and the server switch row.
     */
    @OnClick({R.id.dv, R.id.zi, R.id.a0c})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dv:
                // The back view is ignored while deletion requests run; unlike onBackKey it does
                // not check popupOpen.
                if (processing) {
                    return;
                }
                Navigation.findNavController(view).navigate(R.id.ac8);
                break;
            case R.id.zi:
                showDeleteIntroDialog();
                break;
            case R.id.a0c:
                showSwitchServerDialog();
                break;
            default:
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Passes view creation to FragmentTrackHelper after the base call.
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Passes the visibility hint change to FragmentTrackHelper after the base call.
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
