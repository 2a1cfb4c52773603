/*
 * Collects the user's nickname during start-up, sends it to the server, and moves on to gender
 * selection once the update succeeds. Typing enables or disables the continue button. A soft-input
 * listener slides the button above the keyboard and records whether the keyboard is shown, and
 * tapping the field uses that record to toggle the keyboard. Pressing continue hides the keyboard
 * and calls updateUserNick under a request group keyed by this fragment's toString(); that group
 * is created in onCreateView and cancelled in onDestroy. Only a successful update result navigates
 * onward, carrying the nickname in a bundle.
 */
package com.km.colorful_cat.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.data.model.api.AnchorApplyInfoResp;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.AnchorShowTask;
import com.km.colorful_cat.data.model.api.IxteRenResponse;
import com.km.colorful_cat.data.model.api.AutoResponse;
import com.km.colorful_cat.data.model.api.EmotionListResp;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.LoginResponse;
import com.km.colorful_cat.data.model.api.LotteryDollar;
import com.km.colorful_cat.data.model.api.LotteryLogResponse;
import com.km.colorful_cat.data.model.api.MatchBonusInfoResp;
import com.km.colorful_cat.data.model.api.RewardResponse;
import com.km.colorful_cat.data.model.api.UpdateUserInfoResponse;
import com.km.colorful_cat.data.model.api.UploadAuthResponse;
import com.km.colorful_cat.data.model.api.UploadPhotoResponse;
import com.km.colorful_cat.data.model.api.UserChargeInfoResponse;
import com.km.colorful_cat.data.model.api.VideoUploadResp;
import com.km.colorful_cat.utils.ApiRepository;
import com.km.colorful_cat.utils.ApiResultNotifier;
import com.km.colorful_cat.utils.AnimationUtils2;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.KeyboardUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * The bound views are valid only between ButterKnife.bind in onCreateView and unbind in onDestroy.
 * Callbacks that can arrive after that must check isAdded before touching them.
 */
public class InitNickFragment extends Fragment {

    /**
     * Returned by ButterKnife.bind and kept so onDestroy can clear the fields and listeners that
     * the binding attached.
     */
    Unbinder unbinder;
    @BindView(R.id.et_nick)
    EditText etNick;
    @BindView(R.id.btn_continue)
    Button btnStart;

    /**
     * Set by moveButtonForKeyboard from the reported keyboard height: zero means hidden, anything
     * else means shown. Read when the nickname field is tapped, to choose between hiding and
     * showing the keyboard.
     */
    private boolean keyboardVisible;

    /**
     * The only caller is the 200 ms delayed post in onCreateView, which opens the keyboard on the
     * nickname field once the page appears.
     */
    private void showKeyboard() {
        KeyboardUtils.showSoftInput(etNick);
    }

    /**
     * 提交昵称
     */
    private void submitNick(String nick) {
        // The host is captured once so the callbacks below can reach it later. It is null if the
        // fragment is already detached, hence the null checks. The cast requires the fragment to
        // be hosted by StartActivity.
        final StartActivity hostActivity = ((StartActivity) getActivity());
        if (hostActivity != null) {
            hostActivity.showLoading();
        }
        // The first argument is this fragment's toString(), the same key passed to
        // createRequestGroup and cancelRequestGroup, so cancelling in onDestroy covers this
        // request. Every callback except onUserInfoUpdated and onError is passed straight to
        // ApiResultNotifier, together with the listener itself.
        VMeetApp.getInstance().getRetrofitKit().updateUserNick(toString(), nick, new ApiRepository.ApiRepositoryResult() {

            @Override
            public void onLotteryLog(LotteryLogResponse response) {
                ApiResultNotifier.notifyLotteryLog(this, response);
            }

            @Override
            public void onAnchorTasks(IxteRenResponse response) {
                ApiResultNotifier.notifyIxteRen(this, response);
            }

            @Override
            public void onReward(RewardResponse.Result result) {
                ApiResultNotifier.notifyReward(this, result);
            }

            @Override
            public void onUnblocked(boolean isBlocked) {
                ApiResultNotifier.notifyVerified(this, isBlocked);
            }

            @Override
            public void onApplyInfo(AnchorApplyInfoResp res) {
                ApiResultNotifier.notifyAnchorApplyInfo(this, res);
            }

            @Override
            public void onShowTask(AnchorShowTask res) {
                ApiResultNotifier.notifyAnchorShowTask(this, res);
            }

            @Override
            public void onAnchorProfile(AnchorProfile profile) {
                ApiResultNotifier.notifyAnchorProfile(this, profile);
            }

            @Override
            public void onEmotionList(EmotionListResp response) {
                ApiResultNotifier.notifyEmotionList(this, response);
            }

            @Override
            public void onVideoUploaded(VideoUploadResp response) {
                ApiResultNotifier.notifyVideoUpload(this, response);
            }

            @Override
            public void onPhotoUploaded(UploadPhotoResponse response) {
                ApiResultNotifier.notifyPhotoUpload(this, response);
            }

            @Override
            public void onAnchorApplied(AutoResponse res) {
                ApiResultNotifier.notifyAutoResult(this, res);
            }

            @Override
            public void onBlocked(boolean isBlocked) {
                ApiResultNotifier.notifySwitchState(this, isBlocked);
            }

            @Override
            public void onWithdrawTips(String result) {
                ApiResultNotifier.notifyMessage(this, result);
            }

            @Override
            public void onOnlineUsers(List list) {
                ApiResultNotifier.notifyList(this, list);
            }

            @Override
            public void onFeedbackReported(boolean isSuccess) {
                ApiResultNotifier.notifyEnabled(this, isSuccess);
            }

            @Override
            public void onUploadAuth(UploadAuthResponse.AuthInfo authInfo) {
                ApiResultNotifier.notifyUploadAuth(this, authInfo);
            }

            @Override
            public void onMatchBonus(MatchBonusInfoResp res) {
                ApiResultNotifier.notifyMatchBonus(this, res);
            }

            @Override
            public void onApplyResult(boolean isSuccess) {
                ApiResultNotifier.notifyStatus(this, isSuccess);
            }

            @Override
            public void onUserInfo(GetUserInfoResponse response) {
                ApiResultNotifier.notifyUserInfo(this, response);
            }

            @Override
            public void onComplete() {
                ApiResultNotifier.notifyStarted(this);
            }

            @Override
            public void onChargeInfo(UserChargeInfoResponse response) {
                ApiResultNotifier.notifyChargeInfo(this, response);
            }

            @Override
            public void onLotteryDollar(LotteryDollar dollar) {
                ApiResultNotifier.notifyLotteryDollar(this, dollar);
            }

            @Override
            public void onStart() {
                ApiResultNotifier.notifyFinished(this);
            }

            @Override
            public void onLogin(LoginResponse response) {
                ApiResultNotifier.notifyLogin(this, response);
            }

            @Override
            public void onUserInfoUpdated(UpdateUserInfoResponse response) {

                try {
                    // The result can arrive after the fragment has been removed. Returning here
                    // keeps the code below away from views that unbind has already set to null.
                    if (!isAdded()) {
                        return;
                    }
                    // hideLoading runs on every result and every error, in contrast to the
                    // showLoading call made before the request was sent.
                    if (hostActivity != null) {
                        hostActivity.hideLoading();
                    }
                    // A code of 0 together with isUpdateResult true is the only path forward. A
                    // non-zero code and a false result both show the same illegal-nickname toast
                    // and leave the user on this page to try again.
                    if (response.getResponseStatus().getCode() == 0) {
                        if (response.isUpdateResult()) {
                            Bundle bundle = new Bundle();
                            // The nickname is stored untrimmed, exactly as typed, under the key
                            // extra_nick in the navigation arguments.
                            bundle.putString("extra_nick", nick);
                            // findNavController walks up from btnStart to find a controller, so
                            // the button must still sit inside a navigation host. An
                            // IllegalStateException from here is caught below.
                            Navigation.findNavController(btnStart).navigate(R.id.genderSelectionFragment, bundle);
                        } else {
                            // Uses the application instance as the context, so the toast does not
                            // depend on the fragment's activity.
                            Toast.makeText(VMeetApp.getInstance(), R.string.toast_nick_illegal, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(VMeetApp.getInstance(), R.string.toast_nick_illegal, Toast.LENGTH_SHORT).show();
                    }
                } catch (IllegalStateException e) {
                    // The exception is printed rather than rethrown, so a navigation failure does
                    // not crash the callback and the user stays on this page.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // No message is shown on error. Only the host's hideLoading runs, and the button
                // keeps its state so the user can press continue again.
                if (hostActivity != null) {
                    hostActivity.hideLoading();
                }
            }


        });

    }

    /**
     * 处理底部按钮对于软键盘弹出的适配
     */
    private void moveButtonForKeyboard(int keyboardHeight) {
        // Moves the button up by the keyboard height over 200 ms. For example, a height of 800
        // gives a translation of -800, and a height of 0 returns the button to its laid-out
        // position.
        AnimationUtils2.translateY(btnStart, -keyboardHeight, 200L);
        // A height of 0 is the only value treated as a hidden keyboard.
        if (keyboardHeight == 0) {
            keyboardVisible = false;
        } else {
            keyboardVisible = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_init_nick, container, false);
        // Binding must happen before the listener and the delayed post below, because both reach
        // etNick or btnStart.
        unbinder = ButterKnife.bind(this, view);
        // Registered against the activity rather than the view, so it must be removed in
        // onDestroy. Each height it reports moves the button and updates keyboardVisible.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), height -> {
            moveButtonForKeyboard(height);
        });
        // Opens the keyboard 200 ms after the view is created instead of immediately.
        view.postDelayed(() -> {
            showKeyboard();
        }, 200L);
        // ImmersionBar's own keyboard handling is switched off, so the button offset comes only
        // from the soft-input listener above.
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false).init();
        // Creates the request group that submitNick sends into. toString() must return the same
        // value here, in submitNick and in onDestroy, or cancellation will not find the request.
        AppUtils.getApp().getRetrofitKit().createRequestGroup(toString());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the activity-level listener so it stops calling moveButtonForKeyboard once the
        // views are unbound.
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity());
        // unbinder is null if onCreateView never ran. unbind throws if called a second time, so it
        // is called only from here.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Cancels any nickname update still in flight under this fragment's key.
        AppUtils.getApp().getRetrofitKit().cancelRequestGroup(toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        //Fragment暂停时, 隐藏键盘
        KeyboardUtils.hideSoftInput(etNick);
    }

    @OnTextChanged(R.id.et_nick)
    public void onTextChanged() {
        // Because the text is trimmed, input of only spaces counts as empty: "   " disables the
        // button, while " Cat " enables it and is later sent as typed.
        boolean empty = etNick.getText().toString().trim().length() == 0;
        if (empty) {
            btnStart.setEnabled(false);
            btnStart.setBackgroundResource(R.drawable.shape_btn_nick_disable_30);
            btnStart.setTextColor(ContextCompat.getColor(getActivity(), R.color.white_30));
        } else {
            btnStart.setEnabled(true);
            btnStart.setBackgroundResource(R.drawable.selector_btn_continue);
            btnStart.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        }
    }

    /**
     * One handler serves both the button and the nickname field; the view id picks the action.
     */
    @OnClick({R.id.btn_continue, R.id.et_nick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_continue: //点击继续按钮
                KeyboardUtils.hideSoftInput(etNick);
                // Sends the raw, untrimmed text. onTextChanged keeps the button disabled while the
                // trimmed text is empty.
                submitNick(etNick.getText().toString());
                break;
            case R.id.et_nick: //点击昵称输入框, 切换键盘
                // The choice comes from keyboardVisible, which follows the last height reported by
                // the soft-input listener.
                if (keyboardVisible) {
                    //键盘弹出时, 隐藏键盘
                    KeyboardUtils.hideSoftInput(etNick);
                } else {
                    //键盘收起时, 显示键盘
                    KeyboardUtils.showSoftInput(etNick);
                }
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Each analytics override calls super first and then reports the same event to
        // SensorsDataAutoTrackHelper. onResume, onViewCreated and setUserVisibleHint below follow
        // the same pattern.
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
