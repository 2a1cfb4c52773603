package app.chat.ui;

import app.di.ProvidesKey;

import app.ui.base.BasePresenter;

@q5.h_2
public abstract class PresenterModule {

    /**
     * Has no body; it only ties ChatListPresenter to the BasePresenter type under ProvidesKey.
     */
    @ProvidesKey
    @q5.a_2
    abstract BasePresenter bindPresenter(ChatListPresenter presenter);


}
