/*
 * Shows a supporter ranking built from two sections, "current" and "last", each filled by its own
 * presenter callback and merged into one list for a SupporterAdapter. initViews and
 * swipe-to-refresh start both loads. showSupportList fills the current section and starts a
 * countdown whose ticks reach the adapter as rank text, and showSupportRefresh fills the last
 * section while holding back rows past the first three. refreshCount makes the adapter rebuild
 * only after both responses arrive, and action taps either fetch the next current page or, after
 * one second, insert the held-back last rows.
 */
package reward.ui;


import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.km.vidmeet.R;

import model2.RankingEntry;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.model.RankingResponse;
import app.model.StageInfo;
import app.model.StageRewardResponse;

import app.util3.AppUtils;
import app.util3.CountdownTicker;
import app.util3.JumpRouter;

import app.ui.base.MvpActivity;
import app.ui.base.MvpFragment;

/**
 * 支持者列表
 */
public class SupporterListFragment extends MvpFragment<SupportPresenter> implements TaskCenterView, SupporterAdapter.SupporterListener {

    @BindView(R.id.a8r)
    SwipeRefreshLayout refreshList;

    @BindView(R.id.a_2)
    RecyclerView rvSupporters;

    //支持者列表适配器
    private SupporterAdapter adapter;

    //当前支持者列表数据
    ArrayList<RankingEntry> currentItems;

    //当前支持者偏移量
    int currentOffset = 0;

    //当前支持者数量
    int currentPageSize = 20;

    //当前支持者位置
    int currentPosition;

    //上榜支持者列表数据
    ArrayList<RankingEntry> lastItems;

    //上榜支持者偏移量
    int lastOffset = 0;

    //上榜支持者数量
    int lastPageSize = 20;

    //上榜支持者位置
    int lastPosition;

    //记录刷新次数的计数器
    private final AtomicInteger refreshCount = new AtomicInteger(0);

    //支持者数据待加载列表
    ArrayList<RankingEntry> pendingItems;

    /**
     * Stage data from the latest refreshed current-section response, read for the countdown length
     * and the tab count; null until the first non-null response arrives.
     */
    private StageInfo pageInfo;

    /**
     * Created on the first refresh and reused afterwards, so only one ticker runs for this
     * fragment.
     */
    private CountdownTicker refreshTimer;

    /**
     * The first call builds a ticker from 0 to the remaining time with a 1000 ms step and starts
     * it; later calls restart the same ticker with the new remaining time instead of creating a
     * second one. pageInfo must already be set.
     */
    private void startRefreshTimer() {
        if (refreshTimer == null) {
            refreshTimer = new CountdownTicker(0, pageInfo.getRemainTime(), 1000L, this::postAdapterMessage);
            refreshTimer.setFromWhere(getClass().getSimpleName());
            refreshTimer.start();
        } else {
            refreshTimer.restart(pageInfo.getRemainTime());
        }
    }

    /**
     * Runs after each refreshed section but does nothing until refreshCount reaches 2, meaning
     * both showSupportList and showSupportRefresh have reported since the last reset. Then it
     * stops the spinner and replaces the adapter data with the current rows, the last rows and a
     * trailing entry built with type 6. Example: after initViews the first callback leaves the
     * count at 1 and nothing changes; the second makes it 2 and the full list appears.
     */
    private void updateAdapter() {
        if (refreshCount.get() >= 2) {
            refreshList.setRefreshing(false);
            ArrayList<RankingEntry> items = new ArrayList<>();
            items.addAll(currentItems);
            items.addAll(lastItems);
            items.add(new RankingEntry(6));
            adapter.setStageInfo(pageInfo).setSupporters(items);
        }
    }

    /**
     * 重置支持者等分页参数
     */
    private void resetPaging() {
        // Offsets go back to zero and the counter is cleared, so the adapter keeps its old rows
        // until both new first pages have come back.
        currentOffset = 0;
        lastOffset = 0;
        refreshCount.set(0);

        getPresenter().loadList(currentOffset, currentPageSize, 0);
        getPresenter().loadHistory(lastOffset, lastPageSize, 0);
    }

    /**
     * Inserts the last-section rows held back by showSupportRefresh at the tapped position, or
     * removes the tapped row when none were held back. The isAdded check matters because this runs
     * from a delayed callback that can fire after the fragment is detached.
     */
    private void loadMore() {
        if (isAdded() && adapter != null) {
            showLoading();

            if (pendingItems == null || pendingItems.size() == 0) {
                adapter.removeItem(lastPosition);
            } else {
                adapter.addSupporters(pendingItems, lastPosition, true);
                // Moves the last offset on by one page size, e.g. from 20 to 40.
                lastOffset += lastPageSize;
            }
        }
    }

    private void setAdapterMessage(String message) {
        if (adapter != null)
            adapter.setRankText(message);
    }

    //倒计时回调可能不在主线程
    private void postAdapterMessage(String message) {
        // Ticks that arrive after the fragment has left its activity are dropped instead of
        // posted.
        if (isAdded() && getActivity() != null)
            getActivity().runOnUiThread(() -> setAdapterMessage(message));
    }

    /**
     * 通知tab
     *
     * @param count 数量
     */
    private void notifyParentTab(int count) {
        // Casts the host to TaskCenterActivity, so this fragment must live in that activity; it
        // passes 0 as the second argument, where SupporterPagerFragment passes 1.
        if (getActivity() != null)
            ((TaskCenterActivity) getActivity()).showCount(count, 0);
    }

    /**
     * 过滤重复数据目前得到逻辑  只关注avatarID1
     */
    private ArrayList<RankingEntry> filterNewItems(ArrayList<RankingEntry> items) {
        ArrayList<RankingEntry> newItems = new ArrayList<>();
        if (adapter != null && items != null && items.size() > 0) {
            ArrayList<RankingEntry> tmps = adapter.getSupporters();
            for (RankingEntry item : items) {
                int avatarID = item.getUserId();
                boolean has = false;
                for (RankingEntry tmp : tmps) {
                    if (avatarID == tmp.getUserId()) {
                        has = true;
                        break;
                    } else {
                        ArrayList<RankingEntry> items2 = tmp.getTopList();
                        if (items2 != null && items2.size() > 0) {
                            for (RankingEntry tmp2 : items2) {
                                if (avatarID == tmp2.getUserId()) {
                                    has = true;
                                }
                            }
                        }
                    }
                }

                if (!has)
                    newItems.add(item);
            }
        }
        return newItems;
    }

    /**
     * The tapped position is saved first because the later insert or removal uses it. For the
     * "item_current" tag the next current page is requested at currentOffset, and the non-refresh
     * branch of showSupportList inserts rows at the saved position; any other tag is treated as
     * the last section, and loadMore runs one second later on the main thread.
     */
    @Override
    public void onActionClick(int position, String tag) {
        hideLoading();
        if ("item_current".equals(tag)) {
            currentPosition = position;
            getPresenter().loadList(currentOffset, currentPageSize, 0);
        } else {
            lastPosition = position;
            AppUtils.runOnMainThreadDelayed(() -> loadMore(), 1000L);
        }
    }

    @Override
    public void onHeaderClick() {
        if (getActivity() != null) {
            // Opens a system share chooser for a localized text; skipped when the fragment has no
            // activity.
            Intent intent = AppUtils.shareText(getLocalizedString(R.string.vq));
            getActivity().startActivity(Intent.createChooser(intent, getLocalizedString(R.string.ts)));
        }
    }

    @Override
    public void showSupportList(boolean isRefresh, RankingResponse data) {
        // The refresh branch rebuilds the whole current section from scratch and counts as one of
        // the two responses updateAdapter waits for.
        if (isRefresh) {
            refreshCount.addAndGet(1);
            currentItems.clear();

            ArrayList<RankingEntry> items = new ArrayList<>();
            if (data != null) {
                // Stage info is taken only from a non-null response, and it drives both the tab
                // count and the countdown.
                pageInfo = data.getData().getStageInfo();
                notifyParentTab(pageInfo.getSupportNumber());
                startRefreshTimer();
                items = data.getData().getRankingInfo();
            }

            RankingEntry header = new RankingEntry(0);
            // The first three entries go into the header's top list, entries from the fourth on
            // become rows of type 1, and a type 3 entry is appended when the page came back full.
            // Example with 20 entries and page size 20: 3 go into the header, 17 become rows, 20
            // >= 20 adds the type 3 entry, and currentOffset becomes 20. With 2 entries, both go
            // into the header followed by a type 5 entry.
            if (items == null || items.isEmpty()) {
                currentItems.add(header);
                currentItems.add(new RankingEntry(5));
            } else {
                int size = items.size();
                if (size <= 3) {
                    for (RankingEntry item : items)
                        item.setTag("item_current");
                    header.setTopList(items);
                    currentItems.add(header);
                    currentItems.add(new RankingEntry(5));
                } else {
                    ArrayList<RankingEntry> topItems = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        RankingEntry item = items.get(i);
                        item.setTag("item_current");
                        topItems.add(item);
                    }
                    header.setTopList(topItems);
                    currentItems.add(header);

                    for (int i = 3; i < size; i++) {
                        RankingEntry item = items.get(i);
                        item.setTag("item_current");
                        item.setItemType(1);
                        currentItems.add(item);
                    }

                    if (size >= currentPageSize) {
                        currentItems.add(new RankingEntry(3));
                    }
                }

                // The offset advances only when entries were returned, so an empty response leaves
                // it unchanged.
                currentOffset += currentPageSize;
            }

            updateAdapter();
        } else {
            // The paging branch appends the next page at the currentPosition saved by
            // onActionClick; an empty page removes the row at that position instead.
            showLoading();

            ArrayList<RankingEntry> items = new ArrayList<>();
            if (data != null) {
                items = data.getData().getRankingInfo();
            }

            if (items == null || items.size() == 0) {
                adapter.removeItem(currentPosition);
            } else {
                int count = items.size();
                for (RankingEntry item : items) {
                    item.setTag("item_current");
                    item.setItemType(1);
                }
                // The third argument is whether the page came back short, e.g. 12 of 20 gives true
                // and 20 of 20 gives false.
                adapter.addSupporters(items, currentPosition, count < currentPageSize);
                currentOffset += currentPageSize;
            }
        }
    }

    @Override
    public void showTaskList(boolean isRefresh, StageRewardResponse data) {
        TaskCenterHelper.onTaskList(this, isRefresh, data);
    }

    /**
     * The three lists must exist before the loads start, because both callbacks clear and fill
     * them. The adapter is built with true here and with false in SupporterPagerFragment.
     */
    @Override
    public void initViews() {
        currentItems = new ArrayList<>();
        lastItems = new ArrayList<>();
        pendingItems = new ArrayList<>();

        refreshList.setOnRefreshListener(this::resetPaging);
        rvSupporters.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new SupporterAdapter(getContext(), true);
        adapter.setListener(this);
        rvSupporters.setAdapter(adapter);

        refreshCount.set(0);
        getPresenter().loadList(currentOffset, currentPageSize, 0);
        getPresenter().loadHistory(lastOffset, lastPageSize, 0);

    }

    @Override
    public int getLayoutId() {
        return R.layout.hg;
    }

    @Override
    public void showSupportRefresh(boolean isRefresh, RankingResponse data) {
        // Only the refresh case does anything. The last section restarts with a type 2 entry and
        // an "item_last" type 4 entry; an empty response then adds an "item_last" type 5 entry and
        // rebuilds without touching the offset or pendingItems.
        if (isRefresh) {
            refreshCount.addAndGet(1);
            lastItems.clear();
            lastItems.add(new RankingEntry(2));
            lastItems.add(new RankingEntry("item_last", 4));

            ArrayList<RankingEntry> items = new ArrayList<>();
            if (data != null) {
                items = data.getData().getRankingInfo();
            }

            if (items == null || items.isEmpty()) {
                lastItems.add(new RankingEntry("item_last", 5));
                updateAdapter();
                return;
            }

            pendingItems.clear();
            // With fewer than three entries, all become rows and nothing is held back. From three
            // on, the first three are shown, the rest wait in pendingItems, and an "item_last"
            // type 3 entry is appended. Example: 20 entries give 3 rows and 17 pending.
            if (items.size() < 3) {
                for (RankingEntry item : items) {
                    item.setTag("item_last");
                    item.setItemType(1);
                    lastItems.add(item);
                }
            } else {
                for (int i = 0; i < items.size(); i++) {
                    RankingEntry item = items.get(i);
                    item.setTag("item_last");
                    item.setItemType(1);
                    if (i < 3) {
                        lastItems.add(item);
                    } else {
                        pendingItems.add(item);
                    }
                }
                lastItems.add(new RankingEntry("item_last", 3));
            }

            lastOffset += lastPageSize;
            updateAdapter();
        }
    }

    @Override
    public void showLoading() {
        if (getActivity() != null)
            ((MvpActivity) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        if (getActivity() != null)
            ((MvpActivity) getActivity()).hideLoading();
    }

    /**
     * Re-sends the tab count each time the fragment resumes, once stage info is known.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pageInfo != null)
            notifyParentTab(pageInfo.getSupportNumber());
    }

    /**
     * Public so the owner can halt the ticker; does nothing before the first refresh has created
     * it.
     */
    public void stopRefreshTimer() {
        if (refreshTimer != null)
            refreshTimer.stop();
    }

    @Override
    public void onSupporterClick(int position, RankingEntry entry) {
        // Only entries with a positive user id open a chat, keyed by the id as text.
        if (entry != null && entry.getUserId() > 0)
            JumpRouter.openChat(getContext(), String.valueOf(entry.getUserId()));
    }
}
