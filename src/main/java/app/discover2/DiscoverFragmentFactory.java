/*
 * A Dagger factory that creates a new DiscoverFragment on each get. It fills the presenter through
 * MvpFragmentMembersInjector and the three tab fragments through DiscoverFragmentMembersInjector's
 * static setters. Each provider is called once per fragment, so whether tab fragments are shared
 * between fragments depends on how those providers are scoped.
 */
package app.discover2;

import javax.inject.Provider;

import app.discover.DiscoverAllFragment;

import app.ui.base.MvpFragmentMembersInjector;

import dagger.internal.DaggerGenerated;

import app.discovernew.DiscoverNewFragment;

import zvmh.DiscoverPopularFragment;

@DaggerGenerated
public final class DiscoverFragmentFactory implements dagger.internal.Factory<DiscoverFragment> {

    /**
     * The providers are only stored here. They are invoked in createInstance, not in the
     * constructor.
     */
    private final Provider<RecommendPresenter> presenterProvider;
    private final Provider<DiscoverAllFragment> allDiscoverFragmentProvider;
    private final Provider<DiscoverNewFragment> newDiscoverFragmentProvider;
    private final Provider<DiscoverPopularFragment> popularFragmentProvider;

    public DiscoverFragmentFactory(Provider<RecommendPresenter> presenterProvider, Provider<DiscoverAllFragment> allDiscoverFragmentProvider, Provider<DiscoverNewFragment> newDiscoverFragmentProvider, Provider<DiscoverPopularFragment> popularFragmentProvider) {
        this.presenterProvider = presenterProvider;
        this.allDiscoverFragmentProvider = allDiscoverFragmentProvider;
        this.newDiscoverFragmentProvider = newDiscoverFragmentProvider;
        this.popularFragmentProvider = popularFragmentProvider;
    }

    /**
     * A static entry point that does exactly what the constructor does.
     */
    public static DiscoverFragmentFactory create(Provider<RecommendPresenter> presenterProvider, Provider<DiscoverAllFragment> allDiscoverFragmentProvider, Provider<DiscoverNewFragment> newDiscoverFragmentProvider, Provider<DiscoverPopularFragment> popularFragmentProvider) {
        return new DiscoverFragmentFactory(presenterProvider, allDiscoverFragmentProvider, newDiscoverFragmentProvider, popularFragmentProvider);
    }

    /**
     * Returns a bare fragment with nothing injected. Use get or createInstance when the fields
     * must be filled.
     */
    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    @Override
    public DiscoverFragment get() {
        return createInstance();
    }

    /**
     * Injection order is presenter first, then the all, new and popular fragments into the first,
     * second and third tab fields. DiscoverFragmentMembersInjector.injectFields uses the same
     * order.
     */
    public DiscoverFragment createInstance() {
        DiscoverFragment instance = newInstance();
        MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        DiscoverFragmentMembersInjector.injectAllDiscoverFragment(instance, allDiscoverFragmentProvider.get());
        DiscoverFragmentMembersInjector.injectNewDiscoverFragment(instance, newDiscoverFragmentProvider.get());
        DiscoverFragmentMembersInjector.injectPopularFragment(instance, popularFragmentProvider.get());
        return instance;
    }
}
