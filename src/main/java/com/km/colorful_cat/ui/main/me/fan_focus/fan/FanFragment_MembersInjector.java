/*
 * Fills FanFragment's injected adapter field. injectMembers reads the provider and delegates to
 * the static injectAdapter, which FanFragment_Factory also calls directly after construction. Both
 * paths end in the same single field write.
 */
package com.km.colorful_cat.ui.main.me.fan_focus.fan;

import com.km.colorful_cat.adapter.DormeRiaAdapter;

import g.MembersInjector;
import g.m.InjectedFieldSignature;
import g.m.e_2;

import i.a.Provider;

@e_2
public final class FanFragment_MembersInjector implements MembersInjector<FanFragment> {
  private final Provider<DormeRiaAdapter> adapterProvider;

  public FanFragment_MembersInjector(Provider<DormeRiaAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FanFragment> create(Provider<DormeRiaAdapter> adapterProvider) {
    return new FanFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(FanFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.km.colorful_cat.ui.main.me.fan_focus.fan.FanFragment.adapter")
  public static void injectAdapter(FanFragment instance, DormeRiaAdapter adapter) {
    instance.adapter = adapter;
  }
}
