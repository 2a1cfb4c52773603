/*
 * Dagger factory that builds a ContainerFragment through its no-argument constructor and then sets
 * its presenter, because the presenter is injected as a member rather than passed to the
 * constructor.
 */
package com.km.colorful_cat.ui.main.match.container;

import com.km.colorful_cat.base.BaseFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContainerFragmentFactory implements Factory<ContainerFragment> {
  private final Provider<ContainerPresenter> presenterProvider;

  public ContainerFragmentFactory(Provider<ContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContainerFragment get() {
    ContainerFragment instance = newInstance();
    // The presenter comes from the provider each time get runs.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ContainerFragmentFactory create(Provider<ContainerPresenter> presenterProvider) {
    return new ContainerFragmentFactory(presenterProvider);
  }

  /**
   * newInstance does not inject the presenter, so a caller using it alone must inject separately.
   */
  public static ContainerFragment newInstance() {
    return new ContainerFragment();
  }
}
