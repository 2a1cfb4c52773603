/*
 * Sets the adapter field on FanFragment2. injectMembers pulls a value from the provider and calls
 * injectAdapter, the same static method FollowFragment_Factory uses right after construction.
 */
package com.km.colorful_cat.ui.main.me.fan_focus.fan;

import com.km.colorful_cat.adapter.DormeRiaAdapter;

import g.MembersInjector;
import g.m.InjectedFieldSignature;
import g.m.e_2;

import i.a.Provider;

@e_2
public final class FollowFragment_MembersInjector implements MembersInjector<FanFragment2> {
  private final Provider<DormeRiaAdapter> adapterProvider;

  public FollowFragment_MembersInjector(Provider<DormeRiaAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FanFragment2> create(Provider<DormeRiaAdapter> adapterProvider) {
    return new FollowFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(FanFragment2 instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.km.colorful_cat.ui.main.me.fan_focus.fan.FollowFragment.adapter")
  public static void injectAdapter(FanFragment2 instance, DormeRiaAdapter adapter) {
    instance.adapter = adapter;
  }
}
