/*
 * Lists coin products for purchase, each in one of three item layouts. When the IM flag is set,
 * every item uses the IM layout; otherwise double-size products get the special layout and the
 * rest get the normal one. CoinsViewHolder.bind picks the discount badge and coin image from the
 * coin count, with a server-given discount text taking priority. The price comes from Play Billing
 * product details when they are available, and from the product's local money string otherwise. A
 * click reports the product and position stored by the most recent bind to the listener.
 */
package app.ui;


import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.ProductDetails;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.model.ProductListResponse;

import app.util3.LanguageManager;
import app.util3.ViewUtils;
import app.util3.AppUtils;
import app.util3.LocaleUtils;

import application.MainApplication;

import androidx.annotation.NonNull;

public class CoinsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_NORMAL = 0;

    /**
     * These values match the literals 0 and 1 that getItemViewType returns and onCreateViewHolder
     * tests.
     */
    private static final int VIEW_TYPE_SPECIAL = 1;

    private List<ProductListResponse.CoinProduct> coinProducts;

    private Context context;

    /**
     * This is set only by the three-argument constructor. When it is true, all items use one
     * layout and coin counts get a leading plus sign.
     */
    private boolean isIMCoins;

    private CoinsAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(View view, ProductListResponse.CoinProduct coinProduct, int position);

    }

    public CoinsAdapter(Context context, CoinsAdapter.OnItemClickListener onItemClickListener) {

        this.context = context;

        this.coinProducts = new ArrayList();

        this.onItemClickListener = onItemClickListener;

    }

    public int getItemCount() {


        return this.coinProducts == null ? 0 : this.coinProducts.size();

    }

    @Override
    public int getItemViewType(int position) {


        return this.coinProducts.get(position).isDoubleSizeItem() ? 1 : 0;

    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void setCoinProducts(List<ProductListResponse.CoinProduct> list) {


        // The caller's list is kept by reference rather than copied, and the whole list is
        // redrawn.
        this.coinProducts = list;

        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        ((CoinsViewHolder) holder).bind(this.coinProducts.get(position), position);

    }

    @Override
    @androidx.annotation.NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {


        // Context falls back in order: the constructor context, then the application instance,
        // then the parent's context.
        if (context == null) {

            context = MainApplication.getInstance();

        }

        if (context == null) {

            context = viewGroup.getContext();

        }

        View view;

        // The IM flag is checked before the view type, so double-size items also get the IM
        // layout.
        if (isIMCoins) {

            view = LayoutInflater.from(context)

                    .inflate(R.layout.ib, viewGroup, false);

        } else if (viewType == 1) {

            view = LayoutInflater.from(context)

                    .inflate(R.layout.ia, viewGroup, false);

        } else {

            view = LayoutInflater.from(context)

                    .inflate(R.layout.i_, viewGroup, false);

        }

        return new CoinsViewHolder(view);

    }

    public CoinsAdapter(Context context, boolean isIMCoins, CoinsAdapter.OnItemClickListener onItemClickListener) {

        this.context = context;

        this.isIMCoins = isIMCoins;

        this.coinProducts = new ArrayList();

        this.onItemClickListener = onItemClickListener;

    }

    public final class CoinsViewHolder extends RecyclerView.ViewHolder {

        /**
         * The product and position are kept from the last bind so the click handler can report
         * them. Before the first bind they are null and 0.
         */
        private ProductListResponse.CoinProduct coinProduct;

        private int position;

        @BindView(R.id.to)
        ImageView ivCoins;

        @BindView(R.id.akb)
        TextView tvCoinsCount;

        @BindView(R.id.akf)
        TextView tvCoinsPrice;

        @BindView(R.id.alj)
        TextView tvDiscount;

        public CoinsViewHolder(@NonNull View view) {

            super(view);

            ButterKnife.bind(this, view);

            itemView.setOnClickListener(v -> {


                if (CoinsAdapter.this.onItemClickListener != null) {

                    onItemClickListener.onItemClick(v, coinProduct, position);

                }

                // Click tracking runs whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });

        }

        public void bind(ProductListResponse.CoinProduct coinProduct, int position) {


            this.coinProduct = coinProduct;

            this.position = position;

            // intValue keeps only the low 32 bits, so a count above Integer.MAX_VALUE would wrap.
            int coins = Long.valueOf(coinProduct.getCoins()).intValue();

            // Each matched count turns this template into a label with replace, which swaps every
            // "0" character. A template such as "-0%" would read "-15%" for 650 coins.
            String discountText = LanguageManager.getInstance().getString(R.string.a5r);

            // This default image stays for products with a server discount and for counts that
            // match no case.
            int drawableResId = R.drawable.qz;

            // The result picks between two badge backgrounds here, and again for the 11000-coin
            // case.
            boolean isUS = LocaleUtils.isSupported(itemView.getContext());

            if (isUS) {

                tvDiscount.setBackgroundResource(R.drawable.nr);

            } else {

                tvDiscount.setBackgroundResource(R.drawable.m5);

            }

            // Visibility is reset on every bind because a recycled holder may have hidden the
            // badge for an earlier product.
            tvDiscount.setVisibility(View.VISIBLE);

            String discountPrice = coinProduct.getDiscount();

            // A non-empty server discount wins and skips the count table entirely.
            if (discountPrice != null && !discountPrice.isEmpty()) {

                tvDiscount.setText(discountPrice);

            } else if (coins == 150) {

                tvDiscount.setText(LanguageManager.getInstance().getString(R.string.tz));

                drawableResId = R.drawable.qt;

            } else if (coins == 650) {

                tvDiscount.setText(discountText.replace("0", "15"));

                drawableResId = R.drawable.qu;

            } else if (coins == 1050) {

                tvDiscount.setText(discountText.replace("0", "20"));

                drawableResId = R.drawable.qv;

            } else if (coins == 2100) {

                tvDiscount.setText(discountText.replace("0", "50"));

                drawableResId = R.drawable.qw;

            } else if (coins == 2550) {

                tvDiscount.setText(discountText.replace("0", "25"));

                drawableResId = R.drawable.qw;

            } else if (coins == 7050) {

                tvDiscount.setText(discountText.replace("0", "30"));

                drawableResId = R.drawable.qx;

            } else if (coins == 30000) {

                tvDiscount.setText(discountText.replace("0", "40"));

                drawableResId = R.drawable.qz;

            } else if (coins == 11000) {

                if (isUS) {

                    tvDiscount.setBackgroundResource(R.drawable.no);

                } else {

                    tvDiscount.setBackgroundResource(R.drawable.m4);

                }

                tvDiscount.setText(LanguageManager.getInstance().getString(R.string.a5s));

                drawableResId = R.drawable.qy;

            } else if (coins == 300) {

                // For 300 coins, only this SKU id shows a badge. The coin image changes either
                // way.
                if ("vchat_300_discount50".equals(coinProduct.getSkuId())) {

                    tvDiscount.setText(discountText.replace("0", "50"));

                } else {

                    tvDiscount.setText("");

                    tvDiscount.setVisibility(View.GONE);

                }

                drawableResId = R.drawable.qu;

            } else {

                tvDiscount.setText("");

                tvDiscount.setVisibility(View.GONE);

            }

            ProductDetails product = coinProduct.getProductDetails();

            CharSequence price = coinProduct.getLocalMoney();

            SpannableStringBuilder spannableBuilder = null;

            // Micros are divided by one million; for example, 4990000 becomes 4.99. Below 1000 the
            // price shows two decimals, as in "USD4.99", with the currency code directly in front.
            // From 1000 up only the integer part is shown, so 1500000000 micros becomes "USD1500".
            if (product != null && product.getOneTimePurchaseOfferDetails() != null) {

                try {

                    ProductDetails.OneTimePurchaseOfferDetails offer = product.getOneTimePurchaseOfferDetails();

                    float finalPrice = offer.getPriceAmountMicros() / 1_000_000f;

                    int intFinalPrice = (int) finalPrice;

                    price = offer.getPriceCurrencyCode() + finalPrice;

                    DecimalFormat df = new DecimalFormat("#.00");

                    String formattedPrice;

                    if (finalPrice < 1000) {

                        formattedPrice = offer.getPriceCurrencyCode() + df.format(finalPrice);

                    } else {

                        formattedPrice = offer.getPriceCurrencyCode() + "" + intFinalPrice;

                    }

                    price = formattedPrice;

                    spannableBuilder = new SpannableStringBuilder(price);

                    String finalPriceStr = intFinalPrice + "";

                    // The integer digits get a 15 sp size. In "USD4.99", "4" is found at index 3,
                    // so the span covers 3 to 4. For 0.99 the text is "USD.99", which has no "0",
                    // so no span is added.
                    int index = formattedPrice.indexOf(finalPriceStr);

                    if (index > -1) {

                        spannableBuilder.setSpan(new AbsoluteSizeSpan(ViewUtils.spToPx(AppUtils.getAppContext(), 15.0F)), index,

                                index + (finalPriceStr).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }

                } catch (Exception e) {

                    // If something throws, the builder stays null unless it was already created,
                    // and the plain price text assigned last is shown.
                    e.printStackTrace();

                }

            }

            tvCoinsPrice.setText(spannableBuilder != null ? spannableBuilder : price);

            // The IM variant prefixes the count, so 650 coins shows "+650".
            tvCoinsCount.setText(isIMCoins ? "+" + coins : coins + "");

            ivCoins.setImageResource(drawableResId);

        }

    }

}
