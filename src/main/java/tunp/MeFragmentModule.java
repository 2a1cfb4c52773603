/*
 * Registers MeFragment with dagger.android by binding its subcomponent factory into the
 * class-keyed injector map. Unlike the other fragment modules here, its subcomponent installs
 * ProfileViewFactory as a module.
 */
package tunp;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import ifla.MeFragment;
import ifla.ProfileViewFactory;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import app.di.ProvidesKey;

@Module(subcomponents = {MeFragmentModule.MeFragmentSubcomponent.class})
public abstract class MeFragmentModule {
    @Binds
    @ClassKey(MeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MeFragmentSubcomponent.Builder builder);

    private MeFragmentModule() {
    }

    // Bindings from ProfileViewFactory are visible only inside this subcomponent, that is, only
    // while a MeFragment is injected.
    @ProvidesKey
    @Subcomponent(modules = {ProfileViewFactory.class})
    public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MeFragment> {
        }
    }
}
