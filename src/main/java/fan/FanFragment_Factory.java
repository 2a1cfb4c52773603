/*
 * Builds FanFragment objects for Dagger. get calls createFragment, which constructs the fragment
 * and sets its adapter field to a DormeRiaAdapter drawn from adapterProvider, using
 * FanFragment_MembersInjector.injectAdapter.
 */
package fan;


import dagger.internal.Factory;

import app.ui.DormeRiaAdapter;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FanFragment_Factory implements Factory<FanFragment> {
  private final Provider<DormeRiaAdapter> adapterProvider;

  public FanFragment_Factory(Provider<DormeRiaAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FanFragment get() {
    return createFragment();
  }

  public static FanFragment_Factory create(Provider<DormeRiaAdapter> adapterProvider) {
    return new FanFragment_Factory(adapterProvider);
  }

  public static FanFragment newInstance() {
    return new FanFragment();
  }

  public FanFragment createFragment() {
    FanFragment instance = newInstance();
    // There is one provider call per fragment, and whether fragments share an adapter is up to the
    // provider.
    FanFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
