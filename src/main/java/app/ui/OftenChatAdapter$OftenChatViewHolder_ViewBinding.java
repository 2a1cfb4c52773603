/*
 * Looks up the four views of a frequent-chat row (portrait, online marker, nickname and intimacy
 * text) and assigns them to the holder. The lookup fails at construction if any required view is
 * missing from the layout, and unbind drops the target and nulls every field.
 */
package app.ui;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public final class OftenChatAdapter$OftenChatViewHolder_ViewBinding implements Unbinder {
  private OftenChatAdapter.OftenChatViewHolder target;

  @UiThread
  public OftenChatAdapter$OftenChatViewHolder_ViewBinding(OftenChatAdapter.OftenChatViewHolder target, View source) {
    this.target = target;

    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.pr, "field 'imgPortrait'", ImageView.class);
    target.imgOnline = Utils.findRequiredViewAsType(source, R.id.pq, "field 'imgOnline'", ImageView.class);
    target.tvNickNameTxt = Utils.findRequiredViewAsType(source, R.id.ahn, "field 'tvNickNameTxt'", TextView.class);
    target.tvIntimacy = Utils.findRequiredViewAsType(source, R.id.ah_, "field 'tvIntimacy'", TextView.class);
  }

  @Override
  public void unbind() {
    OftenChatAdapter.OftenChatViewHolder target = this.target;
    // Guards against repeated unbinding: target is cleared just below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPortrait = null;
    target.imgOnline = null;
    target.tvNickNameTxt = null;
    target.tvIntimacy = null;
  }
}
