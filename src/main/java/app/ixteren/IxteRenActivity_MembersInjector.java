/*
 * Dagger injector that fills IxteRenActivity's injected fields from providers. injectFields sets
 * the inherited android injector and presenter first, then the three page fragments, and it calls
 * get() on a provider for each field every time it injects. The static setters assign the fields
 * directly, so those fields cannot be private in IxteRenActivity.
 */
package app.ixteren;


import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import taskmatch.TaskMatchFragment;

import dagger.MembersInjector;

import tosu.OnlineListFragment;

import obrenor.ObreNorFragment;

import javax.inject.Provider;

import app.ui.base.MvpActivityMembersInjector;

@dagger.internal.DaggerGenerated
public final class IxteRenActivity_MembersInjector implements MembersInjector<IxteRenActivity> {
  /**
   * One provider per injected field; the constructor only stores them, and nothing is created
   * until injectFields runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IxteRenPresenter> presenterProvider;

  private final Provider<ObreNorFragment> obreNorFragmentProvider;

  private final Provider<OnlineListFragment> taskNewFragmentProvider;

  private final Provider<TaskMatchFragment> taskMatchFragmentProvider;

  public IxteRenActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IxteRenPresenter> presenterProvider,
      Provider<ObreNorFragment> obreNorFragmentProvider,
      Provider<OnlineListFragment> taskNewFragmentProvider,
      Provider<TaskMatchFragment> taskMatchFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.obreNorFragmentProvider = obreNorFragmentProvider;
    this.taskNewFragmentProvider = taskNewFragmentProvider;
    this.taskMatchFragmentProvider = taskMatchFragmentProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, for the component code that builds
   * the injector.
   */
  public static MembersInjector<IxteRenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IxteRenPresenter> presenterProvider,
      Provider<ObreNorFragment> obreNorFragmentProvider,
      Provider<OnlineListFragment> taskNewFragmentProvider,
      Provider<TaskMatchFragment> taskMatchFragmentProvider) {
    return new IxteRenActivity_MembersInjector(androidInjectorProvider, presenterProvider, obreNorFragmentProvider, taskNewFragmentProvider, taskMatchFragmentProvider);
  }

  @Override
  public void injectMembers(IxteRenActivity instance) {
    injectFields(instance);
  }

  /**
   * Base-class members go first: DaggerAppCompatActivity's androidInjector, then MvpActivity's
   * presenter, then the fields declared in IxteRenActivity.
   */
  public void injectFields(IxteRenActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectObreNorFragment(instance, obreNorFragmentProvider.get());
    injectTaskNewFragment(instance, taskNewFragmentProvider.get());
    injectTaskMatchFragment(instance, taskMatchFragmentProvider.get());
  }

  @InjectedFieldSignature("jqvg.UTJZ.obreNorFragment")
  public static void injectObreNorFragment(IxteRenActivity instance,
      ObreNorFragment obreNorFragment) {
    // Direct assignment; whether the fragment is a fresh or shared instance depends on the
    // provider's scope.
    instance.obreNorFragment = obreNorFragment;
  }

  @InjectedFieldSignature("jqvg.UTJZ.taskNewFragment")
  public static void injectTaskNewFragment(IxteRenActivity instance,
      OnlineListFragment taskNewFragment) {
    instance.taskNewFragment = taskNewFragment;
  }

  @InjectedFieldSignature("jqvg.UTJZ.taskMatchFragment")
  public static void injectTaskMatchFragment(IxteRenActivity instance,
      TaskMatchFragment taskMatchFragment) {
    instance.taskMatchFragment = taskMatchFragment;
  }
}
