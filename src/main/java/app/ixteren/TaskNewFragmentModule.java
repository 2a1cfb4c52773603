package app.ixteren;

import dagger.android.AndroidInjector;

import di.FragmentScope;

import inject.Binds;
import inject.Module;
import inject.Subcomponent;

import annotations2.ClassValue;
import annotations2.Flagged;

import tosu.OnlineListFragment;

@Module(subcomponents = TaskNewFragmentModule.TaskNewFragmentSubcomponent.class)
public abstract class TaskNewFragmentModule {
    /**
     * The private constructor blocks subclassing. This module only holds abstract bindings and is
     * never instantiated.
     */
    private TaskNewFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface TaskNewFragmentSubcomponent extends AndroidInjector<OnlineListFragment> {
        @Subcomponent.SubcomponentBuilder
        interface Builder extends AndroidInjector.Factory<OnlineListFragment> {
        }
    }

    @Binds
    @Flagged
    @ClassValue(OnlineListFragment.class)
    abstract AndroidInjector.Factory<?> bindTaskNewFragmentInjector(TaskNewFragmentSubcomponent.Builder builder);
}
