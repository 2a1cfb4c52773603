package app.di;

import app.ixteren.IxteRenActivity;
import app.ixteren.TaskFragmentsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IxteRenInjectorModule.IxteRenSubcomponent.class)
public abstract class IxteRenInjectorModule {

    private IxteRenInjectorModule() {
    }

    /**
     * TaskFragmentsModule is installed only here, scoped to IxteRenActivity. The hand binding
     * clashes with AppComponent's ixteRenInjector if both are installed.
     */
    @ContributesInjector
    @Subcomponent(modules = TaskFragmentsModule.class)
    public interface IxteRenSubcomponent extends AndroidInjector<IxteRenActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IxteRenActivity> {
        }
    }

    /**
     * The ClassKey must match IxteRenActivity, or that activity gets an injector built for
     * another type.
     */
    @ClassKey(IxteRenActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(IxteRenSubcomponent.Factory builder);
}
