/*
 * Binds the R.layout.i3 layout: a RootLayout root with an unblock button, a portrait image, and a
 * country text and a name-and-age text. inflate builds the view tree and hands it to bind. bind
 * looks up the four children by id in order and either returns the holder or throws a
 * NullPointerException naming the first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class UnblockItemBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnUnblock;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNameAge;

  private UnblockItemBinding(@NonNull RootLayout rootView, @NonNull Button btnUnblock,
      @NonNull ImageView ivHeadPortrait, @NonNull TextView tvCountry, @NonNull TextView tvNameAge) {
    this.rootView = rootView;
    this.btnUnblock = btnUnblock;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvCountry = tvCountry;
    this.tvNameAge = tvNameAge;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnblockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only gives layout parameters to the inflated root; attaching is done afterwards with
   * addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static UnblockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.i3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnblockItemBinding bind(@NonNull View rootView) {
    // Example: if only R.id.aku is absent, the button and portrait lookups pass, id is left at
    // R.id.aku when the break fires, and R.id.ao6 is never searched.
    int id;
    missingId: {
      id = R.id.ex;
      Button btnUnblock = ViewBindings.findChildViewById(rootView, R.id.ex);
      if (btnUnblock == null) {
        break missingId;
      }

      id = R.id.v6;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, R.id.v6);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.aku;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, R.id.aku);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.ao6;
      TextView tvNameAge = ViewBindings.findChildViewById(rootView, R.id.ao6);
      if (tvNameAge == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a RootLayout.
      return new UnblockItemBinding((RootLayout) rootView, btnUnblock, ivHeadPortrait, tvCountry,
          tvNameAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
