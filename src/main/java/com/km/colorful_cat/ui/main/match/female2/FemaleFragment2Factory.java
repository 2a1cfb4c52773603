/*
 * Creates a FemaleFragment2 for dependency injection and gives it a presenter. get() builds the
 * fragment with newFragment() and then passes it a presenter pulled from presenterProvider.
 */
package com.km.colorful_cat.ui.main.match.female2;

import com.km.colorful_cat.base.BaseFragmentMembersInjector;

import dagger.internal.Factory;
import g.m.e_2;

import javax.inject.Provider;

@e_2
public final class FemaleFragment2Factory implements Factory<FemaleFragment2> {
  private final Provider<FemaleFragment2Presenter> presenterProvider;

  public FemaleFragment2Factory(Provider<FemaleFragment2Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static FemaleFragment2Factory create(
      Provider<FemaleFragment2Presenter> presenterProvider) {
    return new FemaleFragment2Factory(presenterProvider);
  }

  public static FemaleFragment2 newFragment() {
    return new FemaleFragment2();
  }

  @Override
  public FemaleFragment2 get() {
    // Each get() makes a new fragment and asks the provider again; the presenter is set after
    // construction, so the fragment's constructor cannot use it.
    FemaleFragment2 femaleFragment2 = newFragment();
    BaseFragmentMembersInjector.injectPresenter(femaleFragment2, presenterProvider.get());
    return femaleFragment2;
  }
}
