/*
 * Presenter behind FansView that loads fan and followed lists, profile data and push-card lists
 * through ServerApi, and sends follow and unfollow requests. Each request runs on the computation
 * scheduler, is observed on the main thread and is registered with addDisposable, and its handler
 * calls back into the view. fansStart and focusStart are separate paging cursors: a refresh resets
 * the matching one to 0, and each successful page advances it by 20. onViewAttached also
 * subscribes to the app event bus and routes some event types to the view.
 */
package relation;


import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.api.ServerApi;
import app.model.ChargeStatusResponse;
import app.model.DormeRiaResponse;
import app.model.ProductListResponse;
import app.model.UpdateResultResponse;
import app.model.UserInfoResponse;

import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;

import app.util3.AppUtils;

import javax.inject.Inject;

import app.scheduler.AppSchedulerProvider;

import app.ui.base.BasePresenter;

public class FansPresenter extends BasePresenter<FansView> {
    /**
     * Offsets sent as start for the fans list and for any other list action respectively; only
     * onFansLoaded advances them.
     */
    private int fansStart = 0;
    private int focusStart = 0;

    @Inject
    public FansPresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void loadUserInfo(int uid) {
        Map<String, Object> param = new LinkedHashMap();
        param.put("action", "Vmt.getUserInfo");
        param.put("userId", uid);
        addDisposable(getDataManager().getUserInfo(param)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onUserInfoLoaded, Throwable::printStackTrace));
    }

    /**
     * Only a successful status reaches the view; a failed status is ignored and a stream error is
     * just printed.
     */
    private void onUserInfoLoaded(UserInfoResponse res) throws Exception {
        if (isSuccess(res.getResponseStatus())) {
            getView().showUserInfo(res.getResponseData());
        }
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        addDisposable(RxEventManager.getInstance().subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .subscribe(this::onImEventReceived));
    }

    /**
     * Events 10306 and 10316 are forwarded with their payload, and 10335 shows empty state 0.
     * 10338 expects a ProductListResponse.CoinProduct payload. Other types are ignored.
     */
    private void onImEventReceived(BusEvent busEvent) throws Exception {
        switch (busEvent.getType()) {
            case 10306:
            case 10316:
                getView().showImEvent(busEvent.getType(), busEvent.getMessage());
                break;
            case 10335:
                getView().showEmptyState(0);
                break;
            case 10338:
                ProductListResponse.CoinProduct coinProduct = (ProductListResponse.CoinProduct) busEvent.getMessage();
                // Every "0" character in the localized text is replaced by the coin count, e.g.
                // coins 50 turns each "0" into "50".
                String message = getLocalizedString(R.string.aao).replace("0", String.valueOf(coinProduct.getCoins()));
                ToastUtil.showNormalToast(AppUtils.getAppContext(), message);
                getView().onFocusLimitReached();
                break;
            default:
        }
    }

    /**
     * The action follows the current focusStatus: 1 sends User.unFocus and records focus false,
     * and any other value sends User.focus with focus true. That choice is captured before the
     * request, so onFocusToggled reports the state that was asked for. Returns early while the
     * view reports isLoading.
     */
    public void toggleFocus(int pos, DormeRiaResponse.DormeRia dormeRia) {
        if (getView().isLoading()) {
            return;
        }
        getView().hideLoading();
        String action;
        boolean focus;
        if (dormeRia.getFocusStatus() == 1) {
            action = "User.unFocus";
            focus = false;
        } else {
            action = "User.focus";
            focus = true;
        }
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("action", action);
        param.put("toUid", dormeRia.getUid());
        addDisposable(getDataManager().focusUser(param)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(updateResultResponse -> onFocusToggled(dormeRia, focus, pos, updateResultResponse),
                        throwable -> onFocusError(throwable)));
    }

    /**
     * Always sends User.focus, and reports success only when both the status and the result flag
     * are positive.
     */
    public void follow(int toUid) {
        if (getView().isLoading()) {
            return;
        }
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("action", "User.focus");
        param.put("toUid", toUid);
        addDisposable(getDataManager().focusUser(param)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(updateResultResponse -> onFollowResult(updateResultResponse),
                        throwable -> onFollowError(throwable)));
    }

    private void onFollowResult(UpdateResultResponse updateResultResponse) throws Exception {
        // showLoading runs first, whether or not the follow succeeded.
        getView().showLoading();
        if (isSuccess(updateResultResponse.getStatus())) {
            if (updateResultResponse.isResult()) {
                getView().onFollowSuccess();
            }
        }
    }

    private void onFollowError(Throwable throwable) throws Exception {
        getView().showLoading();
    }

    /**
     * Code 0 with a true result flips the item's focusStatus in place (1 to 0, anything else to 1)
     * and tells the view the new state for pos. Code 120001 shows the R.string.aau toast. Any
     * other code does nothing beyond showLoading.
     */
    private void onFocusToggled(DormeRiaResponse.DormeRia dormeRia, boolean focus, int pos, UpdateResultResponse updateResultResponse) throws Exception {
        getView().showLoading();
        if (updateResultResponse.getStatus().getCode() == 0) {
            if (updateResultResponse.isResult()) {
                if (dormeRia.getFocusStatus() == 1) {
                    dormeRia.setFocusStatus(0);
                } else {
                    dormeRia.setFocusStatus(1);
                }
                getView().updateFocusState(focus, pos);
            }
        } else if (updateResultResponse.getStatus().getCode() == 120001) {
            ToastUtil.showNormalToast(AppUtils.getAppContext(), getLocalizedString(R.string.aau));
        }
    }

    private void onFocusError(Throwable throwable) throws Exception {
        getView().showLoading();
    }

    /**
     * Action "User.getFansList" pages with fansStart, and any other action with focusStart.
     * Example: a refresh sends start 0, a successful reply moves that cursor to 20, and the next
     * non-refresh call sends start 20.
     */
    public void loadFans(String
                                 action, int uid, final boolean refresh) {
        try {
            int start;
            if ("User.getFansList".equals(action)) {
                if (refresh) {
                    fansStart = 0;
                }
                start = fansStart;
            } else {
                if (refresh) {
                    focusStart = 0;
                }
                start = focusStart;
            }
            Map<String, Object> param = new LinkedHashMap<>();
            param.put("action", action);
            param.put("userId", uid);
            param.put("start", start);
            addDisposable(getDataManager().getDormeRiaList(param)
                    .subscribeOn(getSchedulerProvider().computation())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribe(dormeRiaResponse -> onFansLoaded(action, refresh, dormeRiaResponse),
                            throwable -> onFansLoadError(throwable)));

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void onFansLoaded(String action, boolean refresh,
                              DormeRiaResponse result) throws Exception {
        // The cursor moves by a fixed 20 whatever the list length, and only on code 0; the view is
        // null-checked before each call.
        if (result.getResponseStatus().getCode() == 0) {
            if ("User.getFansList".equals(action)) {
                fansStart += 20;
                if (getView() != null) {
                    getView().showFansList(result.getDormeRiaList(), refresh);
                }
            } else {
                focusStart += 20;
                if (getView() != null) {
                    getView().showFocusList(result.getDormeRiaList(), refresh);
                }
            }
        }
    }

    /**
     * Calls showLoading, then passes the throwable's message, which can be null, to showError.
     */
    private void onFansLoadError(Throwable throwable) throws Exception {
        if (getView() != null) {
            getView().showLoading();
            getView().showError(throwable.getMessage());
        }
    }

    /**
     * Requests type-1 push cards for the given page, and passes that page number back to
     * showPushCards with the reply.
     */
    public void loadPushCards(int page, int pageSize) {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("action", "Vmt.getPushCardList");
        param.put("type", 1);
        param.put("page", page);
        param.put("pageSize", pageSize);
        addDisposable(getDataManager().getPushCardList(param)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> onPushCardsLoaded(page, response),
                        Throwable::printStackTrace));
    }

    private void onPushCardsLoaded(int page, ChargeStatusResponse chargeStatusResponse) throws Exception {
        if (isSuccess(chargeStatusResponse.getResponseStatus())) {
            getView().showPushCards(page, chargeStatusResponse.getResponseData().getChargeUserList(),
                    chargeStatusResponse.getResponseData().getMaxConversationNum(), chargeStatusResponse.getResponseData().getPromote());
        }
    }

    /**
     * Same type-1 page request as loadPushCards plus fanUid, and its reply goes to the same
     * showPushCards view method.
     */
    public void loadUnFocusFansCards(int page, int pageSize, int fanUid) {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("action", "User.getUnFocusFansCardList");
        param.put("type", 1);
        param.put("page", page);
        param.put("pageSize", pageSize);
        param.put("fanUid", fanUid);
        addDisposable(getDataManager().getUnFocusFansCardList(param)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> onUnFocusFansCardsLoaded(page, response),
                        Throwable::printStackTrace));
    }

    private void onUnFocusFansCardsLoaded(int page, ChargeStatusResponse chargeStatusResponse) throws Exception {
        if (isSuccess(chargeStatusResponse.getResponseStatus())) {
            getView().showPushCards(page, chargeStatusResponse.getResponseData().getChargeUserList(),
                    chargeStatusResponse.getResponseData().getMaxConversationNum(), chargeStatusResponse.getResponseData().getPromote());
        }
    }
}
