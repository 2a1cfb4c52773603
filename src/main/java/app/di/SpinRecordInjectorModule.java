/*
 * Hand-written injector for SpinRecordActivity: a subcomponent carrying TurntableGameModule, with
 * its factory bound under that activity's class.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.promo.SpinRecordActivity;
import app.promo.TurntableGameModule;

@Module(subcomponents = SpinRecordInjectorModule.SpinRecordSubcomponent.class)
public abstract class SpinRecordInjectorModule {

    private SpinRecordInjectorModule() {
    }

    /**
     * Each subcomponent that lists TurntableGameModule gets its own copy of its bindings, so
     * instances here are separate from those of SpinActivity's subcomponent.
     */
    @ContributesInjector
    @Subcomponent(modules = TurntableGameModule.class)
    public interface SpinRecordSubcomponent extends AndroidInjector<SpinRecordActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SpinRecordActivity> {
        }
    }

    @ClassKey(SpinRecordActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SpinRecordSubcomponent.Factory builder);
}
