package app.api;

import app.runtime.RuntimeState;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import app.db.PartInfoRepositoryImpl;

@DaggerGenerated
public final class CallInviteManagerFactory
  implements Factory<ServerApi> {
  /**
   * Read on every get(), so each resolution takes the repository the provider returns then.
   */
  private final Provider<PartInfoRepositoryImpl> dbHelperProvider;

  public CallInviteManagerFactory(Provider<PartInfoRepositoryImpl> paramProvider) {
    this.dbHelperProvider = paramProvider;
  }

  /**
   * Only wraps the provider; nothing is resolved until get().
   */
  public static CallInviteManagerFactory create(Provider<PartInfoRepositoryImpl> paramProvider) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return new CallInviteManagerFactory(paramProvider);
  }

  /**
   * Builds a fresh ServerApi each time; this class keeps no instance.
   */
  public static ServerApi newCallInviteManager(PartInfoRepositoryImpl paramPartInfoRepositoryImpl) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return new ServerApi(paramPartInfoRepositoryImpl);
  }

  @Override
  public ServerApi get() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return provideCallInviteManager();
  }

  /**
   * Each call makes a new ServerApi, so repeated get() calls never share one.
   */
  public ServerApi provideCallInviteManager() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return newCallInviteManager(dbHelperProvider.get());
  }
}
