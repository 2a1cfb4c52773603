/*
 * Callbacks a presenter uses to drive a club list screen: full, appended, paged-by-status and
 * recommended club lists, the empty state, like and video updates, a banner, call results, user
 * info, and errors with a code and message.
 */
package app.discover2;

import java.util.List;

import app.model.IxteRenResponse;
import app.model.CallResponse;
import app.model.ClubResponse;
import app.model.ResponseEnvelope;
import app.model.UserInfoResponse;
import app.model.UserVideoListResponse;

import app.ui.base.MvpView;

public interface HotClubView extends MvpView {
    void showEmpty();

    void onLikeChanged(int code);

    void showClubs(List<ClubResponse.ClubItem> list);

    void onUserVideoUpdated(UserVideoListResponse.UserVideo userVideo);

    void showBanner(IxteRenResponse ixteRenResponse);

    void appendClubs(List<ClubResponse.ClubItem> list);

    void showPageClubs(int status, List<ClubResponse.ClubItem> list);

    void onResult(CallResponse result);

    void onError(int code, String msg);

    void onUserInfoResponse(UserInfoResponse info);

    void showUserInfo(ResponseEnvelope responseWrapper);

    void showRecommendClubs(List<ClubResponse.ClubItem> list);
}
