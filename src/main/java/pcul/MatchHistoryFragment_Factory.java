/*
 * Supplies MatchHistoryFragment instances for dependency injection: create() returns one shared
 * factory held in a lazily loaded holder class, and get() and provideFragment() each build a new
 * fragment through newFragment().
 */
package pcul;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MatchHistoryFragment_Factory implements Factory {

  public MatchHistoryFragment provideFragment() {
    return newFragment();
  }

  public static MatchHistoryFragment_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  private static final class SingletonHolder {
    private static final MatchHistoryFragment_Factory INSTANCE = new MatchHistoryFragment_Factory();
  }

  public static MatchHistoryFragment newFragment() {
    return new MatchHistoryFragment();
  }

    @Override
    public Object get() {
        return provideFragment();
    }
}
