/*
 * Shows a paged, pull-to-refresh list of online users fetched with the "Vchat.getOnlineList"
 * action. Refresh and load-more both go through loadList, which sets the page and calls
 * requestOnlineList. The reply arrives on the main thread in onPageLoaded, which replaces or
 * appends adapter rows, sets the load-more state, advances page and passes the new-user and match
 * counts to the host activity. Live subscriptions are kept per action in a map, so a new request
 * disposes the previous one and onDestroyView disposes the rest.
 */
package obrenor;

import app.ixteren.IxteRenActivity;
import app.model.MatchResponse;
import app.ui.IxteRenAdapter;
import app.ui.base.BaseFragment;
import app.util3.AppUtils;
import app.widget.WhiteTextItemProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.km.vidmeet.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public class ObreNorFragment extends BaseFragment {
    @BindView(R.id.a92) SwipeRefreshLayout refreshObreNor;
    @BindView(R.id.aa2) RecyclerView rvObreNor;
    private IxteRenAdapter adapter;
    /**
     * Next page to request: starts at 1, is reset to 1 on refresh, and is advanced only after a
     * successful reply.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * Keyed by action name, so each action keeps one live subscription. The concurrent map lets
     * onDestroyView remove entries while iterating its keys.
     */
    private final Map<String, Disposable>
        requests = new ConcurrentHashMap<>();
    /**
     * Marks that the first resume has already triggered a refresh.
     */
    private boolean loaded = false;
    private IxteRenActivity activityCallback;

    /**
     * Set on item click and removed from the list on the next resume.
     */
    private MatchResponse.MatchUser selectedItem;

    @Inject
    public ObreNorFragment() {
    }

    private void onLoadMore() {
        loadList(false);
    }

    private void onRefresh() {
        loadList(true);
    }

    /**
     * Disposes the stored subscription but leaves it in the map; requestOnlineList overwrites the
     * entry right after.
     */
    private void cancelRequest(String action) {
        Disposable request = requests.get(action);
        if (request != null) {
            request.dispose();
        }
    }

    /**
     * The page and pageSize parameters shadow the fields, so the lambda hands this request's
     * pageSize to onPageLoaded.
     */
    private void requestOnlineList(int chooseType, int page, int pageSize) {
        String action = "Vchat.getOnlineList";
        cancelRequest(action);
        Map<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("type", chooseType);
        map.put("page", page);
        map.put("pageSize", pageSize);

        // The request runs on the io scheduler and the callbacks on the main thread, because both
        // callbacks touch views.
        Disposable request = dataManager.startMatch(map)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(n-> onPageLoaded(pageSize, n), e-> onListError(e));
        requests.put(action, request);
    }

    private void hideLoading() {
        if (activityCallback != null) {
            activityCallback.hideLoading();
        }
    }

    private void showLoading() {
        if (activityCallback != null) {
            activityCallback.showLoading();
        }
    }

    /**
     * Load-more is dropped while a pull-to-refresh is showing, so an append cannot overlap a reset
     * to page 1. A refresh is never dropped.
     */
    private void loadList(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            if (refreshObreNor.isRefreshing()) {
                return;
            }
        }
        showLoading();
        requestOnlineList(1, page, pageSize);
    }

    /**
     * A non-zero status code counts as failure. With pageSize 20, a page of 20 users calls
     * loadMoreComplete and allows another load, while a page of 7 calls loadMoreEnd and stops
     * further loads.
     */
    private void onPageLoaded(int pageSize, MatchResponse response) throws Exception {
        hideLoading();
        if (response.getStatus().getCode() != 0) {
            adapter.getLoadMoreModule().loadMoreFail();
            refreshObreNor.setRefreshing(false);
            return;
        }

        // Page 1 means this reply answers a refresh, so the rows are replaced and the list scrolls
        // to the top; later pages append.
        if (page == 1) {
            adapter.setList(response.getData().getUserList());
            rvObreNor.smoothScrollToPosition(0);
        } else {
            adapter.addData(response.getData().getUserList());
        }

        if (response.getData().getUserList().size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }

        refreshObreNor.setRefreshing(false);
        // Advanced only on success, so a failed load-more asks for the same page again.
        page++;

        activityCallback.setNewUserNum(response.getData().getNewUserNumber());
        activityCallback.setMatchUserNum(response.getData().getMatchNumber());
    }

    /**
     * Any error resets the load-more and refresh indicators and the host's loading state, leaving
     * page unchanged.
     */
    private void onListError(Throwable e) throws Exception {
        adapter.getLoadMoreModule().loadMoreFail();
        refreshObreNor.setRefreshing(false);
        hideLoading();
    }

    /**
     * 列表 item 点击
     */
    private void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Reads from the fragment's adapter field, not from the listener parameter of the same
        // name.
        selectedItem = (MatchResponse.MatchUser) this.adapter.getItem(position);
        ArrayList<MatchResponse.MatchUser> collections = new ArrayList<>();
        collections.add(selectedItem);
    }

    @Override
    public void initViews() {
        refreshObreNor.setColorSchemeResources(R.color.n8);

        adapter = new IxteRenAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvObreNor.setLayoutManager(manager);
        rvObreNor.setAdapter(adapter);

        // Inflated with the RecyclerView as parent but not attached (false), so its layout params
        // fit the list.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.hs, rvObreNor, false);
        adapter.setHeaderView(header);
        TextView tvDate = header.findViewById(R.id.agg);
        if (null != tvDate) {
            tvDate.setText(getLocalizedString(R.string.uz));
        }

        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

        adapter.getLoadMoreModule().setLoadMoreView(new WhiteTextItemProvider());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            onLoadMore();
        });


        refreshObreNor.setOnRefreshListener(() -> {
            onRefresh();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.hh;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be an IxteRenActivity, or this cast throws.
        activityCallback = (IxteRenActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every live subscription is disposed when the view goes, so late replies do not reach the
        // released views.
        for (String action: requests.keySet()) {
            Disposable request = requests.get(action);
            if (request != null) {
                request.dispose();
                requests.remove(action);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume this refresh runs, and then the else branch below calls loadList
        // again, which disposes this request through cancelRequest.
        if (!loaded) {
            loadList(true);
            loaded = true;
        }

        // Returning after a click removes the clicked user locally instead of reloading; any other
        // resume refreshes from page 1.
        if (selectedItem != null) {
            adapter.remove(selectedItem);
            selectedItem = null;
        } else {
            loadList(true);
        }
    }
}
