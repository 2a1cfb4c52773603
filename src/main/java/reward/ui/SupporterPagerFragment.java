/*
 * Same supporter ranking as SupporterListFragment: a current section and a last section are merged
 * into one SupporterAdapter list once both presenter callbacks have arrived. Here, though, the
 * current section pages four entries at a time, every presenter call passes 1 instead of 0, and
 * the adapter is built with false. The first tab-count notification after initViews is swallowed
 * through suppressResume, so only later refreshes and resumes report the count to
 * TaskCenterActivity. Action taps fetch the next current page or, one second later, insert
 * held-back last rows, and the countdown ticker updates the adapter's rank text.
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
 * 支持者列表-限制显示条数
 */
public class SupporterPagerFragment extends MvpFragment<SupportPresenter> implements TaskCenterView, SupporterAdapter.SupporterListener {

    @BindView(R.id.a8r)
    SwipeRefreshLayout refreshList;

    @BindView(R.id.a_2)
    RecyclerView rvSupporters;

    private SupporterAdapter adapter;

    ArrayList<RankingEntry> currentItems;
    int currentOffset = 0;
    /**
     * Four entries per current page: three fill the header's top list, so a full first page leaves
     * one row and adds the type 3 entry.
     */
    int currentPageSize = 4;
    int currentPosition;
    ArrayList<RankingEntry> lastItems;
    int lastOffset = 0;
    int lastPageSize = 20;
    int lastPosition;

    /**
     * Counts refreshed sections since the last reset; updateAdapter waits until it reaches 2.
     */
    private final AtomicInteger refreshCount = new AtomicInteger(0);
    /**
     * Last-section entries beyond the first three of the latest refresh, inserted later by
     * loadMore.
     */
    ArrayList<RankingEntry> pendingItems;
    //首次加载时跳过一次tab数量通知
    private boolean suppressResume;

    /**
     * One ticker per fragment. It is created and started on the first refresh, counting to
     * pageInfo's remaining time in 1000 ms steps, and restarted with the fresh remaining time on
     * later refreshes.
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
     * Both sections feed one list, so nothing is shown until both refresh callbacks have run
     * (count 2). Then the spinner stops, and the list becomes the current rows, the last rows and
     * a final entry of type 6.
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
     * Null until a refreshed current-section response carries stage info; onResume checks it
     * before reading the count.
     */
    private StageInfo pageInfo;
    private CountdownTicker refreshTimer;

    /**
     * Bound to swipe-to-refresh; zeroing the counter keeps the old list on screen until both new
     * first pages return.
     */
    private void resetPaging() {
        currentOffset = 0;
        lastOffset = 0;
        refreshCount.set(0);

        getPresenter().loadList(currentOffset, currentPageSize, 1);
        getPresenter().loadHistory(lastOffset, lastPageSize, 1);
    }

    /**
     * Runs from a one-second delayed callback, hence the isAdded check. It inserts the held-back
     * last rows at the tapped position, or removes that row when nothing is held back, and moves
     * lastOffset on by 20.
     */
    private void loadMore() {
        if (isAdded() && adapter != null) {
            showLoading();

            if (pendingItems == null || pendingItems.size() == 0) {
                adapter.removeItem(lastPosition);
            } else {
                adapter.addSupporters(pendingItems, lastPosition, true);
                lastOffset += lastPageSize;
            }
        }
    }

    private void setAdapterMessage(String message) {
        if (adapter != null)
            adapter.setRankText(message);
    }

    /**
     * Ticker callbacks are moved onto the UI thread, and they are dropped once the fragment is no
     * longer attached.
     */
    private void postAdapterMessage(String message) {
        if (isAdded() && getActivity() != null)
            getActivity().runOnUiThread(() -> setAdapterMessage(message));
    }

    /**
     * The first call after initViews only clears suppressResume and returns; later calls cast the
     * host to TaskCenterActivity and pass 1 as the second argument. Trace: initViews sets the
     * flag, the first refreshed current page calls here and clears it, and the next swipe refresh
     * or resume reports the count.
     */
    private void notifyParentTab(int count) {
        if (getActivity() != null) {
            if (suppressResume) {
                suppressResume = false;
                return;
            }
            ((TaskCenterActivity) getActivity()).showCount(count, 1);
        }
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
     * Saves the tapped position, then either requests the current page at currentOffset with 4
     * entries for "item_current" rows, or schedules loadMore one second later for any other tag.
     */
    @Override
    public void onActionClick(int position, String tag) {
        hideLoading();
        if ("item_current".equals(tag)) {
            currentPosition = position;
            getPresenter().loadList(currentOffset, currentPageSize, 1);
        } else {
            lastPosition = position;
            AppUtils.runOnMainThreadDelayed(() -> loadMore(), 1000L);
        }
    }

    @Override
    public void onHeaderClick() {
        // Share chooser with localized text, shown only while attached to an activity.
        if (getActivity() != null) {
            Intent intent = AppUtils.shareText(getLocalizedString(R.string.vq));
            getActivity().startActivity(Intent.createChooser(intent, getLocalizedString(R.string.ts)));
        }
    }

    @Override
    public void showSupportList(boolean isRefresh, RankingResponse data) {
        // The refresh branch rebuilds the current section. Example with 4 entries: 3 go into the
        // header, 1 becomes a type 1 row, 4 >= 4 adds a type 3 entry, and currentOffset moves from
        // 0 to 4. With 3 or fewer, all go into the header, followed by a type 5 entry.
        if (isRefresh) {
            refreshCount.addAndGet(1);
            currentItems.clear();

            ArrayList<RankingEntry> items = new ArrayList<>();
            // Stage info, the tab count and the countdown are updated only when a response object
            // arrives.
            if (data != null) {
                pageInfo = data.getData().getStageInfo();
                notifyParentTab(pageInfo.getSupportNumber());
                startRefreshTimer();
                items = data.getData().getRankingInfo();
            }

            RankingEntry header = new RankingEntry(0);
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

                currentOffset += currentPageSize;
            }

            updateAdapter();
        } else {
            // Paging branch: an empty page removes the tapped row. Otherwise the entries become
            // type 1 rows inserted at currentPosition, with the third argument true when fewer
            // than 4 came back, e.g. 2 of 4.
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
                adapter.addSupporters(items, currentPosition, count < currentPageSize);
                currentOffset += currentPageSize;
            }
        }
    }

    @Override
    public void showTaskList(boolean isRefresh, StageRewardResponse data) {
        TaskCenterHelper.onTaskList(this, isRefresh, data);
    }

    @Override
    public void initViews() {
        // The flag is set before any load, so the first refreshed response does not push a count.
        // The lists are created before both loads because the callbacks clear and fill them.
        suppressResume = true;
        currentItems = new ArrayList<>();
        lastItems = new ArrayList<>();
        pendingItems = new ArrayList<>();

        refreshList.setOnRefreshListener(this::resetPaging);
        rvSupporters.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new SupporterAdapter(getContext(), false);
        adapter.setListener(this);
        rvSupporters.setAdapter(adapter);

        refreshCount.set(0);
        getPresenter().loadList(currentOffset, currentPageSize, 1);
        getPresenter().loadHistory(lastOffset, lastPageSize, 1);

    }

    @Override
    public int getLayoutId() {
        return R.layout.hg;
    }

    @Override
    public void showSupportRefresh(boolean isRefresh, RankingResponse data) {
        // Refresh only: the last section restarts with a type 2 entry and an "item_last" type 4
        // entry. Empty data appends a type 5 entry and rebuilds, leaving the offset and
        // pendingItems unchanged.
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
            // Fewer than three entries all become rows. Otherwise the first three are rows, the
            // rest go to pendingItems, and an "item_last" type 3 entry follows; e.g. 10 entries
            // give 3 rows and 7 pending. lastOffset then moves on by 20.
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

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until stage info exists and the first notification has been consumed.
        if (pageInfo != null && !suppressResume)
            notifyParentTab(pageInfo.getSupportNumber());
    }

    /**
     * Public stop for the ticker; a no-op before the first refresh creates it.
     */
    public void stopRefreshTimer() {
        if (refreshTimer != null)
            refreshTimer.stop();
    }

    @Override
    public void onSupporterClick(int position, RankingEntry entry) {
        // Chats open only for entries whose user id is positive.
        if (entry != null && entry.getUserId() > 0)
            JumpRouter.openChat(getContext(), String.valueOf(entry.getUserId()));
    }
}
