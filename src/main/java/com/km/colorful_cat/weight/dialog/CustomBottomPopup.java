/*
 * Forwards clicks on a BottomPopupView the same way CustomAttachPopup does. setItemClickListener
 * stores ids and a PopupCallback, and G binds them after calling onPopupDismissing. H and J also
 * pass onDismiss and onPopupShow to that callback, each after its super call, and do nothing when
 * no callback is set.
 */
package com.km.colorful_cat.weight.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CustomBottomPopup extends BottomPopupView {
  private int layoutId;
  private PopupCallback listener;
  private int[] itemIds;

  public CustomBottomPopup(@NonNull Context context, int layoutId) {
    super(context);
    this.layoutId = layoutId;
  }

  @SensorsDataInstrumented
  private void onItemClicked(int itemId, View view) {
    if (listener != null) {
      listener.onIdClick(itemId);
    }

    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  private void bindItemClicks(int[] itemIds) {
    if (itemIds == null || itemIds.length == 0) {
      return;
    }

    for (int itemId : itemIds) {
      // Each lambda captures its own itemId, so the callback learns which child was tapped; an id
      // absent from the layout makes findViewById return null and this line throw.
      findViewById(itemId).setOnClickListener(view -> onItemClicked(itemId, view));
    }

  }

  @Override
  protected void onCreate() {
    super.onCreate();

    if (listener != null) {
      listener.onPopupDismissing(this);
    }

    bindItemClicks(itemIds);
  }

  @Override
  protected void onDismiss() {
    super.onDismiss();

    if (listener != null) {
      listener.onDismiss();
    }
  }

  @Override
  protected void onShow() {
    super.onShow();
    if (listener != null) {
      listener.onPopupShow(this);
    }
  }

  public void setItemClickListener(int[] itemIds, PopupCallback onClickListener) {
    this.itemIds = itemIds;
    this.listener = onClickListener;
  }

  @Override
  protected int getImplLayoutId() {
    return layoutId;
  }

}
