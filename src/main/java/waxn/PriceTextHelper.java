/*
 * Turns a billing product's price into a label of currency code plus amount, makes the
 * whole-number digits a fixed size with an absolute-size span, and sets the result on a TextView.
 * Both methods convert the library's micro-unit amount to a float. They format amounts under 1000
 * with two decimals and larger ones as the truncated integer, then search the finished text for
 * the integer digits to place the span. setSubscriptionPrice reads the first pricing phase of the
 * first offer, accepts that offer in Gson map form, and appends "/mo". Caught failures are
 * printed, and the view gets plainer text or is left as it was.
 */
package waxn;


import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import app.model.ProductListResponse;

import app.util3.AppUtils;
import app.util3.ViewUtils;

/**
 * @file PriceTextHelper.java
 * @brief 价格文本格式化工具
 *
 * 将商品价格格式化为「货币 + 金额」文本，并把金额的整数部分设置为指定字号。
 * - setCoinPrice：一次性购买商品，金额小于 1000 时保留两位小数，无详情时显示本地价格
 * - setSubscriptionPrice：订阅商品，取第一个报价的第一个定价阶段，并追加 "/mo"
 */
public class PriceTextHelper {

    /**
     * Reads the details and the local price first; a cast or null error while reading them leaves
     * the view untouched. When there is no one-time offer, the local price text is shown as it is.
     */
    public static void setCoinPrice(@NonNull ProductListResponse.CoinProduct coinProduct, @NonNull TextView textView, int sp) {
        SpannableStringBuilder feiou = null;
        CharSequence localStringBuilderText;
        ProductDetails productDetails;
        boolean hasOfferDetails;
        try {
            productDetails = coinProduct.getProductDetails();
            localStringBuilderText = coinProduct.getLocalMoney();
            hasOfferDetails = productDetails != null && productDetails.getOneTimePurchaseOfferDetails() != null;
        } catch (ClassCastException | NullPointerException e) {
            e.printStackTrace();
            return;
        }
        if (hasOfferDetails) {
            try {
                ProductDetails.OneTimePurchaseOfferDetails london = productDetails.getOneTimePurchaseOfferDetails();
                float currencyValueFloat;//货币数值Float
                // Billing amounts are in micro-units, so 4,990,000 becomes 4.99. The int cast
                // below truncates rather than rounds, so 1999.99 is shown as 1999.
                currencyValueFloat =  (float) london.getPriceAmountMicros() / 1000000.0f;
                int feiouInteger = (int) currencyValueFloat;//整数部分
                // Raw fallback such as "USD4.99" from float-to-string; the view shows this if a
                // later step throws before the formatted text replaces it.
                localStringBuilderText = london.getPriceCurrencyCode()+currencyValueFloat;
                NumberFormat winchester = new DecimalFormat("#.00");//保留2位小数
                String priceText;
                if (currencyValueFloat<1000){//小于1000时处理保留2位小数
                    String feiouString = winchester.format(currencyValueFloat);//转换保留2位小数
                    // The "#.00" pattern drops a zero integer part, so 0.99 formats as ".99" and
                    // this prefix turns it into "0.99".
                    if (feiouInteger == 0 || feiouString.startsWith(".")){//整数部分为0时补0
                        feiouString = "0"+feiouString;
                    }
                    priceText = london.getPriceCurrencyCode()+feiouString;
                } else {
                    priceText = london.getPriceCurrencyCode()+feiouInteger;
                }
                localStringBuilderText = priceText;
                feiou = new SpannableStringBuilder(localStringBuilderText);
                String feiouNumString = feiouInteger+""; //整数部分字符串
                // Example: in "USD4.99" the digits "4" give start 3 and end 4, so only that digit
                // gets the larger size. indexOf takes the first match, and the span is skipped
                // when the digits are not found.
                int start = priceText.indexOf(feiouNumString);
                if (start > -1) {
                    // The single-argument AbsoluteSizeSpan measures in pixels, so sp is converted
                    // first.
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(ViewUtils.spToPx(AppUtils.getAppContext(), sp));
                    int end = start + feiouNumString.length();
                    feiou.setSpan(absoluteSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Uses the styled builder when formatting succeeded; otherwise it uses whichever plain
            // text was last assigned.
            textView.setText(feiou == null ? localStringBuilderText : feiou);
        }catch (ClassCastException | NullPointerException e){
            e.printStackTrace();
        }
    }



    /**
     * Uses only the first subscription offer and its first pricing phase. A missing or empty offer
     * list, an entry of another type, or a null phase returns without touching the view.
     */
    public static void setSubscriptionPrice(@NonNull ProductDetails details, @NonNull TextView textView, float spValue){
        SpannableStringBuilder feiou = null;
        ProductDetails.PricingPhase wattPricingPhase;
        float currencyValueFloat;//货币数值Float
        String localStringBuilderText;
        try {
            List<ProductDetails.SubscriptionOfferDetails> london = details.getSubscriptionOfferDetails();
            if (london == null || london.size() == 0){
                return;
            }
            ProductDetails.SubscriptionOfferDetails worl;
            Object object = london.get(0);
            if (object instanceof ProductDetails.SubscriptionOfferDetails){
                worl = (ProductDetails.SubscriptionOfferDetails) object;
            } else if (object instanceof LinkedTreeMap) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                worl = gson.fromJson(json, ProductDetails.SubscriptionOfferDetails.class);
            } else {
                worl = null;
            }
            if (worl == null){
                return;
            }
            // The cast and get(0) assume that the offer has at least one pricing phase.
            wattPricingPhase = (ProductDetails.PricingPhase) worl.getPricingPhases().getPricingPhaseList().get(0);
            if (wattPricingPhase == null){
                return;
            }
            currencyValueFloat =  (float) wattPricingPhase.getPriceAmountMicros() / 1000000.0f;
            //首先获取价格文本，用于获取货币符号
            localStringBuilderText = wattPricingPhase.getPriceCurrencyCode() + currencyValueFloat;
        } catch (ClassCastException | NullPointerException e) {
            e.printStackTrace();
            return;
        }
        CharSequence displayText;
        try {
            int feiouInteger = (int) currencyValueFloat;//整数部分
            NumberFormat winchester = new DecimalFormat("#.00");//保留2位小数
            // Same 1000 cut-off as the one-time path, but tested on the truncated integer. For
            // example, 12.5 gives "USD12.50/mo" and 1500 gives "USD1500/mo".
            if (feiouInteger<1000){//小于1000时处理保留2位小数
                String feiouString = winchester.format(currencyValueFloat);//转换保留2位小数
                localStringBuilderText = wattPricingPhase.getPriceCurrencyCode()+feiouString+"/mo";
            } else {
                localStringBuilderText = wattPricingPhase.getPriceCurrencyCode()+feiouInteger+"/mo";
            }
            feiou = new SpannableStringBuilder(localStringBuilderText);
            // Assigned before the span step, so a failure there still shows the unstyled builder.
            displayText = feiou;
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(ViewUtils.spToPx(AppUtils.getAppContext(), spValue));
            String feiouNumString = feiouInteger+""; //整数部分字符串
            // Example: "USD12.50/mo" with digits "12" gives start 3 and end 5.
            int start = localStringBuilderText.indexOf(feiouNumString);
            if (start > -1) {
                int end = start + feiouNumString.length();
                feiou.setSpan(absoluteSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // displayText must be definitely assigned after the catch. It holds the builder if one
            // was made; if it is null, the plain string is used instead.
            displayText = feiou;
        }
        try {
            textView.setText(displayText == null ? localStringBuilderText : displayText);
        }catch (ClassCastException | NullPointerException e){
            e.printStackTrace();
        }
    }
}
