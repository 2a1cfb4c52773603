package app.contact;

import app.runtime.RuntimeState;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import app.ui.ItemAdapter;

import app.annotations.c_2;

import app.ui.base.MvpActivityMembersInjector;

/**
 * Fills the members of BunnyGiftActivity. The presenter it injects is a SignTaskPresenter.
 */
@e_2
public final class ContactFragmentMembersInjector implements q5.g_2 {
    private final c_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final c_2<SignTaskPresenter> presenterProvider;
    private final c_2<ItemAdapter> adapterProvider;

    public ContactFragmentMembersInjector(c_2<DispatchingAndroidInjector<Object>> androidInjectorProvider, c_2<SignTaskPresenter> presenterProvider, c_2<ItemAdapter> adapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static q5.g_2<BunnyGiftActivity> create(c_2<DispatchingAndroidInjector<Object>> androidInjectorProvider, c_2<SignTaskPresenter> presenterProvider, c_2<ItemAdapter> adapterProvider) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return new ContactFragmentMembersInjector(androidInjectorProvider, presenterProvider, adapterProvider);
    }

    /**
     * Writes the ItemAdapter into the activity's adapter field.
     */
    @InjectedFieldSignature("bxpf.HTNA.adapter")
    public static void injectAdapter(BunnyGiftActivity instance, ItemAdapter adapter) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        instance.adapter = adapter;
    }

    /**
     * Each provider's get() runs once per call, in a fixed order: android injector, presenter,
     * then adapter.
     */
    public void injectFields(BunnyGiftActivity instance) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        dagger.android.support.c_2.b(instance, this.androidInjectorProvider.get());
        MvpActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectAdapter(instance, this.adapterProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        // The cast throws ClassCastException for any instance that is not a BunnyGiftActivity.
        injectFields((BunnyGiftActivity) instance);
    }
}
