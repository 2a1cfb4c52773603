/*
 * Fills MissedFragment's two bound view fields from a root view and clears them again on unbind.
 * Each lookup fails if the view with that id is missing or is not of the expected type. A second
 * unbind throws, because target is cleared the first time.
 */
package com.km.colorful_cat.ui.main.chat_history.missed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class MissedFragment_ViewBinding implements Unbinder {
	private MissedFragment target;

	@UiThread
	public MissedFragment_ViewBinding(MissedFragment target, View source) {
		this.target = target;

		target.rvChatHistoryMissed = Utils.findRequiredViewAsType(source, R.id.rv_chat_history_missed, "field 'rvChatHistoryMissed'", RecyclerView.class);
		target.refreshChatMissed = Utils.findRequiredViewAsType(source, R.id.refresh_chat_missed, "field 'refreshChatMissed'", SwipeRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MissedFragment target = this.target;
		// target is nulled before the fields are cleared, so a repeated call fails here instead of
		// clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvChatHistoryMissed = null;
		target.refreshChatMissed = null;
	}
}
