/*
 * Paged list of anchor chat tasks shown inside IxteRenActivity. Pages are requested with action
 * Vchat.getOnlineList; the result replaces the list on page 1 and is appended on later pages, and
 * page advances only on a successful response. Pull-to-refresh, resuming and returning without a
 * pending task restart from page 1, while reaching the end of the list asks for the next page.
 * Tapping an item stores it in pendingTask and opens a video chat with it, and on the next resume
 * that item is removed instead of reloading. Live requests are kept in requests by action name and
 * disposed in onDestroyView.
 */
package com.km.colorful_cat.ui.main.match.female.task.task_chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.IxteRenAdapter;
import com.km.colorful_cat.base.PlainBaseFragment;
import com.km.colorful_cat.data.model.api.IxteRenResponse;
import com.km.colorful_cat.ui.main.match.female.task.IxteRenActivity;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.weight.CustomLoadMoreView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ObreNorFragment extends PlainBaseFragment {
    /**
     * Set in onActivityCreated by casting the host, so the fragment must be hosted by
     * IxteRenActivity or the cast throws ClassCastException.
     */
    private IxteRenActivity activity;
    @BindView(R.id.rv_task_chat)
    RecyclerView rvObreNor;
    @BindView(R.id.refresh_task_chat)
    SwipeRefreshLayout refreshObreNor;
    private IxteRenAdapter adapter;
    /**
     * Next page to request; fetchList(true) resets it to 1 and each successful response increments
     * it.
     */
    private int page = 1;
    private final int pageSize = 20;
    private boolean loaded = false;
    /**
     * Task opened from the list that is still awaiting the return to this fragment; onResume
     * clears it.
     */
    private IxteRenResponse.IxteRen pendingTask;
    /**
     * Active subscriptions keyed by action name; cancelRequest disposes the old one before
     * requestTaskList stores the new one under the same key.
     */
    private final Map<String, Disposable> requests = new ConcurrentHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_chat;
    }

    @Inject
    public ObreNorFragment() {
    }

    @Override
    public void initView() {
        this.refreshObreNor.setColorSchemeResources(R.color.theme);
        this.adapter = new IxteRenAdapter();
        this.rvObreNor.setLayoutManager(new LinearLayoutManager(getContext()));
        this.rvObreNor.setAdapter(this.adapter);
        // The header is inflated against rvObreNor without attaching, so it gets the
        // RecyclerView's layout params and is added only by the adapter through p1.
        this.adapter.p1(LayoutInflater.from(getContext()).inflate(R.layout.header_female_task_chat, this.rvObreNor, false));
        this.adapter.c((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
        this.adapter.n0().L(new CustomLoadMoreView());
        this.adapter.n0().a(() -> onLoadMore());
        this.refreshObreNor.setOnRefreshListener(() -> onRefresh());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activity = (IxteRenActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing entries while iterating keySet is allowed here because ConcurrentHashMap
        // iterators tolerate concurrent modification.
        for (String tag : this.requests.keySet()) {
            Disposable request = this.requests.get(tag);
            if (request != null) {
                request.f();
                this.requests.remove(tag);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.loaded) {
            fetchList(true);
            this.loaded = true;
        }
        // A task opened from the list is dropped from it on return; otherwise the list reloads.
        if (this.pendingTask != null) {
            this.adapter.M0(this.pendingTask);
            this.pendingTask = null;
            return;
        }
        fetchList(true);
    }

    /**
     * Disposes the request but leaves the entry in place; requestTaskList overwrites it right
     * after.
     */
    private void cancelRequest(String tag) {
        Disposable request = this.requests.get(tag);
        if (request != null) {
            request.f();
        }
    }

    private void requestTaskList(int type, int currentPage, int count) {
        // Cancelling first means only the latest list request can deliver, so a refresh started
        // during a load-more replaces the load-more.
        cancelRequest("Vchat.getOnlineList");
        Map<String, Object> data = new HashMap<>();
        data.put("action", "Vchat.getOnlineList");
        data.put("type", type);
        data.put("page", currentPage);
        data.put("pageSize", count);
        // count is passed to the handler so it can compare the returned size with the requested
        // page size.
        Disposable result = apiService.getIxteRenList(data).e1(AppUtils.getApp().getSchedulerProvider().io()).J0(AppUtils.getApp().getSchedulerProvider().ui()).subscribe(response -> onTaskListResult(count, response), error -> onListError(error));
        this.requests.put("Vchat.getOnlineList", result);
    }

    private void fetchList(boolean reset) {
        if (reset) {
            this.page = 1;
        } else if (this.refreshObreNor.h()) {
            return;
        }
        showActivityLoading();
        // Type 1 and a page size of 20 are sent on every request.
        requestTaskList(1, this.page, 20);
    }

    private void onTaskListResult(int expectedSize, IxteRenResponse taskListResponse) throws Exception {
        hideActivityLoading();
        // On a non-zero status code the load-more fails and the refresh stops, and the list and
        // page stay as they were.
        if (taskListResponse.getStatus().getCode() == 0) {
            if (this.page == 1) {
                this.adapter.z1(taskListResponse.getData().getTaskList());
                this.rvObreNor.smoothScrollToPosition(0);
            } else {
                this.adapter.w(taskListResponse.getData().getTaskList());
            }
            // For example, asking for 20 and getting 12 calls B() on the load-more module, while
            // getting exactly 20 calls A().
            if (taskListResponse.getData().getTaskList().size() < expectedSize) {
                this.adapter.n0().B();
            } else {
                this.adapter.n0().A();
            }
            this.refreshObreNor.setRefreshing(false);
            // page advances only after the data is applied, so after the first success page is 2
            // and the next fetchList(false) asks for page 2.
            this.page++;
            this.activity.setNewCount(taskListResponse.getData().getNewUserNumber());
            this.activity.setMatchCount(taskListResponse.getData().getMatchNumber());
        } else {
            this.adapter.n0().E();
            this.refreshObreNor.setRefreshing(false);
        }
    }

    private void onListError(Throwable error) throws Exception {
        this.adapter.n0().E();
        this.refreshObreNor.setRefreshing(false);
        hideActivityLoading();
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Kept so that onResume can remove this item when the user comes back from the chat.
        this.pendingTask = this.adapter.k0(position);
        List<IxteRenResponse.IxteRen> music = new ArrayList<>();
        music.add(this.pendingTask);
        CallLauncher.startTaskVideoChat(getActivity(), 5, music);
    }

    private void onLoadMore() {
        fetchList(false);
    }

    /**
     * Both loading helpers do nothing while activity is still null, that is, before
     * onActivityCreated has run.
     */
    private void hideActivityLoading() {
        IxteRenActivity ixteRenActivity = this.activity;
        if (ixteRenActivity != null) {
            ixteRenActivity.showLoading();
        }
    }

    private void showActivityLoading() {
        IxteRenActivity ixteRenActivity = this.activity;
        if (ixteRenActivity != null) {
            ixteRenActivity.hideLoading();
        }
    }

    private void onRefresh() {
        fetchList(true);
    }
}
