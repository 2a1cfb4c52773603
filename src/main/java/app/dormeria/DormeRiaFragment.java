/*
 * Shows a swipe-to-refresh, paged RecyclerView of DormeRia entries and turns row taps into calls,
 * focus toggles or profile pages. Loading is handed to the hosting FanHostActivity: refreshData
 * asks loadFocus(true) for a fresh list and onLoadMore asks loadFocus(false) for the next page.
 * The public showFanList, appendFanList, finishRefresh and onDataChanged take results back. The
 * SwipeRefreshLayout's refreshing flag is the shared state: it blocks load-more during a reload
 * and tells finishRefresh which load to end. Views must be bound in onCreateView, and host set in
 * onActivityCreated, before any loading method runs.
 */
package app.dormeria;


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

import javax.inject.Inject;

import app.ui.base.MvpActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.call2.AppState;
import app.call2.DialogInfo;

import model2.CallInfo;

import app.ui.DormeRiaAdapter;

import app.model.DormeRiaResponse;

import app.util3.JumpRouter;
import app.util3.LanguageManager;

import tunp.HomeActivity;

import relation.FanHostActivity;
import relation.FansPresenter;

public class DormeRiaFragment extends Fragment {

    /**
     * Injectable no-argument constructor, so Dagger can build the fragment and set adapter
     * afterwards by field injection.
     */
    @Inject
    public DormeRiaFragment(){}

    /**
     * Package-private rather than private so the members injector in this package can assign it;
     * it is null until injection runs, and initViews dereferences it.
     */
    @Inject
    DormeRiaAdapter adapter;

    /**
     * Filled by ButterKnife from the inflated layout; package-private for the same reason as
     * adapter, and set back to null on unbind.
     */
    @BindView(R.id.a_k) RecyclerView rvFocus;
    @BindView(R.id.a8y) SwipeRefreshLayout refreshFocus;

    /**
     * Kept from ButterKnife.bind so onDestroy can clear the bound view fields.
     */
    Unbinder unbinder;

    /**
     * Null until onActivityCreated; onLoadMore and refreshData call it without a null check.
     */
    private FanHostActivity host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gu, container, false);
        // Binding has to come before initViews, which reads rvFocus and refreshFocus.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }


    private void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvFocus.setLayoutManager(manager);
        rvFocus.setAdapter(adapter);
        // The empty layout shows only while the adapter has no items; the null check covers an
        // adapter that returns no empty layout, so the localised text is then skipped.
        adapter.setEmptyView(R.layout.g9);
        View emptyView = adapter.getEmptyLayout();
        if (emptyView != null) {
            LanguageManager.getInstance().setText(emptyView.findViewById(R.id.aho),
                R.string.a2q);
        }
        // Only these two child ids fire the item-child listener, and they match the two cases in
        // onItemChildClick.
        adapter.addChildClickViewIds(R.id.zo, R.id.v6);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> this.onItemChildClick(baseQuickAdapter, view, position));
        refreshFocus.setColorSchemeResources(R.color.n8);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> this.onLoadMore());
        refreshFocus.setOnRefreshListener(() -> refreshData());
    }


    private void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // position indexes the adapter's current data, and the cast requires every item to be a
        // DormeRia.
        DormeRiaResponse.DormeRia dormeRia = (DormeRiaResponse.DormeRia) this.adapter.getItem(position);
        // Throws ClassCastException if the fragment sits in any activity other than
        // FanHostActivity.
        MvpActivity host = (FanHostActivity) getActivity();
        switch (view.getId()) {
            case R.id.zo:
                // A focus status of 1 starts a call; any other value goes to the presenter, which
                // toggles focus for this row.
                if (dormeRia.getFocusStatus() == 1) {
                    //Call
                    boolean canFreeCallMale = AppState.getInstance().isMaleUser()
                        && AppState.getInstance().isBalanceUnder120();
                    boolean canFreeCallFemale = AppState.getInstance().isFemaleUser()
                        && AppState.getInstance().isBalanceUnder120()
                        && dormeRia.getSex() == 2;
                    if (canFreeCallMale || canFreeCallFemale) {
                        DialogInfo dialogInfo = new DialogInfo();
                        dialogInfo.setFromPage("2020");
                        dialogInfo.setIsSigned(dormeRia.getIsSigned());
                        dialogInfo.setAvatar(dormeRia.getAvatar());
                    }
                    // The CallInfo carries chat type 0 and the row's nick, age, focus status, uid,
                    // avatar, sex and signed flag, in that order.
                    JumpRouter.startCallWithInfo(getActivity(), new CallInfo()
                        .setProfile(dormeRia.getNick(),
                            dormeRia.getAge(),
                            dormeRia.getFocusStatus(),
                            dormeRia.getUid(),
                            dormeRia.getAvatar(),
                            dormeRia.getSex(),
                            dormeRia.getIsSigned())
                        .setChatType(0));
                } else {
                    // The host's presenter is cast to FansPresenter; any other presenter type
                    // throws ClassCastException.
                    FansPresenter presenter = (FansPresenter) host.getPresenter();
                    presenter.toggleFocus(position, dormeRia);
                }
                break;
            case R.id.v6:
                // Another user's row opens their focus page with its current focus status; the
                // signed-in user's own row opens HomeActivity at index 0 instead.
                if (dormeRia.getUid() != AppState.getInstance().getUid()) {
                    JumpRouter.openFocusPage(host, dormeRia.getUid(), dormeRia.getFocusStatus());
                } else {
                    // IF MINE
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.putExtra("extra_index", 0);
                    startActivity(intent);
                }
                break;
        }
    }

    private void onLoadMore() {
        // When refreshFocus.isRefreshing() is true, load-more is dropped, so a paging request never
        // runs alongside a reload.
        if (refreshFocus.isRefreshing()) {
            return;
        }
        // false asks the host for the next page, not a reload.
        host.loadFocus(false);
    }

    private void refreshData() {
        rvFocus.scrollToPosition(0);
        // Set before the request; finishRefresh and appendFanList are what call
        // setRefreshing(false) again.
        refreshFocus.setRefreshing(true);
        host.loadFocus(true);
    }

    /**
     * Ends whichever load is active. If refreshFocus.isRefreshing() is true the refresh state is
     * cleared, otherwise the adapter's getLoadMoreModule().loadMoreFail() is called.
     */
    public void finishRefresh() {
        if (refreshFocus.isRefreshing()) {
            refreshFocus.setRefreshing(false);
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    public void onDataChanged(int position) {
        adapter.notifyDataSetChanged();
    }

    public void showFanList(java.util.List<DormeRiaResponse.DormeRia> data) {
        new StringBuilder().append("").append(data.size());
        // An empty result calls only getLoadMoreModule().loadMoreEnd() and leaves the adapter's
        // data untouched. A null list throws NullPointerException at size().
        if (data.size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
            // A non-empty page is marked complete first and then appended after the current items,
            // so pages build up one after another.
            adapter.addData(data);
        }
    }

    public void appendFanList(java.util.List<DormeRiaResponse.DormeRia> data) {
        new StringBuilder().append("").append(data.size());
        // Replaces the whole list instead of appending, then ends the spinner that refreshData
        // turned on; a null list throws at size() above.
        adapter.setList(data);
        refreshFocus.setRefreshing(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The framework calls this before onResume, so host is set by the time onResume reloads.
        host = (FanHostActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Every resume reloads the list from the top; the check skips that while host is still
        // unassigned.
        if (host != null) {
            refreshData();
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because unbinder stays null when onCreateView never ran.
        if (unbinder != null) unbinder.unbind();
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
