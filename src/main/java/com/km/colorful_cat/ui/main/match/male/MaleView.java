/*
 * Callbacks the match-screen presenter uses to push results to its view: the online user list, a
 * new-user popup, and the matching, timeout and blocked states.
 */
package com.km.colorful_cat.ui.main.match.male;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.GetVChatHistoryResponse;
import com.km.colorful_cat.data.model.api.NewUserPopResp;

import java.util.List;

interface MaleView extends BaseView {
    void showOnlineUsers(List<GetVChatHistoryResponse.OnlineUser> data);

    void showNewUserPop(NewUserPopResp data);

    void showMatching();

    void showMatchTimeout();

    void showMatchBlocked();
}
