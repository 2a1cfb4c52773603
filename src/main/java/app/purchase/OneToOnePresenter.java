/*
 * Presenter for the one-to-one screen. While a view is attached, it listens on the app event bus
 * and forwards card, banner, guide and tip events to the view, and it refreshes the wallet on some
 * events. It also loads random online users of the other sex. Results are delivered on the main
 * thread and dropped when no view is attached. Subscriptions are registered with addDisposable.
 */
package app.purchase;

import app.api.ServerApi;
import app.call2.AppState;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import app.match4.AckMessage;
import app.match4.CardMessage;
import app.model.OnlineListResponse;
import app.scheduler.AppSchedulerProvider;
import app.ui.base.BasePresenter;
import app.util3.ApiRequestManager;
import app.util3.AppUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 一对一Presenter
 */

public class OneToOnePresenter extends BasePresenter<OneToOneView>{
    private final String tag = "One2OnePresenter";

    @Inject
    public OneToOnePresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider){
        super(dataManager,schedulerProvider);
    }

    private void onRxBusMessage(BusEvent rxBusMessage) {
        // Ignores events once the view is gone. Event codes not listed fall to the default case
        // and do nothing.
        if (getView() == null) return;
        switch (rxBusMessage.getType()){
            case 10319:
            case 10320:
            case 10329:
            case 10338:
                // These four event types only refresh the wallet, always with payGuide false.
                getWalletInfo(false);
                break;
            case 10275:
                CardMessage card = (CardMessage)rxBusMessage.getMessage();
                this.getView().onReferralCard(card);
                break;
            case 10249:
                this.getView().onReferralClosed();
                break;
            case 10605:
                Integer guideOpen = (Integer)rxBusMessage.getMessage();
                // A payload of 0 shows the guide; any other value hides it.
                this.getView().setGuideVisible(guideOpen == 0);
                break;
            case 10261:
                CardMessage msg = (CardMessage)rxBusMessage.getMessage();
                this.getView().showBanner(msg);
                break;
            case 10262:
                CardMessage cardMessage = (CardMessage)rxBusMessage.getMessage();
                this.getView().hideBanner(cardMessage);
                break;
            case 10263:
                this.getView().onBannerDismissed();
                break;
            case 10260:
                AckMessage ack = (AckMessage)rxBusMessage.getMessage();
                this.getView().showTipDialog(ack);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewAttached() {
        // Bus events are received on the computation scheduler and handled on the main thread.
        addDisposable(RxEventManager.getInstance()
                .subscribe(getSchedulerProvider().computation(),getSchedulerProvider().mainThread())
                .subscribe(this::onRxBusMessage, Throwable::printStackTrace));
    }

    /**
     * 加载用户列表
     */
    public void loadUserList(int num) {
        // Asks for the other sex: a user whose sex is 2 gets users of sex 1, and any other value,
        // including 1, gets sex 2.
        int sex = 2;
        if(AppState.getInstance().getUserInfo().getSex() == 2){
            sex = 1;
        }

        AppUtils.getAppContext().getRetrofitKit().getRandomUsersBySex(this.getTag(), num, sex, new ApiRequestManager.ApiCallback() {
            @Override
            public void onUserList(List<OnlineListResponse.OnlineUser> onLineUsers) {
                // The request can finish after the view has detached, so the view is checked again
                // here.
                if (getView() != null) {
                    getView().showUserList(onLineUsers);
                }
            }
        });
    }

    /**
     * 获取钱包余额
     */
    public void getWalletInfo(boolean payGuide){
        Map<String,Object> mapParam = new LinkedHashMap<>();
        mapParam.put("action", "User.getWalletInfo");
        addDisposable(getDataManager().getWalletInfo(mapParam)
                .filter(baseResponse -> {
                    return baseResponse.getStatus().getCode() == 0;
                })
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(walletResponse -> {
                    if(getView()!=null){
                        // payGuide reaches the view as isCallEnd; refreshes triggered by the bus
                        // always pass false.
                        getView().onReferralInfo(payGuide,walletResponse.getWallet());
                    }
                }, e -> {
                }));
    }

}
