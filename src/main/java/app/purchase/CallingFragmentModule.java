package app.purchase;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

import call.CallingFragment;

/**
 * Puts CallingFragment's injector factory into the class-keyed map that Android injection looks
 * up. The module is never instantiated.
 */
@Module(subcomponents = CallingFragmentModule.CallingFragmentSubcomponent.class)
public abstract class CallingFragmentModule {
    private CallingFragmentModule() {
    }

    @Binds
    @ClassKey(CallingFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CallingFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface CallingFragmentSubcomponent extends AndroidInjector<CallingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallingFragment> {
        }
    }
}
