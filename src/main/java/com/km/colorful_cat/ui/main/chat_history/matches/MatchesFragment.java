/*
 * Shows a chat-history list in a swipe-to-refresh RecyclerView and pages through it with a
 * presenter set by setPresenter, using list code 3 for every request. refreshData resets
 * pageOffset and asks for 20 rows, and loadNextPage asks for the next 20 from the current offset.
 * Results arrive through showFirstPage, appendPage and onRequestError. Entries are wrapped in
 * type-0 ChatHistory rows, and the first page gets one type-1 row holding the presenter's
 * online-user list. Row taps reach handleItemClick, which either records a tracking event or opens
 * a video chat or profile screen.
 */
package com.km.colorful_cat.ui.main.chat_history.matches;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.ChatHistoryAdapter;
import com.km.colorful_cat.data.model.api.ChatHistory;
import com.km.colorful_cat.data.model.api.GetVChatHistoryResponse;
import com.km.colorful_cat.network.config.AppConfig;
import com.km.colorful_cat.ui.main.chat_history.IntimacyChatView;
import com.km.colorful_cat.ui.main.chat_history.PresenterSource;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.analytics.event.EventTracker;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class MatchesFragment extends Fragment {

    @BindView(R.id.rv_chat_history_matches)
    RecyclerView rvChatHistoryMatches;
    @BindView(R.id.refresh_history_matches)
    SwipeRefreshLayout refreshHistoryMatches;
    /**
     * Created by ButterKnife in onCreateView and unbound in onDestroy.
     */
    Unbinder unbinder;
    /**
     * Until setPresenter is called, refreshData returns without loading, while loadNextPage and
     * showFirstPage call into it directly.
     */
    private PresenterSource presenter;
    private ChatHistoryAdapter adapter;
    /**
     * Start of the next page. It is 0 after refreshData and goes up by 20 in showFirstPage and in
     * each non-empty appendPage, for example 0, 20, 40.
     */
    private int pageOffset = 0;
    private View emptyView;

    @Inject
    public MatchesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_matches, container, false);
        // Fills rvChatHistoryMatches and refreshHistoryMatches through MatchesFragment_ViewBinding
        // before initViews needs them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped if onCreateView never bound anything. After unbinding, both view fields are
        // null.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Must be called before onViewCreated for initViews to trigger the first load.
     */
    public void setPresenter(PresenterSource presenter) {
        this.presenter = presenter;
    }

    private void initViews() {
        refreshHistoryMatches.setColorSchemeResources(R.color.theme);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvChatHistoryMatches.setLayoutManager(layoutManager);
        adapter = new ChatHistoryAdapter(getActivity());
        adapter.setHistoryListener(((view, position, history, isRandom) -> {
            handleItemEvent(view, position, history, isRandom);
        }));
        rvChatHistoryMatches.setAdapter(adapter);
        // empty view
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_history_empty, rvChatHistoryMatches, false);
        ((TextView) emptyView.findViewById(R.id.tv_history_tip)).setText(ValuesUtils.getInstance().getString(R.string.history_all_empty_tip));
        adapter.h1(emptyView);
        // Registers the empty-view button and the adapter callbacks before the first request is
        // sent.
        bindListeners();
        refreshData();
        // loadNextPage is registered after the first request.
        adapter.n0().a(this::loadNextPage);
        refreshHistoryMatches.setOnRefreshListener(this::onRefresh);
    }

    private void handleItemEvent(View view, int position, ChatHistory history, boolean isRandom) {
        // only events flagged by the adapter are handled as item clicks
        if (isRandom) {
            handleItemClick(view, position, history);
        }
    }

    void onRandomChatClicked(View view) {
        CallLauncher.startMatchingChat(getActivity());
    }


    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from this.adapter.S() at the clicked position. It is cast to ChatHistory,
        // the only type this fragment adds.
        ChatHistory item = (ChatHistory) this.adapter.S().get(position);
        handleItemClick(view, position, item);
    }

    private void handleItemClick(View view, int position, ChatHistory history) {
        GetVChatHistoryResponse.VChatHistory item = history.getvChatHistory();
        // Position 4 or item type 1 only records the event, and the entry is not read on that
        // path.
        if (position == 4 || history.getItemType() == 1) {
            EventTracker.getInstance().trackEvent(10301, 3);
        } else {
            switch (view.getId()) {
                case R.id.iv_chat:
                case R.id.iv_head_portrait:
                case R.id.tv_name_age:
                case R.id.tv_chat_type:
                case R.id.tv_chat_time:
                    // The avatar opens the profile screen for the entry's uid. The other ids set
                    // AppConfig.channelCode and then start a video chat.
                    if (view.getId() != R.id.iv_head_portrait) {
                        AppConfig.channelCode = "1004";
                        CallLauncher.startVideoChatFromHistory(getActivity(), item, "", "", "", 0);
                    } else {
                        CallLauncher.openDelicateOthers(getActivity(), item.getUid(),0);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void onRefresh() {
        // Resets IntimacyChatView before reloading this list, which is the reverse of
        // AllChatFragment's order.
        IntimacyChatView.getInstance().resetAndLoad();
        refreshData();
    }

    private void loadNextPage() {
        // Returns without a request while refreshHistoryMatches.h() is true.
        if (refreshHistoryMatches.h()) {
            return;
        }
        // List code 3 matches refreshData so that later pages extend the same list.
        presenter.getPresenter().loadMoreHistory(3, pageOffset, 20);
    }

    private void bindListeners() {
        if (adapter != null) {
            if (emptyView != null) {
                emptyView.findViewById(R.id.btn_go_random_chat)
                        .setOnClickListener(view -> onRandomChatClicked(view)
                        );
            }
            adapter.c((quickAdapter, view, position) -> {
                // Records the same event that handleItemClick uses for position 4.
                if (position == 4) {
                    EventTracker.getInstance().trackEvent(10301, 3);
                }
            });
            // This id list matches the cases in handleItemClick's switch.
            adapter.r(R.id.iv_chat, R.id.iv_head_portrait, R.id.tv_name_age, R.id.tv_chat_type, R.id.tv_chat_time);
            adapter.f((quickAdapter, view, position) -> {
                onItemChildClick(quickAdapter, view, position);
            });
        }
    }


    public void onRequestError(String error) {
        // The field is null once onDestroy has unbound. A true h() stops the refresh indicator;
        // otherwise adapter.n0().E() runs.
        if (refreshHistoryMatches != null && refreshHistoryMatches.h()) {
            refreshHistoryMatches.setRefreshing(false);
        } else if (adapter != null) {
            adapter.n0().E();
        }
    }

    public void appendPage(List<GetVChatHistoryResponse.VChatHistory> data) {
        // Nothing to add: calls n0().B() and keeps pageOffset.
        if (data.size() == 0) {
            adapter.n0().B();
            return;
        }
        List<ChatHistory> newList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ChatHistory item = new ChatHistory();
            item.setType(0);
            item.setvChatHistory(data.get(i));
            newList.add(item);
        }
        adapter.n0().A();
        adapter.w(newList);
        // Advances by 20 whatever the page's size, so 3 returned rows still move 40 to 60.
        pageOffset += 20;
    }

    public void showFirstPage(List<GetVChatHistoryResponse.VChatHistory> data) {
        // A reply that comes after the views are unbound is dropped.
        if (rvChatHistoryMatches == null || refreshHistoryMatches == null) {
            return;
        }
        List<ChatHistory> newList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ChatHistory item = new ChatHistory();
            item.setType(0);
            item.setvChatHistory(data.get(i));
            newList.add(item);
        }
        // The size check keeps add(3, …) within ArrayList bounds. With 4 entries the type-1 row
        // sits at index 3 and the fourth entry moves to index 4.
        if (data.size() >= 3) {
            ChatHistory ani = new ChatHistory();
            ani.setOnlineUserList(presenter.getPresenter().getOnlineUserList());
            ani.setType(1);
            newList.add(3, ani);
        }
        adapter.v1(newList);
        rvChatHistoryMatches.scrollToPosition(0);
        // After refreshData's reset, this sets pageOffset to 20 for the first loadNextPage.
        pageOffset += 20;
        // Turns off the indicator that refreshData turned on.
        refreshHistoryMatches.setRefreshing(false);
    }

    public void refreshData() {
        if(presenter==null)
        {
            return;
        }
        // Nothing is requested before the views are bound or after they are unbound.
        if (refreshHistoryMatches != null) {
            refreshHistoryMatches.setRefreshing(true);
            rvChatHistoryMatches.scrollToPosition(0);
            pageOffset = 0;
            presenter.getPresenter().loadHistory(3, 20);
        }
    }
}
