/*
 * Builds a ChatHistoryFragment on demand. Each get call constructs a new fragment with no members
 * set. It then reads one value from each of the four stored providers. The presenter goes in
 * through MvpFragmentMembersInjector, and the three child fragments go in through the static
 * setters of ChatFragmentMembersInjector. The factory keeps no other state.
 */
package app.chat.ui;


import ergl.HistoryFragment;

import app.ui.base.MvpFragmentMembersInjector;

import chat.ChatHistoryMissedFragment;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import pcul.MatchHistoryFragment;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatFragmentFactory implements Factory<ChatHistoryFragment> {
  /**
   * Supplies the presenter that createFragment injects first; the other three providers fill the
   * child-fragment fields.
   */
  private final Provider<ChatListPresenter> presenterProvider;

  private final Provider<HistoryFragment> allChatFragmentProvider;

  private final Provider<MatchHistoryFragment> matchesFragmentProvider;

  private final Provider<ChatHistoryMissedFragment> missedFragmentProvider;

  public ChatFragmentFactory(Provider<ChatListPresenter> presenterProvider,
      Provider<HistoryFragment> allChatFragmentProvider,
      Provider<MatchHistoryFragment> matchesFragmentProvider,
      Provider<ChatHistoryMissedFragment> missedFragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.allChatFragmentProvider = allChatFragmentProvider;
    this.matchesFragmentProvider = matchesFragmentProvider;
    this.missedFragmentProvider = missedFragmentProvider;
  }

  @Override
  public ChatHistoryFragment get() {
    return createFragment();
  }

  public static ChatFragmentFactory create(Provider<ChatListPresenter> presenterProvider,
      Provider<HistoryFragment> allChatFragmentProvider,
      Provider<MatchHistoryFragment> matchesFragmentProvider,
      Provider<ChatHistoryMissedFragment> missedFragmentProvider) {
    return new ChatFragmentFactory(presenterProvider, allChatFragmentProvider, matchesFragmentProvider, missedFragmentProvider);
  }

  /**
   * Uses the no-argument constructor, so the fragment returned here has none of its members
   * injected; createFragment is the path that fills them.
   */
  public static ChatHistoryFragment newInstance() {
    return new ChatHistoryFragment();
  }

  public ChatHistoryFragment createFragment() {
    ChatHistoryFragment instance = newInstance();
    // The presenter is set before the child fragments, in the same order as
    // ChatFragmentMembersInjector.injectMembers. Each provider's get runs once for every fragment
    // built.
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    ChatFragmentMembersInjector.injectAllChatFragment(instance, allChatFragmentProvider.get());
    ChatFragmentMembersInjector.injectMatchesFragment(instance, matchesFragmentProvider.get());
    ChatFragmentMembersInjector.injectMissedFragment(instance, missedFragmentProvider.get());
    return instance;
  }
}
