/*
 * Fills the injected fields of GetCoinsActivity from three providers: the Android injector, the
 * presenter and the coin product adapter. create builds the injector from these providers.
 * injectMembers casts the instance and calls injectFields, which reads each provider once per call
 * and assigns in order: the base activity injector, then the presenter, then coinsAdapter.
 */
package app.coins;


import javax.inject.Provider;

import dagger.MembersInjector;

import app.ui.CoinProductAdapter;

import app.ui.base.MvpActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class GetCoinsActivity_MembersInjector implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    private final Provider<CoinsPresenter> presenterProvider;

    private final Provider<CoinProductAdapter> coinsAdapterProvider;

    public GetCoinsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> injectorProvider,
            Provider<CoinsPresenter> presenterProvider,
            Provider<CoinProductAdapter> coinsAdapterProvider) {
        this.injectorProvider = injectorProvider;
        this.presenterProvider = presenterProvider;
        this.coinsAdapterProvider = coinsAdapterProvider;
    }

    public static MembersInjector<GetCoinsActivity> create(
            Provider<DispatchingAndroidInjector<Object>> injectorProvider,
            Provider<CoinsPresenter> presenterProvider,
            Provider<CoinProductAdapter> coinsAdapterProvider) {
        return new GetCoinsActivity_MembersInjector(
                injectorProvider, presenterProvider, coinsAdapterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // The cast is unchecked, so any instance that is not a GetCoinsActivity throws
        // ClassCastException.
        injectFields((GetCoinsActivity) instance);
    }

    public void injectFields(GetCoinsActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
        MvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectCoinsAdapter(instance, coinsAdapterProvider.get());
    }

    @InjectedFieldSignature("awbo.BVFM.coinsAdapter")
    public static void injectCoinsAdapter(GetCoinsActivity instance, CoinProductAdapter coinsAdapter) {
        // A direct field write, possible because coinsAdapter has package access in the same
        // package.
        instance.coinsAdapter = coinsAdapter;
    }
}
