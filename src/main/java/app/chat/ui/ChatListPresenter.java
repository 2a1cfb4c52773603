/*
 * Presenter for the chat list screens. Each public load method builds an insertion-ordered
 * parameter map whose action entry selects the server call, and passes it to the data manager. The
 * request runs on the computation scheduler, and the result is delivered on the main-thread
 * scheduler to a private handler that forwards data to the MatchView. Every subscription goes
 * through addDisposable so the base presenter can dispose of it. The only state held here is the
 * items list filled by loadRandomOnlineUsers.
 */
package app.chat.ui;


import app.api.ServerApi;

import app.model.IxteRenResponse;
import app.model.ChargeStatusResponse;
import app.model.OnlineListResponse;
import app.model.OnlineUserListResponse;
import app.model.OnlineUsersResponse;
import app.model.UpdateResultResponse;
import app.model.UserInfoResponse;

import app.scheduler.AppSchedulerProvider;

import app.ui.base.BasePresenter;

import app.util3.ApiRequestManager;
import app.util3.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatListPresenter extends BasePresenter<MatchView> {

    /**
     * Holds the last successful random-users result; it is refilled in place, so getItems returns
     * the same list object across loads.
     */
    private List<OnlineListResponse.OnlineUser> items = new ArrayList<>();

    @javax.inject.Inject
    public ChatListPresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Registers a callback with the app's request manager under getTag(). Profile responses go
     * straight to the view's showProfile, and any error code leads to a call to the view's
     * showLoading.
     */
    public void registerImListener() {

        AppUtils.getAppContext()
                .getRetrofitKit()
                .registerCallback(
                        getTag(),
                        new ApiRequestManager.ApiCallback() {
                            @Override
                            public void onProfile(IxteRenResponse response) {
                                getView().showProfile(response);
                            }

                            @Override
                            public void onError(int code, String httpMsg) {
                                getView().showLoading();
                            }
                        }
                );
    }

    public void loadPushCards(final int page, int pageSize) {
        // With no attached view nothing is requested, so the page is silently not loaded.
        if (getView() == null) return;

        // The view's hideLoading is called before the request, and showLoading is called from both
        // completion handlers below.
        getView().hideLoading();

        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getPushCardList");
        params.put("type", 2);
        params.put("page", page);
        params.put("pageSize", pageSize);

        addDisposable(
                getDataManager().getPushCardList(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(
                        data -> onPushCardsLoaded(page, data),
                        throwable -> onPushCardsError(throwable)
                )
        );
    }


    /**
     * showLoading runs before the status check, so the view gets it even for an unsuccessful
     * response; showRoomList runs only on success, with the page number the request was made for.
     */
    private void onPushCardsLoaded(int page, ChargeStatusResponse response) throws Exception {

        getView().showLoading();

        if ( isSuccess(response.getResponseStatus()) ) {

            getView().showRoomList(
                    page,
                    response.getResponseData().getCardList(),
                    response.getResponseData().getTotalCount(),
                    response.getResponseData().getPageCount()
            );
        }
    }

    /**
     * After the showLoading call the error is only printed; the view receives no error details.
     */
    private void onPushCardsError(Throwable throwable) throws Exception {

        getView().showLoading();

        throwable.printStackTrace();
    }

    /**
     * Used as a filter in loadOftenChats: responses whose status code is not zero are dropped and
     * reach neither onOftenChatLoaded nor the error handler.
     */
    private static boolean isOftenChatSuccess(OnlineUsersResponse response) throws Exception {
        return response.getStatus().getCode() == 0;
    }

    public void loadRandomOnlineUsers() {

        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.randomOnlineUsers");
        // Asks for three users. The result replaces items only on status code zero, and request
        // failures are only printed.
        params.put("num", 3);

        addDisposable(
                getDataManager().getRandomOnlineUsers(params)
                        .subscribeOn(getSchedulerProvider().computation())
                        .observeOn(getSchedulerProvider().mainThread())
                        .subscribe(
                                response -> onRandomUsersLoaded(response),
                                throwable -> throwable.printStackTrace()
                        )
        );
    }

    /**
     * Clears then refills items, so a non-zero status leaves the previous list untouched, while a
     * success with no users leaves it empty.
     */
    private void onRandomUsersLoaded(OnlineUserListResponse response) throws Exception {

        if ( response.getStatus().getCode() == 0) {
            items.clear();
            items.addAll(response.getOnlineUsers());
        }
    }

    public List<OnlineListResponse.OnlineUser> getItems() {
        return items;
    }

    /**
     * The view always gets one showUserInfo call: the response on status code zero, and null on
     * any other code or on a request error.
     */
    public void loadUserInfo(int userId) {

        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getUserInfo");
        params.put("userId", userId);

        addDisposable(getDataManager().getUserInfo(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(
                        userInfoResponse -> onUserInfoLoaded(userInfoResponse),
                        throwable -> onUserInfoError(throwable)
                ));
    }

    private void onUserInfoLoaded(UserInfoResponse userInfoResponse) throws Exception {

        if ( userInfoResponse.getResponseStatus().getCode() == 0 ) {
            getView().showUserInfo(userInfoResponse);
        } else {
            getView().showUserInfo(null);
        }
    }

    private void onUserInfoError(Throwable throwable) throws Exception {
        getView().showUserInfo(null);
    }

    /**
     * Requests qty history records beginning at start; onVchatHistoryLoaded routes the result by
     * type to one of three view lists.
     */
    public void loadVchatHistory(int type, int start, int qty) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getVchatHistory");
        params.put("type", type);
        params.put("start", start);
        params.put("qty", qty);

        addDisposable(getDataManager().getVchatHistory(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(
                        response -> onVchatHistoryLoaded(type, response),
                        throwable -> onVchatHistoryError(type, throwable)
                ));
    }

    /**
     * Same request as loadVchatHistory with start fixed at 0, but the result goes to
     * showRecommendList, and a non-zero status is reported through onError with an empty message.
     */
    public void loadVchatHistoryFromStart(int type, int qty) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getVchatHistory");
        params.put("type", type);
        params.put("start", 0);
        params.put("qty", qty);

        addDisposable(getDataManager().getVchatHistory(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(
                        response -> onVchatHistoryForView(type, response),
                        throwable -> onVchatHistoryViewError(type, throwable)
                ));
    }

    private void onVchatHistoryViewError(int type, Throwable throwable) throws Exception{
        getView().onError(type, throwable.getMessage());
    }

    private void onVchatHistoryForView(int type, OnlineListResponse response) throws Exception{

        if (response.getStatus().getCode() != 0) {
            getView().onError(type, "");
            return;
        }

        List<OnlineListResponse.VChatRecord> items = new ArrayList<>();

        // in filtered mode only records in state -1 that carry a user code are kept
        if (AppUtils.isAllowed()) {
            List<OnlineListResponse.VChatRecord> tmpItems = response.getData().getRecords();
            // In filtered mode a null or empty record list gives an empty list; in the other
            // branch the server's list is passed on unchanged, null included.
            if (tmpItems != null && tmpItems.size() > 0) {
                for (OnlineListResponse.VChatRecord item : tmpItems) {
                    String userCode = item.getUserCode();
                    // Example: a record with state -1 and user code "abc" is kept, while one with
                    // state 0, or with state -1 and a null or empty user code, is dropped.
                    if (item.getState() == -1 && userCode != null && userCode.length() > 0) {
                        items.add(item);
                    }
                }
            }
        } else {
            items = response.getData().getRecords();
        }

        getView().showRecommendList(
                type,
                items
        );

    }

    private void onVchatHistoryLoaded(int type, OnlineListResponse response) throws Exception {

        // A non-zero status stops here, and no view method is called.
        if (response.getStatus().getCode() != 0) return;

        List<OnlineListResponse.VChatRecord> items = new ArrayList<>();

        // in filtered mode only records in state -1 that carry a user code are kept
        if (AppUtils.isAllowed()) {
            List<OnlineListResponse.VChatRecord> tmpItems = response.getData().getRecords();
            if (tmpItems != null && tmpItems.size() > 0) {
                for (OnlineListResponse.VChatRecord item : tmpItems) {
                    String userCode = item.getUserCode();
                    if (item.getState() == -1 && userCode != null && userCode.length() > 0) {
                        items.add(item);
                    }
                }
            }
        } else {
            items = response.getData().getRecords();
        }

        // Type 1 goes to showHistoryList, type 2 to showRandomList and type 3 to showFriendList;
        // any other type is loaded and filtered but never shown.
        switch (type) {
            case 1:
                getView().showHistoryList(items);
                break;
            case 2:
                getView().showRandomList(items);
                break;
            case 3:
                getView().showFriendList(items);
                break;
            default:
                break;

        }
    }

    /**
     * The request type is passed along so the view can tell which list failed; getMessage may be
     * null.
     */
    private void onVchatHistoryError(int type, Throwable throwable) throws Exception {
        getView().onError(type, throwable.getMessage());
    }

    public void followUser(int userId) {
        // Needs an attached view, because getView() is dereferenced directly; while the view
        // reports loading, a call sends no request.
        if (getView().isLoading()) return;

        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.focus");
        params.put("toUid", userId);

        addDisposable(getDataManager().focusUser(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(
                        result -> onFocusResult(result),
                        throwable -> onFocusError(throwable)
                ));
    }

    /**
     * showLoading is called whatever the outcome; showEmpty runs only when the status is
     * successful and the result flag is true.
     */
    private void onFocusResult(UpdateResultResponse result) throws Exception {
        getView().showLoading();

        if (isSuccess(result.getStatus()) && result.isResult()) {
            getView().showEmpty();
        }

    }

    private void onFocusError(Throwable throwable) throws Exception {
        getView().showLoading();
    }

    /**
     * Zero-code responses and errors both reach showMatchResult; responses with any other code are
     * filtered out before reaching the main thread, so the view hears nothing for them.
     */
    public void loadOftenChats( int start, int qty) {

        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getOftenChatList");
        params.put("start", start);
        params.put("qty", qty);

        addDisposable(getDataManager().getOftenChatList(params)
                .filter(response -> isOftenChatSuccess(response))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> onOftenChatLoaded(response),
                        throwable -> onOftenChatError(throwable))
        );

    }



    private void onOftenChatLoaded(OnlineUsersResponse data) throws Exception {

        // The view is checked because the request can finish after it has been detached; false
        // marks the result as not an error.
        if (getView() != null) {
            getView().showMatchResult(false,  data);
        }

    }

    private void onOftenChatError(Throwable throwable) throws Exception {

        if ( getView() != null) {
            // Reports the failure with a null response, so a receiver must check the flag before
            // reading the response.
            getView().showMatchResult(true, null);
        }
    }
}
