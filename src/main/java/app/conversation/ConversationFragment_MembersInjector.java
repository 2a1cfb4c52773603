/*
 * Sets the injectable fields of a ConversationFragment that already exists. injectMembers
 * delegates to injectFields, which reads both providers and then writes the presenter through the
 * MVP base injector and the adapter through the static injectAdapter. ConversationFragment_Factory
 * also reuses injectAdapter when it builds a new fragment, so both injection paths set the same
 * field.
 */
package app.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import app.ui.ConversationAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
public final class ConversationFragment_MembersInjector
        implements MembersInjector<ConversationFragment> {

    private final Provider<ConversationListPresenter> presenterProvider;
    private final Provider<ConversationAdapter> adapterProvider;

    public ConversationFragment_MembersInjector(
            Provider<ConversationListPresenter> presenterProvider,
            Provider<ConversationAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<ConversationFragment> create(
            Provider<ConversationListPresenter> presenterProvider,
            Provider<ConversationAdapter> adapterProvider) {
        return new ConversationFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(ConversationFragment instance) {
        injectFields(instance);
    }

    public void injectFields(ConversationFragment instance) {
        app.ui.base.MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("ziek.MZLX.adapter")
    public static void injectAdapter(ConversationFragment instance, ConversationAdapter adapter) {
        // Writes straight into the fragment's conversationAdapter field, so that field must stay
        // reachable from this package.
        instance.conversationAdapter = adapter;
    }

}
