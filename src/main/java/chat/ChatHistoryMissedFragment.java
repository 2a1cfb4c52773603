/*
 * Shows a paged list of missed video chat records, with pull-to-refresh and load-more. A
 * HasPresenter passed to setCallback supplies the presenter. refreshData resets offset and
 * requests the first 20 rows, which arrive through appendHistories; load-more requests 20 rows
 * from offset, and those arrive through showHistories. Taps on a row either post event 10301 or
 * open a call screen or focus page for that row's user. Views are bound in onCreateView and set up
 * in onViewCreated, so setCallback must be called before then for the first load to run.
 */
package chat;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.ChatHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model.OnlineListResponse;
import app.model.OnlineUsersSection;
import app.model.UserProfile;

import app.eventbus.RxEventManager;

import app.chat.ui.HasPresenter;
import app.chat.ui.RecentChatPanel;

import app.util3.LanguageManager;
import app.util3.JumpRouter;

import app.widget.GrayTextItemProvider;

import model2.CallInfo;

import app.stats.PageCodes;

import javax.inject.Inject;

public class ChatHistoryMissedFragment extends Fragment {

    Unbinder unbinder;
    private View rootView;
    private HasPresenter listener;
    private ChatHistoryAdapter adapter;
    /**
     * Start index of the next load-more page. refreshData resets it to 0, and each delivered page
     * advances it by 20.
     */
    private int offset;

    @BindView(R.id.a__)
    RecyclerView rvChatHistoryMissed;

    @BindView(R.id.a8s)
    SwipeRefreshLayout refreshChatMissed;

    @Inject
    public ChatHistoryMissedFragment() {
    }

    private void initViews() {
        refreshChatMissed.setColorSchemeResources(R.color.n8);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvChatHistoryMissed.setLayoutManager(linearLayoutManager);

        adapter = new ChatHistoryAdapter(getActivity());
        adapter.setItemListener(this::onItemSelected);
        rvChatHistoryMissed.setAdapter(adapter);

        // The empty view is inflated with the list as parent for layout params but is not
        // attached. Its button starts a call with matching video set.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.ij, rvChatHistoryMissed, false);

        LanguageManager.getInstance()
                .setText(rootView.findViewById(R.id.amz), R.string.zd)
                .setText(rootView.findViewById(R.id.ec), R.string.yt);

        adapter.setEmptyView(rootView);

        // Listeners are bound after rootView exists so the empty-view button gets its handler.
        // refreshData runs before the load-more listener is installed.
        bindClickListeners();
        adapter.getLoadMoreModule().setLoadMoreView(new GrayTextItemProvider());
        refreshData();
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        refreshChatMissed.setOnRefreshListener(this::onRefresh);
    }

    private void bindClickListeners() {

        if (adapter == null) {
            return;
        }

        if (rootView != null) {
            rootView.findViewById(R.id.ec).setOnClickListener(this::onEmptyButtonClick);
        }
        adapter.setOnItemClickListener(ChatHistoryMissedFragment::onAdapterItemClick);
        adapter.addChildClickViewIds(R.id.te, R.id.v6, R.id.ao6, R.id.ak5, R.id.ak4);
        adapter.setOnItemChildClickListener(this::onAdapterChildClick);
    }

    @SensorsDataInstrumented
    private void onEmptyButtonClick(View view) {
        JumpRouter.startCallWithInfo(getActivity(), new CallInfo().setMatchingVideo(true));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the row at position 4 posts event 10301 with value 3. Other rows do nothing
        // here; taps on their child views go through onAdapterChildClick.
        if (position == 4) {
            RxEventManager.getInstance().post(10301, 3);
        }
    }

    private void onAdapterChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<?> onlineUsers = this.adapter.getData();
        // Assumes every adapter item is an OnlineUsersSection; the cast throws otherwise.
        onItemClick(view, position, (OnlineUsersSection) onlineUsers.get(position));
    }

    private void onItemClick(View view, int position, OnlineUsersSection onlineUsersSection) {

        UserProfile live = onlineUsersSection.getVChatHistory();

        // Position 4 and sections of item type 1 only post the event and return. live is not used
        // for them.
        if (position == 4 || onlineUsersSection.getItemType() == 1) {
            RxEventManager.getInstance().post(10301, 3);
            return;
        }

        // The ids te, ak5, ak4 and ao6 all set the page action code and then start a call with the
        // row user's profile and chat type 0. v6 opens that user's focus page instead.
        switch (view.getId()) {
            case R.id.te:
            case R.id.ak5:
            case R.id.ak4:
            case R.id.ao6:
                PageCodes.actionCode = "1004";
                JumpRouter.startCallWithInfo(getActivity(),
                        new CallInfo()
                                .setProfile(
                                        live.getNick(),
                                        live.getAge(),
                                        live.getFocused(),
                                        live.getUid(),
                                        live.getAvatarOrDefault(),
                                        live.getSex(),
                                        live.getIsSigned()
                                )
                                .setChatType(0));
                break;
            case R.id.v6:
                JumpRouter.openFocusPage(getActivity(), live.getUid(), 0);
                break;
            default:
                break;
        }
    }

    /**
     * Adapter item listener. Only a selection (selected true) is handled, and it takes the same
     * path as a child click.
     */
    private void onItemSelected(View view, int position, OnlineUsersSection onlineUsersSection, boolean selected) {
        if (selected) {
            onItemClick(view, position, onlineUsersSection);
        }
    }

    private void onRefresh() {
        // A pull reloads the recent chat panel as well as this list.
        RecentChatPanel.getInstance().reload();
        refreshData();
    }

    private void onLoadMore() {
        // Skipped while refreshChatMissed.isRefreshing() is true. Otherwise it asks for 20 rows
        // starting at offset.
        if (refreshChatMissed.isRefreshing()) {
            return;
        }
        listener.getPresenter().loadVchatHistory(2, offset, 20);
    }

    /**
     * An empty list calls loadMoreEnd() on the load-more module and leaves offset unchanged. A non-empty page always adds
     * 20, even when fewer rows came back: 7 rows still move offset from 20 to 40.
     */
    public void showHistories(List<OnlineListResponse.VChatRecord> chatHistories) {
        if (chatHistories.size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        adapter.getLoadMoreModule().loadMoreComplete();
        List<OnlineUsersSection> sections = new ArrayList<>();
        for (int i = 0; i < chatHistories.size(); i++) {
            OnlineUsersSection section = new OnlineUsersSection();
            section.setType(0);
            section.setVChatHistory(chatHistories.get(i));
            sections.add(section);
        }
        adapter.addData(sections);
        offset += 20;
    }

    public void appendHistories(List<OnlineListResponse.VChatRecord> chatHistories) {
        // Returns early once the view is destroyed, because unbind nulls both of these fields.
        if (rvChatHistoryMissed == null || refreshChatMissed == null) {
            return;
        }
        List<OnlineUsersSection> sections = new ArrayList<>();
        for (int i = 0; i < chatHistories.size(); i++) {
            OnlineUsersSection section = new OnlineUsersSection();
            section.setType(0);
            section.setVChatHistory(chatHistories.get(i));
            sections.add(section);
        }
        // With at least three records, one type-1 section holding the presenter's online user list
        // is inserted at index 3. For example, 5 records give 6 items with that section fourth,
        // while 2 records add none.
        if (chatHistories.size() >= 3) {
            OnlineUsersSection onlineUsersSection = new OnlineUsersSection();
            onlineUsersSection.setOnlineUserList(listener.getPresenter().getItems());
            onlineUsersSection.setType(1);
            sections.add(3, onlineUsersSection);
        }
        // setList replaces every row rather than appending. The list then scrolls back to the top
        // and the spinner stops.
        adapter.setList(sections);
        rvChatHistoryMissed.scrollToPosition(0);
        // After a refresh from 0 the offset becomes 20, so load-more asks for the second page.
        offset += 20;
        refreshChatMissed.setRefreshing(false);
    }

    public void refreshData() {
        // Nothing loads without a callback. If the view is not yet bound the request is also
        // skipped, so calling refreshData before onViewCreated does nothing.
        if (listener == null) {
            return;
        }
        if (refreshChatMissed != null) {
            refreshChatMissed.setRefreshing(true);
            rvChatHistoryMissed.scrollToPosition(0);
            offset = 0;
            listener.getPresenter().loadVchatHistoryFromStart(2, 20);
        }
    }

    public void setCallback(HasPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.h7, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is nulled after unbinding, so a later call here does not unbind a second time,
        // which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
        // Drops everything the framework just saved, including fragment and view state, so nothing
        // is restored from this bundle.
        outState.clear();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void onLoadError(String message) {
        // An error during a refresh only stops the spinner. Any other error is treated as a failed
        // load-more page and reported to the load-more module.
        if (refreshChatMissed != null && refreshChatMissed.isRefreshing()) {
            refreshChatMissed.setRefreshing(false);
        } else {
            if (adapter != null) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
