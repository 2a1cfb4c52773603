/*
 * Hand-written injector for RouletteActivity: a subcomponent that carries ActivityBindingModule,
 * with its factory keyed by that activity class.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.ranking.ActivityBindingModule;
import app.ranking.RouletteActivity;

@Module(subcomponents = RouletteInjectorModule.RouletteSubcomponent.class)
public abstract class RouletteInjectorModule {

    private RouletteInjectorModule() {
    }

    /**
     * ActivityBindingModule is installed here only, so its bindings are scoped to one
     * RouletteActivity injection and stay out of the parent graph.
     */
    @ContributesInjector
    @Subcomponent(modules = ActivityBindingModule.class)
    public interface RouletteSubcomponent extends AndroidInjector<RouletteActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RouletteActivity> {
        }
    }

    @ClassKey(RouletteActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(RouletteSubcomponent.Factory builder);
}
