/*
 * Hand-written injector for SplashActivity, bound into dagger.android's map of factories keyed by
 * activity class.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.register.SplashActivity;

@Module(subcomponents = SplashInjectorModule.SplashSubcomponent.class)
public abstract class SplashInjectorModule {

    private SplashInjectorModule() {
    }

    @ContributesInjector
    @Subcomponent
    public interface SplashSubcomponent extends AndroidInjector<SplashActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }

    /**
     * Installing this module together with AppComponent's splashInjector creates a duplicate
     * ClassKey entry, which Dagger rejects.
     */
    @ClassKey(SplashActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SplashSubcomponent.Factory builder);
}
