/*
 * Hand-written injector for PhotoViewerActivity: a subcomponent scoped with ContributesInjector
 * and a class-keyed entry for its factory.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.photo.PhotoViewerActivity;

@Module(subcomponents = PhotoViewerInjectorModule.PhotoViewerSubcomponent.class)
public abstract class PhotoViewerInjectorModule {

    private PhotoViewerInjectorModule() {
    }

    @ContributesInjector
    @Subcomponent
    public interface PhotoViewerSubcomponent extends AndroidInjector<PhotoViewerActivity> {

        /**
         * Narrowing AndroidInjector.Factory to PhotoViewerActivity lets Dagger generate create()
         * that binds that activity instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhotoViewerActivity> {
        }
    }

    @ClassKey(PhotoViewerActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(PhotoViewerSubcomponent.Factory builder);
}
