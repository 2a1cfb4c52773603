/*
 * Binds layout R.layout.jq: two nested RootLayout containers, four TextViews and a StyledTextView.
 * inflate creates the tree and delegates to bind. bind resolves each child in turn and passes them
 * to the private constructor, so a returned binding never holds a null view. On the first missing
 * child, it throws with that child's resource name instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;
import app.widget.StyledTextView;

public final class PriceInfoBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final RootLayout contentLayout;

  @NonNull
  public final RootLayout infoLayout;

  @NonNull
  public final TextView avgText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final StyledTextView tipRenewalText;

  @NonNull
  public final TextView unitText;

  /**
   * Private so that instances only come out of bind with every view already checked for null.
   */
  private PriceInfoBinding(@NonNull RootLayout rootView, @NonNull RootLayout contentLayout,
      @NonNull RootLayout infoLayout, @NonNull TextView avgText, @NonNull TextView monthText,
      @NonNull TextView priceText, @NonNull StyledTextView tipRenewalText,
      @NonNull TextView unitText) {
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.avgText = avgText;
    this.monthText = monthText;
    this.priceText = priceText;
    this.tipRenewalText = tipRenewalText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static PriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout attributes are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the root itself comes back; when attachToParent is true it is
    // then added to parent explicitly.
    View root = inflater.inflate(R.layout.jq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceInfoBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.h4;
      // The view type comes from the assignment. If the view with this id exists but is not a
      // RootLayout, the assignment throws ClassCastException rather than reaching the missing-id
      // message.
      RootLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.h4);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hg;
      RootLayout infoLayout = ViewBindings.findChildViewById(rootView, R.id.hg);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.aj9;
      TextView avgText = ViewBindings.findChildViewById(rootView, R.id.aj9);
      if (avgText == null) {
        break missingId;
      }

      id = R.id.any;
      TextView monthText = ViewBindings.findChildViewById(rootView, R.id.any);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.aoz;
      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.aoz);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.aqe;
      // Same typed lookup as above: a plain TextView under R.id.aqe would fail here with
      // ClassCastException, not with a null.
      StyledTextView tipRenewalText = ViewBindings.findChildViewById(rootView, R.id.aqe);
      if (tipRenewalText == null) {
        break missingId;
      }

      id = R.id.ar2;
      TextView unitText = ViewBindings.findChildViewById(rootView, R.id.ar2);
      if (unitText == null) {
        break missingId;
      }

      // The root view must itself be a RootLayout for this cast to succeed.
      return new PriceInfoBinding((RootLayout) rootView, contentLayout, infoLayout, avgText,
          monthText, priceText, tipRenewalText, unitText);
    }
    // For example, if R.id.aj9 is absent, the first two containers are found, id is left at
    // R.id.aj9, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
