/*
 * Declares the callbacks that VmtPresenter calls on the main thread: event-bus updates, server
 * replies and UI state changes. Each event-bus message type maps to one of these methods, and each
 * request reply maps to one as well.
 */
package olor;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.MvpView;
import app.model3.Countdown;
import app.model3.EarningRecord;
import app.model2.CallInfo;
import app.match4.CallRequest;
import app.match4.GiftNotice;
import app.match4.InformMessage;
import app.match4.Response2;
import app.match4.ServerResponse;
import app.match4.SessionResponse;
import app.match4.WalletRefreshMessage;
import app.model.GiftItem;
import app.model.ProductListResponse;
import app.model.UserInfoResponse;
import app.model.WalletResponse;

public interface VmtView extends MvpView {
    void onCallReady();

    void showRoom(InformMessage message);

    void showGiftList(SessionResponse inform);

    void onFinish();

    void onRemoteLeft();

    void onRetry();

    void showLoadingMore();

    void showCover(WalletRefreshMessage.WalletChange walletChange);

    /**
     * Receives the cmd value parsed from an instruction notice's JSON msg.
     */
    void showLevel(int detection);

    void showTitle(String image);

    void showWelcome();

    void showUserCard(GiftNotice message);

    void setCallState(CallState state);

    void showGift(ServerResponse roomMessage);

    void showStatus(int curStatus);

    void showNoData();

    void showVideoInfo(CallRequest accept);

    void showErrorMessage(String msg);

    void showProfile(Response2 callResponse);

    void showMessage(String timestamp);

    void showBalance(CallInfo callStartInform);

    void showList(ArrayList<ProductListResponse.VipProduct> list);

    void showCount(int detection);

    void showUnreadCount(int count);

    void showEmpty();

    void showGiftInfo(Countdown countdown);

    void showDetail(EarningRecord record);

    void showPayGuide(ProductListResponse.CoinProduct product);

    /**
     * Receives an empty list when the server's status code is nonzero.
     */
    void showVmtList(List<GiftItem> list);

    /**
     * Receives null when the request fails, so implementations must handle a null response.
     */
    void showUserInfo(UserInfoResponse response);

    void showSummary(Response2 callResponse);

    /**
     * toRecharge repeats the flag that was passed to requestWalletInfo.
     */
    void showWallet(boolean toRecharge, WalletResponse.WalletBalance balance);

    void showContent();

    void setState(int followState);

    /**
     * The bus calls this with (true, true) or (false, true) before setState(0), and alone with
     * (false, false).
     */
    void setFollowState(boolean enable, boolean animated);

    void onCallError();

    void onReportSuccess();

    void onStatusChanged();
}
