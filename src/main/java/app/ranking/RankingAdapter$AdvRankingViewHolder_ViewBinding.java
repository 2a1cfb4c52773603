/*
 * Fills the view fields of a RankingAdapter.AdvRankingViewHolder and later clears them. The
 * constructor looks up each child view of the row by id in the given root and casts it to the
 * field's type. unbind nulls the same seven fields so the views can be released, and it can run
 * only once per binding.
 */
package app.ranking;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public final class RankingAdapter$AdvRankingViewHolder_ViewBinding implements Unbinder {
  private RankingAdapter.AdvRankingViewHolder holder;

  @UiThread
  public RankingAdapter$AdvRankingViewHolder_ViewBinding(RankingAdapter.AdvRankingViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType fails when an id is absent or its view has another type; the quoted
    // field name goes into that error message.
    holder.ivRankingIcon = Utils.findRequiredViewAsType(source, R.id.ww, "field 'ivRankingIcon'", ImageView.class);
    holder.ivPortrait = Utils.findRequiredViewAsType(source, R.id.wm, "field 'ivPortrait'", ImageView.class);
    holder.tvUserName = Utils.findRequiredViewAsType(source, R.id.ar8, "field 'tvUserName'", TextView.class);
    holder.tvBonus = Utils.findRequiredViewAsType(source, R.id.aji, "field 'tvBonus'", TextView.class);
    holder.tvVideoCount = Utils.findRequiredViewAsType(source, R.id.arc, "field 'tvVideoCount'", TextView.class);
    holder.clMainLayout = Utils.findRequiredViewAsType(source, R.id.hk, "field 'clMainLayout'", ConstraintLayout.class);
    holder.ivTop = Utils.findRequiredViewAsType(source, R.id.ru, "field 'ivTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    RankingAdapter.AdvRankingViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference before clearing makes any later unbind throw instead of silently
    // clearing twice.
    this.holder = null;

    holder.ivRankingIcon = null;
    holder.ivPortrait = null;
    holder.tvUserName = null;
    holder.tvBonus = null;
    holder.tvVideoCount = null;
    holder.clMainLayout = null;
    holder.ivTop = null;
  }
}
