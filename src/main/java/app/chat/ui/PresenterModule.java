/*
 * Binds ChatListPresenter to the BasePresenter type, tagged with ProvidesKey, so that binding
 * yields this presenter.
 */
package app.chat.ui;

import app.di.ProvidesKey;

import app.ui.base.BasePresenter;

@dagger.Module
public abstract class PresenterModule {

    @ProvidesKey
    @dagger.Binds
    abstract BasePresenter bindPresenter(ChatListPresenter presenter);


}
