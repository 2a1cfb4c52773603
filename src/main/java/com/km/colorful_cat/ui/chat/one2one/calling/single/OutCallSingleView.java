/*
 * Callbacks the presenter drives on the outgoing-call screen: the call response, plain or
 * extra-data acceptance, loaded user info, cancellation, hang-up and follow result, which
 * OutCallSingleFragment handles.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.single;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.signal.SignalDataAcceptInform;
import com.km.colorful_cat.data.model.signal.SignalDataCallResponse;

public interface OutCallSingleView extends BaseView {

    void onCallConnected();

    void onAcceptedWithExtra(SignalDataAcceptInform inform);

    void onUserInfoLoaded(GetUserInfoResponse response);

    void onCallCancelled();

    void onHangUp();

    void onUserFollowed();

    void onCallResponse(SignalDataCallResponse signalDataCallResponse);
}
