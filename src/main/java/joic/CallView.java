/*
 * Callbacks CallPresenter invokes on the main thread to update the call screen from bus events and
 * request results.
 */
package joic;

import app.match4.ServerResponse;
import app.match4.SessionResponse;

import app.ui.base.MvpView;

public interface CallView extends MvpView {
   void showPriceInfo();

   void showRoomInfo(ServerResponse response);

   void showNotice(SessionResponse response);

   void onCallTimeout();

   void onRingTimeout();

   void onFollowSuccess();

   void updateFollowStatus(boolean focused);
}
