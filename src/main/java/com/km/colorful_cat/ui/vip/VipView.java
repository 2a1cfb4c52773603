/*
 * Declares the screen callbacks VipPresenter drives from bus events: product display, loading
 * state, purchase completion and recharge success.
 */
package com.km.colorful_cat.ui.vip;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.ProductListResponse;

import java.util.List;

public interface VipView extends BaseView {

  void showProducts(List<ProductListResponse.VipProduct> productList);

  void showPayResult(int isSuccess);

  @Override
  void showLoading();

  @Override
  void hideLoading();

  void onRechargeSuccess();

  void onPurchaseFinished();
}
