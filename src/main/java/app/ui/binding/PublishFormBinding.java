/*
 * Holds direct references to every view of one form layout whose root is a NestedScrollView, so
 * callers read fields instead of repeating id lookups. The inflate overloads build the view tree
 * and hand it to bind. bind looks up each required child by id in a fixed order, then either
 * builds the holder or throws with the first absent id. Once built, the holder's fields are final
 * and non-null, and getRoot returns the same root that was passed to bind. Instances share no
 * state, and each call to bind or inflate yields a new holder over its own views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * passed bind's null checks.
 */
public final class PublishFormBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The constructor sets each public field below once, to a view that bind found under the root.
   * The view in the layout must be of the field's declared class or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout addVideoLayout;

  @NonNull
  public final RootLayout brokerBg;

  @NonNull
  public final EditText brokerEt;

  @NonNull
  public final ImageView brokerLine;

  @NonNull
  public final TextView brokerTitle;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RootLayout diamondsBg;

  @NonNull
  public final TextView diamondsHint;

  @NonNull
  public final ImageView diamondsIcon;

  @NonNull
  public final TextView diamondsTitle;

  @NonNull
  public final ImageView ivAgnecy;

  @NonNull
  public final ImageView ivNoAgnecy;

  @NonNull
  public final LinearLayout llAgency;

  @NonNull
  public final LinearLayout llNoAgency;

  @NonNull
  public final RootLayout photosBg;

  @NonNull
  public final TextView photosHint;

  @NonNull
  public final ImageView photosIcon;

  @NonNull
  public final TextView photosTitle;

  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final TextView tvNoAgency;

  @NonNull
  public final TextView uploadDiamonds;

  @NonNull
  public final TextView uploadPhotos;

  @NonNull
  public final TextView uploadVideos;

  @NonNull
  public final ImageView videoAddIcon;

  @NonNull
  public final RootLayout videoBg;

  @NonNull
  public final ImageView videoDelete;

  @NonNull
  public final TextView videoHint;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView videoPreview;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final RootLayout videosBg;

  @NonNull
  public final TextView videosHint;

  @NonNull
  public final ImageView videosIcon;

  @NonNull
  public final TextView videosTitle;

  /**
   * Stores each argument in the field of the same name without checks, since bind passes only
   * non-null views. bind's argument list must follow this order exactly, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private PublishFormBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout addVideoLayout,
      @NonNull RootLayout brokerBg, @NonNull EditText brokerEt, @NonNull ImageView brokerLine,
      @NonNull TextView brokerTitle, @NonNull Button btnSubmit, @NonNull RootLayout diamondsBg,
      @NonNull TextView diamondsHint, @NonNull ImageView diamondsIcon,
      @NonNull TextView diamondsTitle, @NonNull ImageView ivAgnecy, @NonNull ImageView ivNoAgnecy,
      @NonNull LinearLayout llAgency, @NonNull LinearLayout llNoAgency,
      @NonNull RootLayout photosBg, @NonNull TextView photosHint, @NonNull ImageView photosIcon,
      @NonNull TextView photosTitle, @NonNull TextView tvAgency, @NonNull TextView tvNoAgency,
      @NonNull TextView uploadDiamonds, @NonNull TextView uploadPhotos,
      @NonNull TextView uploadVideos, @NonNull ImageView videoAddIcon,
      @NonNull RootLayout videoBg, @NonNull ImageView videoDelete, @NonNull TextView videoHint,
      @NonNull ImageView videoIcon, @NonNull ImageView videoPreview, @NonNull TextView videoTitle,
      @NonNull RootLayout videosBg, @NonNull TextView videosHint, @NonNull ImageView videosIcon,
      @NonNull TextView videosTitle) {
    this.rootView = rootView;
    this.addVideoLayout = addVideoLayout;
    this.brokerBg = brokerBg;
    this.brokerEt = brokerEt;
    this.brokerLine = brokerLine;
    this.brokerTitle = brokerTitle;
    this.btnSubmit = btnSubmit;
    this.diamondsBg = diamondsBg;
    this.diamondsHint = diamondsHint;
    this.diamondsIcon = diamondsIcon;
    this.diamondsTitle = diamondsTitle;
    this.ivAgnecy = ivAgnecy;
    this.ivNoAgnecy = ivNoAgnecy;
    this.llAgency = llAgency;
    this.llNoAgency = llNoAgency;
    this.photosBg = photosBg;
    this.photosHint = photosHint;
    this.photosIcon = photosIcon;
    this.photosTitle = photosTitle;
    this.tvAgency = tvAgency;
    this.tvNoAgency = tvNoAgency;
    this.uploadDiamonds = uploadDiamonds;
    this.uploadPhotos = uploadPhotos;
    this.uploadVideos = uploadVideos;
    this.videoAddIcon = videoAddIcon;
    this.videoBg = videoBg;
    this.videoDelete = videoDelete;
    this.videoHint = videoHint;
    this.videoIcon = videoIcon;
    this.videoPreview = videoPreview;
    this.videoTitle = videoTitle;
    this.videosBg = videosBg;
    this.videosHint = videosHint;
    this.videosIcon = videosIcon;
    this.videosTitle = videosTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * rootView must be the form's NestedScrollView. findChildViewById searches its descendants, so
   * an id on the root itself is not matched. The first lookup that returns null ends the search,
   * so only one missing id is reported even when several are absent.
   */
  @NonNull
  public static PublishFormBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and reaches
    // the error path below.
    int id;
    // Leaves the block with the id of the first view that is not found.
    missingId: {
      // Each step sets id before its lookup, and that order is what makes the error name the right
      // view. If, say, brokerTitle's view is absent, id already holds its id when the break runs,
      // and none of the later views are looked up.
      id = R.id.c6;
      LinearLayout addVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVideoLayout == null) {
        break missingId;
      }

      id = R.id.dn;
      RootLayout brokerBg = ViewBindings.findChildViewById(rootView, id);
      if (brokerBg == null) {
        break missingId;
      }

      id = 2131361954;
      EditText brokerEt = ViewBindings.findChildViewById(rootView, id);
      if (brokerEt == null) {
        break missingId;
      }

      id = R.id.dp;
      ImageView brokerLine = ViewBindings.findChildViewById(rootView, id);
      if (brokerLine == null) {
        break missingId;
      }

      id = R.id.dq;
      TextView brokerTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokerTitle == null) {
        break missingId;
      }

      id = R.id.ew;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.k5;
      RootLayout diamondsBg = ViewBindings.findChildViewById(rootView, id);
      if (diamondsBg == null) {
        break missingId;
      }

      id = R.id.k7;
      TextView diamondsHint = ViewBindings.findChildViewById(rootView, id);
      if (diamondsHint == null) {
        break missingId;
      }

      id = R.id.k8;
      ImageView diamondsIcon = ViewBindings.findChildViewById(rootView, id);
      if (diamondsIcon == null) {
        break missingId;
      }

      id = R.id.k_;
      TextView diamondsTitle = ViewBindings.findChildViewById(rootView, id);
      if (diamondsTitle == null) {
        break missingId;
      }

      id = R.id.s9;
      ImageView ivAgnecy = ViewBindings.findChildViewById(rootView, id);
      if (ivAgnecy == null) {
        break missingId;
      }

      id = R.id.w_;
      ImageView ivNoAgnecy = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAgnecy == null) {
        break missingId;
      }

      id = R.id.a1g;
      LinearLayout llAgency = ViewBindings.findChildViewById(rootView, id);
      if (llAgency == null) {
        break missingId;
      }

      id = R.id.a2a;
      LinearLayout llNoAgency = ViewBindings.findChildViewById(rootView, id);
      if (llNoAgency == null) {
        break missingId;
      }

      id = R.id.a7c;
      RootLayout photosBg = ViewBindings.findChildViewById(rootView, id);
      if (photosBg == null) {
        break missingId;
      }

      id = R.id.a7d;
      TextView photosHint = ViewBindings.findChildViewById(rootView, id);
      if (photosHint == null) {
        break missingId;
      }

      id = R.id.a7e;
      ImageView photosIcon = ViewBindings.findChildViewById(rootView, id);
      if (photosIcon == null) {
        break missingId;
      }

      id = R.id.a7f;
      TextView photosTitle = ViewBindings.findChildViewById(rootView, id);
      if (photosTitle == null) {
        break missingId;
      }

      id = R.id.aj3;
      TextView tvAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvAgency == null) {
        break missingId;
      }

      id = R.id.aob;
      TextView tvNoAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgency == null) {
        break missingId;
      }

      id = R.id.asa;
      TextView uploadDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (uploadDiamonds == null) {
        break missingId;
      }

      id = R.id.asb;
      TextView uploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotos == null) {
        break missingId;
      }

      id = R.id.asc;
      TextView uploadVideos = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideos == null) {
        break missingId;
      }

      id = R.id.atf;
      ImageView videoAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoAddIcon == null) {
        break missingId;
      }

      id = R.id.atg;
      RootLayout videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.ati;
      ImageView videoDelete = ViewBindings.findChildViewById(rootView, id);
      if (videoDelete == null) {
        break missingId;
      }

      id = R.id.atk;
      TextView videoHint = ViewBindings.findChildViewById(rootView, id);
      if (videoHint == null) {
        break missingId;
      }

      id = R.id.atl;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.atp;
      ImageView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.atq;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.atu;
      RootLayout videosBg = ViewBindings.findChildViewById(rootView, id);
      if (videosBg == null) {
        break missingId;
      }

      id = R.id.atv;
      TextView videosHint = ViewBindings.findChildViewById(rootView, id);
      if (videosHint == null) {
        break missingId;
      }

      id = R.id.atw;
      ImageView videosIcon = ViewBindings.findChildViewById(rootView, id);
      if (videosIcon == null) {
        break missingId;
      }

      id = R.id.atx;
      TextView videosTitle = ViewBindings.findChildViewById(rootView, id);
      if (videosTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups found a view. The cast of the root throws
      // ClassCastException if bind was given a view of another type.
      return new PublishFormBinding((NestedScrollView) rootView, addVideoLayout, brokerBg, brokerEt,
          brokerLine, brokerTitle, btnSubmit, diamondsBg, diamondsHint, diamondsIcon, diamondsTitle,
          ivAgnecy, ivNoAgnecy, llAgency, llNoAgency, photosBg, photosHint, photosIcon,
          photosTitle, tvAgency, tvNoAgency, uploadDiamonds, uploadPhotos, uploadVideos,
          videoAddIcon, videoBg, videoDelete, videoHint, videoIcon, videoPreview, videoTitle,
          videosBg, videosHint, videosIcon, videosTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException instead if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so callers that
    // catch the failure must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PublishFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere. The caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // parent without adding the view, and the call returns the inflated root itself.
    View root = inflater.inflate(R.layout.gh, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is added before bind runs, so it stays in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
