/*
 * Hand-written injector for ShortVideoActivity, registering a scoped subcomponent factory under
 * that activity's class.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.shortvideo.ShortVideoActivity;

@Module(subcomponents = ShortVideoInjectorModule.ShortVideoSubcomponent.class)
public abstract class ShortVideoInjectorModule {

    private ShortVideoInjectorModule() {
    }

    @ContributesInjector
    @Subcomponent
    public interface ShortVideoSubcomponent extends AndroidInjector<ShortVideoActivity> {

        /**
         * create receives the ShortVideoActivity being injected and binds it so the subcomponent
         * can supply it to dependencies.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShortVideoActivity> {
        }
    }

    @ClassKey(ShortVideoActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ShortVideoSubcomponent.Factory builder);
}
