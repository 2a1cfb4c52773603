/*
 * Shows a paged list of DormeRia entries that can be pulled to refresh, and sends taps on two
 * child views of each row to a call, a follow toggle, a focus page or the home screen. The host
 * FanHostActivity does the loading: onRefresh and onLoadMore call host.loadFans, and the host
 * answers through addFanList, which replaces the list, setFanList, which appends a page, or
 * finishLoading, which closes the pending request. Views are bound in onCreateView before
 * setupViews wires the injected adapter, and host is set only in onActivityCreated.
 */
package fan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import model2.CallInfo;

import app.ui.DormeRiaAdapter;

import java.util.List;

import app.model.DormeRiaResponse;

import app.util3.LanguageManager;
import app.util3.JumpRouter;

import app.call2.AppState;
import app.call2.DialogInfo;

import tunp.HomeActivity;

import javax.inject.Inject;

import relation.FanHostActivity;

public class FanFragment extends Fragment {
    /**
     * Set by the cast in onActivityCreated and null until then.
     */
    private FanHostActivity host;
    @BindView(R.id.a_j)
    RecyclerView rvFan;
    @BindView(R.id.a8x)
    SwipeRefreshLayout refreshFan;

    @Inject
    DormeRiaAdapter adapter;

    @Inject
    public FanFragment() {
    }

    /**
     * Holds the ButterKnife binding made in onCreateView; stays null if no view was ever created.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.gr, container, false);
        // Binding has to come first because setupViews dereferences rvFan and refreshFan, which
        // stay null until ButterKnife fills them.
        unbinder = ButterKnife.bind(this, contentView);
        setupViews();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvFan.setLayoutManager(layoutManager);
        rvFan.setAdapter(adapter);
        // Order matters here: getEmptyLayout is read only after setEmptyView has supplied a
        // layout. Its text is set through LanguageManager only when the layout is not null.
        adapter.setEmptyView(R.layout.g9);
        View headerView = adapter.getEmptyLayout();
        if (headerView != null) {
            LanguageManager.getInstance().setText(headerView.findViewById(R.id.aho), R.string.a2q);
        }
        // Only clicks on views with these two ids reach onItemChildClick, and its switch handles
        // exactly these ids.
        adapter.addChildClickViewIds(R.id.zo, R.id.v6);

        adapter.setOnItemChildClickListener((baseAdapter, view, i) -> onItemChildClick(baseAdapter, view, i));
        refreshFan.setColorSchemeResources(R.color.n8);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        refreshFan.setOnRefreshListener(this::onRefresh);
    }

    /**
     * For R.id.zo, an entry with focusStatus 1 starts a call with that entry's profile, and any
     * other status asks the host presenter to toggle focus for that row. For R.id.v6, an entry
     * whose uid differs from the current user's opens its focus page, and the user's own entry
     * opens HomeActivity with extra_index 0.
     */
    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Assumes every adapter item is a DormeRia; any other item type throws ClassCastException.
        DormeRiaResponse.DormeRia dormeRia = (DormeRiaResponse.DormeRia) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.zo:
                if (dormeRia.getFocusStatus() == 1) {

                    boolean maleCoinLess120 = AppState.getInstance().isMaleUser() && AppState.getInstance().isBalanceUnder120();
                    boolean femaleNoAdvice = AppState.getInstance().isFemaleUser() && AppState.getInstance().isBalanceUnder120() && dormeRia.getSex() == 2;
                    if (maleCoinLess120 || femaleNoAdvice) {
                        // Filled in here but never passed on or shown
                        DialogInfo dialogInfo = new DialogInfo();
                        dialogInfo.setFromPage("2020");
                        dialogInfo.setIsSigned(dormeRia.getIsSigned());
                        dialogInfo.setAvatar(dormeRia.getAvatar());

                    }

                    CallInfo info = new CallInfo().setProfile(dormeRia.getNick(), dormeRia.getAge(), dormeRia.getFocusStatus(),
                            dormeRia.getUid(),
                            dormeRia.getAvatar(), dormeRia.getSex(), dormeRia.getIsSigned()).setChatType(0);
                    JumpRouter.startCallWithInfo(getActivity(), info);
                } else {
                    host.getPresenter().toggleFocus(position, dormeRia);
                }
                break;
            case R.id.v6:
                if (dormeRia.getUid() != AppState.getInstance().getUid()) {
                    JumpRouter.openFocusPage(host, dormeRia.getUid(), dormeRia.getFocusStatus());
                } else {
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.putExtra("extra_index", 0);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The adapter's load-more module calls this when the list needs another page. It passes false,
     * where onRefresh passes true.
     */
    private void onLoadMore() {
        // Skips loadFans(false) while refreshFan.isRefreshing() is true.
        if (refreshFan.isRefreshing()) {
            return;
        }
        host.loadFans(false);
    }

    /**
     * Setting refreshing to true before loadFans lets finishLoading and onLoadMore see a refresh
     * in progress, even when the call comes from onResume and not from a swipe. Scrolling to
     * position 0 first shows the head of the list that the reload replaces.
     */
    private void onRefresh() {
        rvFan.scrollToPosition(0);
        refreshFan.setRefreshing(true);
        host.loadFans(true);
    }

    /**
     * Because onLoadMore never starts a page while a refresh is showing, isRefreshing tells which
     * kind of request is being closed.
     */
    public void finishLoading() {
        // Closes one of two paths: refreshFan.setRefreshing(false) when refreshFan.isRefreshing()
        // is true, otherwise adapter.getLoadMoreModule().loadMoreFail().
        if (refreshFan.isRefreshing()) {
            refreshFan.setRefreshing(false);
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    public void notifyChanged(int position) {
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends one page. A non-empty list is added after the current items and the page is marked
     * complete so more can be requested; an empty list marks the end, so load-more stops asking.
     */
    public void setFanList(List<DormeRiaResponse.DormeRia> list) {
        // An empty list keeps the current items and only calls loadMoreEnd(). A null list throws
        // NullPointerException.
        if (list.size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.addData(list);
        }

    }

    /**
     * Replaces all items with the given list, as the answer to a refresh, and then stops the
     * refresh spinner.
     */
    public void addFanList(List<DormeRiaResponse.DormeRia> list) {
        adapter.setList(list);
        // Calls the same refreshFan.setRefreshing(false) that finishLoading uses on its refresh
        // branch.
        refreshFan.setRefreshing(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the fragment sits in any activity that is not a
        // FanHostActivity.
        host = (FanHostActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * This override and the ones after it call the superclass first, then report the lifecycle or
     * visibility event to FragmentTrackHelper.
     */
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
        // Each resume after onActivityCreated reloads the list from the top; the check keeps
        // host.loadFans from running while host is still null.
        if (host != null) {
            onRefresh();
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
