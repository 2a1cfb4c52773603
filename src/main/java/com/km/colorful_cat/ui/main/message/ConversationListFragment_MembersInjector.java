/*
 * Dagger members injector that fills the presenter and adapter of a ConversationListFragment that
 * already exists. ConversationListFragment_Factory also reuses the static injectAdapter. The
 * fragment's adapter field must therefore stay non-private and keep the name recorded in
 * @InjectedFieldSignature.
 */
package com.km.colorful_cat.ui.main.message;

import com.km.colorful_cat.adapter.ConversationAdapter;
import com.km.colorful_cat.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ConversationListFragment_MembersInjector implements MembersInjector<ConversationListFragment> {
	private final Provider<ConversationListPresenter> presenterProvider;

	private final Provider<ConversationAdapter> adapterProvider;

	public ConversationListFragment_MembersInjector(
			Provider<ConversationListPresenter> presenterProvider,
			Provider<ConversationAdapter> adapterProvider) {
		this.presenterProvider = presenterProvider;
		this.adapterProvider = adapterProvider;
	}

	public static MembersInjector<ConversationListFragment> create(
			Provider<ConversationListPresenter> presenterProvider,
			Provider<ConversationAdapter> adapterProvider) {
		return new ConversationListFragment_MembersInjector(presenterProvider, adapterProvider);
	}

	@Override
	public void injectMembers(ConversationListFragment instance) {
		// The presenter is set first, then the adapter. Each call asks both providers again.
		BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
		injectAdapter(instance, adapterProvider.get());
	}

	@InjectedFieldSignature("com.km.colorful_cat.ui.main.message.ConversationListFragment.adapter")
	public static void injectAdapter(ConversationListFragment instance,
									 ConversationAdapter adapter) {
		// Writes the fragment's package-visible field directly, with no setter, so renaming or
		// hiding that field breaks this line.
		instance.adapter = adapter;
	}
}
