/*
 * Registers SupporterListFragment with dagger.android: a fragment-scoped subcomponent injects it,
 * and its factory is bound into the class-keyed injector map so the framework can find it by the
 * fragment's class.
 */
package reward.ui;

import dagger.android.AndroidInjector;

import di.FragmentScope;

import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        RewardModule.RewardSubcomponent.class
    }
)
public abstract class RewardModule {

    @FragmentScope
    @Subcomponent
    public interface RewardSubcomponent extends AndroidInjector<SupporterListFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SupporterListFragment> { }
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(SupporterListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRewardInjector(RewardSubcomponent.Builder builder);

    private RewardModule() { }
}
