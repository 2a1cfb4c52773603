package app.register;

import app.ui.base.MvpView;

/**
 * View callbacks for call start, end and failure, with the loading hooks from MvpView.
 */
public interface CallEventListener extends MvpView {
    @Override
    public void showLoading();
    @Override
    public void hideLoading();
    public void onCallEnded();
    public void onCallFailed();
    public void onCallStarted();
}
