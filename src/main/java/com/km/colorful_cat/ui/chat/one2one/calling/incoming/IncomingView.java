/*
 * Callbacks that the incoming-call presenter uses to report outcomes to its screen: the result of
 * session validation, hang-up, timeout, finish and accept signals, and a successful follow. Every
 * method is a one-way notification with no return value, and the presenter calls them on the UI
 * scheduler.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.incoming;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.signal.SignalDataAcceptResponse;
import com.km.colorful_cat.data.model.signal.SignalDataFinishInform;

public interface IncomingView extends BaseView {

  /**
   * Triggers when the received call details are validated
   *
   * @param valid is valid or not
   */
  void onSessionValidated(boolean valid);

  /**
   * Triggers when call is hung up
   */
  void onCallHungUp();

  /**
   * Triggers when call is timeout or not accepted in a certain time
   */
  void onCallTimeout();

  /**
   * Triggers when the call is finished
   *
   * @param inform notification object
   */
  void onCallFinished(SignalDataFinishInform inform);

  /**
   * Triggers when focus on given user id successfully
   */
  void onFocusSuccess();

  /**
   * Triggers when the call is accepted
   *
   * @param response call acceptance response
   */
  void onCallAccepted(SignalDataAcceptResponse response);

}
