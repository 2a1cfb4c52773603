/*
 * Gives typed access to the views of one inflated layout: a nested RootLayout, a background image,
 * two text views and a plain View. bind checks these five children by ID in a fixed order and
 * throws naming the first one missing. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class TimeValueBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final RootLayout mainLayout;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View lineView;

  private TimeValueBinding(@NonNull RootLayout rootView, @NonNull RootLayout clMainLayout,
      @NonNull ImageView ivBg, @NonNull TextView tvTime, @NonNull TextView tvValue,
      @NonNull View vLine) {
    // Root is stored separately from mainLayout, which bind finds as a child by ID.
    this.root = rootView;
    this.mainLayout = clMainLayout;
    this.bgImage = ivBg;
    this.timeText = tvTime;
    this.valueText = tvValue;
    this.lineView = vLine;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimeValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.j7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeValueBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. A break therefore reports it: a missing
    // value text, for instance, leaves id at R.id.ara after three successes.
    missingId: {
      id = R.id.hk;
      RootLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.hk);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.sp;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, R.id.sp);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.aq7;
      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.aq7);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.ara;
      TextView valueText = ViewBindings.findChildViewById(rootView, R.id.ara);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.asy;
      View lineView = ViewBindings.findChildViewById(rootView, R.id.asy);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a root of the wrong type raises ClassCastException.
      return new TimeValueBinding((RootLayout) rootView, mainLayout, bgImage, timeText, valueText,
          lineView);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
