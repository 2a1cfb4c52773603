/*
 * Declares the calls MatchPresenter makes to update the match screen, together with two integer
 * state constants.
 */
package app.match3;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.MvpView;

import app.model.IxteRenResponse;
import app.model.BannerResponse;
import app.model.BonusResponse;
import app.model.CallResponse;
import app.model.OnlineListResponse;
import app.model.RankingResponse2;

interface MatchView extends MvpView {

    /**
     * The two states are numbered 1 and 2.
     */
    int STATE_WAITING = 1;
    int STATE_MATCHING = 2;

    // 显示匹配成功
    void showMatchFound();

    // 显示匹配取消
    void showMatchCancelled();

    // 显示主播资料
    void showAnchorProfile(IxteRenResponse anchorProfile);

    // 显示用户信息
    void showUserInfo(RankingResponse2 userInfo);

    void showMatchStarted();

    /**
     * Receives null when the banner request fails or returns an unsuccessful status.
     */
    void showEntryList(ArrayList<BannerResponse.Banner2> banners);

    void showMatchStatus(BonusResponse user);

    void showUserList(List<OnlineListResponse.OnlineUser> list);

    // 显示新用户弹窗
    void showNewUserPop(CallResponse rankingResponse);

    /**
     * Called from MatchPresenter.retry().
     */
    void showError();

    /**
     * Called when the bus delivers event code 10509.
     */
    void showLiveEnd();
}
