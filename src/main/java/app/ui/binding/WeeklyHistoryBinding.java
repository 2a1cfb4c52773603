/*
 * Binds a weekly history layout whose root is a LinearLayout: an icon, an included empty-state
 * block, an inner linear layout, a RecyclerView and a title text. bind checks the ids in order and
 * hands the included block to EmptyStateBinding5.bind. A failure can therefore come from either
 * level, and each level reports it through its own NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

public final class WeeklyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Nested holder for the included empty-state layout; its getRoot is the view found at R.id.q3.
   */
  @NonNull
  public final EmptyStateBinding5 emptyView;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView weeklyText;

  private WeeklyHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView4,
      @NonNull EmptyStateBinding5 includeEmpty,
      @NonNull LinearLayout llOuter, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvWeekly) {
    this.rootView = rootView;
    this.iconView = imageView4;
    this.emptyView = includeEmpty;
    this.outerLayout = llOuter;
    this.historyList = rvHistory;
    this.weeklyText = tvWeekly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.pa;
      ImageView iconView = ViewBindings.findChildViewById(rootView, R.id.pa);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.q3;
      // Typed as View because only presence is checked here; the included root's type is checked
      // by the nested bind's cast.
      View includeEmpty = ViewBindings.findChildViewById(rootView, R.id.q3);
      if (includeEmpty == null) {
        break missingId;
      }
      // Runs before the outer layout, list and text are looked up; if the included root lacks
      // R.id.ui or R.id.aoc, the exception names that inner id and the remaining outer lookups are
      // skipped.
      EmptyStateBinding5 emptyView = EmptyStateBinding5.bind(includeEmpty);

      id = R.id.a18;
      LinearLayout outerLayout = ViewBindings.findChildViewById(rootView, R.id.a18);
      if (outerLayout == null) {
        break missingId;
      }

      id = R.id.a9x;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, R.id.a9x);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.ait;
      TextView weeklyText = ViewBindings.findChildViewById(rootView, R.id.ait);
      if (weeklyText == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the RootLayout roots of the other holders.
      return new WeeklyHistoryBinding((LinearLayout) rootView, iconView, emptyView, outerLayout,
          historyList, weeklyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
