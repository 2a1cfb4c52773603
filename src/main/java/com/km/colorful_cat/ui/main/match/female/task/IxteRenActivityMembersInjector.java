/*
 * Fills an IxteRenActivity's injected members in a fixed order: the Android injector for the
 * Dagger-Android base activity, then the presenter through the base activity injector, then the
 * three task page fragments. Each value comes from its Provider at injection time, so whether
 * instances are shared depends on the scopes behind those providers. The static inject methods
 * each set one field and can be called on their own. The annotation on each method names the exact
 * field it writes.
 */
package com.km.colorful_cat.ui.main.match.female.task;

import com.km.colorful_cat.base.BaseActivityMembersInjector;
import com.km.colorful_cat.ui.main.match.female.task.task_chat.ObreNorFragment;
import com.km.colorful_cat.ui.main.match.female.task.task_match.TaskMatchFragment;
import com.km.colorful_cat.ui.main.match.female.task.task_new.TaskNewFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IxteRenActivityMembersInjector implements MembersInjector<IxteRenActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TaskPresenter> presenterProvider;

  private final Provider<ObreNorFragment> obreNorFragmentProvider;

  private final Provider<TaskNewFragment> taskNewFragmentProvider;

  private final Provider<TaskMatchFragment> taskMatchFragmentProvider;

  public IxteRenActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaskPresenter> presenterProvider,
      Provider<ObreNorFragment> obreNorFragmentProvider,
      Provider<TaskNewFragment> taskNewFragmentProvider,
      Provider<TaskMatchFragment> taskMatchFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.obreNorFragmentProvider = obreNorFragmentProvider;
    this.taskNewFragmentProvider = taskNewFragmentProvider;
    this.taskMatchFragmentProvider = taskMatchFragmentProvider;
  }

  public static MembersInjector<IxteRenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaskPresenter> presenterProvider, Provider<ObreNorFragment> obreNorFragmentProvider,
      Provider<TaskNewFragment> taskNewFragmentProvider,
      Provider<TaskMatchFragment> taskMatchFragmentProvider) {
    return new IxteRenActivityMembersInjector(androidInjectorProvider, presenterProvider, obreNorFragmentProvider, taskNewFragmentProvider, taskMatchFragmentProvider);
  }

  @Override
  public void injectMembers(IxteRenActivity instance) {
    // The base class members are set first, before the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // These three fields must be set before init runs, because init passes them straight to the
    // pager adapter.
    injectObreNorFragment(instance, obreNorFragmentProvider.get());
    injectTaskNewFragment(instance, taskNewFragmentProvider.get());
    injectTaskMatchFragment(instance, taskMatchFragmentProvider.get());
  }

  /**
   * This writes the field directly, which works because the field in IxteRenActivity is not
   * private and this class is in the same package.
   */
  @InjectedFieldSignature("com.km.colorful_cat.ui.main.match.female.task.IxteRenActivity.obreNorFragment")
  public static void injectObreNorFragment(IxteRenActivity instance, ObreNorFragment obreNorFragment) {
    instance.obreNorFragment = obreNorFragment;
  }

  @InjectedFieldSignature("com.km.colorful_cat.ui.main.match.female.task.IxteRenActivity.taskNewFragment")
  public static void injectTaskNewFragment(IxteRenActivity instance, TaskNewFragment taskNewFragment) {
    instance.taskNewFragment = taskNewFragment;
  }

  @InjectedFieldSignature("com.km.colorful_cat.ui.main.match.female.task.IxteRenActivity.taskMatchFragment")
  public static void injectTaskMatchFragment(IxteRenActivity instance, TaskMatchFragment taskMatchFragment) {
    instance.taskMatchFragment = taskMatchFragment;
  }
}
