/*
 * Dagger-generated factory that hands out a new ConversationAdapter on every get(), while create()
 * always returns one shared factory object.
 */
package app.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ConversationAdapter_Factory implements Factory<ConversationAdapter> {
  @Override
  public ConversationAdapter get() {
    return provideInstance();
  }

  public ConversationAdapter provideInstance() {
    return newInstance();
  }

  public static ConversationAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationAdapter newInstance() {
    return new ConversationAdapter();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE only when create() first touches this class, giving
   * lazy, thread-safe singleton setup.
   */
  private static final class InstanceHolder {
    private static final ConversationAdapter_Factory INSTANCE = new ConversationAdapter_Factory();
  }
}
