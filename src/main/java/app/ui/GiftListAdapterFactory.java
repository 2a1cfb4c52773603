/*
 * Dagger factory for GiftListAdapter2. get() builds a new adapter from the no-arg constructor on
 * every call, while create() returns one shared factory held in a lazily loaded holder class.
 */
package app.ui;


import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class GiftListAdapterFactory implements Factory {

  public GiftListAdapter2 createInstance() {
    return newInstance();
  }

  public static GiftListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftListAdapter2 newInstance() {
    return new GiftListAdapter2();
  }

  private static final class InstanceHolder {
    private static final GiftListAdapterFactory INSTANCE = new GiftListAdapterFactory();
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
