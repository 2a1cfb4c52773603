/*
 * Dagger factory that returns a new GiftListAdapter from its no-arg constructor on every get().
 * create() hands out one shared factory instance held in a holder class.
 */
package app.ui;


import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class ServiceFactory implements Factory {

  public GiftListAdapter createInstance() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftListAdapter newInstance() {
    return new GiftListAdapter();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
