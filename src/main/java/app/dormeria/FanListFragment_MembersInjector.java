/*
 * Sets FanListFragment's adapter field to a DormeRiaAdapter taken from the provider, with the same
 * structure as DormeRiaFragment_MembersInjector.
 */
package app.dormeria;


import dagger.internal.InjectedFieldSignature;

import app.ui.DormeRiaAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FanListFragment_MembersInjector implements MembersInjector {
  private final Provider<DormeRiaAdapter> adapterProvider;

  public FanListFragment_MembersInjector(Provider<DormeRiaAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FanListFragment> create(
      Provider<DormeRiaAdapter> adapterProvider) {
    return new FanListFragment_MembersInjector(adapterProvider);
  }

  @InjectedFieldSignature("pspc.WKOY.adapter")
  public static void injectAdapter(FanListFragment instance, DormeRiaAdapter adapter) {
    // A direct field write, so adapter must stay reachable from this package.
    instance.adapter = adapter;
  }

  public void inject(FanListFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast means any object other than a FanListFragment throws ClassCastException.
    inject((FanListFragment) instance);
  }
}
