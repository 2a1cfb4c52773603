/*
 * Dagger factory that hands out new MatchingChatFragment instances through the no-argument
 * constructor, while the factory itself is a lazily created singleton.
 */
package chat.matching;


import dagger.internal.Factory;

/**
 * Factory class for MatchingChatFragment
 */
@dagger.internal.DaggerGenerated
public final class MatchingChatFragment_Factory implements Factory {

  public static MatchingChatFragment_Factory getInstance() {
    return InstanceHolder.instance;
  }

  public static MatchingChatFragment newInstance() {
    return new MatchingChatFragment();
  }

  public MatchingChatFragment createFragment() {
    return newInstance();
  }

  @Override
  public Object get() {
    // Each call builds a new fragment; nothing is cached.
    return createFragment();
  }

  /**
   * The class loader initializes this holder once, on the first getInstance call, which makes the
   * singleton lazy without locking.
   */
  private static final class InstanceHolder {
    private static final MatchingChatFragment_Factory instance =
        new MatchingChatFragment_Factory();
  }
}
