/*
 * Nickname entry step of registration, hosted in SplashActivity. onCreateView binds the views,
 * registers a keyboard-height listener that slides the start button and records keyboardShown,
 * opens the keyboard after 200 ms and starts tracking requests under toString(); onDestroy undoes
 * the listener, the binding and the tag. onTextChanged enables the start button only for non-blank
 * text, and a click on it sends the text through updateNick. A successful update navigates to the
 * next destination with the nickname in extra_nick; any other result shows the same error toast.
 */
package app.register;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.km.vidmeet.R;

import java.util.List;

import app.model.IxteRenResponse;
import app.model.BonusResponse;
import app.model.BooleanResponse;
import app.model.EmotionListResponse;
import app.model.ImageResponse;
import app.model.IncomeResponse2;
import app.model.IncomeResponse3;
import app.model.InitResponse;
import app.model.LotteryLogResponse;
import app.model.MatchResponse;
import app.model.MediaResponse;
import app.model.TaskResponse;
import app.model.UpdateResultResponse2;
import app.model.UploadAuthResponse;
import app.model.UserInfoResponse;
import app.model.UserLoginResponse;
import app.model.WithdrawTaskResponse;

import app.util3.ApiCallbacks;
import app.util3.ApiRequestManager;
import app.util3.AppUtils;
import app.util3.KeyboardUtil;
import app.util3.LanguageManager;
import app.util3.ViewAnimations;

import application.MainApplication;

/**
 * 输入昵称的UIFragment
 *
 * 用于用户注册流程中输入昵称的页面
 */
public class NicknameFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroy.
     */
    @BindView(R.id.e4)
    Button btnStart;
    @BindView(R.id.li)
    EditText etNick;
    @BindView(R.id.aqp)
    TextView tvTitle;
    /**
     * Set in onCreateView and used in onDestroy to release the views and listeners.
     */
    Unbinder unbinder;
    /**
     * Mirrors the last keyboard height report, false for 0 and true otherwise; onViewClicked on
     * the text field uses it to choose between hiding and showing the keyboard.
     */
    private boolean keyboardShown;

    /**
     * 键盘高度变化后调整"开始"按钮的垂直位置
     *
     * 当键盘弹出时将按钮上移到键盘上方可见区域,
     * 键盘隐藏时则恢复到原始位置.
     *
     * @param height 键盘高度(像素值,为0表示键盘已关闭)
     */
    private void moveButtonForKeyboard(int height) {
        // The negated height is passed with a 200 ms duration; a 600-pixel keyboard gives -600,
        // and closing it (height 0) gives 0.
        ViewAnimations.slideVertically(btnStart, -height, 200L);
        if (height == 0) {
            keyboardShown = false;
        } else {
            keyboardShown = true;
        }
    }

    /**
     * 自动弹出昵称输入框的键盘
     *
     * 通过KeyboardUtil.showKeyboard(EditText)触发软件盘弹出。
     */
    private void showNickKeyboard() {
        KeyboardUtil.showKeyboard(etNick);
    }

    /**
     * 提交用户输入的昵称到服务端
     *
     * 请求成功且更新结果为true时携带nick参数导航到下一页面,
     * 否则弹出错误提示Toast.
     *
     * @param nick 用户输入的昵称字符串
     */
    private void submitNickname(String nick) {
        // The host is cast to SplashActivity, so any other host activity throws
        // ClassCastException; a null activity only skips the loading indicator.
        SplashActivity splashActivity = (SplashActivity) getActivity();
        if (splashActivity != null) {
            splashActivity.showLoading();
        }
        // toString() is the request tag and must equal the tag given to trackViewAttached and
        // trackViewDetached, so that onDestroy cancels this request. The raw text is sent untrimmed,
        // although the button is enabled only when the trimmed text is non-empty.
        MainApplication.getInstance().getRetrofitKit().updateNick(toString(), nick, new ApiRequestManager.ApiCallback() {
            @Override
            public void onUserUpdated(UpdateResultResponse2 updateNickResponse) {
                try {
                    // If the fragment was removed while the request ran, the response is dropped
                    // entirely, including hideLoading.
                    if (!isAdded()) return;
                    if (splashActivity != null) {
                        splashActivity.hideLoading();
                    }
                    // Navigation needs both a zero status code and a true update result; failing
                    // either shows the same toast.
                    if (updateNickResponse.getResponseStatus().getCode() == 0) {
                        if (updateNickResponse.isUpdateResult()) {
                            Bundle args = new Bundle();
                            args.putString("extra_nick", nick);
                            // The NavController is looked up from btnStart's view, so it needs
                            // that view to still sit under a navigation host; an
                            // IllegalStateException from the lookup is caught below.
                            Navigation.findNavController(btnStart).navigate(R.id.o1, args);
                        } else {
                            ToastUtil.showNormalToast(MainApplication.getInstance(), LanguageManager.getInstance().getString(R.string.aah));
                        }
                    } else {
                        ToastUtil.showNormalToast(MainApplication.getInstance(), LanguageManager.getInstance().getString(R.string.aah));
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A network or server error hides the loading indicator and shows the error toast.
                if (splashActivity != null) {
                    splashActivity.hideLoading();
                }
                // The toast uses the application context, and unlike onUserUpdated there is no
                // isAdded check here.
                ToastUtil.showNormalToast(MainApplication.getInstance(), LanguageManager.getInstance().getString(R.string.aah));
            }

            @Override
            public void onUserInfo(UserInfoResponse userInfoResponse) {
                // Only onUserUpdated and onError hold logic for this request. Every override from
                // here on forwards to the shared ApiCallbacks handlers.
                ApiCallbacks.onUserInfo(this, userInfoResponse);
            }

            @Override
            public void onLotteryDollar(IncomeResponse2.IncomeInfo incomeInfo) {
                ApiCallbacks.onLotteryDollar(this, incomeInfo);
            }

            @Override
            public void onProfile(IxteRenResponse profile) {
                ApiCallbacks.onProfile(this, profile);
            }

            @Override
            public void onVmtCheck(InitResponse response) {
                ApiCallbacks.onVmtCheck(this, response);
            }

            @Override
            public void onUserList(List list) {
                ApiCallbacks.onUserList(this, list);
            }

            @Override
            public void onAnchorStatus(BonusResponse bonusResponse) {
                ApiCallbacks.onAnchorStatus(this, bonusResponse);
            }

            @Override
            public void onBlocked(boolean success) {
                ApiCallbacks.onBlocked(this, success);
            }

            @Override
            public void onApplyAnchor(BooleanResponse response) {
                ApiCallbacks.onApplyAnchor(this, response);
            }

            @Override
            public void onLogin(UserLoginResponse response) {
                ApiCallbacks.onLogin(this, response);
            }

            @Override
            public void onPhotoUploaded(ImageResponse imageResponse) {
                ApiCallbacks.onPhotoUploaded(this, imageResponse);
            }

            @Override
            public void onMatchBonus(IncomeResponse3 response) {
                ApiCallbacks.onMatchBonus(this, response);
            }

            @Override
            public void onLotteryLog(LotteryLogResponse lotteryLogResponse) {
                ApiCallbacks.onLotteryLog(this, lotteryLogResponse);
            }

            @Override
            public void onApplied(boolean success) {
                ApiCallbacks.onApplied(this, success);
            }

            @Override
            public void onVideoUploaded(MediaResponse response) {
                ApiCallbacks.onVideoUploaded(this, response);
            }

            @Override
            public void onUploaded(boolean success) {
                ApiCallbacks.onUploaded(this, success);
            }

            @Override
            public void onReward(MatchResponse response) {
                ApiCallbacks.onReward(this, response);
            }

            @Override
            public void onStart() {
                ApiCallbacks.onStart(this);
            }

            @Override
            public void onOnlineList(EmotionListResponse response) {
                ApiCallbacks.onOnlineList(this, response);
            }

            @Override
            public void onAuthInfo(UploadAuthResponse.AuthInfo authInfo) {
                ApiCallbacks.onAuthInfo(this, authInfo);
            }

            @Override
            public void onFinish() {
                ApiCallbacks.onFinish(this);
            }

            @Override
            public void onShowTask(WithdrawTaskResponse response) {
                ApiCallbacks.onShowTask(this, response);
            }

            @Override
            public void onRewardDone(boolean success) {
                ApiCallbacks.onRewardDone(this, success);
            }

            @Override
            public void onApplyInfo(TaskResponse response) {
                ApiCallbacks.onApplyInfo(this, response);
            }

            @Override
            public void onPhotoUrl(String url) {
                ApiCallbacks.onPhotoUrl(this, url);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before the setText calls below, because it fills btnStart,
        // tvTitle and etNick.
        View root = inflater.inflate(R.layout.h0, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Paired with unregisterKeyboardListener in onDestroy.
        KeyboardUtil.registerKeyboardListener(getActivity(), (keyboardHeight -> moveButtonForKeyboard(keyboardHeight)));
        // The keyboard is requested 200 ms after inflation through a Runnable posted on root.
        root.postDelayed(() -> showNickKeyboard(), 200);
        // Keyboard handling in ImmersionBar is turned off; the button movement comes from the
        // keyboard listener registered above.
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false).init();
        // Starts tracking under this fragment's toString(); onDestroy releases the same tag.
        AppUtils.getAppContext().getRetrofitKit().trackViewAttached(toString());
        // Texts are set from LanguageManager at runtime, replacing whatever the layout holds.
        btnStart.setText(LanguageManager.getInstance().getString(R.string.uo));
        tvTitle.setText(LanguageManager.getInstance().getString(R.string.a26));
        etNick.setHint(LanguageManager.getInstance().getString(R.string.ss));
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup runs in onDestroy, in this order: keyboard listener, view bindings, then the
        // request tag.
        KeyboardUtil.unregisterKeyboardListener(getActivity());
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppUtils.getAppContext().getRetrofitKit().trackViewDetached(toString());
    }

    @Override
    @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports the visibility change to the analytics auto-track helper after super.
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the fragment pauses, including when navigation leaves
        // this page.
        KeyboardUtil.hideKeyboard(etNick);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Drops whatever super.onSaveInstanceState put into outState, so none of those entries
        // reach a recreated fragment.
        outState.clear();
    }

    @butterknife.OnTextChanged(R.id.li)
    public void onTextChanged() {
        // Decided on trimmed length, so "  " disables the button while " ab " enables it; the
        // binding's TextWatcher calls this on every change.
        boolean isEmpty = etNick.getText().toString().trim().length() == 0;
        if (isEmpty) {
            btnStart.setEnabled(false);
            btnStart.setBackgroundResource(R.drawable.a2h);
            btnStart.setTextColor(ContextCompat.getColor(getActivity(), R.color.nf));

        } else {
            btnStart.setEnabled(true);
            btnStart.setBackgroundResource(R.drawable.z4);
            btnStart.setTextColor(ContextCompat.getColor(getActivity(), R.color.nb));
        }
    }

    @butterknife.OnClick({R.id.e4, R.id.li})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.e4 /* 2131361970 */:
                // Closes the keyboard, then sends the untrimmed text.
                KeyboardUtil.hideKeyboard(etNick);
                submitNickname(etNick.getText().toString());
                return;
            case R.id.li /* 2131362244 */:
                // Tapping the field toggles the keyboard according to keyboardShown, which follows
                // the listener's last report.
                if (keyboardShown) {
                    KeyboardUtil.hideKeyboard(etNick);
                } else {
                    KeyboardUtil.showKeyboard(etNick);
                }
                return;
            default:
                return;
        }
    }

    @Override
    @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each of these lifecycle overrides calls super first and then notifies the analytics
        // auto-track helper.
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
