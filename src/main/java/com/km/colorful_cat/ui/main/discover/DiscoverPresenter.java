/*
 * Loads data for the discover screen and pushes it to a DiscoverView: recommended club lists for
 * three page types, sign-in bunny cards, a new-user popup, an anchor profile, user info, and video
 * events from the app-wide event bus. Rx requests run on the io scheduler, deliver on the ui
 * scheduler, and are registered with addDisposable. For each page type a map of seen uids is kept.
 * A full load through fetchRecommendList resets that map to the returned list, and
 * fetchRecommendListPaged then shows only clubs not yet in it, so later pages skip repeats.
 */
package com.km.colorful_cat.ui.main.discover;

import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.BunnyCardListResp;
import com.km.colorful_cat.data.model.api.GetHotClubResponse;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.data.model.api.NewUserPopResp;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.RetrofitKit;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.km.colorful_cat.utils.rx.signal.BusEvent;
import com.km.colorful_cat.utils.rx.signal.EventTracker;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import javax.inject.Inject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DiscoverPresenter extends BasePresenter<DiscoverView> {

    /**
     * Seen-uid sets for page types 1, 2 and 3, stored as maps whose key and value are both the
     * uid; only whether a lookup returns non-null matters. Types outside 1 to 3 have no set.
     */
    private final Map<Integer, Integer> typeOneClubUids = new HashMap<>();
    private final Map<Integer, Integer> typeTwoClubUids = new HashMap<>();
    private final Map<Integer, Integer> typeThreeClubUids = new HashMap<>();

    @Inject
    public DiscoverPresenter(ApiRepository apiRepository, SchedulerProvider schedulerProvider) {
        super(apiRepository, schedulerProvider);
    }

    /**
     * 根据推荐类型展示推荐列表。
     * @param type 推荐类型。
     * @param clubUids 推荐列表数据。
     */
    private void showClubsByType(int type, List<GetHotClubResponse.HotClub> clubUids) throws Exception {
        // A type other than 1, 2 or 3 shows nothing and reports no error.
        switch (type) {
            case 1:
                getView().showFirstPageClubs(clubUids);
                break;
            case 2:
                getView().showSecondPageClubs(clubUids);
                break;
            case 3:
                getView().showThirdPageClubs(clubUids);
                break;
            default:

        }
    }

    /**
     * 记录推荐UID，方便判断是否已推荐。
     * @param type 推荐类型。
     * @param clubUid 推荐列表数据。
     */
    private void recordSeenClub(int type, GetHotClubResponse.HotClub clubUid) throws Exception {
        switch (type) {
            case 1:
                typeOneClubUids.put(clubUid.getUid(), clubUid.getUid());
                break;
            case 2:
                typeTwoClubUids.put(clubUid.getUid(), clubUid.getUid());
                break;
            case 3:
                typeThreeClubUids.put(clubUid.getUid(), clubUid.getUid());
                break;
            default:

        }
    }

    /**
     * 处理推荐接口的返回结果。
     * @param type 推荐类型。
     * @param  hotClubResponse 推荐列表数据。
     */
    private void handleRecommendResponse(int type, GetHotClubResponse hotClubResponse) throws Exception {
        // Status code 0 is treated as success. Any other code reaches the view as an error with an
        // empty message, while a network failure goes to handleRecommendError with the throwable's
        // message.
        if (hotClubResponse.getResponseStatus().getCode() == 0) {
            // Only page type 2 passes the new-user flag on, and it does so before the list is
            // shown.
            if (type == 2) {
                getView().setNewUserFlag(hotClubResponse.getResponseData().getNewUser());
            }
            // The seen set is rebuilt from this full list, and the whole list is shown unfiltered.
            // Only later paged loads are filtered against it.
            resetSeenAndShowClubs(type, hotClubResponse.getResponseData().getHotClubList());
            getView().showRecommendClubs(type, hotClubResponse.getResponseData().getHotClubList());
        } else {
            getView().onError(type, "");
        }
    }

    /**
     * 处理推荐接口的错误。
     * @param type 推荐类型。
     * @param throwable 错误。
     */
    private void handleRecommendError(int type, Throwable throwable) throws Exception {
        getView().onError(type, throwable.getMessage());
    }

    /**
     * 处理Bus总线发送的事件。
     * @param busEvent bus事件。
     */
    private void handleBusEvent(BusEvent busEvent) throws Exception {
        // Code 10506 must carry a GetUserVideoResponse.UserVideo as its data, or the cast fails.
        // Code 10602 carries no data used here, and other codes are ignored.
        switch (busEvent.getCode()) {
            case 10506: {
                if (getView() != null) {
                    getView().showUserVideo((GetUserVideoResponse.UserVideo) busEvent.getData());
                }
                break;
            }
            case 10602: {
                getView().showVideoUnavailable();
                break;
            }
            default:
        }
    }

    /**
     * 事件Bus出错时重新订阅。
     * @param throwable 错误。
     */
    private void handleBusEventError(Throwable throwable) throws Exception {
        // An error ends the bus subscription, so onViewAttached is called again to subscribe anew.
        onViewAttached();
    }

    /**
     * 过滤掉已展示过的推荐数据后展示。
     * @param pageType 推荐类型。
     * @param clubUids 推荐列表数据。
     */
    private void loadRecommendedClubs(int pageType, List<GetHotClubResponse.HotClub> clubUids) {
        // Each club goes through isUnseenClub, which both tests and records, so duplicates inside
        // one response are dropped too. Example on page type 1 with seen set {7}: uids 5, 7, 5
        // give [5], because 7 is already seen and the first 5 recorded itself before the second
        // arrived. The filtered list is shown even when it is empty.
        addDisposable(Observable.fromIterable(clubUids)
                .filter(item -> isUnseenClub(pageType, item))
                .toList()
                .observeOn(getCommonHelper().ui())
                .subscribe(
                        response -> showClubsByType(pageType, response),
                        Throwable::printStackTrace));
    }

    /**
     * 清空并重新记录已推荐列表数据。
     * @param pageType 推荐类型。
     * @param clubUids 推荐列表数据。
     */
    private void resetSeenAndShowClubs(int pageType, List<GetHotClubResponse.HotClub> clubUids) {
        // The clear runs synchronously. The new uids are then recorded one at a time through a
        // separate subscription that also runs synchronously on the calling thread.
        switch (pageType) {
            case 1:
                typeOneClubUids.clear();
                break;
            case 2:
                typeTwoClubUids.clear();
                break;
            case 3:
                typeThreeClubUids.clear();
                break;
            default:

        }
        addDisposable(Observable.fromIterable(clubUids)
                .subscribe(
                        response -> recordSeenClub(pageType, response),
                        Throwable::printStackTrace));
    }

    /**
     * 处理签到列表请求出错时的流程。
     * @param throwable 错误。
     */
    private void handleSignListError(Throwable throwable) throws Exception {
        // Sign-list failures are reported with page type 4, outside the three recommendation
        // types, so the view can tell them apart.
        getView().onError(4, throwable.getMessage());
    }

    /**
     * 展示兔子卡片列表。
     * @param bunnyCardListResp 兔子卡片列表数据。
     */
    private void showBunnyCards(BunnyCardListResp bunnyCardListResp) throws Exception {
        if (getView() != null) {
            getView().showBunnyCardList(bunnyCardListResp);
        }
    }

    /**
     * 处理获取推荐列表的成功返回。
     * @param pageType 推荐类型。
     * @param  hotClubResponse 推荐列表结果。
     */
    private void handleClubsForPage(int pageType, GetHotClubResponse hotClubResponse) throws Exception {
        // A non-zero status code is dropped here without notice. Unlike the full-load path, no
        // error reaches the view.
        if (hotClubResponse.getResponseStatus().getCode() == 0) {
            loadRecommendedClubs(pageType, hotClubResponse.getResponseData().getHotClubList());
        }
    }

    /**
     * 处理新人弹窗返回结果。
     * @param newUserPopResp 新人弹窗结果。
     */
    private void handleNewUserPop(NewUserPopResp newUserPopResp) throws Exception {
        // The popup is shown only when the status passes isSuccess and the anchor list is present
        // and non-empty. Any other response is ignored.
        boolean isValid = isSuccess(newUserPopResp.getStatus()) && newUserPopResp.getData() != null
                && newUserPopResp.getData().getAnchorList() != null
                && newUserPopResp.getData().getAnchorList().size() > 0;
        if (isValid) {
            getView().showNewUserPop(newUserPopResp);
        }
    }

    /**
     * 判断当前推荐数据是否未展示过，未展示过则记录下来。
     * @param type 推荐类型。
     * @param clubUid 推荐列表数据。
     */
    private boolean isUnseenClub(int type, GetHotClubResponse.HotClub clubUid) throws Exception {
        // Returns true and records the uid the first time it is seen for the type, and false on
        // every later call. For a type outside 1 to 3 it always returns false, so that page gets
        // an empty list.
        switch (type) {
            case 1:
                if (typeOneClubUids.get(clubUid.getUid()) != null) {
                    return false;
                } else {
                    typeOneClubUids.put(clubUid.getUid(), clubUid.getUid());
                    return true;
                }
            case 2:
                if (typeTwoClubUids.get(clubUid.getUid()) != null) {
                    return false;
                } else {
                    typeTwoClubUids.put(clubUid.getUid(), clubUid.getUid());
                    return true;
                }
            case 3:
                if (typeThreeClubUids.get(clubUid.getUid()) != null) {
                    return false;
                } else {
                    typeThreeClubUids.put(clubUid.getUid(), clubUid.getUid());
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * 获取推荐列表数据。
     * @param pageType 推荐类型。
     * @param showTimes 请求数量。
     */
    public void fetchRecommendList(int pageType, int showTimes) {
        // A LinkedHashMap keeps the parameters in insertion order. The request always starts at 0
        // and asks for showTimes items, using the current user's sex from UserSession.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vchat.getRecommendList");
        params.put("type", pageType);
        params.put("start", 0);
        params.put("qty", showTimes);
        params.put("sex", UserSession.getInstance().getUserInfo().getSex());
        addDisposable(getRepository().getHotClub(params)
                .subscribeOn(getCommonHelper().io())
                .observeOn(getCommonHelper().ui())
                .subscribe(
                        response -> handleRecommendResponse(pageType, response),
                        throwable -> handleRecommendError(pageType, throwable)));
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // BackpressureStrategy.DROP discards bus events that arrive while the subscriber is still
        // handling earlier ones, rather than queueing them.
        addDisposable(EventTracker
                .getInstance()
                .observe(getCommonHelper().io(), getCommonHelper().ui())
                .toFlowable(BackpressureStrategy.DROP)
                .subscribe(this::handleBusEvent, this::handleBusEventError));
    }

    public void requestAnchorProfile() {
        // This request uses a callback keyed by getTag rather than Rx, so it is not registered
        // with addDisposable.
        AppUtils.getApp().getRetrofitKit().getAnchorProfile(getTag(), new RetrofitKit.ResponseListener() {
            @Override
            public void onAnchorProfile(AnchorProfile anchorProfile) {
                getView().showAnchorProfile(anchorProfile);
            }

            @Override
            public void onError(int code, String message) {
                getView().showLoading();
            }
        });
    }

    public void requestSignList(){
        Map<String, Object> param = new HashMap<>();
        param.put("action", "User.getSignList");
        // Both success and failure reach the view; only the failure path carries the fixed page
        // type 4.
        addDisposable(getRepository().getBunnyCardList(param).subscribeOn(getCommonHelper().io())
                .observeOn(getCommonHelper().ui())
                .subscribe(this::showBunnyCards, this::handleSignListError));
    }

    /**
     * Same request as fetchRecommendList but with a caller-chosen start offset. The result is
     * filtered through the seen set, and request failures are only printed. Example: after
     * fetchRecommendList(1, 20), a call with type 1, start 20 and qty 20 shows only the clubs
     * whose uids were not in the first batch.
     */
    public void fetchRecommendListPaged(int type, int start, int qty) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vchat.getRecommendList");
        params.put("type", type);
        params.put("start", start);
        params.put("qty", qty);
        params.put("sex", UserSession.getInstance().getUserInfo().getSex());
        addDisposable(getRepository().getHotClub(params)
                .subscribeOn(getCommonHelper().io())
                .observeOn(getCommonHelper().ui())
                .subscribe(
                        response -> handleClubsForPage(type, response), Throwable::printStackTrace));
    }

    public void requestNewUserPop(){
        Map<String, Object> params = new HashMap<>();
        params.put("action", "User.getNewUserPop");
        addDisposable(getRepository().getNewUserPop(params).subscribeOn(getCommonHelper().io())
                .observeOn(getCommonHelper().ui())
                .subscribe(this::handleNewUserPop, Throwable::printStackTrace));
    }

    public void requestUserInfo(){
        // The uid comes from UserSession.getTurntableGameOpen, and a value of 0 skips the request
        // entirely.
        int puid = UserSession.getInstance().getTurntableGameOpen();

        if (puid == 0) return;
        VMeetApp.getInstance().getRetrofitKit().getUserInfo(getTag(), puid, new RetrofitKit.ResponseListener() {
            @Override
            public void onUserInfo(GetUserInfoResponse response) {
                // Only status code 0 reaches the view; other codes are not reported.
                if (response.getResponseStatus().getCode() == 0) {
                    getView().showUserInfo(response);
                }
            }
        });
    }
}
