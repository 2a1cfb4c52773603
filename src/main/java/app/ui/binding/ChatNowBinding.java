/*
 * Gives typed, final references to the views of layout lj, so callers can reach its button, card,
 * image views, nested RootLayout, sub-tip text and a plain view without repeated lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up sixteen children
 * in a fixed order and constructs the object only once every one is found. The first lookup that
 * returns null stops the search and raises a NullPointerException naming that id, so a binding
 * never holds a null field. The fields are final and are set once by the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class ChatNowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it receives, so
   * the layout's outermost element must be a RootLayout.
   */
  @androidx.annotation.NonNull
  private final RootLayout root;

  @androidx.annotation.NonNull
  public final Button chatNowButton;

  @androidx.annotation.NonNull
  public final CardView cardView;

  @androidx.annotation.NonNull
  public final ImageView firstImage;

  @androidx.annotation.NonNull
  public final ImageView avatar0;

  @androidx.annotation.NonNull
  public final ImageView avatar1;

  @androidx.annotation.NonNull
  public final ImageView avatar2;

  @androidx.annotation.NonNull
  public final ImageView avatarFemale;

  @androidx.annotation.NonNull
  public final ImageView avatarMale;

  @androidx.annotation.NonNull
  public final ImageView bunny0;

  @androidx.annotation.NonNull
  public final ImageView bunny2;

  /**
   * Read from id tn, the same constant GetCoinsBinding uses for its close image; R.id values are
   * app-wide, so renaming that id in one layout's XML changes what both classes look up.
   */
  @androidx.annotation.NonNull
  public final ImageView closeButton;

  @androidx.annotation.NonNull
  public final ImageView frame;

  @androidx.annotation.NonNull
  public final ImageView topImage;

  /**
   * A second RootLayout found among the descendants by id z0, separate from the root field.
   */
  @androidx.annotation.NonNull
  public final RootLayout layout;

  @androidx.annotation.NonNull
  public final TextView subTipText;

  /**
   * Typed only as View, so any view class under id aty satisfies the lookup.
   */
  @androidx.annotation.NonNull
  public final View contentView;

  /**
   * Private, so a binding can only come from bind, which passes views it has already found; the
   * argument order here must match the call at the end of bind.
   */
  private ChatNowBinding(@androidx.annotation.NonNull RootLayout rootView, @androidx.annotation.NonNull Button btnChatNow,
      @androidx.annotation.NonNull CardView cardView, @androidx.annotation.NonNull ImageView iv1,
      @androidx.annotation.NonNull ImageView ivAvatar0, @androidx.annotation.NonNull ImageView ivAvatar1,
      @androidx.annotation.NonNull ImageView ivAvatar2, @androidx.annotation.NonNull ImageView ivAvatarFemale,
      @androidx.annotation.NonNull ImageView ivAvatarMale, @androidx.annotation.NonNull ImageView ivBunny0,
      @androidx.annotation.NonNull ImageView ivBunny2, @androidx.annotation.NonNull ImageView ivClose,
      @androidx.annotation.NonNull ImageView ivFrame, @androidx.annotation.NonNull ImageView ivTop,
      @androidx.annotation.NonNull RootLayout layout, @androidx.annotation.NonNull TextView tvSubTips,
      @androidx.annotation.NonNull View view) {
    this.root = rootView;
    this.chatNowButton = btnChatNow;
    this.cardView = cardView;
    this.firstImage = iv1;
    this.avatar0 = ivAvatar0;
    this.avatar1 = ivAvatar1;
    this.avatar2 = ivAvatar2;
    this.avatarFemale = ivAvatarFemale;
    this.avatarMale = ivAvatarMale;
    this.bunny0 = ivBunny0;
    this.bunny2 = ivBunny2;
    this.closeButton = ivClose;
    this.frame = ivFrame;
    this.topImage = ivTop;
    this.layout = layout;
    this.subTipText = tvSubTips;
    this.contentView = view;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until the view is added to a container.
   */
  @androidx.annotation.NonNull
  public static ChatNowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatNowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand so bind receives the
    // new root.
    View root = inflater.inflate(R.layout.lj, parent, false);
    // With a true flag the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatNowBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails, the block is left with id still set to
    // that value, which the exception then names.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if both e2 and fn were absent, only
      // e2 would be reported.
      id = R.id.e2;
      Button chatNowButton = ViewBindings.findChildViewById(rootView, R.id.e2);
      if (chatNowButton == null) {
        break missingId;
      }

      id = R.id.fn;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.fn);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.s1;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, R.id.s1);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.sd;
      ImageView ivAvatar0 = ViewBindings.findChildViewById(rootView, R.id.sd);
      if (ivAvatar0 == null) {
        break missingId;
      }

      id = R.id.se;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, R.id.se);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.sf;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, R.id.sf);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.sh;
      ImageView ivAvatarFemale = ViewBindings.findChildViewById(rootView, R.id.sh);
      if (ivAvatarFemale == null) {
        break missingId;
      }

      id = R.id.si;
      ImageView ivAvatarMale = ViewBindings.findChildViewById(rootView, R.id.si);
      if (ivAvatarMale == null) {
        break missingId;
      }

      id = R.id.sz;
      ImageView ivBunny0 = ViewBindings.findChildViewById(rootView, R.id.sz);
      if (ivBunny0 == null) {
        break missingId;
      }

      id = R.id.t0;
      ImageView ivBunny2 = ViewBindings.findChildViewById(rootView, R.id.t0);
      if (ivBunny2 == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ut;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, R.id.ut);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.xz;
      ImageView topImage = ViewBindings.findChildViewById(rootView, R.id.xz);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.z0;
      // The generic result is assigned to RootLayout, so a different view class under z0 fails
      // with ClassCastException rather than the missing-view error.
      RootLayout layout = ViewBindings.findChildViewById(rootView, R.id.z0);
      if (layout == null) {
        break missingId;
      }

      id = R.id.aq3;
      TextView subTipText = ViewBindings.findChildViewById(rootView, R.id.aq3);
      if (subTipText == null) {
        break missingId;
      }

      id = R.id.aty;
      View contentView = ViewBindings.findChildViewById(rootView, R.id.aty);
      if (contentView == null) {
        break missingId;
      }

      // The root is cast only after all sixteen children are found, so a root of the wrong class
      // surfaces as ClassCastException even when every child exists.
      return new ChatNowBinding((RootLayout) rootView, chatNowButton, cardView, firstImage,
          ivAvatar0, ivAvatar1, ivAvatar2, ivAvatarFemale, ivAvatarMale, ivBunny0, ivBunny2,
          closeButton, ivFrame, topImage, layout, subTipText, contentView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, and would itself throw Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
