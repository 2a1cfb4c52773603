/*
 * Shows a paged list of bag items in a RecordListView placed inside flContainer, loaded through
 * TurntableGamePresenter. init creates the list view once, resets the offset and requests the
 * first 20 items. Each showExpiredItems answer goes to the list, flagged as the first page when
 * the offset is 0, and then advances loadedCount, which reloadData uses for the next request. The
 * other TurntableView callbacks either finish the activity, refresh the list, or forward to
 * TurntableViewDefaults.
 */
package app.promo;


import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.model2.ShopItem;

import pwio.RecordListView;

import app.widget.StyledTextView;

import app.ui.base.MvpActivity;

public class TurntableActivity extends MvpActivity<TurntableGamePresenter> implements TurntableView {

    @BindView(R.id.nk)
    FrameLayout flContainer;
    @BindView(R.id.aqp)
    StyledTextView tvTitle;

    /**
     * Created lazily in init and reused if init runs again.
     */
    private RecordListView adapter;

    private int pageSize;
    /**
     * Offset of the next page; it counts every item received since init.
     */
    private int loadedCount;

    /**
     * Detaches the view from any current parent by clearing all of that parent's children, then
     * fills the container with it. A view may have only one parent, so addView would throw
     * otherwise.
     */
    private void replaceContent(View newContent) {
        if (newContent == null) {
            return;
        }
        ViewParent parent = newContent.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeAllViewsInLayout();
            ((ViewGroup) parent).removeAllViews();
        }
        flContainer.addView(newContent,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onGameStarted() {
        // The activity closes when the game starts.
        finish();
    }

    @Override
    public void onGameEvent(int eventType) {
        TurntableViewDefaults.showResult(this, eventType);
    }

    @Override
    public void onGameOver() {
        // 刷新数据
        RecordListView adapter = this.adapter;
        if (adapter != null) {
            adapter.refreshVisibility();
        }
    }

    @Override
    public void showCoupons(List coupons) {
        TurntableViewDefaults.showCoupons(this, coupons);
    }

    @Override
    public void showExpiredItems(ArrayList<ShopItem> items) {
        // Answers that arrive after finish are dropped.
        if (isFinishing()) {
            return;
        }
        // The first page is detected by offset 0. Example: after two pages of 20, loadedCount is
        // 40 and reloadData asks from 40.
        adapter.onDataLoaded(items, loadedCount == 0);
        if (items != null) {
            loadedCount += items.size();
        }
    }

    @Override
    public void showValidItems(ArrayList items) {
        TurntableViewDefaults.showRewardItems(this, items);
    }

    @Override
    public void showRewardRecords(ArrayList records, boolean isEmpty) {
        TurntableViewDefaults.appendItems(this, records, isEmpty);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fa;
    }

    @Override
    public void init() {
        pageSize = 20;
        if (adapter == null) {
            adapter = new RecordListView(this);
        }
        tvTitle.setText(getLocalizedString(R.string.x9));
        replaceContent(adapter);
        // Reset before the request so the first answer is flagged as the first page.
        loadedCount = 0;
        getPresenter().getBagItemList(loadedCount, pageSize, 1, null);
    }

    /**
     * Asks for the page after those already loaded, using the current offset.
     */
    public void reloadData() {
        // 列表重新请求数据
        getPresenter().getBagItemList(loadedCount, pageSize, 1, null);
    }

    @Override
    public void showErrorMessage(String message) {
        // 错误提示
        TurntableViewDefaults.showNickname(this, message);
    }

    @Override
    public void dismissDialog() {
        // 关闭加载
        TurntableViewDefaults.hideLoading(this);
    }

    @Override
    public void onTokenExpired() {
        TurntableViewDefaults.showLoading(this);
    }

    /**
     * The back arrow behaves like the system back button; the click is then reported to analytics.
     */
    @OnClick(R.id.dv)
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dv) {
            onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
