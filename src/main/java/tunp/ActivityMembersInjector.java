/*
 * Fills the dependency fields of a WKLW activity from ten providers handed in through the
 * constructor or create. injectMembers hands off to injectActivity, which sets the fields
 * inherited from the Dagger activity base and the MVP base first, then sets the pager adapter and
 * the fragment fields. It resolves most providers at once with get(). The two match-fragment
 * providers are instead wrapped as Lazy, so those fragments are only requested when the activity
 * first asks for them. The static setters write straight into the activity's fields, so those
 * fields must be visible from this package.
 */
package tunp;

import app.chat.ui.ChatHistoryFragment;
import container.ContainerFragment;
import app.conversation.ConversationFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import app.discover2.DiscoverFragment;
import female.FemaleFragment;
import dagger.Lazy;
import dagger.MembersInjector;
import app.match.MatchFragment;
import ifla.MeFragment;
import app.ui.base.MvpActivityMembersInjector;
import reward.ui.FragmentListPagerAdapter;
import javax.inject.Provider;

@DaggerGenerated
public final class ActivityMembersInjector implements MembersInjector<WKLW> {
    /**
     * Providers are kept rather than resolved in the constructor, so nothing is built until
     * injectMembers runs.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<FragmentListPagerAdapter> adapterProvider;

    private final Provider<ConversationFragment> conversationListFragmentProvider;

    private final Provider<ContainerFragment> containerFragmentProvider;

    /**
     * Unlike most of the other providers, this one and the female one are never called during
     * injection; they are wrapped in a Lazy.
     */
    private final Provider<MatchFragment> maleFragmentLazyProvider;

    private final Provider<FemaleFragment> femaleFragmentLazyProvider;

    private final Provider<MeFragment> meFragmentProvider;

    private final Provider<ChatHistoryFragment> chatHistoryFragmentProvider;

    private final Provider<DiscoverFragment> discoverFragmentProvider;

    private final Provider<HomePresenter> presenterProvider;

    /**
     * The parameter order is injector, presenter, adapter, me, chat history, discover, container,
     * male, female, conversation, which is not the field order. create takes the same order.
     */
    public ActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<HomePresenter> presenterProvider, Provider<FragmentListPagerAdapter> adapterProvider, Provider<MeFragment> meFragmentProvider, Provider<ChatHistoryFragment> chatHistoryFragmentProvider, Provider<DiscoverFragment> discoverFragmentProvider, Provider<ContainerFragment> containerFragmentProvider, Provider<MatchFragment> maleFragmentLazyProvider, Provider<FemaleFragment> femaleFragmentLazyProvider, Provider<ConversationFragment> conversationListFragmentProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.meFragmentProvider = meFragmentProvider;
        this.chatHistoryFragmentProvider = chatHistoryFragmentProvider;
        this.discoverFragmentProvider = discoverFragmentProvider;
        this.containerFragmentProvider = containerFragmentProvider;
        this.maleFragmentLazyProvider = maleFragmentLazyProvider;
        this.femaleFragmentLazyProvider = femaleFragmentLazyProvider;
        this.conversationListFragmentProvider = conversationListFragmentProvider;
    }

    public static MembersInjector<WKLW> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<HomePresenter> presenterProvider, Provider<FragmentListPagerAdapter> adapterProvider, Provider<MeFragment> meFragmentProvider, Provider<ChatHistoryFragment> chatHistoryFragmentProvider, Provider<DiscoverFragment> discoverFragmentProvider, Provider<ContainerFragment> containerFragmentProvider, Provider<MatchFragment> maleFragmentLazyProvider, Provider<FemaleFragment> femaleFragmentLazyProvider, Provider<ConversationFragment> conversationListFragmentProvider) {
        return new ActivityMembersInjector(androidInjectorProvider, presenterProvider, adapterProvider, meFragmentProvider, chatHistoryFragmentProvider, discoverFragmentProvider, containerFragmentProvider, maleFragmentLazyProvider, femaleFragmentLazyProvider, conversationListFragmentProvider);
    }

    @InjectedFieldSignature("tunp.WKLW.adapter")
    public static void setAdapter(WKLW instance, FragmentListPagerAdapter adapter) {
        instance.adapter = adapter;
    }

    @InjectedFieldSignature("tunp.WKLW.chatHistoryFragment")
    public static void setChatHistoryFragment(WKLW instance, ChatHistoryFragment chatHistoryFragment) {
        instance.chatHistoryFragment = chatHistoryFragment;
    }

    @InjectedFieldSignature("tunp.WKLW.containerFragment")
    public static void setContainerFragment(WKLW instance, ContainerFragment containerFragment) {
        instance.containerFragment = containerFragment;
    }

    @InjectedFieldSignature("tunp.WKLW.conversationListFragment")
    public static void setConversationListFragment(WKLW instance, ConversationFragment conversationListFragment) {
        instance.conversationListFragment = conversationListFragment;
    }

    @InjectedFieldSignature("tunp.WKLW.discoverFragment")
    public static void setDiscoverFragment(WKLW instance, DiscoverFragment discoverFragment) {
        instance.discoverFragment = discoverFragment;
    }

    /**
     * The Lazy is stored as it is. The FemaleFragment is only created when the activity calls
     * get() on it.
     */
    @InjectedFieldSignature("tunp.WKLW.femaleFragmentLazy")
    public static void setFemaleFragmentLazy(WKLW instance, Lazy<FemaleFragment> femaleFragmentLazy) {
        instance.femaleFragmentLazy = femaleFragmentLazy;
    }

    @InjectedFieldSignature("tunp.WKLW.maleFragmentLazy")
    public static void setMaleFragmentLazy(WKLW instance, Lazy<MatchFragment> maleFragmentLazy) {
        instance.maleFragmentLazy = maleFragmentLazy;
    }

    @InjectedFieldSignature("tunp.WKLW.meFragment")
    public static void setMeFragment(WKLW instance, MeFragment meFragment) {
        instance.meFragment = meFragment;
    }

    @Override
    public void injectMembers(WKLW instance) {
        injectActivity(instance);
    }

    /**
     * The base-class members go in first, so the android injector and presenter are set before any
     * field of this class. Every call asks each non-lazy provider for a value again.
     */
    public void injectActivity(WKLW instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        MvpActivityMembersInjector.injectPresenter(instance, (HomePresenter) this.presenterProvider.get());
        setAdapter(instance, this.adapterProvider.get());
        setMeFragment(instance, this.meFragmentProvider.get());
        setChatHistoryFragment(instance, this.chatHistoryFragmentProvider.get());
        setDiscoverFragment(instance, this.discoverFragmentProvider.get());
        setContainerFragment(instance, this.containerFragmentProvider.get());
        // DoubleCheck.lazy does not call the provider here. The first get() on the returned Lazy
        // calls it and caches the result. A second injection of the same activity gets a new Lazy
        // with its own cache.
        setMaleFragmentLazy(instance, DoubleCheck.lazy(this.maleFragmentLazyProvider));
        setFemaleFragmentLazy(instance, DoubleCheck.lazy(this.femaleFragmentLazyProvider));
        setConversationListFragment(instance, this.conversationListFragmentProvider.get());
    }
}
