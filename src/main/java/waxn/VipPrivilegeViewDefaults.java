package waxn;

import android.view.View;

import java.util.List;

/**
 * @file VipPrivilegeViewDefaults.java
 * @brief VipPrivilegeView 默认空实现工具类
 *
 * 提供 VipPrivilegeView 方法的静态默认实现。
 */
public final class VipPrivilegeViewDefaults {

    /**
     * @brief 请求状态回调：默认空实现
     * @param type 请求状态
     */
    public static void onRequestStatus(VipPrivilegeView _this, int type) {
    }

    /**
     * @brief 显示 Loading：默认空实现
     */
    public static void showLoading(VipPrivilegeView view) {
    }

    /**
     * @brief 隐藏 Loading：默认空实现
     */
    public static void hideLoading(VipPrivilegeView view) {
    }

    /**
     * @brief 获取 Activity根布局，默认为null
     */
    public static View getRootView(VipPrivilegeView view) {
        // This is the only default that returns a value (null). VipPrivilegeActivity overrides it
        // and returns its decor view, which the presenter passes to validateCoupon.
        return null;
    }

    /**
     * @brief 支付失败回调：默认空实现
     */
    public static void onPaymentFailed(VipPrivilegeView view) {
    }

    /**
     * @brief 支付成功回调：默认空实现
     */
    public static void onPurchaseSuccess(VipPrivilegeView view) {
    }

    /**
     * @brief 显示商品列表：默认空实现
     * @param productMap 商品列表
     */
    public static void showProducts(VipPrivilegeView _this, List productMap) {
    }
}
