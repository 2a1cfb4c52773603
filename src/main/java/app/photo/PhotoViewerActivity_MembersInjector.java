package app.photo;

import app.runtime.RuntimeState;

import app.api.ServerApi;

import dagger.android.l_2;
import dagger.internal.e_2;
import dagger.internal.j_2;

import q5.g_2;

import app.annotations.c_2;

/**
 * Fills PhotoViewerActivity's injected fields; dataManager has no access modifier, so this class
 * must stay in app.photo.
 */
@e_2
public final class PhotoViewerActivity_MembersInjector implements g_2 {

  private final c_2<l_2<Object>> androidInjectorProvider;

  private final c_2<ServerApi> dataManagerProvider;

  public PhotoViewerActivity_MembersInjector(c_2<l_2<Object>> androidInjectorProvider,
      c_2<ServerApi> dataManagerProvider) {

    this.androidInjectorProvider = androidInjectorProvider;

    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<PhotoViewerActivity> create(
      c_2<l_2<Object>> androidInjectorProvider, c_2<ServerApi> dataManagerProvider) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;

    return new PhotoViewerActivity_MembersInjector(androidInjectorProvider, dataManagerProvider);
  }

  public void injectFields(PhotoViewerActivity instance) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    // The Android injector is set first, then dataManager; each injection calls get() on both
    // providers.
    dagger.android.support.c_2.b(instance, androidInjectorProvider.get());

    injectDataManager(instance, dataManagerProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    // Throws ClassCastException for anything that is not a PhotoViewerActivity.
    injectFields((PhotoViewerActivity) instance);
  }

  @j_2("sqca.BFLN.dataManager")
  public static void injectDataManager(PhotoViewerActivity instance, ServerApi dataManager) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    instance.dataManager = dataManager;
  }
}
