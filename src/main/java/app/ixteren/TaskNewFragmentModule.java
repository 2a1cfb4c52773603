/*
 * Dagger module that declares a fragment-scoped subcomponent for OnlineListFragment, the object
 * IxteRenActivity keeps as taskNewFragment, and binds its factory into the class-keyed map of
 * AndroidInjector factories under OnlineListFragment.class.
 */
package app.ixteren;

import dagger.android.AndroidInjector;

import di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import tosu.OnlineListFragment;

@Module(subcomponents = TaskNewFragmentModule.TaskNewFragmentSubcomponent.class)
public abstract class TaskNewFragmentModule {
    /**
     * Private constructor: the module is only read by Dagger and never instantiated.
     */
    private TaskNewFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface TaskNewFragmentSubcomponent extends AndroidInjector<OnlineListFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<OnlineListFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(OnlineListFragment.class)
    abstract AndroidInjector.Factory<?> bindTaskNewFragmentInjector(TaskNewFragmentSubcomponent.Builder builder);
}
