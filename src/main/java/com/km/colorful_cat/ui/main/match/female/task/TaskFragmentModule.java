/*
 * Dagger module that registers a FragmentScope subcomponent for TaskNewFragment and puts its
 * factory into the injector map under the TaskNewFragment class key, so an AndroidInjector lookup
 * for that fragment class builds the subcomponent and injects the fragment.
 */
package com.km.colorful_cat.ui.main.match.female.task;

import com.km.colorful_cat.di.FragmentScope;
import com.km.colorful_cat.ui.main.match.female.task.task_new.TaskNewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskFragmentModule.TaskNewFragmentSubcomponent.class)
public abstract class TaskFragmentModule {
    /**
     * With a private constructor, the module cannot be instantiated; Dagger only reads its
     * abstract binding.
     */
    private TaskFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(TaskNewFragment.class)
    abstract AndroidInjector.Factory<?> bindTaskNewFragment(TaskNewFragmentSubcomponent.Builder builder);

    @Subcomponent
    @FragmentScope
    public interface TaskNewFragmentSubcomponent extends AndroidInjector<TaskNewFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TaskNewFragment> {
        }
    }
}
