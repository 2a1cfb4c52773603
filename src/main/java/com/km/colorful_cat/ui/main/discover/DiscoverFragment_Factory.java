/*
 * Builds a DiscoverFragment for dependency injection. get creates a fresh fragment with its
 * no-argument constructor, then fills in the presenter and the three child page fragments from the
 * providers held here. The presenter goes through the base fragment's injector and the child
 * fragments through DiscoverFragment_MembersInjector, so both paths set the same fields in the
 * same order.
 */
package com.km.colorful_cat.ui.main.discover;

import com.km.colorful_cat.base.BaseFragment_MembersInjector;
import com.km.colorful_cat.ui.main.discover.all.AllDiscoverFragment;
import com.km.colorful_cat.ui.main.discover.news.NewDiscoverFragment;
import com.km.colorful_cat.ui.main.discover.popular.PopularFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoverFragment_Factory implements Factory<DiscoverFragment> {
  private final Provider<DiscoverPresenter> presenterProvider;

  private final Provider<AllDiscoverFragment> allDiscoverFragmentProvider;

  private final Provider<NewDiscoverFragment> newDiscoverFragmentProvider;

  private final Provider<PopularFragment> popularFragmentProvider;

  public DiscoverFragment_Factory(Provider<DiscoverPresenter> presenterProvider,
      Provider<AllDiscoverFragment> allDiscoverFragmentProvider,
      Provider<NewDiscoverFragment> newDiscoverFragmentProvider,
      Provider<PopularFragment> popularFragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.allDiscoverFragmentProvider = allDiscoverFragmentProvider;
    this.newDiscoverFragmentProvider = newDiscoverFragmentProvider;
    this.popularFragmentProvider = popularFragmentProvider;
  }

  @Override
  public DiscoverFragment get() {
    DiscoverFragment instance = newInstance();
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DiscoverFragment_MembersInjector.injectAllDiscoverFragment(instance, allDiscoverFragmentProvider.get());
    DiscoverFragment_MembersInjector.injectNewDiscoverFragment(instance, newDiscoverFragmentProvider.get());
    DiscoverFragment_MembersInjector.injectPopularFragment(instance, popularFragmentProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It only stores the providers and builds
   * nothing until get is called.
   */
  public static DiscoverFragment_Factory create(
    Provider<DiscoverPresenter> presenterProvider,
    Provider<AllDiscoverFragment> allDiscoverFragmentProvider,
    Provider<NewDiscoverFragment> newDiscoverFragmentProvider,
    Provider<PopularFragment> popularFragmentProvider) {
    return new DiscoverFragment_Factory(presenterProvider, allDiscoverFragmentProvider, newDiscoverFragmentProvider, popularFragmentProvider);
  }

  /**
   * Returns a bare fragment with none of the injected fields set. Callers must inject them before
   * the fragment uses its presenter or its child pages.
   */
  public static DiscoverFragment newInstance() {
    return new DiscoverFragment();
  }
}
