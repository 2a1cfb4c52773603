package tunp;

import dagger.android.AndroidInjector;
import female.FemaleFragment;
import inject.Binds;
import inject.Module;
import inject.Subcomponent;
import annotations2.ClassValue;
import annotations2.Flagged;
import app.di.ProvidesKey;

/**
 * Declares the subcomponent that injects FemaleFragment.
 */
@Module(subcomponents = {FemaleFragmentModule.FemaleFragmentSubcomponent.class})
public abstract class FemaleFragmentModule {
    // Exposes the Builder as the AndroidInjector.Factory tagged with FemaleFragment.class.
    @Binds
    @ClassValue({FemaleFragment.class})
    @Flagged
    abstract AndroidInjector.Factory<?> bindInjectorFactory(FemaleFragmentSubcomponent.Builder builder);

    // Never called, because this module holds only abstract bindings.
    private FemaleFragmentModule() {
    }

    @ProvidesKey
    @Subcomponent
    public interface FemaleFragmentSubcomponent extends AndroidInjector<FemaleFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<FemaleFragment> {
        }
    }
}
