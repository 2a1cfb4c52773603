package fan;

import app.runtime.RuntimeState;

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
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    injectFields(instance);
  }

  public void injectFields(FanAdapter instance) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    injectAdapter(instance, adapterProvider.get());
  }

  public static MembersInjector<FanAdapter> create(Provider<DormeRiaAdapter> adapterProvider) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return new FanAdapter_MembersInjector(adapterProvider);
  }

  @InjectedFieldSignature("utgy.CMME.adapter")
  public static void injectAdapter(FanAdapter instance, DormeRiaAdapter adapter) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    instance.adapter = adapter;
  }
}
