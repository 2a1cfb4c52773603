package app.ui;

import app.runtime.RuntimeState;

import dagger.internal.Factory;

/**
 * create() always returns the one shared factory, while get() builds a new GiftListAdapter2 every
 * call.
 */
@dagger.internal.DaggerGenerated
public final class GiftListAdapterFactory implements Factory {

  public GiftListAdapter2 createInstance() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return newInstance();
  }

  public static GiftListAdapterFactory create() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return InstanceHolder.INSTANCE;
  }

  public static GiftListAdapter2 newInstance() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return new GiftListAdapter2();
  }

  private static final class InstanceHolder {
    /**
     * Holder class defers creating the factory until first use, and the JVM makes that creation
     * thread-safe.
     */
    private static final GiftListAdapterFactory INSTANCE = new GiftListAdapterFactory();
  }

  @Override
  public Object get() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return createInstance();
  }
}
