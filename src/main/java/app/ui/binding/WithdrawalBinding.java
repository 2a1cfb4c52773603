/*
 * Binds the withdrawal screen layout: a round image, a history list, the income and withdrawal
 * texts, a history label and one plain view. Callers inflate it through either inflate overload or
 * bind an existing root, and both paths end in bind. bind looks up the six children in order and
 * builds the immutable instance only after all of them are found. Otherwise it throws with the
 * name of the first id that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.myrelfu.ui.CircleImageView;
import com.km.vidmeet.R;

import app.widget.RootLayout;

/**
 * All fields are final and set once by the private constructor, which only bind reaches after
 * every lookup succeeds.
 */
public final class WithdrawalBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * The view with this id must be a CircleImageView, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivCircleWithdraw;

  @NonNull
  public final RecyclerView rvWithdrawalHistory;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvWithdrawalHistory;

  /**
   * Kept as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View view;

  private WithdrawalBinding(@NonNull RootLayout rootView, @NonNull CircleImageView ivCircleWithdraw,
      @NonNull RecyclerView rvWithdrawalHistory, @NonNull TextView tvIncome,
      @NonNull TextView tvWithdrawal, @NonNull TextView tvWithdrawalHistory, @NonNull View view) {
    this.rootView = rootView;
    this.ivCircleWithdraw = ivCircleWithdraw;
    this.rvWithdrawalHistory = rvWithdrawalHistory;
    this.tvIncome = tvIncome;
    this.tvWithdrawal = tvWithdrawal;
    this.tvWithdrawalHistory = tvWithdrawalHistory;
    this.view = view;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; with attachToParent true it must be non-null, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.ho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it naming the child that failed.
    int id;
    missingId: {
      id = R.id.tl;
      CircleImageView ivCircleWithdraw = ViewBindings.findChildViewById(rootView, R.id.tl);
      if (ivCircleWithdraw == null) {
        break missingId;
      }

      id = R.id.aa9;
      // The result is cast to RecyclerView on assignment; findChildViewById looks in the root's
      // descendants, never the root itself.
      RecyclerView rvWithdrawalHistory = ViewBindings.findChildViewById(rootView, R.id.aa9);
      if (rvWithdrawalHistory == null) {
        break missingId;
      }

      id = R.id.an5;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, R.id.an5);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.art;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, R.id.art);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.arw;
      TextView tvWithdrawalHistory = ViewBindings.findChildViewById(rootView, R.id.arw);
      if (tvWithdrawalHistory == null) {
        break missingId;
      }

      id = R.id.aty;
      View view = ViewBindings.findChildViewById(rootView, R.id.aty);
      if (view == null) {
        break missingId;
      }

      // Runs only when none of the six lookups returned null; only here is the root cast to
      // RootLayout.
      return new WithdrawalBinding((RootLayout) rootView, ivCircleWithdraw, rvWithdrawalHistory,
          tvIncome, tvWithdrawal, tvWithdrawalHistory, view);
    }
    // If the history list is missing, for example, id holds R.id.aa9 and the thrown message gives
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
