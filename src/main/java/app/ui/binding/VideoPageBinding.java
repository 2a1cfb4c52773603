/*
 * Binds a video page layout rooted in a RootLayout, exposing its content container, action icons,
 * gift and like animation views, text labels, a progress bar and a ViewPager2. Instances come only
 * from bind, reached directly or through inflate. bind resolves twenty-one children one after
 * another and returns a binding only when every one is found. The first absent child ends the
 * search and is named in a NullPointerException, so callers never see a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.widget.RootLayout;

/** Binding for R.layout.fq */
public final class VideoPageBinding implements ViewBinding {
  /**
   * The outermost view handed back by getRoot; all public fields refer to its descendants.
   */
  @NonNull
  private final RootLayout rootView;

  /**
   * A RootLayout found among the root's descendants, separate from rootView itself.
   */
  @NonNull
  public final RootLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView giftIcon;

  /**
   * Declared as a plain View, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View giftSignView;

  @NonNull
  public final ImageView headPortraitView;

  @NonNull
  public final ImageView likesIcon;

  @NonNull
  public final SVGAImageView likesAnimView;

  @NonNull
  public final SVGAImageView loadingView;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final ImageView systemGiftIcon;

  @NonNull
  public final SVGAImageView svgaGiftView;

  @NonNull
  public final LinearLayout videoChatLayout;

  @NonNull
  public final LinearLayout videoChatSignLayout;

  @NonNull
  public final TextView nameAgeText;

  @NonNull
  public final TextView videoChatText;

  @NonNull
  public final TextView likesNumberText;

  @NonNull
  public final TextView likesNumberSignText;

  /**
   * An AnimView from the animation player library; like the SVGA views, bind requires it rather
   * than treating it as optional.
   */
  @NonNull
  public final AnimView giftAnimView;

  /**
   * Separate from loadingView, and bind requires both.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 videosPager;

  /**
   * Constructor parameter names differ from the fields, and each is stored under a new name; for
   * example, constraintLayout4 becomes contentLayout and vapGift becomes giftAnimView.
   */
  private VideoPageBinding(@NonNull RootLayout rootView, @NonNull RootLayout constraintLayout4,
      @NonNull ImageView ivClose, @NonNull ImageView ivDelete, @NonNull ImageView ivGift,
      @NonNull View ivGiftSign, @NonNull ImageView ivHeadPortrait,
      @NonNull ImageView ivLikes, @NonNull SVGAImageView ivLikesAnim,
      @NonNull SVGAImageView ivLoading, @NonNull ImageView ivReport,
      @NonNull ImageView ivShowSystemGift, @NonNull SVGAImageView ivSvgaGift,
      @NonNull LinearLayout lyVideoChat, @NonNull LinearLayout lyVideoChatSign,
      @NonNull TextView tvNameAge, @NonNull TextView tvVideoChat,
      @NonNull TextView tvVideoLikesNumber, @NonNull TextView tvVideoLikesNumberSign,
      @NonNull AnimView vapGift, @NonNull ProgressBar videoPlayProgress,
      @NonNull ViewPager2 videosPagerView) {
    this.rootView = rootView;
    this.contentLayout = constraintLayout4;
    this.closeIcon = ivClose;
    this.deleteIcon = ivDelete;
    this.giftIcon = ivGift;
    this.giftSignView = ivGiftSign;
    this.headPortraitView = ivHeadPortrait;
    this.likesIcon = ivLikes;
    this.likesAnimView = ivLikesAnim;
    this.loadingView = ivLoading;
    this.reportIcon = ivReport;
    this.systemGiftIcon = ivShowSystemGift;
    this.svgaGiftView = ivSvgaGift;
    this.videoChatLayout = lyVideoChat;
    this.videoChatSignLayout = lyVideoChatSign;
    this.nameAgeText = tvNameAge;
    this.videoChatText = tvVideoChat;
    this.likesNumberText = tvVideoLikesNumber;
    this.likesNumberSignText = tvVideoLikesNumberSign;
    this.giftAnimView = vapGift;
    this.progressBar = videoPlayProgress;
    this.videosPager = videosPagerView;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    // Returns the same root that was passed to bind, typed as RootLayout.
    return rootView;
  }

  @NonNull
  public static VideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root have no container to apply
    // to, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView. Asking to
    // attach with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and landing at the shared
    // error code. id then holds whichever id was tried last.
    missingId: {
      id = R.id.iw;
      // The generic lookup casts to the declared type on assignment, so a view of the wrong class
      // here throws ClassCastException instead of breaking out.
      RootLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ty;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ux;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.uz;
      View giftSignView = ViewBindings.findChildViewById(rootView, id);
      if (giftSignView == null) {
        break missingId;
      }

      id = R.id.v6;
      ImageView headPortraitView = ViewBindings.findChildViewById(rootView, id);
      if (headPortraitView == null) {
        break missingId;
      }

      id = R.id.vj;
      ImageView likesIcon = ViewBindings.findChildViewById(rootView, id);
      if (likesIcon == null) {
        break missingId;
      }

      id = R.id.vk;
      SVGAImageView likesAnimView = ViewBindings.findChildViewById(rootView, id);
      if (likesAnimView == null) {
        break missingId;
      }

      id = R.id.vl;
      // Ordering example: if both this view and the progress bar are missing, the break fires
      // here, and the message names this id alone.
      SVGAImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.x1;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.xb;
      ImageView systemGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (systemGiftIcon == null) {
        break missingId;
      }

      id = R.id.xt;
      SVGAImageView svgaGiftView = ViewBindings.findChildViewById(rootView, id);
      if (svgaGiftView == null) {
        break missingId;
      }

      id = R.id.a3h;
      LinearLayout videoChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoChatLayout == null) {
        break missingId;
      }

      id = R.id.a3i;
      LinearLayout videoChatSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoChatSignLayout == null) {
        break missingId;
      }

      id = R.id.ao6;
      TextView nameAgeText = ViewBindings.findChildViewById(rootView, id);
      if (nameAgeText == null) {
        break missingId;
      }

      id = R.id.air;
      TextView videoChatText = ViewBindings.findChildViewById(rootView, id);
      if (videoChatText == null) {
        break missingId;
      }

      id = R.id.arg;
      TextView likesNumberText = ViewBindings.findChildViewById(rootView, id);
      if (likesNumberText == null) {
        break missingId;
      }

      id = R.id.arh;
      TextView likesNumberSignText = ViewBindings.findChildViewById(rootView, id);
      if (likesNumberSignText == null) {
        break missingId;
      }

      id = R.id.at9;
      AnimView giftAnimView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimView == null) {
        break missingId;
      }

      id = R.id.ato;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.att;
      // This is the last check; once it passes, all twenty-one views are known to be non-null.
      ViewPager2 videosPager = ViewBindings.findChildViewById(rootView, id);
      if (videosPager == null) {
        break missingId;
      }

      // The root must be a RootLayout for this cast. Otherwise ClassCastException is thrown even
      // though every child was found.
      return new VideoPageBinding((RootLayout) rootView, contentLayout, closeIcon, deleteIcon,
          giftIcon, giftSignView, headPortraitView, likesIcon, likesAnimView, loadingView,
          reportIcon, systemGiftIcon, svgaGiftView, videoChatLayout, videoChatSignLayout,
          nameAgeText, videoChatText, likesNumberText, likesNumberSignText, giftAnimView,
          progressBar, videosPager);
    }
    // Resolves the failing id to its full resource name for the message. An id with no resource
    // makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
