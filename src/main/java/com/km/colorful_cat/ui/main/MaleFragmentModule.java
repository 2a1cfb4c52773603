/*
 * Registers MaleFragment's injector: a module-free subcomponent whose factory is stored in the
 * injector map under the fragment's class.
 */
package com.km.colorful_cat.ui.main;

import com.km.colorful_cat.di.FragmentScope;
import com.km.colorful_cat.ui.main.match.male.MaleFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MaleFragmentModule.MaleFragmentSubcomponent.class)
public abstract class MaleFragmentModule {

    private MaleFragmentModule() {
    }

    /**
     * Requests to inject a MaleFragment are sent to this factory through the ClassKey entry.
     */
    @Binds
    @ClassKey(MaleFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MaleFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface MaleFragmentSubcomponent extends AndroidInjector<MaleFragment> {
        /**
         * create is inherited; the fragment it receives is bound into the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MaleFragment> {
        }
    }
}
