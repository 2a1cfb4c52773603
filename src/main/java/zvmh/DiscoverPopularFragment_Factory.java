/*
 * Dagger factory for DiscoverPopularFragment. create() returns one shared factory, while get(),
 * provideFragment() and newInstance() build a new fragment on every call.
 */
package zvmh;


import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DiscoverPopularFragment_Factory implements Factory {
  @Override
  public Object get() {
    return provideFragment();
  }

  public DiscoverPopularFragment provideFragment() {
    return newInstance();
  }

  public static DiscoverPopularFragment_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DiscoverPopularFragment newInstance() {
    return new DiscoverPopularFragment();
  }

  /**
   * Holder idiom: the shared factory is built on first use of create(), with thread safety from
   * class initialization.
   */
  private static final class SingletonHolder {
    private static final DiscoverPopularFragment_Factory INSTANCE = new DiscoverPopularFragment_Factory();
  }
}
