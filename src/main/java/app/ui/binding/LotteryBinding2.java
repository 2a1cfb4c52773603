/*
 * Binds the largest layout here: a banner, a wheel view, recycler views, a scroll view, several
 * RootLayout sections, image and text views, and one included layout wrapped in its own binding.
 * inflate and inflateWithParent inflate R.layout.fl and hand its root to bind, which resolves
 * twenty-four children by id in a fixed order. The included layout is found as a plain View and
 * passed to LoadingBinding2.bind, so that nested binding is built partway through the lookups.
 * Only after every lookup succeeds does the private constructor run, so no public field of a built
 * instance is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.km.vidmeet.R;
import com.youth.banner.Banner;

import app.widget.PrivilegeRecyclerView;
import app.widget.RootLayout;
import app.widget.ScrollUpScrollView;

public final class LotteryBinding2 implements ViewBinding {
  /**
   * The same view that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Banner bannerLottery;

  @NonNull
  public final RootLayout clGo;

  @NonNull
  public final RootLayout clRecordLayout;

  @NonNull
  public final RootLayout clTopLayout;

  @NonNull
  public final ImageView ivDecorTop;

  @NonNull
  public final ImageView ivDecorBottom;

  /**
   * Holds a binding for the included layout rather than a view; it is built by
   * LoadingBinding2.bind from the view found under R.id.qc.
   */
  @NonNull
  public final LoadingBinding2 includeMyLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmptyBg;

  @NonNull
  public final ImageView ivLotteryBg;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llRoulette;

  @NonNull
  public final LinearLayout llTaskLayout;

  @NonNull
  public final ScrollUpScrollView nsvDaily;

  @NonNull
  public final PrivilegeRecyclerView rvRecords;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRecordTip;

  @NonNull
  public final TextView tvRoulette;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSpinCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final WheelSurfView wheelView;

  /**
   * imageView10 is stored as ivDecorTop and imageView11 as ivDecorBottom; bind passes the views
   * found under R.id.p6 and R.id.p7 in those positions, so swapping the arguments would swap the
   * two fields.
   */
  private LotteryBinding2(@NonNull RootLayout rootView, @NonNull Banner bannerLottery,
      @NonNull RootLayout clGo, @NonNull RootLayout clRecordLayout,
      @NonNull RootLayout clTopLayout, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull LoadingBinding2 includeMyLoading,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmptyBg, @NonNull ImageView ivLotteryBg,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llRoulette,
      @NonNull LinearLayout llTaskLayout, @NonNull ScrollUpScrollView nsvDaily,
      @NonNull PrivilegeRecyclerView rvRecords, @NonNull RecyclerView rvTasks,
      @NonNull TextView tvNoData, @NonNull TextView tvRecordTip, @NonNull TextView tvRoulette,
      @NonNull TextView tvRules, @NonNull TextView tvSpinCount, @NonNull TextView tvTime,
      @NonNull TextView tvTimes, @NonNull WheelSurfView wheelView) {
    this.rootView = rootView;
    this.bannerLottery = bannerLottery;
    this.clGo = clGo;
    this.clRecordLayout = clRecordLayout;
    this.clTopLayout = clTopLayout;
    this.ivDecorTop = imageView10;
    this.ivDecorBottom = imageView11;
    this.includeMyLoading = includeMyLoading;
    this.ivBack = ivBack;
    this.ivEmptyBg = ivEmptyBg;
    this.ivLotteryBg = ivLotteryBg;
    this.ivNoData = ivNoData;
    this.llRoulette = llRoulette;
    this.llTaskLayout = llTaskLayout;
    this.nsvDaily = nsvDaily;
    this.rvRecords = rvRecords;
    this.rvTasks = rvTasks;
    this.tvNoData = tvNoData;
    this.tvRecordTip = tvRecordTip;
    this.tvRoulette = tvRoulette;
    this.tvRules = tvRules;
    this.tvSpinCount = tvSpinCount;
    this.tvTime = tvTime;
    this.tvTimes = tvTimes;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static LotteryBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params derived from parent while
    // keeping it detached, so bind receives the layout root rather than parent.
    View view = inflater.inflate(R.layout.fl, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LotteryBinding2 bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null lookup breaks to the throw below with id still set; for example, if the banner,
    // the three RootLayout sections and R.id.p6 are found but R.id.p7 is not, the message names
    // R.id.p7 and no later id is ever checked.
    missingId: {
      id = R.id.d0;
      Banner bannerLottery = ViewBindings.<Banner>findChildViewById(rootView, id);
      if (bannerLottery == null) {
        break missingId;
      }

      id = R.id.hf;
      RootLayout clGo = ViewBindings.<RootLayout>findChildViewById(rootView, id);
      if (clGo == null) {
        break missingId;
      }

      id = R.id.hv;
      RootLayout clRecordLayout = ViewBindings.<RootLayout>findChildViewById(rootView, id);
      if (clRecordLayout == null) {
        break missingId;
      }

      id = R.id.i9;
      RootLayout clTopLayout = ViewBindings.<RootLayout>findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.p6;
      ImageView ivDecorTop = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivDecorTop == null) {
        break missingId;
      }

      id = R.id.p7;
      ImageView ivDecorBottom = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivDecorBottom == null) {
        break missingId;
      }

      id = R.id.qc;
      // The include is looked up untyped because only its presence is checked here; its inner
      // views are resolved by LoadingBinding2.bind, not by this method.
      View includeMyLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeMyLoading == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so anything it throws surfaces ahead of a
      // missing-id error for any later view.
      LoadingBinding2 binding_includeMyLoading = LoadingBinding2.bind(includeMyLoading);

      id = R.id.sm;
      ImageView ivBack = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ui;
      ImageView ivEmptyBg = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivEmptyBg == null) {
        break missingId;
      }

      id = R.id.vp;
      ImageView ivLotteryBg = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivLotteryBg == null) {
        break missingId;
      }

      id = R.id.wa;
      ImageView ivNoData = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.a2f;
      LinearLayout llRoulette = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (llRoulette == null) {
        break missingId;
      }

      id = R.id.a2j;
      LinearLayout llTaskLayout = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (llTaskLayout == null) {
        break missingId;
      }

      id = R.id.a69;
      // The typed lookup casts to the project widget class, so a plain ScrollView, or below a
      // plain RecyclerView, carrying these ids would throw ClassCastException.
      ScrollUpScrollView nsvDaily = ViewBindings.<ScrollUpScrollView>findChildViewById(rootView, id);
      if (nsvDaily == null) {
        break missingId;
      }

      id = R.id.a_z;
      PrivilegeRecyclerView rvRecords = ViewBindings.<PrivilegeRecyclerView>findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.aa4;
      RecyclerView rvTasks = ViewBindings.<RecyclerView>findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.aoc;
      TextView tvNoData = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.apb;
      TextView tvRecordTip = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvRecordTip == null) {
        break missingId;
      }

      id = R.id.apj;
      TextView tvRoulette = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvRoulette == null) {
        break missingId;
      }

      id = R.id.apk;
      TextView tvRules = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.apw;
      TextView tvSpinCount = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvSpinCount == null) {
        break missingId;
      }

      id = R.id.aq7;
      TextView tvTime = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.aqa;
      TextView tvTimes = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.av3;
      WheelSurfView wheelView = ViewBindings.<WheelSurfView>findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, with
      // binding_includeMyLoading in the include slot rather than the raw View; the root cast
      // throws ClassCastException if the root is not a RootLayout.
      return new LotteryBinding2((RootLayout) rootView, bannerLottery, clGo, clRecordLayout,
          clTopLayout, ivDecorTop, ivDecorBottom, binding_includeMyLoading, ivBack, ivEmptyBg,
          ivLotteryBg, ivNoData, llRoulette, llTaskLayout, nsvDaily, rvRecords, rvTasks, tvNoData,
          tvRecordTip, tvRoulette, tvRules, tvSpinCount, tvTime, tvTimes, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a failed bind must catch NullPointerException, which is what
    // this method raises for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
