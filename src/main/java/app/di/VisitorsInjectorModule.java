/*
 * Hand-written injector for VisitorsActivity, bound into dagger.android's class-keyed factory map.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import visitors.VisitorsActivity;

@Module(subcomponents = VisitorsInjectorModule.VisitorsSubcomponent.class)
public abstract class VisitorsInjectorModule {

    private VisitorsInjectorModule() {
    }

    /**
     * The subcomponent has no extra modules; it can inject only from parent bindings and the
     * VisitorsActivity instance itself.
     */
    @ContributesInjector
    @Subcomponent
    public interface VisitorsSubcomponent extends AndroidInjector<VisitorsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VisitorsActivity> {
        }
    }

    @ClassKey(VisitorsActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(VisitorsSubcomponent.Factory builder);
}
