/*
 * Registers a subcomponent that injects TaskMatchFragment and puts its factory into the
 * class-keyed map that Dagger-Android searches. Injecting a TaskMatchFragment looks up
 * TaskMatchFragment.class in that map and builds a FragmentScope subcomponent that performs the
 * injection.
 */
package com.km.colorful_cat.ui.main.match.female.task;

import com.km.colorful_cat.di.FragmentScope;
import com.km.colorful_cat.ui.main.match.female.task.task_match.TaskMatchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        TaskMatchFragmentModule.TaskMatchFragmentSubcomponent.class
})
public abstract class TaskMatchFragmentModule {

    // The private constructor keeps the module from being instantiated, since it is used only for
    // its abstract binding.
    private TaskMatchFragmentModule() {
    }

    @Subcomponent
    @FragmentScope
    public interface TaskMatchFragmentSubcomponent extends AndroidInjector<TaskMatchFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TaskMatchFragment> {

        }

    }

    // The ClassKey must be exactly TaskMatchFragment.class, or the lookup by class finds no
    // factory for this fragment.
    @Binds
    @ClassKey(TaskMatchFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindTaskMatchFragmentInjectorFactory(TaskMatchFragmentSubcomponent.Builder builder);

}
