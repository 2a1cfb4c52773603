/*
 * Fills the injectable fields of a PrivateChatActivity from four providers. create builds the
 * injector, and injectMembers casts its argument and hands it to injectFields. injectFields pulls
 * one value from each provider and writes it, either through the static per-field helpers here or
 * through the inherited injectors of the base activity classes. Because of the cast, injectMembers
 * throws ClassCastException for any other object type.
 */
package app.chat;


import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import app.ui.ChatMessageAdapter;
import app.ui.GiftListAdapter2;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.base.MvpActivityMembersInjector;

@DaggerGenerated
public final class ChatFragmentMembersInjector implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<MessagePresenter> presenterProvider;
    private final Provider<ChatMessageAdapter> messageListAdapterProvider;
    private final Provider<GiftListAdapter2> adapterProvider;

    /**
     * The providers are stored unresolved and nothing is fetched here, so every later injection
     * call asks each provider again.
     */
    public ChatFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MessagePresenter> presenterProvider, Provider<ChatMessageAdapter> messageListAdapterProvider, Provider<GiftListAdapter2> adapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.messageListAdapterProvider = messageListAdapterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<PrivateChatActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MessagePresenter> presenterProvider, Provider<ChatMessageAdapter> messageListAdapterProvider,Provider<GiftListAdapter2> adapterProvider) {
        return new ChatFragmentMembersInjector(androidInjectorProvider, presenterProvider, messageListAdapterProvider,adapterProvider);
    }

    /**
     * Static so component code can set this one field directly; it writes the activity's
     * giftAdapter field, which must therefore be reachable from this package.
     */
    @InjectedFieldSignature("bmjw.ETDZ.adapter")
    public static void injectAdapter(PrivateChatActivity instance, GiftListAdapter2 adapter) {
        instance.giftAdapter = adapter;
    }

    @InjectedFieldSignature("bmjw.ETDZ.messageListAdapter")
    public static void injectMessageListAdapter(PrivateChatActivity instance, ChatMessageAdapter messageListAdapter) {
        instance.chatAdapter = messageListAdapter;
    }

    /**
     * The base-class android injector and the presenter are set first, then the two adapters, and
     * each provider is read just before its own assignment.
     */
    public void injectFields(PrivateChatActivity instance) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        MvpActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectMessageListAdapter(instance, this.messageListAdapterProvider.get());
        injectAdapter(instance, this.adapterProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        injectFields((PrivateChatActivity) instance);
    }
}
