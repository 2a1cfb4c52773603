/*
 * Binds exchange items into a quick-adapter list. Each row shows the item image, loaded through
 * Glide with a placeholder and the shared cache strategy, the gain prefixed with "$", the cost as
 * a plain number, and an optional badge picked from the item's tab value.
 */
package app.ui;


import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;

import app.image.GlideHelper;
import app.model.ExchangeResponse;
import app.util3.LanguageManager;

import androidx.annotation.NonNull;

public class ExchangeAdapter extends BaseQuickAdapter {

    public ExchangeAdapter() {
        super(R.layout.kw);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // The adapter is untyped, so every item given to it must be an
        // ExchangeResponse.ExchangeItem; any other type throws ClassCastException here.
        bindExchange(helper, (ExchangeResponse.ExchangeItem) item);
    }

    protected void bindExchange(@NonNull BaseViewHolder holder, ExchangeResponse.ExchangeItem item) {
        ImageView productIv = holder.getView(R.id.uf);
        GlideHelper.applyCacheStrategy((RequestBuilder) Glide.with(getContext()).load(item.getImg())
                .placeholder(R.drawable.ri))
                .into(productIv);

        holder.setText(R.id.alo, "$" + item.getGain())
                .setText(R.id.alb, String.valueOf(item.getCost()));


        // Only tab 1 or tab 2 picks an icon and a label; 0 or any other value keeps the empty text
        // and leaves showTab false.
        String tab = "";
        boolean showTab = false;
        if (item.getTab() != 0) {
            if (item.getTab() == 1) {
                holder.setImageResource(R.id.uj, R.drawable.rj);
                tab = LanguageManager.getInstance().getString(R.string.xj);
                showTab = true;
            } else if (item.getTab() == 2) {
                holder.setImageResource(R.id.uj, R.drawable.rk);
                tab = LanguageManager.getInstance().getString(R.string.a1s);
                showTab = true;
            }
        }


        // Visibility and text are set on every bind because holders are recycled; otherwise a row
        // without a badge could show the badge of an earlier item.
        holder.setVisible(R.id.uj, showTab);
        holder.setVisible(R.id.alz, showTab);
        holder.setText(R.id.alz, tab);

    }

}
