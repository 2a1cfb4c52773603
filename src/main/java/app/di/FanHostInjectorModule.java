/*
 * Hand-written injector for FanHostActivity, exposed to dagger.android as a factory in the map
 * keyed by activity class.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import relation.FanHostActivity;

@Module(subcomponents = FanHostInjectorModule.FanHostSubcomponent.class)
public abstract class FanHostInjectorModule {

    private FanHostInjectorModule() {
    }

    @ContributesInjector
    @Subcomponent
    public interface FanHostSubcomponent extends AndroidInjector<FanHostActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FanHostActivity> {
        }
    }

    /**
     * Installing this module together with AppComponent's fanHostInjector puts two entries under
     * one ClassKey, which Dagger rejects.
     */
    @ClassKey(FanHostActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(FanHostSubcomponent.Factory builder);
}
