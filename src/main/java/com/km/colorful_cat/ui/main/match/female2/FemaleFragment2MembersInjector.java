/*
 * Injects a presenter into a FemaleFragment2 that was created elsewhere, using the same
 * BaseFragmentMembersInjector.injectPresenter call as FemaleFragment2Factory, so both routes leave
 * the fragment in the same state.
 */
package com.km.colorful_cat.ui.main.match.female2;

import com.km.colorful_cat.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import g.m.e_2;

import javax.inject.Provider;

/**
 * FemaleFragment2MembersInjector类
 */
@e_2
public final class FemaleFragment2MembersInjector implements MembersInjector<FemaleFragment2> {
  private final Provider<FemaleFragment2Presenter> presenterProvider;

  public FemaleFragment2MembersInjector(Provider<FemaleFragment2Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FemaleFragment2> create(
      Provider<FemaleFragment2Presenter> presenterProvider) {
    return new FemaleFragment2MembersInjector(presenterProvider);
  }

  /**
   * Each call asks presenterProvider again, so injecting the same instance twice replaces its
   * presenter with whatever the provider returns next.
   */
  @Override
  public void injectMembers(FemaleFragment2 instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
