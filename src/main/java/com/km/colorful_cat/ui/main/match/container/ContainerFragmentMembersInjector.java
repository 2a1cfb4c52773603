/*
 * Injects the presenter into a ContainerFragment that already exists, such as one the framework
 * created. It only delegates to BaseFragmentMembersInjector, so the presenter is the only member
 * it sets.
 */
package com.km.colorful_cat.ui.main.match.container;

import com.km.colorful_cat.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ContainerFragmentMembersInjector implements MembersInjector<ContainerFragment> {
  private final Provider<ContainerPresenter> presenterProvider;

  public ContainerFragmentMembersInjector(Provider<ContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContainerFragment> create(
      Provider<ContainerPresenter> presenterProvider) {
    return new ContainerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContainerFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
