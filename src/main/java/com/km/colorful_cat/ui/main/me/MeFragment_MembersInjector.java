/*
 * Injects the presenter into a MeFragment that already exists, using the same base helper the
 * factory calls.
 */
package com.km.colorful_cat.ui.main.me;

import com.km.colorful_cat.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import g.m.e_2;

import javax.inject.Provider;

@e_2
public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MePresenter> presenterProvider;

  public MeFragment_MembersInjector(Provider<MePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<MePresenter> presenterProvider) {
    return new MeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // Only the presenter is injected; no other members of MeFragment are handled here.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
