/*
 * Listens to the app event bus from onViewAttached and turns pay events into view calls. It tracks
 * whether a purchase is running and whether a VIP purchase has been confirmed. Every purchase
 * outcome puts state back to IDLE, and PAYING comes only from setState. Confirmed purchases call
 * loadWallet, which sends the new balance to the view. Call release when the screen closes, to
 * drop the premium callback and detach the view.
 */
package app.coins;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.api.ServerApi;
import app.download.ResultCallback;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import app.model.ProductListResponse;
import app.scheduler.AppSchedulerProvider;
import app.ui.base.BasePresenter;
import giis.GooglePayManager;

/**
 * Presenter of the coins screen: hands the pay manager's product lists and purchase results to
 * the view, and reloads the wallet after a coin purchase the server has confirmed.
 */
public class CoinsPresenter extends BasePresenter<CoinsView> {

    /**
     * The switch below only ever sets IDLE; callers mark a running purchase through setState.
     */
    public enum State {
        IDLE,
        PAYING
    }

    private State state = State.IDLE;
    /**
     * Set true only on event 10337 and never reset here, so hasVipStatus stays true for the
     * presenter's lifetime.
     */
    private boolean premium;
    private ResultCallback<Boolean> premiumCallback;

    @Inject
    public CoinsPresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    @Override
    public void onViewAttached() {
        // Each attach adds another subscription to the presenter's disposables.
        addDisposable(RxEventManager.getInstance().subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .subscribe(this::onPayEvent));
        getView().observeVipState();
    }

    /**
     * 10317 / 10318: coin and VIP products loaded; 10325: coin products failed to load;
     * 10338 / 10337: coin / VIP purchase confirmed by the server; 10319, 10320, 10329, 10336:
     * purchase failed, cancelled, refused by the server or not launched.
     */
    @SuppressWarnings("unchecked")
    private void onPayEvent(BusEvent event) {
        // Events that arrive after the view is detached are dropped.
        if (getView() == null) return;
        switch (event.getType()) {
            case 10317:
                getView().showLoading();
                getView().showProducts((List<ProductListResponse.CoinProduct>) event.getMessage());
                // The pending product is applied after the list is shown, so it replaces whatever
                // the view selected by default.
                ProductListResponse.CoinProduct promote = GooglePayManager.Companion.getInstance().getPendingCoinsProduct();
                if (promote != null) {
                    getView().setSelectedCoinProduct(promote);
                }
                break;
            case 10318:
                List<ProductListResponse.VipProduct> vipProducts = (List<ProductListResponse.VipProduct>) event.getMessage();
                // Only the first VIP product is shown; a null or empty list changes nothing.
                if (vipProducts != null && !vipProducts.isEmpty()) {
                    getView().showVipProduct(vipProducts.get(0));
                }
                break;
            case 10325:
                getView().showLoading();
                // A coin-list failure makes the view request the coin list again.
                getView().loadCoins();
                break;
            case 10338:
                state = State.IDLE;
                getView().showLoading();
                loadWallet();
                getView().onPurchaseResult(0);
                break;
            case 10337:
                state = State.IDLE;
                premium = true;
                getView().showLoading();
                loadWallet();
                // The callback is null unless observePremium was called and release has not run
                // since.
                if (premiumCallback != null) {
                    premiumCallback.onResult(true);
                }
                getView().onPurchaseResult(0);
                break;
            case 10320:
                state = State.IDLE;
                getView().showLoading();
                // Result codes passed to the view: 0 for a confirmed purchase, 2 for 10320 and 1
                // for the other failures.
                getView().onPurchaseResult(2);
                break;
            case 10319:
            case 10329:
            case 10336:
                state = State.IDLE;
                getView().showLoading();
                getView().onPurchaseResult(1);
                break;
            default:
                break;
        }
    }

    public void loadWallet() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.getWalletInfo");
        // Responses with a non-zero status code are filtered out, so the view keeps its old
        // balance. Errors are only printed.
        addDisposable(getDataManager().getWalletInfo(params)
                .filter(response -> response.getStatus().getCode() == 0)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> {
                    // The response arrives later on the main thread, by which time the view may be
                    // gone.
                    if (getView() != null) {
                        getView().updateWallet(response.getWallet());
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * The callback gets true once a VIP purchase has been confirmed while this screen is open.
     */
    public void observePremium(ResultCallback<Boolean> callback) {
        this.premiumCallback = callback;
    }

    public boolean hasVipStatus() {
        return premium;
    }

    /**
     * Clears the view's selected coin product; the cached promoted product stays.
     */
    public void clearProducts() {
        if (getView() != null) {
            getView().setSelectedCoinProduct(null);
        }
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void release() {
        // Cleared before detaching so the presenter no longer holds the screen's callback.
        premiumCallback = null;
        detachView();
    }
}
