/*
 * Shows subscription products in a RecyclerView and keeps one row selected. Price text comes from
 * Play Billing ProductDetails when the product has them, and from the server's money fields
 * otherwise. isReview switches between a total-price and a per-month-price layout. Clicking a row
 * stores the new selection, reports it to the listener with the row's tag text, and redraws every
 * row. When the initially selected row is first bound with billing prices, the listener is called
 * once to report that default selection.
 */
package app.ui;


import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.model.ProductListResponse;

import app.util3.AppUtils;
import app.util3.LanguageManager;
import app.util3.ViewUtils;

import app.widget.StyledTextView;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<ProductListResponse.VipProduct> products;
    /**
     * Starts at 1, so the second row is selected by default; with fewer than two products no row
     * is highlighted until a click.
     */
    private int selectedPosition = 1;
    private OnItemSelectListener itemSelectListener;
    private boolean isReview;
    /**
     * One-shot flag: it is cleared the first time the default selection is reported, so later
     * rebinds do not report it again.
     */
    private boolean autoSelectPending;

    public ProductAdapter(Context context, boolean isReview) {
        this.context = context;
        this.isReview = isReview;
        this.autoSelectPending = true;
        this.products = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * A null or empty list clears the adapter; a non-empty list replaces the contents, which are
     * then fully rebound.
     */
    public void setProducts(List<ProductListResponse.VipProduct> products) {
        this.products.clear();
        if (products != null && products.size() > 0) {
            this.products.addAll(products);
        }
        refresh();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        itemSelectListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ProductListResponse.VipProduct item = products.get(position);
        bindProduct(position, item, (ProductViewHolder) holder);
    }

    private void bindProduct(int position, ProductListResponse.VipProduct product, ProductViewHolder proVh) {
        StyledTextView tv_tag = proVh.itemView.findViewById(R.id.aqe);
        ConstraintLayout ll_root = proVh.itemView.findViewById(R.id.h4);
        TextView tv_monthnum = proVh.itemView.findViewById(R.id.any);
        TextView tv_vaule = proVh.itemView.findViewById(R.id.aoz);
        TextView tv_money = proVh.itemView.findViewById(R.id.aj9);
        TextView tv_endtitle = proVh.itemView.findViewById(R.id.ar2);
        tv_endtitle.setText(LanguageManager.getInstance().getString(R.string.a1q));

        // The click handler captures the position and product at bind time; refresh() rebinds all
        // rows, so each click re-creates the handlers.
        proVh.itemView.setOnClickListener(v -> onProductClick(position, product, v));
        ll_root.setBackgroundResource(position == selectedPosition ? R.drawable.a5d : R.drawable.a5c);

        // Month 3 counts as "special" and months 6 or 12 as "hot"; any other length gets no tag. A
        // tag shows only on the selected row.
        int monthNum = product.getMonth();
        boolean isSpecial = monthNum == 3;
        boolean isHot = monthNum == 6 || monthNum == 12;

        tv_money.setTextColor(Color.parseColor(position == selectedPosition ? "#ffffffff" : "#ff999999"));

        if (!isSpecial && !isHot) {
            tv_tag.setVisibility(View.GONE);
        } else {
            tv_tag.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        }

        if (isSpecial) {
            tv_tag.setBackgroundResource(R.drawable.a4x);
            tv_tag.setText(LanguageManager.getInstance().getString(R.string.a1r));
        }
        if (isHot) {
            tv_tag.setBackgroundResource(R.drawable.a4w);
            tv_tag.setText(LanguageManager.getInstance().getString(R.string.u8));
        }

        tv_monthnum.setText(String.valueOf(product.getMonth()));

        ProductDetails pDetails =  product.getProductDetails();

        String money = "";
        String vaule = "";
        String tag = "";
        try {

            // Without billing details the tag joins the server values, e.g. money 9.99 and month 1
            // give "USD9.99/1mo". The local price string goes in the large view.
            if (pDetails == null) {
                tag = "USD" + product.getMoney() + "/" + product.getMonth() + "mo";
                proVh.itemView.setTag(tag);
                tv_money.setText(product.getLocalMoney());
                tv_vaule.setText("USD" + product.getMoney());
            } else {

                List<ProductDetails.SubscriptionOfferDetails> priceDetails = pDetails.getSubscriptionOfferDetails();
                // With no offers the price views are not written, and the auto-select step below
                // is skipped for this bind.
                if (priceDetails == null || priceDetails.size() <= 0) return;

                // The first offer is either a real SubscriptionOfferDetails or a Gson
                // LinkedTreeMap, which appears when the product came from untyped JSON. The map is
                // converted by writing it to JSON and reading it back as the class.
                Object object = priceDetails.get(0);
                ProductDetails.SubscriptionOfferDetails detail = null;

                if (object instanceof ProductDetails.SubscriptionOfferDetails) {
                    detail = (ProductDetails.SubscriptionOfferDetails) object;
                } else if (object instanceof LinkedTreeMap) {
                    Gson gson = new Gson();
                    String rawData = gson.toJson(object);
                    detail = gson.fromJson(rawData, ProductDetails.SubscriptionOfferDetails.class);
                }

                if (detail == null) return;


                // Only the first pricing phase of the first offer is used.
                List<ProductDetails.PricingPhase> pricingPhaseList = detail.getPricingPhases().getPricingPhaseList();
                ProductDetails.PricingPhase feeDetail = pricingPhaseList.get(0);

                float fees = 0.00F; // 价格

                // Micros to units, e.g. 29990000 becomes 29.99.
                fees = (float) feeDetail.getPriceAmountMicros() / 1000000; // 转换完成的价格

                // Per-month price, e.g. 59.88 over 12 months gives 4.99.
                float averageFee = (float) fees / product.getMonth();


                String feesDuration = feeDetail.getPriceCurrencyCode();
                String currency = feeDetail.getPriceCurrencyCode();
                String pricePerPeriod = feeDetail.getPriceCurrencyCode();

                AbsoluteSizeSpan szsp = new AbsoluteSizeSpan(ViewUtils.spToPx(AppUtils.getAppContext(), 12.0F));
                // Below 1000 the price keeps two decimals. "#.00" drops a leading zero, so 0.5
                // becomes ".50". From 1000 up, the decimals are truncated, so 1234.7 becomes
                // "1234".
                if ((int) averageFee < 1000) {
                    DecimalFormat df = new DecimalFormat("#.00");
                    money = currency + df.format(averageFee) + "/mo";
                } else {
                    money = currency + (int) averageFee + "/mo";
                }

                if (fees < 1000.0F) {
                    DecimalFormat df = new DecimalFormat("#.00");
                    vaule = df.format(fees);
                    tag = currency + df.format(fees);
                } else {
                    vaule = (int) fees + "";
                    tag = currency + (int) fees;
                }

                SpannableStringBuilder builder;
                if (isReview) {
                    String per = "/" + product.getMonth() + "mo";
                    tag += per;
                    builder = new SpannableStringBuilder(tag);
                    // In review mode the span enlarges the total inside the tag. For
                    // "USD29.99/3mo" with vaule "29.99", it covers indices 3 to 8 at 12sp.
                    int start = tag.indexOf(vaule);
                    if (start > -1) {
                        builder.setSpan(szsp, start, start + vaule.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    builder = new SpannableStringBuilder(money);
                    // Otherwise it enlarges the integer part of the monthly price. For
                    // "USD4.99/mo" it finds "4" at index 3. indexOf takes the first match, and -1
                    // leaves the text unstyled.
                    int start = money.indexOf((int) averageFee + "");
                    if (start > -1) {
                        builder.setSpan(szsp, start, start + ((int) averageFee + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // The row tag becomes the listener's selectTxt. Review mode stores the total with
                // its period and shows the monthly price below. Other mode stores an empty tag and
                // shows the total below.
                if (isReview) {
                    proVh.itemView.setTag(tag);
                    tv_money.setText(builder);
                    tv_vaule.setText(money);
                } else {
                    proVh.itemView.setTag("");
                    tv_money.setText(builder);
                    tv_vaule.setText(tag);
                }

                // Reports the default selection only once, only for the selected row, and only
                // after its tag is set.
                if (autoSelectPending && selectedPosition == position && itemSelectListener != null) {
                    autoSelectPending = false;
                    itemSelectListener.onItemSelected(position, product, proVh.itemView.getTag() + "");
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @SensorsDataInstrumented
    private void onProductClick(int position, ProductListResponse.VipProduct product, View v) {
        // The tag is read from the clicked view. If it was never set, concatenation passes the
        // text "null" to the listener.
        selectedPosition = position;
        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(position, product, v.getTag() + "");
        }
        refresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refresh() {
        // Rebinds every row so the old selection loses its highlight and tag and the new one gains
        // them.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.jq, parent, false));
    }


    /**
     * Holds no view references; bindProduct looks each view up with findViewById on every bind.
     */
    private static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    /**
     * selectTxt is the selected row's tag text as set during binding, and may be empty.
     */
    public interface OnItemSelectListener {
        void onItemSelected(int position, ProductListResponse.VipProduct item, String selectTxt);
    }
}
