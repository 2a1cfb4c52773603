package app.chat.ui;

import app.runtime.RuntimeState;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import app.annotations.c_2;

import app.ui.base.MvpFragmentMembersInjector;

import chat.ChatHistoryMissedFragment;

import ergl.HistoryFragment;

import pcul.MatchHistoryFragment;

/**
 * Fills the presenter and the three child fragments of an already constructed ChatHistoryFragment,
 * instead of creating one.
 */
@e_2
public final class ChatFragmentMembersInjector implements q5.g_2<ChatHistoryFragment> {
  private final c_2<ChatListPresenter> presenterProvider;

  private final c_2<HistoryFragment> allChatFragmentProvider;

  private final c_2<MatchHistoryFragment> matchesFragmentProvider;

  private final c_2<ChatHistoryMissedFragment> missedFragmentProvider;

  public ChatFragmentMembersInjector(c_2<ChatListPresenter> presenterProvider,
      c_2<HistoryFragment> allChatFragmentProvider,
      c_2<MatchHistoryFragment> matchesFragmentProvider,
      c_2<ChatHistoryMissedFragment> missedFragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.allChatFragmentProvider = allChatFragmentProvider;
    this.matchesFragmentProvider = matchesFragmentProvider;
    this.missedFragmentProvider = missedFragmentProvider;
  }

  public static q5.g_2<ChatHistoryFragment> create(
      c_2<ChatListPresenter> presenterProvider,
      c_2<HistoryFragment> allChatFragmentProvider,
      c_2<MatchHistoryFragment> matchesFragmentProvider,
      c_2<ChatHistoryMissedFragment> missedFragmentProvider) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return new ChatFragmentMembersInjector(presenterProvider, allChatFragmentProvider, matchesFragmentProvider, missedFragmentProvider);
  }

  @Override
  public void injectMembers(ChatHistoryFragment instance) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    // The presenter goes in first, then the three child fragments. Each field's get() is called
    // once per injection.
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAllChatFragment(instance, allChatFragmentProvider.get());
    injectMatchesFragment(instance, matchesFragmentProvider.get());
    injectMissedFragment(instance, missedFragmentProvider.get());
  }

  /**
   * These setters write the fields directly, so ChatHistoryFragment must keep them non-private and
   * stay in this package. Otherwise the factory and the injector stop compiling together.
   */
  @InjectedFieldSignature("mbuj.LLWU.allChatFragment")
  public static void injectAllChatFragment(ChatHistoryFragment instance,
      HistoryFragment allChatFragment) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    instance.allChatFragment = allChatFragment;
  }

  @InjectedFieldSignature("mbuj.LLWU.matchesFragment")
  public static void injectMatchesFragment(ChatHistoryFragment instance,
      MatchHistoryFragment matchesFragment) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    instance.matchesFragment = matchesFragment;
  }

  @InjectedFieldSignature("mbuj.LLWU.missedFragment")
  public static void injectMissedFragment(ChatHistoryFragment instance,
      ChatHistoryMissedFragment missedFragment) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    instance.missedFragment = missedFragment;
  }
}
