/*
 * Dagger module for the MatchActivity scope. Each @ContributesAndroidInjector method makes Dagger
 * generate an injector subcomponent for the returned fragment type: the incoming-call,
 * outgoing-call and video-call fragments. @Binds supplies OneToOnePresenter wherever a
 * BasePresenter is requested.
 */
package app.purchase;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import app.call3.OutgoingCallFragment;

import joic.IncomingCallFragment;

import app.ui.base.BasePresenter;

import app.di.ContributesInjector;
import app.di.ProvidesKey;

import olor.VideoCallFragment;

@Module
public abstract class MatchActivityModule {

    @ContributesAndroidInjector
    @ProvidesKey
    abstract IncomingCallFragment contributeIncomingCallFragment();

    @ContributesInjector
    @Binds
    abstract BasePresenter bindPresenter(OneToOnePresenter presenter);

    @ContributesAndroidInjector
    @ProvidesKey
    abstract OutgoingCallFragment contributeCallingFragment();

    @ContributesAndroidInjector
    @ProvidesKey
    abstract VideoCallFragment contributeVideoCallFragment();
}
