/*
 * Holds one lazily created factory instance; each get() or provideAdapter() call builds a fresh
 * CardAdapter through createAdapter, so callers never share an adapter.
 */
package app.ui;


import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class HotClubAdapterFactory implements Factory {
  private static final class SingletonHolder {
    private static final HotClubAdapterFactory INSTANCE = new HotClubAdapterFactory();
  }

  public static HotClubAdapterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static CardAdapter createAdapter() {
    return new CardAdapter();
  }

  public CardAdapter provideAdapter() {
    return createAdapter();
  }

  @Override
  public Object get() {
    return provideAdapter();
  }
}
