/*
 * Sets the presenter on a ContainerFragment that already exists, using a presenter taken from the
 * provider on each injectMembers call. The create method wraps the provider so callers can use the
 * MembersInjector interface.
 */
package app.container;

import javax.inject.Provider;
import app.ui.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
public final class ContainerFragment_MembersInjector
    implements MembersInjector<ContainerFragment> {
  private final Provider<ContainerPresenter> presenterProvider;

  public ContainerFragment_MembersInjector(Provider<ContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ContainerFragment instance) {
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ContainerFragment> create(
      Provider<ContainerPresenter> presenterProvider) {
    return new ContainerFragment_MembersInjector(presenterProvider);
  }
}
