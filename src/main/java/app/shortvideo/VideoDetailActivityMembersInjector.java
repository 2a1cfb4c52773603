/*
 * Dagger-generated injector that fills VideoDetailActivity's injected fields from three providers.
 * injectMembers hands off to injectFields, which sets the Android injector first, then the
 * presenter through the MVP base injector, then the gift adapter. This order fills the superclass
 * fields before the activity's own. Each call asks every provider for a value once.
 */
package app.shortvideo;

import app.ui.GiftListAdapter2;
import app.ui.base.MvpActivityMembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class VideoDetailActivityMembersInjector implements MembersInjector<VideoDetailActivity> {
  // Providers are kept rather than values, so each injection reads a current value.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<VideoPagePresenter> presenterProvider;

  private final Provider<GiftListAdapter2> adapterProvider;

  public VideoDetailActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoPagePresenter> presenterProvider,
      Provider<GiftListAdapter2> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VideoDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoPagePresenter> presenterProvider,
      Provider<GiftListAdapter2> adapterProvider) {
    return new VideoDetailActivityMembersInjector(androidInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    injectFields(instance);
  }

  public void injectFields(VideoDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // Static so that other generated injectors can set this one field alone; it writes giftAdapter
  // directly, so that field must not be private.
  @InjectedFieldSignature("rjlc.MFXD.adapter")
  public static void injectAdapter(VideoDetailActivity instance, GiftListAdapter2 adapter) {
    instance.giftAdapter = adapter;
  }
}
