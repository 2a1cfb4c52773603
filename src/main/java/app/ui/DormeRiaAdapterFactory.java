package app.ui;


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
    return DormeRiaAdapterFactory.SingletonHolder.INSTANCE;
  }

  public static DormeRiaAdapter createAdapter() {
    return new DormeRiaAdapter();
  }

  public DormeRiaAdapter provideAdapter() {
    return createAdapter();
  }

  @Override
  public Object get() {
    return provideAdapter();
  }
}
