/*
 * Dagger members injector for FanHostActivity that holds one provider per injected member. On
 * injectMembers it pulls a value from each provider and assigns it. The Android injector and the
 * presenter are set through the superclasses' generated injectors. The remaining two values are
 * written by the static helpers here.
 */
package relation;


import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import app.dormeria.FanListFragment;

import dagger.MembersInjector;

import fan.FanAdapter;

import javax.inject.Provider;

import app.ui.base.MvpActivityMembersInjector;

@DaggerGenerated
public final class FansMembersInjector implements MembersInjector<FanHostActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<FansPresenter> presenterProvider;

    private final Provider<FanAdapter> fanFragmentProvider;

    private final Provider<FanListFragment> focusFragmentProvider;

    public FansMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                               Provider<FansPresenter> presenterProvider, Provider<FanAdapter> fanFragmentProvider, Provider<FanListFragment> focusFragmentProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.fanFragmentProvider = fanFragmentProvider;
        this.focusFragmentProvider = focusFragmentProvider;
    }

    public static MembersInjector<FanHostActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                          Provider<FansPresenter> presenterProvider,
                                                          Provider<FanAdapter> fanFragmentProvider,
                                                          Provider<FanListFragment> focusFragmentProvider) {
        return new FansMembersInjector(androidInjectorProvider, presenterProvider, fanFragmentProvider, focusFragmentProvider);
    }

    @InjectedFieldSignature("zdtc.PWTF.fanFragment")
    public static void injectFanFragment(FanHostActivity instance, FanAdapter fanFragment) {
        instance.fansPresenter = fanFragment;
    }

    @InjectedFieldSignature("zdtc.PWTF.focusFragment")
    public static void injectFocusFragment(FanHostActivity instance, FanListFragment focusFragment) {
        instance.focusPresenter = focusFragment;
    }

    @Override
    public void injectMembers(FanHostActivity instance) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        MvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectFanFragment(instance, fanFragmentProvider.get());
        injectFocusFragment(instance, focusFragmentProvider.get());
    }
}
