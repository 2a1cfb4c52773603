/*
 * Builds FanListFragment instances: newInstance calls its no-argument constructor, and
 * createInstance then sets the adapter field through FanListFragment_MembersInjector with a
 * DormeRiaAdapter from the provider.
 */
package app.dormeria;


import dagger.internal.Factory;

import app.ui.DormeRiaAdapter;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FanListFragment_Factory implements Factory {
  private final Provider<DormeRiaAdapter> adapterProvider;

  public FanListFragment_Factory(Provider<DormeRiaAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static FanListFragment_Factory create(Provider<DormeRiaAdapter> adapterProvider) {
    return new FanListFragment_Factory(adapterProvider);
  }

  public static FanListFragment newInstance() {
    return new FanListFragment();
  }

  public FanListFragment createInstance() {
    FanListFragment instance = newInstance();
    // The provider is queried once per fragment built, the same way as for DormeRiaFragment.
    FanListFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
