/*
 * Writes product prices into a TextView as the currency string from the price object followed by
 * the amount, with the integer digits drawn at a larger absolute size. Both methods divide the raw
 * amount by 1,000,000, show two decimals below 1000 and a bare integer from 1000 up, and fall back
 * to a plain string when formatting fails.
 */
package com.km.colorful_cat.ui.vip;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProductDetails;
import com.km.colorful_cat.data.model.api.ProductListResponse;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.ScreenUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ProductPriceUtils {
    /**
     * Shows item.getLocalMoney() unchanged when there are no product details or no price object;
     * ssp goes to ScreenUtils.spToPx for the size of the enlarged digits.
     */
    public static void setCoinPriceText(@NonNull ProductListResponse.CoinProduct item, @NonNull TextView mTvPrice, int ssp) {
        ProductDetails product = item.getProductDetails();
        CharSequence price = item.getLocalMoney();
        SpannableStringBuilder builder = null;
        if (null != product && null != product.getOneTimePurchaseOfferDetails()) {
            try {
                ProductDetails.OneTimePurchaseOfferDetails productPrice = product.getOneTimePurchaseOfferDetails();
                // amount is given in micros
                float mPrice = (float) productPrice.getPriceAmountMicros() / 1000000f;
                int integer2 = (int) mPrice;
                // A provisional value, so if the formatting below throws, the fallback at the end
                // still shows the currency plus the raw amount.
                price = productPrice.getPriceCurrencyCode() + String.valueOf(mPrice);
                DecimalFormat df = new DecimalFormat("#.00");
                String text;
                if (mPrice < 1000f) {
                    String result = df.format(mPrice);
                    // "#.00" leaves out a leading zero, so 0.99 formats as ".99" and becomes
                    // "0.99"; 4,990,000 gives the currency followed by "4.99".
                    if ((integer2 == 0) || result.startsWith(".")) {
                        result = "0" + result;
                    }
                    text = productPrice.getPriceCurrencyCode() + result;
                    price = text;
                } else {
                    // From 1000 up the fraction is dropped: 1,299,000,000 gives 1299.0 and text
                    // ends in "1299".
                    text = productPrice.getPriceCurrencyCode() + integer2;
                    price = text;
                }
                builder = new SpannableStringBuilder(price);
                // enlarge the integer part of the price
                String integers = integer2 + "";
                // indexOf finds the first place the integer digits occur in text; if they are not
                // found, the builder is kept with no span.
                int kind = text.indexOf(integers);
                if (kind > -1) {
                    Context context = AppUtils.getApp();
                    AbsoluteSizeSpan mSizeSpan = new AbsoluteSizeSpan(ScreenUtils.spToPx(context,ssp));
                    builder.setSpan(mSizeSpan, kind, kind + integers.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The styled builder is used when it was built; otherwise the plain price string is shown.
        mTvPrice.setText(builder != null ? builder : price);
    }


    /**
     * Uses the first pricing phase of the first offer from item.f(); when there is no offer or
     * that phase is null, the TextView is left as it was.
     */
    public static void setSubscriptionPriceText(@NonNull ProductDetails item, @NonNull TextView mTvPrice, float ssp) {
        List<ProductDetails.SubscriptionOfferDetails> offers = item.getSubscriptionOfferDetails();
        if (null != offers && offers.size() != 0) {
            ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);

            List<ProductDetails.PricingPhase> pricePhases = firstOffer.getPricingPhases().getPricingPhaseList();
            ProductDetails.PricingPhase firstPrice = pricePhases.get(0);
            if (null != firstPrice) {
                // amount is given in micros
                float mPrice = (float) firstPrice.getPriceAmountMicros() / 1000000f;
                int integer = (int) mPrice;
                CharSequence price = firstPrice.getPriceCurrencyCode() + String.valueOf(mPrice);
                SpannableStringBuilder builder = null;
                try {
                    DecimalFormat df = new DecimalFormat("#.00");
                    if (integer < 1000) {
                        // The text ends in "/mo": 4,990,000 gives the currency followed by
                        // "4.99/mo", with the span on "4".
                        price = firstPrice.getPriceCurrencyCode() + df.format(mPrice) + "/mo";
                    } else {
                        price = firstPrice.getPriceCurrencyCode() + integer + "/mo";
                    }
                    builder = new SpannableStringBuilder((String) price);
                    Context context = AppUtils.getApp();
                    AbsoluteSizeSpan mSizeSpan = new AbsoluteSizeSpan(ScreenUtils.spToPx(context,ssp));
                    // enlarge the integer part of the price
                    String integers = integer + "";
                    int kind = ((String) price).indexOf(integers);
                    if (kind > -1) {
                        builder.setSpan(mSizeSpan, kind, kind + integers.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTvPrice.setText(builder != null ? builder : price);
            }
        }
    }

}
