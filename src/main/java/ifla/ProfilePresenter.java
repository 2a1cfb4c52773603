/*
 * Loads profile data through a ServerApi and pushes each result into a ProfileView. Each Rx load
 * builds an ordered parameter map with an action name, passes its subscription to addDisposable
 * and sends the reply to a success or error handler on the main thread. A status code of 0 counts
 * as success; other codes either do nothing or pass null to the view. Attaching the view also
 * subscribes to the app event bus, and two methods use callback-style APIs instead of Rx.
 */
package ifla;

import app.api.ServerApi;
import app.ui.base.BasePresenter;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import javax.inject.Inject;
import app.model.IxteRenResponse;
import app.model.GiftListResponse;
import app.model.UserInfoResponse;
import app.model.UserPhotoResponse;
import app.model.UserVideoListResponse;
import app.model.VisitorListResponse;
import app.network2.JsonCallback;
import app.network2.ResultCallback;
import app.scheduler.AppSchedulerProvider;
import app.util3.ApiRequestManager;
import app.util3.AppUtils;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    @Inject
    public ProfilePresenter(ServerApi dataManager,
                     AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Only status 0 reaches the view, which gets the gift list through showPhotos; other codes
     * leave the view unchanged.
     */
    private void onReceivedGiftsResult(GiftListResponse response) throws Exception {
        switch (response.getStatus().getCode()) {
            case 0:
                getView().showPhotos(response.getGifts());
                break;
            default:
                break;
        }
    }

    public void loadReceivedGifts(int receiveUid) {
        // LinkedHashMap keeps insertion order, so the action entry comes first when the map is
        // iterated.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getReceivedGifts");
        params.put("receiveUid", receiveUid);

        // Unlike the other loads, this one uses the io and Android main-thread schedulers directly
        // instead of the injected scheduler provider, and an error only prints a stack trace.
        addDisposable(getDataManager().getReceivedGifts(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onReceivedGiftsResult, Throwable::printStackTrace));
    }

    private void onUserPhotosLoaded(UserPhotoResponse response) throws Exception {
        // The empty state is shown before the code is checked, so it runs on every reply, whether
        // it succeeds or not.
        getView().showEmptyState();
        switch (response.getResponseStatus().getCode()) {
            case 0:
                getView().showTags(toPhotoMap(response.getResponseData().getUserPhotoList()));
                break;
            default:
                break;
        }
    }

    private void onUserPhotosError(Throwable error) throws Exception {
        getView().showEmptyState();
    }

    public void loadUserPhotos(int uid) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getUserPhotos");
        params.put("userId", uid);
        addDisposable(getDataManager().getUserPhotos(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onUserPhotosLoaded, this::onUserPhotosError));
    }

    private void onUserInfoLoaded(UserInfoResponse response) throws Exception {
        getView().showEmptyState();
        // A non-zero code and a failed request both end in showFollowInfo(null), so the view must
        // accept null.
        switch (response.getResponseStatus().getCode()) {
            case 0:
                getView().showFollowInfo(response);
                break;
            default:
                getView().showFollowInfo(null);
                break;
        }
    }

    private void onUserInfoError(Throwable error) throws Exception {
        getView().showEmptyState();
        getView().showFollowInfo(null);
    }

    public void loadUserInfo(int userId) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getUserInfo");
        params.put("userId", userId);
        addDisposable(getDataManager().getUserInfo(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onUserInfoLoaded, this::onUserInfoError));
    }

    private void onUserVideosLoaded(UserVideoListResponse response) throws Exception {
        switch (response.getResponseStatus().getCode()) {
            case 0:
                // The null check skips delivery if no view is attached when the reply arrives.
                if (getView() != null) {
                    getView().showGifts(response.getResponseData().getList());
                }
                break;
            default:
                break;
        }
    }

    /**
     * A failure passes null to showGifts, while a non-zero status code leaves the view as it was.
     */
    private void onUserVideosError(Throwable error) throws Exception {
        if (getView() != null) {
            getView().showGifts(null);
        }
    }

    public void loadUserVideos(int uid) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getUserVideos");
        params.put("userId", uid);
        addDisposable(getDataManager().getUserVideos(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onUserVideosLoaded, this::onUserVideosError));
    }

    private void onEventReceived(final BusEvent event) throws Exception {
        // Events that arrive while no view is attached are dropped.
        if (getView() == null) {
            return;
        }
        switch (event.getType()) {
            // Event type 10337 shows a toast with the R.string.aap text and asks the view to
            // reload user info; every other type is ignored.
            case 10337:
                ToastUtil.showNormalToast(AppUtils.getAppContext(), getLocalizedString(R.string.aap));
                if (getView() != null) {
                    getView().reloadUserInfo();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // The bus subscription starts after the base attach logic and joins the same disposables
        // as the load requests.
        addDisposable(RxEventManager.getInstance().subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .subscribe(this::onEventReceived));
    }

    // photo id -> image url, in list order
    private Map<Integer, String> toPhotoMap(List<UserPhotoResponse.UserPhoto> photoList) {
        Map<Integer, String> map;
        map = new LinkedHashMap<>();
        // With ids 5, 7, 5 and urls a, b, c the result is {5=c, 7=b}: a repeated id keeps its
        // first position but takes the last url, and an empty list gives an empty map.
        for (UserPhotoResponse.UserPhoto photo : photoList) {
            photo.toString();
            map.put(photo.getId(), photo.getImgUrl());
        }
        return map;
    }

    public void registerListener() {
        // Registers an ApiCallback under this presenter's tag with the app's retrofit kit; profile
        // results go to showVipInfo and errors go to showEmptyState.
        AppUtils.getAppContext().getRetrofitKit().registerCallback(getTag(), new ApiRequestManager.ApiCallback() {
            @Override
            public void onProfile(IxteRenResponse anchorProfile) {
                getView().showVipInfo(anchorProfile);
            }

            @Override
            public void onError(int code, String message) {
                getView().showEmptyState();
            }
        });
    }

    public void loadVisitorList() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getVisitorListInfoV24");

        // This request uses enqueue with a JsonCallback instead of Rx, so it is never passed to
        // addDisposable.
        getDataManager().callApi(params).enqueue(new JsonCallback<VisitorListResponse>(VisitorListResponse.class, new ResultCallback() {
            @Override
            public void onSuccess(Object visitorMeResponse, String originJson) {
                // The cast relies on the JsonCallback having been built for VisitorListResponse.
                handleResponse((VisitorListResponse) visitorMeResponse, originJson);
            }

            public void handleResponse(VisitorListResponse visitorMeResponse, String originJson) {
                // A null response, a non-zero code and onError all pass null to showProfile.
                if (visitorMeResponse != null && visitorMeResponse.getStatus().getCode() == 0) {
                    if (getView() != null) {
                        getView().showProfile(visitorMeResponse);
                    }
                } else {
                    if (getView() != null) {
                        getView().showProfile(null);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() != null) {
                    getView().showProfile(null);
                }
            }
        }));
    }
}
