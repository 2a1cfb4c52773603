package app.ui;

import app.runtime.RuntimeState;

import dagger.internal.Factory;

/**
 * create() returns the shared factory, and each get() builds a new GiftListAdapter.
 */
@dagger.internal.DaggerGenerated
public final class ServiceFactory implements Factory {

  public GiftListAdapter createInstance() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return newInstance();
  }

  public static ServiceFactory create() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return InstanceHolder.INSTANCE;
  }

  public static GiftListAdapter newInstance() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return new GiftListAdapter();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }

  @Override
  public Object get() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return createInstance();
  }
}
