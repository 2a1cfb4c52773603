/*
 * Shows the fan list in a RecyclerView with pull-to-refresh and paging, and routes row taps to
 * follow, call or profile actions. It holds no presenter of its own. Refresh, load-more and follow
 * requests go through the hosting DormeRiaActivity, captured in onActivityCreated. The fragment
 * exposes setFanList, addFanList, finishRefresh and notifyDataChanged for updating its rows. The
 * adapter is injected and must be present before onCreateView runs initViews, and every resume
 * reloads from the top.
 */
package com.km.colorful_cat.ui.main.me.fan_focus.fan;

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
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.DormeRiaAdapter;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.GetDormeRiaResponse;
import com.km.colorful_cat.ui.main.MainActivity;
import com.km.colorful_cat.ui.main.me.fan_focus.DormeRiaActivity;
import com.km.colorful_cat.utils.CallLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import i.a.Inject;

import java.util.List;

/**
 * 粉丝列表
 */
public class FanFragment extends Fragment {

    @BindView(R.id.rv_fan)
    RecyclerView rvFan;

    @BindView(R.id.refresh_fan)
    SwipeRefreshLayout refreshFan;

    /**
     * Must be injected before onCreateView, because initViews uses it immediately.
     */
    @Inject
    DormeRiaAdapter adapter;

    Unbinder unbinder;

    /**
     * Set in onActivityCreated; load-more, refresh and follow toggling all go through it.
     */
    private DormeRiaActivity dormeRiaActivity;

    @Inject
    public FanFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fan, container, false);
        // Binding has to happen before initViews, which uses rvFan and refreshFan.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        dormeRiaActivity = (DormeRiaActivity) getActivity();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvFan.setLayoutManager(layoutManager);
        rvFan.setAdapter(adapter);

        adapter.g1(R.layout.empty_view_no_data);
        // The two ids passed here are exactly the ones onItemChildClick handles; taps on any other
        // child view are ignored.
        adapter.r(R.id.layout_focus_unfocus,R.id.iv_head_portrait);
        adapter.f(this::onItemChildClick);
        refreshFan.setColorSchemeResources(R.color.theme);
        adapter.n0().a(this::loadMore);
        refreshFan.setOnRefreshListener(this::refreshData);
    }

    /**
     * The item at this adapter position is read with k0(position), and the same position goes to
     * toggleFocus so the presenter can report back which row changed.
     */
    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        GetDormeRiaResponse.DormeRia item = adapter.k0(position);
        switch (view.getId()) {
            case R.id.layout_focus_unfocus:  //关注，或打电话
                // A followed item always leads to a video chat through CallLauncher; an unfollowed
                // one asks the presenter to follow it.
                if (item.getFocused() == 1) {
                    boolean isMan = UserSession.getInstance().isMale();
                    boolean isMan2 = isMan && UserSession.getInstance().isCallDialogEnabled();
                    boolean isWoman = UserSession.getInstance().isFemale() && UserSession.getInstance().isCallDialogEnabled();
                    boolean isHadSetting = item.getSex() == 2;
                    boolean isWomanHadSettingAndSexMan = isWoman && isHadSetting;
                    if (isMan2 || isWomanHadSettingAndSexMan) {
                        CallDialogInfo callDialogInfo=new CallDialogInfo();
                        callDialogInfo.setFromPage("2020");
                        callDialogInfo.setIsSigned(item.getIsSigned());
                        callDialogInfo.setAvatar(item.getAvatar());
                    }
                    CallLauncher.startVideoChatFromDormeRia(getActivity(), item, "", "","",0);

                } else {
                    dormeRiaActivity.getPresenter().toggleFocus(position, item);
                }
                break;

            case R.id.iv_head_portrait:   //点击了头像 - 切换到个人界面
                // Tapping another user's avatar opens their profile with the current follow state;
                // tapping one's own avatar returns to MainActivity with extra_index 0.
                if (item.getUid() != UserSession.getInstance().getUserId()) {
                    CallLauncher.openDelicateOthers(dormeRiaActivity, item.getUid(),item.getFocused());
                } else {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("extra_index", 0);
                    startActivity(intent);
                }
                break;
        }

    }

    /**
     * Does nothing while refreshFan.h() is true; otherwise asks the activity for the next page,
     * which the presenter serves from its stored offset.
     */
    private void loadMore() {
        if (refreshFan.h()) {
            return;
        }
        dormeRiaActivity.refreshFanList(false);
    }

    /**
     * Scrolls to the top and shows the spinner before requesting the first page, since a refresh
     * makes the presenter restart from offset 0.
     */
    private void refreshData() {
        rvFan.scrollToPosition(0);
        refreshFan.setRefreshing(true);
        dormeRiaActivity.refreshFanList(true);
    }

    public void finishRefresh() {
        if (refreshFan.h()) {
            refreshFan.setRefreshing(false);
        } else {
            adapter.n0().E();
        }
    }

    /**
     * position is not used; the whole list is redrawn, which also picks up the focused flag the
     * presenter flipped on the shared item.
     */
    public void notifyDataChanged(int position) {
        adapter.notifyDataSetChanged();
    }

    public void setFanList(List<GetDormeRiaResponse.DormeRia> dormeRiaList) {
        // An empty list calls only n0().B() and leaves the adapter's rows as they are; a non-empty
        // one calls n0().A() and then hands the rows to adapter.w.
        if (dormeRiaList.size() == 0) {
            adapter.n0().B();
        } else {
            adapter.n0().A();
            adapter.w(dormeRiaList);
        }
    }

    /**
     * Rows go to adapter.v1, and the spinner is stopped for any list size, including empty.
     */
    public void addFanList(List<GetDormeRiaResponse.DormeRia> dormeRiaList) {
        adapter.v1(dormeRiaList);
        refreshFan.setRefreshing(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreateView never ran, so the guard keeps onDestroy from
        // throwing in that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // A refresh runs only once the host activity has been captured; after that, each return to
        // this screen reloads page 0.
        if (dormeRiaActivity != null) {
            refreshData();
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
