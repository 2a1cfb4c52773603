package dego;

import app.ui.base.MvpView;
import model.AnchorInfo;

interface PageView extends MvpView {

    @Override
    public void showLoading();

    @Override
    public void hideLoading();

    public void showAnchorProfile(AnchorInfo anchorProfile);

    public void onMessage(int messageType, Object message);

    public void onSessionEnd();

}
