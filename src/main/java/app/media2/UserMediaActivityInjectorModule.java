package app.media2;

import app.di.ProvidesKey;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the factory of UserMediaActivitySubcomponent into the AndroidInjector map under
 * VideoListFragment.class. Injecting a VideoListFragment goes through this subcomponent.
 */
@Module(subcomponents = {UserMediaActivityInjectorModule.UserMediaActivitySubcomponent.class})
public abstract class UserMediaActivityInjectorModule {

    private UserMediaActivityInjectorModule() {}

    //绑定 <Class<T>, AndroidInjector.Factory<T>>
    @Binds
    @ClassKey(VideoListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindUserMediaActivityInjectorFactory(
            UserMediaActivitySubcomponent.Factory factory);

    // The factory declares no methods of its own. It uses create from AndroidInjector.Factory.
    @ProvidesKey
    @Subcomponent
    public interface UserMediaActivitySubcomponent extends AndroidInjector<VideoListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoListFragment> {
        }
    }
}
