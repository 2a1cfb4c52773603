/*
 * Shows a chat-history list in a swipe-to-refresh RecyclerView and pages through it with a
 * presenter handed in by setPresenter. refreshData resets pageOffset and requests 20 rows with
 * list code 1, and loadNextPage requests more rows from pageOffset with the same code. Results
 * come back through the public methods showFirstPage, appendPage and onRequestError. Each entry is
 * wrapped in a type-0 ChatHistory, and a full enough first page also gets one type-1 row built
 * from the presenter's online-user list. Row taps go to handleItemClick, which either records a
 * tracking event or opens a call or profile screen for the row's entry.
 */
package com.km.colorful_cat.ui.main.chat_history.all;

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

public class AllChatFragment extends Fragment {
    @BindView(R.id.rv_chat_history_all)
    RecyclerView rvChatHistoryAll;
    @BindView(R.id.refresh_history_all)
    SwipeRefreshLayout refreshHistoryAll;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private LinearLayoutManager layoutManager;
    private ChatHistoryAdapter adapter;
    /**
     * Offset of the next page to request. refreshData sets it to 0, and showFirstPage and each
     * non-empty appendPage add 20. For example: refresh gives 0, the first page gives 20, and the
     * next request starts at 20.
     */
    private int pageOffset = 0;
    /**
     * Null until setPresenter is called. refreshData does nothing while it is null, and
     * loadNextPage and showFirstPage dereference it.
     */
    private PresenterSource presenter;
    private View emptyView;

    /**
     * Dagger can build the fragment through this constructor, and
     * AllChatFragmentFactory.createInstance also calls it.
     */
    @Inject
    public AllChatFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_chat, container, false);
        // ButterKnife finds AllChatFragment_ViewBinding and fills the two @BindView fields before
        // onViewCreated runs initViews.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls both bound views, and the later null checks in refreshData,
        // onRequestError and showFirstPage depend on that.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Must be called before onViewCreated for the first load in initViews to happen. Otherwise
     * nothing loads until refreshData is called again.
     */
    public void setPresenter(PresenterSource presenter) {
        this.presenter = presenter;
    }

    private void initViews() {
        refreshHistoryAll.setColorSchemeResources(R.color.theme);
        layoutManager = new LinearLayoutManager(getActivity());
        rvChatHistoryAll.setLayoutManager(layoutManager);
        adapter = new ChatHistoryAdapter(getActivity());
        adapter.setHistoryListener(((view, position, history, isRandom) -> {
            handleItemEvent(view, position, history, isRandom);
        }));
        rvChatHistoryAll.setAdapter(adapter);
        // empty view
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_history_empty, rvChatHistoryAll, false);
        ((TextView) emptyView.findViewById(R.id.tv_history_tip)).setText(ValuesUtils.getInstance().getString(R.string.history_all_empty_tip));
        adapter.h1(emptyView);
        // A View holds only one click listener, so the one bindListeners sets next replaces this
        // one. Both handlers call startMatchingChat.
        emptyView.findViewById(R.id.btn_go_random_chat).setOnClickListener(view -> onGoRandomChatClicked(view));

        // Listeners are wired before refreshData sends the first request.
        bindListeners();
        refreshData();
        // loadNextPage is registered only after the first-page request has gone out.
        adapter.n0().a(this::loadNextPage);
        refreshHistoryAll.setOnRefreshListener(this::onRefresh);
    }

    private void handleItemEvent(View view, int position, ChatHistory history, boolean isRandom) {
        // only events flagged by the adapter are handled as item clicks
        if (isRandom) {
            handleItemClick(view, position, history);
        }
    }

    void onGoRandomChatClicked(View view) {
        CallLauncher.startMatchingChat(getActivity());
    }

    private void handleItemClick(View view, int position, ChatHistory history) {
        GetVChatHistoryResponse.VChatHistory item = history.getvChatHistory();
        // Position 4 or item type 1 only records the event. The item is read only in the else
        // branch.
        if (position == 4 || history.getItemType() == 1) {
            EventTracker.getInstance().trackEvent(10301, 3);
        } else {
            switch (view.getId()) {
                case R.id.iv_chat:
                case R.id.iv_head_portrait:
                case R.id.tv_name_age:
                case R.id.tv_chat_type:
                case R.id.tv_chat_time:
                    // The avatar opens the profile screen by uid. The other four ids set
                    // AppConfig.channelCode first and then start a video chat from the entry.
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


    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from this.adapter.S() rather than the callback's adapter parameter. The
        // cast holds because showFirstPage and appendPage only supply ChatHistory rows.
        ChatHistory item = (ChatHistory) this.adapter.S().get(position);
        handleItemClick(view, position, item);
    }

    private void onRefresh() {
        // Reloads this list first, then asks IntimacyChatView to reset and load, if an instance
        // exists.
        refreshData();
        if (IntimacyChatView.getInstance() != null)
            IntimacyChatView.getInstance().resetAndLoad();
    }

    private void loadNextPage() {
        // No request is sent while refreshHistoryAll.h() reports true.
        if (refreshHistoryAll.h()) {
            return;
        }
        // Uses list code 1, the same as refreshData, so pages continue the same list. For example,
        // at pageOffset 20 it asks for 20 rows starting at 20.
        presenter.getPresenter().loadMoreHistory(1, pageOffset, 20);
    }

    private void bindListeners() {
        if (adapter != null) {
            if (emptyView != null) {
                emptyView.findViewById(R.id.btn_go_random_chat)
                        .setOnClickListener(view -> onRandomChatClicked(view)
                        );
            }
            // Records the same event as handleItemClick for position 4.
            adapter.c((quickAdapter, view, position) -> {
                if (position == 4) {
                    EventTracker.getInstance().trackEvent(10301, 3);
                }
            });
            // These are the same five ids that handleItemClick's switch acts on.
            adapter.r(R.id.iv_chat, R.id.iv_head_portrait, R.id.tv_name_age, R.id.tv_chat_type, R.id.tv_chat_time);
            adapter.f((quickAdapter, view, position) -> {
                onItemChildClick(quickAdapter, view, position);
            });
        }
    }

    void onRandomChatClicked(View view) {
        CallLauncher.startMatchingChat(getActivity());
    }

    public void onRequestError(String error) {
        // refreshHistoryAll is null after onDestroyView unbinds. If the layout exists and h() is true,
        // the refresh indicator is stopped; otherwise adapter.n0().E() is called.
        if (refreshHistoryAll != null && refreshHistoryAll.h()) {
            refreshHistoryAll.setRefreshing(false);
        } else if (adapter != null) {
            adapter.n0().E();
        }
    }

    public void appendPage(List<GetVChatHistoryResponse.VChatHistory> data) {
        // An empty page calls n0().B() and leaves pageOffset unchanged.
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
        // The offset grows by the requested page size, not by data.size(). A page of 7 rows still
        // moves 20 to 40.
        pageOffset += 20;
    }

    public void showFirstPage(List<GetVChatHistoryResponse.VChatHistory> data) {
        if (rvChatHistoryAll == null || refreshHistoryAll == null) {
            return;
        }
        List<ChatHistory> newList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ChatHistory item = new ChatHistory();
            item.setType(0);
            item.setvChatHistory(data.get(i));
            newList.add(item);
        }
        // ArrayList.add(3, …) needs at least 3 elements, or it throws IndexOutOfBoundsException.
        // With 5 entries the type-1 row lands at index 3 and entries 3–4 shift to 4–5. With
        // exactly 3 entries it goes at the end.
        if (data.size() >= 3) {
            ChatHistory ani = new ChatHistory();
            ani.setOnlineUserList(presenter.getPresenter().getOnlineUserList());
            ani.setType(1);
            newList.add(3, ani);
        }
        adapter.v1(newList);
        rvChatHistoryAll.scrollToPosition(0);
        // refreshData set the offset to 0 beforehand, so this makes it 20.
        pageOffset += 20;
        // Stops the indicator that refreshData turned on.
        refreshHistoryAll.setRefreshing(false);
    }

    public void refreshData() {
        if(presenter==null)
        {
            return;
        }
        // The layout is null before onCreateView and after onDestroyView, so nothing is requested
        // then.
        if (refreshHistoryAll != null) {
            refreshHistoryAll.setRefreshing(true);
            rvChatHistoryAll.scrollToPosition(0);
            pageOffset = 0;
            presenter.getPresenter().loadHistory(1, 20);
        }

    }
}
