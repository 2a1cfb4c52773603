/*
 * Fills the chat activity's injected members from four providers. injectMembers asks each provider
 * for a value at call time and writes the values in a fixed order. The Android injector goes in
 * first through dagger.android.support, then the presenter through the base-activity injector,
 * then the message list adapter and the gift adapter through the static setters. Each static
 * inject method sets one field directly and can be used on its own. Injection must finish before
 * the activity touches any of these fields.
 */
package com.km.colorful_cat.ui.chat.message;

import com.km.colorful_cat.adapter.ChatMessageAdapter;
import com.km.colorful_cat.adapter.GiftAdapter;
import com.km.colorful_cat.base.BaseActivityMembersInjector;

import dagger.android.j_2;

import g.MembersInjector;
import g.m.InjectedFieldSignature;
import g.m.e_2;

import i.a.Provider;

@e_2
public final class MessageChatActivity_MembersInjector implements MembersInjector<MessageChatActivity> {
    private final Provider<j_2<Object>> androidInjector;
    private final Provider<ChatMessageAdapter> messageListAdapterProvider;
    private final Provider<GiftAdapter> adapterProvider;
    private final Provider<MessagePresenter> presenterProvider;

    /**
     * The parameters come in a different order from the field declarations, with the presenter
     * second. create() keeps the constructor's order, so callers must match that order, not the
     * field list.
     */
    public MessageChatActivity_MembersInjector(Provider<j_2<Object>> androidInjector,
                                               Provider<MessagePresenter> presenterProvider,
                                               Provider<ChatMessageAdapter> messageListAdapterProvider,
                                               Provider<GiftAdapter> adapterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
        this.messageListAdapterProvider = messageListAdapterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<MessageChatActivity> create(Provider<j_2<Object>> androidInjector,
                                                              Provider<MessagePresenter> presenterProvider,
                                                              Provider<ChatMessageAdapter> messageListAdapterProvider,
                                                              Provider<GiftAdapter> adapterProvider) {
        return new MessageChatActivity_MembersInjector(androidInjector, presenterProvider, messageListAdapterProvider, adapterProvider);
    }

    /**
     * The annotation carries the fully qualified name of the field this setter writes.
     */
    @InjectedFieldSignature("com.km.colorful_cat.ui.chat.message.MessageChatActivity.adapter")
    public static void injectAdapter(MessageChatActivity instance, GiftAdapter adapter) {
        instance.adapter = adapter;
    }

    @InjectedFieldSignature("com.km.colorful_cat.ui.chat.message.MessageChatActivity.messageListAdapter")
    public static void injectMessageListAdapter(MessageChatActivity instance, ChatMessageAdapter messageListAdapter) {
        instance.messageListAdapter = messageListAdapter;
    }

    @Override
    public void injectMembers(MessageChatActivity instance) {
        // Each get() asks the provider anew, so whether the activity shares these instances with
        // others depends on each provider's binding.
        dagger.android.support.c_2.b(instance, this.androidInjector.get());
        BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectMessageListAdapter(instance, this.messageListAdapterProvider.get());
        injectAdapter(instance, this.adapterProvider.get());
    }
}
