package app.media2;

import app.di.ProvidesKey;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the factory of MediaActivitySubcomponent into the AndroidInjector map under
 * PhotoListFragment.class. Injecting a PhotoListFragment goes through this subcomponent.
 */
@Module(subcomponents = {MediaActivityInjectorModule.MediaActivitySubcomponent.class})
public abstract class MediaActivityInjectorModule {

    private MediaActivityInjectorModule() {}

    //绑定 <Class<T>, AndroidInjector.Factory<T>>
    @Binds
    @ClassKey(PhotoListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindMediaActivityInjectorFactory(
            MediaActivitySubcomponent.Factory factory);

    // The factory declares no methods of its own. It uses create from AndroidInjector.Factory.
    @ProvidesKey
    @Subcomponent
    public interface MediaActivitySubcomponent extends AndroidInjector<PhotoListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhotoListFragment> {
        }
    }
}
