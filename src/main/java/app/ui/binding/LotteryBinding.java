/*
 * Binds the lottery layout: the RootLayout root plus 33 required child views, each held in a typed
 * final field. The creation path is inflate, then inflateWithParent, which inflates, may attach
 * and passes the root to bind. bind resolves every child in a fixed order and builds the instance
 * only when all of them are present. If any is absent it throws an exception carrying that id's
 * resource name. Field types must match the element classes in the layout, because each lookup
 * result is cast to the type of its local variable.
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

import app.widget.RootLayout;

/**
 * All fields are public final and set once by the private constructor, so a binding always refers
 * to the one view tree that bind received.
 */
public final class LotteryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final RootLayout rootView;

  /**
   * Typed as the banner library's Banner, so the layout must declare that class or a subclass at
   * this id.
   */
  @NonNull
  public final Banner bannerLottery;

  @NonNull
  public final RootLayout clEmptyRecord;

  @NonNull
  public final RootLayout clGo;

  @NonNull
  public final RootLayout clRecordContent;

  /**
   * A LinearLayout, unlike the RootLayout fields beside it. This field, its local in bind and the
   * layout element must agree on type, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clRecords;

  @NonNull
  public final RootLayout clStarsLayout;

  @NonNull
  public final RootLayout clTopLayout;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmptyBg;

  @NonNull
  public final ImageView ivLotteryBg;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llConstantsNoRecord;

  @NonNull
  public final LinearLayout llConstantsRecords;

  @NonNull
  public final LinearLayout llRoulette;

  @NonNull
  public final LinearLayout llTitles;

  /**
   * The binding only holds the reference and configures nothing on it; the caller must set an
   * adapter and layout manager before it can show items.
   */
  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvContactsUs;

  @NonNull
  public final TextView tvContactsUs2;

  @NonNull
  public final TextView tvEarnTyped;

  @NonNull
  public final TextView tvHowToEarn;

  @NonNull
  public final TextView tvLotteryDraw;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTip;

  @NonNull
  public final TextView tvRoulette;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as WheelSurfView from the wheel library; like the other non-platform fields, it depends
   * on that class being the element at this id.
   */
  @NonNull
  public final WheelSurfView wheelView;

  /**
   * Thirty-four parameters, many sharing a type: a reordering in bind's call would still compile
   * but would put views in the wrong fields, so the two lists must be changed together.
   */
  private LotteryBinding(@NonNull RootLayout rootView, @NonNull Banner bannerLottery,
      @NonNull RootLayout clEmptyRecord, @NonNull RootLayout clGo,
      @NonNull RootLayout clRecordContent, @NonNull LinearLayout clRecords,
      @NonNull RootLayout clStarsLayout, @NonNull RootLayout clTopLayout,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmptyBg, @NonNull ImageView ivLotteryBg, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llConstantsNoRecord, @NonNull LinearLayout llConstantsRecords,
      @NonNull LinearLayout llRoulette, @NonNull LinearLayout llTitles,
      @NonNull RecyclerView rvRecords, @NonNull TextView tvAward,
      @NonNull TextView tvContactsUs, @NonNull TextView tvContactsUs2,
      @NonNull TextView tvEarnTyped, @NonNull TextView tvHowToEarn,
      @NonNull TextView tvLotteryDraw, @NonNull TextView tvMatch, @NonNull TextView tvNoRecord,
      @NonNull TextView tvRecordTime, @NonNull TextView tvRecordTip, @NonNull TextView tvRoulette,
      @NonNull TextView tvRules, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull WheelSurfView wheelView) {
    this.rootView = rootView;
    this.bannerLottery = bannerLottery;
    this.clEmptyRecord = clEmptyRecord;
    this.clGo = clGo;
    this.clRecordContent = clRecordContent;
    this.clRecords = clRecords;
    this.clStarsLayout = clStarsLayout;
    this.clTopLayout = clTopLayout;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.ivBack = ivBack;
    this.ivEmptyBg = ivEmptyBg;
    this.ivLotteryBg = ivLotteryBg;
    this.ivNoData = ivNoData;
    this.llConstantsNoRecord = llConstantsNoRecord;
    this.llConstantsRecords = llConstantsRecords;
    this.llRoulette = llRoulette;
    this.llTitles = llTitles;
    this.rvRecords = rvRecords;
    this.tvAward = tvAward;
    this.tvContactsUs = tvContactsUs;
    this.tvContactsUs2 = tvContactsUs2;
    this.tvEarnTyped = tvEarnTyped;
    this.tvHowToEarn = tvHowToEarn;
    this.tvLotteryDraw = tvLotteryDraw;
    this.tvMatch = tvMatch;
    this.tvNoRecord = tvNoRecord;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTip = tvRecordTip;
    this.tvRoulette = tvRoulette;
    this.tvRules = tvRules;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    // Returns the same RootLayout that bind cast and stored; no new view is created.
    return rootView;
  }

  @NonNull
  public static LotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view, so the caller is responsible for adding getRoot to a hierarchy.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static LotteryBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; a non-null parent is still used to build the
    // root's LayoutParams. Attaching with true would return the parent, not the inflated root that
    // bind needs.
    View view = inflater.inflate(R.layout.f1, parent, false);
    // attachToParent set to true is valid only with a non-null parent.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LotteryBinding bind(@NonNull View rootView0) {
    // Tracks the id of the lookup in progress, so that after a break it identifies exactly which
    // required view was absent.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first null. When several views are
      // missing, the one reported is the earliest in this sequence.
      id = R.id.d0;
      Banner bannerLottery = ViewBindings.findChildViewById(rootView0, R.id.d0);
      if (bannerLottery == null) {
        break missingId;
      }

      id = R.id.h9;
      RootLayout clEmptyRecord = ViewBindings.findChildViewById(rootView0, R.id.h9);
      if (clEmptyRecord == null) {
        break missingId;
      }

      id = R.id.hf;
      RootLayout clGo = ViewBindings.findChildViewById(rootView0, R.id.hf);
      if (clGo == null) {
        break missingId;
      }

      id = R.id.hu;
      RootLayout clRecordContent = ViewBindings.findChildViewById(rootView0, R.id.hu);
      if (clRecordContent == null) {
        break missingId;
      }

      // Read into a LinearLayout local; the generic lookup result is cast on this assignment, so a
      // different element class fails here rather than later.
      id = R.id.hw;
      LinearLayout clRecords = ViewBindings.findChildViewById(rootView0, R.id.hw);
      if (clRecords == null) {
        break missingId;
      }

      id = R.id.i0;
      RootLayout clStarsLayout = ViewBindings.findChildViewById(rootView0, R.id.i0);
      if (clStarsLayout == null) {
        break missingId;
      }

      id = R.id.i9;
      RootLayout clTopLayout = ViewBindings.findChildViewById(rootView0, R.id.i9);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.p6;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView0, R.id.p6);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.p7;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView0, R.id.p7);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.sm;
      ImageView ivBack = ViewBindings.findChildViewById(rootView0, R.id.sm);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ui;
      ImageView ivEmptyBg = ViewBindings.findChildViewById(rootView0, R.id.ui);
      if (ivEmptyBg == null) {
        break missingId;
      }

      id = R.id.vp;
      ImageView ivLotteryBg = ViewBindings.findChildViewById(rootView0, R.id.vp);
      if (ivLotteryBg == null) {
        break missingId;
      }

      id = R.id.wa;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView0, R.id.wa);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.a1x;
      LinearLayout llConstantsNoRecord = ViewBindings.findChildViewById(rootView0, R.id.a1x);
      if (llConstantsNoRecord == null) {
        break missingId;
      }

      id = R.id.a1y;
      LinearLayout llConstantsRecords = ViewBindings.findChildViewById(rootView0, R.id.a1y);
      if (llConstantsRecords == null) {
        break missingId;
      }

      id = R.id.a2f;
      LinearLayout llRoulette = ViewBindings.findChildViewById(rootView0, R.id.a2f);
      if (llRoulette == null) {
        break missingId;
      }

      id = R.id.a2m;
      LinearLayout llTitles = ViewBindings.findChildViewById(rootView0, R.id.a2m);
      if (llTitles == null) {
        break missingId;
      }

      // The RecyclerView lookup follows the same rule: null breaks out, and a non-RecyclerView
      // element throws ClassCastException.
      id = R.id.a_z;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView0, R.id.a_z);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.aj_;
      TextView tvAward = ViewBindings.findChildViewById(rootView0, R.id.aj_);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.akk;
      TextView tvContactsUs = ViewBindings.findChildViewById(rootView0, R.id.akk);
      if (tvContactsUs == null) {
        break missingId;
      }

      id = R.id.akl;
      TextView tvContactsUs2 = ViewBindings.findChildViewById(rootView0, R.id.akl);
      if (tvContactsUs2 == null) {
        break missingId;
      }

      id = R.id.alv;
      TextView tvEarnTyped = ViewBindings.findChildViewById(rootView0, R.id.alv);
      if (tvEarnTyped == null) {
        break missingId;
      }

      id = R.id.an2;
      TextView tvHowToEarn = ViewBindings.findChildViewById(rootView0, R.id.an2);
      if (tvHowToEarn == null) {
        break missingId;
      }

      id = R.id.ani;
      TextView tvLotteryDraw = ViewBindings.findChildViewById(rootView0, R.id.ani);
      if (tvLotteryDraw == null) {
        break missingId;
      }

      id = R.id.ann;
      TextView tvMatch = ViewBindings.findChildViewById(rootView0, R.id.ann);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.ahp;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView0, R.id.ahp);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.apa;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView0, R.id.apa);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.apb;
      TextView tvRecordTip = ViewBindings.findChildViewById(rootView0, R.id.apb);
      if (tvRecordTip == null) {
        break missingId;
      }

      id = R.id.apj;
      TextView tvRoulette = ViewBindings.findChildViewById(rootView0, R.id.apj);
      if (tvRoulette == null) {
        break missingId;
      }

      id = R.id.apk;
      TextView tvRules = ViewBindings.findChildViewById(rootView0, R.id.apk);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.aq7;
      TextView tvTime = ViewBindings.findChildViewById(rootView0, R.id.aq7);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.aqb;
      TextView tvTip = ViewBindings.findChildViewById(rootView0, R.id.aqb);
      if (tvTip == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call below means all 33 children were
      // found.
      id = R.id.av3;
      WheelSurfView wheelView = ViewBindings.findChildViewById(rootView0, R.id.av3);
      if (wheelView == null) {
        break missingId;
      }

      // Casts the root itself, which must be a RootLayout, then passes the locals in the
      // constructor's parameter order.
      return new LotteryBinding((RootLayout) rootView0, bannerLottery, clEmptyRecord, clGo,
          clRecordContent, clRecords, clStarsLayout, clTopLayout, imageView10, imageView11, ivBack,
          ivEmptyBg, ivLotteryBg, ivNoData, llConstantsNoRecord, llConstantsRecords, llRoulette,
          llTitles, rvRecords, tvAward, tvContactsUs, tvContactsUs2, tvEarnTyped, tvHowToEarn,
          tvLotteryDraw, tvMatch, tvNoRecord, tvRecordTime, tvRecordTip, tvRoulette, tvRules,
          tvTime, tvTip, wheelView);
    }
    // Reached only by a break; getResourceName turns the stored id into its full resource name for
    // the message.
    String missingId = rootView0.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
