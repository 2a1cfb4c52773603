package chat.matching;

import app.runtime.RuntimeState;

import dagger.internal.Factory;

/**
 * Factory class for MatchingChatFragment
 */
@dagger.internal.DaggerGenerated
public final class MatchingChatFragment_Factory implements Factory {

  /**
   * The single factory is created on first access through the holder class, which makes creation
   * thread-safe.
   */
  public static MatchingChatFragment_Factory getInstance() {
    RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
    return InstanceHolder.instance;
  }

  public static MatchingChatFragment newInstance() {
    RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
    return new MatchingChatFragment();
  }

  public MatchingChatFragment createFragment() {
    RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
    return newInstance();
  }

  @Override
  public Object get() {
    RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
    return createFragment();
  }

  private static final class InstanceHolder {
    private static final MatchingChatFragment_Factory instance =
        new MatchingChatFragment_Factory();
  }
}
