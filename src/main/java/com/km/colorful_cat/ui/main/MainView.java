/*
 * Declares what the main screen must offer to the code that drives it. Most methods push results
 * into the screen, such as user data, coin, unread and missed-call counts, coupons, guide steps
 * and errors. A few getters let the caller read back the current user id, portrait URL, nickname
 * and whether the guide is showing.
 */
package com.km.colorful_cat.ui.main;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.AdvRankingInfoResp;
import com.km.colorful_cat.data.model.api.AnchorPermissionsSettingResponse;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.AppCnf;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.ProductListResponse;
import com.km.colorful_cat.data.model.api.ServerSendCouponsResp;
import com.km.colorful_cat.data.model.signal.SignalDataInviteInform;

public interface MainView extends BaseView {

    void setTabIndex(int tabIndex);

    void showError(String message);

    void showUserInfo(GetUserInfoResponse data);

    String getCurrentUserId();

    void showNotice(String data);

    void showCoinsCount(int coins);

    void updateUnreadCount(int unreadCount);

    void applyAnchorPermissions(boolean manOnlineActive, AnchorPermissionsSettingResponse resp);

    void showAnchorProfile(final AnchorProfile resp);

    void applyAppConfig(final AppCnf resp);

    void showCoupons(final ServerSendCouponsResp.SendCoupons sendCoupons);

    void setUnreadCount(int unreadCount);

    void showToast(String msg);

    void showMissedCalls(int missCallCount);

    void showCoinProduct(final ProductListResponse.CoinProduct coinProduct);

    void onConnectionLost();

    void dismissGuide();

    void showRankingBanner(final AdvRankingInfoResp data);

    void showMatchGuide();

    void showInvite(final SignalDataInviteInform info);

    void startGuideAnimation();

    void onLoginExpired();

    void setMeTabVisible(boolean visible);

    String getPortraitUrl();

    String getNickname();

    void hideProgress();

    /**
     * The payload is typed Object, so the caller and the implementation must agree on its runtime
     * type for each code.
     */
    void onTabEvent(int codeTabSelected, Object resp);

    void setCoinsCharm(int charmCounts);

    /**
     * Returns the concrete MainActivity rather than an interface, so callers can reach members not
     * declared here.
     */
    MainActivity getActivity2();

    void refreshConversations();

    void updateUserInfo(GetUserInfoResponse data);

    boolean isGuideVisible();

    void dismissLoading();

    void hideTabShadow();

    void showNoNetwork();
}
