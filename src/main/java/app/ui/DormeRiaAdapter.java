/*
 * Binds DormeRia items into rows of the R.layout.ig layout: convert casts each item and passes it
 * to bindDormeRia, which loads a circular avatar with a sex-based fallback icon, writes nick, age
 * and sign, and shows the wc view for a nonzero status. It then picks one of two style sets from
 * the focused flag and hides the zo view on the row whose uid matches the signed-in user's.
 */
package app.ui;

import app.call2.AppState;
import app.model.DormeRiaResponse.DormeRia;
import app.util3.ImageLoader;
import app.util3.LanguageManager;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;

import java.util.ArrayList;
import java.util.List;

public class DormeRiaAdapter extends BaseQuickAdapter
    implements LoadMoreModule {

  private List<DormeRia> dormeRiaList = new ArrayList<>();

  /**
   * Takes no arguments because the row layout is fixed in the super call, so every instance
   * inflates the same layout.
   */
  @javax.inject.Inject
  public DormeRiaAdapter() {
    super(R.layout.ig);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, Object t) {
    // The cast throws ClassCastException if the adapter's data holds any other item type.
    bindDormeRia(holder, (DormeRia) t);
  }

  protected void bindDormeRia(@NonNull BaseViewHolder holder, DormeRia t) {
    ImageView ivHead = holder.getView(R.id.v6);
    ImageLoader.loadCircleUrlImage(getContext(), t.getAvatar(), AppState.getInstance().getSexIconRes(t.getSex()), ivHead);
    // For nick X and age 24 the text reads "X , 24"; any nonzero status, negatives included, shows
    // wc.
    holder.setText(R.id.ao6, t.getNick() + " , " + t.getAge())
        .setText(R.id.aku, t.getSign())
        .setVisible(R.id.wc, t.getStatus() != 0);
    // Only focused == 0 selects the first set; any other value selects the second.
    if (t.getFocused() == 0) {
      holder.setBackgroundResource(R.id.zo, R.drawable.z4)
          .setBackgroundResource(R.id.e9, R.drawable.rp)
          .setText(R.id.am7, LanguageManager.getInstance().getString(R.string.sk))
          .setTextColor(R.id.am7, ContextCompat.getColor(getContext(), R.color.nb));
    } else {
      holder.setBackgroundResource(R.id.zo, R.drawable.a0w)
          .setBackgroundResource(R.id.e9, R.drawable.rr)
          .setText(R.id.am7, LanguageManager.getInstance().getString(R.string.se))
          .setTextColor(R.id.am7, ContextCompat.getColor(getContext(), R.color.n8));
    }
    // Both branches set visibility because a recycled holder keeps the previous item's state.
    if (t.getUid() == AppState.getInstance().getUid()) {
      holder.setVisible(R.id.zo, false);
    } else {
      holder.setVisible(R.id.zo, true);
    }
  }

}
