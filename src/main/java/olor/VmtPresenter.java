/*
 * Links a view to two sources: event-bus messages, and server requests whose replies come back on
 * the main thread. onViewAttached subscribes to the event bus, and handleRxBusMessage dispatches
 * each event by its integer type to one view method. The public request methods each build an
 * action map, call ServerApi, and pass the subscription to addDisposable. Every view call goes
 * through a null check on getView(), so replies that arrive after the view detaches do nothing.
 * The only mutable state is listRetries, shared by the list success and error handlers.
 */
package olor;


import javax.inject.Inject;
import app.api.ServerApi;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import app.match4.CallRequest;
import app.match4.GiftNotice;
import app.match4.InformMessage;
import app.match4.InstructNotice;
import app.match4.InstructResponse;
import app.match4.InstructSendMessage;
import app.match4.Response2;
import app.match4.ServerResponse;
import app.match4.SessionResponse;
import app.match4.WalletRefreshMessage;
import app.model.BooleanResponse;
import app.model.GiftItem;
import app.model.GiftListResponse;
import app.model.ProductListResponse;
import app.model.PromoteInfoResponse;
import app.model.UpdateResultResponse;
import app.model.UserInfoResponse;
import app.model.WalletResponse;
import app.model2.CallInfo;
import app.model3.Countdown;
import app.model3.EarningRecord;
import app.scheduler.AppSchedulerProvider;
import app.ui.base.BasePresenter;
import app.util3.AppUtils;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;

import giis.GooglePayManager;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

import application.MainApplication;

public class VmtPresenter extends BasePresenter<VmtView> {

    /**
     * Failed list requests in a row, counted by onListError.
     */
    private int listRetries;

    /**
     * Built by dependency injection. The scheduler provider supplies the computation and
     * main-thread schedulers for every request except reportUser.
     */
    @Inject
    public VmtPresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * The payload is cast to the type that each case expects. A payload of another type throws,
     * and RxJava passes that throw to onSubscribeError, which subscribes again. Event types with
     * no case are ignored.
     */
    private void handleRxBusMessage(BusEvent rxBusMessage) {
        // Events can keep arriving while no view is attached; returning here drops the event
        // instead of calling a null view.
        if (getView() == null) return;
        switch (rxBusMessage.getType()) {
            case 10239:
                getView().onCallReady();
                break;
            case 10240:
                // Unboxing cast, so a null payload here throws NullPointerException.
                int unreadCount = (Integer) rxBusMessage.getMessage();
                getView().showUnreadCount(unreadCount);
                break;
            case 10264:
                InformMessage message = (InformMessage) rxBusMessage.getMessage();
                getView().showRoom(message);
                break;
            case 10256:
                SessionResponse sessionResponse = (SessionResponse) rxBusMessage.getMessage();
                getView().showGiftList(sessionResponse);
                break;
            case 10241:
                getView().onRemoteLeft();
                break;
            case 10257:
                getView().onFinish();
                break;
            case 10258:
                getView().showLoadingMore();
                getView().onRetry();
                break;
            case 10259:
                getView().showContent();
                break;
            case 10265:
                GiftNotice giftNotice = (GiftNotice) rxBusMessage.getMessage();
                getView().showUserCard(giftNotice);
                break;
            case 10266:
                WalletRefreshMessage walletRefreshMessage = (WalletRefreshMessage) rxBusMessage.getMessage();
                getView().showCover(walletRefreshMessage.getWalletChange());
                break;
            case 10268:
                // The payload's msg is JSON. It is parsed into InstructCommand with the
                // application Gson, and only its cmd value reaches the view.
                getView().showLevel(MainApplication.getInstance().getGson()
                        .fromJson(((InstructNotice) rxBusMessage.getMessage()).getMsg(), InstructNotice.InstructCommand.class).getCmd());
                break;
            case 10271:
                getView().showTitle(((InstructNotice.InstructCommand) rxBusMessage.getMessage()).getImage());
                break;
            case 10269:
                getView().showWelcome();
                break;
            case 10272:
                InstructSendMessage sendMessage = (InstructSendMessage) rxBusMessage.getMessage();
                // A nonzero ret shows the server's msg as an error; a ret of 0 shows the no-data
                // state.
                if (sendMessage.getRet() != 0) {
                    getView().showErrorMessage(sendMessage.getMsg());
                } else {
                    getView().showNoData();
                }
                break;
            case 10267:
                InstructResponse instructResponse = (InstructResponse) rxBusMessage.getMessage();
                // A ret of 0 means the data object is read, and only its gid is passed on.
                if (instructResponse.getRet() != 0) {
                    getView().showErrorMessage(instructResponse.getMsg());
                } else {
                    getView().showStatus(instructResponse.getData().getGid());
                }
                break;
            case 10276:
                CallState callState = (CallState) rxBusMessage.getMessage();
                getView().setCallState(callState);
                break;
            case 10254:
                ServerResponse response = (ServerResponse) rxBusMessage.getMessage();
                getView().showGift(response);
                break;
            case 10252:
                CallRequest request = (CallRequest) rxBusMessage.getMessage();
                getView().showVideoInfo(request);
                break;
            case 10610:
                CallInfo callInfo = (CallInfo) rxBusMessage.getMessage();
                getView().showBalance(callInfo);
                break;
            case 10318:
                ArrayList<ProductListResponse.VipProduct> infoArrayList = (ArrayList<ProductListResponse.VipProduct>) rxBusMessage.getMessage();
                getView().showList(infoArrayList);
                break;
            case 10307:
                Integer count = (Integer) rxBusMessage.getMessage();
                if (getView() != null) {
                    getView().showCount(count);
                }
                break;
            case 10319:
                if (getView() != null) {
                    getView().showLoading();
                    getView().setState(2);
                }
                break;
            case 10320:
                if (getView() != null) {
                    getView().showLoading();
                    getView().setState(1);
                }
                break;
            case 10251:
                Response2 balanceResponse = (Response2) rxBusMessage.getMessage();
                getView().showProfile(balanceResponse);
                break;
            case 10249:
                getView().onCallError();
                break;
            case 10338:
                getView().setFollowState(true, true);
                getView().showLoading();
                getView().setState(0);
                ProductListResponse.CoinProduct coinProduct = (ProductListResponse.CoinProduct) rxBusMessage.getMessage();
                // Every '0' character in the localized text is replaced with the coin count, so a
                // count of 120 puts "120" wherever the text holds a 0.
                String message2 = getLocalizedString(R.string.aao).replace("0", String.valueOf(coinProduct.getCoins()));
                ToastUtil.showNormalToast(AppUtils.getAppContext(), message2);
                break;
            case 10337:
                getView().setFollowState(false, true);
                getView().showLoading();
                getView().setState(0);
                break;
            case 10327:
                getView().setFollowState(false, false);
                break;
            case 10329:
                getView().showLoading();
                getView().setState(3);
                break;
            case 10273:
                getView().showEmpty();
                break;
            case 10511:
                Countdown countdown = (Countdown) rxBusMessage.getMessage();
                getView().showGiftInfo(countdown);
                break;
            case 10512:
                EarningRecord record = (EarningRecord) rxBusMessage.getMessage();
                getView().showDetail(record);
                break;
            case 10513:
                String timestamp = (String) rxBusMessage.getMessage();
                getView().showMessage(timestamp);
                break;
            default:
                break;
        }
    }

    /**
     * Sends a focusUser request with the given action and target uid. Only a reply with status
     * code 0 and a true result triggers onStatusChanged; errors are swallowed.
     */
    public void requestVmtAction(String action, int uidOthers) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", action);
        params.put("toUid", uidOthers);
        addDisposable(getDataManager().focusUser(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onFollowResult, Throwable -> ignoreThrowable(Throwable)));
    }

    /**
     * Throws if the reply has no status object; that throw goes to the error consumer, which
     * ignores it.
     */
    private void onFollowResult(UpdateResultResponse resultResponse) throws Exception {
        if (resultResponse.getStatus().getCode() == 0 && resultResponse.isResult() && getView() != null) {
            getView().onStatusChanged();
        }
    }

    /**
     * An empty error consumer means RxJava does not pass the failure to its global error handler,
     * and the view is told nothing.
     */
    private static void ignoreThrowable(Throwable T) throws Exception {
    }

    /**
     * Each response is dropped unless its status code is 0. Its gifts are flattened into single
     * items, and toList collects them back into one list. A dropped response therefore still
     * reaches onListLoaded, as an empty list rather than an error.
     */
    public void requestList() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getList");
        addDisposable(getDataManager().getVmtList(params)
                .filter(giftListResponse -> isWalletOk(giftListResponse))
                .flatMap(giftListResponse -> mapWalletResult(giftListResponse))
                .toList()
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onListLoaded, Throwable -> onListError(Throwable)));
    }

    private static boolean isWalletOk(GiftListResponse giftListResponse) throws Exception {
        return giftListResponse.getStatus().getCode() == 0;
    }

    /**
     * Turns one response into a stream of its gift items, so that toList can gather them into a
     * single list.
     */
    private static Publisher<GiftItem> mapWalletResult(GiftListResponse result) throws Exception {
        return Flowable.fromIterable(result.getGifts());
    }

    /**
     * A load that reaches this point, including an empty list, resets the retry count.
     */
    private void onListLoaded(List giftItems) throws Exception {
        listRetries = 0;
        if (getView() != null) {
            getView().showVmtList(giftItems);
        }
    }

    /**
     * A failure starts the same request again at once, at most three times in a row; a list that
     * loads starts the count again.
     */
    private void onListError(Throwable Throwable) throws Exception {
        // The check uses the count before the increment. At counts 0, 1 and 2 it retries; at 3 it
        // stops. So one failed call leads to at most three more attempts. The count is then above
        // 3, so later failures from outside calls also get no retry until a load succeeds.
        if (listRetries++ < 3) {
            requestList();
        }
    }

    /**
     * Only one key is put, so the map's lack of ordering has no effect here.
     */
    public void requestPayGuide() {
        Map<String, Object> params = new HashMap<>();
        params.put("action", "Promote.getPayGuideInfo");
        addDisposable(getDataManager()
                .getPayGuideInfo(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onPayGuideLoaded, Throwable::printStackTrace));
    }

    /**
     * The guide is shown only when four conditions hold. The status check must pass and the
     * promote map must have a "bottom" entry. That entry's product id must match an in-app product
     * held by GooglePayManager, and that product must have its product details. Otherwise nothing
     * happens.
     */
    private void onPayGuideLoaded(PromoteInfoResponse promoteInfoResponse) throws Exception {
        if (isSuccess(promoteInfoResponse.getStatus()) && !promoteInfoResponse.getPromoteInfoMap()
                .isEmpty() && promoteInfoResponse.getPromoteInfoMap().get("bottom") != null) {
            String productId = promoteInfoResponse.getPromoteInfoMap().get("bottom").getProductId();
            ProductListResponse.CoinProduct bestCoinProduct = GooglePayManager.Companion.getInstance().getInAppProducts().get(productId);
            if (bestCoinProduct != null && bestCoinProduct.getProductDetails() != null && getView() != null) {
                getView().showPayGuide(bestCoinProduct);
            }
        }
    }

    /**
     * Failures and non-success replies differ: an error gives the view null, while a reply with a
     * nonzero code gives the view nothing.
     */
    public void requestUserInfo(int userId) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getUserInfo");
        params.put("userId", userId);
        addDisposable(getDataManager()
                .getUserInfo(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onUserInfoLoaded, Throwable -> onUserInfoError(Throwable)));
    }

    private void onUserInfoLoaded(UserInfoResponse userInfoResponse) throws Exception {
        if (userInfoResponse.getResponseStatus().getCode() == 0 && getView() != null) {
            getView().showUserInfo(userInfoResponse);
        }
    }

    /**
     * The view must accept a null response, which marks a failed request.
     */
    private void onUserInfoError(Throwable Throwable) throws Exception {
        if (getView() != null) {
            getView().showUserInfo(null);
        }
    }

    /**
     * The payGuide flag is passed unchanged to showWallet as toRecharge. Replies with a nonzero
     * status are filtered out, and errors are swallowed, so in those cases the view hears nothing.
     */
    public void requestWalletInfo(final boolean payGuide) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.getWalletInfo");
        addDisposable(getDataManager().getWalletInfo(params)
                .filter(response -> isSuccess(response))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> onWalletLoaded(payGuide, response), Throwable -> ignoreWalletError(Throwable)));
    }

    private static void ignoreWalletError(Throwable Throwable) throws Exception {
    }

    /**
     * Success means status code 0. This same check gates the wallet stream's filter.
     */
    private static boolean isSuccess(WalletResponse giftListResponse) throws Exception {
        return giftListResponse.getStatus().getCode() == 0;
    }

    private void onWalletLoaded(final boolean toRecharge, WalletResponse result) throws Exception {
        if (getView() != null) {
            getView().showWallet(toRecharge, result.getWallet());
        }
    }

    /**
     * Each attach adds one bus subscription. The bus delivers on the computation scheduler and
     * handles each event on the main thread.
     */
    @Override
    public void onViewAttached() {
        super.onViewAttached();
        addDisposable(RxEventManager.getInstance().subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread()).subscribe(this::handleRxBusMessage,this::onSubscribeError));
    }

    /**
     * The failed subscription has already ended, so calling onViewAttached again adds a fresh one.
     * It also repeats super.onViewAttached(). There is no limit, so each new error subscribes once
     * more.
     */
    private void onSubscribeError(Throwable T) {
        T.printStackTrace();
        onViewAttached();
    }

    /**
     * The type parameter is fixed at 2. This request uses the RxJava io and Android main-thread
     * schedulers directly rather than the injected provider.
     */
    public void reportUser(int reportedUid, int reason) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Feedback.report");
        params.put("type", 2);
        params.put("reportedUid", reportedUid);
        params.put("reason", reason);
        addDisposable(getDataManager()
                .report(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onReportResult, Throwable::printStackTrace));
    }

    /**
     * Success needs status code 0 and a true result. The confirmation toast uses the application
     * context, so it is shown even when no view is attached.
     */
    private void onReportResult(BooleanResponse result) throws Exception {
        if (result.getResponseStatus().getCode() == 0 && result.isResult()) {
            if (getView() != null) {
                getView().onReportSuccess();
            }
            ToastUtil.showNormalToast(MainApplication.getInstance(), MainApplication.getInstance().getString(R.string.a79));
        }
    }
}
