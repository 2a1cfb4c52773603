/*
 * Hand-written injector for TurntableActivity: a subcomponent that installs TurntableGameModule,
 * with its factory bound under the activity's class.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import promo.TurntableActivity;
import app.promo.TurntableGameModule;

@Module(subcomponents = TurntableInjectorModule.TurntableSubcomponent.class)
public abstract class TurntableInjectorModule {

    private TurntableInjectorModule() {
    }

    /**
     * The ContributesInjector scope ties TurntableGameModule's scoped bindings to one
     * subcomponent, which is built anew for each TurntableActivity injection.
     */
    @ContributesInjector
    @Subcomponent(modules = TurntableGameModule.class)
    public interface TurntableSubcomponent extends AndroidInjector<TurntableActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TurntableActivity> {
        }
    }

    @ClassKey(TurntableActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(TurntableSubcomponent.Factory builder);
}
