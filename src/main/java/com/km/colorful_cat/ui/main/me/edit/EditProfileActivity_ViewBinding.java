/*
 * Connects the profile edit layout to EditProfileActivity in ButterKnife's style. The constructor
 * finds each view, stores typed references in the activity's fields, and routes clicks and About
 * Me text changes to the activity. Nine clickable views all call the single onViewClicked(View),
 * so the activity must branch on the view id. The View fields here keep the raw views only so
 * unbind can detach each listener. After the one allowed unbind, both the activity fields and
 * these references are null.
 */
package com.km.colorful_cat.ui.main.me.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.a1;
import androidx.annotation.CallSuper;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.opensource.svgaplayer.SVGAImageView;

public class EditProfileActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and unbind uses it as its already-cleared
     * flag.
     */
    private EditProfileActivity target;

    private View btnDel;

    private View tvGender;

    /**
     * Kept because removeTextChangedListener needs the exact watcher instance that was added.
     */
    private TextWatcher aboutMeWatcher;

    private View etAboutMe;

    private View tvBirthday;

    private View btnSetBirthday;

    /**
     * Views from here down are bound for clicks only and have no matching field on the activity.
     */
    private View btnBack;

    private View tvDown;

    private View btnAddPhoto;

    private View tvName;

    private View tvTitleBirthday;

    private View rlTip;

    /**
     * Binds against the window's decor view, so the content view must already be set, or the
     * required lookups throw.
     */
    @a1
    public EditProfileActivity_ViewBinding(EditProfileActivity editProfileActivity) {
        this(editProfileActivity, editProfileActivity.getWindow().getDecorView());
    }

    /**
     * Clears the activity's view fields first, then detaches every listener and drops the raw
     * views. A second call throws IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditProfileActivity editProfileActivity = this.target;
        if (editProfileActivity != null) {
            this.target = null;
            editProfileActivity.rvEditProfileAddPhoto = null;
            editProfileActivity.etNick = null;
            editProfileActivity.btnDel = null;
            editProfileActivity.tvGender = null;
            editProfileActivity.etAboutMe = null;
            editProfileActivity.tvBirthday = null;
            editProfileActivity.tvSignCount = null;
            editProfileActivity.ivLoading = null;
            editProfileActivity.scrollView = null;
            editProfileActivity.btnSetBirthday = null;
            editProfileActivity.rvStoriesView = null;
            // Listeners are set to null so the views no longer hold the anonymous listeners, which
            // capture the activity.
            this.btnDel.setOnClickListener(null);
            this.btnDel = null;
            this.tvGender.setOnClickListener(null);
            this.tvGender = null;
            ((TextView) this.etAboutMe).removeTextChangedListener(this.aboutMeWatcher);
            this.aboutMeWatcher = null;
            this.etAboutMe = null;
            this.tvBirthday.setOnClickListener(null);
            this.tvBirthday = null;
            this.btnSetBirthday.setOnClickListener(null);
            this.btnSetBirthday = null;
            this.btnBack.setOnClickListener(null);
            this.btnBack = null;
            this.tvDown.setOnClickListener(null);
            this.tvDown = null;
            this.btnAddPhoto.setOnClickListener(null);
            this.btnAddPhoto = null;
            this.tvName.setOnClickListener(null);
            this.tvName = null;
            this.tvTitleBirthday.setOnClickListener(null);
            this.tvTitleBirthday = null;
            this.rlTip.setOnClickListener(null);
            this.rlTip = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    /**
     * Every lookup is required. A missing id, or a view of the wrong class, throws at once, and
     * the quoted description names the field or method in the message.
     */
    @a1
    public EditProfileActivity_ViewBinding(final EditProfileActivity editProfileActivity, View view) {
        this.target = editProfileActivity;
        // Views bound without a listener store only their typed reference on the activity.
        editProfileActivity.rvEditProfileAddPhoto = Utils.findRequiredViewAsType(view, R.id.rv_edit_profile_add_photo, "field 'rvEditProfileAddPhoto'", RecyclerView.class);
        editProfileActivity.etNick = Utils.findRequiredViewAsType(view, R.id.et_nick, "field 'etNick'", EditText.class);
        // For views with both a field and a handler, the raw view is found once and cast for the
        // activity field. The uncast view is kept here for unbind.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
        editProfileActivity.btnDel = Utils.castView(findRequiredView, R.id.btn_del, "field 'btnDel'", Button.class);
        this.btnDel = findRequiredView;
        // ButterKnife's debouncing listener drops clicks on any debounced view until the previous
        // click has been processed, then calls doClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                editProfileActivity.onViewClicked(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_gender, "field 'tvGender' and method 'onViewClicked'");
        editProfileActivity.tvGender = Utils.castView(findRequiredView2, R.id.tv_gender, "field 'tvGender'", TextView.class);
        this.tvGender = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                editProfileActivity.onViewClicked(view);
            }
        });
        // The About Me field gets a text watcher instead of a click listener.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.et_about_me, "field 'etAboutMe' and method 'onTextChanged'");
        editProfileActivity.etAboutMe = Utils.castView(findRequiredView3, R.id.et_about_me, "field 'etAboutMe'", EditText.class);
        this.etAboutMe = findRequiredView3;
        this.aboutMeWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Only onTextChanged forwards, and it passes no arguments, so the activity has to read
            // etAboutMe itself. It fires on every change, including text set from code.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                editProfileActivity.onTextChanged();
            }
        };
        ((TextView) findRequiredView3).addTextChangedListener(this.aboutMeWatcher);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
        editProfileActivity.tvBirthday = Utils.castView(findRequiredView4, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        this.tvBirthday = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                editProfileActivity.onViewClicked(view);
            }
        });
        // ivLoading must be an SVGAImageView in the layout, or the type check fails.
        editProfileActivity.tvSignCount = Utils.findRequiredViewAsType(view, R.id.tv_sign_count, "field 'tvSignCount'", TextView.class);
        editProfileActivity.ivLoading = Utils.findRequiredViewAsType(view, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
        editProfileActivity.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.btn_set_birthday, "field 'btnSetBirthday' and method 'onViewClicked'");
        editProfileActivity.btnSetBirthday = Utils.castView(findRequiredView5, R.id.btn_set_birthday, "field 'btnSetBirthday'", Button.class);
        this.btnSetBirthday = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                editProfileActivity.onViewClicked(view);
            }
        });
        editProfileActivity.rvStoriesView = Utils.findRequiredViewAsType(view, R.id.rv_stories_view, "field 'rvStoriesView'", RecyclerView.class);
        // The last six clickables also go to onViewClicked, and their ids are the only way the
        // handler can tell them apart.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.btn_back, "method 'onViewClicked'");
        this.btnBack = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                editProfileActivity.onViewClicked(view);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.tv_down, "method 'onViewClicked'");
        this.tvDown = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                editProfileActivity.onViewClicked(view);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.btn_add_photo, "method 'onViewClicked'");
        this.btnAddPhoto = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                editProfileActivity.onViewClicked(view);
            }
        });
        View findRequiredView9 = Utils.findRequiredView(view, R.id.tv_name, "method 'onViewClicked'");
        this.tvName = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                editProfileActivity.onViewClicked(view);
            }
        });
        View findRequiredView10 = Utils.findRequiredView(view, R.id.tv_title_birthday, "method 'onViewClicked'");
        this.tvTitleBirthday = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                editProfileActivity.onViewClicked(view);
            }
        });
        // If the layout lacks this id, the constructor throws after the earlier bindings were
        // already made, and none of them are undone.
        View findRequiredView11 = Utils.findRequiredView(view, R.id.rl_tip, "method 'onViewClicked'");
        this.rlTip = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                editProfileActivity.onViewClicked(view);
            }
        });
    }
}
