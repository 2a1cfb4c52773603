/*
 * Shows a paged, pull-to-refresh list of new online users (Vchat.getOnlineList, type 2) and calls
 * the user when a row is tapped. reload picks the page and requestOnlineList sends the call off the main thread.
 * onTasksLoaded or onLoadError then apply the result on the UI scheduler, and pageNumber advances
 * only after a good page. Loading indicators go through the host IxteRenActivity, captured in
 * onActivityCreated. A tapped task is remembered until the next onResume, which hands it to the
 * adapter instead of reloading the list.
 */
package tosu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.vidmeet.R;

import app.ixteren.IxteRenActivity;
import app.model.MatchResponse;
import app.ui.IxteRenAdapter;
import app.util3.JumpRouter;
import app.ui.base.BaseFragment;
import app.widget.WhiteTextItemProvider;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import model2.CallInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OnlineListFragment extends BaseFragment {

    @BindView(R.id.a93)
    SwipeRefreshLayout refreshTaskNew;
    @BindView(R.id.aa3)
    RecyclerView rvTaskNew;

    /**
     * Next page to request. A refresh resets it to 1, and it advances only after a page is
     * applied.
     */
    private int pageNumber = 1;
    private final int pageSize = 20;
    private IxteRenAdapter adapter;
    private IxteRenActivity activity;
    private MatchResponse.MatchUser pendingTask;
    private boolean initialLoaded = false;

    /**
     * Live subscriptions keyed by action name. A new request for an action can dispose the
     * previous one, and onDestroyView can dispose them all.
     */
    private final Map<String, Disposable> requests = new ConcurrentHashMap<>();

    @Inject
    public OnlineListFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.hj;
    }

    private void cancelRequest(String action) {
        Disposable d = requests.get(action);
        if (d != null) {
            d.dispose();
        }
    }

    private void requestOnlineList(int type, int pageNumber, int pageSize) {
        // Disposing the earlier list request stops a stale page from being applied after a newer
        // one. The disposed entry is overwritten below.
        cancelRequest("Vchat.getOnlineList");
        Map<String, Object> params = new HashMap<>();
        params.put("action", "Vchat.getOnlineList");
        params.put("type", type);
        params.put("page", pageNumber);
        params.put("pageSize", pageSize);
        // Subscribes on the io scheduler and observes on the ui scheduler, so both callbacks may
        // touch views.
        Disposable d = dataManager.startMatch(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(r -> onTasksLoaded(pageSize, r), t -> onLoadError(t));
        requests.put("Vchat.getOnlineList", d);
    }

    private void reload(boolean refresh) {
        // A load-more keeps pageNumber, so after pages 1 and 2 succeed it asks for page 3.
        if (refresh) {
            pageNumber = 1;
        } else {
            if (refreshTaskNew.isRefreshing()) {
                return;
            }
        }
        showLoading();
        requestOnlineList(2, pageNumber, pageSize);
    }

    private void onTasksLoaded(int pageSize, MatchResponse response) throws Exception {
        hideLoading();
        // A non-zero status code is treated like a network error and pageNumber stays put, so the
        // next attempt repeats the same page.
        if (response.getStatus().getCode() != 0) {
            adapter.getLoadMoreModule().loadMoreFail();
            refreshTaskNew.setRefreshing(false);
            hideLoading();
        } else {
            hideLoading();
            // A null list ends both spinners and returns without advancing the page.
            if (response.getData().getUserList() == null) {
                adapter.getLoadMoreModule().loadMoreEnd();
                refreshTaskNew.setRefreshing(false);
                return;
            }
            // Page 1 replaces the adapter's data through setList and scrolls to the top. Later
            // pages go to addData instead.
            if (pageNumber == 1) {
                adapter.setList(response.getData().getUserList());
                rvTaskNew.smoothScrollToPosition(0);
            } else {
                adapter.addData(response.getData().getUserList());
            }

            // With pageSize 20, a page of 7 tasks takes the loadMoreEnd() branch and a full page of
            // 20 takes loadMoreComplete().
            if (response.getData().getUserList().size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            refreshTaskNew.setRefreshing(false);
            ++pageNumber;
        }
    }

    /**
     * Leaves pageNumber unchanged and clears both spinners, so a retry requests the same page.
     */
    private void onLoadError(Throwable t) throws Exception {
        adapter.getLoadMoreModule().loadMoreFail();
        refreshTaskNew.setRefreshing(false);
        hideLoading();
    }

    @Override
    public void initViews() {
        refreshTaskNew.setColorSchemeResources(R.color.n8);
        adapter = new IxteRenAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvTaskNew.setLayoutManager(layoutManager);
        rvTaskNew.setAdapter(adapter);

        // Inflating against rvTaskNew without attaching gives the header layout params from the
        // list and leaves attachment to the adapter.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.hs, rvTaskNew, false);
        adapter.setHeaderView(header);

        adapter.getLoadMoreModule().setLoadMoreView(new WhiteTextItemProvider());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        adapter.setOnItemClickListener(this::onTaskClicked);
        refreshTaskNew.setOnRefreshListener(() -> onRefresh());
    }

    private void loadMore() {
        reload(false);
    }

    /**
     * The task is kept in pendingTask so that the resume after the call screen passes it to
     * adapter.remove rather than reloading. The call starts like the program's other direct calls.
     */
    private void onTaskClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MatchResponse.MatchUser task = (MatchResponse.MatchUser) this.adapter.getItem(position);
        pendingTask = task;
        JumpRouter.startCallWithInfo(getActivity(), new CallInfo().setProfile(
                task.getNick(), task.getAge(), task.getFocused(), task.getUid(),
                task.getAvatar(), task.getSex(), task.getIsSigned()
        ).setChatType(0));
    }

    private void hideLoading() {
        // activity stays null until onActivityCreated, so earlier calls do nothing.
        if (activity != null) {
            activity.hideLoading();
        }
    }

    private void showLoading() {
        if (activity != null) {
            activity.showLoading();
        }
    }

    private void onRefresh() {
        reload(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws if the host is not an IxteRenActivity.
        activity = (IxteRenActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ConcurrentHashMap allows removal while iterating its key set. Disposing here stops
        // callbacks from reaching views once the view is gone.
        for (String key : requests.keySet()) {
            Disposable d = requests.get(key);
            if (d != null) {
                d.dispose();
                requests.remove(key);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume with no pending task, reload runs twice. The second request disposes
        // the first, so only one response is applied.
        if (!initialLoaded) {
            reload(true);
            initialLoaded = true;
        }
        // Every later resume reloads page 1, unless a tap has just set pendingTask, which is
        // consumed once.
        if (pendingTask != null) {
            adapter.remove(pendingTask);
            pendingTask = null;
        } else {
            reload(true);
        }
    }
}
