/*
 * Presenter for the turntable game screen; it issues server requests and hands results either to a
 * TurntableView or to callbacks supplied by the caller. Most requests build an ordered parameter
 * map whose action key names the server method, then enqueue it through callApi with a
 * JsonCallback that parses the reply into a response class. The coupon list instead uses an Rx
 * request whose disposable is tracked. onViewAttached subscribes to the app event bus and maps a
 * fixed set of event types to view methods. Each handler that touches the view checks getView()
 * first, so results arriving after detach are dropped.
 */
package app.promo;

import javax.inject.Inject;
import app.download.ResultCallback;
import app.network2.JsonCallback;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import app.model.ApiResponse;
import app.model.CategoryResponse;
import app.model.ClubResponse;
import app.model.ClubResponse.ClubItem;
import app.model.LotteryResponse;
import app.model.LotteryResponse.LotteryData;
import app.model.ResponseStatus;
import app.model.RewardRecordResponse;
import app.model2.ShopItem;
import app.api.ServerApi;
import application.MainApplication;

import androidx.annotation.NonNull;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TurntableGamePresenter extends app.ui.base.BasePresenter<TurntableView> {

    @Inject
    public TurntableGamePresenter(ServerApi dataManager, app.scheduler.AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Status code 0 passes the server's club list through unchanged, and that list may itself be
     * null. Any other code reports null, which the view receives the same way as a request
     * failure.
     */
    private void handleCouponList(ClubResponse clubResponse) throws Exception {
        if (clubResponse.getResponseStatus().getCode() == 0) {
            List<ClubItem> list = clubResponse.getResponseData().getClubList();
            if (getView() != null) {
                getView().showCoupons(list);
            }
        }else {
            if (getView() != null) {
                getView().showCoupons(null);
            }
        }
    }

    /**
     * Network or parsing failures reach the view as a null coupon list.
     */
    private void handleCouponError(Throwable error) throws Exception {
        if (getView() != null) {
            getView().showCoupons(null);
        }
    }

    /**
     * Event types outside the listed codes are ignored, and with no view attached every event is
     * dropped. Six codes share onGameEvent, which receives the type so the view can tell them
     * apart.
     */
    private void handleSocketEvent(BusEvent event) throws Exception {
        if (getView() == null) {
            return;
        }
        int evtType = event.getType();
        if (evtType == 10306) {
            getView().onTokenExpired();
        } else if (evtType == 10316) {
            getView().showErrorMessage(event.getMessage().toString());
        } else if (evtType == 10608) {
            getView().onGameStarted();
        } else if (evtType == 10612) {
            getView().onGameOver();
        } else if (evtType == 10327 ||
            evtType == 10329 ||
            evtType == 10338 ||
            evtType == 10343 ||
            evtType == 10324 ||
            evtType == 10325) {
            getView().onGameEvent(evtType);
        }
    }

    @Override
    public void onViewAttached() {
        // The subscription is added to the presenter's disposables. BackpressureStrategy.DROP
        // discards events that arrive while the consumer is still busy instead of queueing them,
        // so a burst can lose events.
        addDisposable(RxEventManager.getInstance()
            .subscribe(getSchedulerProvider().computation(),getSchedulerProvider().mainThread())
            .toFlowable(io.reactivex.BackpressureStrategy.DROP)
            .subscribe(this :: handleSocketEvent));
    }

    /**
     * Fetches game details for a callback. On a transport or parse error it builds a
     * LotteryResponse with status code -1, so the callback still gets a non-null object with a
     * status to check. In both paths nothing is delivered once the view has detached.
     */
    public void getGameDetails(@NonNull ResultCallback<LotteryResponse> callback){
        Map<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("action", "TurntableGame.getGameDetails");
        getDataManager().callApi(paramMap)
            .enqueue(new JsonCallback<>(LotteryResponse.class, new app.network2.ResultCallback() {
            @Override
            public void onError(String cause) {
                if (getView() == null) {
                    return;
                }
                LotteryResponse response = new LotteryResponse();
                ResponseStatus responseStatus = new ResponseStatus();
                responseStatus.setCode(-1);
                response.setResponseStatus(responseStatus);
                callback.onResult(response);
            }
            @Override
            public void onSuccess(Object object, String rawJson) {
                handleResponse((LotteryResponse) object, rawJson);
            }
            // The parsed response is passed on as is, including non-zero status codes, so the
            // caller must inspect the status itself.
            public void handleResponse(LotteryResponse response, String rawJson) {
                if (getView() == null) {
                    return;
                }
                callback.onResult(response);
            }
        }));
    }

    /**
     * Uses the same server action as getGameDetails but unwraps the data. The callback gets
     * LotteryData only for status 0 with data present. It gets null for errors, null responses,
     * non-zero codes or missing data. There is no view check, so the callback fires even after
     * detach.
     */
    public void getLotteryDetails(@NonNull ResultCallback<LotteryData> callback){
        Map<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("action", "TurntableGame.getGameDetails");
        getDataManager().callApi(paramMap)
            .enqueue(new JsonCallback<>(LotteryResponse.class, new app.network2.ResultCallback() {
            @Override
            public void onError(String cause) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(Object object, String rawJson) {
                handleResponse((LotteryResponse) object, rawJson);
            }

            public void handleResponse(LotteryResponse response, String rawJson) {
                if (response == null) {
                    callback.onResult(null);
                    return;
                }
                if (response.getResponseStatus().getCode() != 0) {
                    callback.onResult(null);
                } else if (response.getData() != null) {
                    callback.onResult(response.getData());
                } else {
                    callback.onResult(null);
                }
            }
        }));
    }

    /**
     * Pages the coupon recommendation list by offset and qty; success and failure both end in
     * showCoupons through the two handlers above. The request subscribes on the computation
     * scheduler, observes on the main thread and is tracked for disposal.
     */
    public void getCouponRecommendList(int offset, int qty) {
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("action", "Anchor.getCouponsRecommendList");
        fields.put("offset", offset);
        fields.put("qty", qty);
        addDisposable(getDataManager().requestCouponsRecommendList(fields)
            .subscribeOn(getSchedulerProvider().computation())
            .observeOn(getSchedulerProvider().mainThread())
            .subscribe(clubResponse -> handleCouponList(clubResponse)
                ,errorResponse -> handleCouponError(errorResponse)));
    }

    /**
     * Requests a lucky reward; callback receives the response only for status 0 and null
     * otherwise. retryer is optional. On a non-zero status it receives false for 130009 and true
     * for any other code. It is not called on network errors or a null response.
     */
    public void luckyReward(@NonNull ResultCallback<ApiResponse> callback, ResultCallback<Boolean> retryer) {
        Map<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("action", "TurntableGame.luckyReward");
        getDataManager().callApi(paramMap)
            .enqueue(new JsonCallback<>(ApiResponse.class, new app.network2.ResultCallback() {
                @Override
                public void onSuccess(Object object, String extra) {
                    handleResponse((ApiResponse) object, extra);
                }
                @Override
                public void onError(String cause) {
                    callback.onResult(null);
                }
                public void handleResponse(ApiResponse response, String extra) {
                    if (response == null) {
                        callback.onResult(null);
                        return;
                    }
                    int statusCode = response.getStatus().getCode();
                    if (statusCode == 0) {
                        callback.onResult(response);
                    } else {
                        // Codes 130009, 130010 and 130008 each map to a localized string shown as
                        // a toast; any other code leaves message empty, so no toast appears.
                        String message = "";
                        switch (statusCode) {
                            case 130009:
                                message = getLocalizedString(R.string.x2);
                                break;
                            case 130010:
                                message = getLocalizedString(R.string.a77);
                                break;
                            case 130008:
                                message = getLocalizedString(R.string.a2n);
                                break;
                        }
                        if (message.length() > 0) {
                            ToastUtil.showDarkNormalToast(MainApplication.getInstance(), message);
                        }
                        // Called before callback, so the caller has the retry flag before the null
                        // result arrives.
                        if (retryer != null) {
                            retryer.onResult(statusCode != 130009);
                        }
                        callback.onResult(null);
                    }
                }
            }));
    }

    public void getRewardDetails(int offset, int qty) {
        Map<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("action", "TurntableGame.getRewardDetails");
        paramMap.put("offset", offset);
        paramMap.put("qty",qty);
        // Offset 0 marks a first page, so loadMore is false; any other offset, e.g. 20, makes it
        // true so the view can append instead of replace. Errors, a null response and missing data
        // all deliver null with the same flag.
        boolean loadMore = offset != 0;
        getDataManager().callApi(paramMap)
            .enqueue(new JsonCallback<>(RewardRecordResponse.class, new app.network2.ResultCallback() {
                @Override
                public void onSuccess(Object object, String extra) {
                    handleResponse((RewardRecordResponse) object, extra);
                }

                @Override
                public void onError(String cause) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showRewardRecords(null, loadMore);
                }

                public void handleResponse(RewardRecordResponse response, String extra) {
                    if (getView() == null) {
                        return;
                    }
                    if (response == null || response.getData() == null) {
                        getView().showRewardRecords(null, loadMore);
                    } else {
                        getView().showRewardRecords(response.getData().getRewardRecords(), loadMore);
                    }
                }
            }));
    }

    /**
     * Loads bag items of category 1. isExpired is sent as the expire parameter and also picks the
     * view method: 1 goes to showExpiredItems, and any other value, such as 0, goes to
     * showValidItems. The optional callback receives the same list, or null on failure. When the
     * view has detached, neither the view nor the callback is called.
     */
    public void getBagItemList(int offset, int qty, int isExpired, ResultCallback<ArrayList<ShopItem>> callback) {
        Map<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("action", "Bag.getItemList");
        paramMap.put("category", 1);
        paramMap.put("offset", offset);
        paramMap.put("qty", qty);
        paramMap.put("expire", isExpired);
        boolean filterExpired = isExpired == 1;
        getDataManager().callApi(paramMap)
            .enqueue(new JsonCallback<>(CategoryResponse.class, new app.network2.ResultCallback() {
                @Override
                public void onSuccess(Object response, String json) {
                    handleResponse((CategoryResponse) response, json);
                }

                @Override
                public void onError(String cause) {
                    if (getView() == null) {
                        return;
                    }
                    if (filterExpired) {
                        getView().showExpiredItems(null);
                    } else {
                        getView().showValidItems(null);
                    }
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }

                public void handleResponse(CategoryResponse catResponse, String json) {
                    if (getView() == null) {
                        return;
                    }
                    if (catResponse == null || catResponse.getData() == null) {
                        if (filterExpired) {
                            getView().showExpiredItems(null);
                        } else {
                            getView().showValidItems(null);
                        }
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    } else {
                        if (filterExpired) {
                            getView().showExpiredItems(catResponse.getData().getItems());
                        } else {
                            getView().showValidItems(catResponse.getData().getItems());
                        }
                        if (callback != null) {
                            callback.onResult(catResponse.getData().getItems());
                        }
                    }
                }
            }));
    }
}
