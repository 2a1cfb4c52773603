/*
 * Callbacks the turntable presenter drives: game start and end, restarting the local preview,
 * new-user pop data and the user list.
 */
package app.match;

import java.util.List;

import app.model.CallResponse;
import app.model.OnlineListResponse;

import app.ui.base.MvpView;

interface TurntableView extends MvpView {

    void onGameStart();

    void onGameEnd();

    void startLocalPreview();

    void showGameDetails(CallResponse response);
    
    void showUserList(List<OnlineListResponse.OnlineUser> users);
}
