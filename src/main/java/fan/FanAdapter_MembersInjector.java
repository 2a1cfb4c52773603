/*
 * Fills the adapter field of a FanAdapter that already exists. injectMembers goes through
 * injectFields, which asks adapterProvider for a DormeRiaAdapter on each call and hands it to the
 * static injectAdapter.
 */
package fan;


import dagger.internal.InjectedFieldSignature;

import app.ui.DormeRiaAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FanAdapter_MembersInjector implements MembersInjector<FanAdapter> {
  private final Provider<DormeRiaAdapter> adapterProvider;

  public FanAdapter_MembersInjector(Provider<DormeRiaAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(FanAdapter instance) {
    injectFields(instance);
  }

  public void injectFields(FanAdapter instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static MembersInjector<FanAdapter> create(Provider<DormeRiaAdapter> adapterProvider) {
    return new FanAdapter_MembersInjector(adapterProvider);
  }

  @InjectedFieldSignature("utgy.CMME.adapter")
  public static void injectAdapter(FanAdapter instance, DormeRiaAdapter adapter) {
    instance.adapter = adapter;
  }
}
