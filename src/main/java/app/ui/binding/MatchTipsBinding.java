/*
 * Exposes three text views of one inflated layout as typed fields, with a RootLayout as its root:
 * a match text, a sub-tips text and a tips text. inflate passes no parent to inflateAttached,
 * which inflates the layout, can attach it and hands it to bind; callers can also call bind
 * directly. bind finds the three children in a fixed order and throws on the first one missing, so
 * an instance always has all three set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class MatchTipsBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  @androidx.annotation.NonNull
  public final TextView matchText;

  @androidx.annotation.NonNull
  public final TextView subTipsText;

  @androidx.annotation.NonNull
  public final TextView tipsText;

  private MatchTipsBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull TextView tvMatch, @androidx.annotation.NonNull TextView tvSubTips,
      @androidx.annotation.NonNull TextView tvTips) {
    this.rootView = rootView;
    this.matchText = tvMatch;
    this.subTipsText = tvSubTips;
    this.tipsText = tvTips;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MatchTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflateAttached(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MatchTipsBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below so bind always gets the layout root; attachToParent needs
    // a non-null parent.
    View view = inflater.inflate(R.layout.hi, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @androidx.annotation.NonNull
  public static MatchTipsBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingView: {
      // The lookup order is match, sub-tips, tips; a layout with only matchText present stops at
      // R.id.aq3, and the error names that id.
      id = R.id.ann;
      TextView matchText = ViewBindings.findChildViewById(rootView, R.id.ann);
      if (matchText == null) {
        break missingView;
      }
      id = R.id.aq3;
      TextView subTipsText = ViewBindings.findChildViewById(rootView, R.id.aq3);
      if (subTipsText == null) {
        break missingView;
      }
      id = R.id.aqf;
      TextView tipsText = ViewBindings.findChildViewById(rootView, R.id.aqf);
      if (tipsText == null) {
        break missingView;
      }

      // The cast to RootLayout comes after the lookups, so a wrong root type shows up only once
      // every child has been found.
      return new MatchTipsBinding((RootLayout) rootView, matchText, subTipsText, tipsText);
    }
    // Reached only through a break; the message names the first id that was not found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
