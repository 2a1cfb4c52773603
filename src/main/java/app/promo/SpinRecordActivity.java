/*
 * Shows a paged coupon list. init puts the list view into flContainer and requests the first page,
 * and showValidItems feeds each page to it and advances the offset. Purchase event 10338 reloads
 * from the start and shows a toast. The other eight TurntableView callbacks forward to empty
 * defaults and do nothing.
 */
package app.promo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.ShopItem;
import app.ui.base.MvpActivity;
import app.util3.AppUtils;
import app.widget.StyledTextView;

import pwio.PurchaseListView;

/**
 * The coupons won on the turntable that can still be used, in a PurchaseListView placed inside
 * flContainer (TurntableActivity lists the expired ones). A coupon bought from here reports its
 * coins when the purchase event 10338 arrives.
 */
public class SpinRecordActivity extends MvpActivity<TurntableGamePresenter> implements TurntableView {

    @BindView(R.id.nk)
    FrameLayout flContainer;
    @BindView(R.id.aqp)
    StyledTextView tvTitle;

    private PurchaseListView listView;

    /**
     * Page size sent with every request; stays 0 until init sets it.
     */
    private int pageSize;
    /**
     * Count of items received so far, used as the offset of the next request and reset to 0 by
     * refreshRecords.
     */
    private int loadedCount;
    private int chargeCoins;
    /**
     * Armed through setPendingGooglePay; only while true does event 10338 act.
     */
    private boolean pendingGooglePay;

    public void showLoading(boolean show) {
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    public void setChargeCoins(int coins) {
        chargeCoins = coins;
    }

    public void setPendingGooglePay(boolean pending) {
        pendingGooglePay = pending;
    }

    /**
     * Requests the page after the items already loaded; expired selects the expired coupons.
     */
    public void loadExpiredRecords(boolean expired) {
        // Example: with pageSize 20 and 40 items loaded, this asks for 20 items starting at 40,
        // type 1 for expired and 0 otherwise.
        getPresenter().getBagItemList(loadedCount, pageSize, expired ? 1 : 0, null);
    }

    public void refreshRecords() {
        loadedCount = 0;
        loadExpiredRecords(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fa;
    }

    @Override
    public void init() {
        // Set before refreshRecords below, which sends pageSize in its request.
        pageSize = 20;
        if (listView == null) {
            listView = new PurchaseListView(this);
        }
        tvTitle.setText(getLocalizedString(R.string.x9));
        flContainer.addView(listView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshRecords();
    }

    @Override
    public void showValidItems(ArrayList<ShopItem> items) {
        // Pages that arrive after the activity has begun finishing are dropped.
        if (isFinishing()) {
            return;
        }
        // The flag is computed before the count grows, so it is false only for the first page
        // after a refresh; a null page leaves the offset unchanged.
        listView.onDataLoaded(items, loadedCount != 0);
        if (items != null) {
            loadedCount += items.size();
        }
    }

    @Override
    public void onGameEvent(int eventType) {
        // 10338: the coupon's purchase went through; the list is reloaded and the coins shown.
        if (eventType == 10338 && pendingGooglePay) {
            // Cleared first so a repeated 10338 event does not reload or toast twice.
            pendingGooglePay = false;
            showLoading(false);
            refreshRecords();
            // String.replace swaps every "0" character in the localized text; with chargeCoins
            // 120, each "0" becomes "120".
            ToastUtil.showNormalToast(AppUtils.getContext(), getLocalizedString(R.string.aao).replace("0", String.valueOf(chargeCoins)));
        }
    }

    @Override
    public void showExpiredItems(ArrayList<ShopItem> items) {
        TurntableViewDefaults.showPrizeItems(this, items);
    }

    @Override
    public void showRewardRecords(ArrayList records, boolean isLoadMore) {
        TurntableViewDefaults.appendItems(this, records, isLoadMore);
    }

    @Override
    public void showCoupons(List coupons) {
        TurntableViewDefaults.showCoupons(this, coupons);
    }

    @Override
    public void showErrorMessage(String message) {
        TurntableViewDefaults.showNickname(this, message);
    }

    @Override
    public void dismissDialog() {
        TurntableViewDefaults.hideLoading(this);
    }

    @Override
    public void onTokenExpired() {
        TurntableViewDefaults.showLoading(this);
    }

    @Override
    public void onGameStarted() {
        TurntableViewDefaults.showEmptyState(this);
    }

    @Override
    public void onGameOver() {
        TurntableViewDefaults.onGameOver(this);
    }

    @OnClick(R.id.dv)
    public void onClick(View view) {
        if (view.getId() == R.id.dv) {
            onBackPressed();
        }
    }
}
