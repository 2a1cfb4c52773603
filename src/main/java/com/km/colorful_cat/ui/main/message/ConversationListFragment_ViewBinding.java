/*
 * Binds the fragment's six view fields from its inflated layout with ButterKnife and clears them
 * again on unbind. The constructor must run before any fragment code touches these fields. After
 * unbind the fields are null, which is why the fragment null-checks ivLoading in its asynchronous
 * callbacks.
 */
package com.km.colorful_cat.ui.main.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ConversationListFragment_ViewBinding implements Unbinder {
	private ConversationListFragment target;

	@UiThread
	public ConversationListFragment_ViewBinding(ConversationListFragment target, View source) {
		this.target = target;

		// Each lookup throws if the ID is missing from the layout or the view has the wrong type.
		// The quoted field name appears in the error message.
		target.rvConversation = Utils.findRequiredViewAsType(source, R.id.rv_conversation, "field 'rvConversation'", RecyclerView.class);
		target.refreshConversation = Utils.findRequiredViewAsType(source, R.id.refresh_conversation, "field 'refreshConversation'", SwipeRefreshLayout.class);
		target.topLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'topLayout'", ConstraintLayout.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.ivClearUnread = Utils.findRequiredViewAsType(source, R.id.iv_clear_unread, "field 'ivClearUnread'", ImageView.class);
		target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ConversationListFragment target = this.target;
		// A second unbind fails fast. target is cleared before the fields, so this binding cannot
		// clear a fragment twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvConversation = null;
		target.refreshConversation = null;
		target.topLayout = null;
		target.tvTitle = null;
		target.ivClearUnread = null;
		target.ivLoading = null;
	}
}
