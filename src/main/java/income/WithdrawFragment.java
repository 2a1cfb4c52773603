/*
 * Shows a withdrawable balance and a paged withdrawal history, and builds a bottom popup with two
 * contact items. In onActivityCreated the host IncomeActivity's profile supplies the starting
 * balance and the withdrawal threshold. Each onResume resets paging and reloads page 1 through the
 * data manager. The response handler fills the HistoryAdapter, overwrites the balance and writes
 * the new amounts back into the same profile object. Load-more requests reuse pageNum, which the
 * handler advances after each non-empty page.
 */
package income;

import tjkv.IncomeActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.HistoryAdapter;

import java.util.HashMap;
import java.util.Map;

import jrce.BottomListPopup;
import jrce.PopupListener;

import app.model.WithdrawResponse2;
import app.model.IxteRenResponse;

import app.util3.AppUtils;
import app.util3.IntentHelper;

import withdraw.WithdrawActivity;

import app.widget.WhiteTextItemProvider;

import app.call2.AppState;

import dego.WebActivity;

import app.ui.base.BaseFragment;

public class WithdrawFragment extends BaseFragment{

    @BindView(R.id.aa9)
    RecyclerView rvWithdrawalHistory;
    @BindView(R.id.an5)
    TextView tvIncome;
    @BindView(R.id.arw)
    TextView tvWithdrawalHistory;
    @BindView(R.id.art)
    TextView tvWithdrawal;

    /**
     * Next page to request. onResume sets it back to 1 and handleWithdrawLog adds one after each
     * successful non-empty page, so after page 1 loads it is 2.
     */
    private int pageNum = 1;
    /**
     * Sent to the server as the page size, and compared with the returned count to decide whether
     * more pages exist.
     */
    private final int pageSize = 30;

    /**
     * Built in setupPopup only when the host supplies a profile, and stays null otherwise.
     */
    private BottomListPopup withdrawPopup;
    private HistoryAdapter adapter;
    /**
     * Balance in dollars, first taken from the profile and then from each non-empty history
     * response. refreshTipText compares it with minWithdrawAmount.
     */
    private double income;
    private double minWithdrawAmount;
    /**
     * Profile object obtained from the host activity; handleWithdrawLog writes updated income,
     * frozen and freeze amounts back into it.
     */
    private IxteRenResponse walletData;
    private IncomeActivity moneyActivity;

    /**
     * Popup text views, assigned only in onHide. Until the popup has hidden once they are null and
     * refreshTipText returns at once.
     */
    private TextView tipText, subTipText;
    /**
     * Requests whatever page pageNum currently names; the adapter's load-more listener calls it.
     */
    private void loadNextPage() {
        loadWithdrawLog(pageNum, pageSize);
    }

    /**
     * Refreshes the tip text before showing, so the popup opens with wording that matches the
     * current balance.
     */
    private void showWithdrawDialog(){
        refreshTipText();
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asCustom(withdrawPopup)
                .show();
    }

    private void refreshTipText() {
        if(tipText == null){
            return;
        }
        // With income 7.5 and a threshold of 10.0 this branch runs: the R.string.a3d placeholder
        // in the R.string.a_b template becomes "$10.0", and that substring is colored. When the
        // two values are equal the else branch runs.
        if(income < minWithdrawAmount){
            String limitTip = getLocalizedString(R.string.a3d);
            String limitVal = "$" + minWithdrawAmount;
            String limitText = getLocalizedString(R.string.a_b).replace(limitTip, limitVal);

            SpannableStringBuilder tip = new SpannableStringBuilder(limitText);
            ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.parseColor("#FFFFA235"));
            // indexOf returns -1 when the template lacks the inserted value, and the span is then
            // skipped rather than set at a negative index.
            int index = limitText.indexOf(limitVal);
            if(index > -1){
                tip.setSpan(fcsRed, index, index + limitVal.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tipText.setText(tip);
            subTipText.setText(getLocalizedString(R.string.a9x));
        }else {
            // At or above the threshold, the template gets the user's nickname in place of the
            // R.string.a3h placeholder.
            String tip = this.getString(R.string.a_a)
                    .replace(this.getLocalizedString(R.string.a3h), AppState.getInstance().getUserInfo().getNick());
            tipText.setText(tip);
            subTipText.setText(this.getLocalizedString(R.string.a9w));
        }
    }

    /**
     * Fetches one history page on the io scheduler and handles it on the main thread. The
     * subscription is added to the inherited disposables container.
     */
    private void loadWithdrawLog(int currentPage, int pageSize) {
        Map<String,Object> query = new HashMap<>();
        query.put("action", "Anchor.withdrawLog");
        query.put("page", currentPage);
        query.put("pageSize", pageSize);
        disposables.add(dataManager.getWithdrawLog( query)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(response -> handleWithdrawLog(pageSize, currentPage, response),
                        throwable -> {
                            // Network errors reach this point, and so does any exception thrown by
                            // handleWithdrawLog, because RxJava routes onNext failures to the
                            // error consumer. In both cases the load-more row is marked as failed.
                            throwable.printStackTrace();
                            adapter.getLoadMoreModule().loadMoreFail();
                        }));
    }

    @Override
    public void initViews() {
        // The list gets an empty-state layout, a custom load-more row, and a listener that fetches
        // the next page when the end of the list is reached.
        adapter = new HistoryAdapter();
        LinearLayoutManager lmm = new LinearLayoutManager(getContext());
        rvWithdrawalHistory.setLayoutManager(lmm);
        rvWithdrawalHistory.setAdapter(adapter);
        adapter.setEmptyView(R.layout.g_);
        adapter.getLoadMoreModule().setLoadMoreView(new WhiteTextItemProvider());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadNextPage();
        });

        tvWithdrawalHistory.setText(getLocalizedString(R.string.ad1));
        tvWithdrawal.setText(getLocalizedString(R.string.acz));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ho;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires the host to be IncomeActivity; any other host throws
        // ClassCastException here.
        moneyActivity=(IncomeActivity) getActivity();
        walletData=moneyActivity.getAnchorProfile();
        // Without a profile the balance and threshold stay 0.0, the income text is not set and no
        // popup is built.
        if(walletData!=null) {
            minWithdrawAmount = walletData.getData().getConf().getWithdrawThreshold();
            income = walletData.getData().getAnchorInfo().getIncome();
            tvIncome.setText("$" + income);
            setupPopup();
        }
    }

    @OnClick({R.id.art})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the withdrawal button is bound to this handler. The tracking call runs after the
        // launch in every case.
        if(view.getId() == R.id.art){
            startActivity(new Intent(getActivity(), WithdrawActivity.class));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Fallback for the Facebook item: builds a page address from the account id and opens it in
     * WebActivity, passing the title and address through the extra_title and extra_urls extras.
     */
    private void openFacebook(String fbAccountId) {
        String url = " https://www.facebook.com/DemoApp-" + fbAccountId;
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("extra_title", "Facebook | DemoApp");
        intent.putExtra("extra_urls", url);
        startActivity(intent);
    }

    /**
     * Registers both item ids on the popup. Each item first tries an intent for an external app,
     * falls back when that fails, and then dismisses the popup.
     */
    private void setupPopup() {
        withdrawPopup = new BottomListPopup(getContext(), R.layout.n3);
        withdrawPopup.setListener(new int[]{R.id.a0g, R.id.zm}, new PopupListener() {
            @Override
            public void onShow(BasePopupView popupView) {
                PopupListener.super.onShow(popupView);
            }

            @Override
            public void onItemClick(int id) {
                if (id == R.id.zm) {
                    // The helper can return null, and startActivity can throw when no app handles
                    // the intent. Both cases fall back to opening the page in WebActivity.
                    String fbAccountId = AppState.getInstance().getFacebookId();
                    Intent fb = IntentHelper.openFacebookPage(getActivity(), fbAccountId);
                    if(fb != null){
                        try {
                            startActivity(fb);
                        }catch (Exception e){
                            openFacebook(fbAccountId);
                        }
                    }else {
                        openFacebook(fbAccountId);
                    }
                    withdrawPopup.dismiss();
                } else if (id == R.id.a0g) {
                    // In right-to-left layouts, spaces are stripped from the id before the chat
                    // intent is built.
                    String whatsAppId = AppState.getInstance().getWhatsAppId();
                    if(AppUtils.isRtlLayout()){
                        whatsAppId = whatsAppId.replace(" ", "");
                    }
                    Intent whatsApp = IntentHelper.openWhatsAppChat(getActivity(), whatsAppId);
                    // When there is no chat intent, or launching it throws, a toast shows the id
                    // substituted into the R.string.aak template.
                    if(whatsApp == null){
                        String message = getLocalizedString(R.string.aak).replace(getLocalizedString(R.string.a3j), whatsAppId);
                        ToastUtil.showNormalToast(requireActivity(), message);
                    }else {
                        try {
                            startActivity(whatsApp);
                        }catch (Exception e){
                            String message = getLocalizedString(R.string.aak).replace(getLocalizedString(R.string.a3j), whatsAppId);
                            ToastUtil.showNormalToast(requireActivity(), message);
                        }
                    }
                    withdrawPopup.dismiss();
                }
            }

            @Override
            public void onHide(BasePopupView popupView) {
                // Looks the text views up in the popup being hidden, then refreshes their wording.
                tipText = popupView.findViewById(R.id.aqf);
                subTipText = popupView.findViewById(R.id.aq3);
                refreshTipText();
            }

            @Override
            public void onDismiss() {
                PopupListener.super.onDismiss();
            }
        });
    }

    private void handleWithdrawLog(int pageSize, int currentPage, WithdrawResponse2 response) throws Exception {
        if(isSuccess(response.getStatus())){
            // A null or empty record list ends paging and leaves the balance and the profile
            // unchanged.
            if(response.getData().getRecords() != null && response.getData().getRecords().size() != 0){
                // A short page, such as 12 records when pageSize is 30, takes a different
                // adapter.getLoadMoreModule() call than a full page of 30.
                if (response.getData().getRecords().size() < pageSize) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }

                // Server amounts are divided by 100: an income of 1250 becomes 12.5 and is shown
                // as "$12.5".
                double withdrawing = response.getData().getIncome() / 100.0;
                income = withdrawing;
                double frozen = response.getData().getFrozen() / 100.0;
                double withdrawed = response.getData().getWithdrawn() / 100.0;
                // freeze is frozen plus withdrawn: raw values 300 and 700 give 3.0 + 7.0 = 10.0.
                double freeze = frozen + withdrawed;

                tvIncome.setText("$"+ withdrawing);
                if(walletData!=null){
                    walletData.getData().getAnchorInfo().setIncome(response.getData().getIncome() / 100.0);
                    walletData.getData().getAnchorInfo().setFrozen(frozen);
                    walletData.getData().getAnchorInfo().setFreeze(freeze);
                }

                // Page 1 goes to setNewInstance and later pages go to addData, so a resume that
                // reloads page 1 does not stack onto the old rows.
                if(currentPage == 1){
                    adapter.setNewInstance(response.getData().getRecords());
                }else {
                    adapter.addData(response.getData().getRecords());
                }
                // Advanced only after a non-empty success, so an error or an empty result leaves
                // the next request on the same page.
                pageNum++;
            }else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Every resume, including a return from WithdrawActivity, restarts from page 1 and
        // refreshes the balance shown.
        pageNum = 1;
        loadWithdrawLog(1, pageSize);
    }
}
