/*
 * A Dagger members injector that fills an existing DiscoverFragment. It sets the presenter through
 * MvpFragmentMembersInjector, then writes the three tab fragment fields directly. The static
 * inject methods are public, so DiscoverFragmentFactory reuses them when it builds new instances.
 * Because they assign fields directly, those fields must stay visible to this package.
 */
package app.discover2;

import javax.inject.Provider;

import app.discover.DiscoverAllFragment;

import dagger.MembersInjector;

import app.ui.base.MvpFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import app.discovernew.DiscoverNewFragment;

import zvmh.DiscoverPopularFragment;

@DaggerGenerated
public final class DiscoverFragmentMembersInjector implements MembersInjector {

    private final Provider<RecommendPresenter> presenterProvider;
    private final Provider<DiscoverAllFragment> allDiscoverFragmentProvider;
    private final Provider<DiscoverNewFragment> newDiscoverFragmentProvider;
    private final Provider<DiscoverPopularFragment> popularFragmentProvider;

    public DiscoverFragmentMembersInjector(Provider<RecommendPresenter> presenterProvider, Provider<DiscoverAllFragment> allDiscoverFragmentProvider, Provider<DiscoverNewFragment> newDiscoverFragmentProvider, Provider<DiscoverPopularFragment> popularFragmentProvider) {
        this.presenterProvider = presenterProvider;
        this.allDiscoverFragmentProvider = allDiscoverFragmentProvider;
        this.newDiscoverFragmentProvider = newDiscoverFragmentProvider;
        this.popularFragmentProvider = popularFragmentProvider;
    }

    /**
     * Returns the raw-typed injector as a MembersInjector<DiscoverFragment>.
     */
    public static MembersInjector<DiscoverFragment> create(Provider<RecommendPresenter> presenterProvider, Provider<DiscoverAllFragment> allDiscoverFragmentProvider, Provider<DiscoverNewFragment> newDiscoverFragmentProvider, Provider<DiscoverPopularFragment> popularFragmentProvider) {
        return new DiscoverFragmentMembersInjector(presenterProvider, allDiscoverFragmentProvider, newDiscoverFragmentProvider, popularFragmentProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        injectFields((DiscoverFragment) instance);
    }

    /**
     * Each provider is called once per injection, in this order: presenter, all, new, popular.
     */
    public void injectFields(DiscoverFragment instance) {
        MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectAllDiscoverFragment(instance, allDiscoverFragmentProvider.get());
        injectNewDiscoverFragment(instance, newDiscoverFragmentProvider.get());
        injectPopularFragment(instance, popularFragmentProvider.get());
    }

    @InjectedFieldSignature("mzzh.JNXW.allDiscoverFragment")
    public static void injectAllDiscoverFragment(DiscoverFragment instance, DiscoverAllFragment allDiscoverFragment) {
        instance.firstTabFragment = allDiscoverFragment;
    }

    @InjectedFieldSignature("mzzh.JNXW.newDiscoverFragment")
    public static void injectNewDiscoverFragment(DiscoverFragment instance, DiscoverNewFragment newDiscoverFragment) {
        instance.secondTabFragment = newDiscoverFragment;
    }

    @InjectedFieldSignature("mzzh.JNXW.popularFragment")
    public static void injectPopularFragment(DiscoverFragment instance, DiscoverPopularFragment popularFragment) {
        instance.thirdTabFragment = popularFragment;
    }
}
