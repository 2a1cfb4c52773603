package tunp;

import dagger.android.AndroidInjector;
import inject.Binds;
import inject.Module;
import inject.Subcomponent;
import app.match.MatchFragment;
import annotations2.ClassValue;
import annotations2.Flagged;
import app.di.ProvidesKey;

/**
 * The module is named Male, but the class it injects is MatchFragment.
 */
@Module(subcomponents = {MaleFragmentModule.MaleFragmentSubcomponent.class})
public abstract class MaleFragmentModule {
    // Exposes the Builder as the AndroidInjector.Factory tagged with MatchFragment.class.
    @Binds
    @ClassValue({MatchFragment.class})
    @Flagged
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MaleFragmentSubcomponent.Builder builder);

    // Never called, because this module holds only abstract bindings.
    private MaleFragmentModule() {
    }

    @ProvidesKey
    @Subcomponent
    public interface MaleFragmentSubcomponent extends AndroidInjector<MatchFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MatchFragment> {
        }
    }
}
