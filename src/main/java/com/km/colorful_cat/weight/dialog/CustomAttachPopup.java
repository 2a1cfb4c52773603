/*
 * Wraps the library's AttachPopupView around a layout id given at construction and forwards clicks
 * on chosen child ids to a PopupCallback, sending each click to Sensors analytics as well.
 * setItemClickListener stores the ids and callback. G, after its super call, notifies
 * onPopupDismissing and binds the clicks, so the ids must be set before G runs.
 */
package com.km.colorful_cat.weight.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CustomAttachPopup extends AttachPopupView {
  private int layoutId;
  private PopupCallback listener;
  private int[] itemIds;

  public CustomAttachPopup(@NonNull Context context, int layoutId) {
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
      // findViewById's result is used without a check, so every id must exist in the layout or
      // binding throws a NullPointerException.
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

  public void setItemClickListener(int[] itemIds, PopupCallback onClickListener) {
    this.itemIds = itemIds;
    this.listener = onClickListener;
  }

  @Override
  protected int getImplLayoutId() {
    return layoutId;
  }
}
