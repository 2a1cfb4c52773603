/*
 * Hand-written injector for HomeActivity, whose subcomponent carries ActivityModule and is
 * registered under HomeActivity's class.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import tunp.ActivityModule;
import tunp.HomeActivity;

@Module(subcomponents = HomeInjectorModule.HomeSubcomponent.class)
public abstract class HomeInjectorModule {

    private HomeInjectorModule() {
    }

    /**
     * ActivityModule is installed only inside this subcomponent, so its bindings are visible only
     * to HomeActivity's injection and may depend on the bound HomeActivity instance.
     */
    @ContributesInjector
    @Subcomponent(modules = ActivityModule.class)
    public interface HomeSubcomponent extends AndroidInjector<HomeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeActivity> {
        }
    }

    @ClassKey(HomeActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(HomeSubcomponent.Factory builder);
}
