/*
 * Binds the eight child views of layout R.layout.gx to public final fields: a button, three
 * images, a nested RootLayout and three text views. Both inflate overloads lead into bind. bind
 * looks up each id in order and constructs the binding only when all of them are present;
 * otherwise it throws NullPointerException naming the first missing id. The title id R.id.aqp is
 * the same id CallPushGuideBinding uses for its titleText.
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

public final class GenderSelectBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView femaleImage;

  @NonNull
  public final ImageView maleImage;

  @NonNull
  public final ImageView iconImage;

  /**
   * Nested RootLayout at R.id.a3b; it is found below the root, so it is never the root object
   * itself.
   */
  @NonNull
  public final RootLayout genderLayout;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only from bind after all eight lookups return non-null views.
   */
  private GenderSelectBinding(@NonNull RootLayout rootView, @NonNull Button btnContinue,
      @NonNull ImageView imgFemale, @NonNull ImageView imgMale, @NonNull ImageView ivIcon,
      @NonNull RootLayout lyGender, @NonNull TextView tvFemale, @NonNull TextView tvMale,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.continueButton = btnContinue;
    this.femaleImage = imgFemale;
    this.maleImage = imgMale;
    this.iconImage = ivIcon;
    this.genderLayout = lyGender;
    this.femaleText = tvFemale;
    this.maleText = tvMale;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static GenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root rather than parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.gx, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is assigned before each lookup, a break leaves it at the id that failed. If
    // R.id.e4 through R.id.v_ resolve but R.id.a3b does not, id is R.id.a3b when the block exits,
    // and the three text view lookups after it are skipped.
    missingId: {
      id = R.id.e4;
      Button btnContinue = ViewBindings.findChildViewById(rootView, R.id.e4);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.pv;
      ImageView imgFemale = ViewBindings.findChildViewById(rootView, R.id.pv);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.py;
      ImageView imgMale = ViewBindings.findChildViewById(rootView, R.id.py);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.v_;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.v_);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.a3b;
      RootLayout lyGender = ViewBindings.findChildViewById(rootView, R.id.a3b);
      if (lyGender == null) {
        break missingId;
      }

      id = R.id.am3;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, R.id.am3);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.anl;
      TextView tvMale = ViewBindings.findChildViewById(rootView, R.id.anl);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RootLayout.
      return new GenderSelectBinding((RootLayout) rootView, btnContinue, imgFemale, imgMale, ivIcon,
          lyGender, tvFemale, tvMale, tvTitle);
    }
    // The id becomes a package:type/entry name for the message; an unknown id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
