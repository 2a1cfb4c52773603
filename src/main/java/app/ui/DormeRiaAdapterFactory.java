package app.ui;

import app.runtime.RuntimeState;

import dagger.internal.Factory;

/**
 * The factory is one shared instance, and each get() builds a new DormeRiaAdapter, so callers
 * never share an adapter.
 */
@dagger.internal.DaggerGenerated
public final class DormeRiaAdapterFactory implements Factory {
  private static final class SingletonHolder {
    private static final DormeRiaAdapterFactory INSTANCE = new DormeRiaAdapterFactory();
  }

  public static DormeRiaAdapterFactory getInstance() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return DormeRiaAdapterFactory.SingletonHolder.INSTANCE;
  }

  public static DormeRiaAdapter createAdapter() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return new DormeRiaAdapter();
  }

  public DormeRiaAdapter provideAdapter() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return createAdapter();
  }

  @Override
  public Object get() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return provideAdapter();
  }
}
