/*
 * Shows a two-column, paged grid of club entries inside a parent DiscoverFragment. The parent's
 * presenter does the loading, and this fragment only sends requests and takes results through its
 * public methods. A refresh resets pageOffset and asks for the first 20 entries, and
 * showRefreshedItems replaces the list with them. Later pages are requested by loadMore and arrive
 * through appendItems, and filterNewItems can drop entries already shown. Taps on an entry or the
 * unlock button pass AppState checks before a video, profile, call or dialog opens, while
 * updateUnlockState and updateLockState switch the blur, the header row and the unlock button
 * together.
 */
package app.discovernew;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.HotClubCompactAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model.UserInfoResponse;
import app.model.UserVideoListResponse;
import app.model.IxteRenResponse;
import app.model.ClubResponse;

import app.discover2.DiscoverFragment;

import app.util3.LanguageManager;
import app.util3.PopupDialogs;
import app.util3.JumpRouter;

import app.shortvideo.VideoDetailActivity;

import app.widget.GrayTextItemProvider;

import app.call2.AppState;
import app.call2.DialogInfo;

import app.stats.PageCodes;

import javax.inject.Inject;

import model2.CallInfo;

public class DiscoverNewFragment extends Fragment {
    @BindView(R.id.ez)
    Button btnUnlock;
    @BindView(R.id.a_e)
    RecyclerView rvDiscoverNew;
    @BindView(R.id.a8v)
    SwipeRefreshLayout refreshDiscoverNew;
    /**
     * Set in onCreateView and released in onDestroy; unbinding nulls the bound view fields, so
     * they are only usable between the two.
     */
    Unbinder binding;
    private HotClubCompactAdapter adapter;
    /**
     * Parent fragment captured in initViews. Its presenter serves every club request, so
     * refreshData does nothing while this field or its presenter is null.
     */
    private DiscoverFragment parentListener;
    /**
     * Offset sent with the next load-more request. refreshData resets it to 0, and it grows by 20
     * for each refreshed or non-empty appended page. After a refresh and two appends it reads 60,
     * having sent 20 and then 40.
     */
    private int pageOffset;
    private GridLayoutManager gridLayoutManager;

    @Inject
    public DiscoverNewFragment() {

    }

    /**
     * Routes taps on the three registered child views to onItemClick. It does nothing if the
     * adapter does not exist yet, so initViews calls it only after creating one.
     */
    private void initItemListeners() {
        if (adapter == null) return;
        adapter.addChildClickViewIds(R.id.ub, R.id.ud, R.id.ue);
        adapter.setOnItemChildClickListener(((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position)));
    }

    /**
     * Checks the user's state, then dispatches a tap on an entry. Without user info set, nothing
     * happens. A female user not in the second state with status -1 is sent to her anchor profile
     * and stops there; with any other status she goes on to the switch. Otherwise, a male user
     * whose info is not flagged gets the data dialog instead, and everyone else reaches the switch
     * on the tapped view's id.
     */
    private void onHotClubClick(View item, int position, ClubResponse.ClubItem club) {
        if (!AppState.getInstance().isHasSetUInfo()) return;
        if (AppState.getInstance().isFemaleUser() && !AppState.getInstance().isSecondState()) {
            UserInfoResponse.UserInfo userInfo = AppState.getInstance().getUserInfo();
            int status = userInfo.getStatus();
            if (status == -1) {
                IxteRenResponse profile = AppState.getInstance().getAnchorProfile();
                if (profile != null) {
                    openProfile(profile);
                }
                return;
            }
        } else if (AppState.getInstance().isMaleUser() && !AppState.getInstance().isUserInfoFlagged()) {
            DialogInfo info = new DialogInfo();
            info.setFromPage("1004");
            JumpRouter.showDataDialog(getActivity(), info);
            return;
        }
        switch (item.getId()) {
            // 跳转主播详情页
            case R.id.ub:
            case R.id.ud:
                // Entries with videos open the video detail screen at index 0 of the club's
                // converted list; entries without videos open the user's page.
                if (club.hasVideoList()) {
                    VideoDetailActivity.start(getActivity(), 2, club.toListItems(), 0);
                } else {
                    JumpRouter.openFocusPage(getActivity(), club.getUid(), 0);
                }
                break;
            case R.id.ue:
                // The action code is set before the status check, so it stays set even when the
                // popup replaces the call.
                PageCodes.actionCode = "1002";
                // Status 2 shows a text popup with the nickname instead of starting a call.
                if (club.getStatus() == 2) {
                    PopupDialogs.showTextPopup(getActivity(), club.getNick());
                    return;
                }
                // Builds the call info from the entry's profile fields with chat type 0.
                JumpRouter.startCallWithInfo(getActivity(), new CallInfo()
                        .setProfile(club.getNick(), club.getAge(), club.getFocused(), club.getUid(), club.getAvatar(), club.getSex(), club.getIsSigned())
                        .setChatType(0));
                break;
        }
    }

    /**
     * Picks the anchor page mode from the anchor status: -1 opens mode 6, 0 or 2 opens mode 9, and
     * any other status opens nothing. Expects getData and getAnchorInfo to be non-null.
     */
    private void openProfile(IxteRenResponse profile) {
        int anchorStatus = profile.getData().getAnchorInfo().getAnchorStatus();
        if (anchorStatus == -1) {
            JumpRouter.openAnchorPage(getActivity(), 6, profile);
        } else if (anchorStatus == 0 || anchorStatus == 2) {
            JumpRouter.openAnchorPage(getActivity(), 9, profile);
        }
    }

    /**
     * Builds the grid, wires the adapter and requests the first page. The adapter must exist
     * before initItemListeners runs. parentListener must be set before refreshData, which returns
     * early without it, and the cast requires the parent fragment to be a DiscoverFragment or
     * null.
     */
    private void initViews() {
        adapter = new HotClubCompactAdapter();
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvDiscoverNew.setLayoutManager(gridLayoutManager);
        adapter.setItemListener(((item, clickId, club, vibrate) -> onItemChecked(item, clickId, club, vibrate)));
        adapter.getLoadMoreModule().setLoadMoreView(new GrayTextItemProvider());
        rvDiscoverNew.setAdapter(adapter);
        // The empty layout appears while the list has no entries, and its text is set through
        // LanguageManager.
        adapter.setEmptyView(R.layout.g6);
        View emptyView = adapter.getEmptyLayout();
        if(emptyView != null) {
            TextView tvEmpty = emptyView.findViewById(R.id.aho);
            LanguageManager.getInstance().setText(tvEmpty, R.string.a97);
        }

        initItemListeners();

        parentListener = (DiscoverFragment) getParentFragment();
        refreshDiscoverNew.setColorSchemeResources(R.color.n8);
        refreshData();
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        refreshDiscoverNew.setOnRefreshListener(() -> refreshData());
        LanguageManager.getInstance().setText(btnUnlock, R.string.abl);
    }

    /**
     * Reads the entry from the adapter field; the parameter of the same name shadows it, so
     * this.adapter is needed.
     */
    private void onItemClick(BaseQuickAdapter adapter, View item, int position) {
        ClubResponse.ClubItem club = (ClubResponse.ClubItem) this.adapter.getData().get(position);
        onHotClubClick(item, position, club);
    }

    /**
     * Called by the adapter's own item listener; only calls with vibrate set to true reach
     * onHotClubClick.
     */
    private void onItemChecked(View item, int clickId, ClubResponse.ClubItem club, boolean vibrate) {
        if (vibrate) {
            onHotClubClick(item, clickId, club);
        }
    }

    /**
     * Skipped during a pull-to-refresh, so a load-more request never runs alongside a refresh that
     * has just reset pageOffset to 0. Requests 20 entries starting at pageOffset and requires
     * parentListener to be set.
     */
    private void loadMore() {
        if (refreshDiscoverNew.isRefreshing()) {
            return;
        }
        parentListener.getPresenter().loadMoreClubs(2, pageOffset, 20);
    }

    /**
     * Restarts paging: resets the offset, asks for the first 20 entries, shows the spinner and
     * scrolls to the top. showRefreshedItems or onLoadError turns the spinner off later.
     */
    private void refreshData() {
        if (parentListener == null || parentListener.getPresenter() == null) {
            return;
        }
        pageOffset = 0;
        parentListener.getPresenter().loadClubs(2, 20);
        refreshDiscoverNew.setRefreshing(true);
        rvDiscoverNew.smoothScrollToPosition(0);
    }

    // 筛选出新一页的数据 旧页数据或许已经重复在上一页出现过了
    public List<ClubResponse.ClubItem> filterNewItems(List<ClubResponse.ClubItem> items) {
        // Compares each incoming uid against every entry already in the adapter. For example,
        // shown uids 1, 2, 3 and incoming 3, 4 give [4]. Null or empty input, or a null adapter,
        // give an empty list, and an empty adapter passes all input through.
        List<ClubResponse.ClubItem> newItems = new ArrayList<>();
        if (items != null && items.size() != 0) {
            try {
                //get currrent page items
                if (adapter != null) {
                    List<ClubResponse.ClubItem> adapterItems = adapter.getData();
                    if (adapterItems.size() > 0) {

                        for (ClubResponse.ClubItem item : items) {
                            boolean exist = false;
                            for (ClubResponse.ClubItem itemEx : adapterItems) {
                                // Entries match by uid alone, compared with ==.
                                if (item.getUid() == itemEx.getUid()) {
                                    exist = true;
                                    break;
                                }
                            }
                            if (!exist) {
                                newItems.add(item);
                            }
                        }
                    } else {
                        newItems.addAll(items);
                    }
                }
            } catch (Exception e) {
                // On any exception the partial result is discarded and the whole input is returned
                // unfiltered.
                newItems.clear();
                newItems.addAll(items);
            }
        }

        return newItems;
    }

    /**
     * Ends whichever load is running. An active pull-to-refresh is stopped; otherwise the failure
     * counts as a load-more and the footer switches to its failed state. Exceptions are swallowed,
     * for example when the views are no longer bound.
     */
    public void onLoadError(String action) {
        try {
            if (refreshDiscoverNew.isRefreshing()) {
                refreshDiscoverNew.setRefreshing(false);
            } else {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Sets the lock state from the user's status. Status 0 or 1 unlocks: no header, no unlock
     * button, no blur. Status -1 locks: button shown, blur on, one header row added. Any other
     * status leaves the UI as it is.
     */
    public void updateUnlockState(UserInfoResponse.UserInfo userInfo) {
        if (adapter == null) return;
        int status = userInfo.getStatus();
        if (status == 0 ||
                status == 1) {
            if (adapter.hasHeaderLayout()) {
                adapter.removeAllHeaderView();
            }
            btnUnlock.setVisibility(View.GONE);
            adapter.setShowBlur(false);
        } else if (status == -1) {
            btnUnlock.setVisibility(View.VISIBLE);
            adapter.setShowBlur(true);
            // The hasHeaderLayout check keeps repeated calls from stacking header rows.
            if (!adapter.hasHeaderLayout()) {
                View footer = LayoutInflater.from(getActivity()).inflate(R.layout.k7, null);
                TextView tvLoadMore = footer.findViewById(R.id.amz);
                if(tvLoadMore != null) {
                    tvLoadMore.setText(LanguageManager.getInstance().getString(R.string.a7d));
                }
                adapter.setHeaderView(footer);
            }
        }
    }

    /**
     * Passes a changed video to the adapter; the call is ignored before initViews has created it.
     */
    public void onUserVideoChanged(UserVideoListResponse.UserVideo video) {
        if (adapter != null) {
            adapter.updateUserVideo(video);
        }
    }

    /**
     * Takes a load-more result. An empty page ends load-more and leaves pageOffset alone.
     * Otherwise the entries are appended and the offset moves on by the page size of 20, whatever
     * the count: 7 entries still move 40 to 60. Requires the adapter to exist and items to be
     * non-null.
     */
    public void appendItems(List<ClubResponse.ClubItem> items) {
        if (items.size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.addData(items);
        pageOffset += 20;
    }

    /**
     * Works like updateUnlockState but decides by AppState's flag, so every call either unlocks
     * (flagged) or locks (not flagged). The header row is again added only once.
     */
    public void updateLockState(UserInfoResponse.UserInfo userInfo) {
        if (adapter == null) return;
        if (AppState.getInstance().isUserInfoFlagged()) {
            if (adapter.hasHeaderLayout()) {
                adapter.removeAllHeaderView();
            }
            btnUnlock.setVisibility(View.GONE);
            adapter.setShowBlur(false);
        } else {
            if (!adapter.hasHeaderLayout()) {
                View footer = LayoutInflater.from(getActivity()).inflate(R.layout.k7, null);
                TextView tvLoadMore = footer.findViewById(R.id.amz);
                LanguageManager.getInstance().setText(tvLoadMore, R.string.a7f);
                adapter.setHeaderView(footer);
            }
            btnUnlock.setVisibility(View.VISIBLE);
            adapter.setShowBlur(true);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.h_, container, false);
        binding = ButterKnife.bind(this, root);
        // initViews uses the bound view fields, so it must run after ButterKnife.bind.
        initViews();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * Each of these overrides calls super and then forwards the lifecycle event to the analytics
     * helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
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
        FragmentTrackHelper.trackFragmentResume(DiscoverNewFragment.this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // outState is emptied after super writes to it, so this bundle carries no saved values
        // into a recreated instance.
        outState.clear();
    }

    /**
     * Unlock button. It does nothing without user info. A female user with status -1 goes to her
     * anchor profile, and with any other status gets the gift popup for that status. Every
     * non-female user gets the data dialog from page 1004.
     */
    @OnClick(R.id.ez)
    public void onViewClicked() {
        if (!AppState.getInstance().isHasSetUInfo()) return;

        if (AppState.getInstance().isFemaleUser()) {
            UserInfoResponse.UserInfo userInfo = AppState.getInstance().getUserInfo();
            int status = userInfo.getStatus();
            if (status == -1) {
                IxteRenResponse profile = AppState.getInstance().getAnchorProfile();
                if (profile != null) {
                    openProfile(profile);
                }
            } else {
                PopupDialogs.showGiftPopup(getActivity(), status);
            }
        } else {
            DialogInfo info = new DialogInfo();
            info.setFromPage("1004");
            JumpRouter.showDataDialog(getActivity(), info);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(DiscoverNewFragment.this,view,savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }

    /**
     * Takes a refresh result and ignores it once detached or before the adapter exists. It
     * replaces the list, returns to the top and moves pageOffset from the 0 set by refreshData to
     * 20 for the next load-more. It also stops the spinner and re-enables load-more, which an
     * earlier empty page may have ended.
     */
    public void showRefreshedItems(List<ClubResponse.ClubItem> items) {
        if (isAdded() && adapter != null) {
            adapter.setList(items);
            if (rvDiscoverNew != null) {
                rvDiscoverNew.scrollToPosition(0);
            }
            pageOffset += 20;
            if (refreshDiscoverNew != null) {
                refreshDiscoverNew.setRefreshing(false);
            }
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }
}
