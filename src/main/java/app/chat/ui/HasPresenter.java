/*
 * Gives other code access to a ChatListPresenter.
 */
package app.chat.ui;

public interface HasPresenter {
    ChatListPresenter getPresenter();
}
