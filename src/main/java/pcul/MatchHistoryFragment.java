/*
 * Shows a paged list of chat history records with pull-to-refresh and load-more. onViewCreated
 * runs setupViews, which builds the adapter, empty view and click handlers and then asks for the
 * first page. Requests go through the presenter of the HasPresenter given to setListener, and
 * results come back through showFirstPage, appendHistories and onLoadError. Taps on row child
 * views either post an event, start a call with the row's user or open that user's focus page.
 */
package pcul;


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

import app.stats.PageCodes;

import model2.CallInfo;

import javax.inject.Inject;

public class MatchHistoryFragment extends Fragment {

    @BindView(R.id.a_9)
    RecyclerView rvChatHistoryMatches;
    @BindView(R.id.a90)
    SwipeRefreshLayout refreshHistoryMatches;

    Unbinder unbinder;
    private ChatHistoryAdapter adapter;
    private View emptyView;
    /**
     * Start position for the next load-more request: reset to 0 by reloadData and raised by 20 per
     * delivered page, so after a first page and one append it is 40.
     */
    private int offset;
    /**
     * Source of the presenter; reloadData does nothing while this is null, but onLoadMore and
     * showFirstPage call it directly, so setListener must run first.
     */
    private HasPresenter listener;

    @Inject
    public MatchHistoryFragment() {
    }

    /**
     * Only wires handlers once setupViews has created the adapter. Whole-row clicks react only at
     * position 4, while clicks on the five registered child ids go through onItemClick.
     */
    private void initListeners() {
        if (adapter != null) {
            if (emptyView != null) {
                emptyView.findViewById(R.id.ec).setOnClickListener(this::onEmptyActionClick);
            }
            adapter.setOnItemClickListener(MatchHistoryFragment::onAdItemChildClick);
            adapter.addChildClickViewIds(R.id.te, R.id.v6, R.id.ao6, R.id.ak5, R.id.ak4);
            adapter.setOnItemChildClickListener(this::onItemClick);
        }
    }

    private void onItemClicked(View view, int position, OnlineUsersSection item) {
        final UserProfile user = item.getVChatHistory();
        // Type 1 marks the online-users row built by showFirstPage; it and position 4 post event
        // 10301 with 3, while other rows are dispatched by view id, where four ids start a call
        // built from the row's user with chat type 0.
        if (position == 4 || item.getItemType() == 1) {
            RxEventManager.getInstance().post(10301,
                    3);
        } else {
            switch (view.getId()) {
                case R.id.te:
                case R.id.ak4:
                case R.id.ak5:
                case R.id.ao6:
                    PageCodes.actionCode = "1004";
                    JumpRouter.startCallWithInfo(getActivity(), new CallInfo()
                            .setProfile(
                                    user.getNick(),
                                    user.getAge(),
                                    user.getFocused(),
                                    user.getUid(),
                                    user.getAvatarOrDefault(),
                                    user.getSex(),
                                    user.getIsSigned())
                            .setChatType(0));
                    break;
                case R.id.v6:
                    JumpRouter.openFocusPage(getActivity(), user.getUid(), 0);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The adapter and empty view must exist before initListeners, which skips wiring while they
     * are null; the first reloadData runs before the load-more and refresh listeners are attached.
     */
    private void setupViews() {
        refreshHistoryMatches.setColorSchemeResources(R.color.n8);
        LinearLayoutManager verticalLLM = new LinearLayoutManager(getActivity());
        rvChatHistoryMatches.setLayoutManager(verticalLLM);
        adapter = new ChatHistoryAdapter(getActivity());
        adapter.setItemListener(this::onItemStateChanged);
        rvChatHistoryMatches.setAdapter(adapter);
        // Inflated against the list for layout parameters but not attached, since the adapter
        // shows it itself.
        emptyView = LayoutInflater.from(getActivity()).inflate(
                R.layout.ij,
                rvChatHistoryMatches,
                false);
        LanguageManager.getInstance()
                .setText(emptyView.findViewById(R.id.amz), R.string.zc)
                .setText(emptyView.findViewById(R.id.ec), R.string.yt);
        adapter.setEmptyView(emptyView);
        initListeners();
        adapter.getLoadMoreModule().setLoadMoreView(new GrayTextItemProvider());
        reloadData();
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        refreshHistoryMatches.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Starts a call in video-matching mode, then reports the click to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onEmptyActionClick(View view) {
        JumpRouter.startCallWithInfo(getActivity(), new CallInfo().setMatchingVideo(true));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Uses no fragment state and only posts the event at position 4.
     */
    private static void onAdItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 4)
            RxEventManager.getInstance().post(10301, 3);
    }

    /**
     * Casts the row from this fragment's adapter, so its data must hold OnlineUsersSection items.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onItemClicked(view, position, (OnlineUsersSection) this.adapter.getData().get(position));
    }

    private void onItemStateChanged(View view, int position, OnlineUsersSection item, boolean selected) {
        if (selected) {
            onItemClicked(view, position, item);
        }
    }

    /**
     * Also reloads the shared RecentChatPanel before paging restarts.
     */
    private void onRefresh() {
        RecentChatPanel.getInstance().reload();
        reloadData();
    }

    private void onLoadMore() {
        // No next-page request while a refresh shows, because reloadData has just reset offset.
        if (refreshHistoryMatches.isRefreshing()) return;
        listener.getPresenter().loadVchatHistory(
                3,
                offset,
                20);
    }

    /**
     * Each record becomes a type-0 row; with at least three records a type-1 online-users row from
     * the presenter is inserted at index 3. For example five records give six rows: records 0 to
     * 2, the online row, then records 3 and 4; exactly three records put the online row last, and
     * two get none.
     */
    public void showFirstPage(List<OnlineListResponse.VChatRecord> items) {
        List<OnlineUsersSection> data = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            OnlineUsersSection section = new OnlineUsersSection();
            section.setType(0);
            section.setVChatHistory(items.get(i));
            data.add(section);
        }
        // Insert the online-users row after the first three records
        if (items.size() >= 3) {
            OnlineUsersSection onlineUsersSection = new OnlineUsersSection();
            onlineUsersSection.setOnlineUserList(listener.getPresenter().getItems());
            onlineUsersSection.setType(1);
            data.add(3, onlineUsersSection);
        }
        adapter.setList(data);
        rvChatHistoryMatches.scrollToPosition(0);
        offset += 20;
        refreshHistoryMatches.setRefreshing(false);
    }

    /**
     * Needs both the listener and bound views, otherwise returns without requesting. It shows the
     * spinner, resets offset and asks for the first 20 records, answered by showFirstPage or
     * onLoadError.
     */
    public void reloadData() {
        if (listener == null) {
            return;
        }
        if (refreshHistoryMatches != null) {
            refreshHistoryMatches.setRefreshing(true);
            rvChatHistoryMatches.scrollToPosition(0);
            offset = 0;
            listener.getPresenter().loadVchatHistoryFromStart(
                    3,
                    20);
        }
    }

    public void setListener(HasPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.h3, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * This and the other tracked lifecycle overrides only forward the event to the analytics
     * helper after the superclass call.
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

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Empties the bundle after the superclass has written to it, so nothing saved is restored
        // later.
        outState.clear();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding so the view fields are set; it also starts the first load.
        setupViews();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * A failure while the refresh spinner shows only stops the spinner; any other failure marks
     * the current load-more as failed.
     */
    public void onLoadError(String errorMsg) {
        if (refreshHistoryMatches != null && refreshHistoryMatches.isRefreshing()) {
            refreshHistoryMatches.setRefreshing(false);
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

    /**
     * An empty page ends load-more; otherwise records become type-0 rows with no online-users row,
     * load-more is completed, rows are appended and offset grows by 20.
     */
    public void appendHistories(List<OnlineListResponse.VChatRecord> items) {
        if (items.size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            List<OnlineUsersSection> data = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                OnlineUsersSection section = new OnlineUsersSection();
                section.setType(0);
                section.setVChatHistory(items.get(i));
                data.add(section);
            }
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.addData(data);
            offset += 20;
        }
    }
}
