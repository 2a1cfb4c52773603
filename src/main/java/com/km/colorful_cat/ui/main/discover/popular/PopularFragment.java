/*
 * Shows a two-column, pull-to-refresh, paged grid of hot clubs inside a DiscoverFragment parent,
 * whose getPresenter() presenter fetches the data and reports back through onRefreshLoaded,
 * onMoreLoaded and onLoadError. A refresh resets offset to 0 and asks for 20 clubs. Each result
 * moves offset on by 20, and load-more pages are filtered by uid against the items already shown.
 * Clicks on an item's avatar, background or video-chat view pass login, anchor-signing and VIP
 * checks from UserSession before opening videos, openDelicateOthers or a video chat.
 * updateUnlockButton and updateVipTip lock or unlock the list and toggle a tip header and the
 * unlock button.
 */
package com.km.colorful_cat.ui.main.discover.popular;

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
import com.km.colorful_cat.data.model.api.GetHotClubResponse;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.network.config.AppConfig;
import com.km.colorful_cat.ui.main.discover.DiscoverFragment;
import com.km.colorful_cat.ui.video.VideoActivity;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.PopupHelper;
import com.km.colorful_cat.utils.ValuesUtils;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class PopularFragment extends Fragment {
    @BindView(R.id.rv_discover_popular)
    RecyclerView rvDiscoverPopular;
    @BindView(R.id.refresh_discover_popular)
    SwipeRefreshLayout refreshDiscoverPopular;
    @BindView(R.id.btn_unlock)
    Button btnUnlock;
    Unbinder unbinder;

    private HotClubAdapter adapter;
    private GridLayoutManager layoutManager;
    private DiscoverFragment discoverFragment;
    /**
     * Start index for the next load-more request: refreshData sets it to 0, and it rises by 20
     * after each refresh result and each non-empty load-more page, however many items actually
     * came back.
     */
    private int offset;

    @Inject
    public PopularFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_popular, container, false);
        // The Unbinder is kept so onDestroy can release these bindings; the views stay bound until
        // then.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Order matters: the adapter must exist before bindAdapterListeners checks it, and
     * discoverFragment must be taken from the parent before refreshData, which returns early
     * without a parent presenter. The parent must be a DiscoverFragment or the cast fails.
     */
    private void initView() {
        adapter = new HotClubAdapter();
        layoutManager = new GridLayoutManager(getActivity(), 2);
        rvDiscoverPopular.setLayoutManager(layoutManager);
        // This path acts only when isItemChild is true; the listener set in bindAdapterListeners
        // reaches the same handleClubClick by position.
        adapter.setClickListener((view, position, bean, isItemChild) -> onItemClick(view, position, bean, isItemChild));
        rvDiscoverPopular.setAdapter(adapter);
        adapter.g1(R.layout.empty_view_hot_club);
        bindAdapterListeners();
        discoverFragment = (DiscoverFragment) getParentFragment();
        refreshDiscoverPopular.setColorSchemeResources(R.color.theme);
        refreshData();
        // Load-more and swipe refresh both go through the parent's presenter; their results arrive
        // in onMoreLoaded and onRefreshLoaded.
        adapter.n0().a(()-> {
            loadMoreData();
        });
        refreshDiscoverPopular.setOnRefreshListener(() -> {
            refreshData();
        });
    }

    private void onItemClick(View view, int position, GetHotClubResponse.HotClub hotClub, boolean isItemChild) {
        if(isItemChild) {
            handleClubClick(view, position, hotClub);
        }
    }

    /**
     * The checks run in order: a logged-out user gets no response, an unsigned anchor gets the
     * guide popup with the raw isSigned value, and a normal user without VIP gets the VIP dialog
     * tagged with page "1005". Only users who pass all three reach the per-view switch.
     */
    private void handleClubClick(View view, int position, GetHotClubResponse.HotClub club) {
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        if(UserSession.getInstance().isAnchor() && !UserSession.getInstance().isSigned()) {
            int isSigned = UserSession.getInstance().getUserInfo().getIsSigned();
            PopupHelper.showAnchorGuidePopup(getContext(), isSigned);
            return;
        } else if(UserSession.getInstance().isNormalUser() && !UserSession.getInstance().isVip()){
            CallDialogInfo callDialogInfo = new CallDialogInfo();
            callDialogInfo.setFromPage("1005");
            CallLauncher.showVipDialog(getActivity(), callDialogInfo);
            return;
        }
        switch (view.getId())
        {
            case R.id.iv_discover_head_portrait:
            case R.id.iv_discover_user_bg:
                // A club with videos opens VideoActivity at index 0 of its converted video list;
                // otherwise openDelicateOthers is called with its uid.
                if (club.hasVideos()) {
                    VideoActivity.start(getActivity(), 2, club.exchangeToUserVideoList(), 0);
                } else {
                    CallLauncher.openDelicateOthers(getActivity(), club.getUid(), 0);
                }
                break;
            case R.id.iv_discover_video_chat:
                // channelCode is set before the status check, so it changes even when the busy
                // popup is shown; status 2 shows that popup instead of starting the chat.
                AppConfig.channelCode = "1003";
                if(club.getStatus() != 2) {
                    CallLauncher.startVideoChatFromHotClub(getActivity(), club, "", "", "", 0);
                } else {
                    PopupHelper.showUserBusyPopup(getActivity(), club.getNick());
                }
                break;
                default: break;
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The club is looked up by position in this fragment's adapter S() list, not through the
        // callback's own adapter argument.
        GetHotClubResponse.HotClub hotClub = (GetHotClubResponse.HotClub) this.adapter.S().get(position);
        handleClubClick(view, position, hotClub);
    }

    /**
     * 加载更多
     */
    private void loadMoreData()
    {
        // While the refresh layout's h() check is true, no page is requested; onLoadError uses the
        // same check to choose its branch.
        if(refreshDiscoverPopular.h())
        {
            return;
        }
        // Example: after a refresh, offset is 20, so this asks for 20 clubs starting at 20, with
        // the same first argument 3 as the refresh.
        discoverFragment.getPresenter().loadMoreHotClubs(3, offset, 20);
    }

    /**
     * 刷新列表
     */
    private void refreshData()
    {
        if (discoverFragment == null || discoverFragment.getPresenter() == null) return;
        // Resetting offset here is what lets the 20 added in onRefreshLoaded point at the second
        // page.
        offset = 0;
        discoverFragment.getPresenter().refreshHotClubs(3, 20);
        refreshDiscoverPopular.setRefreshing(true);
        rvDiscoverPopular.smoothScrollToPosition(0);
    }

    private void bindAdapterListeners() {
        if(adapter != null) {
            // These three ids must match the cases in handleClubClick's switch, or a click on that
            // view does nothing.
            adapter.r(R.id.iv_discover_head_portrait, R.id.iv_discover_user_bg, R.id.iv_discover_video_chat);
            adapter.f((fAdapter, view, position) -> {
                onItemChildClick(fAdapter, view, position);
            });
        }
    }


    /**
     * 请求失败回调
     */
    public void onLoadError(String msg)
    {

        // The h() result decides between stopping the refresh spinner and the adapter's n0().E()
        // call, so a failed refresh and a failed load-more end differently.
        if(refreshDiscoverPopular.h()) {
            refreshDiscoverPopular.setRefreshing(false);
        } else {
            adapter.n0().E();
        }

    }

    /**
     * Signed users get the tip header removed through O0() when B0() is true, an unlocked list and
     * a hidden button. Other users get a header inflated once with the not-signed tip, a locked
     * list and the button relabelled.
     */
    public void updateUnlockButton(GetUserInfoResponse.ResponseData data) {
        if(UserSession.getInstance().isSigned()) {
            if(adapter.B0()){
                adapter.O0();
            }
            btnUnlock.setVisibility(View.GONE);
            adapter.setLocked(false);
        } else {
            if(!adapter.B0()) {
                View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_club_not_vip_tip, null);
                TextView textView = headView.findViewById(R.id.tv_history_tip);
                if(textView != null) {
                    textView.setText(R.string.tip_hot_club_not_signed_popular);
                }
                adapter.p1(headView);
            }
            btnUnlock.setVisibility(View.VISIBLE);
            adapter.setLocked(true);
            btnUnlock.setText(R.string.unlock_high_value_user);
        }
    }

    /**
     * 加载更多的回调
     */
    public void onMoreLoaded(List<GetHotClubResponse.HotClub> data)
    {
        // An empty filtered list takes the B() branch and leaves offset unchanged; new clubs are
        // appended and offset moves on by 20.
        List<GetHotClubResponse.HotClub> newList = filterNewClubs(data);
        if(newList.size() == 0) {
            adapter.n0().B();
        } else {
            adapter.n0().A();
            adapter.w(newList);
            offset += 20;
        }
    }

    /**
     * Switches the header and lock the same way as updateUnlockButton, but keyed on VIP status,
     * with the tip text from ValuesUtils and no change to the button label.
     */
    public void updateVipTip(GetUserInfoResponse.ResponseData data) {
        if(UserSession.getInstance().isVip()) {
            if(adapter.B0()) {
                adapter.O0();
            }
            btnUnlock.setVisibility(View.GONE);
            adapter.setLocked(false);
        } else {
            if(!adapter.B0()) {
                View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_club_not_vip_tip, null);
                TextView textView = headView.findViewById(R.id.tv_history_tip);
                textView.setText(ValuesUtils.getInstance().getString(R.string.tip_hot_club_not_vip_popular));
                adapter.p1(headView);
            }
            btnUnlock.setVisibility(View.VISIBLE);
            adapter.setLocked(true);
        }
    }

    /**
     * 刷新列表回调
     */
    public void onRefreshLoaded(List<GetHotClubResponse.HotClub> data)
    {
        // Replaces the list with data through v1, jumps to the top and adds 20 to the offset that
        // refreshData reset, so the next load-more starts at 20.
        if(adapter != null) {
            adapter.v1(data);
            rvDiscoverPopular.scrollToPosition(0);
            offset += 20;
            refreshDiscoverPopular.setRefreshing(false);
            adapter.n0().I(true);
        }
    }

    /**
     * Returns the incoming clubs whose uid matches no club already in the adapter, keeping their
     * order. Example: shown uids 1 and 2, incoming 2 and 3, result [3]. Null or empty input, or no
     * adapter, gives an empty list; an empty adapter lets everything through; any exception falls
     * back to the whole incoming list.
     */
    public List<GetHotClubResponse.HotClub> filterNewClubs(List<GetHotClubResponse.HotClub> clubs)
    {
        List<GetHotClubResponse.HotClub> result = new ArrayList<>();
        if(clubs == null || clubs.size() == 0) {
            return result;
        }
        try {
            if (adapter == null){
                return result;
            }
            List<GetHotClubResponse.HotClub> oldData = adapter.S();
            if(oldData.size() > 0)
            {
                for(GetHotClubResponse.HotClub newBean : clubs)
                {
                    boolean isExist = false;
                    for(GetHotClubResponse.HotClub oldBean : oldData)
                    {
                        if(newBean.getUid() == oldBean.getUid())
                        {
                            isExist = true;
                            break;
                        }
                    }
                    if(!isExist)
                    {
                        result.add(newBean);
                    }
                }
            } else {
                result.addAll(clubs);
            }
        } catch (Exception e){
            result.clear();
            result.addAll(clubs);
        }
        return result;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set only once onCreateView has run, hence the check.
        if(unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The unlock button skips the signed and VIP checks of handleClubClick: anchors always get the
     * guide popup, and everyone else gets the VIP dialog from page "1005".
     */
    @OnClick(R.id.btn_unlock)
    public void onViewClicked() {
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        if (UserSession.getInstance().isAnchor()) {
            int isSigned = UserSession.getInstance().getUserInfo().getIsSigned();
            PopupHelper.showAnchorGuidePopup(getActivity(), isSigned);
        } else {
            CallDialogInfo callDialogInfo = new CallDialogInfo();
            callDialogInfo.setFromPage("1005");
            CallLauncher.showVipDialog(getActivity(), callDialogInfo);
        }
    }

    /**
     * Before initView has created the adapter, the changed video is ignored.
     */
    public void onUserVideoChanged(GetUserVideoResponse.UserVideo data) {
        if(adapter != null) {
            adapter.updateVideoLike(data);
        }
    }
}
