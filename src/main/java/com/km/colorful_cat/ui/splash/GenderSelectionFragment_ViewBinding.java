/*
 * Connects the fragment's five view fields to the inflated layout and routes all of their clicks
 * to onViewClicked(View). Each view is found once, cast to its field type, kept in a private field
 * and given a debouncing listener. unbind clears the fragment's fields and detaches every
 * listener, and it can run only once. There is only a constructor that takes the root view, so the
 * caller supplies the inflated layout.
 */
package com.km.colorful_cat.ui.splash;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class GenderSelectionFragment_ViewBinding implements Unbinder {
    /**
     * This field becomes null after unbind, and that null marks the bindings as cleared.
     */
    private GenderSelectionFragment target;

    /**
     * These five fields are kept only so unbind can remove each click listener.
     */
    private View viewBtnContinue;

    private View viewImgMale;

    private View viewImgFemale;

    private View viewTvMale;

    private View viewTvFemale;

    @UiThread
    public GenderSelectionFragment_ViewBinding(final GenderSelectionFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the quoted text names the field and
        // method in that exception.
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
        // castView throws if the view is not a Button, so a layout mismatch fails at bind time
        // rather than on first use.
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
        viewBtnContinue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so onViewClicked can switch on its id.
                target.onViewClicked(v);
            }
        });
        // The same find, cast, keep and listen sequence is repeated for each of the remaining four
        // views.
        view = Utils.findRequiredView(source, R.id.img_male, "field 'imgMale' and method 'onViewClicked'");
        target.imgMale = Utils.castView(view, R.id.img_male, "field 'imgMale'", ImageView.class);
        viewImgMale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_female, "field 'imgFemale' and method 'onViewClicked'");
        target.imgFemale = Utils.castView(view, R.id.img_female, "field 'imgFemale'", ImageView.class);
        viewImgFemale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_male, "field 'tvMale' and method 'onViewClicked'");
        target.tvMale = Utils.castView(view, R.id.tv_male, "field 'tvMale'", TextView.class);
        viewTvMale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_female, "field 'tvFemale' and method 'onViewClicked'");
        target.tvFemale = Utils.castView(view, R.id.tv_female, "field 'tvFemale'", TextView.class);
        viewTvFemale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GenderSelectionFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnContinue = null;
        target.imgMale = null;
        target.imgFemale = null;
        target.tvMale = null;
        target.tvFemale = null;

        // Listeners are removed so the views stop referring to the fragment through the anonymous
        // classes.
        viewBtnContinue.setOnClickListener(null);
        viewBtnContinue = null;
        viewImgMale.setOnClickListener(null);
        viewImgMale = null;
        viewImgFemale.setOnClickListener(null);
        viewImgFemale = null;
        viewTvMale.setOnClickListener(null);
        viewTvMale = null;
        viewTvFemale.setOnClickListener(null);
        viewTvFemale = null;
    }
}
