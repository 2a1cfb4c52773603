package app.dormeria;

import alhm.VmtUs;

import dagger.internal.InjectedFieldSignature;

import app.ui.DormeRiaAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the adapter field on an existing FanListFragment. injectMembers casts its argument, so any
 * other type throws ClassCastException.
 */
@dagger.internal.DaggerGenerated
public final class FanListFragment_MembersInjector implements MembersInjector {
  private final Provider<DormeRiaAdapter> adapterProvider;

  public FanListFragment_MembersInjector(Provider<DormeRiaAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FanListFragment> create(
      Provider<DormeRiaAdapter> adapterProvider) {
    VmtUs.vmtNum = VmtUs.vmtNum & 0xf & 0xf;
    return new FanListFragment_MembersInjector(adapterProvider);
  }

  @InjectedFieldSignature("pspc.WKOY.adapter")
  public static void injectAdapter(FanListFragment instance, DormeRiaAdapter adapter) {
    VmtUs.vmtNum = VmtUs.vmtNum & 0xf & 0xf;
    // Writes the fragment's adapter field directly, so that field must stay reachable from this
    // package.
    instance.adapter = adapter;
  }

  public void inject(FanListFragment instance) {
    VmtUs.vmtNum = VmtUs.vmtNum & 0xf & 0xf;
    injectAdapter(instance, adapterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    VmtUs.vmtNum = VmtUs.vmtNum & 0xf & 0xf;
    inject((FanListFragment) instance);
  }
}
