/*
 * Shows clubs from the parent DiscoverFragment's presenter and reacts to taps on their parts.
 * onCreateView binds the views and then builds the adapter. That setup fetches the parent, starts
 * the first load, and connects swipe-to-refresh and load-more. The presenter replies through
 * showHotClubs, appendHotClubs or onLoadFailed. pageOffset links these calls together: it is reset
 * by a refresh and advanced by each non-empty result. Taps open video detail, a focus page, a
 * call, or a text popup. The lifecycle overrides forward to the analytics helper.
 */
package app.discover;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.HotClubCompactAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model.UserVideoListResponse;
import app.model.ClubResponse;

import app.discover2.DiscoverFragment;

import app.util3.LanguageManager;
import app.util3.PopupDialogs;
import app.util3.JumpRouter;

import app.shortvideo.VideoDetailActivity;

import app.widget.GrayTextItemProvider;

import app.stats.PageCodes;

import javax.inject.Inject;

import model2.CallInfo;

/**
 * Two-column grid of club items with pull-to-refresh and paging of 20. Requests go through the
 * parent DiscoverFragment's getPresenter(), and results come back through showHotClubs and
 * appendHotClubs.
 */
public class DiscoverAllFragment extends Fragment {
    
    /**
     * Filled by ButterKnife in onCreateView and cleared again in onDestroy.
     */
    @BindView(R.id.a_d)
    RecyclerView rvDiscoverAll;
    
    @BindView(R.id.a8u)
    SwipeRefreshLayout refreshDiscoverAll;
    
    private HotClubCompactAdapter adapter;
    /**
     * Holds the ButterKnife binding so onDestroy can clear the view fields.
     */
    Unbinder unbinder;
    private GridLayoutManager gridLayoutManager;
    
    /**
     * The offset passed with the next load-more request. For example, a refresh sets it to 0 and
     * showHotClubs raises it to 20. The next page is then requested at offset 20, and a non-empty
     * append raises it to 40.
     */
    private int pageOffset;
    /**
     * Assigned in setupRecyclerView. The cast throws ClassCastException if the parent is not a
     * DiscoverFragment.
     */
    private DiscoverFragment parentHost;
    
    @Inject
    public DiscoverAllFragment() {
    }
    
    private void setupItemClickListeners() {
        if (adapter != null) {
            // Only these three child ids produce clicks; taps elsewhere on an item are ignored.
            adapter.addChildClickViewIds(
                R.id.ub,
                R.id.ud,
                R.id.ue
            );
            
            // The lambda's adapter parameter hides the field, and onItemClick reads this.adapter
            // instead.
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                onItemClick(adapter, view, position);
            });
        }
    }
    
    private void handleItemClick(View view, int position, ClubResponse.ClubItem hotClub) {
        // ub and ud share one branch. It opens video detail at index 0 when the item has videos,
        // and otherwise opens the user's focus page.
        switch (view.getId()) {
            case R.id.ub:
            case R.id.ud:
                if (hotClub.hasVideoList()) {
                    VideoDetailActivity.start(getActivity(), 2, hotClub.toListItems(), 0);
                } else {
                    JumpRouter.openFocusPage(getActivity(), hotClub.getUid(), 0);
                }
                break;
            
            case R.id.ue:
                // actionCode is set before the status check, so it changes even when only the
                // popup is shown.
                PageCodes.actionCode = "1001";
                // Status 2 shows a popup with the nick instead of starting the call.
                if (hotClub.getStatus() != 2) {
                    JumpRouter.startCallWithInfo(getActivity(), new CallInfo().setProfile(hotClub.getNick(), hotClub.getAge(), hotClub.getFocused(), hotClub.getUid(), hotClub.getAvatar(), hotClub.getSex(), hotClub.getIsSigned()).setChatType(0));
                } else {
                    PopupDialogs.showTextPopup(getActivity(), hotClub.getNick());
                }
                break;
        }
    }
    
    private void setupRecyclerView() {
        adapter = new HotClubCompactAdapter();
        adapter.setShowBlur(false);
        
        // Load-more stays off until showHotClubs turns it on, so no page request can fire before
        // the first page arrives.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setLoadMoreView(new GrayTextItemProvider());
        
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvDiscoverAll.setLayoutManager(gridLayoutManager);
        
        adapter.setItemListener((view, position, hotClub, handled) -> {
            onItemChildClick(view, position, hotClub, handled);
        });
        rvDiscoverAll.setAdapter(adapter);
        // Set after setAdapter. Its text view is then filled through LanguageManager if the empty
        // layout exists.
        adapter.setEmptyView(R.layout.g6);
        
        View emptyView = adapter.getEmptyLayout();
        if (emptyView != null) {
            LanguageManager.getInstance().setText(emptyView.findViewById(R.id.aho), R.string.a97);
        }
        
        setupItemClickListeners();
        
        // Must be set before refreshHotClubs, which returns without doing anything while
        // parentHost is null.
        parentHost = (DiscoverFragment) getParentFragment();
        refreshDiscoverAll.setColorSchemeResources(R.color.n8);
        refreshHotClubs();
        
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadNextPage();
        });
        
        refreshDiscoverAll.setOnRefreshListener(this::refreshHotClubs);
    }
    
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter's current data, so position must still be valid for that
        // list.
        ClubResponse.ClubItem hotClub = (ClubResponse.ClubItem) (this.adapter.getData().get(position));
        handleItemClick(view, position, hotClub);
    }
    
    private void onItemChildClick(View view, int position, ClubResponse.ClubItem hotClub, boolean handled) {
        // Routes to handleItemClick only when the adapter reports the event as handled.
        if (handled) {
            handleItemClick(view, position, hotClub);
        }
    }
    
    private void loadNextPage() {
        // The same 1 passed in refreshHotClubs is used here, with the current pageOffset and a
        // page size of 20.
        parentHost.getPresenter().loadMoreClubs(1, pageOffset, 20);
    }
    
    /**
     * Does nothing once the fragment is detached. When the swipe layout's isRefreshing() is true
     * only the swipe indicator is reset, otherwise the load-more module's loadMoreFail() is called.
     * Exceptions are swallowed.
     */
    public void onLoadFailed(String errorMessage) {
        try {
            if (isAdded()) {
                if (refreshDiscoverAll != null && refreshDiscoverAll.isRefreshing()) {
                    refreshDiscoverAll.setRefreshing(false);
                } else if (adapter != null) {
                    com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
                    if (loadMoreModule != null) {
                        loadMoreModule.loadMoreFail();
                    }
                }
            }
        } catch (Exception e) {
        }
    }
    
    /**
     * Expects a non-null list. An empty list calls loadMoreEnd, which stops further paging and
     * leaves pageOffset unchanged. Otherwise the rows are appended and pageOffset advances by a
     * full page of 20, whatever the list size.
     */
    public void appendHotClubs(List<ClubResponse.ClubItem> hotClubList) {
        if (hotClubList.size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.addData(hotClubList);
            pageOffset += 20;
        }
    }
    
    /**
     * Replaces all data, scrolls to the top and turns load-more back on. The += relies on
     * refreshHotClubs having reset pageOffset to 0 first.
     */
    public void showHotClubs(List<ClubResponse.ClubItem> hotClubList) {
        if (refreshDiscoverAll != null) {
            refreshDiscoverAll.setRefreshing(false);
        }
        if (adapter != null) {
            adapter.setNewInstance(hotClubList);
            rvDiscoverAll.scrollToPosition(0);
            pageOffset += 20;
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }
    
    /**
     * Does nothing while the parent or its presenter is missing. Otherwise it resets paging,
     * disables load-more so a stale append cannot interleave, and requests the first 20.
     */
    public void refreshHotClubs() {
        if (parentHost != null && parentHost.getPresenter() != null) {
            pageOffset = 0;
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            parentHost.getPresenter().loadClubs(1, 20);
            refreshDiscoverAll.setRefreshing(true);
            rvDiscoverAll.smoothScrollToPosition(0);
        }
    }
    
    public void onUserVideoUpdated(UserVideoListResponse.UserVideo video) {
        if (adapter != null) {
            adapter.updateUserVideo(video);
        }
    }
    
    /**
     * Returns the items of the new list whose getUid() matches no uid already in the adapter. For
     * example, if the current uids are {1,2} and the new ones are {2,3}, the result is [3]. A null
     * or empty input, or a null adapter, gives an empty list. An empty adapter gives the whole
     * input. Duplicates within the input itself are kept. Any exception falls back to returning
     * the full input.
     */
    public List<ClubResponse.ClubItem> filterNewHotClubs(List<ClubResponse.ClubItem> hotClubList) {
        List<ClubResponse.ClubItem> newList = new ArrayList<>();
        
        if (hotClubList != null && hotClubList.size() != 0) {
            try {
                if (adapter != null) {
                    List<ClubResponse.ClubItem> currentList = adapter.getData();
                    
                    if (currentList.size() > 0) {
                        for (ClubResponse.ClubItem newItem : hotClubList) {
                            boolean exists = false;
                            for (ClubResponse.ClubItem currentItem : currentList) {
                                if (newItem.getUid() == currentItem.getUid()) {
                                    exists = true;
                                    break;
                                }
                            }
                            
                            if (!exists) {
                                newList.add(newItem);
                            }
                        }
                    } else {
                        newList.addAll(hotClubList);
                    }
                }
            } catch (Exception e) {
                newList.clear();
                newList.addAll(hotClubList);
            }
        }
        return newList;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.gf, container, false);
        // Binding must run before setupRecyclerView, which uses both bound views at once.
        unbinder = ButterKnife.bind(this, rootView);
        setupRecyclerView();
        return rootView;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onCreateView may never have run, leaving unbinder null.
        if (unbinder != null) {
            unbinder.unbind();
        }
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
        // Clearing after super discards everything saved into the bundle, including what the
        // superclass wrote, so nothing is restored from it.
        outState.clear();
    }
    
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
    
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
