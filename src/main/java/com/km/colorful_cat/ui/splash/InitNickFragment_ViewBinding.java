/*
 * Connects InitNickFragment's layout to the fragment. It looks up the continue button and the
 * nickname field, stores them in the fragment's fields, and routes their clicks to onViewClicked
 * and their text edits to onTextChanged. unbind undoes every step and may run only once.
 */
package com.km.colorful_cat.ui.splash;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class InitNickFragment_ViewBinding implements Unbinder {
    private InitNickFragment target;

    private View btnContinueView;
    private View etNickView;
    /**
     * Kept so that unbind can remove exactly this watcher from the field.
     */
    private TextWatcher etNickTextWatcher;

    @UiThread
    public InitNickFragment_ViewBinding(final InitNickFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout has no view with this
        // id, so the layout must contain both ids.
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnStart' and method 'onViewClicked'");
        target.btnStart = Utils.castView(view, R.id.btn_continue, "field 'btnStart'", Button.class);
        btnContinueView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a fast
        // double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_nick, "field 'etNick', method 'onViewClicked', and method 'onTextChanged'");
        target.etNick = Utils.castView(view, R.id.et_nick, "field 'etNick'", EditText.class);
        etNickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only onTextChanged is forwarded, so the fragment is called on every edit to the field,
        // including text set in code.
        etNickTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(etNickTextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        InitNickFragment target = this.target;
        // A cleared target means unbind has already run, so a second call throws instead of
        // touching nulls.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, anything in the fragment that reads btnStart or etNick sees null.
        target.btnStart = null;
        target.etNick = null;

        btnContinueView.setOnClickListener(null);
        btnContinueView = null;
        etNickView.setOnClickListener(null);
        ((TextView) etNickView).removeTextChangedListener(etNickTextWatcher);
        etNickTextWatcher = null;
        etNickView = null;
    }
}
