/*
 * Listens on RxEventManager's bus and maps numbered events to calls on the attached view or on
 * PaymentProductCache. The subscription starts when the view attaches, is given the computation
 * and main-thread schedulers, and its disposable is handed to the base presenter.
 */
package waxn;


import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;

import giis.PaymentProductCache;

import java.util.List;

import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;

import app.model.ProductListResponse;

import app.util3.AppUtils;

import javax.inject.Inject;

import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;
import app.ui.base.BasePresenter;

/**
 * @file VipPrivilegePresenter.java
 * @brief VIP权益详情页 Presenter（MVP）
 *
 * 职责：订阅事件总线，并把事件结果分发给 View 层
 *
 * @see VipPrivilegeActivity View层
 * @see VipPrivilegeView   接口定义
 */
public class VipPrivilegePresenter extends BasePresenter<VipPrivilegeView> {

    @Inject
    public VipPrivilegePresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * @brief 页面初始化，订阅 RxBus 总线
     */
    @Override
    public void onViewAttached() {
        addDisposable(RxEventManager.getInstance().subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .subscribe(this::onPayResponse));
    }

    // ==================== RxBus 事件处理 ====================

    /**
     * @brief 事件处理：
     * - 10318：商品列表结果 → 交给 View 渲染
     * - 10326、10347：成功 → 通知 View
     * - 10319、10320、10327、10329：通过 PaymentProductCache 校验，10320 时先设置优惠码
     * - 10337：弹出提示并通知 View 失败
     */
    private void onPayResponse(BusEvent event) throws Exception {
        // Events that arrive while no view is attached are dropped, and types not listed below are
        // ignored.
        if (getView() == null) return;//防空指针处理
        int type = event.getType();
        switch (type){
            case 10318:
                // Unchecked cast: event 10318 must carry a List of VipProduct.
                List<ProductListResponse.VipProduct> productList = (List<ProductListResponse.VipProduct>) event.getMessage();
                getView().hideLoading();
                getView().showProducts(productList); // 渲染商品列表
                break;
            case 10326:
                getView().showLoading();
                getView().onPurchaseSuccess();
                break;
            case 10319:
            case 10320:
            case 10327:
            case 10329:
                if (getView() != null){
                    getView().showLoading();
                }
                // Only 10320 sets a coupon code, taken from a string resource, before validation;
                // the other three call validation without setting one here.
                if (event.getType() == 10320){
                    PaymentProductCache.Companion.getInstance().setCouponCode(getString(R.string.aae));
                }
                // Validation receives the view's root view.
                PaymentProductCache.Companion.getInstance().validateCoupon(getView().getRootView());
                break;
            case 10347:
                getView().showLoading();
                getView().onPurchaseSuccess();
                break;
            case 10337:
                // The toast uses the application context, so it is shown whatever state the view
                // is in.
                ToastUtil.showNormalToast(AppUtils.getAppContext(), getString(R.string.aap));
                if (getView() != null){
                    getView().onPaymentFailed();
                }
                break;
        }
    }
}
