/*
 * Builds FanAdapter objects for Dagger. get calls createAdapter, which makes an instance through
 * the no-argument constructor and then passes it to FanAdapter_MembersInjector.injectAdapter,
 * together with one DormeRiaAdapter taken from adapterProvider, to fill its adapter field.
 */
package fan;


import dagger.internal.Factory;

import app.ui.DormeRiaAdapter;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FanAdapter_Factory implements Factory<FanAdapter> {
  private final Provider<DormeRiaAdapter> adapterProvider;

  public FanAdapter_Factory(Provider<DormeRiaAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FanAdapter get() {
    return createAdapter();
  }

  public static FanAdapter_Factory create(Provider<DormeRiaAdapter> adapterProvider) {
    return new FanAdapter_Factory(adapterProvider);
  }

  public static FanAdapter newInstance() {
    return new FanAdapter();
  }

  /**
   * Construction comes before injection, so the adapter field is still unset while the FanAdapter
   * constructor runs.
   */
  public FanAdapter createAdapter() {
    FanAdapter instance = newInstance();
    // adapterProvider.get() is called once per instance. Whether instances share one
    // DormeRiaAdapter depends on that provider.
    FanAdapter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
