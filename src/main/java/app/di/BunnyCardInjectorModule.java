/*
 * Binds an injector for BunnyCardActivity by hand: a scoped subcomponent plus a class-keyed map
 * entry that points dagger.android at its factory.
 */
package app.di;

import app.bunny.BunnyCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BunnyCardInjectorModule.BunnyCardSubcomponent.class)
public abstract class BunnyCardInjectorModule {

    private BunnyCardInjectorModule() {
    }

    @ContributesInjector
    @Subcomponent
    public interface BunnyCardSubcomponent extends AndroidInjector<BunnyCardActivity> {

        /**
         * create takes the activity and binds that instance inside the subcomponent before its
         * fields are injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BunnyCardActivity> {
        }
    }

    @ClassKey(BunnyCardActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(BunnyCardSubcomponent.Factory builder);
}
