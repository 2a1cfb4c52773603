/*
 * Binds FeedbackFragment's views. It stores the send button and the edit text in the fragment, and
 * routes clicks on btn_send and btn_back to onViewClicked through debounced listeners. It also
 * adds a text watcher that calls onTextChanged on every edit. unbind nulls the fields and detaches
 * each listener from the view it was attached to; a second unbind throws.
 */
package com.km.colorful_cat.ui.main.me.settings;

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

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  private View viewSend;

  private View viewFeedback;

  private TextWatcher viewFeedbackTextWatcher;

  private View viewBack;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error naming both the field and the method if btn_send is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_feedback, "field 'etFeedback' and method 'onTextChanged'");
    target.etFeedback = Utils.castView(view, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    viewFeedback = view;
    // Only onTextChanged forwards to the fragment, and it passes none of its arguments. The
    // fragment re-reads the text from etFeedback itself.
    viewFeedbackTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewFeedbackTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSend = null;
    target.etFeedback = null;

    viewSend.setOnClickListener(null);
    viewSend = null;
    ((TextView) viewFeedback).removeTextChangedListener(viewFeedbackTextWatcher);
    // The watcher instance is kept in a field because removeTextChangedListener needs the same
    // object that was added.
    viewFeedbackTextWatcher = null;
    viewFeedback = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
