/*
 * Shows a paged list of past video chat records with pull-to-refresh and load-more, and opens a
 * call or a profile page when a row or one of its buttons is tapped. A host must hand in a
 * HasPresenter through setCallback; reloadHistory and loadMore ask its presenter for pages of 20.
 * Pages come back in through the public showHistories (first page) and appendHistories (later
 * pages), and onLoadFailed ends whichever load was running. The offset field is shared by these
 * calls: reloadHistory resets it to 0 and each delivered page adds 20.
 */
package ergl;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.ChatHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model.OnlineListResponse;
import app.model.OnlineUsersSection;
import app.model.UserProfile;

import app.eventbus.RxEventManager;

import app.chat.ui.HasPresenter;
import app.chat.ui.RecentChatPanel;

import app.util3.LanguageManager;
import app.util3.JumpRouter;

import app.widget.GrayTextItemProvider;

import app.stats.PageCodes;

import model2.CallInfo;

import javax.inject.Inject;

public class HistoryFragment extends Fragment {

    @BindView(R.id.a_8)
    RecyclerView rvChatHistoryAll;

    @BindView(R.id.a8z)
    SwipeRefreshLayout refreshHistoryAll;

    Unbinder unbinder;

    private ChatHistoryAdapter adapter;
    private HasPresenter callback;
    /**
     * Start index for the next load-more request. It is 0 after a reload and grows by 20 per page,
     * whatever the page's real length.
     */
    private int offset = 0;
    private LinearLayoutManager layoutManager;
    private View headerView;

    @Inject
    public HistoryFragment(){

    }

    /**
     * Returns early if the adapter is not built yet. The listener set here on R.id.ec replaces the
     * one set just before in initRecyclerView, because a View keeps only one OnClickListener.
     */
    private void initListeners() {
        if (adapter == null) return;
        if (headerView != null) {
            headerView.findViewById(R.id.ec)
                    .setOnClickListener(this::onHeaderClick);
        }
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> trackItemExposure(baseQuickAdapter, view, i));
        // Only child views registered here trigger the child click listener below, so a new
        // tappable child id must be added to both this list and the switch in handleItemClick.
        adapter.addChildClickViewIds(R.id.te, R.id.v6, R.id.ao6, R.id.ak5, R.id.ak4);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
    }

    /**
     * Rows at position 4 or of type 1 never open a call; they only post event 10301 with value 3.
     * Other rows pick the action from the tapped view's id.
     */
    private void handleItemClick(View view, int position, OnlineUsersSection item) {
        UserProfile user = item.getVChatHistory();
        if (position == 4 || item.getItemType() == 1) {
            RxEventManager.getInstance().post(10301, 3);
            return;
        }

        // Ids not listed here fall through and nothing happens.
        switch (view.getId()) {
            case R.id.te:
            case R.id.ak4:
            case R.id.ak5:
            case R.id.ao6:
                PageCodes.actionCode = "1004";
                JumpRouter.startCallWithInfo(getActivity(), new CallInfo()
                        .setProfile(user.getNick(), user.getAge(), user.getFocused(),
                                user.getUid(), user.getAvatarOrDefault(), user.getSex(),
                                user.getIsSigned())
                        .setChatType(0));
                break;
            case R.id.v6:
                JumpRouter.openFocusPage(getActivity(), user.getUid(), 0);
                break;
        }
    }

    /**
     * Must run after ButterKnife has bound the views, because it dereferences both bound fields
     * straight away.
     */
    private void initRecyclerView() {
        refreshHistoryAll.setColorSchemeResources(R.color.n8);

        layoutManager = new LinearLayoutManager(getActivity());
        rvChatHistoryAll.setLayoutManager(layoutManager);

        adapter = new ChatHistoryAdapter(getActivity());
        adapter.setItemListener((view, position, item, isLongClick) -> onItemSelected(view, position, item, isLongClick));
        rvChatHistoryAll.setAdapter(adapter);

        // Inflated against the RecyclerView for its layout params but not attached. It is then
        // handed to the adapter as the empty view.
        headerView = LayoutInflater.from(getActivity())
                .inflate(R.layout.ij,
                        rvChatHistoryAll, false);

        LanguageManager.getInstance().setText(headerView.findViewById(R.id.amz), R.string.zc)
                .setText(headerView.findViewById(R.id.ec), R.string.yt);


        // Shown by the adapter only while its data list is empty.
        adapter.setEmptyView(headerView);
        headerView.findViewById(R.id.ec).setOnClickListener(this::onFooterClick);
        initListeners();

        adapter.getLoadMoreModule().setLoadMoreView(new GrayTextItemProvider());
        // The first load starts before the load-more listener is attached.
        reloadHistory();
        adapter.getLoadMoreModule()
                .setOnLoadMoreListener(() -> loadMore());


        refreshHistoryAll.setOnRefreshListener(() -> onRefresh());
    }

    @SensorsDataInstrumented
    private void onHeaderClick(View v) {
        JumpRouter.startCallWithInfo(getActivity(), new CallInfo()
                .setMatchingVideo(true)
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only position 4 does anything here. Every other row tap is ignored, so plain row taps open
     * nothing and calls start only from child views or long clicks.
     */
    private static void trackItemExposure(BaseQuickAdapter adapter, View view, int position) {
        if (position == 4) {
            RxEventManager.getInstance().post(10301, 3);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data directly, so it assumes no header rows shift the
        // indexes.
        handleItemClick(view, position, (OnlineUsersSection) this.adapter.getData().get(position));
    }

    /**
     * Short clicks from the adapter's own listener are dropped. Only long clicks reach
     * handleItemClick.
     */
    private void onItemSelected(View view, int position, OnlineUsersSection item, boolean isLongClick) {
        if (isLongClick) {
            handleItemClick(view, position, item);
        }
    }

    @SensorsDataInstrumented
    private void onFooterClick(View v) {
        JumpRouter.startCallWithInfo(getActivity(), new CallInfo()
                .setMatchingVideo(true)
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reloads this list and, if a RecentChatPanel instance exists, that panel too.
     */
    private void onRefresh() {
        reloadHistory();
        if (RecentChatPanel.getInstance() != null) {
            RecentChatPanel.getInstance().reload();
        }
    }

    private void loadMore() {
        // No page is requested while isRefreshing() is true. onLoadFailed uses the same check to
        // choose what to reset.
        if (refreshHistoryAll.isRefreshing()) return;
        callback.getPresenter().loadVchatHistory(1, offset, 20);
    }

    /**
     * The refresh spinner tells the two loads apart: while it shows, the failure belongs to
     * reloadHistory and the spinner is stopped. Otherwise the failure is reported to the load-more
     * footer.
     */
    public void onLoadFailed(String message) {
        if (refreshHistoryAll != null && refreshHistoryAll.isRefreshing()) {
            refreshHistoryAll.setRefreshing(false);
        } else if (adapter != null) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    public void appendHistories(List<OnlineListResponse.VChatRecord> list) {
        // An empty page goes to loadMoreEnd(). Anything else is wrapped as type 0 rows and
        // appended.
        if (list.size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            List<OnlineUsersSection> array = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                OnlineUsersSection bean = new OnlineUsersSection();
                bean.setType(0);
                bean.setVChatHistory(list.get(i));
                array.add(bean);
            }
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.addData(array);
            // The offset grows by the requested page size, not by list.size(). A page of 7 records
            // still moves the offset from 20 to 40.
            offset += 20;
        }
    }

    public void showHistories(List<OnlineListResponse.VChatRecord> list) {
        if (rvChatHistoryAll == null || refreshHistoryAll == null) return;
        List<OnlineUsersSection> array = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            OnlineUsersSection bean = new OnlineUsersSection();
            bean.setType(0);
            bean.setVChatHistory(list.get(i));
            array.add(bean);
        }

        // With 5 records the list becomes record, record, record, the type 1 row of online users,
        // then the last 2 records, so 6 rows in total. With fewer than 3 records, no extra row is
        // added.
        if (list.size() >= 3) {
            OnlineUsersSection bean = new OnlineUsersSection();
            bean.setOnlineUserList(callback.getPresenter().getItems());
            bean.setType(1);
            array.add(3, bean);
        }

        adapter.setList(array);
        rvChatHistoryAll.scrollToPosition(0);
        // Since reloadHistory set the offset to 0, it is 20 here, and the next loadMore asks for
        // rows from 20.
        offset += 20;
        refreshHistoryAll.setRefreshing(false);
    }

    public void reloadHistory() {
        // If setCallback has not been called before onViewCreated, the first load is skipped
        // silently and only a manual refresh will load.
        if (callback == null || refreshHistoryAll == null) return;

        refreshHistoryAll.setRefreshing(true);
        rvChatHistoryAll.scrollToPosition(0);
        offset = 0;
        callback.getPresenter().loadVchatHistoryFromStart(1, 20);
    }

    public void setCallback(HasPresenter callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ge, container, false);
        // The Unbinder holds the binding that fills the two view fields; they stay null until this
        // runs.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets both view fields to null, which the null checks in showHistories,
        // onLoadFailed and reloadHistory rely on.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bundle is emptied after the superclass writes into it, so no saved state from this
        // fragment or its superclass survives a restore.
        outState.clear();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
