/*
 * Binds coin products into selectable rows that show the coin count and the local price. The
 * selected state shows the check view and swaps both text colors and the card background.
 */
package app.ui;

import app.model.ProductListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;

import androidx.annotation.NonNull;

public class ProductAdapter2 extends BaseQuickAdapter {

    public ProductAdapter2() {
        super(R.layout.jm);
    }

    protected void bindProduct(@NonNull BaseViewHolder holder, ProductListResponse.CoinProduct product) {
        holder.setVisible(R.id.to, product.isSelected())
                .setText(R.id.ak8, String.valueOf(product.getCoins()))
                .setText(R.id.aoz, product.getLocalMoney());
        // Both branches set all three styles, so a recycled row never keeps the previous product's
        // selected or unselected look.
        if (product.isSelected()) {
            holder.setTextColorRes(R.id.ak8, R.color.nb)
                    .setTextColorRes(R.id.aoz, R.color.ni)
                    .setBackgroundResource(R.id.d7, R.drawable.a17);
        } else {
            holder.setTextColorRes(R.id.ak8, R.color.ko)
                    .setTextColorRes(R.id.aoz, R.color.m1)
                    .setBackgroundResource(R.id.d7, R.drawable.a0k);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // Any item that is not a CoinProduct throws ClassCastException here.
        bindProduct(helper, (ProductListResponse.CoinProduct) item);
    }
}
