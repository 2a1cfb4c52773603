package ifla;

import java.util.List;
import java.util.Map;

import app.model.GiftItem;
import app.model.IxteRenResponse;
import app.model.UserInfoResponse;
import app.model.UserVideoListResponse;
import app.model.VisitorListResponse;
import app.ui.base.MvpView;

/**
 * What ProfilePresenter hands to the Me tab: received gifts, photos, stories, follow counts, the
 * anchor profile and the recent visitors.
 */
public interface ProfileView extends MvpView {
    void reloadPhotos();

    void showEmptyState();

    void showGifts(List<UserVideoListResponse.UserVideo> videos);

    void showPhotos(List<GiftItem> gifts);

    void showVipInfo(IxteRenResponse response);

    void showProfile(VisitorListResponse response);

    void onError(int code, String msg);

    void showFollowInfo(UserInfoResponse response);

    void showTags(Map<Integer, String> tags);

    void reloadUserInfo();
}
