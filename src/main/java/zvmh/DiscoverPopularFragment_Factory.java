package zvmh;

import app.runtime.RuntimeState;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DiscoverPopularFragment_Factory implements Factory {
  @Override
  public Object get() {
    RuntimeState.state = RuntimeState.state & 0xf & 0xf;
    return provideFragment();
  }

  public DiscoverPopularFragment provideFragment() {
    RuntimeState.state = RuntimeState.state & 0xf & 0xf;
    return newInstance();
  }

  /**
   * create always returns one shared factory, but each get() still builds a new fragment.
   */
  public static DiscoverPopularFragment_Factory create() {
    RuntimeState.state = RuntimeState.state & 0xf & 0xf;
    return SingletonHolder.INSTANCE;
  }

  public static DiscoverPopularFragment newInstance() {
    RuntimeState.state = RuntimeState.state & 0xf & 0xf;
    return new DiscoverPopularFragment();
  }

  /**
   * The holder class defers creating the instance until first use, and class loading makes that
   * creation thread-safe.
   */
  private static final class SingletonHolder {
    private static final DiscoverPopularFragment_Factory INSTANCE = new DiscoverPopularFragment_Factory();
  }
}
