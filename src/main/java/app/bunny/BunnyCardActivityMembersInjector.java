package app.bunny;

import app.runtime.RuntimeState;

import dagger.android.l_2;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import app.ui.CardAdapter;

import app.ui.base.MvpActivityMembersInjector;

import q5.g_2;

import app.annotations.c_2;

/**
 * Fills the fields of a BunnyCardActivity from the three sources given at construction. Each
 * source's get() is called once per injection, so nothing is reused between activity instances.
 */
@e_2
public final class BunnyCardActivityMembersInjector implements g_2 {
  private final c_2<l_2<Object>> androidInjectorProvider;

  private final c_2<SignPresenter> presenterProvider;

  private final c_2<CardAdapter> cardAdapterProvider;

  public BunnyCardActivityMembersInjector(c_2<l_2<Object>> androidInjectorProvider,
      c_2<SignPresenter> presenterProvider, c_2<CardAdapter> cardAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.cardAdapterProvider = cardAdapterProvider;
  }

  public static g_2<BunnyCardActivity> create(
      c_2<l_2<Object>> androidInjectorProvider,
      c_2<SignPresenter> presenterProvider, c_2<CardAdapter> cardAdapterProvider) {
    // Keeps only the low four bits of the shared flags, and the second mask changes nothing. For
    // example, 0x2B becomes 0xB.
    RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
    return new BunnyCardActivityMembersInjector(androidInjectorProvider, presenterProvider, cardAdapterProvider);
  }

  /**
   * Fields are set in a fixed order: androidInjector first, then presenter, then cardAdapter.
   */
  public void injectFields(BunnyCardActivity instance) {
    RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
    dagger.android.support.c_2.b(instance, androidInjectorProvider.get());
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCardAdapter(instance, cardAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so cardAdapter must stay visible to this package.
   */
  @InjectedFieldSignature("hpaz.EEMR.cardAdapter")
  public static void injectCardAdapter(BunnyCardActivity instance, CardAdapter cardAdapter) {
    RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
    instance.cardAdapter = cardAdapter;
  }

  /**
   * The unchecked cast throws ClassCastException for anything other than a BunnyCardActivity.
   */
  @Override
  public void injectMembers(Object instance) {
    RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
    injectFields((BunnyCardActivity) instance);
  }
}
