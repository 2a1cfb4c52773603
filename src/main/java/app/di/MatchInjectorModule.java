/*
 * Hand-written injector for MatchActivity: a scoped subcomponent carrying MatchBindingModule, and
 * a map entry for its factory.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.purchase.MatchActivity;
import purchase.MatchBindingModule;

@Module(subcomponents = MatchInjectorModule.MatchSubcomponent.class)
public abstract class MatchInjectorModule {

    private MatchInjectorModule() {
    }

    /**
     * MatchBindingModule's bindings resolve inside this subcomponent only, where the MatchActivity
     * passed to create() is available to them.
     */
    @ContributesInjector
    @Subcomponent(modules = MatchBindingModule.class)
    public interface MatchSubcomponent extends AndroidInjector<MatchActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MatchActivity> {
        }
    }

    @ClassKey(MatchActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MatchSubcomponent.Factory builder);
}
