/*
 * Binds the row views of a ranking-list holder by finding each required id in the inflated row and
 * storing it in the holder's fields, and clears those fields on unbind. The constructor runs once
 * per holder before the fields are read, and the target reference kept here marks the binding as
 * live.
 */
package app.ui;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public final class AdvRankingAdapter$AdvRankingViewHolder_ViewBinding implements Unbinder {
  private AdvRankingAdapter.AdvRankingViewHolder target;

  @UiThread
  public AdvRankingAdapter$AdvRankingViewHolder_ViewBinding(AdvRankingAdapter.AdvRankingViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given type,
    // so the row layout and these ids must stay in step.
    target.ivRankingIcon = Utils.findRequiredViewAsType(source, R.id.ww, "field 'ivRankingIcon'", ImageView.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.wm, "field 'ivPortrait'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.ar8, "field 'tvUserName'", TextView.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.aji, "field 'tvBonus'", TextView.class);
    target.tvVideoCount = Utils.findRequiredViewAsType(source, R.id.arc, "field 'tvVideoCount'", TextView.class);
    target.clCoverEmpty = Utils.findRequiredViewAsType(source, R.id.h5, "field 'clCoverEmpty'", ConstraintLayout.class);
    target.clMainLayout = Utils.findRequiredViewAsType(source, R.id.hk, "field 'clMainLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AdvRankingAdapter.AdvRankingViewHolder target = this.target;
    // A second call finds the target already nulled by the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRankingIcon = null;
    target.ivPortrait = null;
    target.tvUserName = null;
    target.tvBonus = null;
    target.tvVideoCount = null;
    target.clCoverEmpty = null;
    target.clMainLayout = null;
  }
}
