/*
 * A Dagger factory that supplies the pager adapter for a WKLW activity by asking
 * ActivityModule.provideFragmentManager for it and passing the result through Preconditions.f.
 */
package tunp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import reward.ui.FragmentListPagerAdapter;
import javax.inject.Provider;

@DaggerGenerated
public final class AdapterProvider implements Factory<FragmentListPagerAdapter> {
    private final Provider<WKLW> activityProvider;

    public AdapterProvider(Provider<WKLW> activityProvider) {
        this.activityProvider = activityProvider;
    }

    /**
     * The static form lets generated code build the adapter from an activity it already holds,
     * with no provider.
     */
    public static FragmentListPagerAdapter adapterFrom(WKLW activity) {
        return Preconditions.f(ActivityModule.provideFragmentManager(activity));
    }

    public static AdapterProvider create(Provider<WKLW> activityProvider) {
        return new AdapterProvider(activityProvider);
    }

    /**
     * Each call fetches the activity from its provider, so the adapter always comes from the
     * current binding.
     */
    public FragmentListPagerAdapter provideAdapter() {
        return adapterFrom(this.activityProvider.get());
    }

    @Override
    public FragmentListPagerAdapter get() {
        return provideAdapter();
    }
}
