package app.purchase;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import call.CallingFragment;

import joic.IncomingCallFragment;

import app.ui.base.BasePresenter;

import scope.ActivityScope;
import scope.FragmentScope;

import olor.VideoCallFragment;

/**
 * Creates injectors for the three call fragments. The presenter is bound as BasePresenter for the
 * activity scope.
 */
@Module
public abstract class MatchActivityModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract IncomingCallFragment contributeIncomingCallFragment();

    @ActivityScope
    @Binds
    abstract BasePresenter bindPresenter(OneToOnePresenter presenter);

    @ContributesAndroidInjector
    @FragmentScope
    abstract CallingFragment contributeCallingFragment();

    @ContributesAndroidInjector
    @FragmentScope
    abstract VideoCallFragment contributeVideoCallFragment();
}
