/*
 * Callbacks through which the presenter returns conversation pages, user profiles and load
 * failures to ConversationListFragment. isRefresh tells the view whether the data starts from the
 * first page or continues the current list.
 */
package com.km.colorful_cat.ui.main.message;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.UserListResponse;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;
import java.util.Map;

interface ConversationListView extends BaseView {
	void onConversationsLoaded(boolean isRefresh, List<V2TIMConversation> conversationList);

	void onUserInfoLoaded(boolean isRefresh, Map<String, UserListResponse.User> userList);

	void onLoadFailed(boolean isRefresh, String message);
}
