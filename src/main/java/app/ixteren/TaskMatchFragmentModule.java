package app.ixteren;

import dagger.android.AndroidInjector;

import di.FragmentScope;

import inject.Binds;
import inject.Module;
import inject.Subcomponent;

import annotations2.ClassValue;
import annotations2.Flagged;

import taskmatch.TaskMatchFragment;

@Module(subcomponents = TaskMatchFragmentModule.TaskMatchFragmentSubcomponent.class)
public abstract class TaskMatchFragmentModule {
    /**
     * The private constructor blocks subclassing. This module only holds abstract bindings and is
     * never instantiated.
     */
    private TaskMatchFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface TaskMatchFragmentSubcomponent extends AndroidInjector<TaskMatchFragment> {
        @Subcomponent.SubcomponentBuilder
        interface Builder extends AndroidInjector.Factory<TaskMatchFragment> {
        }
    }

    @Binds
    @Flagged
    @ClassValue(TaskMatchFragment.class)
    abstract AndroidInjector.Factory<?> bindTaskMatchFragmentInjector(TaskMatchFragmentSubcomponent.Builder builder);
}
