/*
 * Hand-written injector for TaskCenterActivity: a scoped subcomponent carrying
 * SupportBindingModule, plus a class-keyed map entry for its factory.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import reward.ui.SupportBindingModule;
import reward.ui.TaskCenterActivity;

@Module(subcomponents = TaskCenterInjectorModule.TaskCenterSubcomponent.class)
public abstract class TaskCenterInjectorModule {

    private TaskCenterInjectorModule() {
    }

    /**
     * SupportBindingModule is installed in this subcomponent only, so its bindings see the bound
     * TaskCenterActivity and stay invisible to the root graph and other activities.
     */
    @ContributesInjector
    @Subcomponent(modules = SupportBindingModule.class)
    public interface TaskCenterSubcomponent extends AndroidInjector<TaskCenterActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TaskCenterActivity> {
        }
    }

    @ClassKey(TaskCenterActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(TaskCenterSubcomponent.Factory builder);
}
