/*
 * Dagger-generated injector that fills the members of PhotoViewerActivity. These are the Android
 * injector inherited from DaggerAppCompatActivity and the ServerApi dataManager field. It holds
 * one provider per dependency, and each injectFields call takes a value from both providers and
 * writes it into the activity.
 */
package app.photo;


import app.api.ServerApi;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class PhotoViewerActivity_MembersInjector implements MembersInjector {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ServerApi> dataManagerProvider;

  public PhotoViewerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ServerApi> dataManagerProvider) {

    this.androidInjectorProvider = androidInjectorProvider;

    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PhotoViewerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ServerApi> dataManagerProvider) {

    return new PhotoViewerActivity_MembersInjector(androidInjectorProvider, dataManagerProvider);
  }

  public void injectFields(PhotoViewerActivity instance) {
    // The base-class injector is set first, then the activity's own field.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());

    injectDataManager(instance, dataManagerProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any object that is not a PhotoViewerActivity.
    injectFields((PhotoViewerActivity) instance);
  }

  @InjectedFieldSignature("sqca.BFLN.dataManager")
  public static void injectDataManager(PhotoViewerActivity instance, ServerApi dataManager) {
    // Direct assignment works because dataManager is package-private and this class is in the same
    // package.
    instance.dataManager = dataManager;
  }
}
