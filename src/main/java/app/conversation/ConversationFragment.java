/*
 * Shows the chat conversation list as a pinned visitors entry followed by IM conversations, with
 * pull-to-refresh, paged loading and a clear-unread action. onResume and the refresh gesture ask
 * ConversationListPresenter for conversations and visitors. The presenter answers through
 * showConversations, showUserInfos, showVisitors and showError, which fill ConversationAdapter and
 * its load-more module. The shared systemConversation object carries the visitor unread count.
 * Each change to it is followed by markSystemRead and then a 10247 event carrying visitor unread
 * plus AppState's unread count.
 */
package app.conversation;


import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;

import app.ui.ConversationAdapter;

import visitors.VisitorsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model.ClubResponse;
import app.model.UserMapResponse;

import app.util3.LanguageManager;
import app.util3.StatusBarHelper;
import app.util3.TwoButtonToast;
import app.util3.JumpRouter;

import app.widget.GrayTextItemProvider;

import app.call2.AppState;

import model.ChatConversation;
import app.model.VisitorListResponse;

import javax.inject.Inject;

import app.ui.base.MvpFragment;

import app.eventbus.RxEventManager;

import app.api.ServerApi2;

public class ConversationFragment extends MvpFragment<ConversationListPresenter> implements ConversationListView {

    @BindView(R.id.a_b)
    RecyclerView rvConversation;
    @BindView(R.id.a8t)
    SwipeRefreshLayout refreshConversation;
    @BindView(R.id.a2o)
    ConstraintLayout topLayout;
    @BindView(R.id.aqp)
    TextView tvTitle;
    @BindView(R.id.tm)
    ImageView ivClearUnread;
    @BindView(R.id.vl)
    SVGAImageView ivLoading;
    private LinearLayoutManager layoutManager;

    /**
     * Pinned visitors row, created once in initViews and reused by every refresh so its unread
     * count and visitor list survive setList; it is null until initViews runs, hence the null
     * checks below.
     */
    private ChatConversation systemConversation;
    @Inject
    ConversationAdapter conversationAdapter;

    @Inject
    public ConversationFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.gn;
    }

    @Override
    public void initViews() {
        StatusBarHelper.initImmersionBarForFragmentWithTitle(this, true, topLayout);
        tvTitle.setText(getString(R.string.a1h));
        systemConversation = new ChatConversation(true);
        layoutManager = new LinearLayoutManager(getContext());
        rvConversation.setLayoutManager(layoutManager);
        // Child clicks on these ids are routed to onItemClick, while the adapter's own listener
        // calls onConversationClick.
        conversationAdapter.addChildClickViewIds(R.id.v6, R.id.wc, R.id.ao6, R.id.anb, R.id.ux, R.id.ans, R.id.al1, R.id.b54);
        conversationAdapter.setOnItemChildClickListener(this::onItemClick);
        conversationAdapter.setListener(this::onConversationClick);
        rvConversation.setAdapter(conversationAdapter);
        conversationAdapter.setEmptyView(R.layout.g9);
        // getEmptyLayout can return null, so the empty-state text is localized only when that
        // layout exists.
        View view = conversationAdapter.getEmptyLayout();
        if (view != null) {
            LanguageManager.getInstance().setText(view.findViewById(R.id.aho), R.string.a2q);
        }
        // Inflated with attachToRoot false, because addHeaderView attaches it to the list itself.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.hp, rvConversation, false);
        conversationAdapter.addHeaderView(emptyView);
        refreshConversation.setColorSchemeResources(R.color.n8);
        refreshConversation.setOnRefreshListener(this::onRefresh);
        conversationAdapter.getLoadMoreModule().setLoadMoreView(new GrayTextItemProvider());
        conversationAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        ivClearUnread.setOnClickListener(this::onClearUnreadClick);
    }

    @SensorsDataInstrumented
    private void onClearUnreadClick(View view) {
        TwoButtonToast toast = new TwoButtonToast(requireActivity(), getString(R.string.zx),
                "", 1, getString(R.string.v2), getString(R.string.ade), false);
        toast.setButtonListener(this::onClearUnreadConfirm);
        toast.show();
        toast.setContentMargin(20.0F);
        toast.setLeftButtonMargin(5.0F);
        toast.setRightButtonMargin(5.0F);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A failed refresh stops the pull spinner and hides the loader; a failed later page marks the
     * load-more footer as failed instead.
     */
    @Override
    public void showError(boolean isRefresh, String err) {
        if (isRefresh) {
            refreshConversation.setRefreshing(false);
            if (ivLoading != null) {
                ivLoading.setVisibility(View.GONE);
            }
        } else {
            conversationAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showConversations(boolean isRefresh, List<V2TIMConversation> v2TIMConversationList) {
        if (ivLoading != null) {
            ivLoading.setVisibility(View.GONE);
        }
        if (isRefresh) {
            refreshConversation.setRefreshing(false);
            // the system (visitors) entry always comes first
            List conversationList = new ArrayList<>();
            conversationList.add(systemConversation);
            if (v2TIMConversationList != null) {
                if (v2TIMConversationList.size() > 0) {
                    conversationList.addAll(v2TIMConversationList);
                }
            }
            conversationAdapter.setList(conversationList);
        } else {
            if (v2TIMConversationList.size() == 0) {
                conversationAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                conversationAdapter.addData(v2TIMConversationList);
                conversationAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void showUserInfos(boolean isRefresh, Map<String, UserMapResponse.UserInfo> users) {
        String.valueOf(users.size());
        if (isRefresh) {
            conversationAdapter.replaceUsers(users);
        } else {
            conversationAdapter.addUsers(users);
        }
    }

    /**
     * Same requests as pull-to-refresh and onResume: the first 100 conversations and the visitor
     * list, skipped while no presenter is attached.
     */
    @Override
    public void refreshList() {
        if (getPresenter() != null) {
            getPresenter().loadConversations(100, true);
            getPresenter().loadVisitors();
        }
    }

    /**
     * Resets the pinned entry to zero unread with no visitors and reports it read, then requests
     * visitors page 0 with 20 items. The response body is not used; the callback only recomputes
     * and posts the unread total.
     */
    public void reloadSystemConversation() {
        if (systemConversation != null) {
            systemConversation.setUnRead(0);
            systemConversation.setUsersList(null);
            markSystemRead();
            ServerApi2.getInstance().getVisitorsList(0,
                    20,
                    data -> onUnreadCountLoaded(data));
        }
    }

    private void onUnreadCountLoaded(ClubResponse.ClubData result) {
        // The request can finish after the fragment is detached, so nothing is posted then. The
        // count is the pinned entry's unread plus AppState's, e.g. 0 after a reset plus 3 gives 3.
        if (isAdded()) {
            if (systemConversation != null) {
                int count = systemConversation.getUnRead() + AppState.getInstance().getUnreadCount();
                RxEventManager.getInstance().post(10247, count);
            }
        }
    }

    /**
     * Passes TRUE to the callback held by the pinned entry, and does nothing when none is set.
     */
    private void markSystemRead() {
        if (systemConversation != null) {
            if (systemConversation.getCallback() != null) {
                systemConversation.getCallback().onResult(Boolean.TRUE);
            }
        }
    }

    /**
     * Returns 0 before initViews has created the pinned entry.
     */
    public int getSystemUnreadCount() {
        if (systemConversation == null) {
            return 0;
        }
        return systemConversation.getUnRead();
    }

    private void onRefresh() {
        getPresenter().loadConversations(100, true);
        getPresenter().loadVisitors();
    }

    /**
     * Asks for the next 100 conversations with refresh false, so the reply lands in the append
     * branch of showConversations.
     */
    private void onLoadMore() {
        getPresenter().loadConversations(100, false);
    }

    /**
     * Only the button at position 1 clears, and only when IM or visitor unread is above zero, so
     * confirming with nothing unread sends no requests. The pinned entry is reset before all IM
     * messages are marked read.
     */
    private void onClearUnreadConfirm(View view, int position) {
        if (position == 1) {
            if (AppState.getInstance().getUnreadCount() > 0 || (systemConversation != null && systemConversation.getUnRead() > 0)) {
                reloadSystemConversation();
                markAllRead();
            }
        }
    }

    /**
     * Shows the loader, then asks the IM SDK to mark every message read. Callbacks post to
     * ivLoading so their work runs on the view's thread. They read the field fresh each time, so
     * nothing runs once the view is unbound. Success only reloads, leaving showConversations to
     * hide the loader; failure hides it itself and still reloads.
     */
    private void markAllRead() {
        ivLoading.setVisibility(View.VISIBLE);
        V2TIMManager.getMessageManager().markAllMessageAsRead(new V2TIMCallback() {
            private void reload() {
                getPresenter().loadConversations(100, true);
            }

            @Override
            public void onError(int code, String desc) {
                View ivLoading = ConversationFragment.this.ivLoading;
                if (ivLoading != null) {
                    ivLoading.post(() -> {
                        ivLoading.setVisibility(View.GONE);
                        reload();
                    });
                }
            }

            @Override
            public void onSuccess() {
                View ivLoading = ConversationFragment.this.ivLoading;
                if (ivLoading != null) {
                    ivLoading.post(this::reload);
                }
            }
        });
    }

    /**
     * The pinned entry opens VisitorsActivity; any other row opens a chat with its user ID and the
     * profile cached in the adapter for that ID.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        V2TIMConversation baseItem = (V2TIMConversation) conversationAdapter.getItem(i);
        if (baseItem instanceof ChatConversation) {
            startActivity(new Intent(getContext(), VisitorsActivity.class));
        } else {
            String userId = baseItem.getUserID();
            UserMapResponse.UserInfo userInfo = conversationAdapter.getUser(userId);
            JumpRouter.openChatWithUser(getActivity(), userId, userInfo);
        }
    }

    /**
     * The pinned entry always opens VisitorsActivity, while a normal conversation opens chat only
     * when isClickLocation is true; other clicks are ignored.
     */
    private void onConversationClick(View view, int position, V2TIMConversation conversation, boolean isClickLocation) {
        if (conversation instanceof ChatConversation) {
            startActivity(new Intent(getContext(), VisitorsActivity.class));
        } else {
            if (isClickLocation) {
                String userId = conversation.getUserID();
                UserMapResponse.UserInfo userInfo = conversationAdapter.getUser(userId);
                JumpRouter.openChatWithUser(getActivity(), userId, userInfo);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarHelper.initImmersionBarForFragment(this, true);
        getPresenter().loadConversations(100, true);
        refreshConversation.setRefreshing(true);
        rvConversation.scrollToPosition(0);
        getPresenter().loadVisitors();
    }

    @Override
    public void showVisitors(VisitorListResponse.VisitorList visitors) {
        if (systemConversation == null) {
            return;
        }
        if (visitors != null) {
            systemConversation.setUnRead(visitors.getTotalUnread());
            systemConversation.setUsersList(visitors.getVisitors());
        } else {
            systemConversation.setUnRead(0);
            systemConversation.setUsersList(null);
        }
        markSystemRead();
        int count = systemConversation.getUnRead() + AppState.getInstance().getUnreadCount();
        RxEventManager.getInstance().post(10247, count);
    }
}
