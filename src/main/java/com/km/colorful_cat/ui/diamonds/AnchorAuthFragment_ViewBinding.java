/*
 * Connects AnchorAuthFragment to the views of its inflated layout, and later detaches them. The
 * constructor looks up each view by id in source, casts it to the field's type and stores it in
 * the fragment. For clickable views it also installs a listener that forwards to the fragment's
 * onClick; the two radio buttons forward to onRadioCheck instead. Every view that gets a listener
 * is also kept in a private field here, because unbind must remove those listeners after clearing
 * the fragment's fields. The constructor runs once on the UI thread, and unbind may be called at
 * most once after it.
 */
package com.km.colorful_cat.ui.diamonds;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AnchorAuthFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AnchorAuthFragment target;

  /**
   * These View fields keep only the views that got a listener, so unbind can still reach them
   * after the fragment's own references are cleared.
   */
  private View layoutUploadAvatarView;

  private View ivAvatarView;

  private View ivUploadVideoView;

  private View ivDelView;

  private View btnNoView;

  private View btnYesView;

  private View btnSubmitView;

  private View tvUnfoldView;

  private View ivUnfoldView;

  private View tvExampleView;

  private View ivExampleView;

  @UiThread
  public AnchorAuthFragment_ViewBinding(final AnchorAuthFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description names the field
    // and method so the failure says which binding broke; castView likewise fails when the view is
    // not a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.layout_upload_avatar, "field 'layoutUploadAvatar' and method 'onClick'");
    target.layoutUploadAvatar = Utils.castView(view, R.id.layout_upload_avatar, "field 'layoutUploadAvatar'", ConstraintLayout.class);
    layoutUploadAvatarView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has finished
    // being handled, so a quick double tap reaches onClick once. All the click views here share
    // one handler, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_video, "field 'ivUploadVideo' and method 'onClick'");
    target.ivUploadVideo = Utils.castView(view, R.id.iv_upload_video, "field 'ivUploadVideo'", ImageView.class);
    ivUploadVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound only as fields use findRequiredViewAsType, which does the lookup and the type
    // check together and installs no listener.
    target.ivUploadVideoBlur = Utils.findRequiredViewAsType(source, R.id.iv_upload_video_blur, "field 'ivUploadVideoBlur'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUnderReview = Utils.findRequiredViewAsType(source, R.id.tv_under_review, "field 'tvUnderReview'", TextView.class);
    // The radio buttons get a checked-change listener, not a click listener, so onRadioCheck runs
    // both when a button becomes checked and when it becomes unchecked, with the new state in
    // checked.
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onRadioCheck'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", RadioButton.class);
    btnNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      @SensorsDataInstrumented
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Tracking runs after the fragment's handler, so an exception thrown from onRadioCheck
        // skips it.
        target.onRadioCheck(button, checked);
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onRadioCheck'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", RadioButton.class);
    btnYesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      @SensorsDataInstrumented
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioCheck(button, checked);
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
      }
    });
    target.etBroker = Utils.findRequiredViewAsType(source, R.id.et_broker, "field 'etBroker'", EditText.class);
    // lineEt is bound as a plain View with no cast, so any view type with this id is accepted.
    target.lineEt = Utils.findRequiredView(source, R.id.line_et, "field 'lineEt'");
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
    target.tvTipsUploadVideo = Utils.findRequiredViewAsType(source, R.id.tv_tips_upload_video, "field 'tvTipsUploadVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unfold, "field 'tvUnfold' and method 'onClick'");
    target.tvUnfold = Utils.castView(view, R.id.tv_unfold, "field 'tvUnfold'", TextView.class);
    tvUnfoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unfold, "field 'ivUnfold' and method 'onClick'");
    target.ivUnfold = Utils.castView(view, R.id.iv_unfold, "field 'ivUnfold'", ImageView.class);
    ivUnfoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_example, "field 'tvExample' and method 'onClick'");
    target.tvExample = Utils.castView(view, R.id.tv_example, "field 'tvExample'", TextView.class);
    tvExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTipsSubmit = Utils.findRequiredViewAsType(source, R.id.tv_tips_submit, "field 'tvTipsSubmit'", TextView.class);
    // iv_example is bound for its click only; the fragment has no field for it, so this binding
    // holds the only reference used to detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_example, "method 'onClick'");
    ivExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and clearing the field first makes a repeated unbind throw
    // IllegalStateException instead of clearing twice.
    AnchorAuthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so any later access to them has to allow
    // for that.
    target.layoutUploadAvatar = null;
    target.ivAvatar = null;
    target.ivUploadVideo = null;
    target.ivUploadVideoBlur = null;
    target.ivDel = null;
    target.tvUnderReview = null;
    target.btnNo = null;
    target.btnYes = null;
    target.etBroker = null;
    target.lineEt = null;
    target.btnSubmit = null;
    target.ivLoading = null;
    target.tvTipsUploadVideo = null;
    target.tvUnfold = null;
    target.ivUnfold = null;
    target.tvExample = null;
    target.tvTipsSubmit = null;

    // Each anonymous listener captures target, so removing it stops a view that outlives the
    // fragment from keeping the fragment reachable.
    layoutUploadAvatarView.setOnClickListener(null);
    layoutUploadAvatarView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ivUploadVideoView.setOnClickListener(null);
    ivUploadVideoView = null;
    // The radio buttons are stored as View and are cast back to CompoundButton so their
    // checked-change listener can be removed.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    ((CompoundButton) btnNoView).setOnCheckedChangeListener(null);
    btnNoView = null;
    ((CompoundButton) btnYesView).setOnCheckedChangeListener(null);
    btnYesView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvUnfoldView.setOnClickListener(null);
    tvUnfoldView = null;
    ivUnfoldView.setOnClickListener(null);
    ivUnfoldView = null;
    tvExampleView.setOnClickListener(null);
    tvExampleView = null;
    ivExampleView.setOnClickListener(null);
    ivExampleView = null;
  }
}
