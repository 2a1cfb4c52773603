/*
 * Shows the "new" hot-club list with the same grid, refresh and paging scheme as the all list, but
 * gates every click and the unlock button on session state: login, anchor signing and VIP
 * purchase. The parent's presenter answers through refreshClubs, appendClubs and finishLoading.
 * updateUnlockState and updateVipState switch the list between two modes. One is blurred, with a
 * tip footer and a visible unlock button; the other is the plain list. pageOffset is reset by
 * refreshData and advanced by 20 for each page that reaches the list.
 */
package com.km.colorful_cat.ui.main.discover.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.HotClubAdapter;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.GetHotClubResponse;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.network.config.AppConfig;
import com.km.colorful_cat.ui.main.discover.DiscoverFragment;
import com.km.colorful_cat.ui.video.VideoActivity;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.PopupHelper;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class NewDiscoverFragment extends Fragment {

    Unbinder unbinder;

    private HotClubAdapter adapter;

    /**
     * Next page offset: refreshData sets 0, the first page makes it 20, and each non-empty
     * appended page adds 20.
     */
    private int pageOffset;

    private GridLayoutManager layoutManager;

    private DiscoverFragment discoverFragment;

    @BindView(R.id.rv_discover_new)
    RecyclerView rvDiscoverNew;
    @BindView(R.id.refresh_discover_new)
    SwipeRefreshLayout refreshDiscoverNew;
    /**
     * Shown only while the list is blurred; see updateUnlockState and updateVipState.
     */
    @BindView(R.id.btn_unlock)
    Button btnUnlock;

    @Inject
    public NewDiscoverFragment() {
    }

    /**
     * Checks run in order before routing. Logged-out users get nothing. An anchor account that is
     * not unlocked and has isSigned -1 gets the anchor status dialog and stops there; with any
     * other isSigned it falls through. Every other account, including an unlocked anchor, is
     * stopped by the VIP dialog when VIP is required but not bought.
     */
    private void handleClick(View view, int position, GetHotClubResponse.HotClub club) {
        if (!UserSession.getInstance().isLoggedIn()) return;
        if (UserSession.getInstance().isAnchorAccount() && !UserSession.getInstance().isUnlocked()) {
            if (UserSession.getInstance().getUserInfo().getIsSigned() == -1) {
                AnchorProfile profile = UserSession.getInstance().getAnchorProfile();
                if (profile != null) {
                    showAnchorStatusDialog(profile);
                }
                return;
            }
        } else {
            if (UserSession.getInstance().isVipRequired() && !UserSession.getInstance().isVipPurchased()) {
                CallDialogInfo info = new CallDialogInfo();
                info.setSourceCode("1004");
                CallLauncher.showVipDialog(getActivity(), info);
                return;
            }
        }

        // Same routing as AllDiscoverFragment, but channelCode is "1002".
        switch (view.getId()) {
            case R.id.iv_discover_head_portrait:
            case R.id.iv_discover_user_bg:
                if (club.hasVideos()) {
                    VideoActivity.start(getActivity(), 2, club.exchangeToUserVideoList(), 0);
                } else {
                    CallLauncher.openDelicateOthers(getActivity(), club.getUid(), 0);
                }
                break;
            case R.id.iv_discover_video_chat:
                AppConfig.channelCode = "1002";
                if (club.getStatus() != 2) {
                    CallLauncher.startVideoChatFromHotClub(getActivity(), club, "", "", "", 0);
                } else {
                    PopupHelper.showUserBusyPopup(getActivity(), club.getNick());
                }
                break;
        }
    }

    private void showAnchorStatusDialog(AnchorProfile profile) {
        // Status -1 opens with 6, and 0 or 2 open with 9. Any other status, for example 1, shows
        // nothing.
        int anchor_status = profile.getData().getAnchorInfo().getAnchor_status();

        if (anchor_status == -1) {
            CallLauncher.openAnchorDiamonds(getActivity(), 6, profile);
        } else if (anchor_status == 0 || anchor_status == 2) {
            CallLauncher.openAnchorDiamonds(getActivity(), 9, profile);
        }
    }

    private void setupViews() {
        adapter = new HotClubAdapter();
        layoutManager = new GridLayoutManager(getActivity(), 2);
        rvDiscoverNew.setLayoutManager(layoutManager);
        adapter.setClickListener((view, position, club, b) -> {
            handleItemClick(view, position, club, b);
        });
        rvDiscoverNew.setAdapter(adapter);
        adapter.g1(R.layout.empty_view_hot_club);
        bindAdapterListeners();
        // Must be set before refreshData below, which issues no request while it is null.
        discoverFragment = (DiscoverFragment) getParentFragment();
        refreshDiscoverNew.setColorSchemeResources(R.color.theme);
        refreshData();
        NewDiscoverFragment watcher = this;
        adapter.n0().a(
                () -> {
                    watcher.requestPage();
                }
        );
        refreshDiscoverNew.setOnRefreshListener(() -> {
            watcher.refreshData();
        });

    }

    private void onAdapterItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GetHotClubResponse.HotClub club = (GetHotClubResponse.HotClub) this.adapter.S().get(position);
        handleClick(view, position, club);
    }
    
    private void handleItemClick(View view, int position, GetHotClubResponse.HotClub club, boolean b) {
        if(!b)return;
        handleClick(view, position, club);
    }

    /**
     * Skips paging while refreshDiscoverNew.h() is true, so no page request is sent during a
     * running refresh. The first argument is 2 here.
     */
    private void requestPage() {
        if (refreshDiscoverNew.h())
            return;
        discoverFragment.getPresenter().requestMoreHotClubs(2, pageOffset, 20);
    }

    /**
     * Restarts from offset 0 and shows the spinner, but only once the parent and its presenter
     * exist.
     */
    private void refreshData() {
        if(discoverFragment!=null&& discoverFragment.getPresenter()!=null) {
            pageOffset = 0;
            discoverFragment.getPresenter().requestHotClubs(2, 20);
            refreshDiscoverNew.setRefreshing(true);
            rvDiscoverNew.smoothScrollToPosition(0);
        }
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
     * Stops the spinner if h() is true; otherwise calls E() on the adapter's n0() object. There is
     * no isAdded check here, and every exception, including one from a null view, is caught and
     * ignored.
     */
    public void finishLoading(String error) {
        try {
            if (refreshDiscoverNew.h()) {
                refreshDiscoverNew.setRefreshing(false);
            } else {
                adapter.n0().E();
            }
        } catch (Exception e) {
        }
    }

    /**
     * For isSigned 0 or 1: removes the footer via O0() when B0() is true, hides the button and
     * clears blur. For -1: shows the button, blurs the items and adds a not-signed tip footer,
     * only when B0() is false. Any other value changes nothing.
     */
    public void updateUnlockState(GetUserInfoResponse.ResponseData userInfo) {
        int isSigned = userInfo.getIsSigned();
        switch (isSigned) {
            case 0:
            case 1:
                if (adapter.B0()) {
                    adapter.O0();
                }
                btnUnlock.setVisibility(View.GONE);
                adapter.setBlurEnabled(false);
                break;
            case -1:
                btnUnlock.setVisibility(View.VISIBLE);
                adapter.setBlurEnabled(true);
                if (!adapter.B0()) {
                    // Inflated with no parent view, so the root's layout parameters from the XML
                    // are not applied at this point.
                    View footer = LayoutInflater.from(getActivity()).inflate(R.layout.layout_club_not_vip_tip, null);
                    TextView tvTip = footer.findViewById(R.id.tv_history_tip);
                    if (tvTip != null) {
                        tvTip.setText(R.string.tip_hot_club_not_signed);
                    }
                    adapter.p1(footer);
                }
                break;
        }
    }
    /**
     * Decides from UserSession's purchase flag. Bought: footer removed, button hidden, blur off.
     * Not bought: footer added only when B0() is false, keeping the layout's default text, then
     * button shown and blur on.
     */
    public void updateVipState(GetUserInfoResponse.ResponseData userInfo) {
        if (UserSession.getInstance().isVipPurchased()) {
            if (adapter.B0()) {
                adapter.O0();
            }
            btnUnlock.setVisibility(View.GONE);
            adapter.setBlurEnabled(false);
        } else {
            if (!adapter.B0()) {
                View footer = LayoutInflater.from(getActivity()).inflate(R.layout.layout_club_not_vip_tip, null);
                adapter.p1(footer);
            }
            btnUnlock.setVisibility(View.VISIBLE);
            adapter.setBlurEnabled(true);
        }
    }

    /**
     * Only clubs with uids not yet in the list are added. A page of nothing but duplicates calls
     * B() and keeps pageOffset as it was.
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
     * Ignored when the fragment is not added. Sets the undeduplicated list through v1, scrolls up,
     * adds 20 to pageOffset, then stops the spinner.
     */
    public void refreshClubs(List<GetHotClubResponse.HotClub> clubs) {
        if (!isAdded()) return;
        if (adapter != null) {
            adapter.v1(clubs);
            if (rvDiscoverNew != null) {
                rvDiscoverNew.scrollToPosition(0);
            }
            pageOffset += 20;
            if (refreshDiscoverNew != null) {
                refreshDiscoverNew.setRefreshing(false);
            }
            adapter.n0().I(true);
        }
    }

    /**
     * Example: adapter uids 3 and 4, input 4 and 8, result [8]. Null or empty input, or a null
     * adapter, give an empty list. An empty adapter passes everything, and any exception returns
     * the input unfiltered.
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
        View view = inflater.inflate(R.layout.fragment_new_discover, container, false);
        // Must come before setupViews, which reads the bound views.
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


    /**
     * Logged-out: nothing happens. Anchor: isSigned -1 opens the anchor status dialog when a
     * profile exists; any other value shows the guide popup with that value. Non-anchor: VIP
     * dialog with source "1004".
     */
    @OnClick(R.id.btn_unlock)
    public void onViewClicked() {
        if (!UserSession.getInstance().isLoggedIn()){
            return;
        }
        if(UserSession.getInstance().isAnchorAccount()) {
            int isSigned = UserSession.getInstance().getUserInfo().getIsSigned();
            if (isSigned == -1) {
                AnchorProfile profile = UserSession.getInstance().getAnchorProfile();
                if (profile != null) {
                    showAnchorStatusDialog(profile);
                }
            } else {
                PopupHelper.showAnchorGuidePopup(getActivity(), isSigned);
            }
        }else {
            CallDialogInfo info = new CallDialogInfo();
            info.setSourceCode("1004");
            CallLauncher.showVipDialog(getActivity(), info);
        }
    }

    public void updateUserVideo(GetUserVideoResponse.UserVideo data) {
        // Updates are dropped until setupViews has created the adapter.
        if (adapter != null) {
            adapter.updateUserVideo(data);
        }
    }
}
