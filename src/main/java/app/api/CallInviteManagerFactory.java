/*
 * Supplies ServerApi objects for dependency injection: each get() call pulls a new
 * PartInfoRepositoryImpl from the stored provider and passes it to the ServerApi constructor, so
 * nothing is cached and every request builds a fresh object.
 */
package app.api;


import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import app.db.PartInfoRepositoryImpl;

@DaggerGenerated
public final class CallInviteManagerFactory
  implements Factory<ServerApi> {
  private final Provider<PartInfoRepositoryImpl> dbHelperProvider;

  public CallInviteManagerFactory(Provider<PartInfoRepositoryImpl> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  public static CallInviteManagerFactory create(Provider<PartInfoRepositoryImpl> dbHelperProvider) {
    return new CallInviteManagerFactory(dbHelperProvider);
  }

  /**
   * Static construction path that bypasses the provider, for callers already holding a repository.
   */
  public static ServerApi newCallInviteManager(PartInfoRepositoryImpl dbHelper) {
    return new ServerApi(dbHelper);
  }

  @Override
  public ServerApi get() {
    return provideCallInviteManager();
  }

  public ServerApi provideCallInviteManager() {
    return newCallInviteManager(dbHelperProvider.get());
  }
}
