/*
 * Hand-written injector for UserProfileActivity, registered as a factory in dagger.android's
 * class-keyed map.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.profile.UserProfileActivity;

@Module(subcomponents = UserProfileInjectorModule.UserProfileSubcomponent.class)
public abstract class UserProfileInjectorModule {

    private UserProfileInjectorModule() {
    }

    @ContributesInjector
    @Subcomponent
    public interface UserProfileSubcomponent extends AndroidInjector<UserProfileActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserProfileActivity> {
        }
    }

    /**
     * Installing this module and AppComponent's userProfileInjector in one component gives two
     * bindings for one ClassKey, which Dagger rejects.
     */
    @ClassKey(UserProfileActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(UserProfileSubcomponent.Factory builder);
}
