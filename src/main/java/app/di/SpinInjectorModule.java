/*
 * Hand-written injector for SpinActivity: a subcomponent with TurntableGameModule, registered in
 * the class-keyed factory map.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.promo.SpinActivity;
import app.promo.TurntableGameModule;

@Module(subcomponents = SpinInjectorModule.SpinSubcomponent.class)
public abstract class SpinInjectorModule {

    private SpinInjectorModule() {
    }

    /**
     * TurntableGameModule's scoped bindings here live per SpinActivity injection and are not
     * shared with other subcomponents that install the module.
     */
    @ContributesInjector
    @Subcomponent(modules = TurntableGameModule.class)
    public interface SpinSubcomponent extends AndroidInjector<SpinActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SpinActivity> {
        }
    }

    @ClassKey(SpinActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SpinSubcomponent.Factory builder);
}
