/*
 * Shows the anchor's diamond balance, income and a two-column grid of exchange offers, and lets
 * the anchor trade diamonds for an offer. onActivityCreated stores the host IncomeActivity and
 * loads the exchange profile, which fills the grid, the balance and the income label. Tapping an
 * offer sends an exchange request, or shows a shortfall popup when the offer costs more than the
 * balance. A successful exchange refreshes the labels, passes the new figures to the host and
 * opens a confirmation popup. The loading indicator belongs to the host, and both requests run on
 * the io scheduler, deliver on the main thread and are added to disposables.
 */
package tjkv;


import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ExchangeResponse;
import app.model.IncomeResponse4;

import app.state2.Edge;

import app.ui.ExchangeAdapter;
import app.ui.base.BaseFragment;

import app.util3.AppUtils;
import app.util3.LanguageManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import jrce.ClickablePopup;
import jrce.PopupListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeFragment extends BaseFragment {
    @BindView(R.id.a_h)
    RecyclerView rvExchange;
    @BindView(R.id.alc)
    TextView tvDiamonds;
    @BindView(R.id.an5)
    TextView tvIncome;
    @BindView(R.id.vc)
    ImageView ivIncome;

    /**
     * Holds the offers; it is filled by a successful profile load and shrinks when tab 1 offers
     * are exchanged.
     */
    private ExchangeAdapter adapter;
    private IncomeActivity host;
    /**
     * Diamond balance from the last successful profile or exchange reply; each offer tap compares
     * the offer's cost against it.
     */
    private long balance;
    /**
     * Current shortfall popup, kept so that a new one can close an old one that is still showing.
     */
    private ClickablePopup popup;

    private void onExchangeResult(final ExchangeResponse.ExchangeItem item, IncomeResponse4 response) throws Exception {
        hideLoading();
        // A non-zero status code stops here once the indicator is hidden, leaving the labels,
        // balance and grid unchanged.
        if (response.getStatus().getCode() != 0) return;

        // Tab 1 offers leave the grid once exchanged; offers on other tabs stay available.
        if (item.getTab() == 1) {
            adapter.remove(item);
        }

        String income = "$" + response.getData().getResult().getIncome();
        tvIncome.setText(income);

        // The balance is taken from the reply rather than reduced locally, so the next
        // affordability check uses the server's figure.
        balance = response.getData().getResult().getDiamond();
        tvDiamonds.setText(String.valueOf(balance));

        if (host != null) {
            // The host receives income, diamonds, total income and reward income, in that order.
            host.updateIncomeValues(response.getData().getResult().getIncome(), response.getData().getResult().getDiamond(), 
                    response.getData().getResult().getTotalIncome(), response.getData().getResult().getIncomeReward());
        }

        showExchangeConfirm(response.getData().getResult());
    }

    private void onExchangeError(Throwable throwable) throws Exception {
        hideLoading();
        throwable.printStackTrace();
    }

    private void onProfileLoaded(ExchangeResponse response) throws Exception {
        hideLoading();
        // The income tip appears on every reply that arrives, whatever its status code; failed
        // requests go to onProfileError instead.
        if (host != null) host.showIncomeTip(ivIncome, Edge.Top);

        if (response.getStatus().getCode() == 0) {
            List<ExchangeResponse.ExchangeItem> items = response.getData().getItems();
            adapter.setList(items);

            String income = "$" + response.getData().getAccount().getIncome();
            tvIncome.setText(income);

            balance = response.getData().getAccount().getDiamonds();
            tvDiamonds.setText(String.valueOf(balance));
        }
    }

    private void onProfileError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        hideLoading();
    }

    private void onExchangeItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExchangeResponse.ExchangeItem item = (ExchangeResponse.ExchangeItem) ExchangeFragment.this.adapter.getItem(position);
        // An offer that costs exactly the balance is allowed: a cost of 100 with a balance of 100
        // exchanges, while a cost of 101 shows the shortfall popup.
        if (item.getCost() > balance) {
            showNotEnoughDialog(item);
        } else {
            exchangeItem(position);
        }
    }

    private void bindExchangeTips(TextView tvTips, final ExchangeResponse.ExchangeItem item) {
        if (tvTips != null) {
            String tmpl = getLocalizedString(R.string.a8i);
            String zuanshiStr = getLocalizedString(R.string.a3d);

            // Fills the localized template by replacing one placeholder with the shortfall and
            // another with the gain. For example, a cost of 500 and a balance of 320 put 180 in
            // place of the first placeholder.
            String finalTips = tmpl
                    .replace(getLocalizedString(R.string.a3c), String.valueOf(item.getCost() - balance))
                    .replace(zuanshiStr, String.valueOf(item.getGain()));

            // The gain is searched with the dollar sign in front, or behind it in right-to-left
            // layouts ("$5" versus "5$"); both forms have the same length, so the span below
            // covers either. The shortfall is searched as a bare number.
            int gainPos = finalTips.indexOf("$" + item.getGain());
            int costPos = finalTips.indexOf(String.valueOf(item.getCost() - balance));
            if (AppUtils.isRtlLayout()) {
                gainPos = finalTips.indexOf(item.getGain() + "$");
            }

            SpannableStringBuilder ssb = new SpannableStringBuilder(finalTips);
            // Each color span is added only when its text was found; flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            if (costPos > -1) {
                String costStr = String.valueOf(item.getCost() - balance);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6B92FF")), 
                        costPos, costPos + costStr.length(), 33);
            }
            if (gainPos > -1) {
                String gainStr = "$" + item.getGain();
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF333333")), 
                        gainPos, gainPos + gainStr.length(), 33);
            }
            tvTips.setText(ssb);
        }
    }

    private void showNotEnoughDialog(final ExchangeResponse.ExchangeItem item) {
        // Only one shortfall popup shows at a time: a visible one is dismissed before the field is
        // replaced.
        if (popup != null && popup.isShow()) {
            popup.dismiss();
        }

        popup = new ClickablePopup(getContext(), R.layout.lt);
        // Either listed view just closes the popup. Because the popup is destroyed on dismiss,
        // each shortfall builds a new one.
        popup.setClickTargets(new int[]{R.id.tn, R.id.ek}, new PopupListener() {
            @Override
            public void onItemClick(int viewId) {
                ExchangeFragment.this.popup.dismiss();
            }

            @Override
            public void onHide(BasePopupView popupView) {
                // The texts are filled in onHide, using the offer captured when the popup was
                // built.
                TextView tvTips = popupView.findViewById(R.id.aqf);
                bindExchangeTips(tvTips, item);
                LanguageManager.getInstance().setText(popupView.findViewById(R.id.aqp), R.string.x6).setText(popupView.findViewById(R.id.ek), R.string.a2y).setText(popupView.findViewById(R.id.aq3), R.string.a93);
            }
        });
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(popup).show();
    }

    /**
     * The indicator is a view on the host; without a host it is neither shown nor hidden.
     */
    private void hideLoading() {
        if (host != null) {
            host.ivLoading.setVisibility(View.GONE);
        }
    }

    private void showLoading() {
        if (host != null) {
            host.ivLoading.setVisibility(View.VISIBLE);
        }
    }

    private void showExchangeConfirm(final IncomeResponse4.IncomeResult result) {
        final ClickablePopup clickablePopup = new ClickablePopup(getContext(), R.layout.lu);
        clickablePopup.setClickTargets(new int[]{R.id.tn, R.id.ek}, new PopupListener() {
            @Override
            public void onItemClick(int viewId) {
                clickablePopup.dismiss();
            }

            @Override
            public void onHide(BasePopupView popupView) {
                TextView tvTitle = popupView.findViewById(R.id.aqp);
                tvTitle.setText(ExchangeFragment.this.getLocalizedString(R.string.a72));

                Button btnOk = popupView.findViewById(R.id.ek);
                btnOk.setText(ExchangeFragment.this.getLocalizedString(R.string.a2y));

                TextView tvTips = popupView.findViewById(R.id.aqf);
                String tmpl = ExchangeFragment.this.getLocalizedString(R.string.a8k);
                String zuanshi = ExchangeFragment.this.getLocalizedString(R.string.a3d);
                String feiyong = ExchangeFragment.this.getLocalizedString(R.string.a3c);
                tvTips.setText(tmpl.replace(feiyong, String.valueOf(result.getCost())).replace(zuanshi, String.valueOf(result.getGain())));

                TextView tvTop = popupView.findViewById(R.id.aq3);
                // Requires the host to already hold an anchor profile with a withdraw threshold,
                // such as the one AnchorStateFragment passes to setAnchorProfile.
                int threshold = ExchangeFragment.this.host.getAnchorProfile().getData().getConf().getWithdrawThreshold();
                
                String topTips;
                // With a threshold of 50, an income of 60 takes this branch, which describes the
                // last offer in the grid; an income of 40 shows the other text with 50 filled in.
                if (result.getIncome() >= threshold) {
                    // Expects a non-empty grid, because it reads the item at itemCount - 1.
                    ExchangeResponse.ExchangeItem maxItem = (ExchangeResponse.ExchangeItem) 
                            adapter.getItem(adapter.getItemCount() - 1);
                    
                    String costValue;
                    // Shows the last offer's remaining cost, or its full cost once the new balance
                    // covers it. For a cost of 1000, 300 diamonds gives 700 and 1200 diamonds
                    // gives 1000.
                    if (maxItem.getCost() - result.getDiamond() <= 0L) {
                        costValue = String.valueOf(maxItem.getCost());
                    } else {
                        costValue = String.valueOf(maxItem.getCost() - result.getDiamond());
                    }
                    
                    topTips = ExchangeFragment.this.getLocalizedString(R.string.a8j)
                            .replace(zuanshi, String.valueOf(maxItem.getGain()))
                            .replace(feiyong, costValue);
                } else {
                    topTips = ExchangeFragment.this.getLocalizedString(R.string.a8l)
                            .replace(zuanshi, String.valueOf(threshold));
                }
                
                tvTop.setText(topTips);
            }
        });
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(clickablePopup).show();
    }

    private void exchangeItem(int position) {
        showLoading();
        final ExchangeResponse.ExchangeItem item = (ExchangeResponse.ExchangeItem) adapter.getItem(position);
        
        // The request names the server action and the offer id; the offer object itself is
        // captured so the reply handler can remove it.
        Map<String, Object> params = new HashMap<>();
        params.put("action", "Anchor.exchange");
        params.put("id", item.getId());
        
        // The network work runs on the io scheduler and the handlers run on the main thread, where
        // views may be changed; the subscription is added to disposables.
        disposables.add(dataManager.exchange(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(result -> onExchangeResult(item, result), 
                     throwable -> onExchangeError(throwable)));
    }

    private void loadExchangeProfile() {
        showLoading();
        
        Map<String, Object> params = new HashMap<>();
        // The profile request carries only the action name.
        params.put("action", "Anchor.getExchangeProfile");
        
        disposables.add(dataManager.getExchangeProfile(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(response -> onProfileLoaded(response), 
                     throwable -> onProfileError(throwable)));
    }

    @SensorsDataInstrumented
    @OnClick({R.id.u8, R.id.vc, R.id.qx})
    public void onClick(View view) {
        int id = view.getId();
        // The income icon and the tip view both show the same tip above the icon, and the reward
        // view opens the host's reward popup. Every click, including other ids, is then reported
        // to the analytics helper.
        if (id == R.id.qx || id == R.id.vc) {
            if (host != null) {
                host.showIncomeTip(ivIncome, Edge.Top);
            }
        } else if (id == R.id.u8 && host != null) {
            host.showRewardPopup();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initViews() {
        adapter = new ExchangeAdapter();
        // Offers are laid out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rvExchange.setLayoutManager(layoutManager);
        rvExchange.setAdapter(adapter);
        
        // The handler reads the offer from the fragment's own adapter field, not from the adapter
        // argument.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onExchangeItemClick(baseAdapter, view, position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.gq;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host is assigned before the profile load, since showLoading and hideLoading do
        // nothing without it.
        host = (IncomeActivity) getActivity();
        loadExchangeProfile();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls the host's dismissPopupAndTimer each time this fragment's view is destroyed.
        if (host != null) {
            host.dismissPopupAndTimer();
        }
    }
}
