/*
 * Injects a BunnyGiftActivity with an android injector, a SignTaskPresenter and an ItemAdapter
 * taken from three providers. create wraps the providers, and injectMembers casts to
 * BunnyGiftActivity and calls injectFields. injectFields fetches each dependency at call time and
 * assigns it, base-class members first and the adapter last.
 */
package app.contact;


import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import app.ui.ItemAdapter;

import javax.inject.Provider;

import app.ui.base.MvpActivityMembersInjector;

@DaggerGenerated
public final class ContactFragmentMembersInjector implements dagger.MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<SignTaskPresenter> presenterProvider;
    private final Provider<ItemAdapter> adapterProvider;

    public ContactFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SignTaskPresenter> presenterProvider, Provider<ItemAdapter> adapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<BunnyGiftActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SignTaskPresenter> presenterProvider, Provider<ItemAdapter> adapterProvider) {
        return new ContactFragmentMembersInjector(androidInjectorProvider, presenterProvider, adapterProvider);
    }

    /**
     * Writes straight to the activity's adapter field, so that field must not be private.
     */
    @InjectedFieldSignature("bxpf.HTNA.adapter")
    public static void injectAdapter(BunnyGiftActivity instance, ItemAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Each call asks every provider again; a provider that returns new objects gives each injected
     * activity its own presenter and adapter.
     */
    public void injectFields(BunnyGiftActivity instance) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.b(instance, this.androidInjectorProvider.get());
        MvpActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectAdapter(instance, this.adapterProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException when any object other than a BunnyGiftActivity is
        // passed.
        injectFields((BunnyGiftActivity) instance);
    }
}
