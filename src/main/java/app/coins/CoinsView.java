/*
 * Declares the callbacks a coins screen exposes: coin and VIP products, the selected coin product,
 * wallet balance, purchase and popup results, and loading state.
 */
package app.coins;

import java.util.List;

import app.model.ProductListResponse;
import app.model.WalletResponse;
import app.ui.base.MvpView;

interface CoinsView extends MvpView {

    void loadCoins();

    void showVipProduct(ProductListResponse.VipProduct vipProduct);

    void setSelectedCoinProduct(ProductListResponse.CoinProduct coinProduct);

    void updateWallet(WalletResponse.WalletBalance walletBalance);

    void observeVipState();

    void onPurchaseResult(int purchaseState);

    /**
     * Redeclared from MvpView, so one implementation satisfies both interfaces.
     */
    @Override
    void showLoading();

    @Override
    void hideLoading();

    void showProducts(List<ProductListResponse.CoinProduct> productList);

    void onPopupAction(int action);

}
