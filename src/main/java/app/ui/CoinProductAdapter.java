/*
 * Binds one coin-pack row in a list. It picks a badge text, a badge background and a pack image by
 * exact coin count, formats the store price with its currency code, and writes the price, the
 * count and the image into the row. The price comes from the billing library's one-time offer when
 * there is one, and otherwise from the item's local money text. The adapter keeps no state of its
 * own, so each convert call repaints the row from the item alone.
 */
package app.ui;


import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProductDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;

import java.text.DecimalFormat;

import app.model.ProductListResponse;

import app.util3.LanguageManager;
import app.util3.ViewUtils;
import app.util3.AppUtils;
import app.util3.LocaleUtils;

import application.MainApplication;

import javax.inject.Inject;

public class CoinProductAdapter extends BaseQuickAdapter<ProductListResponse.CoinProduct, BaseViewHolder> {

    /**
     * Injectable no-arg constructor; every row is inflated from R.layout.i9.
     */
    @Inject
    public CoinProductAdapter() {
        super(R.layout.i9);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductListResponse.CoinProduct item) {
        convertCoinProduct(helper, item);
    }

    protected void convertCoinProduct(@NonNull BaseViewHolder helper,
            ProductListResponse.CoinProduct item) {

        TextView coinsText = helper.getView(R.id.alj);
        long coins = item.getCoins();
        // String.replace below swaps every '0' character in this format, not only the first one.
        String bonusFormat = LanguageManager.getInstance().getString(R.string.a5r);

        // Computed once, so the default badge background set here and the override chosen for 2550
        // and 11000 coins come from the same drawable family.
        boolean isSupportedLanguage = LocaleUtils.isSupported(MainApplication.getInstance());
        if (isSupportedLanguage) {
            helper.setBackgroundResource(R.id.alj, R.drawable.nr);
        } else {
            helper.setBackgroundResource(R.id.alj, R.drawable.m5);
        }

        // Only these exact counts get a badge. Any other count falls to the last branch, which
        // sets badge text only for 30000 and otherwise leaves the view's current text unchanged.
        int resId;
        if (coins == 150L) {
            LanguageManager.getInstance().setText(coinsText, R.string.tz);
            resId = R.drawable.qt;
        } else if (coins == 650L) {
            helper.setText(R.id.alj, bonusFormat.replace("0", "15"));
            resId = R.drawable.qu;
        } else if (coins == 1050L) {
            helper.setText(R.id.alj, bonusFormat.replace("0", "20"));
            resId = R.drawable.qv;
        } else if (coins == 2550L) {
            if (isSupportedLanguage) {
                helper.setBackgroundResource(R.id.alj, R.drawable.np);
            } else {
                helper.setBackgroundResource(R.id.alj, R.drawable.m6);
            }
            LanguageManager.getInstance().setText(coinsText, R.string.a5t);
            resId = R.drawable.qw;
        } else if (coins == 7050L) {
            helper.setText(R.id.alj, bonusFormat.replace("0", "30"));
            resId = R.drawable.qx;
        } else if (coins == 11000L) {
            if (isSupportedLanguage) {
                helper.setBackgroundResource(R.id.alj, R.drawable.no);
            } else {
                helper.setBackgroundResource(R.id.alj, R.drawable.m4);
            }
            LanguageManager.getInstance().setText(coinsText, R.string.a5s);
            resId = R.drawable.qy;
        } else {
            if (coins == 30000L) {
                helper.setText(R.id.alj, bonusFormat.replace("0", "40"));
            }
            resId = R.drawable.qz;
        }

        ProductDetails productDetails = item.getProductDetails();
        CharSequence displayPrice = item.getLocalMoney();
        SpannableStringBuilder spanBuilder = null;
        // Without offer details, the row keeps getLocalMoney() as plain text.
        if (productDetails != null && productDetails.getOneTimePurchaseOfferDetails() != null) {
            try {
                ProductDetails.OneTimePurchaseOfferDetails pricing = productDetails.getOneTimePurchaseOfferDetails();
                // Micros are millionths of the currency unit, so 4990000 gives 4.99 and intPart 4.
                float price = (float) pricing.getPriceAmountMicros() / 1000000.0f;
                int intPart = (int) price;
                SpannableStringBuilder sb = new SpannableStringBuilder();
                displayPrice = pricing.getPriceCurrencyCode() + price;
                DecimalFormat format = new DecimalFormat("#.00");
                // Below 1000 the price keeps two decimals, so "USD" and 4.99 give USD4.99. From
                // 1000 up only the integer part is shown, so 1299.5 becomes USD1299.
                if (price < 1000.0f) {
                    displayPrice = pricing.getPriceCurrencyCode() + format.format(price);
                } else {
                    displayPrice = pricing.getPriceCurrencyCode() + intPart;
                }
                sb.append(displayPrice);
                String amountStr = intPart + "";
                // The first occurrence of the integer digits is enlarged to 15sp; in USD4.99 that
                // covers index 3 up to 4. If the digits are not found, the text keeps its normal
                // size.
                int amountStart = ((String) displayPrice).indexOf(amountStr);
                if (amountStart > -1) {
                    sb.setSpan(new AbsoluteSizeSpan(
                            ViewUtils.spToPx(AppUtils.getAppContext(), 15.0f)),
                            amountStart, amountStr.length() + amountStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                spanBuilder = sb;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Fills three views: the price view gets the spanned text if it was built, else
        // displayPrice; the count view gets the raw coin count; the image view gets the pack
        // drawable chosen above.
        helper.setText(R.id.akf, spanBuilder != null ? spanBuilder : displayPrice)
                .setText(R.id.akb, String.valueOf(item.getCoins()))
                .setImageResource(R.id.to, resId);
    }
}
