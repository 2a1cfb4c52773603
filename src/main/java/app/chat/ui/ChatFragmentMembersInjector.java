/*
 * Fills the injectable members of a ChatHistoryFragment that already exists. injectMembers reads
 * one value from each of four providers. It writes the presenter through
 * MvpFragmentMembersInjector and the three child fragments through the static inject methods
 * below. ChatFragmentFactory calls those static methods directly as well, so changing the field
 * one of them writes changes both injection paths.
 */
package app.chat.ui;


import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import app.ui.base.MvpFragmentMembersInjector;

import chat.ChatHistoryMissedFragment;

import ergl.HistoryFragment;

import pcul.MatchHistoryFragment;

@DaggerGenerated
public final class ChatFragmentMembersInjector implements dagger.MembersInjector<ChatHistoryFragment> {
  private final Provider<ChatListPresenter> presenterProvider;

  private final Provider<HistoryFragment> allChatFragmentProvider;

  private final Provider<MatchHistoryFragment> matchesFragmentProvider;

  private final Provider<ChatHistoryMissedFragment> missedFragmentProvider;

  public ChatFragmentMembersInjector(Provider<ChatListPresenter> presenterProvider,
      Provider<HistoryFragment> allChatFragmentProvider,
      Provider<MatchHistoryFragment> matchesFragmentProvider,
      Provider<ChatHistoryMissedFragment> missedFragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.allChatFragmentProvider = allChatFragmentProvider;
    this.matchesFragmentProvider = matchesFragmentProvider;
    this.missedFragmentProvider = missedFragmentProvider;
  }

  /**
   * Returns the MembersInjector interface type; the four providers are only stored here and are
   * not read until injectMembers runs.
   */
  public static dagger.MembersInjector<ChatHistoryFragment> create(
      Provider<ChatListPresenter> presenterProvider,
      Provider<HistoryFragment> allChatFragmentProvider,
      Provider<MatchHistoryFragment> matchesFragmentProvider,
      Provider<ChatHistoryMissedFragment> missedFragmentProvider) {
    return new ChatFragmentMembersInjector(presenterProvider, allChatFragmentProvider, matchesFragmentProvider, missedFragmentProvider);
  }

  @Override
  public void injectMembers(ChatHistoryFragment instance) {
    // Each call reads the providers again, so injecting the same fragment twice overwrites all
    // four fields with whatever the providers return the second time.
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAllChatFragment(instance, allChatFragmentProvider.get());
    injectMatchesFragment(instance, matchesFragmentProvider.get());
    injectMissedFragment(instance, missedFragmentProvider.get());
  }

  @InjectedFieldSignature("mbuj.LLWU.allChatFragment")
  public static void injectAllChatFragment(ChatHistoryFragment instance,
      HistoryFragment allChatFragment) {
    // Writes straight to the fragment's historyFragment field, so that field must stay reachable
    // from this package.
    instance.historyFragment = allChatFragment;
  }

  @InjectedFieldSignature("mbuj.LLWU.matchesFragment")
  public static void injectMatchesFragment(ChatHistoryFragment instance,
      MatchHistoryFragment matchesFragment) {
    // Same direct field write as above, here to matchHistoryFragment; a rename of the field has to
    // be made here too.
    instance.matchHistoryFragment = matchesFragment;
  }

  @InjectedFieldSignature("mbuj.LLWU.missedFragment")
  public static void injectMissedFragment(ChatHistoryFragment instance,
      ChatHistoryMissedFragment missedFragment) {
    instance.missedFragment = missedFragment;
  }
}
