package app.api;

import app.runtime.RuntimeState;

import dagger.internal.Factory;
import dagger.internal.e_2;

import app.annotations.c_2;

import app.db.PartInfoRepositoryImpl;

@e_2
public final class CallInviteManagerFactory
  implements Factory<ServerApi> {
  /**
   * Read on every get(), so each resolution takes the repository the provider returns then.
   */
  private final c_2<PartInfoRepositoryImpl> dbHelperProvider;

  public CallInviteManagerFactory(c_2<PartInfoRepositoryImpl> paramProvider) {
    this.dbHelperProvider = paramProvider;
  }

  /**
   * Only wraps the provider; nothing is resolved until get().
   */
  public static CallInviteManagerFactory create(c_2<PartInfoRepositoryImpl> paramProvider) {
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
