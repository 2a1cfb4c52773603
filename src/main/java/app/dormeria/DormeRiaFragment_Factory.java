/*
 * Creates DormeRiaFragment instances for Dagger: get and createInstance build one through
 * newInstance, then fill its adapter through DormeRiaFragment_MembersInjector.injectAdapter.
 */
package app.dormeria;


import dagger.internal.Factory;

import app.ui.DormeRiaAdapter;

import javax.inject.Provider;

/**
 * Builds a DormeRiaFragment with its no-argument constructor, then sets the adapter field. Each
 * get() returns a new fragment.
 */
@dagger.internal.DaggerGenerated
public final class DormeRiaFragment_Factory implements Factory {
  private final Provider<DormeRiaAdapter> adapterProvider;

  public DormeRiaFragment_Factory(Provider<DormeRiaAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static DormeRiaFragment_Factory create(Provider<DormeRiaAdapter> adapterProvider) {
    return new DormeRiaFragment_Factory(adapterProvider);
  }

  public static DormeRiaFragment newInstance() {
    // Returns a fragment whose adapter is still null.
    return new DormeRiaFragment();
  }

  public DormeRiaFragment createInstance() {
    DormeRiaFragment instance = newInstance();
    // adapterProvider.get() runs once per fragment built, so whether fragments share an adapter
    // depends on how the provider is bound.
    DormeRiaFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
