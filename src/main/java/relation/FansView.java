/*
 * Callbacks that FansPresenter invokes on its view to deliver lists, follow results, event-bus
 * payloads and errors.
 */
package relation;

import java.util.List;

import app.model.ChargeStatusResponse;
import app.model.DormeRiaResponse;
import app.model.UserInfoResponse;

import app.ui.base.MvpView;

interface FansView extends MvpView {
    void showFansList(List<DormeRiaResponse.DormeRia> dormeRiaList, boolean refresh);

    void updateFocusState(boolean isFocus, int position);

    void showFocusList(List<DormeRiaResponse.DormeRia> dormeRiaList, boolean refresh);

    void showError(String message);

    void showEmptyState(int status);

    void showImEvent(int type, Object message);

    /**
     * Receives replies from both the push-card and the unfollowed-fan card requests.
     */
    void showPushCards(int page, List<ChargeStatusResponse.ChargeUser> chargeUserList, int maxConversationNum, ChargeStatusResponse.ChargeData promote);

    void showUserInfo(UserInfoResponse.UserInfo userInfo);

    @Override
    boolean isLoading();

    void onFocusLimitReached();

    void onFollowSuccess();
}
