/*
 * Supplies new HistoryFragment instances to Dagger: get() calls createInstance(), which calls the
 * static newInstance(), which uses the no-argument constructor. Only the factory itself is a
 * single shared object.
 */
package ergl;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HistoryFragmentFactory implements Factory {
  public static HistoryFragmentFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryFragment newInstance() {
    return new HistoryFragment();
  }

  public HistoryFragment createInstance() {
    return newInstance();
  }

  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * The holder class is loaded on the first getInstance() call, so the factory is created lazily
   * and once.
   */
  private static final class InstanceHolder {
    private static final HistoryFragmentFactory INSTANCE = new HistoryFragmentFactory();
  }
}
