/*
 * Wires ProfileEditActivity's view fields and handlers to views under a root view, and undoes all
 * of it in unbind. Eleven clickable views feed one onViewClicked handler through debounced
 * listeners, so the activity must branch on view id. The about-me text field instead reports every
 * edit through onTextChanged. Views that are only click targets get no activity field, but every
 * view with a listener is kept here so unbind can detach it.
 */
package glnh;


import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private ProfileEditActivity target;

  private View viewBtnDel;

  private View viewTvGender;

  private View viewEtAboutMe;

  /**
   * Held so unbind can remove this exact watcher instance. Removal matches the registered object,
   * so a new watcher would not detach this one.
   */
  private TextWatcher viewEtAboutMeTextWatcher;

  private View viewTvBirthday;

  private View viewBtnSetBirthday;

  private View viewTvDown;

  private View viewTvName;

  private View viewTvTitleBirthday;

  /**
   * This field and the next three hold views bound only for their click listener (dv, a9q, a19,
   * a1c). They have no activity field, so these references are the only way unbind can reach them.
   */
  private View viewDv;

  private View viewA9q;

  private View viewA19;

  private View viewA1c;

  @UiThread
  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    // Searches from the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so a layout change that drops any of these ids breaks binding.
    target.rvEditProfileAddPhoto = Utils.findRequiredViewAsType(source, R.id.a_g, "field 'rvEditProfileAddPhoto'", RecyclerView.class);
    target.etNick = Utils.findRequiredViewAsType(source, R.id.li, "field 'etNick'", EditText.class);
    // One local is reused for each view that also needs a listener. Each view is stored in its own
    // field right after lookup, before the variable is overwritten.
    View view;
    // The failure message names both the field and the method because this view serves both.
    view = Utils.findRequiredView(source, R.id.e6, "field 'btnDel' and method 'onViewClicked'");
    target.btnDel = Utils.castView(view, R.id.e6, "field 'btnDel'", Button.class);
    viewBtnDel = view;
    // Every click handler here forwards the clicked view unchanged, so onViewClicked must tell
    // callers apart by id, for example R.id.e6 for btnDel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.amg, "field 'tvGender' and method 'onViewClicked'");
    target.tvGender = Utils.castView(view, R.id.amg, "field 'tvGender'", TextView.class);
    viewTvGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ld, "field 'etAboutMe' and method 'onTextChanged'");
    target.etAboutMe = Utils.castView(view, R.id.ld, "field 'etAboutMe'", EditText.class);
    viewEtAboutMe = view;
    // Only onTextChanged forwards, once per edit and without the text, so the handler must read
    // etAboutMe itself. The before and after callbacks do nothing. castView has already checked
    // that the view is an EditText before the watcher is added.
    viewEtAboutMeTextWatcher = new TextWatcher() {
      public void afterTextChanged(Editable s) {
      }
      
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }
    };
    ((TextView)view).addTextChangedListener(viewEtAboutMeTextWatcher);
    view = Utils.findRequiredView(source, R.id.ajf, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.ajf, "field 'tvBirthday'", TextView.class);
    viewTvBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Display-only views like this one get no listener and so need no entry in the listener part
    // of unbind.
    target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.apt, "field 'tvSignCount'", TextView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.aan, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.et, "field 'btnSetBirthday' and method 'onViewClicked'");
    target.btnSetBirthday = Utils.castView(view, R.id.et, "field 'btnSetBirthday'", Button.class);
    viewBtnSetBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.rvStoriesView = Utils.findRequiredViewAsType(source, R.id.aa1, "field 'rvStoriesView'", RecyclerView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.a1d, "field 'llTopLayout'", LinearLayout.class);
    target.clStories = Utils.findRequiredViewAsType(source, R.id.i1, "field 'clStories'", ConstraintLayout.class);
    // vTopGap is bound as a plain View, so no type check is made for it.
    target.vTopGap = Utils.findRequiredView(source, R.id.asn, "field 'vTopGap'");
    target.clPhotos = Utils.findRequiredViewAsType(source, R.id.hs, "field 'clPhotos'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ain, "field 'tvTitle'", TextView.class);
    target.tvTopTip = Utils.findRequiredViewAsType(source, R.id.aio, "field 'tvTopTip'", TextView.class);
    target.tvMineStories = Utils.findRequiredViewAsType(source, R.id.ahh, "field 'tvMineStories'", TextView.class);
    target.tvMinePhoto = Utils.findRequiredViewAsType(source, R.id.ahg, "field 'tvMinePhoto'", TextView.class);
    target.tvStoriesMore = Utils.findRequiredViewAsType(source, R.id.aib, "field 'tvStoriesMore'", TextView.class);
    target.tvPhotoMore = Utils.findRequiredViewAsType(source, R.id.aht, "field 'tvPhotoMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alp, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = Utils.castView(view, R.id.alp, "field 'tvDown'", TextView.class);
    viewTvDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ao4, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.ao4, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvTitleGender = Utils.findRequiredViewAsType(source, R.id.aqs, "field 'tvTitleGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aqq, "field 'tvTitleBirthday' and method 'onViewClicked'");
    target.tvTitleBirthday = Utils.castView(view, R.id.aqq, "field 'tvTitleBirthday'", TextView.class);
    viewTvTitleBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The description string names only the method, since this view has no field in the activity;
    // the same holds for the next three views.
    view = Utils.findRequiredView(source, R.id.dv, "method 'onViewClicked'");
    viewDv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.a9q, "method 'onViewClicked'");
    viewA9q = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.a19, "method 'onViewClicked'");
    viewA19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.a1c, "method 'onViewClicked'");
    viewA1c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled at once, which makes any later unbind throw.
    ProfileEditActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; using any of them after
    // unbind throws a NullPointerException.
    target.rvEditProfileAddPhoto = null;
    target.etNick = null;
    target.btnDel = null;
    target.tvGender = null;
    target.etAboutMe = null;
    target.tvBirthday = null;
    target.tvSignCount = null;
    target.ivLoading = null;
    target.scrollView = null;
    target.btnSetBirthday = null;
    target.rvStoriesView = null;
    target.llTopLayout = null;
    target.clStories = null;
    target.vTopGap = null;
    target.clPhotos = null;
    target.tvTitle = null;
    target.tvTopTip = null;
    target.tvMineStories = null;
    target.tvMinePhoto = null;
    target.tvStoriesMore = null;
    target.tvPhotoMore = null;
    target.tvDown = null;
    target.tvName = null;
    target.tvTitleGender = null;
    target.tvTitleBirthday = null;

    // Listeners are detached because each anonymous listener holds the activity, so a view that
    // outlives this binding would keep it reachable.
    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;
    viewTvGender.setOnClickListener(null);
    viewTvGender = null;
    ((TextView)viewEtAboutMe).removeTextChangedListener(viewEtAboutMeTextWatcher);
    // The watcher is removed from the text field before either reference is cleared, since removal
    // needs both.
    viewEtAboutMeTextWatcher = null;
    viewEtAboutMe = null;
    viewTvBirthday.setOnClickListener(null);
    viewTvBirthday = null;
    viewBtnSetBirthday.setOnClickListener(null);
    viewBtnSetBirthday = null;
    viewTvDown.setOnClickListener(null);
    viewTvDown = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvTitleBirthday.setOnClickListener(null);
    viewTvTitleBirthday = null;
    viewDv.setOnClickListener(null);
    viewDv = null;
    viewA9q.setOnClickListener(null);
    viewA9q = null;
    viewA19.setOnClickListener(null);
    viewA19 = null;
    viewA1c.setOnClickListener(null);
    viewA1c = null;
  }
}
