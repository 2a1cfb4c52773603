/*
 * Callbacks the outgoing-call presenter makes on its screen as call signals arrive, plus
 * getAnchor, which supplies the uid used in every signal and follow request.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.task;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.IxteRenResponse;
import com.km.colorful_cat.data.model.signal.SignalDataCallResponse;

public interface OutCallView extends BaseView {
  void onCallAccepted();

  void onFollowSuccess();

  void onCallCanceled();

  void onCallRejected();

  void onCallDataReceived(SignalDataCallResponse response);

  IxteRenResponse.IxteRen getAnchor();
}
