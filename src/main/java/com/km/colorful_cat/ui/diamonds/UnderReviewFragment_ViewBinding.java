/*
 * Fills the fragment's two ViewStub fields from its layout and fails if either id is missing.
 * unbind clears them again; a second unbind throws because target is already null.
 */
package com.km.colorful_cat.ui.diamonds;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class UnderReviewFragment_ViewBinding implements Unbinder {
  private UnderReviewFragment target;

  @UiThread
  public UnderReviewFragment_ViewBinding(UnderReviewFragment target, View source) {
    this.target = target;

    // Both stubs are looked up up front, though initView inflates only one of them.
    target.viewStubUnderReview = Utils.findRequiredViewAsType(source, R.id.view_stub_under_review, "field 'viewStubUnderReview'", ViewStub.class);
    target.viewStubSubmitSuccess = Utils.findRequiredViewAsType(source, R.id.view_stub_submit_success, "field 'viewStubSubmitSuccess'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStubUnderReview = null;
    target.viewStubSubmitSuccess = null;
  }
}
