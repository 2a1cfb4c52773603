/*
 * Binds one layout to thirty-six required child views held in public final fields alongside the
 * root. These are four Buttons, two EditTexts, two RecyclerViews, a NestedScrollView, an
 * SVGAImageView, nested RootLayouts, LinearLayouts, RelativeLayouts, TextViews and one plain View.
 * Both inflate overloads end in bind, which looks the children up one by one. It either builds the
 * instance through the private constructor or throws on the first missing view. Callers therefore
 * never get a partly filled binding, and any field can be used without a null check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.RootLayout;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class EditProfileBinding implements ViewBinding {
  /**
   * The view bind received, cast to RootLayout. It is distinct from the nested RootLayout fields
   * photosContainer, storiesContainer, basicInfoLayout and titleBar, which are all found beneath
   * it.
   */
  @NonNull
  private final RootLayout root;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button setBirthdayButton;

  @NonNull
  public final Button setGenderButton;

  @NonNull
  public final RootLayout photosContainer;

  @NonNull
  public final RootLayout storiesContainer;

  @NonNull
  public final ImageView editArrow;

  @NonNull
  public final EditText aboutMeInput;

  @NonNull
  public final EditText nickInput;

  /**
   * Typed with the SVGA player's image view class. The view under this id in the layout must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView loadingView;

  @NonNull
  public final RootLayout basicInfoLayout;

  @NonNull
  public final LinearLayout photoMoreLayout;

  @NonNull
  public final LinearLayout storiesMoreLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final RelativeLayout photosRelativeLayout;

  @NonNull
  public final RelativeLayout storiesRelativeLayout;

  @NonNull
  public final RelativeLayout tipLayout;

  /**
   * 照片列表
   */
  @NonNull
  public final RecyclerView photoRecyclerView;

  /**
   * 状态列表
   */
  @NonNull
  public final RecyclerView storiesRecyclerView;

  /**
   * This is the androidx NestedScrollView rather than a platform scroll view. The layout must
   * declare this class or a subclass under the id, for the same reason.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RootLayout titleBar;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView downText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView minePhotoText;

  @NonNull
  public final TextView mineStoriesText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView photoMoreText;

  @NonNull
  public final TextView signCountText;

  @NonNull
  public final TextView storiesMoreText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleBirthdayText;

  @NonNull
  public final TextView titleGenderText;

  @NonNull
  public final TextView topTipText;

  /**
   * Held as a plain View, so whatever view type sits under its id passes the lookup.
   */
  @NonNull
  public final View topGapView;

  /**
   * Only bind calls this, passing the views in the same order as these parameters. Many parameters
   * share a type, such as the TextViews, so swapped arguments would still compile but would bind a
   * field to the wrong view.
   */
  private EditProfileBinding(@NonNull RootLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnDel, @NonNull Button btnSetBirthday, @NonNull Button btnSetGender,
      @NonNull RootLayout clPhotos, @NonNull RootLayout clStories, @NonNull ImageView editArrow,
      @NonNull EditText etAboutMe, @NonNull EditText etNick, @NonNull SVGAImageView ivLoading,
      @NonNull RootLayout layoutBasicInfo, @NonNull LinearLayout llPhotoMore,
      @NonNull LinearLayout llStoriesMore, @NonNull LinearLayout llTopLayout,
      @NonNull LinearLayout lyPhoto, @NonNull RelativeLayout rlPhotos,
      @NonNull RelativeLayout rlStories, @NonNull RelativeLayout rlTip,
      @NonNull RecyclerView rvEditProfileAddPhoto, @NonNull RecyclerView rvStoriesView,
      @NonNull NestedScrollView scrollView, @NonNull RootLayout titleBar,
      @NonNull TextView tvBirthday, @NonNull TextView tvDown, @NonNull TextView tvGender,
      @NonNull TextView tvMinePhoto, @NonNull TextView tvMineStories, @NonNull TextView tvName,
      @NonNull TextView tvPhotoMore, @NonNull TextView tvSignCount,
      @NonNull TextView tvStoriesMore, @NonNull TextView tvTitle, @NonNull TextView tvTitleBirthday,
      @NonNull TextView tvTitleGender, @NonNull TextView tvTopTip, @NonNull View vTopGap) {
    this.root = rootView;
    this.backButton = btnBack;
    this.deleteButton = btnDel;
    this.setBirthdayButton = btnSetBirthday;
    this.setGenderButton = btnSetGender;
    this.photosContainer = clPhotos;
    this.storiesContainer = clStories;
    this.editArrow = editArrow;
    this.aboutMeInput = etAboutMe;
    this.nickInput = etNick;
    this.loadingView = ivLoading;
    this.basicInfoLayout = layoutBasicInfo;
    this.photoMoreLayout = llPhotoMore;
    this.storiesMoreLayout = llStoriesMore;
    this.topLayout = llTopLayout;
    this.photoLayout = lyPhoto;
    this.photosRelativeLayout = rlPhotos;
    this.storiesRelativeLayout = rlStories;
    this.tipLayout = rlTip;
    this.photoRecyclerView = rvEditProfileAddPhoto;
    this.storiesRecyclerView = rvStoriesView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.birthdayText = tvBirthday;
    this.downText = tvDown;
    this.genderText = tvGender;
    this.minePhotoText = tvMinePhoto;
    this.mineStoriesText = tvMineStories;
    this.nameText = tvName;
    this.photoMoreText = tvPhotoMore;
    this.signCountText = tvSignCount;
    this.storiesMoreText = tvStoriesMore;
    this.titleText = tvTitle;
    this.titleBirthdayText = tvTitleBirthday;
    this.titleGenderText = tvTitleGender;
    this.topTipText = tvTopTip;
    this.topGapView = vTopGap;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so there is no parent to build the
   * root's layout params from.
   */
  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. attachToRoot is false because
    // inflating with attachToRoot true would return the parent instead. This way bind always
    // receives the layout's own root, and attaching, when asked for, goes through addView below.
    View root = inflater.inflate(R.layout.fd, parent, false);
    // attachToParent true needs a non-null parent. The one-argument overload passes null only
    // together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Every step assigns it before searching, so when a
    // lookup returns null and breaks out of the labeled block, id names exactly that view.
    int id;
    missingId: {
      // Lookups run in this fixed order, which matches the constructor's parameters rather than
      // being sorted by id. If the views under R.id.li and R.id.ain were both absent, the message
      // would name R.id.li because it is checked first.
      id = R.id.dv;
      Button btnBack = ViewBindings.findChildViewById(rootView, R.id.dv);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.e6;
      Button btnDel = ViewBindings.findChildViewById(rootView, R.id.e6);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.et;
      Button btnSetBirthday = ViewBindings.findChildViewById(rootView, R.id.et);
      if (btnSetBirthday == null) {
        break missingId;
      }

      id = R.id.eu;
      Button btnSetGender = ViewBindings.findChildViewById(rootView, R.id.eu);
      if (btnSetGender == null) {
        break missingId;
      }

      id = R.id.hs;
      RootLayout clPhotos = ViewBindings.findChildViewById(rootView, R.id.hs);
      if (clPhotos == null) {
        break missingId;
      }

      id = R.id.i1;
      RootLayout clStories = ViewBindings.findChildViewById(rootView, R.id.i1);
      if (clStories == null) {
        break missingId;
      }

      id = R.id.kz;
      ImageView editArrow = ViewBindings.findChildViewById(rootView, R.id.kz);
      if (editArrow == null) {
        break missingId;
      }

      id = R.id.ld;
      EditText etAboutMe = ViewBindings.findChildViewById(rootView, R.id.ld);
      if (etAboutMe == null) {
        break missingId;
      }

      id = R.id.li;
      EditText etNick = ViewBindings.findChildViewById(rootView, R.id.li);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.vl;
      SVGAImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.vl);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.z6;
      RootLayout layoutBasicInfo = ViewBindings.findChildViewById(rootView, R.id.z6);
      if (layoutBasicInfo == null) {
        break missingId;
      }

      id = R.id.a19;
      LinearLayout llPhotoMore = ViewBindings.findChildViewById(rootView, R.id.a19);
      if (llPhotoMore == null) {
        break missingId;
      }

      id = R.id.a1c;
      LinearLayout llStoriesMore = ViewBindings.findChildViewById(rootView, R.id.a1c);
      if (llStoriesMore == null) {
        break missingId;
      }

      id = R.id.a1d;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, R.id.a1d);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.a3d;
      LinearLayout lyPhoto = ViewBindings.findChildViewById(rootView, R.id.a3d);
      if (lyPhoto == null) {
        break missingId;
      }

      id = R.id.a9o;
      RelativeLayout rlPhotos = ViewBindings.findChildViewById(rootView, R.id.a9o);
      if (rlPhotos == null) {
        break missingId;
      }

      id = R.id.a9p;
      RelativeLayout rlStories = ViewBindings.findChildViewById(rootView, R.id.a9p);
      if (rlStories == null) {
        break missingId;
      }

      id = R.id.a9q;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, R.id.a9q);
      if (rlTip == null) {
        break missingId;
      }

      // The two RecyclerView lookups are as required as every other one. bind has no optional
      // views, so a layout without either list fails here.
      id = R.id.a_g;
      RecyclerView rvEditProfileAddPhoto = ViewBindings.findChildViewById(rootView, R.id.a_g);
      if (rvEditProfileAddPhoto == null) {
        break missingId;
      }

      id = R.id.aa1;
      RecyclerView rvStoriesView = ViewBindings.findChildViewById(rootView, R.id.aa1);
      if (rvStoriesView == null) {
        break missingId;
      }

      id = R.id.aan;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.aan);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.afb;
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.afb);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ajf;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, R.id.ajf);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.alp;
      TextView tvDown = ViewBindings.findChildViewById(rootView, R.id.alp);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.amg;
      TextView tvGender = ViewBindings.findChildViewById(rootView, R.id.amg);
      if (tvGender == null) {
        break missingId;
      }

      // The order still follows the fields, so R.id.ahg is checked after R.id.amg. Reordering
      // these blocks would change which missing view gets reported, though not whether bind fails.
      id = R.id.ahg;
      TextView tvMinePhoto = ViewBindings.findChildViewById(rootView, R.id.ahg);
      if (tvMinePhoto == null) {
        break missingId;
      }

      id = R.id.ahh;
      TextView tvMineStories = ViewBindings.findChildViewById(rootView, R.id.ahh);
      if (tvMineStories == null) {
        break missingId;
      }

      id = R.id.ao4;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.ao4);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.aht;
      TextView tvPhotoMore = ViewBindings.findChildViewById(rootView, R.id.aht);
      if (tvPhotoMore == null) {
        break missingId;
      }

      id = R.id.apt;
      TextView tvSignCount = ViewBindings.findChildViewById(rootView, R.id.apt);
      if (tvSignCount == null) {
        break missingId;
      }

      id = R.id.aib;
      TextView tvStoriesMore = ViewBindings.findChildViewById(rootView, R.id.aib);
      if (tvStoriesMore == null) {
        break missingId;
      }

      id = R.id.ain;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.ain);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.aqq;
      TextView tvTitleBirthday = ViewBindings.findChildViewById(rootView, R.id.aqq);
      if (tvTitleBirthday == null) {
        break missingId;
      }

      id = R.id.aqs;
      TextView tvTitleGender = ViewBindings.findChildViewById(rootView, R.id.aqs);
      if (tvTitleGender == null) {
        break missingId;
      }

      id = R.id.aio;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, R.id.aio);
      if (tvTopTip == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all thirty-six views were
      // found.
      id = R.id.asn;
      View vTopGap = ViewBindings.findChildViewById(rootView, R.id.asn);
      if (vTopGap == null) {
        break missingId;
      }

      // Casts the top view to RootLayout, so a layout whose root is another class throws
      // ClassCastException here even after every child was found. The arguments must stay in the
      // constructor's parameter order.
      return new EditProfileBinding((RootLayout) rootView, btnBack, btnDel, btnSetBirthday,
          btnSetGender, clPhotos, clStories, editArrow, etAboutMe, etNick, ivLoading, layoutBasicInfo,
          llPhotoMore, llStoriesMore, llTopLayout, lyPhoto, rlPhotos, rlStories, rlTip, rvEditProfileAddPhoto,
          rvStoriesView, scrollView, titleBar, tvBirthday, tvDown, tvGender, tvMinePhoto, tvMineStories,
          tvName, tvPhotoMore, tvSignCount, tvStoriesMore, tvTitle, tvTitleBirthday, tvTitleGender, tvTopTip,
          vTopGap);
    }
    // Reached only through a break. getResourceName gives the id's full package:type/entry name,
    // which follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wants to handle a failed bind has to catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
