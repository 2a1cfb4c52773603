/*
 * Shows a paged two-column grid of popular clubs inside a parent DiscoverFragment. Loading is
 * requested from that parent's presenter, and results are fed in through the public
 * onRefreshDataLoaded, onDataLoaded and onLoadError methods. Creating the view or pulling to
 * refresh resets offset and asks for the first page. Scrolling to the end asks for the next page
 * at offset. Taps on item children or the unlock button must pass AppState gates before they open
 * videos, a profile, a call or a dialog. onUserInfoChanged and onVipStatusChanged switch a notice
 * header, blurred items and the unlock button on or off together.
 */
package zvmh;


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

import app.model.ClubResponse;
import app.model.UserInfoResponse;
import app.model.UserVideoListResponse;

import app.discover2.DiscoverFragment;

import app.util3.LanguageManager;
import app.util3.PopupDialogs;
import app.util3.JumpRouter;

import app.shortvideo.VideoDetailActivity;

import app.widget.GrayTextItemProvider;

import app.call2.AppState;
import app.call2.DialogInfo;

import model2.CallInfo;

import app.stats.PageCodes;

import javax.inject.Inject;

/**
 * 热门club展示
 */
public class DiscoverPopularFragment extends Fragment {
    /**
     * These three views are filled by ButterKnife in onCreateView and set back to null by the
     * unbinder, so they can only be used between those two points.
     */
    @BindView(R.id.a_f)
    RecyclerView rvDiscoverPopular;
    @BindView(R.id.a8w)
    SwipeRefreshLayout refreshDiscoverPopular;
    @BindView(R.id.ez)
    Button btnUnlock;

    /**
     * Parent fragment whose presenter serves every club request. It is assigned in initViews, so
     * refreshData does nothing before then.
     */
    private DiscoverFragment hostFragment;
    private HotClubCompactAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Start index for the next load-more request. refreshData resets it to 0, and each refreshed
     * or non-empty page adds 20, so a refresh followed by two pages gives 60.
     */
    private int offset;
    Unbinder unbinder;

    /**
     * Empty constructor marked for injection so Dagger can create the fragment.
     */
    @Inject
    public DiscoverPopularFragment() {
    }

    /**
     * Registers the three child view ids whose clicks the adapter reports and sends each click
     * through onAdapterItemClick. Does nothing if the adapter does not exist yet.
     */
    private void bindItemClicks() {
        if (adapter != null) {
            adapter.addChildClickViewIds(
                    R.id.ub,
                    R.id.ud,
                    R.id.ue
            );
            adapter.setOnItemChildClickListener((baseAdapter, v, pos) -> onAdapterItemClick(baseAdapter, v, pos));
        }
    }

    /**
     * Runs the AppState gates in order. Nothing happens until user info is set. A female user not
     * in the second state gets the gift popup, and a male user whose info is not flagged gets the
     * data dialog tagged with page 1005. Only after these gates does the tapped child view decide
     * the action.
     */
    private void handleItemClick(View view, int position, ClubResponse.ClubItem hotClub) {
        if (!AppState.getInstance().isHasSetUInfo()) {
            return;
        }

        if (AppState.getInstance().isFemaleUser() && !AppState.getInstance().isSecondState()) {
            PopupDialogs.showGiftPopup(getContext(), AppState.getInstance().getUserInfo().getStatus());
            return;
        }

        if (AppState.getInstance().isMaleUser() && !AppState.getInstance().isUserInfoFlagged()) {
            DialogInfo dialogInfo = new DialogInfo();
            dialogInfo.setFromPage("1005");

            JumpRouter.showDataDialog(getActivity(), dialogInfo);
            return;
        }

        switch (view.getId()) {
            case R.id.ub:
            case R.id.ud:
                // With a video list, opens the video detail screen on the club's videos from index
                // 0; otherwise opens the club's focus page.
                if (hotClub.hasVideoList()) {
                    VideoDetailActivity.start(getActivity(), 2, hotClub.toListItems(), 0);
                } else {
                    JumpRouter.openFocusPage(getActivity(), hotClub.getUid(), 0);
                }
                break;
            case R.id.ue:
                // The action code is set before the branch, so it is recorded even when the popup
                // is shown instead of the call.
                PageCodes.actionCode = "1003";
                // Status 2 gets a text popup with the nickname instead of a call; any other status
                // starts a chat-type-0 call built from the club's profile.
                if (hotClub.getStatus() != 2) {
                    CallInfo callInfo = new CallInfo().setProfile(hotClub.getNick(), hotClub.getAge(), hotClub.getFocused(), hotClub.getUid(), hotClub.getAvatar(), hotClub.getSex(), hotClub.getIsSigned()).setChatType(0);
                    JumpRouter.startCallWithInfo(getActivity(), callInfo);
                } else {
                    PopupDialogs.showTextPopup(getActivity(), hotClub.getNick());
                }
                break;
        }
    }

    /**
     * Builds the grid, adapter, empty view and listeners, then starts the first load. onCreateView
     * calls it after binding, so the bound views are already set.
     */
    private void initViews() {
        adapter = new HotClubCompactAdapter();
        layoutManager = new GridLayoutManager(getActivity(), 2);
        rvDiscoverPopular.setLayoutManager(layoutManager);

        adapter.setItemListener((v, pos, item, selected) -> onItemSelectedChanged(v, pos, item, selected));
        adapter.getLoadMoreModule().setLoadMoreView(new GrayTextItemProvider());
        rvDiscoverPopular.setAdapter(adapter);

        adapter.setEmptyView(R.layout.g6);

        View emptyView = adapter.getEmptyLayout();
        if (emptyView != null) {
            LanguageManager.getInstance().setText(emptyView.findViewById(R.id.aho), R.string.a97);
        }

        bindItemClicks();

        // Must be assigned before refreshData below, which returns early without a host. The cast
        // requires the parent to be a DiscoverFragment.
        hostFragment = (DiscoverFragment) getParentFragment();

        refreshDiscoverPopular.setColorSchemeResources(R.color.n8);

        // First load: resets offset, requests the first page and shows the spinner.
        refreshData();

        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());

        refreshDiscoverPopular.setOnRefreshListener(() -> refreshData());

        LanguageManager.getInstance().setText(btnUnlock, R.string.abm);
    }

    /**
     * Looks the club up by its position in the adapter data and hands it to the shared click
     * handler.
     */
    private void onAdapterItemClick(BaseQuickAdapter baseAdapter, View v, int pos) {
        ClubResponse.ClubItem club = (ClubResponse.ClubItem) adapter.getData().get(pos);
        handleItemClick(v, pos, club);
    }

    /**
     * Only selection, not deselection, counts as a click.
     */
    private void onItemSelectedChanged(View v, int pos, ClubResponse.ClubItem item, boolean selected) {
        if (selected) {
            handleItemClick(v, pos, item);
        }
    }

    /**
     * Skipped while the refresh spinner is showing, so a page request does not mix with a reload.
     * Otherwise asks for 20 clubs starting at offset.
     */
    private void loadMore() {
        if (refreshDiscoverPopular.isRefreshing()) {
            return;
        }

        hostFragment.getPresenter().loadMoreClubs(3, offset, 20);
    }

    /**
     * Restarts paging: offset goes to 0, the first 20 clubs are requested, the spinner is shown
     * and the list scrolls to the top. Returns silently if the host or its presenter is missing.
     */
    private void refreshData() {
        if (hostFragment == null || hostFragment.getPresenter() == null) {
            return;
        }
        offset = 0;
        hostFragment.getPresenter().loadClubs(3, 20);
        refreshDiscoverPopular.setRefreshing(true);
        rvDiscoverPopular.smoothScrollToPosition(0);
    }

    /**
     * The spinner shows which request failed. If it is showing, the reload failed and the spinner
     * is stopped; otherwise the load-more footer is set to its failed state.
     */
    public void onLoadError(String err) {
        if (refreshDiscoverPopular.isRefreshing()) {
            refreshDiscoverPopular.setRefreshing(false);
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Ignored before the views exist, when the adapter is still null.
     */
    public void onUserInfoChanged(UserInfoResponse.UserInfo uInfo) {
        if (adapter == null) {
            return;
        }

        // In the second state, the notice header, the blur and the unlock button are removed.
        // Otherwise the header is added only when absent, so repeated calls never stack headers,
        // items are blurred, and the unlock button is shown with its unlock text.
        if (AppState.getInstance().isSecondState()) {
            if (adapter.hasHeaderLayout()) {
                adapter.removeAllHeaderView();
            }
            btnUnlock.setVisibility(View.GONE);
            adapter.setShowBlur(false);
        } else {
            if (!adapter.hasHeaderLayout()) {
                View notifyBackgroundCheckView = LayoutInflater.from(getActivity()).inflate(R.layout.k7, null);
                TextView msgText = notifyBackgroundCheckView.findViewById(R.id.amz);
                if (msgText != null) {
                    msgText.setText(LanguageManager.getInstance().getString(R.string.a7e));
                }
                adapter.setHeaderView(notifyBackgroundCheckView);
            }
            btnUnlock.setVisibility(View.VISIBLE);
            adapter.setShowBlur(true);
            btnUnlock.setText(LanguageManager.getInstance().getString(R.string.abh));
        }
    }

    /**
     * An empty page ends paging. A non-empty page is appended and moves offset by 20 whatever its
     * size, so a page of 7 still moves offset from 20 to 40.
     */
    public void onDataLoaded(List<ClubResponse.ClubItem> hotClubList) {
        if (hotClubList.size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();

            adapter.addData(hotClubList);
            offset += 20;
        }
    }

    /**
     * Returns the entries of data whose uid is not already in the adapter, in data's order. For
     * example, adapter uids 1 and 2 with data 2 and 3 gives just 3. Null or empty data, or no
     * adapter, gives an empty list.
     */
    public List<ClubResponse.ClubItem> filterNewItems(List<ClubResponse.ClubItem> data) {
        List<ClubResponse.ClubItem> newItems = new ArrayList<>();
        if (data == null || data.size() == 0) {
            return newItems;
        }

        try {
            if (adapter == null) {
                return newItems;
            }

            List<?> oldData = adapter.getData();
            if (oldData.size() > 0) {
                for (ClubResponse.ClubItem newItem : data) {
                    boolean find = false;
                    for (Object oldEntry : oldData) {
                        ClubResponse.ClubItem oldItem = (ClubResponse.ClubItem) oldEntry;
                        if (newItem.getUid() == oldItem.getUid()) {
                            find = true;
                            break;
                        }
                    }
                    if (!find) {
                        newItems.add(newItem);
                    }
                }
            } else {
                // With nothing shown yet, every entry counts as new.
                newItems.addAll(data);
            }
        } catch (Exception ex) {
            newItems.clear();
            newItems.addAll(data);
        }

        return newItems;
    }

    /**
     * Passes a changed user video to the adapter once it exists.
     */
    public void onUserVideoChanged(UserVideoListResponse.UserVideo userVideo) {
        if (adapter == null) {
            return;
        }

        adapter.updateUserVideo(userVideo);
    }

    /**
     * Same header, blur and button switch as onUserInfoChanged, but keyed on the user-info flag.
     * It uses a different header message and leaves the button text unchanged.
     */
    public void onVipStatusChanged(UserInfoResponse.UserInfo uInfo) {
        if (adapter == null) {
            return;
        }

        if (AppState.getInstance().isUserInfoFlagged()) {
            if (adapter.hasHeaderLayout()) {
                adapter.removeAllHeaderView();
            }
            btnUnlock.setVisibility(View.GONE);
            adapter.setShowBlur(false);
        } else {
            if (!adapter.hasHeaderLayout()) {
                View notifyBackgroundCheckView = LayoutInflater.from(getActivity()).inflate(R.layout.k7, null);
                TextView msgText = notifyBackgroundCheckView.findViewById(R.id.amz);
                msgText.setText(LanguageManager.getInstance().getString(R.string.a7g));
                adapter.setHeaderView(notifyBackgroundCheckView);
            }
            btnUnlock.setVisibility(View.VISIBLE);
            adapter.setShowBlur(true);
        }
    }

    /**
     * Replaces the list with the reloaded page, scrolls to the top, moves offset from 0 to 20,
     * stops the spinner and turns load-more back on.
     */
    public void onRefreshDataLoaded(List<ClubResponse.ClubItem> hotClubList) {
        if (adapter != null) {
            adapter.setList(hotClubList);
            rvDiscoverPopular.scrollToPosition(0);
            offset += 20;
            refreshDiscoverPopular.setRefreshing(false);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hd, container, false);
        // Binding must come before initViews, which uses the bound views. The unbinder is released
        // in onDestroy.
        unbinder = ButterKnife.bind(this, view);

        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Each tracking override calls super first, then reports the lifecycle or visibility change
     * through FragmentTrackHelper.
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

        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * The bundle is cleared after super, so it carries no entries from this fragment.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    /**
     * Unlock button handler. Ignored until user info is set; female users get the gift popup with
     * their status, and all other users get the data dialog tagged with page 1005.
     */
    @OnClick(R.id.ez)
    public void onViewClicked() {
        if (!AppState.getInstance().isHasSetUInfo()) {
            return;
        }

        if (AppState.getInstance().isFemaleUser()) {
            int status = AppState.getInstance().getUserInfo().getStatus();
            PopupDialogs.showGiftPopup(getActivity(), status);
        } else {
            DialogInfo dialogInfo = new DialogInfo();
            dialogInfo.setFromPage("1005");

            JumpRouter.showDataDialog(getActivity(), dialogInfo);
        }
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
