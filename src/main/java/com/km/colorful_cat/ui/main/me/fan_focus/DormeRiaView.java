/*
 * Callbacks DormeRiaPresenter uses to push results to the screen: the two paged lists, per-row
 * follow changes, card lists, user info, errors and recharge events.
 */
package com.km.colorful_cat.ui.main.me.fan_focus;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.GetDormeRiaResponse;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.PushUserListResp;

import java.util.List;

interface DormeRiaView extends BaseView {
    /**
     * isRefresh is the flag the load was started with; when it is true, the presenter had reset
     * the offset and requested start 0.
     */
    void showFanList(List<GetDormeRiaResponse.DormeRia> dormeRiaList, boolean isRefresh);

    void showFocusList(List<GetDormeRiaResponse.DormeRia> dormeRiaList, boolean isRefresh);

    /**
     * position is the row index that was handed to toggleFocus, and isFocus is true after a follow
     * and false after an unfollow.
     */
    void updateFocusState(boolean isFocus, int position);

    void showError(String message);

    void onFocusSuccess();

    /**
     * The presenter checks this before focusUser and toggleFocus and skips the request when it
     * returns true.
     */
    @Override
    boolean isLoading();

    void showPushCards(int page, List<PushUserListResp.PushUser> userList, int hasCharge, PushUserListResp.ChargeData chargeData);

    void resetPage(int page);

    void showUserInfo(GetUserInfoResponse.ResponseData data);

    void onRechargeResult(int type, Object data);

    void showRechargeSuccess();
}
