/*
 * Builds MatchFragment instances for dependency injection. get() delegates to provideInstance(),
 * which creates a bare fragment through newInstance() and then gives it a presenter from the
 * stored provider through the shared MVP fragment injector. Each call yields a new fragment and a
 * new provider lookup.
 */
package app.match3;


import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import app.ui.base.MvpFragmentMembersInjector;

@DaggerGenerated
public final class MatchFragmentFactory implements Factory<MatchFragment> {
  private final Provider<MatchPresenter> presenterProvider;

  public MatchFragmentFactory(Provider<MatchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public MatchFragment provideInstance() {
    MatchFragment instance = newInstance();
    // The presenter is set only after construction, so it is not available inside the fragment's
    // constructor.
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public MatchFragment get() {
    return provideInstance();
  }

  public static MatchFragmentFactory create(
      Provider<MatchPresenter> presenterProvider) {
    return new MatchFragmentFactory(presenterProvider);
  }

  public static MatchFragment newInstance() {
    return new MatchFragment();
  }
}
