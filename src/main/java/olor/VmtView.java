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

/**
 * Screen the VmtPresenter drives. The presenter calls it only after checking that a view is
 * attached, and event bus and request results arrive on the main-thread scheduler.
 */
public interface VmtView extends MvpView {
    void onCallReady();

    void showRoom(InformMessage str);

    void showGiftList(SessionResponse str);

    void onFinish();

    void onRemoteLeft();

    void onRetry();

    void showLoadingMore();

    void showCover(WalletRefreshMessage.WalletChange walletChange);

    void showLevel(int txt);

    void showTitle(String image);

    void showWelcome();

    void showUserCard(GiftNotice str);

    void setCallState(CallState state);

    void showGift(ServerResponse roomMessage);

    void showStatus(int curStatus);

    void showNoData();

    void showVideoInfo(CallRequest str);

    void showErrorMessage(String msg);

    void showProfile(Response2 str);

    void showMessage(String str);

    void showBalance(CallInfo str);

    void showList(ArrayList<ProductListResponse.VipProduct> str);

    void showCount(int str);

    void showUnreadCount(int count);

    void showEmpty();

    void showGiftInfo(Countdown str);

    void showDetail(EarningRecord record);

    void showPayGuide(ProductListResponse.CoinProduct product);

    void showVmtList(List<GiftItem> list);

    /**
     * Receives null when the user info request fails.
     */
    void showUserInfo(UserInfoResponse str);

    void showSummary(Response2 str);

    /**
     * toRecharge is the flag passed to requestWalletInfo.
     */
    void showWallet(boolean toRecharge, WalletResponse.WalletBalance balance);

    void showContent();

    /**
     * Event bus messages pass 0, 1, 2 or 3 here.
     */
    void setState(int followState);

    void setFollowState(boolean enable, boolean animated);

    void onCallError();

    void onReportSuccess();

    void onStatusChanged();
}
