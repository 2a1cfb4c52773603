/*
 * Dagger factory for ChatHistoryMissedFragment. create returns one shared factory held in a lazily
 * loaded holder class, and each get or newInstance call builds a new fragment with the no-argument
 * constructor.
 */
package chat;


import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChatHistoryMissedFragment_Factory implements Factory {
  public static ChatHistoryMissedFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatHistoryMissedFragment createInstance() {
    return new ChatHistoryMissedFragment();
  }

  public ChatHistoryMissedFragment newInstance() {
    return createInstance();
  }

  @Override
  public Object get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final ChatHistoryMissedFragment_Factory INSTANCE = new ChatHistoryMissedFragment_Factory();
  }
}
