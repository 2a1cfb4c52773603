/*
 * Shows the "all" hot-club list in a two-column grid with pull-to-refresh and paged loading.
 * Requests go through the presenter that the parent DiscoverFragment owns, and results come back
 * through refreshClubs, appendClubs or finishLoading. setupViews wires the adapter and its two
 * click paths before issuing the first request. pageOffset is the only paging state: refreshData
 * resets it, and each page that reaches the list moves it on by 20. Clicks from either path end in
 * handleClick.
 */
package com.km.colorful_cat.ui.main.discover.all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.HotClubAdapter;
import com.km.colorful_cat.data.model.api.GetHotClubResponse;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.network.config.AppConfig;
import com.km.colorful_cat.ui.main.discover.DiscoverFragment;
import com.km.colorful_cat.ui.video.VideoActivity;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.PopupHelper;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class AllDiscoverFragment extends Fragment  {

    private HotClubAdapter adapter;

    /**
     * Offset of the next page to request. Example: refreshData sets 0, refreshClubs makes it 20,
     * so requestPage asks from 20, and a non-empty appended page moves it to 40.
     */
    private int pageOffset;

    private GridLayoutManager layoutManager;

    private DiscoverFragment discoverFragment;

    Unbinder unbinder;

    @BindView(R.id.rv_discover_all)
    RecyclerView rvDiscoverAll;
    @BindView(R.id.refresh_discover_all)
    SwipeRefreshLayout refreshDiscoverAll;

    @Inject
    public AllDiscoverFragment() {
    }


    /**
     * Chooses by the clicked view's id. The avatar and the background open the club's videos when
     * it has any, and its profile otherwise. The chat button starts a call unless getStatus() is
     * 2, which shows the busy popup instead. Other ids do nothing.
     */
    private void handleClick(View view, int position, GetHotClubResponse.HotClub club) {
        switch (view.getId()){
            case R.id.iv_discover_head_portrait:
            case R.id.iv_discover_user_bg:
                if(club.hasVideos()){
                    VideoActivity.start(getActivity(), 2, club.exchangeToUserVideoList(), 0);
                }else{
                    CallLauncher.openDelicateOthers(getActivity(), club.getUid(), 0);
                }
                break;
            case R.id.iv_discover_video_chat:
                // Static value that is set before the status check, so it changes even when only
                // the busy popup is shown.
                AppConfig.channelCode = "1001";
                if (club.getStatus() != 2) {
                    CallLauncher.startVideoChatFromHotClub(getActivity(), club, "","","",0);
                } else {
                    PopupHelper.showUserBusyPopup(getActivity(), club.getNick());
                }
                break;
        }
    }


    /**
     * discoverFragment must be assigned before refreshData, which issues no request while it is
     * null. The load-more callback is attached only after that first request.
     */
    private void setupViews() {
        adapter = new HotClubAdapter();
        adapter.setBlurEnabled(false);
        BaseLoadMoreModule loadMoreModule = adapter.n0();
        loadMoreModule.I(false);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        rvDiscoverAll.setLayoutManager(layoutManager);
        adapter.setClickListener((view, position, club, b) -> {
            handleItemClick(view, position, club, b);
        });
        rvDiscoverAll.setAdapter(adapter);
        adapter.g1(R.layout.empty_view_hot_club);
        bindAdapterListeners();
        discoverFragment = (DiscoverFragment) getParentFragment();
        refreshDiscoverAll.setColorSchemeResources(R.color.theme);
        refreshData();
        AllDiscoverFragment watcher = this;
        adapter.n0().a(
                () -> {
                    watcher.requestPage();
                }
        );
        refreshDiscoverAll.setOnRefreshListener(
                this::refreshData);

    }

    /**
     * Takes the club from this fragment's adapter list by position, not from the adapter argument;
     * a position outside that list throws from List.get.
     */
    private void onAdapterItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GetHotClubResponse.HotClub club = (GetHotClubResponse.HotClub) this.adapter.S().get(position);
        handleClick(view, position, club);
    }

    private void handleItemClick(View view, int position, GetHotClubResponse.HotClub club, boolean b) {
        if(!b)return;
        handleClick(view, position, club);
    }

    private void requestPage() {
        // Shares the presenter with NewDiscoverFragment. This list passes 1 as the first argument
        // where that one passes 2, and it always asks for 20 items, the same step added to
        // pageOffset.
        discoverFragment.getPresenter().requestMoreHotClubs(1, pageOffset, 20);
    }

    private void bindAdapterListeners() {
        if (adapter != null) {
            adapter.r(
                    R.id.iv_discover_head_portrait,
                    R.id.iv_discover_user_bg,
                    R.id.iv_discover_video_chat
            );
            adapter.f((BaseQuickAdapter adapter, View view, int position) -> {
                onAdapterItemChildClick(adapter, view, position);
            });
        }
    }

    /**
     * If refreshDiscoverAll.h() is true, the spinner is stopped; otherwise E() is called on the
     * adapter's n0() object. Nothing happens when the fragment is not added, and any exception is
     * caught and ignored.
     */
    public void finishLoading(String error) {
        try {
            if (isAdded()) {
                if (refreshDiscoverAll != null && refreshDiscoverAll.h()) {
                    refreshDiscoverAll.setRefreshing(false);
                } else {
                    if (adapter != null) {
                        BaseLoadMoreModule loadMoreModule = adapter.n0();
                        if (loadMoreModule != null) {
                            loadMoreModule.E();
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Example: the list holds uids 5 and 7 and the page brings 7 and 9, so only 9 is added, A() is
     * called and pageOffset grows by 20. A page holding only 5 and 7 calls B() instead and leaves
     * pageOffset unchanged.
     */
    public void appendClubs(List<GetHotClubResponse.HotClub> clubs) {
        List<GetHotClubResponse.HotClub> filterUsers = filterNewClubs(clubs);
        if (filterUsers.size() == 0) {
            adapter.n0().B();
            return;
        }
        adapter.n0().A();
        adapter.w(filterUsers);
        pageOffset += 20;
    }

    /**
     * Replaces the whole list with an undeduplicated first page and jumps to the top. Adding 20
     * gives 20 after refreshData's reset. When the adapter is null, only the spinner is stopped.
     */
    public void refreshClubs(List<GetHotClubResponse.HotClub> clubs) {
        if (refreshDiscoverAll != null) {
            refreshDiscoverAll.setRefreshing(false);
        }if (adapter != null) {
            adapter.z1(clubs);
            rvDiscoverAll.scrollToPosition(0);
            pageOffset += 20;
            adapter.n0().I(true);
        }
    }


    public void refreshData() {
        if(discoverFragment!=null&& discoverFragment.getPresenter()!=null) {
            pageOffset = 0;
            adapter.n0().I(false);
            discoverFragment.getPresenter().requestHotClubs(1, 20);
            refreshDiscoverAll.setRefreshing(true);
            rvDiscoverAll.smoothScrollToPosition(0);
        }
    }

    /**
     * Keeps, in their order, the incoming clubs whose getUid() matches none already in the
     * adapter; duplicates within the input itself stay. Null or empty input gives an empty list,
     * and so does a null adapter. An empty adapter lets every club through.
     */
    public List<GetHotClubResponse.HotClub> filterNewClubs(List<GetHotClubResponse.HotClub> clubs) {
        List<GetHotClubResponse.HotClub> filterClubs = new ArrayList<>();
        if (clubs == null || clubs.size() == 0) return filterClubs;

        try {
            if (adapter != null) {
                List<GetHotClubResponse.HotClub> clubsInAdapter = adapter.S();
                if (clubsInAdapter.size() > 0) {
                    for (GetHotClubResponse.HotClub club : clubs) {
                        boolean exist = false;
                        for (GetHotClubResponse.HotClub hotClub : clubsInAdapter) {
                            if (club.getUid() == hotClub.getUid()) {
                                exist = true;
                                break;
                            }
                        }
                        if (!exist) {
                            filterClubs.add(club);
                        }
                    }
                } else {
                    filterClubs.addAll(clubs);
                }
            }
        } catch (Exception e) {
            filterClubs.clear();
            filterClubs.addAll(clubs);
        }

        return filterClubs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_discover, container, false);
        // Must come before setupViews, which reads rvDiscoverAll and refreshDiscoverAll.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void updateUserVideo(GetUserVideoResponse.UserVideo data) {
        if(adapter!=null){
            adapter.updateUserVideo(data);
        }
    }
}
