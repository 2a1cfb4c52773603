package reward.ui;

import dagger.android.AndroidInjector;

import di.FragmentScope;

import q5.h_2;
import q5.k_2;

import annotations2.d_2;

@h_2(
    subcomponents = {
        RewardModule.RewardSubcomponent.class
    }
)
public abstract class RewardModule {

    @FragmentScope
    @k_2
    public interface RewardSubcomponent extends AndroidInjector<SupporterListFragment> {

        @k_2.b_2
        interface Builder extends AndroidInjector.Factory<SupporterListFragment> { }
    }

    // Maps SupporterListFragment to this subcomponent's Builder, so the fragment's injector is
    // produced by RewardSubcomponent.
    @q5.a_2
    @t5.a_2(SupporterListFragment.class)
    @d_2
    abstract AndroidInjector.Factory<?> bindRewardInjector(RewardSubcomponent.Builder builder);

    private RewardModule() { }
}
