/*
 * Dagger module that declares a fragment-scoped subcomponent for TaskMatchFragment and puts its
 * factory into the class-keyed map of AndroidInjector factories, where dagger.android looks up the
 * injector for a fragment by its runtime class.
 */
package app.ixteren;

import dagger.android.AndroidInjector;

import di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import taskmatch.TaskMatchFragment;

@Module(subcomponents = TaskMatchFragmentModule.TaskMatchFragmentSubcomponent.class)
public abstract class TaskMatchFragmentModule {
    /**
     * Private constructor: the module is only read by Dagger and never instantiated.
     */
    private TaskMatchFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface TaskMatchFragmentSubcomponent extends AndroidInjector<TaskMatchFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TaskMatchFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(TaskMatchFragment.class)
    abstract AndroidInjector.Factory<?> bindTaskMatchFragmentInjector(TaskMatchFragmentSubcomponent.Builder builder);
}
