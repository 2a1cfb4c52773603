/*
 * Loads recommended club lists for three list types (1, 2, 3) and keeps any club uid from showing
 * twice within one type. loadClubs fetches the first page; on success it clears that type's seen
 * set, reseeds it with the returned items and shows the full list. loadMoreClubs fetches a later
 * page, and filterAndShow drops uids already seen for that type before routing the rest to
 * showRecommendClubs, showClubs or appendClubs. The seen maps are touched from both computation
 * and main-thread work, so every read and write goes through synchronized methods. onViewAttached
 * also listens on the app event bus, while start and refresh fetch the banner profile and user
 * info through callbacks.
 */
package app.discover2;


import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.ClubResponse;
import app.model.IxteRenResponse;
import app.model.UserInfoResponse;
import app.model.UserVideoListResponse;

import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;

import app.util3.AppUtils;
import app.util3.ApiRequestManager;

import app.call2.AppState;

import application.MainApplication;

import javax.inject.Inject;

import app.ui.base.BasePresenter;

import app.api.ServerApi;

import app.scheduler.AppSchedulerProvider;

public class RecommendPresenter extends BasePresenter<HotClubView> {

    /**
     * Each map is used as a set of club uids for one list type; the value simply repeats the key.
     */
    private final Map<Integer, Integer> seenByType1 = new HashMap<>();
    private final Map<Integer, Integer> seenByType2 = new HashMap<>();
    private final Map<Integer, Integer> seenByType3 = new HashMap<>();

    @Inject
    public RecommendPresenter(ServerApi dataManager,
                              AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Only code 0 counts as success. For type 2 the response's new-user data also goes to
     * onLikeChanged. Any other code reports an error with an empty message.
     */
    private void handleRecommendList(int type, ClubResponse response) throws Exception {
        if (response.getResponseStatus().getCode() == 0) {
            if (type == 2) {
                getView().onLikeChanged(response.getResponseData().getNewUser());
            }

            // The seen set is cleared right away, but reseeding runs through an async stream, so
            // the list may reach the view before every uid is marked.
            resetAndMarkSeen(type, response.getResponseData().getClubList());
            getView().showPageClubs(type, response.getResponseData().getClubList());
        } else {
            getView().onError(type, "");
        }
    }

    /**
     * A non-zero code on a later page is ignored without telling the view, unlike the first-page
     * handler.
     */
    private void handleRecommendPage(int type, ClubResponse response) throws Exception {
        if (response.getResponseStatus().getCode() == 0) {
            filterAndShow(type, response.getResponseData().getClubList());
        }
    }

    private void handleRecommendError(int type, Throwable throwable) throws Exception {
        getView().onError(type, throwable.getMessage());
    }

    // 过滤掉已加载过的条目后再展示
    private void filterAndShow(int type, List<ClubResponse.ClubItem> list) {
        // Filtering runs on the computation scheduler and the surviving items arrive on the main
        // thread as one list. Example: seen set {5, 7}, page uids [7, 9, 9] gives 7 rejected, the
        // first 9 kept and marked, the second 9 rejected, so [9] is shown.
        addDisposable(Flowable.fromIterable(list)
                .filter(item -> isNewForType(type, item))
                .toList()
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(filtered -> showList(type, filtered), Throwable::printStackTrace));
    }

    /**
     * The check and the insert happen under one lock, so two threads cannot both accept the same
     * uid. Any type other than 1 to 3 returns false, which filters out every item.
     */
    private synchronized boolean isNewForType(int type, ClubResponse.ClubItem item) throws Exception {
        switch (type) {
            case 1:
                if (seenByType1.get(item.getUid()) != null) return false;
                seenByType1.put(item.getUid(), item.getUid());
                return true;
            case 2:
                if (seenByType2.get(item.getUid()) != null) return false;
                seenByType2.put(item.getUid(), item.getUid());
                return true;
            case 3:
                if (seenByType3.get(item.getUid()) != null) return false;
                seenByType3.put(item.getUid(), item.getUid());
                return true;
            default:
                return false;
        }
    }

    /**
     * A type outside 1 to 3 shows nothing, so the filtered page is discarded.
     */
    private void showList(int type, List<ClubResponse.ClubItem> filtered) throws Exception {
        switch (type) {
            case 1:
                getView().showRecommendClubs(filtered);
                break;
            case 2:
                getView().showClubs(filtered);
                break;
            case 3:
                getView().appendClubs(filtered);
                break;
        }
    }

    /**
     * Event 10506 carries a UserVideo payload and is skipped when no view is attached; event 10602
     * asks the view to show its empty state. Any other event type is ignored.
     */
    private void handleEvent(BusEvent event) throws Exception {
        switch (event.getType()) {
            case 10506:
                if (getView() != null) {
                    getView().onUserVideoUpdated((UserVideoListResponse.UserVideo) event.getMessage());
                }
                break;
            case 10602:
                getView().showEmpty();
                break;
        }
    }

    /**
     * Recovers the event-bus subscription after an error by running the whole attach step again,
     * super call included.
     */
    private void resetOnError(Throwable throwable) throws Exception {
        onViewAttached();
    }

    /**
     * Clearing happens at once under the lock, and marking runs later through markSeen. An unknown
     * type clears nothing, and markSeen then stores nothing.
     */
    private synchronized void resetAndMarkSeen(int type, List<ClubResponse.ClubItem> list) {
        switch (type) {
            case 1:
                seenByType1.clear();
                break;
            case 2:
                seenByType2.clear();
                break;
            case 3:
                seenByType3.clear();
                break;
        }

        addDisposable(Flowable.fromIterable(list)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(item -> markSeen(type, item), Throwable::printStackTrace));
    }

    private synchronized void markSeen(int type, ClubResponse.ClubItem item) throws Exception {
        switch (type) {
            case 1:
                seenByType1.put(item.getUid(), item.getUid());
                break;
            case 2:
                seenByType2.put(item.getUid(), item.getUid());
                break;
            case 3:
                seenByType3.put(item.getUid(), item.getUid());
                break;
            default:
                break;
        }
    }

    /**
     * Always requests from start 0; later pages go through loadMoreClubs. Request errors reach
     * the view via handleRecommendError.
     */
    public void loadClubs(int type, int qty) {
        // A LinkedHashMap keeps the parameters in insertion order; the sex value comes from the
        // logged-in user held in AppState.
        Map<String, Object> params = new LinkedHashMap<>();

        params.put("action", "Vmt.getRecommendList");
        params.put("type", type);
        params.put("start", 0);
        params.put("qty", qty);
        params.put("sex", AppState.getInstance().getUserInfo().getSex());

        addDisposable(getDataManager()
                .getRecommendList(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(
                        response -> handleRecommendList(type, response),
                        throwable -> handleRecommendError(type, throwable)));
    }

    /**
     * Requests the anchor profile under this presenter's tag. On success the banner is shown; on
     * error the view is switched to its loading state instead.
     */
    public void start() {
        MainApplication.getInstance().getRetrofitKit()
                .requestAnchorProfile(getTag(), new ApiRequestManager.ApiCallback() {
                    @Override
                    public void onProfile(IxteRenResponse anchorProfile) {
                        getView().showBanner(anchorProfile);
                    }

                    @Override
                    public void onError(int reason, String message) {
                        getView().showLoading();
                    }
                });
    }

    /**
     * The caller supplies the start offset. Network errors are only printed, and successful pages
     * go through the per-type duplicate filter rather than replacing the list.
     */
    public void loadMoreClubs(int type, int start, int qty) {
        Map<String, Object> params = new LinkedHashMap<>();

        params.put("action", "Vmt.getRecommendList");
        params.put("type", type);
        params.put("start", start);
        params.put("qty", qty);
        params.put("sex", AppState.getInstance().getUserInfo().getSex());

        addDisposable(getDataManager()
                .getRecommendList(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(
                        response -> handleRecommendPage(type, response),
                        Throwable::printStackTrace));
    }

    @Override
    public void onViewAttached() {
        // The base attach runs first, then the bus subscription is added; with DROP backpressure,
        // events that arrive faster than the main thread handles them are discarded.
        super.onViewAttached();
        addDisposable(RxEventManager.getInstance()
                .subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .toFlowable(BackpressureStrategy.DROP)
                .subscribe(this::handleEvent, this::resetOnError));
    }

    public void refresh() {
        int uid = AppState.getInstance().getUid();
        // A uid of 0 means no user is known, so nothing is requested. A non-zero response code is
        // ignored without notifying the view.
        if (uid == 0) {
            return;
        }
        MainApplication.getInstance().getRetrofitKit().getUserInfo(getTag(), uid, new ApiRequestManager.ApiCallback() {
            @Override
            public void onUserInfo(UserInfoResponse response) {
                if (response.getResponseStatus().getCode() == 0) {
                    getView().onUserInfoResponse(response);
                }
            }
        });
    }
}
