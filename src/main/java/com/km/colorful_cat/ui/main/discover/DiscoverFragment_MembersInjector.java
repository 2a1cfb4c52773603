/*
 * Fills the injected fields of a DiscoverFragment that already exists. injectMembers pulls one
 * value from each of four providers and writes them onto the fragment. The presenter goes through
 * BaseFragment_MembersInjector, and the all, new and popular child fragments go through the static
 * setters here. DiscoverFragment_Factory calls those same setters, so field assignment for these
 * three fields lives in one place.
 */
package com.km.colorful_cat.ui.main.discover;

import com.km.colorful_cat.base.BaseFragment_MembersInjector;
import com.km.colorful_cat.ui.main.discover.all.AllDiscoverFragment;
import com.km.colorful_cat.ui.main.discover.news.NewDiscoverFragment;
import com.km.colorful_cat.ui.main.discover.popular.PopularFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<DiscoverPresenter> presenterProvider;

  private final Provider<AllDiscoverFragment> allDiscoverFragmentProvider;

  private final Provider<NewDiscoverFragment> newDiscoverFragmentProvider;

  private final Provider<PopularFragment> popularFragmentProvider;

  public DiscoverFragment_MembersInjector(Provider<DiscoverPresenter> presenterProvider,
      Provider<AllDiscoverFragment> allDiscoverFragmentProvider,
      Provider<NewDiscoverFragment> newDiscoverFragmentProvider,
      Provider<PopularFragment> popularFragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.allDiscoverFragmentProvider = allDiscoverFragmentProvider;
    this.newDiscoverFragmentProvider = newDiscoverFragmentProvider;
    this.popularFragmentProvider = popularFragmentProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, with the providers stored but not
   * yet queried.
   */
  public static MembersInjector<DiscoverFragment> create(
      Provider<DiscoverPresenter> presenterProvider,
      Provider<AllDiscoverFragment> allDiscoverFragmentProvider,
      Provider<NewDiscoverFragment> newDiscoverFragmentProvider,
      Provider<PopularFragment> popularFragmentProvider) {
    return new DiscoverFragment_MembersInjector(presenterProvider, allDiscoverFragmentProvider, newDiscoverFragmentProvider, popularFragmentProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAllDiscoverFragment(instance, allDiscoverFragmentProvider.get());
    injectNewDiscoverFragment(instance, newDiscoverFragmentProvider.get());
    injectPopularFragment(instance, popularFragmentProvider.get());
  }

  /**
   * The annotation names the exact field written below. Renaming a field in DiscoverFragment means
   * changing this string and the assignment together, and the same holds for the other two
   * setters.
   */
  @InjectedFieldSignature("com.km.colorful_cat.ui.main.discover.DiscoverFragment.allDiscoverFragment")
  public static void injectAllDiscoverFragment(DiscoverFragment instance,
      AllDiscoverFragment allDiscoverFragment) {
    instance.allDiscoverFragment = allDiscoverFragment;
  }

  @InjectedFieldSignature("com.km.colorful_cat.ui.main.discover.DiscoverFragment.newDiscoverFragment")
  public static void injectNewDiscoverFragment(DiscoverFragment instance,
      NewDiscoverFragment newDiscoverFragment) {
    instance.newDiscoverFragment = newDiscoverFragment;
  }

  @InjectedFieldSignature("com.km.colorful_cat.ui.main.discover.DiscoverFragment.popularFragment")
  public static void injectPopularFragment(DiscoverFragment instance,
      PopularFragment popularFragment) {
    instance.popularFragment = popularFragment;
  }
}
