/*
 * Shows a scrollable list of chat-history entries that the presenter loads with type 2, in pages
 * of 20, with pull-to-refresh and load-more. The host must call setPresenter first; onViewCreated
 * then builds the adapter and asks for the first page. The presenter answers through
 * setHistoryList for a fresh list, appendHistory for later pages, or onLoadFailed on error.
 * pageOffset is the state these methods share. Item clicks go through handleChildClick to
 * CallLauncher, which starts a video chat or opens a profile.
 */
package com.km.colorful_cat.ui.main.chat_history.missed;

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
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.ChatHistoryAdapter;
import com.km.colorful_cat.data.model.api.ChatHistory;
import com.km.colorful_cat.data.model.api.GetVChatHistoryResponse;
import com.km.colorful_cat.network.config.AppConfig;
import com.km.colorful_cat.ui.main.chat_history.IntimacyChatView;
import com.km.colorful_cat.ui.main.chat_history.PresenterSource;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.rx.signal.EventTracker;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class MissedFragment extends Fragment {

	@BindView(R.id.rv_chat_history_missed)
	RecyclerView rvChatHistoryMissed;
	@BindView(R.id.refresh_chat_missed)
	SwipeRefreshLayout refreshChatMissed;
	/**
	 * Set in onCreateView and released in onDestroyView; releasing it clears both bound view fields to
	 * null.
	 */
	Unbinder unbinder;

	private ChatHistoryAdapter adapter;
	private PresenterSource presenter;
	/**
	 * Offset of the next page to request. It goes back to 0 on every refresh and grows by 20 for
	 * each page received.
	 */
	private int pageOffset;
	private View emptyView;

	@Inject
	public MissedFragment() {
	}

	/**
	 * Order matters: the adapter and emptyView must exist before bindListeners runs, or it returns
	 * early and attaches no listeners.
	 */
	private void initView() {
		refreshChatMissed.setColorSchemeResources(R.color.theme);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		rvChatHistoryMissed.setLayoutManager(linearLayoutManager);
		adapter = new ChatHistoryAdapter(getActivity());
		// Every child selection comes through here, but only those with isNoVChat true reach
		// handleChildClick.
		adapter.setHistoryListener((view, position, chatHistory, isNoVChat) -> {
			handleChildSelected(view, position, chatHistory, isNoVChat);
		});
		rvChatHistoryMissed.setAdapter(adapter);

		// 设置空视图
		emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_history_empty, rvChatHistoryMissed, false);
		adapter.h1(emptyView);

		bindListeners();
		// Loads nothing if setPresenter has not been called yet.
		refreshData();

		adapter.n0().a(() -> {
			loadMore();
		});

		refreshChatMissed.setOnRefreshListener(() -> {
			onRefresh();
		});
	}

	/**
	 * 随机聊天
	 */
	void onRandomChatClick() {
		CallLauncher.startMatchingChat(getActivity());
	}

	/**
	 * item的点击事件
	 * @param baseQuickAdapter
	 * @param view
	 * @param position
	 */
	private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
		ChatHistory chatHistory = (ChatHistory) adapter.S().get(position);
		handleChildClick(view, position, chatHistory);
	}

	/**
	 * 子View的点击事件
	 * @param view item内部的View
	 * @param position item的位置
	 * @param chatHistory 聊天的记录
	 * @param isNoVChat 为true时才处理点击
	 */
	private void handleChildSelected(View view, int position, ChatHistory chatHistory, boolean isNoVChat) {
		if (isNoVChat) {
			handleChildClick(view, position, chatHistory);
		}
	}

	/**
	 * 子View的点击事件
	 * @param view item内部的View
	 * @param position item的位置
	 * @param chatHistory 聊天的记录
	 */
	private void handleChildClick(View view, int position, ChatHistory chatHistory) {
		GetVChatHistoryResponse.VChatHistory vChatHistory = chatHistory.getvChatHistory();
		// A click at adapter position 4, or on an item whose type is 1, only records tracking
		// event 10301/3 and never starts a chat.
		if (position == 4 || chatHistory.getItemType() == 1) {
			EventTracker.getInstance().track(10301, 3);
			return;
		}

		switch (view.getId()) {
			case R.id.tv_chat_time:
			case R.id.tv_chat_type:
			case R.id.tv_name_age:
			case R.id.iv_chat:
				// A static field, so the value stays set for later code that reads AppConfig.
				AppConfig.channelCode = "1004";
				CallLauncher.startVideoChatFromHistory(getActivity(), vChatHistory, "", "", "", 0);
				break;
			// The head portrait opens the other user's profile by uid; view ids not listed here
			// are ignored.
			case R.id.iv_head_portrait:
				CallLauncher.openDelicateOthers(getActivity(), vChatHistory.getUid(), 0);
				break;
		}
	}

	/**
	 * 下拉刷新
	 */
	private void onRefresh() {
		// Resets the IntimacyChatView singleton before reloading this list, so both start from
		// their first page.
		IntimacyChatView.getInstance().resetAndLoad();
		refreshData();
	}

	/**
	 * 加载更多
	 */
	private void loadMore() {
		if (refreshChatMissed.h()) {
			return;
		}

		// Asks for 20 entries at the current offset. After a refresh and one delivered page this
		// is offset 20; after one more page it is 40.
		presenter.getPresenter().loadMoreHistory(2, pageOffset, 20);
	}

	/**
	 * 点击事件
	 */
	private void bindListeners() {
		if (adapter == null) {
			return;
		}

		if (emptyView != null) {
			// 随机聊天
			emptyView.findViewById(R.id.btn_go_random_chat).setOnClickListener(v -> {
				onRandomChatClick();
			});
		}

		adapter.c((baseQuickAdapter, view, position) -> {
			// Clicks at position 4 only record the tracking event; nothing is opened.
			if (position == 4) {
				// 获取推荐埋点统计
				EventTracker.getInstance().track(10301, 3);
			}
		});
		adapter.r(R.id.iv_chat, R.id.iv_head_portrait, R.id.tv_name_age, R.id.tv_chat_type, R.id.tv_chat_time);
		adapter.f((baseQuickAdapter, view, position) -> {
			onItemClick(baseQuickAdapter, view, position);
		});
	}

	/**
	 * 附加纪录
	 * @param videoLogs
	 */
	public void appendHistory(List<GetVChatHistoryResponse.VChatHistory> videoLogs) {
		// An empty page leaves pageOffset unchanged, so the next load-more asks for the same
		// offset again.
		if (videoLogs.size() == 0) {
			adapter.n0().B();
			return;
		}
		adapter.n0().A();

		List<ChatHistory> chatHistories = new ArrayList<>();
		for (int i = 0; i < videoLogs.size(); i++) {
			ChatHistory chatHistory = new ChatHistory();
			chatHistory.setType(0);
			chatHistory.setvChatHistory(videoLogs.get(i));
			chatHistories.add(chatHistory);
		}

		adapter.w(chatHistories);
		// Always grows by 20, even for a short page: a page of 7 entries still moves the offset
		// from 20 to 40.
		pageOffset += 20;
	}

	/**
	 * 加载失败时的回调
	 * @param message
	 */
	public void onLoadFailed(String message) {
		// Checks for null because the views may already be unbound when a late failure arrives.
		if (refreshChatMissed != null && refreshChatMissed.h()) {
			refreshChatMissed.setRefreshing(false);
		} else if (adapter != null) {
			adapter.n0().E();
		}
	}

	/**
	 * 设置纪录
	 * @param videoLogs
	 */
	public void setHistoryList(List<GetVChatHistoryResponse.VChatHistory> videoLogs) {
		if (rvChatHistoryMissed == null || refreshChatMissed == null) {
			return;
		}
		List<ChatHistory> chatHistories = new ArrayList<>();
		for (int i = 0; i < videoLogs.size(); i++) {
			ChatHistory chatHistory = new ChatHistory();
			chatHistory.setType(0);
			chatHistory.setvChatHistory(videoLogs.get(i));
			chatHistories.add(chatHistory);
		}

		// With 3 or more entries, an extra type-1 item holding the presenter's online users goes
		// at index 3. For example, 5 entries become a list of 6, with the extra item in the fourth
		// slot. With fewer than 3 entries, nothing is inserted.
		if (videoLogs.size() >= 3) {
			ChatHistory chatHistory = new ChatHistory();
			chatHistory.setOnlineUserList(presenter.getPresenter().getOnlineUsers());
			chatHistory.setType(1);
			chatHistories.add(3, chatHistory);
		}

		adapter.v1(chatHistories);
		rvChatHistoryMissed.scrollToPosition(0);
		// The list now holds the first page, so the next load-more starts at offset 20.
		pageOffset += 20;
		refreshChatMissed.setRefreshing(false);
	}

	public void refreshData() {
		if (presenter == null) {
			return;
		}
		// The refresh view is null before binding and after unbinding, so no request is sent then.
		if (refreshChatMissed != null) {
			refreshChatMissed.setRefreshing(true);
			rvChatHistoryMissed.scrollToPosition(0);
			// The offset resets before loadHistory, so results from a later appendHistory continue
			// from the fresh first page.
			pageOffset = 0;
			presenter.getPresenter().loadHistory(2, 20);
		}
	}

	public void setPresenter(PresenterSource presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_missed, container, false);
		// Binds the fields annotated with @BindView to views found in rootView.
		unbinder = ButterKnife.bind(this, rootView);

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}
}
