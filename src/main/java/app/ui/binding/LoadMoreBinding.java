/*
 * Binds the R.layout.kw layout, a FrameLayout root holding separate containers for the loading,
 * load-complete, load-end and load-fail states, together with a progress bar and several texts.
 * inflate produces the view tree and delegates to bind. bind resolves nine required children in a
 * fixed order and fails on the first one that is missing, with a NullPointerException naming it.
 * The binding only holds references; nothing here changes which state container is visible.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

public final class LoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadMoreLoadCompleteView;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  /**
   * Unlike the three state containers above, this one is a LinearLayout, so code that handles all
   * four containers alike has to treat them as plain View instances.
   */
  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  /**
   * These two texts have ids of their own, R.id.anf and R.id.ang, separate from the containers
   * above, and each is looked up on its own.
   */
  @NonNull
  public final TextView tvLoadMoreLoadCompleteView;

  @NonNull
  public final TextView tvLoadMoreLoadEndView;

  @NonNull
  public final TextView tvPrompt;

  private LoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreLoadCompleteView, @NonNull FrameLayout loadMoreLoadEndView,
      @NonNull FrameLayout loadMoreLoadFailView, @NonNull LinearLayout loadMoreLoadingView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText,
      @NonNull TextView tvLoadMoreLoadCompleteView, @NonNull TextView tvLoadMoreLoadEndView,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvLoadMoreLoadCompleteView = tvLoadMoreLoadCompleteView;
    this.tvLoadMoreLoadEndView = tvLoadMoreLoadEndView;
    this.tvPrompt = tvPrompt;
  }

  /**
   * Unlike most bindings in this package, the root here is a FrameLayout rather than a RootLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters while inflating; the root is attached afterwards with
   * addView, so attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.kw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreBinding bind(@NonNull View rootView) {
    // id follows the lookup in progress. Example: if R.id.a32 is missing, the three FrameLayout
    // lookups before it succeed, id then equals R.id.a32, and the break skips the remaining five
    // lookups.
    int id;
    missingId: {
      id = R.id.a2z;
      FrameLayout loadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, R.id.a2z);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.a30;
      FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, R.id.a30);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.a31;
      FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, R.id.a31);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.a32;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, R.id.a32);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.a36;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, R.id.a36);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.a37;
      TextView loadingText = ViewBindings.findChildViewById(rootView, R.id.a37);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.anf;
      TextView tvLoadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, R.id.anf);
      if (tvLoadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.ang;
      TextView tvLoadMoreLoadEndView = ViewBindings.findChildViewById(rootView, R.id.ang);
      if (tvLoadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.ap5;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, R.id.ap5);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a FrameLayout for the cast
      // to work.
      return new LoadMoreBinding((FrameLayout) rootView, loadMoreLoadCompleteView,
          loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView, loadingProgress,
          loadingText, tvLoadMoreLoadCompleteView, tvLoadMoreLoadEndView, tvPrompt);
    }
    // getResourceName turns the recorded id into its full resource name, so the message points to
    // the layout entry rather than to a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
