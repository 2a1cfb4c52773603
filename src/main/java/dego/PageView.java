/*
 * Callbacks a presenter uses to drive the web page screen: toggling the loading indicator, opening
 * an anchor profile, relaying messages and ending the session.
 */
package dego;

import app.ui.base.MvpView;
import app.model.IxteRenResponse;

interface PageView extends MvpView {

    @Override
    public void showLoading();

    @Override
    public void hideLoading();

    public void showAnchorProfile(IxteRenResponse anchorProfile);

    public void onMessage(int messageType, Object message);

    public void onSessionEnd();

}
