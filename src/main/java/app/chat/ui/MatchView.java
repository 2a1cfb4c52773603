/*
 * Declares the callbacks a presenter uses to hand results to a matching screen. The results are
 * recommended, friend, random, history and room lists, a match outcome, user and profile data, an
 * empty state, and an error with a code and message. It extends MvpView.
 */
package app.chat.ui;

import java.util.List;

import app.model.IxteRenResponse;
import app.model.ChargeStatusResponse;
import app.model.OnlineListResponse;
import app.model.OnlineUsersResponse;
import app.model.UserInfoResponse;

import app.ui.base.MvpView;

public interface MatchView extends MvpView {
    void showRecommendList(int recommendListFlag, List<OnlineListResponse.VChatRecord> recordList);

    void showMatchResult(boolean autoCall, OnlineUsersResponse onlineUsersResponse);

    void showUserInfo(UserInfoResponse userInfoResponse);

    void showProfile(IxteRenResponse anchorProfile);

    void showEmpty();

    void showFriendList(List<OnlineListResponse.VChatRecord> recordList);

    /**
     * Room results come with a paging index, the users on that page, the overall total and the
     * shared charge data in one call.
     */
    void showRoomList(int i, List<ChargeStatusResponse.ChargeUser> list, int total, ChargeStatusResponse.ChargeData chargeData);

    void showRandomList(List<OnlineListResponse.VChatRecord> recordList);

    void showHistoryList(List<OnlineListResponse.VChatRecord> recordList);

    void onError(int code, String msg);
}
