package tunp;

import app.match4.UserProfile2;
import app.model.AppConfig;
import app.model.IxteRenResponse;
import app.model.ItemListResponse2;
import app.model.ProductListResponse;
import app.model.SettingResponse;
import app.model.UserProfile;
import app.ui.base.MvpView;

/**
 * What HomePresenter tells the home screen: user info, coins, unread and missed-call counts,
 * pushes, popups and tab changes.
 */
public interface MainView extends MvpView {
    void refreshMissCall();

    boolean isTabVisible();

    String getLastMessage();

    void setTabIndex(int pos);

    void setVisibleTab(int pos);

    void showPushMessage(UserProfile response);

    void refreshView();

    void selectTab(int pos);

    void showCoinsTip();

    void showMissCallNum(int count);

    void showMessage(String message);

    void showNewMessageTip();

    void setUnreadText(String uid);

    void resetTabs();

    void attachFloatingWindow();

    void showVideoChatInvite(UserProfile2 invited);

    void checkReferralCard();

    void showGuide();

    void hideGuide();

    void checkPermission();

    HomeActivity getActivity();

    void showGift(AppConfig appCnf);

    void showCallInfo(UserProfile response);

    void setLoading(boolean refresh);

    void setTabCount(int count);

    void setCoins(int coins);

    void showPopup(ProductListResponse.CoinProduct coinProduct);

    void onImLoginSuccess();

    String getNickname();

    String getCurrentUserId();

    void dispatchEvent(int event, Object data);

    void setUnreadState(boolean isActive, SettingResponse setting);

    void onLoginSuccess(IxteRenResponse noticeData);

    void showCallNotice(String log);

    void showRoomList(ItemListResponse2.ItemMessage itemMessage);
}
