/*
 * Connects FeedbackFragment to its inflated view. The constructor finds the send button, the edit
 * text and one more clickable view under the root. It assigns the first two to the fragment's
 * fields and routes clicks to onViewClicked and text edits to onTextChanged. The views and the
 * watcher are kept so unbind can detach every listener and null the fragment's fields.
 */
package app.feedback;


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

import com.km.vidmeet.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  /**
   * A non-null target means the bindings are live. unbind clears it, which makes a second unbind
   * throw.
   */
  private FeedbackFragment target;

  private View sendView;
  private TextWatcher textWatcher;
  private View feedbackView;
  private View cancelView;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source, and the description string goes into the exception
    // message.
    view = Utils.findRequiredView(source, R.id.es, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.es, "field 'btnSend'", Button.class);
    sendView = view;
    // The debouncing listener drops further clicks until the main looper has run once after an
    // accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.le, "field 'etFeedback' and method 'onTextChanged'");
    target.etFeedback = Utils.castView(view, R.id.le, "field 'etFeedback'", EditText.class);
    feedbackView = view;
    // Only onTextChanged forwards to the fragment, and it fires on every change to the text,
    // including changes made in code.
    textWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(textWatcher);

    view = Utils.findRequiredView(source, R.id.dv, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.target;
    // Guards against double unbinding, since FeedbackFragment.onDestroy calls unbind once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why the fragment's keyboard callback checks that etFeedback is not
    // null.
    target.btnSend = null;
    target.etFeedback = null;

    sendView.setOnClickListener(null);
    sendView = null;
    ((TextView) feedbackView).removeTextChangedListener(textWatcher);
    // The watcher reference is dropped only after removeTextChangedListener, because removal needs
    // the same instance.
    textWatcher = null;
    feedbackView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
