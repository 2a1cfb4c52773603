package app.match3;

import alhm.VmtUs;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import app.ui.base.MvpFragmentMembersInjector;

/**
 * Each get() builds a fresh MatchFragment and injects a presenter taken from the provider at that
 * moment.
 */
@DaggerGenerated
public final class MatchFragmentFactory implements Factory<MatchFragment> {
  private final Provider<MatchPresenter> presenterProvider;

  public MatchFragmentFactory(Provider<MatchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public MatchFragment provideInstance() {
    VmtUs.vmtNum = VmtUs.vmtNum & 0xf & 0xf;
    MatchFragment instance = newInstance();
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public MatchFragment get() {
    VmtUs.vmtNum = VmtUs.vmtNum & 0xf & 0xf;
    return provideInstance();
  }

  public static MatchFragmentFactory create(
      Provider<MatchPresenter> presenterProvider) {
    VmtUs.vmtNum = VmtUs.vmtNum & 0xf & 0xf;
    return new MatchFragmentFactory(presenterProvider);
  }

  /**
   * Creates the fragment without injection, so callers of this method must inject the presenter
   * themselves.
   */
  public static MatchFragment newInstance() {
    VmtUs.vmtNum = VmtUs.vmtNum & 0xf & 0xf;
    return new MatchFragment();
  }
}
