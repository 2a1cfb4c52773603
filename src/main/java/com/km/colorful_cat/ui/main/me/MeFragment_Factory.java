/*
 * Creates MeFragment instances for Dagger: get builds a new fragment with the no-argument
 * constructor and then sets its presenter from the provider.
 */
package com.km.colorful_cat.ui.main.me;

import com.km.colorful_cat.base.BaseFragmentMembersInjector;

import dagger.internal.Factory;

import g.m.e_2;

import javax.inject.Provider;

@e_2
public final class MeFragment_Factory implements Factory<MeFragment> {
  private final Provider<MePresenter> presenterProvider;

  public MeFragment_Factory(Provider<MePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MeFragment_Factory create(Provider<MePresenter> presenterProvider) {
    return new MeFragment_Factory(presenterProvider);
  }

  public static MeFragment newInstance() {
    return new MeFragment();
  }

  @Override
  public MeFragment get() {
    MeFragment instance = newInstance();
    // The provider is asked on every get call, so each fragment receives whatever instance the
    // provider's scope yields.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
