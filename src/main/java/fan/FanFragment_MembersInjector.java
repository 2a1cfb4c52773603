package fan;

import app.runtime.RuntimeState;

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
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    injectFields(instance);
  }

  public void injectFields(FanFragment instance) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    injectAdapter(instance, adapterProvider.get());
  }

  public static MembersInjector<FanFragment> create(Provider<DormeRiaAdapter> adapterProvider) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return new FanFragment_MembersInjector(adapterProvider);
  }

  @InjectedFieldSignature("utgy.VBYO.adapter")
  public static void injectAdapter(FanFragment instance, DormeRiaAdapter adapter) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    instance.adapter = adapter;
  }
}
