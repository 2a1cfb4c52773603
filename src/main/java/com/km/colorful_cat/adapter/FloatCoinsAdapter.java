/*
 * Renders coin packs in a RecyclerView, each cell showing a discount badge, an icon, the coin
 * amount and a price, and reports taps through OnCoinClickListener. setCoins swaps in a list and
 * redraws it. getItemViewType picks a double-size cell per product, but onCreateViewHolder uses
 * the IM layout for every cell when useImLayout is set. CoinsViewHolder.bind fills a cell from its
 * product and prefers the Play Billing one-time offer price over the product's local money string.
 * The click handler, attached once in the holder's constructor, reads whatever product and
 * position the latest bind stored.
 */
package com.km.colorful_cat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.ProductDetails;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.data.model.api.ProductListResponse;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.LocaleUtils;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FloatCoinsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Holds the list passed to setCoins itself rather than a copy; getItemCount treats null as
     * empty.
     */
    private List<ProductListResponse.CoinProduct> coins;
    private OnCoinClickListener listener;
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_DOUBLE  = 1;
    /**
     * When true, every cell uses item_coins_im and the coin count gets a "+" prefix; the
     * two-argument constructor leaves it false.
     */
    private boolean useImLayout;

    public FloatCoinsAdapter(Context context,FloatCoinsAdapter.OnCoinClickListener listener) {
        this.context = context;
        this.coins = new ArrayList<>();
        this.listener = listener;
    }

    public FloatCoinsAdapter(Context context, boolean useImLayout, FloatCoinsAdapter.OnCoinClickListener listener) {
        this.context = context;
        this.useImLayout = useImLayout;
        this.coins = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return coins == null ? 0:coins.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Products with isDoubleSizeItem get TYPE_DOUBLE, which onCreateViewHolder maps to
        // item_coins_double unless useImLayout is set.
        if(coins.get(position).isDoubleSizeItem()){
            return TYPE_DOUBLE;
        }
        return TYPE_NORMAL;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setCoins(List<ProductListResponse.CoinProduct> coins){
        // Redraws every cell; if the caller later changes this same list, the change shows only
        // after another setCoins or notify call.
        this.coins = coins;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        ((CoinsViewHolder)holder).bind(coins.get(position),position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Falls back first to the application instance and then to the parent's context, so
        // inflation still works when the adapter was built with a null context.
        if(context == null){
            context = VMeetApp.getInstance();
        }
        if(context == null){
            context = parent.getContext();
        }
        View view;
        // useImLayout is checked before viewType, so while it is set the double-size type has no
        // effect. All three layouts must contain the four ids bound in CoinsViewHolder, because
        // the binding requires them.
        if (useImLayout) {
            view = LayoutInflater.from(context).inflate(R.layout.item_coins_im, parent, false);
        } else if (viewType == TYPE_DOUBLE) {
            view = LayoutInflater.from(context).inflate(R.layout.item_coins_double, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_coins2, parent, false);
        }
        return new CoinsViewHolder(view);
    }

    public final class CoinsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.iv_coins)
        ImageView ivCoins;
        @BindView(R.id.tv_coins_count)
        TextView tvCoinsCount;
        @BindView(R.id.tv_coins_price)
        TextView tvCoinsPrice;
        private ProductListResponse.CoinProduct product;
        private int position;
        public CoinsViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // Binding fills the four view fields; the listener is set once, so every tap sees the
            // product and position from the most recent bind.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(v->onItemClick(v));
        }

        @SensorsDataInstrumented
        private void onItemClick(View view) {
            // position is the value handed to bind, not a live adapter position.
            if (listener != null) {
                listener.onCoinClick(view,product,position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void bind(ProductListResponse.CoinProduct product,int position){
            this.product = product;
            this.position = position;

            // Converted to int so the amount can select a case in the switch below.
            int coins = Long.valueOf(product.getCoins()).intValue();
            String discount = ValuesUtils.getInstance().getString(R.string.save_discount);
            boolean isArabic = LocaleUtils.isArabic(itemView.getContext());
            // Mirrored badge background for Arabic; the 11000 case below replaces it with the
            // best-offer background.
            if(isArabic){
                tvDiscount.setBackgroundResource(R.drawable.coins_save_arab);
            }else {
                tvDiscount.setBackgroundResource(R.drawable.bg_coins_discount);
            }
            int iconRes = R.drawable.icon_coins_6;
            // Each listed amount picks a badge label and an icon, and replace swaps every "0"
            // character in the localized save text for the percentage. 30000 and unlisted amounts
            // keep icon_coins_6, and unlisted amounts set no badge text.
            switch (coins){
                case 150:
                    tvDiscount.setText(R.string.basic);
                    iconRes = R.drawable.icon_coins_0;
                    break;
                case 650:
                    tvDiscount.setText(discount.replace("0","15"));
                    iconRes = R.drawable.icon_coins_1;
                    break;
                case 1050:
                    tvDiscount.setText(discount.replace("0","20"));
                    iconRes = R.drawable.icon_coins_2;
                    break;
                case 2550:
                    tvDiscount.setText(discount.replace("0","25"));
                    iconRes = R.drawable.icon_coins_3;
                    break;
                case 7050:
                    tvDiscount.setText(discount.replace("0","30"));
                    iconRes = R.drawable.icon_coins_4;
                    break;
                case 30000:
                    tvDiscount.setText(discount.replace("0","40"));
                    break;
                case 11000:
                    if(isArabic){
                        tvDiscount.setBackgroundResource(R.drawable.coins_bestoffer_arab);
                    }else {
                        tvDiscount.setBackgroundResource(R.drawable.bg_coins_best_offer);
                    }
                    tvDiscount.setText(ValuesUtils.getInstance().getString(R.string.save_discount_best_offer));
                    iconRes = R.drawable.icon_coins_5;
                    break;
            }

            SpannableStringBuilder ssb = null;
            String price;
            int integerHead = 0;
            ProductDetails productDetails = this.product.getProductDetails();
            price = this.product.getLocalMoney();
            if(productDetails != null){
                if(productDetails.getOneTimePurchaseOfferDetails() != null){
                    try {
                        ProductDetails.OneTimePurchaseOfferDetails pricing = productDetails.getOneTimePurchaseOfferDetails();
                        // the amount is given in micros
                        float money = ((float)pricing.getPriceAmountMicros()) / 1000000;
                        // integerHead is the whole-currency part, used below to locate and enlarge
                        // the integer digits.
                        integerHead = (int)money;
                        price = pricing.getPriceCurrencyCode()+money;

                        DecimalFormat mDecimalFormat = new DecimalFormat("#.00");
                        // Below 1000 the amount gets two decimals, otherwise only its integer
                        // part. Example: 4990000 micros gives 4.99, price "USD4.99" and
                        // integerHead 4; 1500000000 micros gives 1500.0 and price "USD1500".
                        // "#.00" writes no leading zero, so 0.99 becomes ".99".
                        if(money < 1000){
                            price = pricing.getPriceCurrencyCode()+mDecimalFormat.format(money);
                        }else {
                            price = pricing.getPriceCurrencyCode()+integerHead;
                        }
                        ssb = new SpannableStringBuilder(price);
                        // Finds the first occurrence of the integer digits: in "USD4.99" that is
                        // index 3, so "4" is drawn at 15sp. When the digits are absent, as with
                        // ".99" and head 0, no span is set.
                        int firstIndex = price.indexOf(""+integerHead);
                        if(firstIndex > -1){
                            ssb.setSpan(new AbsoluteSizeSpan(ScreenUtils.spToPx(AppUtils.getApp(),15)),firstIndex,(firstIndex + (""+integerHead).length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                    }catch (Exception e){
                        // On any failure ssb stays null and the label falls back to price as it
                        // was last assigned.
                        e.printStackTrace();
                    }
                }
            }
            // Without offer details this is the product's local money string.
            tvCoinsPrice.setText(ssb != null? ssb:price);
            tvCoinsCount.setText((useImLayout ? "+" : "") + coins);
            ivCoins.setImageResource(iconRes);
        }
    }

    /**
     * Receives the tapped cell view, its product and the position from its last bind.
     */
    public interface OnCoinClickListener{
         void onCoinClick(View view,ProductListResponse.CoinProduct product,int position);
    }
}
