/*
 * Dagger-generated factory for AppSchedulerProvider. A single factory instance is shared through a
 * lazy holder class, and each get or provide call constructs a new provider.
 */
package app.scheduler;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppSchedulerProvider_Factory implements Factory {
  public static AppSchedulerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppSchedulerProvider newInstance() {
    return new AppSchedulerProvider();
  }

  public AppSchedulerProvider provide() {
    return newInstance();
  }

  @Override
  public Object get() {
    return provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when the holder class is first initialized, on the first create() call, and class
     * initialization makes that happen once even across threads.
     */
    private static final AppSchedulerProvider_Factory INSTANCE = new AppSchedulerProvider_Factory();
  }
}
