/*
 * Picks one base URL and applies it at once to two network services and to a static anchor-centre
 * URL field in app.util3.AppConfig, so a host change is visible beyond this class. The instance is
 * a @Singleton, which makes that host state shared by every holder of it. configureHost chooses
 * the host from the review-host setting, the app configuration and a debug flag, while setHost
 * takes a host as given. Every forwarding method reads its delegate field when it is called, which
 * is why the constructor has to configure the host before any request is made.
 */
package app.api;

import javax.inject.Inject;
import javax.inject.Singleton;
import app.call2.AppState;
import app.db.PartInfoRepositoryImpl;
import app.model.IxteRenResponse;
import app.model.AppConfig;
import app.model.BannerResponse;
import app.model.BonusResponse;
import app.model.BooleanResponse;
import app.model.CallResponse;
import app.model.ChargeStatusResponse;
import app.model.ClubResponse;
import app.model.ContactSwitchResponse;
import app.model.CountdownResponse;
import app.model.EmotionListResponse;
import app.model.ExchangeResponse;
import app.model.DormeRiaResponse;
import app.model.GiftListResponse;
import app.model.ImageResponse;
import app.model.IncomeResponse;
import app.model.InitResponse;
import app.model.LotteryHomeResponse;
import app.model.LotteryLogResponse;
import app.model.MatchResponse;
import app.model.MediaResponse;
import app.model.MissCountResponse;
import app.model.OnlineListResponse;
import app.model.OnlineUserListResponse;
import app.model.OnlineUsersResponse;
import app.model.OrderResponse;
import app.model.PayDiscountResponse;
import app.model.ProductListResponse;
import app.model.PromoteInfoResponse;
import app.model.ResultResponse;
import app.model.RouletteResponse;
import app.model.RtcTokenResponse;
import app.model.SettingResponse;
import app.model.SimpleResponse;
import app.model.TaskResponse;
import app.model.TextResponse;
import app.model.TicketResponse;
import app.model.TokenResponse;
import app.model.UpdateResultResponse;
import app.model.UploadAvatarResponse;
import app.model.UserConfigResponse;
import app.model.UserInfoResponse;
import app.model.UserLoginResponse;
import app.model.UserMapResponse;
import app.model.UserPhotoResponse;
import app.model.UserVideoListResponse;
import app.model.WalletResponse;
import app.model.WithdrawListResponse;
import app.model.WithdrawResponse;
import app.model.WithdrawTaskResponse;
import app.model.ApiResponse2;
import app.model.ApiResponse3;
import app.model.DiamondResponse2;
import app.model.DormeRiaResponse2;
import app.model.GenericResponse;
import app.model.GiftListResponse2;
import app.model.IncomeResponse2;
import app.model.IncomeResponse3;
import app.model.IncomeResponse4;
import app.model.RankingResponse2;
import app.model.ResponseEnvelope;
import app.model.RouletteResponse2;
import app.model.SimpleResponse2;
import app.model.UpdateResultResponse2;
import app.model.UploadAuthResponse;
import app.model.VipResponse;
import app.model.WithdrawResponse2;
import app.network.ApiService;
import app.network.ServiceFactory;
import app.upload2.FilePartInfo;
import app.util3.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Facade behind DataManager. Most calls go to apiService, the raw Call methods to retrofitService,
 * and the part-info calls to the local dbHelper. No method adds parameters or catches errors, so the returned
 * object is exactly what the delegate produced.
 */
@Singleton
public class ServerApi implements DataManager {

    /**
     * Only configureHost sets this, and it keeps that call's argument even when a review host
     * overrode the choice. setHost never updates it, so after that call it may not match the
     * host in use.
     */
    public boolean debugServer;

    /**
     * The release host. The system property vidmeet.server (see MainApplication) names another
     * base URL for it, e.g. a local stand-in of the backend.
     */
    private static final String RELEASE_HOST = System.getProperty("vidmeet.server", "https://api.app.example/");

    /**
     * The anchor centre page on the API host; WebActivity puts the user's uid and token in place
     * of #ID# and #TOKEN#.
     */
    private static final String ANCHOR_CENTER_PAGE = "anchor_center?uid=#ID#&token=#TOKEN#";

    /**
     * Base URL both services use now; set by configureHost and setHost. app/upload takes its
     * scheme for the upload host.
     */
    public String host;

    /**
     * Built by ServiceFactory.createService for typed responses. configureHost and setHost
     * replace the whole instance rather than changing it. A request object obtained earlier keeps
     * the instance, and so the host, that existed when it was created.
     */
    private ApiService apiService;

    /**
     * Built by ServiceFactory.createServiceNoConverter, so its methods return Call<ResponseBody>
     * and the caller reads and parses the raw body itself. It is replaced together with apiService
     * on every host change and is null only until the constructor's configureHost call returns.
     */
    private app.network2.ApiService retrofitService;

    /**
     * Local part-info repository, set once in the constructor and never affected by a host change.
     * queryParts, savePart, updatePart, checkParts and deletePart are the five methods that use
     * it, and none of them touches either network service.
     */
    private PartInfoRepositoryImpl dbHelper;

    /**
     * Injected constructor. The configureHost(false) call must stay here, because both service
     * fields are null until it runs. Without it every forwarding method would throw
     * NullPointerException.
     */
    @Inject
    public ServerApi(PartInfoRepositoryImpl dbHelper) {
        this.dbHelper = dbHelper;
        // With false, both branches of configureHost end on RELEASE_HOST, whether or not a review
        // host is configured, so a freshly built instance always starts on the release host. Only
        // setHost or configureHost(true) can move it elsewhere.
        configureHost(false);
    }

    /**
     * Yields the same OnlineUserListResponse type as getRandomOnlineUsers. Only the apiService
     * method that is chosen tells the two apart, and the map reaches it unchanged.
     */
    @Override
    public Single<OnlineUserListResponse> postForm89(Map<String, Object> paramsMap) {
        return apiService.postForm89(paramsMap);
    }

    @Override
    public Single<OrderResponse> createOrder(Map<String, Object> paramsMap) {
        return apiService.createOrder(paramsMap);
    }

    /**
     * getReceipt, getPushCardList and getUnFocusFansCardList all yield ChargeStatusResponse, so a
     * caller cannot tell their results apart by type alone.
     */
    @Override
    public Single<ChargeStatusResponse> getReceipt(Map<String, Object> paramsMap) {
        return apiService.getReceipt(paramsMap);
    }

    @Override
    public Single<WithdrawTaskResponse> getWithdrawTasks(Map<String, Object> paramsMap) {
        return apiService.getWithdrawTasks(paramsMap);
    }

    @Override
    public Single<TaskResponse> getTasks(Map<String, Object> paramsMap) {
        return apiService.getTasks(paramsMap);
    }

    /**
     * UpdateResultResponse2 here and the UpdateResultResponse of focusUser are distinct model
     * classes, so results from the two calls cannot be handled by the same typed code.
     */
    @Override
    public Single<UpdateResultResponse2> register(Map<String, Object> paramsMap) {
        return apiService.register(paramsMap);
    }

    @Override
    public Single<MatchResponse> startMatch(Map<String, Object> paramsMap) {
        return apiService.startMatch(paramsMap);
    }

    /**
     * Returns BooleanResponse, like setBlockState, submitFeedback, report and many of the postForm
     * calls.
     */
    @Override
    public Single<BooleanResponse> delVideo(Map<String, Object> paramsMap) {
        return apiService.delVideo(paramsMap);
    }

    /**
     * A Retrofit Call does no network work until the caller runs execute() or enqueue(), and it
     * can run only once. The same holds for every other Call method below (getAccostReward ... callY).
     */
    @Override
    public Call<ResponseBody> callApi(Map<String, Object> paramsMap) {
        return retrofitService.callApi(paramsMap);
    }

    @Override
    public Single<SimpleResponse> getSessionInfo(Map<String, Object> paramsMap) {
        return apiService.getSessionInfo(paramsMap);
    }

    @Override
    public Single<OnlineUsersResponse> getOftenChatList(Map<String, Object> paramsMap) {
        return apiService.getOftenChatList(paramsMap);
    }

    /**
     * exchange yields IncomeResponse4, while getExchangeProfile yields ExchangeResponse. The two
     * exchange-related calls do not share a result type.
     */
    @Override
    public Single<IncomeResponse4> exchange(Map<String, Object> paramsMap) {
        return apiService.exchange(paramsMap);
    }

    @Override
    public Single<BannerResponse> getEntryInfo(Map<String, Object> paramsMap) {
        return apiService.getEntryInfo(paramsMap);
    }

    @Override
    public Single<WithdrawListResponse> getWithdrawList(Map<String, Object> paramsMap) {
        return apiService.getWithdrawList(paramsMap);
    }

    @Override
    public Single<WithdrawResponse2> getWithdrawLog(Map<String, Object> paramsMap) {
        return apiService.getWithdrawLog(paramsMap);
    }

    @Override
    public Single<BooleanResponse> postActionDeleteAccount(Map<String, Object> paramsMap) {
        return apiService.postActionDeleteAccount(paramsMap);
    }

    @Override
    public Single<BooleanResponse> setBlockState(Map<String, Object> paramsMap) {
        return apiService.setBlockState(paramsMap);
    }

    @Override
    public Single<UserVideoListResponse> getUserVideos(Map<String, Object> paramsMap) {
        return apiService.getUserVideos(paramsMap);
    }

    /**
     * As with callApi, the caller gets the untouched ResponseBody. OkHttp requires each response
     * body to be closed after reading, so the caller must close it.
     */
    @Override
    public Call<ResponseBody> getAccostReward(Map<String, Object> paramsMap) {
        return retrofitService.getAccostReward(paramsMap);
    }

    @Override
    public Single<TokenResponse> postActionGetAuthToken(Map<String, Object> paramsMap) {
        return apiService.postActionGetAuthToken(paramsMap);
    }

    @Override
    public Single<MissCountResponse> getMissCount(Map<String, Object> paramsMap) {
        return apiService.getMissCount(paramsMap);
    }

    @Override
    public Single<TextResponse> postTranslate(Map<String, Object> paramsMap) {
        return apiService.postTranslate(paramsMap);
    }

    @Override
    public Single<PayDiscountResponse> getPayDiscount(Map<String, Object> paramsMap) {
        return apiService.getPayDiscount(paramsMap);
    }

    @Override
    public Single<ChargeStatusResponse> getPushCardList(Map<String, Object> paramsMap) {
        return apiService.getPushCardList(paramsMap);
    }

    @Override
    public Single<BooleanResponse> submitFeedback(Map<String, Object> paramsMap) {
        return apiService.submitFeedback(paramsMap);
    }

    @Override
    public Single<LotteryLogResponse> getLotteryLog(Map<String, Object> paramsMap) {
        return apiService.getLotteryLog(paramsMap);
    }

    @Override
    public Single<CallResponse> getNewUserPop(Map<String, Object> paramsMap) {
        return apiService.getNewUserPop(paramsMap);
    }

    @Override
    public Single<ClubResponse> requestCouponsRecommendList(Map<String, Object> paramsMap) {
        return apiService.requestCouponsRecommendList(paramsMap);
    }

    @Override
    public Single<ClubResponse> getRecommendList(Map<String, Object> paramsMap) {
        return apiService.getRecommendList(paramsMap);
    }

    /**
     * Raw Call that goes through retrofitService, so it uses the host that service was built with
     * at the time this method ran.
     */
    @Override
    public Call<ResponseBody> callX(Map<String, Object> paramsMap) {
        return retrofitService.callX(paramsMap);
    }

    @Override
    public Single<LotteryHomeResponse> getLotteryHome(Map<String, Object> paramsMap) {
        return apiService.getLotteryHome(paramsMap);
    }

    @Override
    public Single<VipResponse> postForm16(Map<String, Object> paramsMap) {
        return apiService.postForm16(paramsMap);
    }

    /**
     * Typed result, parsed by the converter behind apiService. Any field the model class does not
     * declare is not available to the caller.
     */
    @Override
    public Single<UserConfigResponse> getUserConfig(Map<String, Object> paramsMap) {
        return apiService.getUserConfig(paramsMap);
    }

    /**
     * The request time and signature are separate arguments beside the multipart map. All four
     * pass through unchanged, as they do in uploadPhoto.
     */
    @Override
    public Single<MediaResponse> uploadVideo(Map<String, RequestBody> paramsMap, MultipartBody.Part file, String requestTime, String sign) {
        return apiService.uploadVideo(paramsMap, file, requestTime, sign);
    }

    @Override
    public Single<UserInfoResponse> getUserInfo(Map<String, Object> paramsMap) {
        return apiService.getUserInfo(paramsMap);
    }

    @Override
    public Single<ResponseEnvelope> getSignList(Map<String, Object> paramsMap) {
        return apiService.getSignList(paramsMap);
    }

    /**
     * Plain map form, unlike uploadVideo and uploadPhoto, which take multipart parts together with
     * a separate time and signature.
     */
    @Override
    public Single<UploadAuthResponse> getUploadAuthInfo(Map<String, Object> paramsMap) {
        return apiService.getUploadAuthInfo(paramsMap);
    }

    @Override
    public Call<ResponseBody> callD0(Map<String, Object> paramsMap) {
        return retrofitService.callD0(paramsMap);
    }

    @Override
    public Single<TicketResponse> sendImGift(Map<String, Object> paramsMap) {
        return apiService.sendImGift(paramsMap);
    }

    /**
     * Reads part records for one file path from dbHelper alone. The result therefore does not
     * depend on the current host or on which service fields exist.
     */
    @Override
    public Observable<List<FilePartInfo>> queryParts(String path) {
        return dbHelper.queryParts(path);
    }

    @Override
    public Single<InitResponse> init(Map<String, Object> paramsMap) {
        return apiService.init(paramsMap);
    }

    /**
     * Another raw Call. To send the same request twice, call this method again or clone() the
     * returned Call, because a Call that has already run cannot be executed again.
     */
    @Override
    public Call<ResponseBody> callI0(Map<String, Object> paramsMap) {
        return retrofitService.callI0(paramsMap);
    }

    @Override
    public Single<IncomeResponse3> postForm21(Map<String, Object> paramsMap) {
        return apiService.postForm21(paramsMap);
    }

    @Override
    public Single<BooleanResponse> applyAnchor(Map<String, Object> paramsMap) {
        return apiService.applyAnchor(paramsMap);
    }

    @Override
    public Single<BonusResponse> getBonus(Map<String, Object> paramsMap) {
        return apiService.getBonus(paramsMap);
    }

    @Override
    public Single<UserPhotoResponse> getUserPhotos(Map<String, Object> paramsMap) {
        return apiService.getUserPhotos(paramsMap);
    }

    /**
     * Typed like postForm89, and it takes no arguments beyond the map.
     */
    @Override
    public Single<OnlineUserListResponse> getRandomOnlineUsers(Map<String, Object> paramsMap) {
        return apiService.getRandomOnlineUsers(paramsMap);
    }

    @Override
    public Single<ResultResponse> deletePhoto(Map<String, Object> paramsMap) {
        return apiService.deletePhoto(paramsMap);
    }

    @Override
    public Single<BooleanResponse> uploadVideoLikeStatus(Map<String, Object> paramsMap) {
        return apiService.uploadVideoLikeStatus(paramsMap);
    }

    @Override
    public Single<RouletteResponse2> getRouletteInfo(Map<String, Object> paramsMap) {
        return apiService.getRouletteInfo(paramsMap);
    }

    @Override
    public Single<BooleanResponse> queryGet27(Map<String, Object> paramsMap) {
        return apiService.queryGet27(paramsMap);
    }

    /**
     * Emits a Boolean from dbHelper and not a server response; no network service is consulted.
     */
    @Override
    public Observable<Boolean> updatePart(FilePartInfo partInfo) {
        return dbHelper.updatePart(partInfo);
    }

    @Override
    public Single<BooleanResponse> updateSettings(Map<String, Object> paramsMap) {
        return apiService.updateSettings(paramsMap);
    }

    @Override
    public Single<PromoteInfoResponse> getPayGuideInfo(Map<String, Object> paramsMap) {
        return apiService.getPayGuideInfo(paramsMap);
    }

    /**
     * Like updatePart, checkParts and deletePart, this writes through dbHelper only, and the
     * returned Observable comes straight from it.
     */
    @Override
    public Observable<Boolean> savePart(FilePartInfo partInfo) {
        return dbHelper.savePart(partInfo);
    }

    @Override
    public Single<WalletResponse> getWalletInfo(Map<String, Object> paramsMap) {
        return apiService.getWalletInfo(paramsMap);
    }

    /**
     * Points both services at the given host without checking the value. It skips the review-host
     * rule and leaves the debugServer flag of configureHost untouched. The host set here stays
     * until the next configureHost or setHost call.
     */
    public void setHost(String serverHost) {
        host = serverHost;
        // Both services are rebuilt together so that typed calls and raw calls never go to
        // different hosts.
        apiService = ServiceFactory.createService(ApiService.class, serverHost);
        // The converter-less factory is used here, matching the constructor's setup. Swapping it
        // for createService would change what the raw Call methods return.
        retrofitService = ServiceFactory.createServiceNoConverter(app.network2.ApiService.class, serverHost
        );
        app.util3.AppConfig.anchorCenterUrl = serverHost + ANCHOR_CENTER_PAGE;
        new StringBuilder().append(" serverHost = ").append(serverHost);
    }

    @Override
    public Observable<Boolean> checkParts(List<FilePartInfo> infoList) {
        // The whole list is handed to dbHelper in one call, and the single Boolean it emits covers
        // the list as a whole.
        return dbHelper.checkParts(infoList);
    }

    @Override
    public Single<GiftListResponse> getReceivedGifts(Map<String, Object> paramsMap) {
        return apiService.getReceivedGifts(paramsMap);
    }

    /**
     * Chooses the base URL in three steps and then installs it the way setHost does. A non-empty
     * review host from the configuration always resolves to RELEASE_HOST, because a different
     * value is replaced and an equal value already is RELEASE_HOST. Only without one does
     * toDebugServer choose between the test host and RELEASE_HOST. As a result,
     * configureHost(false) always lands on RELEASE_HOST, and configureHost(true) reaches the test
     * host only when no non-empty review host applies.
     */
    public void configureHost(boolean toDebugServer) {
        debugServer = toDebugServer;
        // May be null. The check below then behaves as if no review host had been configured.
        AppConfig config = AppState.getInstance().getAppCnf();
        // This local shadows the host field, which is why the field is written later through
        // this.host. Writing a plain host there would only assign the local.
        String host;
        // useReviewHost() is evaluated first, and && stops before config is read when it is false.
        // The null test then keeps getHost from being called on a missing configuration.
        if (AppUtils.useReviewHost() && config != null) {
            host = config.getHost();
        } else {
            // Both a null here and an empty configured host fall through to the toDebugServer
            // choice below.
            host = null;
        }
        // a configured host is only honoured when it equals the release host
        if (host != null && host.length() != 0) {
            if (!RELEASE_HOST.equals(host)) {
                host = RELEASE_HOST;
            }
        } else if (toDebugServer) {
            // Reached only when toDebugServer is true and no non-empty review host applies. Unlike
            // the release default, this host uses plain http.
            host = "http://test.app.example/";
        } else {
            host = RELEASE_HOST;
        }
        // Both services get the same host, matching what setHost does.
        this.host = host;
        apiService = ServiceFactory.createService(ApiService.class, host);
        retrofitService = ServiceFactory.createServiceNoConverter(app.network2.ApiService.class, host);
        // Same concatenation as in setHost. The test host and the release default both end in a
        // slash, so the page path joins onto them directly.
        app.util3.AppConfig.anchorCenterUrl = host + ANCHOR_CENTER_PAGE;
        new StringBuilder().append(" reviewHost = ").append(host);
    }

    @Override
    public Observable<Boolean> deletePart(FilePartInfo partInfo) {
        // Removes one record through dbHelper. Like the other part calls, its Observable is
        // returned without any error handling here.
        return dbHelper.deletePart(partInfo);
    }

    @Override
    public Single<RouletteResponse> getRouletteReward(Map<String, Object> paramsMap) {
        return apiService.getRouletteReward(paramsMap);
    }

    @Override
    public Single<ContactSwitchResponse> getContactSwitch(Map<String, Object> paramsMap) {
        return apiService.getContactSwitch(paramsMap);
    }

    /**
     * Returns Flowable rather than the Single of getReceivedGifts, although both carry
     * GiftListResponse.
     */
    @Override
    public Flowable<GiftListResponse> getVmtList(Map<String, Object> paramsMap) {
        // The map form matches the other typed calls; only the reactive wrapper differs, so
        // callers subscribe to a Flowable here.
        return apiService.getVmtList(paramsMap);
    }

    @Override
    public Single<BooleanResponse> postForm32(Map<String, Object> paramsMap) {
        return apiService.postForm32(paramsMap);
    }

    @Override
    public Single<DormeRiaResponse> getDormeRiaList(Map<String, Object> paramsMap) {
        return apiService.getDormeRiaList(paramsMap);
    }

    @Override
    public Single<WithdrawResponse> withdraw(Map<String, Object> paramsMap) {
        return apiService.withdraw(paramsMap);
    }

    @Override
    public Single<CountdownResponse> getCountdown(Map<String, Object> paramsMap) {
        return apiService.getCountdown(paramsMap);
    }

    @Override
    public Call<ResponseBody> getMatchRecommendList(Map<String, Object> paramsMap) {
        // A raw Call even though the name reads like a list query, so the caller parses the list
        // from the ResponseBody itself.
        return retrofitService.getMatchRecommendList(paramsMap);
    }

    @Override
    public Single<BooleanResponse> report(Map<String, Object> paramsMap) {
        return apiService.report(paramsMap);
    }

    @Override
    public Single<RtcTokenResponse> getTokenInfo(Map<String, Object> paramsMap) {
        // Typed RtcTokenResponse. This comes from apiService and not from postActionGetAuthToken,
        // which yields TokenResponse.
        return apiService.getTokenInfo(paramsMap);
    }

    @Override
    public Single<GenericResponse> postForm37(Map<String, Object> paramsMap) {
        return apiService.postForm37(paramsMap);
    }

    @Override
    public Single<OnlineListResponse> getVchatHistory(Map<String, Object> paramsMap) {
        return apiService.getVchatHistory(paramsMap);
    }

    /**
     * Yields UserLoginResponse through a generic postForm name, so the result type is the only
     * hint in this class of what comes back.
     */
    @Override
    public Single<UserLoginResponse> postForm75(Map<String, Object> paramsMap) {
        return apiService.postForm75(paramsMap);
    }

    @Override
    public Single<BooleanResponse> postForm40(Map<String, Object> paramsMap) {
        return apiService.postForm40(paramsMap);
    }

    @Override
    public Single<BooleanResponse> postForm43(Map<String, Object> paramsMap) {
        return apiService.postForm43(paramsMap);
    }

    @Override
    public Single<BooleanResponse> postForm44(Map<String, Object> paramsMap) {
        return apiService.postForm44(paramsMap);
    }

    @Override
    public Single<UserMapResponse> getUserInfos(Map<String, Object> paramsMap) {
        return apiService.getUserInfos(paramsMap);
    }

    @Override
    public Single<UploadAvatarResponse> setAvatar(Map<String, Object> paramsMap) {
        return apiService.setAvatar(paramsMap);
    }

    @Override
    public Single<IncomeResponse> getIncome(Map<String, Object> paramsMap) {
        return apiService.getIncome(paramsMap);
    }

    @Override
    public Single<SettingResponse> getSettings(Map<String, Object> paramsMap) {
        return apiService.getSettings(paramsMap);
    }

    @Override
    public Single<UpdateResultResponse> focusUser(Map<String, Object> paramsMap) {
        return apiService.focusUser(paramsMap);
    }

    @Override
    public Single<EmotionListResponse> getEmotions(Map<String, Object> paramsMap) {
        return apiService.getEmotions(paramsMap);
    }

    @Override
    public Single<RankingResponse2> getKeepingRankingInfo(Map<String, Object> paramsMap) {
        return apiService.getKeepingRankingInfo(paramsMap);
    }

    /**
     * getConfig yields SimpleResponse2, while getSessionInfo yields SimpleResponse. The two are
     * separate models despite the similar names.
     */
    @Override
    public Single<SimpleResponse2> getConfig(Map<String, Object> paramsMap) {
        return apiService.getConfig(paramsMap);
    }

    @Override
    public Single<IxteRenResponse> getAnchorTasks(Map<String, Object> paramsMap) {
        return apiService.getAnchorTasks(paramsMap);
    }

    @Override
    public Call<ResponseBody> callR0(Map<String, Object> paramsMap) {
        return retrofitService.callR0(paramsMap);
    }

    @Override
    public Single<BooleanResponse> postForm51(Map<String, Object> paramsMap) {
        return apiService.postForm51(paramsMap);
    }

    @Override
    public Single<DormeRiaResponse2> getBlackList(Map<String, Object> paramsMap) {
        return apiService.getBlackList(paramsMap);
    }

    /**
     * getProducts and getVideoChatProductList share ProductListResponse. Which product set comes
     * back depends only on which apiService method runs.
     */
    @Override
    public Single<ProductListResponse> getProducts(Map<String, Object> paramsMap) {
        return apiService.getProducts(paramsMap);
    }

    @Override
    public Single<ProductListResponse> getVideoChatProductList(Map<String, Object> paramsMap) {
        return apiService.getVideoChatProductList(paramsMap);
    }

    @Override
    public Single<ApiResponse3> postForm54(Map<String, Object> paramsMap) {
        return apiService.postForm54(paramsMap);
    }

    @Override
    public Single<BooleanResponse> postForm55(Map<String, Object> paramsMap) {
        return apiService.postForm55(paramsMap);
    }

    @Override
    public Single<DiamondResponse2> postForm56(Map<String, Object> paramsMap) {
        return apiService.postForm56(paramsMap);
    }

    /**
     * Returns GiftListResponse, the same type as getReceivedGifts and getVmtList, but wrapped in a
     * Single.
     */
    @Override
    public Single<GiftListResponse> postForm57(Map<String, Object> paramsMap) {
        return apiService.postForm57(paramsMap);
    }

    @Override
    public Single<BooleanResponse> postForm61(Map<String, Object> paramsMap) {
        return apiService.postForm61(paramsMap);
    }

    @Override
    public Single<GiftListResponse2> getSignTaskList(Map<String, Object> paramsMap) {
        return apiService.getSignTaskList(paramsMap);
    }

    @Override
    public Single<ChargeStatusResponse> getUnFocusFansCardList(Map<String, Object> paramsMap) {
        return apiService.getUnFocusFansCardList(paramsMap);
    }

    @Override
    public Single<IncomeResponse2> postForm68(Map<String, Object> paramsMap) {
        return apiService.postForm68(paramsMap);
    }

    @Override
    public Single<BooleanResponse> postForm70(Map<String, Object> paramsMap) {
        return apiService.postForm70(paramsMap);
    }

    @Override
    public Flowable<ResponseBody> downloadFile(String url) {
        // Unlike the map-based calls, the only argument is the url string, which is passed on as
        // given. The body arrives as a raw ResponseBody inside a Flowable, so the caller reads and
        // closes the stream.
        return apiService.downloadFile(url);
    }

    @Override
    public Single<BooleanResponse> postForm72(Map<String, Object> paramsMap) {
        return apiService.postForm72(paramsMap);
    }

    @Override
    public Single<ImageResponse> uploadPhoto(Map<String, RequestBody> paramsMap, MultipartBody.Part file, String requestTime, String sign) {
        // The form fields are RequestBody values, not the Object map used by the plain calls. It
        // returns ImageResponse, while uploadVideo returns MediaResponse.
        return apiService.uploadPhoto(paramsMap, file, requestTime, sign);
    }

    @Override
    public Call<ResponseBody> newUserRechargePopup(Map<String, Object> paramsMap) {
        return retrofitService.newUserRechargePopup(paramsMap);
    }

    @Override
    public Call<ResponseBody> reportPushToken(Map<String, Object> paramsMap) {
        // A raw Call, so reporting the token happens only when the caller runs execute() or
        // enqueue() on it.
        return retrofitService.reportPushToken(paramsMap);
    }

    @Override
    public Single<ApiResponse2> getSignTask(Map<String, Object> paramsMap) {
        return apiService.getSignTask(paramsMap);
    }

    @Override
    public Call<ResponseBody> getTaskReward(Map<String, Object> paramsMap) {
        // Like getAccostReward, the reward result comes back unparsed in the ResponseBody.
        return retrofitService.getTaskReward(paramsMap);
    }

    @Override
    public Call<ResponseBody> callY(Map<String, Object> paramsMap) {
        return retrofitService.callY(paramsMap);
    }

    @Override
    public Single<GenericResponse> postForm76(Map<String, Object> paramsMap) {
        return apiService.postForm76(paramsMap);
    }

    @Override
    public Single<ExchangeResponse> getExchangeProfile(Map<String, Object> paramsMap) {
        // Like every typed forward, it reads apiService at the moment of the call, so it uses
        // whichever service the latest configureHost or setHost installed.
        return apiService.getExchangeProfile(paramsMap);
    }
}
