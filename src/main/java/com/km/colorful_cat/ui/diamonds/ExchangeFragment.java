/*
 * Lists the diamond-to-money exchange options in a two-column grid and performs an exchange when
 * one is tapped. onActivityCreated caches the hosting DiamondsActivity and requests the exchange
 * profile. The reply fills the adapter and sets the diamonds field, which gates each tap: an
 * option costing more than the held diamonds opens a not-enough popup, and any other option sends
 * the exchange request. A successful exchange updates the income and diamond views, pushes the new
 * totals to the activity and shows a success popup. The loading animation lives in the activity
 * and is toggled around each request.
 */
package com.km.colorful_cat.ui.diamonds;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.ExchangeAdapter;
import com.km.colorful_cat.base.PlainBaseFragment;
import com.km.colorful_cat.data.model.api.ExchangeResponse;
import com.km.colorful_cat.data.model.api.GetExchangeList;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeFragment extends PlainBaseFragment {

    @BindView(R.id.tv_diamonds)
    TextView tvDiamonds;

    @BindView(R.id.rv_exchange)
    RecyclerView rvExchange;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.iv_income)
    ImageView ivIncome;

    private ExchangeAdapter adapter;
    /**
     * The last not-enough popup, kept so it can be checked before another one replaces it.
     */
    private CustomCenterPopup centerPopup;

    /**
     * Diamond balance from the latest profile or exchange reply. It starts at 0, so any option
     * with a positive cost opens the not-enough popup until the list loads.
     */
    private long diamonds;

    private DiamondsActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exchange;
    }

    @Override
    public void initView() {
        adapter = new ExchangeAdapter();

        // Two columns, so each exchange option fills one cell.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);

        rvExchange.setLayoutManager(layoutManager);

        rvExchange.setAdapter(adapter);

        adapter.c(this::onExchangeItemClick);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires DiamondsActivity as host; the loader and the income popups all go
        // through it.
        activity = (DiamondsActivity) getActivity();

        // The reply sets diamonds, which item taps compare against.
        loadExchangeList();
    }

    private void setNotEnoughTips(TextView tvTips, GetExchangeList.Exchange exchange){
        if (tvTips == null) return;
        // The template holds two placeholder tokens taken from string resources; both are replaced
        // with plain numbers.
        String tips = getResString(R.string.tips_exchange_diamonds_not_enough);
        String dollars = getResString(R.string.placeholder_dollars_num);

        // Inserts the shortfall, cost minus held diamonds: with cost 500 and 120 held, the text
        // says 380.
        String diamondText = String.valueOf(exchange.getCost() - diamonds);
        tips = tips.replace(getResString(R.string.placeholder_diamonds_num), diamondText);
        tips = tips.replace(dollars, String.valueOf(exchange.getGain()));

        // Finds the gain with a leading dollar sign for highlighting; in right-to-left layouts the
        // sign follows the number, so gain 5 searches for 5$.
        int dollarColIndex = tips.indexOf("$" + exchange.getGain());
        // Searches for the text of the shortfall; indexOf gives the first occurrence, or -1 when
        // it is absent, which skips the span below.
        int diamondColIndex = tips.indexOf(diamondText);

        if (AppUtils.isRtlLayout()){
            dollarColIndex = tips.indexOf(exchange.getGain() + "$");
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tips);

        if (diamondColIndex > -1){
            // Colors the matched shortfall; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out
            // of the span.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6B92FF")), diamondColIndex, diamondColIndex + diamondText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (dollarColIndex > -1){
            // The span length comes from the dollar-first text, and both orders have the same
            // length ("$5" and "5$" are both 2), so it also fits the right-to-left match.
            String dollarText = "$" + exchange.getGain();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF333333")), dollarColIndex, dollarColIndex + dollarText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvTips.setText(spannableStringBuilder);
    }

    private void showNotEnoughPopup(GetExchangeList.Exchange exchange) {

        // Checks the earlier popup before the field is overwritten, so only one not-enough popup
        // is tracked.
        if (centerPopup != null && centerPopup.isShow()){
            centerPopup.r();
        }

        centerPopup = new CustomCenterPopup(getContext(), R.layout.popup_exchange_not_enough);

        // Both the close icon and the OK button are routed to onIdClick.
        centerPopup.setListener(new int[]{R.id.iv_close, R.id.btn_ok}, new PopupCallback() {
            @Override
            public void onIdClick(int id) {
                centerPopup.r();
            }

            @Override
            public void onPopupDismissing(BasePopupView pop) {
                // The tips view belongs to the popup's layout, so it is looked up from the popup,
                // not from the fragment.
                TextView tvTips = pop.findViewById(R.id.tv_tips);

                setNotEnoughTips(tvTips, exchange);

            }
        });

        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(centerPopup).show();

    }

    private void showExchangeSuccessPopup(ExchangeResponse.Result result) {
        CustomCenterPopup popup = new CustomCenterPopup(getContext(), R.layout.popup_exchange_success);

        popup.setListener(new int[]{R.id.iv_close, R.id.btn_ok}, new PopupCallback() {
            @Override
            public void onPopupDismissing(BasePopupView pop) {
                TextView tvTips = pop.findViewById(R.id.tv_tips);

                // The success text uses the same placeholder tokens as the not-enough text, filled
                // from the result's cost and gain.
                String tips = getResString(R.string.tips_exchange_success);
                String dollars = getResString(R.string.placeholder_dollars_num);
                String diamonds = getResString(R.string.placeholder_diamonds_num);

                tips = tips.replace(diamonds, String.valueOf(result.getCost()));
                tips = tips.replace(dollars, String.valueOf(result.getGain()));

                tvTips.setText(tips);

                TextView tvSubTips = pop.findViewById(R.id.tv_sub_tips);

                // Requires the activity and its stored anchor profile with config data; the
                // threshold decides which hint follows.
                int withdrawThreshold = activity.getAnchorProfile().getData().getConf().getWithdraw_threshold();

                String subTips;

                // At or above the withdraw threshold, the hint points to the last option in the
                // adapter, at getItemCount() - 1, and to how many diamonds it still needs.
                if (result.getIncome() >= withdrawThreshold){
                    GetExchangeList.Exchange exchange = adapter.k0(adapter.getItemCount() - 1);

                    String diamondText;

                    // The needed amount is cost minus the new balance; when the balance already
                    // covers the cost, the full cost is shown. With cost 1000, a balance of 1200
                    // shows 1000 and a balance of 300 shows 700.
                    if (exchange.getCost() - result.getDiamond() <= 0){
                        diamondText = String.valueOf(exchange.getCost());
                    }else {
                        diamondText = String.valueOf(exchange.getCost() - result.getDiamond());
                    }

                    subTips = getResString(R.string.tips_exchange_earn_more_to_withdraw);

                    subTips = subTips.replace(dollars, String.valueOf(exchange.getGain()));
                    subTips = subTips.replace(diamonds, diamondText);

                }else {
                    // Below the threshold, the hint puts the threshold amount in the dollar
                    // placeholder.
                    subTips = getResString(R.string.tips_exchange_withdraw_condition);

                    subTips = subTips.replace(dollars, String.valueOf(withdrawThreshold));
                }

                tvSubTips.setText(subTips);
            }

            @Override
            public void onIdClick(int id) {
                popup.r();
            }
        });

        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(popup).show();
    }

    private void exchange(int position) {
        showLoading();
        // position comes from the tap and indexes the adapter's current items.
        GetExchangeList.Exchange exchange = adapter.k0(position);

        Map<String, Object> params = new HashMap<>();
        // The action name selects the server operation, and id identifies the chosen option.
        params.put("action", "Anchor.exchange");
        params.put("id", exchange.getId());

        disposables.b(dataManager.exchange(params)
                .e1(cacheManager.io())
                .J0(cacheManager.ui())
                .c1(response -> {
                    // Success goes to onExchangeResult and any failure to onExchangeError; both
                    // hide the loader first.
                    onExchangeResult(exchange, response);
                }, e -> {
                    onExchangeError(e);
                }));
    }

    private void loadExchangeList() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("action", "Anchor.getExchangeProfile");

        disposables.b(dataManager.getExchangeProfile(params)
                .e1(cacheManager.io())
                .J0(cacheManager.ui())
                .c1(response -> {
                    onExchangeListLoaded(response);
                }, err -> {
                    onExchangeListError(err);
                }));
    }

    private void onExchangeResult(GetExchangeList.Exchange exchange, ExchangeResponse response) throws Exception {
        hideLoading();

        // A non-zero status code stops here, with the loader already hidden and no message shown.
        if (response.getStatus().getCode() != 0) return;

        if (exchange.getTab() == 1){
            adapter.M0(exchange);
        }

        // Income is shown with a leading dollar sign, the same format the list load uses.
        String income = "$" + response.getData().getResult().getIncome();

        tvIncome.setText(income);

        // The new balance replaces the cached one, so the next tap is compared against it.
        diamonds = response.getData().getResult().getDiamond();

        tvDiamonds.setText(String.valueOf(diamonds));

        if (activity != null){
            // Passes four values from the result to the activity in this order: income, diamonds,
            // total income, reward.
            activity.updateAnchorIncome(response.getData().getResult().getIncome(),
                    response.getData().getResult().getDiamond(),
                    response.getData().getResult().getIncome_total(),
                    response.getData().getResult().getIncome_reward());
        }

        // Shown last, after the balances and views are updated.
        showExchangeSuccessPopup(response.getData().getResult());
    }

    private void onExchangeError(Throwable e) throws Exception {
        hideLoading();
        e.printStackTrace();
    }

    /**
     * The loading animation belongs to the activity; nothing happens while the activity reference
     * is null.
     */
    private void hideLoading() {
        if (activity != null) {
            activity.ivLoading.setVisibility(View.GONE);
        }
    }

    private void showLoading() {
        if (activity != null) {
            activity.ivLoading.setVisibility(View.VISIBLE);
        }
    }

    private void onExchangeListLoaded(GetExchangeList response) throws Exception {
        hideLoading();

        if (activity != null){
            // The income popup anchored above ivIncome opens on every list reply, including
            // replies with a non-zero status code.
            activity.showIncomeTopPopup(ivIncome, PopupPosition.Top);
        }

        // Only a zero status code fills the list and the balance; otherwise the previous values
        // stay.
        if (response.getStatus().getCode() == 0) {
            List<GetExchangeList.Exchange> exchanges = response.getData().getExchangeList();
            adapter.v1(exchanges);

            String income = "$" + response.getData().getuInfo().getIncome();

            tvIncome.setText(income);

            diamonds = response.getData().getuInfo().getDiamond();

            tvDiamonds.setText(String.valueOf(diamonds));

        }
    }

    private void onExchangeListError(Throwable e) throws Exception {
        e.printStackTrace();
        hideLoading();
    }

    private void onExchangeItemClick(BaseQuickAdapter quickAdapter, View v, int position) {
        GetExchangeList.Exchange exchange = adapter.k0(position);

        // The cost is compared against the cached balance and an equal cost goes ahead, so cost
        // 100 with 100 held sends the exchange.
        if (exchange.getCost() > diamonds) {
            showNotEnoughPopup(exchange);
        } else {
            exchange(position);
        }
    }

    @OnClick({R.id.iv, R.id.iv_diamonds_introduce, R.id.iv_income})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            // No break, so iv falls through to the iv_income case.
            case R.id.iv:
                // same action as iv_income
            case R.id.iv_income:
                if (activity != null){
                    activity.showIncomeTopPopup(ivIncome, PopupPosition.Top);
                }
                break;
            case R.id.iv_diamonds_introduce:
                if (activity != null){
                    activity.showDiamondsDescPopup();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {

        // The income popup belongs to the activity, so it is dismissed here when this fragment's
        // view goes away.
        super.onDestroyView();

        if (activity != null){
            activity.dismissIncomeTopPopup();
        }
    }
}
