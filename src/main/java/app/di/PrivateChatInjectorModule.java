/*
 * Hand-written injector for PrivateChatActivity, exposing its subcomponent factory through the map
 * keyed by activity class.
 */
package app.di;

import app.chat.PrivateChatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can reach that parent's bindings.
 */
@Module(subcomponents = PrivateChatInjectorModule.PrivateChatSubcomponent.class)
public abstract class PrivateChatInjectorModule {

    private PrivateChatInjectorModule() {
    }

    @ContributesInjector
    @Subcomponent
    public interface PrivateChatSubcomponent extends AndroidInjector<PrivateChatActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrivateChatActivity> {
        }
    }

    @ClassKey(PrivateChatActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(PrivateChatSubcomponent.Factory builder);
}
