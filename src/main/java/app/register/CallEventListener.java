package app.register;

import app.ui.base.MvpView;

/**
 * View callbacks of the sign-up login: call accepted (returning user), rejected (new user) and ended (profile registered), with the loading hooks from MvpView.
 */
public interface CallEventListener extends MvpView {
    @Override
    public void showLoading();
    @Override
    public void hideLoading();
    public void onCallEnded();
    public void onCallRejected();
    public void onCallAccepted();
}
