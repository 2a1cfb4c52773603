/*
 * Builds a ConversationFragment for injection. get() creates the fragment with its no-argument
 * constructor, then fills its presenter through the MVP base injector and its adapter through
 * ConversationFragment_MembersInjector. Each get() call asks both providers once.
 */
package app.conversation;

import javax.inject.Provider;

import app.ui.ConversationAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ConversationFragment_Factory implements Factory<ConversationFragment> {

    private final Provider<ConversationListPresenter> presenterProvider;
    private final Provider<ConversationAdapter> adapterProvider;

    public ConversationFragment_Factory(Provider<ConversationListPresenter> presenterProvider, Provider<ConversationAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static ConversationFragment_Factory create(
            Provider<ConversationListPresenter> presenterProvider, Provider<ConversationAdapter> adapterProvider) {
        return new ConversationFragment_Factory(presenterProvider, adapterProvider);
    }

    /**
     * Construction is kept apart from injection, so a caller can build a bare fragment whose
     * presenter and adapter stay unset until the injector calls run.
     */
    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }

    @Override
    public ConversationFragment get() {
        ConversationFragment instance = newInstance();
        // The presenter is set before the adapter.
        app.ui.base.MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        ConversationFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }
}
