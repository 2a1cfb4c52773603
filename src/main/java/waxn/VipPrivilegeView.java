package waxn;

import android.view.View;

import java.util.List;

import app.model.ProductListResponse;

import app.ui.base.MvpView;

/**
 * @file VipPrivilegeView.java
 * @brief VIP权益详情页 View 接口（MVP）
 *
 * 定义 VipPrivilegeActivity 与 VipPrivilegePresenter 之间的契约。
 *
 * @see VipPrivilegeActivity 实现本接口的 View 层
 * @see VipPrivilegePresenter   依赖本接口的 Presenter 层
 */
public interface VipPrivilegeView extends MvpView {

    /**
     * @brief 显示商品列表
     * @param productList 商品列表
     */
    void showProducts(List<ProductListResponse.VipProduct> productList);

    /**
     * @brief 请求状态回调
     * @param countdownTime 请求状态
     */
    void onRequestStatus(int countdownTime);

    /**
     * @brief 显示 Loading 指示器
     */
    @Override
    void showLoading();

    /**
     * @brief 隐藏 Loading 指示器
     */
    @Override
    void hideLoading();

    /**
     * @brief 支付失败/取消回调
     */
    void onPaymentFailed();

    /**
     * @brief 支付成功回调
     */
    void onPurchaseSuccess();

    /**
     * @brief 获取 Activity根布局
     */
    View getRootView();
}
