/*
 * Declares the callbacks the conversation presenter uses to push results to its screen.
 * fromRefresh tells whether a result belongs to a refresh or to a further page, and showVisitors
 * receives null when the visitor lookup fails.
 */
package app.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;
import java.util.Map;

import app.model.VisitorListResponse;
import app.model.UserMapResponse;

import app.ui.base.MvpView;

interface ConversationListView extends MvpView {

    void showVisitors(VisitorListResponse.VisitorList visitor);

    void showConversations(boolean fromRefresh, List<V2TIMConversation> convs);

    void showUserInfos(boolean fromRefresh, Map<String, UserMapResponse.UserInfo> map);

    void showError(boolean fromRefresh, String error);

    void refreshList();
}
