/*
 * Holds typed references to a button and three text views of one inflated layout, plus its
 * RootLayout root. inflate builds the tree and hands it to bind. bind checks the four ids in a
 * fixed order and throws on the first one absent, naming its resource, so every field of a
 * returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.RootLayout;

import com.km.vidmeet.R;

public final class IncomeTipsBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  @androidx.annotation.NonNull
  public final Button btnOk;

  @androidx.annotation.NonNull
  public final TextView tvIncome;

  @androidx.annotation.NonNull
  public final TextView tvTips;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  private IncomeTipsBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull Button btnOk, @androidx.annotation.NonNull TextView tvIncome,
      @androidx.annotation.NonNull TextView tvTips, @androidx.annotation.NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvIncome = tvIncome;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static IncomeTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static IncomeTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.ll, parent, false);
    if (attachToParent) {
      // parent has to be non-null here or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static IncomeTipsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if btnOk and tvIncome are found but R.id.aqf is not, a break lands after this
    // block with id set to R.id.aqf, and tvTitle is never looked up.
    missingId: {
      id = R.id.ek;
      Button btnOk = ViewBindings.findChildViewById(rootView, R.id.ek);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.an5;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, R.id.an5);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.aqf;
      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.aqf);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.aqp;
      // CenterLoadingBinding and ExpiredPageBinding bind this same id as a StyledTextView; here
      // the lookup asks only for a TextView.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncomeTipsBinding((RootLayout) rootView, btnOk, tvIncome, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
