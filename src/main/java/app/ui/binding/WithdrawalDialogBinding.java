/*
 * Binds a withdrawal dialog layout: a guideline, a banner, a circular image, a nested
 * diamond-income section, two text views and two ViewStubs under a RootLayout root. inflate builds
 * the tree and passes it to bind, which looks up each child by id in order and throws a
 * NullPointerException naming the first one missing. The included section is bound through
 * DiamondIncomeBinding.bind and stored as that binding rather than as a raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.myrelfu.ui.CircleImageView;
import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class WithdrawalDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final CircleImageView ivCircleWithdraw;

  /**
   * Stores the result of DiamondIncomeBinding.bind on the included view, not the view itself.
   */
  @NonNull
  public final DiamondIncomeBinding layoutDiamondsIncome;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so these fields keep pointing at
   * the stubs as they were found when bind ran.
   */
  @NonNull
  public final ViewStub viewStubInit;

  @NonNull
  public final ViewStub viewStubReviewReapply;

  private WithdrawalDialogBinding(@NonNull RootLayout rootView, @NonNull Guideline guideLine,
      @NonNull ImageView ivBanner, @NonNull CircleImageView ivCircleWithdraw,
      @NonNull DiamondIncomeBinding layoutDiamondsIncome, @NonNull TextView tvExchange,
      @NonNull TextView tvWithdrawal, @NonNull ViewStub viewStubInit,
      @NonNull ViewStub viewStubReviewReapply) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivBanner = ivBanner;
    this.ivCircleWithdraw = ivCircleWithdraw;
    this.layoutDiamondsIncome = layoutDiamondsIncome;
    this.tvExchange = tvExchange;
    this.tvWithdrawal = tvWithdrawal;
    this.viewStubInit = viewStubInit;
    this.viewStubReviewReapply = viewStubReviewReapply;
  }

  @NonNull
  public static WithdrawalDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ok;
      // Guideline is a ConstraintLayout helper; a missing guideline stops binding just like a
      // missing visible view.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, R.id.ok);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.sn;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, R.id.sn);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tl;
      CircleImageView ivCircleWithdraw = ViewBindings.findChildViewById(rootView, R.id.tl);
      if (ivCircleWithdraw == null) {
        break missingId;
      }

      id = R.id.zk;
      // The included section is first found as a plain View, so the null check can report its id
      // like any other.
      View layoutDiamondsIncome = ViewBindings.findChildViewById(rootView, R.id.zk);
      if (layoutDiamondsIncome == null) {
        break missingId;
      }
      // The nested section is bound before tvExchange is looked up; anything
      // DiamondIncomeBinding.bind throws leaves this method unchanged, without the missing-id
      // message below.
      DiamondIncomeBinding binding_layoutDiamondsIncome = DiamondIncomeBinding.bind(layoutDiamondsIncome);

      id = R.id.aly;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, R.id.aly);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.art;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, R.id.art);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.aud;
      ViewStub viewStubInit = ViewBindings.findChildViewById(rootView, R.id.aud);
      if (viewStubInit == null) {
        break missingId;
      }

      id = R.id.aug;
      ViewStub viewStubReviewReapply = ViewBindings.findChildViewById(rootView, R.id.aug);
      if (viewStubReviewReapply == null) {
        break missingId;
      }

      return new WithdrawalDialogBinding((RootLayout) rootView, guideLine, ivBanner,
          ivCircleWithdraw, binding_layoutDiamondsIncome, tvExchange, tvWithdrawal, viewStubInit,
          viewStubReviewReapply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if everything through tvWithdrawal is found but R.id.aud is absent, id holds
    // R.id.aud and the message names it, and viewStubReviewReapply is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WithdrawalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }
}
