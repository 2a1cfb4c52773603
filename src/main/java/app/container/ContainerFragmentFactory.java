/*
 * Builds a ContainerFragment with its no-argument constructor, then sets its presenter through
 * MvpFragmentMembersInjector. The create and newInstance static helpers build the factory or a
 * bare fragment without a presenter.
 */
package app.container;

import javax.inject.Provider;
import app.ui.base.MvpFragmentMembersInjector;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class ContainerFragmentFactory implements Factory<ContainerFragment> {
  private final Provider<ContainerPresenter> presenterProvider;

  public ContainerFragmentFactory(Provider<ContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContainerFragment get() {
    ContainerFragment instance = newInstance();
    // Each get() asks the provider for a presenter once, so a new fragment gets whatever instance
    // the provider's scope returns.
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ContainerFragmentFactory create(Provider<ContainerPresenter> presenterProvider) {
    return new ContainerFragmentFactory(presenterProvider);
  }

  public static ContainerFragment newInstance() {
    return new ContainerFragment();
  }
}
