/*
 * Pages conversations from the Tencent IM SDK and pairs each page with user profiles fetched from
 * the app's API before handing it to ConversationListView. loadConversations asks the SDK for a
 * page starting at nextSeq and strips conversations whose last message has no element. It then
 * sends the remaining user IDs to the User.getUserInfos action and can drop conversations whose
 * user has no profile. isLoading allows only one SDK page request at a time, and nextSeq is reset
 * on refresh so paging restarts. checkLoginAndRetry polls the IM login state a bounded number of
 * times before forcing a reload.
 */
package com.km.colorful_cat.ui.main.message;

import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.callback.ResultCallback;
import com.km.colorful_cat.data.model.api.UserListResponse;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConversationListPresenter extends BasePresenter<ConversationListView> {
	/**
	 * SDK paging cursor shared across calls. It is 0 for the first page and is replaced by each
	 * successful result's getNextSeq.
	 */
	private long nextSeq = 0;

	@Inject
	public ConversationListPresenter(ApiRepository apiRepository, SchedulerProvider schedulerProvider) {
		super(apiRepository, schedulerProvider);
	}

	public void loadConversations(int count, boolean isRefresh) {
		final boolean refresh = isRefresh;
		// A call made while an SDK request is pending is dropped, not queued.
		if (isLoading.get()) {
			return;
		}
		if (refresh) {
			nextSeq = 0;
		}
		// Set before the asynchronous SDK call. Both SDK callbacks clear it first thing, before
		// any view code runs.
		isLoading.set(true);
		V2TIMManager.getConversationManager().getConversationList(nextSeq, count, new V2TIMValueCallback<V2TIMConversationResult>() {
			@Override
			public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
				isLoading.set(false);
				// Stored even when the view is gone, so the next load-more continues from this
				// point.
				nextSeq = v2TIMConversationResult.getNextSeq();
				if (getView() == null) {
					return;
				}
				final List<V2TIMConversation> conversationList = v2TIMConversationResult.getConversationList();
				// This call also removes empty-message conversations from conversationList, so
				// every list delivered below is already filtered.
				String uids = buildUserIdString(conversationList);
				if (uids != null && !uids.isEmpty()) {
					loadUserInfos(refresh, uids, new ResultCallback<Map<String, UserListResponse.User>>() {
						@Override
						public void onResult(Map<String, UserListResponse.User> userList) {
							filterAndDeliver(conversationList, refresh, userList);
						}
					});
				} else {
					// With no IDs, for example an empty page, the list is delivered without any
					// profile request.
					getView().onConversationsLoaded(refresh, conversationList);
				}
			}

			@Override
			public void onError(int code, String desc) {
				isLoading.set(false);
				if (getView() != null) {
					getView().onLoadFailed(refresh, desc);
				}
			}

			// When the profile request fails, userList is null and every conversation is kept.
			// When the map size equals the page size, all are kept unchecked. Otherwise any
			// conversation whose user ID is absent from the map is deleted in the SDK with no
			// callback and left out. Example: 5 conversations and 4 profiles mean the unmatched
			// one is deleted and 4 are delivered.
			private void filterAndDeliver(List<V2TIMConversation> conversationList, boolean isRefresh, Map<String, UserListResponse.User> userList) {
				if (getView() == null) {
					return;
				}
				List<V2TIMConversation> validConversationList = new ArrayList<>();
				// 简单的数量校验，如果数量一致假设都有效
				if (userList != null && userList.size() != conversationList.size()) {
					for (int i = 0; i < conversationList.size(); i++) {
						V2TIMConversation conversation = conversationList.get(i);
						if (userList.containsKey(conversation.getUserID())) {
							validConversationList.add(conversation);
						} else {
							V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationID(), null);
						}
					}
				} else {
					validConversationList.addAll(conversationList);
				}
				getView().onConversationsLoaded(isRefresh, validConversationList);
			}
		});
	}

	/**
	 * Joins user IDs with commas, so users a, b and c give "a,b,c". It removes conversations from
	 * the caller's list through the iterator. A null or empty list gives "", and a
	 * NullPointerException mid-loop returns whatever was built so far.
	 */
	private String buildUserIdString(List<V2TIMConversation> conversationList) {
		StringBuilder stringBuilder = new StringBuilder();
		try {
			if (conversationList == null || conversationList.size() <= 0) {
				return stringBuilder.toString();
			}
			Iterator<V2TIMConversation> it = conversationList.iterator();
			while (it.hasNext()) {
				V2TIMConversation conversation = it.next();
				V2TIMMessage lastMessage = conversation.getLastMessage();
				if (lastMessage != null && lastMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
					it.remove();
				} else {
					if (stringBuilder.length() > 0) {
						stringBuilder.append(",");
					}
					stringBuilder.append(conversation.getUserID());
				}
			}
		} catch (NullPointerException e) {
		}
		return stringBuilder.toString();
	}

	/**
	 * Guards loadConversations against overlapping SDK page requests. checkLoginAndRetry clears it
	 * before forcing its reload.
	 */
	private final AtomicBoolean isLoading = new AtomicBoolean(false);

	/**
	 * Does nothing for null or empty IDs. The request chain uses the io and ui schedulers from
	 * getCommonHelper and is tracked through addDisposable. A failed request reports null to the
	 * callback.
	 */
	public void loadUserInfos(boolean isRefresh, String userIds, ResultCallback<Map<String, UserListResponse.User>> callback) {
		if (!"".equals(userIds) && userIds != null) {
			Map<String, Object> paramsMap = new LinkedHashMap<>();
			paramsMap.put("action", "User.getUserInfos");
			paramsMap.put("uids", userIds);

			addDisposable(
					getRepository().getUserList(paramsMap).e1(getCommonHelper().io())
							.J0(getCommonHelper().ui())
							.c1(userListResponse -> {
								handleUserInfoResponse(callback, isRefresh, userListResponse);
							}, throwable -> callback.onResult(null)));
		}
	}

	/**
	 * A response with code 0 goes on: the callback runs first and delivers the conversation page,
	 * then the same map goes to onUserInfoLoaded. Any other code reports null to the callback.
	 */
	private void handleUserInfoResponse(ResultCallback callback, boolean isRefresh, UserListResponse userListResponse) throws Exception {
		if (userListResponse.getResponseStatus().getCode() == 0) {
			callback.onResult(userListResponse.getUserMap());
			getView().onUserInfoLoaded(isRefresh, userListResponse.getUserMap());
		} else {
			callback.onResult(null);
		}
	}

	private int retryCount = 0; // Prevents an infinite loop if the login continues to fail.

	private void retryLoad(final int RETRY_TIMES, final int retryDelay) {
		checkLoginAndRetry(RETRY_TIMES, retryDelay);
	}

	/**
	 * If the SDK reports a logged-in state, the method resets the counter, clears isLoading and
	 * forces a first-page reload. Otherwise it checks again after retryDelay and stops on the
	 * RETRY_TIMES-th failure. Example: with RETRY_TIMES 3, failures raise retryCount to 1 and 2
	 * with reposts, and the third failure resets it and returns.
	 */
	public void checkLoginAndRetry(final int RETRY_TIMES, final int retryDelay) {
		if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
			retryCount = 0;
			isLoading.set(false);
			loadConversations(100, true);
		} else {
			retryCount++;
			if (retryCount >= RETRY_TIMES) {
				retryCount = 0;
				return;
			}
			AppUtils.postDelayed(() -> retryLoad(RETRY_TIMES, retryDelay), retryDelay);
		}
	}

}
