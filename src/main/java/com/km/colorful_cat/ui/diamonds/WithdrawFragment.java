/*
 * Shows the anchor's income and a paged history of withdrawals, and builds a bottom popup with
 * WhatsApp and Facebook contact options. The income and the withdraw threshold are read once from
 * the host DiamondsActivity's profile. Each resume then reloads page one of the history, and its
 * response overwrites the shown income and the profile's income fields. The page field is shared
 * by the request and response paths: a successful, non-empty response advances it, and load-more
 * requests whatever page it holds.
 */
package com.km.colorful_cat.ui.diamonds;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.WithdrawHistoryAdapter;
import com.km.colorful_cat.base.PlainBaseFragment;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.WithdrawHistoryResp;
import com.km.colorful_cat.ui.diamonds.withdraw.ApplyWithdrawActivity;
import com.km.colorful_cat.ui.policy.PolicyActivity;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.IntentHelper;
import com.km.colorful_cat.weight.dialog.CustomBottomPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.km.colorful_cat.weight.CustomLoadMoreView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;
import java.util.Map;

public class WithdrawFragment extends PlainBaseFragment {
    /**
     * Set in onActivityCreated by casting the host, so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    private DiamondsActivity activity;
    private AnchorProfile anchorProfile;
    private WithdrawHistoryAdapter historyAdapter;
    private CustomBottomPopup bottomPopup;
    @BindView(R.id.rv_withdrawal_history)
    RecyclerView rvWithdrawalHistory;
    /**
     * Next page to request; reset to 1 on each resume and advanced only after a successful,
     * non-empty page.
     */
    private int page = 1;
    private final int pageSize = 30;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    private TextView tipsView;
    private TextView subTipsView;
    private double withdrawThreshold;
    private double income;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdraw;
    }

    @OnClick(R.id.tv_withdrawal)
    public void onClick(View view) {
        if(view.getId() == R.id.tv_withdrawal) {
            startActivity(new Intent(getActivity(), ApplyWithdrawActivity.class));
        }
    }

    @Override
    public void initView() {
        historyAdapter = new WithdrawHistoryAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvWithdrawalHistory.setLayoutManager(layoutManager);
        rvWithdrawalHistory.setAdapter(historyAdapter);
        historyAdapter.g1(R.layout.empty_view_no_data_withdrawal);
        //历史数据加载
        historyAdapter.n0().L(new CustomLoadMoreView());
        // Later pages are requested through loadNextPage when the adapter's load-more callback
        // fires, using the page value at that moment.
        historyAdapter.n0().a(() -> loadNextPage());
    }

    /**
     * Sends Anchor.withdrawLog with the page and size and hands the result to
     * handleHistoryResponse on the UI scheduler. The page is passed along so the handler can tell
     * a first load from a later one. Errors are printed and fail the load-more, which leaves the
     * list and page unchanged. The subscription is added to compositeDisposable.
     */
    private void requestWithdrawLog(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("action", "Anchor.withdrawLog");
        params.put("page", page);
        params.put("pageSize", pageSize);
        compositeDisposable.add(
                dataManager.getWithdrawHistory(params).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(resp -> handleHistoryResponse(pageSize, page, resp), throwable -> {
                    throwable.printStackTrace();
                    historyAdapter.n0().E();
                }));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (DiamondsActivity) getActivity();

        // A null profile leaves income and threshold at zero, and the contact popup is never
        // built.
        anchorProfile = activity.getAnchorProfile();
        if (anchorProfile != null) {
            withdrawThreshold = anchorProfile.getData().getConf().getWithdraw_threshold();
            income = anchorProfile.getData().getAnchorInfo().getIncome();
            // Plain double concatenation: an income of 12.5 shows as $12.5, and 12.0 as $12.0.
            tvIncome.setText("$" + income);
            // Only builds the popup and its listeners; showing it happens in showTipsPopup.
            showWithdrawPopup();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset first so that the response is treated as page 1 and later load-more calls continue
        // from page 2.
        page = 1;
        requestWithdrawLog(page, pageSize);
    }

    /**
     * Fallback used when no Facebook page intent is available or starting it throws; opens the
     * page in PolicyActivity through the extra_title and extra_urls extras.
     */
    private void openFacebookPage(String id) {
        String url = " https://www.facebook.com/ExampleApp-" + id;
        Intent intent = new Intent(getActivity(), PolicyActivity.class);
        intent.putExtra("extra_title", "Facebook | ExampleApp");
        intent.putExtra("extra_urls", url);
        startActivity(intent);
    }

    private void showWithdrawPopup() {
        bottomPopup = new CustomBottomPopup(getContext(), R.layout.popup_withdrawal);
        bottomPopup.setItemClickListener(new int[]{R.id.layout_whatsapp, R.id.layout_facebook}, new PopupCallback() {
            @Override
            public void onIdClick(int id) {
                switch (id) {
                    case R.id.layout_whatsapp:
                        // The number comes from the session; in right-to-left layouts its spaces
                        // are stripped before the intent is built.
                        String whatsappNum = UserSession.getInstance().getAppSecret();
                        if (AppUtils.isRtlLayout()) {
                            whatsappNum = whatsappNum.replace(" ", "");
                        }
                        Intent intent = IntentHelper.getWhatsAppIntent(getActivity(), whatsappNum);
                        if (intent == null) {
                            // The number is substituted into the message's placeholder so the user
                            // sees whom to contact. The same toast covers both a null intent and a
                            // failed start.
                            String toastString = getLocalizedString(R.string.toast_no_whats_app).replace(getLocalizedString(R.string.placeholder_whatsapp_num), whatsappNum);
                            ToastUtil.showNormalToast(AppUtils.getApp(), toastString, Toast.LENGTH_LONG);
                        } else {
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                String toastString = getLocalizedString(R.string.toast_no_whats_app).replace(getLocalizedString(R.string.placeholder_whatsapp_num), whatsappNum);
                                ToastUtil.showNormalToast(AppUtils.getApp(), toastString, Toast.LENGTH_LONG);
                            }
                        }

                        bottomPopup.r();
                        break;
                    case R.id.layout_facebook:
                        String fbPageId = UserSession.getInstance().getAppId();
                        intent = IntentHelper.getFacebookPageIntent(getActivity(), fbPageId);
                        if (intent != null) {
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                openFacebookPage(fbPageId);
                            }
                        } else {
                            openFacebookPage(fbPageId);
                        }
                        bottomPopup.r();
                        break;
                }
            }

            // Runs as the popup closes. It captures the tip views from the popup layout and
            // refreshes them, so tipsView stays null until the popup has been dismissed once.
            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                tipsView = popupView.findViewById(R.id.tv_tips);
                subTipsView = popupView.findViewById(R.id.tv_sub_tips);
                refreshTips();
            }
        });
    }


    /**
     * Does nothing unless the status is a success. An empty or missing list takes the B() branch
     * and leaves page unchanged. A non-empty list shorter than pageSize takes the same branch,
     * while a full page takes A(). Amounts arrive in cents: a dollar value of 1250 gives an income
     * of 12.5.
     */
    private void handleHistoryResponse(int pageSize, int requestPage, WithdrawHistoryResp resp) throws Exception {
        if (isSuccess(resp.getStatus())) {
            if (resp.getData().getHistoryList() == null || resp.getData().getHistoryList().size() == 0) {
                historyAdapter.n0().B();
            } else {
                if (resp.getData().getHistoryList().size() < pageSize) {
                    historyAdapter.n0().B();
                } else {
                    historyAdapter.n0().A();
                }

                income = (double) resp.getData().getDollar() / 100;
                double income_reward = (double) resp.getData().getReward() / 100;
                // The total is reward plus exchange, not dollar: a reward of 300 and an exchange
                // of 700 give 3.0 + 7.0 = 10.0.
                double income_total = income_reward + (double) resp.getData().getExchange() / 100;
                tvIncome.setText("$" + income);
                // Writes the fresh values into anchorProfile, so later readers of that object see
                // them.
                if (anchorProfile != null) {
                    anchorProfile.getData().getAnchorInfo().setIncome((double) resp.getData().getDollar() / 100);
                    anchorProfile.getData().getAnchorInfo().setIncome_reward((double) resp.getData().getReward() / 100);
                    anchorProfile.getData().getAnchorInfo().setIncome_total(income_total);
                }

                // Page 1 goes through z1 and later pages through w. Either way page then advances:
                // after onResume's request returns, page is 2, and the next load-more asks for
                // page 2.
                if (requestPage == 1) {
                    historyAdapter.z1(resp.getData().getHistoryList());
                } else {
                    historyAdapter.w(resp.getData().getHistoryList());
                }
                page++;
            }
        }
    }

    private void loadNextPage() {
        requestWithdrawLog(page, pageSize);
    }


    /**
     * Refreshes the tip text before showing bottomPopup, which showWithdrawPopup must already have
     * built.
     */
    private void showTipsPopup() {
        refreshTips();
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(bottomPopup).show();
    }

    /**
     * Does nothing until tipsView has been captured from the popup. Below the threshold, it puts
     * the dollar threshold into the not-enough message and colors that amount; for example, a
     * threshold of 50.0 becomes "$50.0". Otherwise it greets the user by the nickname from the
     * session.
     */
    private void refreshTips() {
        if (tipsView != null) {
            if (income < withdrawThreshold) {
                String placeholder = getLocalizedString(R.string.placeholder_dollars_num);
                String dollarThreshold = "$" + withdrawThreshold;
                String tipsText = getLocalizedString(R.string.tips_withdraw_no_enough).replace(placeholder, dollarThreshold);
                SpannableStringBuilder ssb = new SpannableStringBuilder(tipsText);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFFFA235"));
                // indexOf returns -1 when the message had no placeholder to replace; the text is
                // then shown without color.
                int spanStartIndex = tipsText.indexOf(dollarThreshold);
                if (spanStartIndex > -1) {
                    ssb.setSpan(span, spanStartIndex, spanStartIndex + dollarThreshold.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tipsView.setText(ssb);
                subTipsView.setText(getLocalizedString(R.string.tips_sub_withdraw_no_enough));
            } else {
                String tipsText = getString(R.string.tips_withdraw_enough).replace(getLocalizedString(R.string.placeholder_nick), UserSession.getInstance().getUserInfo().getNick());
                tipsView.setText(tipsText);
                subTipsView.setText(getLocalizedString(R.string.tips_sub_withdraw_enough));
            }
        }
    }
}
