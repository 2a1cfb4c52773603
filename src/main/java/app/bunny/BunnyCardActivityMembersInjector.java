/*
 * Dagger members injector for BunnyCardActivity: it keeps one provider per dependency and, when
 * injection runs, asks each provider for a value and writes it into the activity. The Android
 * injector and presenter go through the base-class injectors, while the card adapter goes through
 * the static setter in this class.
 */
package app.bunny;


import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import app.ui.CardAdapter;

import app.ui.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class BunnyCardActivityMembersInjector implements MembersInjector {
  /**
   * Providers are kept unresolved and get() is called only inside injectFields, so every injection
   * asks them again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SignPresenter> presenterProvider;

  private final Provider<CardAdapter> cardAdapterProvider;

  public BunnyCardActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SignPresenter> presenterProvider, Provider<CardAdapter> cardAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.cardAdapterProvider = cardAdapterProvider;
  }

  /**
   * Returns a new injector typed as MembersInjector<BunnyCardActivity>; this is the same as
   * calling the constructor.
   */
  public static MembersInjector<BunnyCardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SignPresenter> presenterProvider, Provider<CardAdapter> cardAdapterProvider) {
    return new BunnyCardActivityMembersInjector(androidInjectorProvider, presenterProvider, cardAdapterProvider);
  }

  /**
   * Inherited fields are set first through the base-class injectors, then the activity's own
   * cardAdapter.
   */
  public void injectFields(BunnyCardActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.b(instance, androidInjectorProvider.get());
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCardAdapter(instance, cardAdapterProvider.get());
  }

  @InjectedFieldSignature("hpaz.EEMR.cardAdapter")
  public static void injectCardAdapter(BunnyCardActivity instance, CardAdapter cardAdapter) {
    // The field is assigned directly, so cardAdapter must not be private for this same-package
    // write to compile.
    instance.cardAdapter = cardAdapter;
  }

  /**
   * Raw-typed entry point; passing anything other than a BunnyCardActivity fails with
   * ClassCastException at the cast.
   */
  @Override
  public void injectMembers(Object instance) {
    injectFields((BunnyCardActivity) instance);
  }
}
