/*
 * Runs the VIP screen by listening on the app's event bus once a view is attached and turning each
 * event code into calls on VipView or a toast. Events that arrive while no view is attached are
 * dropped before any code is read.
 */
package com.km.colorful_cat.ui.vip;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.analytics.PaymentCacheHolder;
import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.data.model.api.ProductListResponse;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.km.colorful_cat.utils.rx.bus.BusEvent;
import com.km.colorful_cat.utils.rx.bus.EventTracker;

import java.util.List;

import javax.inject.Inject;

public class VipPresenter extends BasePresenter<VipView> {

  private int errorCode;

  @Inject
  public VipPresenter(ApiRepository repository, SchedulerProvider schedulerProvider) {
    super(repository, schedulerProvider);
  }

  @Override
  public void onViewAttached() {
    // Observes with the io and ui schedulers from getCommonHelper, uses handleResult as the
    // callback, and passes the resulting subscription to addDisposable.
    addDisposable(EventTracker.getInstance()
            .observe(getCommonHelper().io(), getCommonHelper().ui())
            .H5(this::handleResult));
  }

  // Reacts to the bus event codes relevant to the VIP screen
  private void handleResult(BusEvent event) throws Exception{
    if (getView() == null) {
      return;
    }
    switch (event.getCode()) {
      case 10318:
        // Unchecked cast: the data for this code must be a list of VipProduct; a wrong element
        // type only shows up when the view reads the elements.
        List<ProductListResponse.VipProduct> products = (List<ProductListResponse.VipProduct>) event.getData();
        getView().showLoading();
        getView().showProducts(products);
        break;
      case 10319:
      case 10320:
      case 10327:
      case 10329:
        if (getView() != null) {
          getView().showLoading();
        }
        PaymentCacheHolder.Companion.getInstance().showErrorToastUI();
        break;
      case 10326:
      case 10347:
        getView().showLoading();
        getView().onPurchaseFinished();
        break;
      case 10337:
        // The success string is shown through ToastUtil.showNormalToast with the application context before the view
        // is notified.
        ToastUtil.showNormalToast(AppUtils.getApp(), getString(R.string.toast_recharge_vip_success));
        if (getView() != null) {
          getView().onRechargeSuccess();
        }
        break;
      // Any other code is ignored.
      default:

        break;

    }
  }

}
