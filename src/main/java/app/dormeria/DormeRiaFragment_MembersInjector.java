/*
 * Assigns a DormeRiaAdapter from the provider to a DormeRiaFragment's adapter field, either on
 * demand through inject or statically through injectAdapter, which the factory calls.
 */
package app.dormeria;


import dagger.internal.InjectedFieldSignature;

import app.ui.DormeRiaAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the adapter field on an existing DormeRiaFragment. injectMembers casts its argument, so any
 * other type throws ClassCastException.
 */
@dagger.internal.DaggerGenerated
public final class DormeRiaFragment_MembersInjector implements MembersInjector {
  private final Provider<DormeRiaAdapter> adapterProvider;

  public DormeRiaFragment_MembersInjector(Provider<DormeRiaAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DormeRiaFragment> create(
      Provider<DormeRiaAdapter> adapterProvider) {
    return new DormeRiaFragment_MembersInjector(adapterProvider);
  }

  @InjectedFieldSignature("pspc.WEQW.adapter")
  public static void injectAdapter(DormeRiaFragment instance, DormeRiaAdapter adapter) {
    // Writes the field directly, which works only because adapter is package-private and this
    // class shares its package.
    instance.adapter = adapter;
  }

  public void inject(DormeRiaFragment instance) {
    // Each call asks the provider for a new value.
    injectAdapter(instance, adapterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    inject((DormeRiaFragment) instance);
  }
}
