package tunp;

import dagger.android.AndroidInjector;
import inject.Binds;
import inject.Module;
import inject.Subcomponent;
import ifla.MeFragment;
import ifla.ProfileViewFactory;
import annotations2.ClassValue;
import annotations2.Flagged;
import app.di.ProvidesKey;

/**
 * Only this subcomponent pulls in ProfileViewFactory, so those bindings are available only when
 * injecting MeFragment.
 */
@Module(subcomponents = {MeFragmentModule.MeFragmentSubcomponent.class})
public abstract class MeFragmentModule {
    // Exposes the Builder as the AndroidInjector.Factory tagged with MeFragment.class.
    @Binds
    @ClassValue({MeFragment.class})
    @Flagged
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MeFragmentSubcomponent.Builder builder);

    // Never called, because this module holds only abstract bindings.
    private MeFragmentModule() {
    }

    @ProvidesKey
    @Subcomponent(modules = {ProfileViewFactory.class})
    public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MeFragment> {
        }
    }
}
