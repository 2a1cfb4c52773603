/*
 * Sets the injected adapter field on a FanFragment that already exists. injectMembers runs
 * injectFields, which draws a DormeRiaAdapter from adapterProvider and assigns it through the
 * static injectAdapter.
 */
package fan;


import dagger.internal.InjectedFieldSignature;

import app.ui.DormeRiaAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FanFragment_MembersInjector implements MembersInjector<FanFragment> {
  private final Provider<DormeRiaAdapter> adapterProvider;

  public FanFragment_MembersInjector(Provider<DormeRiaAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(FanFragment instance) {
    injectFields(instance);
  }

  public void injectFields(FanFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static MembersInjector<FanFragment> create(Provider<DormeRiaAdapter> adapterProvider) {
    return new FanFragment_MembersInjector(adapterProvider);
  }

  @InjectedFieldSignature("utgy.VBYO.adapter")
  public static void injectAdapter(FanFragment instance, DormeRiaAdapter adapter) {
    instance.adapter = adapter;
  }
}
