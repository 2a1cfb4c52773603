/*
 * Builds FanFragment instances: get() creates one with the no-arg constructor and then sets its
 * adapter from the provider through FanFragment_MembersInjector.
 */
package com.km.colorful_cat.ui.main.me.fan_focus.fan;

import com.km.colorful_cat.adapter.DormeRiaAdapter;

import g.m.Factory;
import g.m.e_2;

import i.a.Provider;

@e_2
public final class FanFragment_Factory implements Factory<FanFragment> {
  private final Provider<DormeRiaAdapter> adapterProvider;

  public FanFragment_Factory(Provider<DormeRiaAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FanFragment get() {
    FanFragment instance = newInstance();
    // The adapter is set here, before the fragment's view exists, because initViews uses it as
    // soon as onCreateView runs.
    FanFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static FanFragment_Factory create(Provider<DormeRiaAdapter> adapterProvider) {
    return new FanFragment_Factory(adapterProvider);
  }

  public static FanFragment newInstance() {
    return new FanFragment();
  }
}
