/*
 * Drives the fan and follow lists: it builds action-keyed parameter maps, sends them through the
 * repository, and hands the results back to the attached DormeRiaView on the UI scheduler. Every
 * request is registered with addDisposable, alongside the event-bus subscription set up in
 * onViewAttached. The presenter keeps its own paging offsets for the two lists. A refresh resets
 * the matching offset, and each successful page advances it by 20. It also toggles follow state,
 * loads card lists and user info, and reacts to bus events by their type.
 */
package com.km.colorful_cat.ui.main.me.fan_focus;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.data.model.api.FocusUnFocusResponse;
import com.km.colorful_cat.data.model.api.GetDormeRiaResponse;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.ProductListResponse;
import com.km.colorful_cat.data.model.api.PushUserListResp;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.km.colorful_cat.utils.rx.signal.BusEvent;
import com.km.colorful_cat.utils.rx.signal.EventTracker;

import i.a.Inject;

import java.util.LinkedHashMap;
import java.util.Map;

public class DormeRiaPresenter extends BasePresenter<DormeRiaView> {

    /**
     * Start index sent with the next User.getFansList request; reset to 0 on refresh and raised by
     * 20 after each successful page.
     */
    private int fansOffset = 0; //粉丝偏移量
    /**
     * Start index for every action other than User.getFansList; it follows the same reset and +20
     * rule as fansOffset.
     */
    private int focusOffset = 0; //关注偏移量

    @Inject
    public DormeRiaPresenter(ApiRepository apiRepository, SchedulerProvider schedulerProvider) {
        super(apiRepository, schedulerProvider);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();

        // Every event from the shared EventTracker goes to handleEvent; subscribing here means
        // events are handled once a view is attached, and the subscription is tracked with the
        // presenter's other disposables.
        addDisposable(EventTracker.getInstance().observe(getCommonHelper().io(), getCommonHelper().ui())
                .H5(this::handleEvent));
    }

    /**
     * Sends User.focus for userId and calls onFocusSuccess only when isSuccess accepts the status
     * and the result flag is also true.
     */
    public void focusUser(int userId) {
        // No request is sent while the view reports isLoading(), so repeated taps during a pending
        // load are dropped.
        if (getView().isLoading()) return;
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.focus");
        params.put("toUid", userId);
        addDisposable(getRepository().focusUnFocus(params)
                .e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(focusUnFocusResponse -> {
                    // Both the success and error callbacks call showLoading, so the view gets the
                    // same call whatever the outcome.
                    getView().showLoading();
                    if (isSuccess(focusUnFocusResponse.getResponseStatus()) && focusUnFocusResponse.isResult()) {
                        getView().onFocusSuccess();
                    }
                }, throwable -> getView().showLoading()));
    }

    /**
     * Picks the offset by action: exactly "User.getFansList" uses fansOffset, and any other action
     * uses focusOffset. With isRefresh the chosen offset is reset to 0 first, so a refresh always
     * asks for start 0. A load-more sends whatever onFanListResponse has advanced it to, e.g. 20
     * after the first page and 40 after the second.
     */
    public void loadDormeRiaList(String action, int userId, boolean isRefresh) {
        try {
            int start;
            if ("User.getFansList".equals(action)) {
                if (isRefresh) {
                    fansOffset = 0;
                }
                start = fansOffset;
            } else {
                if (isRefresh) {
                    focusOffset = 0;
                }
                start = focusOffset;
            }
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("action", action);
            params.put("userId", userId);
            params.put("start", start);
            // The offset moves only in onFanListResponse, so two load-more calls issued before a
            // reply both send the same start.
            addDisposable(getRepository().getDormeRia(params)
                    .e1(getCommonHelper().io())
                    .J0(getCommonHelper().ui())
                    .c1(dormeRiaResponse -> onFanListResponse(action, isRefresh, dormeRiaResponse), this::onLoadError));

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载关注或取消关注用户
     */
    public void toggleFocus(int pos, GetDormeRiaResponse.DormeRia dormeRia) {
        if (getView().isLoading()) return;
        getView().hideLoading();
        boolean isFocus;
        String focusAction;
        // The direction comes from the item's current state: focused == 1 sends User.unFocus with
        // isFocus false, and any other value sends User.focus with isFocus true.
        if (dormeRia.getFocused() == 1) {
            isFocus = false;
            focusAction = "User.unFocus";
        } else {
            isFocus = true;
            focusAction = "User.focus";
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", focusAction);
        params.put("toUid", dormeRia.getUid());
        addDisposable(getRepository().focusUnFocus(params)
                .e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(focusUnFocusResponse ->
                        onFocusResult(dormeRia, isFocus,  pos, focusUnFocusResponse), this::onToggleFocusError));

    }

    /**
     * Requests User.getPushCardList and forwards the type argument to onPushCardListLoaded, which
     * passes it to showPushCards as the page; errors are only printed.
     */
    public void loadPushCardList(int type, int page) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.getPushCardList");
        params.put("type", 1);
        params.put("page", type);
        params.put("pageSize", page);
        addDisposable(getRepository().getPushUsers(params)
                .e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(pushUserListResp -> onPushCardListLoaded(type, pushUserListResp), Throwable::printStackTrace));
    }

    /**
     * Same flow as loadPushCardList, but for User.getUnFocusFansCardList with an extra fanUid,
     * sent through getPushUserList.
     */
    public void loadUnfocusCardList(int type, int page, int uid) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.getUnFocusFansCardList");
        params.put("type", 1);
        params.put("page", type);
        params.put("pageSize", page);
        params.put("fanUid", uid);
        addDisposable(getRepository().getPushUserList(params)
                .e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(pushUserListResp -> onUnfocusCardListLoaded(type, pushUserListResp), Throwable::printStackTrace));
    }

    /**
     * Loads User.getUserInfo for uid; the view hears back only on success, and failures are
     * printed.
     */
    public void loadUserInfo(int uid) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.getUserInfo");
        params.put("userId", uid);
        addDisposable(getRepository().getUserInfo(params)
                .e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(response -> onUserInfoLoaded(response), Throwable::printStackTrace));
    }

    /**
     * Only a status code of 0 counts; any other code leaves both offsets and the view untouched.
     * The action again decides which offset moves and which view method receives the rows,
     * matching loadDormeRiaList. So a fan refresh sent with start 0 leaves fansOffset at 20. The
     * step is a fixed 20, whatever the number of rows that came back.
     */
    private void onFanListResponse(String action, boolean isRefresh, GetDormeRiaResponse response) throws Exception {
        if (response.getResponseStatus().getCode() == 0) {
            if ("User.getFansList".equals(action)) {
                fansOffset = fansOffset + 20;
                // The view may have detached while the request ran, so it is checked before use.
                if (getView() != null) {
                    getView().showFanList(response.getDormeRiaList(), isRefresh);
                }
            } else {
                focusOffset = focusOffset + 20;
                if (getView() != null) {
                    getView().showFocusList(response.getDormeRiaList(), isRefresh);
                }
            }
        }
    }

    /**
     * On code 0 with a true result, the item's focused flag is flipped locally (1 becomes 0,
     * anything else becomes 1), so the shown row reflects the new state without a reload.
     * updateFocusState then receives the direction chosen in toggleFocus and the row position.
     */
    private void onFocusResult(GetDormeRiaResponse.DormeRia dormeRia, boolean isFocus, int pos, FocusUnFocusResponse focusUnFocusResponse) throws Exception {
        getView().showLoading();
        //更新关注状态
        if (focusUnFocusResponse.getResponseStatus().getCode() == 0 && focusUnFocusResponse.isResult()) {
            int focused = dormeRia.getFocused();
            if (focused == 1) {
                dormeRia.setFocused(0);
            } else {
                dormeRia.setFocused(1);
            }
            getView().updateFocusState(isFocus, pos);
        } else if (focusUnFocusResponse.getResponseStatus().getCode() == 120001) {
            ToastUtil.showNormalToast(AppUtils.getApp(),getLocalizedString(R.string.toast_send_gift_fail));
        }

    }

    private void onToggleFocusError(Throwable throwable) throws Exception {
        getView().showLoading();
    }

    /**
     * Skipped once the view is gone; otherwise the throwable's message is passed on, which is null
     * for exceptions created without one.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        if (getView() != null) {
            getView().showLoading();
            getView().showError(throwable.getMessage());
        }
    }

    /**
     * page here is the type argument from loadPushCardList. The user list, charge flag and charge
     * data all come from getData() and are shown only when isSuccess accepts the status.
     */
    private void onPushCardListLoaded(int page, PushUserListResp pushUserListResp) throws Exception {
        if (isSuccess(pushUserListResp.getStatus())) {
            getView().showPushCards(page, pushUserListResp.getData().getUserList(), pushUserListResp.getData().getHasCharge(), pushUserListResp.getData().getChargeData());
        }
    }

    /**
     * Identical handling for the unfocused-fans card list, so both card sources feed the same
     * showPushCards.
     */
    private void onUnfocusCardListLoaded(int page, PushUserListResp pushUserListResp) throws Exception {
        if (isSuccess(pushUserListResp.getStatus())) {
            getView().showPushCards(page, pushUserListResp.getData().getUserList(), pushUserListResp.getData().getHasCharge(), pushUserListResp.getData().getChargeData());
        }
    }

    /**
     * Dispatches on the event type; unlisted types are ignored. For 10338 the data must be a
     * ProductListResponse.CoinProduct, or the cast throws.
     */
    private void handleEvent(BusEvent event) throws Exception {
        switch (event.getType()) {
            case 10338:
                ProductListResponse.CoinProduct coinProduct= (ProductListResponse.CoinProduct) event.getData();
                String coins=coinProduct.getCoins()+"";
                // replace swaps every "0" character in the localized text for the coin count, e.g.
                // with 50 coins each 0 becomes 50.
                String text=getLocalizedString(R.string.toast_recharge_success_coins).replace("0",coins);
                ToastUtil.showNormalToast(AppUtils.getApp(),text);

                getView().showRechargeSuccess();
                break;
            case 10335:
                getView().resetPage(0);
                break;
            case 10306:
            // Both types pass their type and raw data straight to the view, which tells them
            // apart.
            case 10316:
                getView().onRechargeResult(event.getType(), event.getData());
                break;
        }
    }

    /**
     * Shows the profile data only when isSuccess accepts the status.
     */
    private void onUserInfoLoaded(GetUserInfoResponse response) throws Exception {
        if (isSuccess(response.getResponseStatus())) {
            getView().showUserInfo(response.getResponseData());
        }
    }
}
