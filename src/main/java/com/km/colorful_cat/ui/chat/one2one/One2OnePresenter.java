/*
 * Presenter for the one-to-one video chat view. Once the view attaches, it listens to the app-wide
 * EventTracker bus and turns signal events into view callbacks. It also loads wallet and
 * online-user data on request. Bus events are observed on the io scheduler and handled on the ui
 * scheduler. Both the bus subscription and the wallet request are kept through addDisposable, so
 * their lifetime follows the presenter's. Wallet reloads start either from outside or from four
 * bus codes and end in onWalletUpdated; the online-user list reaches the view through
 * onOnlineUsersLoaded.
 */
package com.km.colorful_cat.ui.chat.one2one;

import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AnchorApplyInfoResp;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.AnchorShowTask;
import com.km.colorful_cat.data.model.api.IxteRenResponse;
import com.km.colorful_cat.data.model.api.AutoResponse;
import com.km.colorful_cat.data.model.api.EmotionListResp;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetVChatHistoryResponse;
import com.km.colorful_cat.data.model.api.GetWalletResponse;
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
import com.km.colorful_cat.data.model.signal.SignalDataMatchInform;
import com.km.colorful_cat.data.model.signal.SignalDataMatchKeepAlive;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.ApiListeners;
import com.km.colorful_cat.utils.ApiResultNotifier;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.km.colorful_cat.utils.rx.signal.BusEvent;
import com.km.colorful_cat.utils.rx.signal.EventTracker;

import javax.inject.Inject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class One2OnePresenter extends BasePresenter<One2OneChatView> {
    private final String tag = "One2OnePresenter";
    /**
     * Injected by Dagger; One2OnePresenterFactory also calls this constructor directly.
     */
    @Inject
    public One2OnePresenter(ApiRepository apiRepository, SchedulerProvider schedulerProvider) {
        super(apiRepository, schedulerProvider);
    }

    @Override
    public void onViewAttached() {
        // Subscribes only when a view attaches. The first lambda sends every event to
        // handleSignal, the second prints errors, and the subscription is stored with
        // addDisposable.
        addDisposable(EventTracker.getInstance().observe(getCommonHelper().io(), getCommonHelper().ui()).I5(event -> handleSignal(event), Throwable::printStackTrace));
    }

    // Dispatches bus events by their code to the view.
    private void handleSignal(BusEvent event) {
        // Events can still arrive after the view detaches, and they are dropped then.
        if (getView() == null) {
            return;
        }

        // Codes not listed below are ignored.
        int code = event.getCode();
        if (code == 10605) {
            // The payload must be an Integer. 0 maps to exists = true and any other value to
            // false; for example, data 1 calls onHostStateChanged(false).
            int status = (Integer) event.getData();
            getView().onHostStateChanged(status == 0);
        } else if (code == 10249) {
            getView().onCallEnded();
        } else if (code == 10329 || code == 10338 || code == 10319 || code == 10320) {
            // These four codes all reload the wallet with closePage false, and the result arrives
            // later through onWalletUpdated.
            loadWalletInfo(false);
        } else if (code == 10275) {
            // Each match branch casts the payload to the type its callback expects, so a payload
            // of another type would throw ClassCastException inside the subscriber.
            SignalDataMatchInform matchInform = (SignalDataMatchInform) event.getData();
            getView().onMatchInform(matchInform);
        } else if (code == 10261) {
            SignalDataMatchInform matchInform = (SignalDataMatchInform) event.getData();
            getView().onMatchCancelled(matchInform);
        } else if (code == 10262) {
            SignalDataMatchInform matchInform = (SignalDataMatchInform) event.getData();
            getView().onMatchAccepted(matchInform);
        } else if (code == 10263) {
            // A timeout carries no payload.
            getView().onMatchTimeout();
        } else if (code == 10260) {
            SignalDataMatchKeepAlive keepAlive = (SignalDataMatchKeepAlive) event.getData();
            getView().onKeepAliveReceived(keepAlive);
        }
    }

    public void loadWalletInfo(boolean closePage) {
        // The request is described by the action key alone.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.getWalletInfo");
        // The b0 lambda tests for response status code 0, the chain is given the io and ui
        // schedulers, and q1 receives the success handler.
        addDisposable(getRepository().getWallet(params)
                        .b0(wallet -> {
                            return wallet.getResponseStatus().getCode() == 0;
                        })
                        .t1(getCommonHelper().io())
                        .R0(getCommonHelper().ui())
                .q1(wallet -> handleWalletResponse(closePage, wallet), throwable -> {

                }));
    }

    /**
     * Declared to throw Exception so it fits the success lambda. The view is checked again because
     * the response can arrive after detaching. closePage passes through unchanged, and
     * wallet.getWallet() may be null, which onWalletUpdated checks.
     */
    private void handleWalletResponse(boolean closePage, GetWalletResponse wallet) throws Exception {
        if (getView() != null) {
            getView().onWalletUpdated(closePage, wallet.getWallet());
        }
    }

    public void loadOnlineUsers(int page) {
        // Asks for the opposite gender of the session user: sex 2 requests gender 1, and any other
        // value, including 1, requests gender 2.
        int gender = UserSession.getInstance().getUserInfo().getSex() == 2 ? 1 : 2;
        // The listener is the only link between the request helper and this presenter.
        // onOnlineUsers forwards the list to the view, and every other callback relays its
        // arguments to the ApiResultNotifier method of the same kind, passing the listener itself
        // as the first argument.
        AppUtils.getApp().getRequestHelper().getOnlineUsers(getTag(), 100, gender, new ApiListeners.ResponseListener() {
            @Override
            public void onOnlineUsers(List<GetVChatHistoryResponse.OnlineUser> users) {
                if (getView() != null) {
                    getView().onOnlineUsersLoaded(users);
                }
            }

            @Override
            public void onComplete() {
                ApiResultNotifier.notifyFinished(this);
            }

            @Override
            public void onStart() {
                ApiResultNotifier.notifyStarted(this);
            }

            @Override
            public void onProfileLoaded(AnchorProfile anchorProfile) {
                ApiResultNotifier.notifyAnchorProfile(this, anchorProfile);
            }

            @Override
            public void onAnchorApplied(AutoResponse response) {
                ApiResultNotifier.notifyAutoResult(this, response);
            }

            @Override
            public void onUserInfo(GetUserInfoResponse userInfo) {
                ApiResultNotifier.notifyUserInfo(this, userInfo);
            }

            @Override
            public void onUploadAuth(UploadAuthResponse.AuthInfo authInfo) {
                ApiResultNotifier.notifyUploadAuth(this, authInfo);
            }

            @Override
            public void onLotteryLog(LotteryLogResponse response) {
                ApiResultNotifier.notifyLotteryLog(this, response);
            }

            @Override
            public void onUnblocked(boolean success) {
                ApiResultNotifier.notifyVerified(this, success);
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
            public void onApplyInfo(AnchorApplyInfoResp applyInfoResp) {
                ApiResultNotifier.notifyAnchorApplyInfo(this, applyInfoResp);
            }

            @Override
            public void onShowTask(AnchorShowTask showTask) {
                ApiResultNotifier.notifyAnchorShowTask(this, showTask);
            }

            @Override
            public void onFeedbackReported(boolean success) {
                ApiResultNotifier.notifyEnabled(this, success);
            }

            @Override
            public void onBlocked(boolean isMatch) {
                ApiResultNotifier.notifySwitchState(this, isMatch);
            }

            @Override
            public void onWithdrawTips(String content) {
                ApiResultNotifier.notifyMessage(this, content);
            }

            // Errors go to ApiResultNotifier with their code and message, never to the view.
            @Override
            public void onError(int code, String message) {
                ApiResultNotifier.notifyFailure(this, code, message);
            }

            @Override
            public void onChargeInfo(UserChargeInfoResponse chargeInfo) {
                ApiResultNotifier.notifyChargeInfo(this, chargeInfo);
            }

            @Override
            public void onMatchBonus(MatchBonusInfoResp response) {
                ApiResultNotifier.notifyMatchBonus(this, response);
            }

            @Override
            public void onApplyResult(boolean success) {
                ApiResultNotifier.notifyStatus(this, success);
            }

            @Override
            public void onLogin(LoginResponse response) {
                ApiResultNotifier.notifyLogin(this, response);
            }

            @Override
            public void onPhotoUploaded(UploadPhotoResponse response) {
                ApiResultNotifier.notifyPhotoUpload(this, response);
            }

            @Override
            public void onLotteryDollar(LotteryDollar dollar) {
                ApiResultNotifier.notifyLotteryDollar(this, dollar);
            }

            @Override
            public void onEmotionList(EmotionListResp response) {
                ApiResultNotifier.notifyEmotionList(this, response);
            }

            @Override
            public void onUserInfoUpdated(UpdateUserInfoResponse response) {
                ApiResultNotifier.notifyUserInfoUpdated(this, response);
            }

            @Override
            public void onVideoUploaded(VideoUploadResp videoUpload) {
                ApiResultNotifier.notifyVideoUpload(this, videoUpload);
            }
        });
    }
}
