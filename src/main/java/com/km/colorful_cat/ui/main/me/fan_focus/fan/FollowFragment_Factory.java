/*
 * Produces FanFragment2 instances the same way as FanFragment_Factory: construct with no
 * arguments, then set the adapter through FollowFragment_MembersInjector.
 */
package com.km.colorful_cat.ui.main.me.fan_focus.fan;

import com.km.colorful_cat.adapter.DormeRiaAdapter;

import g.m.Factory;
import g.m.e_2;

import i.a.Provider;

@e_2
public final class FollowFragment_Factory implements Factory<FanFragment2> {
  private final Provider<DormeRiaAdapter> adapterProvider;

  public FollowFragment_Factory(Provider<DormeRiaAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FanFragment2 get() {
    // The adapter is read from the provider on each get(), so every new instance receives whatever
    // the provider hands out at that call.
    FanFragment2 instance = newInstance();
    FollowFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static FollowFragment_Factory create(Provider<DormeRiaAdapter> adapterProvider) {
    return new FollowFragment_Factory(adapterProvider);
  }

  public static FanFragment2 newInstance() {
    return new FanFragment2();
  }
}
