/*
 * Dagger factory that builds a ConversationListFragment and fills in its injected members. The
 * presenter is set through BaseFragmentMembersInjector and the adapter through
 * ConversationListFragment_MembersInjector. Each get() creates a new fragment and calls both
 * providers once.
 */
package com.km.colorful_cat.ui.main.message;

import com.km.colorful_cat.adapter.ConversationAdapter;
import com.km.colorful_cat.base.BaseFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConversationListFragment_Factory implements Factory<ConversationListFragment> {
	private final Provider<ConversationListPresenter> presenterProvider;

	private final Provider<ConversationAdapter> adapterProvider;

	public ConversationListFragment_Factory(Provider<ConversationListPresenter> presenterProvider,
											Provider<ConversationAdapter> adapterProvider) {
		this.presenterProvider = presenterProvider;
		this.adapterProvider = adapterProvider;
	}

	@Override
	public ConversationListFragment get() {
		ConversationListFragment instance = newInstance();
		// Both members are set right after construction, so the fragment holds its presenter and
		// adapter before it is returned to any caller.
		BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
		ConversationListFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
		return instance;
	}

	public static ConversationListFragment_Factory create(
			Provider<ConversationListPresenter> presenterProvider,
			Provider<ConversationAdapter> adapterProvider) {
		return new ConversationListFragment_Factory(presenterProvider, adapterProvider);
	}

	/**
	 * Builds only the bare fragment; nothing is injected here.
	 */
	public static ConversationListFragment newInstance() {
		return new ConversationListFragment();
	}
}
