/*
 * Gives typed access to the nine required child views of layout R.layout.kf: four images, four
 * texts and one plain view. The inflate overloads build the tree and pass its root to bind. bind
 * resolves each child by id in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. Instances never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class DiamondIncomeBinding implements ViewBinding {
  /**
   * The same view the caller passed to bind, held privately and returned by getRoot.
   */
  @NonNull
  private final RootLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final ImageView diamondsIntroIcon;

  @NonNull
  public final ImageView incomeIcon;

  @NonNull
  public final TextView diamondsText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final View centerView;

  private DiamondIncomeBinding(@NonNull RootLayout rootView, @NonNull ImageView image,
      @NonNull ImageView diamondIcon, @NonNull ImageView diamondsIntroIcon,
      @NonNull ImageView incomeIcon, @NonNull TextView diamondsText, @NonNull TextView incomeText,
      @NonNull TextView titleText, @NonNull TextView titleRightText, @NonNull View centerView) {
    this.root = rootView;
    this.image = image;
    this.diamondIcon = diamondIcon;
    this.diamondsIntroIcon = diamondsIntroIcon;
    this.incomeIcon = incomeIcon;
    this.diamondsText = diamondsText;
    this.incomeText = incomeText;
    this.titleText = titleText;
    this.titleRightText = titleRightText;
    this.centerView = centerView;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiamondIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not added to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiamondIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. When attachToParent
    // is true, the root is added to parent afterwards and the binding wraps that same view.
    View root = inflater.inflate(R.layout.kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiamondIncomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of early returns: success returns from inside it, and
    // every failed lookup breaks out with id still set to the view being sought.
    missingId: {
      id = R.id.qx;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.qx);
      if (image == null) {
        break missingId;
      }

      id = R.id.u3;
      ImageView diamondIcon = ViewBindings.findChildViewById(rootView, R.id.u3);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.u8;
      ImageView diamondsIntroIcon = ViewBindings.findChildViewById(rootView, R.id.u8);
      if (diamondsIntroIcon == null) {
        break missingId;
      }

      id = R.id.vc;
      ImageView incomeIcon = ViewBindings.findChildViewById(rootView, R.id.vc);
      if (incomeIcon == null) {
        break missingId;
      }

      id = R.id.alc;
      TextView diamondsText = ViewBindings.findChildViewById(rootView, R.id.alc);
      if (diamondsText == null) {
        break missingId;
      }

      id = R.id.an5;
      TextView incomeText = ViewBindings.findChildViewById(rootView, R.id.an5);
      if (incomeText == null) {
        break missingId;
      }

      // Resource ids are shared app-wide and R.id.aqp also appears in other layouts. The lookup
      // only searches below rootView, so a view with the same id in another tree is never picked
      // up.
      id = R.id.aqp;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.aqu;
      TextView titleRightText = ViewBindings.findChildViewById(rootView, R.id.aqu);
      if (titleRightText == null) {
        break missingId;
      }

      id = R.id.au3;
      View centerView = ViewBindings.findChildViewById(rootView, R.id.au3);
      if (centerView == null) {
        break missingId;
      }

      // Requires the root to be a RootLayout; otherwise this cast throws ClassCastException
      // instead of the missing-id exception.
      return new DiamondIncomeBinding((RootLayout) rootView, image, diamondIcon, diamondsIntroIcon,
          incomeIcon, diamondsText, incomeText, titleText, titleRightText, centerView);
    }
    // The resource name makes the message readable. For example, a tree without R.id.alc fails
    // here after the four image lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
