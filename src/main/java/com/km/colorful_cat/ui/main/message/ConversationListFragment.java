/*
 * Shows the signed-in user's instant-messaging conversations in a pull-to-refresh list and keeps
 * it in step with ConversationListPresenter. Resume, pull-to-refresh and load-more each ask the
 * presenter for up to 100 conversations. The presenter answers through the ConversationListView
 * callbacks: the conversation page arrives first, then the user-profile map for the adapter. A
 * refresh goes through the adapter's v1 path, while a load-more page goes through w. A
 * clear-unread button asks for confirmation, marks every message read through the IM SDK and then
 * reloads from the first page. ButterKnife binds the views, and Dagger injects the adapter and
 * presenter.
 */
package com.km.colorful_cat.ui.main.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.ConversationAdapter;
import com.km.colorful_cat.base.BaseFragment;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.UserListResponse;
import com.km.colorful_cat.utils.AppDialog;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;

import javax.inject.Inject;

import java.util.List;
import java.util.Map;

public class ConversationListFragment extends BaseFragment<ConversationListPresenter> implements ConversationListView {
	@BindView(R.id.rv_conversation)
	RecyclerView rvConversation;
	@BindView(R.id.refresh_conversation)
	SwipeRefreshLayout refreshConversation;

	@BindView(R.id.ll_top_layout)
	ConstraintLayout topLayout;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_clear_unread)
	ImageView ivClearUnread;
	/**
	 * Injected by ConversationListFragment_MembersInjector or ConversationListFragment_Factory. It
	 * receives the profile map from onUserInfoLoaded, and the click handlers ask it for a profile
	 * by user ID.
	 */
	@Inject
	ConversationAdapter adapter;

	@Inject
	public ConversationListFragment() {
	}

	private LinearLayoutManager layoutManager;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_conversation_list;
	}

	@BindView(R.id.iv_loading)
	SVGAImageView ivLoading;

	@Override
	public void initView() {
		StatusBarUtils.setupFragmentTitleBar(this, true, topLayout);

		layoutManager = new LinearLayoutManager(getContext());
		rvConversation.setLayoutManager(layoutManager);
		adapter.r(R.id.iv_head_portrait, R.id.iv_online, R.id.tv_name_age, R.id.tv_last_message, R.id.iv_gift,
				R.id.tv_message_count, R.id.tv_date, R.id.clickToChatLayout);
		adapter.f((adapter1, view, position) -> onItemClick(adapter1, view, position));
		adapter.setListener((v, holder, conversation, isLongClick) -> onItemLongClick(v, holder, conversation, isLongClick));
		rvConversation.setAdapter(adapter);
		adapter.g1(R.layout.empty_view_no_data);

		// Inflated against rvConversation with attachToRoot false, so the header gets the
		// RecyclerView's layout params but is attached only when handed to the adapter.
		View headerView = LayoutInflater.from(getContext()).inflate(R.layout.head_conversation, rvConversation, false);
		adapter.B(headerView);

		// 设置下拉加载的样式
		refreshConversation.setColorSchemeResources(R.color.theme);
		// A pull gesture restarts paging from the first page. The load-more listener below
		// continues from the presenter's stored sequence position.
		refreshConversation.setOnRefreshListener(() -> refreshConversations());
		adapter.n0().a(() -> loadMoreConversations());

		ivClearUnread.setOnClickListener(v -> showClearUnreadDialog(v));
	}

	/**
	 * Resolves the tapped row to its peer user ID, looks up the profile delivered through
	 * onUserInfoLoaded and opens the chat screen with both.
	 */
	private void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
		String userId = adapter.k0(position).getUserID();
		UserListResponse.User user = adapter.getUser(userId);
		CallLauncher.openMessageChatWithUser(getActivity(), userId, user);
	}

	/**
	 * Opens the chat only when isLongClick is true; in every other case the call does nothing.
	 */
	private void onItemLongClick(View v, int position, V2TIMConversation conversation, boolean isLongClick) {
		if (isLongClick) {
			String userId = conversation.getUserID();
			UserListResponse.User user = adapter.getUser(userId);
			CallLauncher.openMessageChatWithUser(getActivity(), userId, user);
		}
	}

	/**
	 * A failed refresh stops the spinner, hides the loading animation and keeps the rows already
	 * shown. A failed load-more goes to the adapter's n0() handle instead, and the message text is
	 * not displayed.
	 */
	@Override
	public void onLoadFailed(boolean isRefresh, String message) {
		if (isRefresh) {
			refreshConversation.setRefreshing(false);
			if (ivLoading != null) {
				ivLoading.setVisibility(View.GONE);
			}
		} else {
			adapter.n0().E();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatusBarUtils.setupStatusBarForFragment(this, true);
		// Every return to this screen reloads from the first page and scrolls to the top. If a
		// load is already running, the presenter drops this call, and the spinner stays on until
		// that earlier load reports back.
		getPresenter().loadConversations(100, true);
		refreshConversation.setRefreshing(true);
		rvConversation.scrollToPosition(0);
	}

	private void refreshConversations() {
		getPresenter().loadConversations(100, true);
	}

	private void loadMoreConversations() {
		getPresenter().loadConversations(100, false);
	}

	/**
	 * The presenter calls this only after the profile request succeeds with code 0, right after
	 * onConversationsLoaded has received the same page. A refresh hands the map to setUsers, and a
	 * load-more hands it to putUsers.
	 */
	@Override
	public void onUserInfoLoaded(boolean isRefresh, Map<String, UserListResponse.User> map) {
		String.valueOf(map.size());
		if (isRefresh) {
			adapter.setUsers(map);
		} else {
			adapter.putUsers(map);
		}
	}

	@Override
	public void onConversationsLoaded(boolean isRefresh, List<V2TIMConversation> conversations) {
		// ivLoading is null once the binding has been cleared, and this callback can arrive after
		// that.
		if (ivLoading != null) {
			ivLoading.setVisibility(View.GONE);
		}
		if (isRefresh) {
			refreshConversation.setRefreshing(false);
			adapter.v1(conversations);
		} else {
			// An empty load-more page takes the n0().B() path. A non-empty page goes through w and
			// then n0().A().
			if (conversations.size() == 0) {
				adapter.n0().B();
			} else {
				adapter.w(conversations);
				adapter.n0().A();
			}
		}
	}

	/**
	 * 显示清除未读消息确认对话框
	 */
	@SensorsDataInstrumented
	private void showClearUnreadDialog(View v) {
		AppDialog dialog = new AppDialog(requireActivity(), getResString(R.string.im_unread_clear_tip), "",
				1,
				getResString(R.string.cancel),
				getResString(R.string.yes),
				false);
		dialog.setOnClickListener((view, position) -> onClearUnreadConfirm(view, position));
		dialog.show();
		dialog.setBottomLayoutHorizontalMargin(20.0f);
		dialog.setLeftButtonMarginEnd(5.0f);
		dialog.setRightButtonMarginStart(5.0f);
		// Reports this click to the Sensors analytics SDK, matching the @SensorsDataInstrumented
		// annotation on the method.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * Acts only when the listener reports position 1 and the session holds a positive unread
	 * count. Confirming with nothing unread makes no IM call and no reload.
	 */
	private void onClearUnreadConfirm(View v, int position) {
		if (position == 1) {
			// 只有在真正有未读消息时才执行清除操作
			if (UserSession.getInstance().getUnreadCount() > 0) {
				// 调用腾讯IM的一键已读接口
				markAllReadAndLoad();
			}
		}
	}

	/**
	 * Shows the loading animation, which onConversationsLoaded hides once the reload delivers a
	 * page. On success, the reload is posted through ivLoading so it runs on that view's UI
	 * thread; the null check skips it if the views were unbound in the meantime.
	 */
	private void markAllReadAndLoad() {
		ivLoading.setVisibility(View.VISIBLE);
		V2TIMManager.getMessageManager().markAllMessageAsRead(new V2TIMCallback() {
			@Override
			public void onSuccess() {
				if (ivLoading != null) {
					ivLoading.post(() -> reloadConversations());
				}
			}

			@Override
			public void onError(int code, String desc) {
				SVGAImageView loading = ivLoading;
				if (loading != null) {
					loading.post(() -> {
						Toast.makeText(loading.getContext(), desc, Toast.LENGTH_SHORT).show();
						reloadConversations();
					});
				}
			}

			private void reloadConversations() {
				getPresenter().loadConversations(100, true);
			}
		});
	}
}
