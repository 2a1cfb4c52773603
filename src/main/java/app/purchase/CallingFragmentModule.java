/*
 * Declares a Dagger subcomponent that can inject OutgoingCallFragment. Dagger generates the
 * subcomponent from the @Module(subcomponents) attribute, and the @Binds method exposes its
 * Factory as the map value.
 */
package app.purchase;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.di.ProvidesKey;

import app.call3.OutgoingCallFragment;

/**
 * Puts OutgoingCallFragment's injector factory into the class-keyed map that Android injection looks
 * up. The module is never instantiated.
 */
@Module(subcomponents = CallingFragmentModule.CallingFragmentSubcomponent.class)
public abstract class CallingFragmentModule {
    private CallingFragmentModule() {
    }

    /**
     * The factory is the only parameter, so Dagger uses the generated subcomponent factory as the
     * entry stored under OutgoingCallFragment.class.
     */
    @Binds
    @ClassKey(OutgoingCallFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CallingFragmentSubcomponent.Factory factory);

    @ProvidesKey
    @Subcomponent
    public interface CallingFragmentSubcomponent extends AndroidInjector<OutgoingCallFragment> {
        /**
         * The factory's create method receives the fragment instance that the subcomponent then
         * injects.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OutgoingCallFragment> {
        }
    }
}
