/*
 * Drives the conversation list screen. It waits for the IM SDK login, pages conversations from the
 * SDK, looks up their users on the server and passes the filtered results to ConversationListView.
 * loadConversations and its SDK callback share nextSeq and the loading flag, which carry the
 * paging cursor and keep one page request in flight at a time. Server lookups run through RxJava,
 * with their disposables held by the base presenter, and an event-bus subscription made on attach
 * triggers list refreshes.
 */
package app.conversation;

import javax.inject.Inject;

import app.api.ServerApi;

import app.download.ResultCallback;

import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;

import app.model.UserMapResponse;
import app.model.VisitorListResponse;

import app.network2.JsonCallback;

import app.scheduler.AppSchedulerProvider;

import app.ui.base.BasePresenter;

import app.util3.AppUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConversationListPresenter extends BasePresenter<ConversationListView> {

    /**
     * Paging cursor taken from the last SDK result; a refresh resets it to 0 so the list restarts
     * at the first page.
     */
    private long nextSeq;
    /**
     * Set while a getConversationList request is in flight. Further loadConversations calls return
     * early until the success or error callback clears it.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Number of failed login checks in the current waitForLogin run; it is reset on login or when
     * the limit is reached.
     */
    private int loopCount;

    @Inject
    public ConversationListPresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }



    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // The subscription is kept with the base presenter's disposables. Events are observed on
        // the main thread, so onMessageEvent can touch the view.
        addDisposable(RxEventManager.getInstance()
                .subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .subscribe(event -> onMessageEvent(event)));
    }



    // Polls until the IM SDK reports a login, then loads the first page of conversations.
    public void waitForLogin(int maxLooperTimes, int looperOnceTime) {
        // loading is cleared first so that the forced first-page load is not blocked by an earlier
        // request.
        if (((V2TIMManager.getInstance().getLoginStatus()) == V2TIMManager.V2TIM_STATUS_LOGINED)) {
            loopCount = 0;
            loading.set(false);
            loadConversations(100, true);
        } else {
            // Example: with maxLooperTimes 3 the status is checked up to three times. After the
            // third failure the counter resets and polling stops without telling the view.
            if ((++loopCount) >= maxLooperTimes) {
                loopCount = 0;
            } else {
                // Schedules the next check on the main thread after a delay of looperOnceTime.
                AppUtils.runOnMainThreadDelayed(() -> retryWaitForLogin(maxLooperTimes, looperOnceTime),
                        looperOnceTime);
            }
        }
    }

    public void loadVisitors() {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("action", "Visitor.getVisitorListInfo");
        getDataManager().callApi(form).enqueue(new JsonCallback<>(VisitorListResponse.class,
                new app.network2.ResultCallback<VisitorListResponse>() {
            @Override
            public void onSuccess(VisitorListResponse visitorIMResponse, String originJson) {
                handleResponse(visitorIMResponse, originJson);
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() != null) {
                    getView().showVisitors(null);
                }
            }

            public void handleResponse(VisitorListResponse visitorIMResponse, String originJson) {
                // Status code 0 means success. A null response, any other code or a network error
                // all pass null to showVisitors.
                if (visitorIMResponse != null && visitorIMResponse.getStatus().getCode() == 0) {
                    if (getView() != null) {
                        getView().showVisitors(visitorIMResponse.getData());
                    }
                } else {
                    if (getView() != null) {
                        getView().showVisitors(null);
                    }
                }
            }
        }));
    }


    /**
     * Fetches up to count conversations from the SDK, starting at nextSeq. When user ids are
     * found, the page is shown only after the server user lookup and filtering; otherwise it is
     * shown directly.
     */
    public void loadConversations(int count, boolean isRefresh) {
        if (loading.get()) {
            return;
        }

        if (isRefresh) {
            nextSeq = 0;
        }

        loading.set(true);

        V2TIMManager.getConversationManager().getConversationList(nextSeq, count, new V2TIMValueCallback() {
            @Override
            public void onSuccess(Object object) {
                V2TIMConversationResult result = ((V2TIMConversationResult) object);
                // The flag is cleared and the cursor advanced even if the view is gone, so the
                // next call can proceed.
                loading.set(false);
                nextSeq = result.getNextSeq();
                if (getView() != null) {
                    List<V2TIMConversation> conversationList = result.getConversationList();
                    // collectUserIds also removes conversations whose last message has no element
                    // from conversationList, so the pruned list is the one shown or filtered.
                    String userIds = collectUserIds(conversationList);
                    if (userIds != null && !userIds.isEmpty()) {
                        // If the lookup fails or returns a non-zero status, filterConversations
                        // still runs, with a null map.
                        loadUserInfos(isRefresh, userIds, (data) -> filterConversations(conversationList, isRefresh, data));
                    } else {
                        getView().showConversations(isRefresh, conversationList);
                    }
                }
            }

            // Keeps only conversations whose users are known to the server; the others are deleted locally.
            private void filterConversations(List conversationList, boolean isRefresh, Map map) {
                if (getView() != null) {
                    List<V2TIMConversation> conversations = new ArrayList<>();
                    // The logged-in branch keeps only conversations whose last message was sent by
                    // this user and whose user has isSigned -1. It deletes those whose user is
                    // missing from the map, and a null map yields an empty list.
                    if (isLoggedIn()) {

                        for (int i = 0; i < conversationList.size(); i++) {
                            V2TIMConversation conv = (V2TIMConversation) conversationList.get(i);
                            V2TIMMessage message = conv.getLastMessage();
                            boolean isSelf = message != null && message.isSelf();
                            if (isSelf) {
                                String userId = conv.getUserID();
                                if (map != null) {
                                    UserMapResponse.UserInfo userInfo = (UserMapResponse.UserInfo) map.get(userId);
                                    if (userInfo != null) {
                                        if (((userInfo.getIsSigned()) == -1)) {
                                            conversations.add(conv);
                                        }
                                    } else {
                                        // Passing a null callback means the result of the delete
                                        // is ignored.
                                        V2TIMManager.getConversationManager().deleteConversation(conv.getConversationID(), null);
                                    }
                                }
                            }
                        }
                    } else if (map != null && map.size() != conversationList.size()) {
                        // This branch runs only when the map size differs from the list size.
                        // Conversations whose user id is not a map key are deleted from the SDK,
                        // and the rest are kept.
                        for (int j = 0; j < conversationList.size(); j++) {
                            V2TIMConversation conv = (V2TIMConversation) conversationList.get(j);
                            if (map.containsKey(conv.getUserID())) {
                                conversations.add(conv);
                            } else {
                                V2TIMManager.getConversationManager().deleteConversation(conv.getConversationID(), null);
                            }
                        }
                    } else {
                        // A null map, or one the same size as the list (for example 5 users for 5
                        // conversations), keeps every conversation without checking ids.
                        conversations.addAll(conversationList);
                    }
                    getView().showConversations(isRefresh, conversations);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Clearing the flag on error lets the next refresh or page request run.
                loading.set(false);
                if (getView() != null) {
                    getView().showError(isRefresh, desc);
                }
            }
        });
    }

    public void loadUserInfos(boolean isRefresh, String uid, ResultCallback<Map<String, UserMapResponse.UserInfo>> callback) {
        // An empty or null uid returns without calling the callback, so the caller gets no result
        // at all.
        if ("".equals(uid) || uid == null) {
            return;
        }

        Map<String, Object> formParams = new LinkedHashMap<>();
        formParams.put("action", "User.getUserInfos");
        formParams.put("uids", uid);

        // The request is subscribed on the computation scheduler and results are observed on the
        // main thread, where both handlers run.
        addDisposable(getDataManager().getUserInfos(formParams)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(r -> onUserInfosLoaded(callback, isRefresh, r),
                        throwable -> onUserInfosError(callback, throwable)));
    }

    private static void onUserInfosError(ResultCallback<Map<String, UserMapResponse.UserInfo>> callback, Throwable throwable) throws Exception {
        // Any error becomes a null map, so the caller's callback still runs.
        callback.onResult(null);
    }

    private void onUserInfosLoaded(ResultCallback<Map<String, UserMapResponse.UserInfo>> callback, boolean isRefresh, UserMapResponse response) throws Exception {
        // A non-zero status passes a null map to the callback and does not invoke the view.
        if (response.getResponseStatus().getCode() == 0) {
            // On success the map goes to the callback, which filters the page, and also to the
            // view through showUserInfos.
            callback.onResult(response.getUserMap());
            getView().showUserInfos(isRefresh, response.getUserMap());
        } else {
            callback.onResult(null);
        }
    }

    // Removes conversations whose last message has no element and joins the remaining user ids with commas.
    private String collectUserIds(List<V2TIMConversation> list) {
        StringBuilder userIds = new StringBuilder();
        try {
            // Example: for users a, b and c, where b's last message has no element, this returns
            // "a,c" and leaves two items in the list.
            if (list != null && list.size() > 0) {
                Iterator<V2TIMConversation> it = list.iterator();
                while (it.hasNext()) {
                    V2TIMConversation item = it.next();
                    V2TIMMessage message = item.getLastMessage();
                    if (message != null && ((message.getElemType()) == V2TIMMessage.V2TIM_ELEM_TYPE_NONE)) {
                        it.remove();
                        continue;
                    }
                    // A comma goes only between ids, never in front of the first.
                    if (userIds.length() > 0) {
                        userIds.append(",");
                    }
                    userIds.append(item.getUserID());
                }
            }
            return userIds.toString();
        }catch (NullPointerException e){
            // Returns the ids gathered before the exception.
            return userIds.toString();
        }
    }

    private boolean isLoggedIn() {
        // The result chooses the filtering branch in filterConversations.
        return AppUtils.isAllowed();
    }

    private void onMessageEvent(BusEvent event) throws Exception {

        if (getView() == null) {
            return;
        }

        // event type 10618 asks for the conversation list to be refreshed
        if ((event.getType()) == 10618) {
            getView().refreshList();
        }
    }

    /**
     * Runs from the delayed main-thread task and re-enters waitForLogin; loopCount carries over
     * between calls.
     */
    private void retryWaitForLogin(int maxLooperTimes, int looperOnceTime) {
        waitForLogin(maxLooperTimes, looperOnceTime);
    }

}
