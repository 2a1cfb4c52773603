package app.ui;

import app.runtime.RuntimeState;

import dagger.internal.Factory;

/**
 * Despite its name, this provides CardAdapter. The factory is one shared instance, and each get()
 * builds a new adapter.
 */
@dagger.internal.DaggerGenerated
public final class HotClubAdapterFactory implements Factory {
  private static final class SingletonHolder {
    private static final HotClubAdapterFactory INSTANCE = new HotClubAdapterFactory();
  }

  public static HotClubAdapterFactory getInstance() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return SingletonHolder.INSTANCE;
  }

  public static CardAdapter createAdapter() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return new CardAdapter();
  }

  public CardAdapter provideAdapter() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return createAdapter();
  }

  @Override
  public Object get() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return provideAdapter();
  }
}
