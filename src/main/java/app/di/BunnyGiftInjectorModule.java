/*
 * Hand-written injector binding for BunnyGiftActivity, registered in dagger.android's class-keyed
 * factory map.
 */
package app.di;

import app.contact.BunnyGiftActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BunnyGiftInjectorModule.BunnyGiftSubcomponent.class)
public abstract class BunnyGiftInjectorModule {

    private BunnyGiftInjectorModule() {
    }

    @ContributesInjector
    @Subcomponent
    public interface BunnyGiftSubcomponent extends AndroidInjector<BunnyGiftActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BunnyGiftActivity> {
        }
    }

    /**
     * The key must be the exact activity class: dispatch looks up the activity's own runtime
     * class, so a subclass of BunnyGiftActivity finds no factory here.
     */
    @ClassKey(BunnyGiftActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(BunnyGiftSubcomponent.Factory builder);
}
