/*
 * Gives typed access to the 35 child views of the R.layout.f0 tree, whose root must be a
 * RootLayout. inflate and inflateWithParent both inflate the layout and pass the result to bind.
 * bind does one ID lookup per field in a fixed order and stops at the first lookup that returns
 * null. Only when all 35 are found does bind call the private constructor, which copies each view
 * into a final field. After that the binding holds no other state and never searches the tree
 * again, so views later removed or replaced in the layout are not reflected here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.StyledTextView;
import app.widget.RootLayout;

/**
 * Binding for {@link R.layout#f0}
 */
public final class RouletteBinding implements ViewBinding {
  /**
   * The same object passed to bind, stored as RootLayout; getRoot hands it back to callers that
   * attach or show the whole tree.
   */
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  /**
   * The five RootLayout fields come from R.id.gy through R.id.i9 and are the first five lookups in
   * bind, so a layout missing any of them fails before any image or text view is checked.
   */
  @androidx.annotation.NonNull
  public final RootLayout bottomLayout;

  @androidx.annotation.NonNull
  public final RootLayout topLayout1;

  @androidx.annotation.NonNull
  public final RootLayout topLayout2;

  @androidx.annotation.NonNull
  public final RootLayout topLayout3;

  @androidx.annotation.NonNull
  public final RootLayout topLayoutContainer;

  /**
   * This and the ten ImageView fields after it are looked up in declaration order, R.id.pd through
   * R.id.y0, and all eleven must exist for bind to succeed.
   */
  @androidx.annotation.NonNull
  public final ImageView image8;

  @androidx.annotation.NonNull
  public final ImageView backIcon;

  @androidx.annotation.NonNull
  public final ImageView circleIcon1;

  @androidx.annotation.NonNull
  public final ImageView circleIcon2;

  @androidx.annotation.NonNull
  public final ImageView circleIcon3;

  @androidx.annotation.NonNull
  public final ImageView diamondsPic;

  @androidx.annotation.NonNull
  public final ImageView portrait1;

  @androidx.annotation.NonNull
  public final ImageView portrait2;

  @androidx.annotation.NonNull
  public final ImageView portrait3;

  @androidx.annotation.NonNull
  public final ImageView selfPortrait;

  @androidx.annotation.NonNull
  public final ImageView topBg;

  /**
   * The only LinearLayout child; R.id.a2f must resolve to a LinearLayout or the assignment in bind
   * fails with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rouletteLayout;

  @androidx.annotation.NonNull
  public final TextView diamonds1Text;

  @androidx.annotation.NonNull
  public final TextView diamonds2Text;

  @androidx.annotation.NonNull
  public final TextView diamonds3Text;

  @androidx.annotation.NonNull
  public final TextView bottomTip;

  @androidx.annotation.NonNull
  public final TextView diamondsTip;

  /**
   * StyledTextView fields must be found as that type or a subclass; a plain TextView under the
   * same ID would make bind throw ClassCastException at the assignment.
   */
  @androidx.annotation.NonNull
  public final StyledTextView firstValue;

  @androidx.annotation.NonNull
  public final StyledTextView how;

  @androidx.annotation.NonNull
  public final TextView howContent;

  @androidx.annotation.NonNull
  public final TextView name1;

  @androidx.annotation.NonNull
  public final StyledTextView rankingTitle;

  @androidx.annotation.NonNull
  public final TextView roulette;

  @androidx.annotation.NonNull
  public final TextView rules;

  @androidx.annotation.NonNull
  public final StyledTextView secondsValue;

  @androidx.annotation.NonNull
  public final StyledTextView thirdValue;

  @androidx.annotation.NonNull
  public final TextView time;

  @androidx.annotation.NonNull
  public final TextView tip1;

  @androidx.annotation.NonNull
  public final TextView username2;

  @androidx.annotation.NonNull
  public final TextView username3;

  /**
   * Reached only from bind, which has verified every argument non-null. The parameter order must
   * match the argument order in the return statement of bind, since many parameters share a type
   * and a swap would still compile but store the wrong view in a field.
   */
  private RouletteBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull RootLayout clBottom,
      @androidx.annotation.NonNull RootLayout clTop1, @androidx.annotation.NonNull RootLayout clTop2,
      @androidx.annotation.NonNull RootLayout clTop3,
      @androidx.annotation.NonNull RootLayout clTopLayout,
      @androidx.annotation.NonNull ImageView imageView8, @androidx.annotation.NonNull ImageView ivBack,
      @androidx.annotation.NonNull ImageView ivCircle1, @androidx.annotation.NonNull ImageView ivCircle2,
      @androidx.annotation.NonNull ImageView ivCircle3,
      @androidx.annotation.NonNull ImageView ivDiamondsPic,
      @androidx.annotation.NonNull ImageView ivPortrait1,
      @androidx.annotation.NonNull ImageView ivPortrait2,
      @androidx.annotation.NonNull ImageView ivPortrait3,
      @androidx.annotation.NonNull ImageView ivSelfPortrait, @androidx.annotation.NonNull ImageView ivTopBg,
      @androidx.annotation.NonNull LinearLayout llRoulette, @androidx.annotation.NonNull TextView tv1Diamonds,
      @androidx.annotation.NonNull TextView tv2Diamonds, @androidx.annotation.NonNull TextView tv3Diamonds,
      @androidx.annotation.NonNull TextView tvBottomTip, @androidx.annotation.NonNull TextView tvDiamondsTip,
      @androidx.annotation.NonNull StyledTextView tvFirstVal, @androidx.annotation.NonNull StyledTextView tvHow,
      @androidx.annotation.NonNull TextView tvHowContent, @androidx.annotation.NonNull TextView tvName1,
      @androidx.annotation.NonNull StyledTextView tvRankingTitle, @androidx.annotation.NonNull TextView tvRoulette,
      @androidx.annotation.NonNull TextView tvRules, @androidx.annotation.NonNull StyledTextView tvSecondsVal,
      @androidx.annotation.NonNull StyledTextView tvThirdVal, @androidx.annotation.NonNull TextView tvTime,
      @androidx.annotation.NonNull TextView tvTip1, @androidx.annotation.NonNull TextView tvUsername2,
      @androidx.annotation.NonNull TextView tvUsername3) {
    this.rootView = rootView;
    this.bottomLayout = clBottom;
    this.topLayout1 = clTop1;
    this.topLayout2 = clTop2;
    this.topLayout3 = clTop3;
    this.topLayoutContainer = clTopLayout;
    this.image8 = imageView8;
    this.backIcon = ivBack;
    this.circleIcon1 = ivCircle1;
    this.circleIcon2 = ivCircle2;
    this.circleIcon3 = ivCircle3;
    this.diamondsPic = ivDiamondsPic;
    this.portrait1 = ivPortrait1;
    this.portrait2 = ivPortrait2;
    this.portrait3 = ivPortrait3;
    this.selfPortrait = ivSelfPortrait;
    this.topBg = ivTopBg;
    this.rouletteLayout = llRoulette;
    this.diamonds1Text = tv1Diamonds;
    this.diamonds2Text = tv2Diamonds;
    this.diamonds3Text = tv3Diamonds;
    this.bottomTip = tvBottomTip;
    this.diamondsTip = tvDiamondsTip;
    this.firstValue = tvFirstVal;
    this.how = tvHow;
    this.howContent = tvHowContent;
    this.name1 = tvName1;
    this.rankingTitle = tvRankingTitle;
    this.roulette = tvRoulette;
    this.rules = tvRules;
    this.secondsValue = tvSecondsVal;
    this.thirdValue = tvThirdVal;
    this.time = tvTime;
    this.tip1 = tvTip1;
    this.username2 = tvUsername2;
    this.username3 = tvUsername3;
  }

  /**
   * Returns the stored root without any lookup, so it is cheap to call repeatedly.
   */
  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout_ attributes on the root of R.layout.f0 are not turned into
   * layout params until a caller adds the root to a container.
   */
  @androidx.annotation.NonNull
  public static RouletteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RouletteBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, the inflater uses it only to
    // build layout params for the root, and the addView below does the attaching. That way the
    // value returned by inflate is the layout root itself rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.f0, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws, so callers must
    // pass a container whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RouletteBinding bind(@androidx.annotation.NonNull View rootView) {
    // Set to the ID being searched just before each lookup. The labeled block is left early with
    // break on the first null, and id then still names that view for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing ID is
      // reported per failure even if several are absent.
      id = R.id.gy;
      RootLayout clBottom = ViewBindings.findChildViewById(rootView, R.id.gy);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.i6;
      RootLayout clTop1 = ViewBindings.findChildViewById(rootView, R.id.i6);
      if (clTop1 == null) {
        break missingId;
      }

      id = R.id.i7;
      RootLayout clTop2 = ViewBindings.findChildViewById(rootView, R.id.i7);
      if (clTop2 == null) {
        break missingId;
      }

      id = R.id.i8;
      RootLayout clTop3 = ViewBindings.findChildViewById(rootView, R.id.i8);
      if (clTop3 == null) {
        break missingId;
      }

      id = R.id.i9;
      RootLayout clTopLayout = ViewBindings.findChildViewById(rootView, R.id.i9);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.pd;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, R.id.pd);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.sm;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.sm);
      if (ivBack == null) {
        break missingId;
      }

      // For example, if R.id.ti were absent, the seven lookups above would succeed, id would be
      // set to R.id.ti here, the null check would break out, and the exception would name
      // R.id.ti's resource.
      id = R.id.ti;
      ImageView ivCircle1 = ViewBindings.findChildViewById(rootView, R.id.ti);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.tj;
      ImageView ivCircle2 = ViewBindings.findChildViewById(rootView, R.id.tj);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = R.id.tk;
      ImageView ivCircle3 = ViewBindings.findChildViewById(rootView, R.id.tk);
      if (ivCircle3 == null) {
        break missingId;
      }

      id = R.id.u9;
      ImageView ivDiamondsPic = ViewBindings.findChildViewById(rootView, R.id.u9);
      if (ivDiamondsPic == null) {
        break missingId;
      }

      id = R.id.wn;
      ImageView ivPortrait1 = ViewBindings.findChildViewById(rootView, R.id.wn);
      if (ivPortrait1 == null) {
        break missingId;
      }

      id = R.id.wo;
      ImageView ivPortrait2 = ViewBindings.findChildViewById(rootView, R.id.wo);
      if (ivPortrait2 == null) {
        break missingId;
      }

      id = R.id.wp;
      ImageView ivPortrait3 = ViewBindings.findChildViewById(rootView, R.id.wp);
      if (ivPortrait3 == null) {
        break missingId;
      }

      id = R.id.x7;
      ImageView ivSelfPortrait = ViewBindings.findChildViewById(rootView, R.id.x7);
      if (ivSelfPortrait == null) {
        break missingId;
      }

      id = R.id.y0;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, R.id.y0);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.a2f;
      LinearLayout llRoulette = ViewBindings.findChildViewById(rootView, R.id.a2f);
      if (llRoulette == null) {
        break missingId;
      }

      id = R.id.aiv;
      TextView tv1Diamonds = ViewBindings.findChildViewById(rootView, R.id.aiv);
      if (tv1Diamonds == null) {
        break missingId;
      }

      id = R.id.aiw;
      TextView tv2Diamonds = ViewBindings.findChildViewById(rootView, R.id.aiw);
      if (tv2Diamonds == null) {
        break missingId;
      }

      id = R.id.aix;
      TextView tv3Diamonds = ViewBindings.findChildViewById(rootView, R.id.aix);
      if (tv3Diamonds == null) {
        break missingId;
      }

      id = R.id.ajl;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, R.id.ajl);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.alg;
      TextView tvDiamondsTip = ViewBindings.findChildViewById(rootView, R.id.alg);
      if (tvDiamondsTip == null) {
        break missingId;
      }

      id = R.id.ah2;
      StyledTextView tvFirstVal = ViewBindings.findChildViewById(rootView, R.id.ah2);
      if (tvFirstVal == null) {
        break missingId;
      }

      id = R.id.an0;
      StyledTextView tvHow = ViewBindings.findChildViewById(rootView, R.id.an0);
      if (tvHow == null) {
        break missingId;
      }

      id = R.id.an1;
      TextView tvHowContent = ViewBindings.findChildViewById(rootView, R.id.an1);
      if (tvHowContent == null) {
        break missingId;
      }

      id = R.id.ao5;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, R.id.ao5);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.ap7;
      StyledTextView tvRankingTitle = ViewBindings.findChildViewById(rootView, R.id.ap7);
      if (tvRankingTitle == null) {
        break missingId;
      }

      id = R.id.apj;
      TextView tvRoulette = ViewBindings.findChildViewById(rootView, R.id.apj);
      if (tvRoulette == null) {
        break missingId;
      }

      id = R.id.apk;
      TextView tvRules = ViewBindings.findChildViewById(rootView, R.id.apk);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.ai5;
      StyledTextView tvSecondsVal = ViewBindings.findChildViewById(rootView, R.id.ai5);
      if (tvSecondsVal == null) {
        break missingId;
      }

      id = R.id.aik;
      StyledTextView tvThirdVal = ViewBindings.findChildViewById(rootView, R.id.aik);
      if (tvThirdVal == null) {
        break missingId;
      }

      id = R.id.aq7;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.aq7);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.aqd;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, R.id.aqd);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.ar9;
      TextView tvUsername2 = ViewBindings.findChildViewById(rootView, R.id.ar9);
      if (tvUsername2 == null) {
        break missingId;
      }

      id = R.id.ar_;
      TextView tvUsername3 = ViewBindings.findChildViewById(rootView, R.id.ar_);
      if (tvUsername3 == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null. The root is cast to RootLayout here,
      // so a tree whose root is another type throws ClassCastException even though every child was
      // found.
      return new RouletteBinding((RootLayout) rootView, clBottom, clTop1, clTop2, clTop3,
              clTopLayout, imageView8, ivBack, ivCircle1, ivCircle2, ivCircle3, ivDiamondsPic,
              ivPortrait1, ivPortrait2, ivPortrait3, ivSelfPortrait, ivTopBg, llRoulette,
              tv1Diamonds, tv2Diamonds, tv3Diamonds, tvBottomTip, tvDiamondsTip, tvFirstVal, tvHow,
              tvHowContent, tvName1, tvRankingTitle, tvRoulette, tvRules, tvSecondsVal, tvThirdVal,
              tvTime, tvTip1, tvUsername2, tvUsername3);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the message; it
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
