package app.api;

import javax.inject.Inject;
import javax.inject.Singleton;
import app.call2.AppState;
import app.db.PartInfoRepositoryImpl;
import app.model.AnchorResponse;
import app.model.IxteRenResponse;
import app.model.AppConfig;
import app.model.BannerResponse;
import app.model.BonusResponse;
import app.model.BooleanResponse;
import app.model.CallResponse;
import app.model.ChargeStatusResponse;
import app.model.ChatRecordResponse;
import app.model.ClubResponse;
import app.model.ContactSwitchResponse;
import app.model.CountdownResponse;
import app.model.DiamondResponse;
import app.model.EmotionListResponse;
import app.model.ExchangeResponse;
import app.model.DormeRiaResponse;
import app.model.FileUploadResponse;
import app.model.FollowUpLogResponse;
import app.model.GiftListResponse;
import app.model.GiftSendResponse;
import app.model.HomeBannerResponse;
import app.model.ImageResponse;
import app.model.IncomeResponse;
import app.model.InitResponse;
import app.model.LiveListResponse;
import app.model.LotteryHomeResponse;
import app.model.LotteryLogResponse;
import app.model.MatchResponse;
import app.model.MediaResponse;
import app.model.MessageCountResponse;
import app.model.MissCountResponse;
import app.model.NearbyUserListResponse;
import app.model.NoviceAwardResponse;
import app.model.OnlineListResponse;
import app.model.OnlineUserListResponse;
import app.model.OnlineUsersResponse;
import app.model.OrderResponse;
import app.model.PayChannelResponse;
import app.model.PayDiscountResponse;
import app.model.ProductListResponse;
import app.model.PromoteInfoResponse;
import app.model.RandomUserListResponse;
import app.model.RankingResponse;
import app.model.ResultResponse;
import app.model.RetentionResponse;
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
import app.model.UserBriefResponse;
import app.model.UserConfigResponse;
import app.model.UserContactsResponse;
import app.model.UserInfoResponse;
import app.model.UserLoginResponse;
import app.model.UserMapResponse;
import app.model.UserPhotoResponse;
import app.model.UserVideoListResponse;
import app.model.WalletResponse;
import app.model.WithdrawListResponse;
import app.model.WithdrawResponse;
import app.model.WithdrawTaskResponse;
import app.network.ApiService;
import app.network.ServiceFactory;
import app.runtime.RuntimeState;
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
 * Facade behind CacheDatabase. Most calls go to apiService, the report calls to retrofitService,
 * and the part-info calls to the local dbHelper. Each method masks RuntimeState.state to its low
 * four bits before it forwards. No method adds parameters or catches errors, so the returned
 * object is exactly what the delegate produced.
 */
@Singleton
public class ServerApi implements CacheDatabase {

    /**
     * Only switchServer sets this, and it keeps that call's argument even when a review host
     * overrode the choice. setServerHost never updates it, so after that call it may not match the
     * host in use.
     */
    public boolean debugServer;

    /**
     * Built by ServiceFactory.createService for typed responses. switchServer and setServerHost
     * replace the whole instance rather than changing it. A request object obtained earlier keeps
     * the instance, and so the host, that existed when it was created.
     */
    private ApiService apiService;

    /**
     * Written fully qualified because its simple name clashes with the imported
     * app.network.ApiService. It is created with createServiceNoConverter, and every method
     * forwarded to it returns Call<ResponseBody>, a raw body the caller reads.
     */
    private app.network2.ApiService retrofitService;

    /**
     * Local store for FilePartInfo records. Only the part methods use it, and they never touch
     * either network service.
     */
    private PartInfoRepositoryImpl dbHelper;

    /**
     * Injected constructor. The switchServer(false) call must stay here, because both service
     * fields are null until it runs. Without it every forwarding method would throw
     * NullPointerException.
     */
    @Inject
    public ServerApi(PartInfoRepositoryImpl dbHelper) {
        this.dbHelper = dbHelper;
        switchServer(false);
    }

    @Override
    public Single<SimpleResponse> reportUser(Map<String, Object> paramsMap) {
        // Keeps only the low four bits of the shared state, so 0x2B becomes 0x0B and a value
        // already in 0..15 is unchanged. The second mask changes nothing after the first. The same
        // line opens every method here, so the state is masked before each delegate call, not
        // after it.
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.reportUser(paramsMap);
    }

    @Override
    public Single<OrderResponse> createOrder(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.createOrder(paramsMap);
    }

    @Override
    public Single<WithdrawTaskResponse> getWithdrawTasks(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getWithdrawTasks(paramsMap);
    }

    @Override
    public Single<TaskResponse> getTasks(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getTasks(paramsMap);
    }

    @Override
    public Single<RankingResponse> getRanking(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getRanking(paramsMap);
    }

    @Override
    public Single<MatchResponse> startMatch(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.startMatch(paramsMap);
    }

    @Override
    public Single<MediaResponse> getMedia(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getMedia(paramsMap);
    }

    /**
     * A Retrofit Call does no network work until the caller runs execute() or enqueue(), and it
     * can run only once. The same holds for every report method below.
     */
    @Override
    public Call<ResponseBody> reportPaymentResult(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return retrofitService.reportPaymentResult(paramsMap);
    }

    @Override
    public Single<SimpleResponse> followUser(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.followUser(paramsMap);
    }

    @Override
    public Single<OnlineUsersResponse> getOnlineUsers(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getOnlineUsers(paramsMap);
    }

    @Override
    public Single<ExchangeResponse> exchange(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.exchange(paramsMap);
    }

    @Override
    public Single<BannerResponse> getBanners(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getBanners(paramsMap);
    }

    @Override
    public Single<WithdrawListResponse> getWithdrawList(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getWithdrawList(paramsMap);
    }

    @Override
    public Single<SimpleResponse> unfollowUser(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.unfollowUser(paramsMap);
    }

    @Override
    public Single<SimpleResponse> blockUser(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.blockUser(paramsMap);
    }

    @Override
    public Single<SimpleResponse> unblockUser(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.unblockUser(paramsMap);
    }

    @Override
    public Single<UserVideoListResponse> getUserVideos(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getUserVideos(paramsMap);
    }

    @Override
    public Call<ResponseBody> reportCallState(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return retrofitService.reportCallState(paramsMap);
    }

    @Override
    public Single<TokenResponse> getToken(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getToken(paramsMap);
    }

    @Override
    public Single<MissCountResponse> getMissCount(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getMissCount(paramsMap);
    }

    @Override
    public Single<TextResponse> getText(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getText(paramsMap);
    }

    @Override
    public Single<PayDiscountResponse> getPayDiscount(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getPayDiscount(paramsMap);
    }

    @Override
    public Single<ChargeStatusResponse> getChargeStatus(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getChargeStatus(paramsMap);
    }

    @Override
    public Single<SimpleResponse> updateUserInfo(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.updateUserInfo(paramsMap);
    }

    @Override
    public Single<LotteryLogResponse> getLotteryLog(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getLotteryLog(paramsMap);
    }

    @Override
    public Single<CallResponse> startCall(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.startCall(paramsMap);
    }

    @Override
    public Single<ClubResponse> getClub(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getClub(paramsMap);
    }

    @Override
    public Call<ResponseBody> reportEvent(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return retrofitService.reportEvent(paramsMap);
    }

    @Override
    public Single<LotteryHomeResponse> getLotteryHome(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getLotteryHome(paramsMap);
    }

    @Override
    public Single<SimpleResponse> deleteMessage(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.deleteMessage(paramsMap);
    }

    @Override
    public Single<UserConfigResponse> getUserConfig(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getUserConfig(paramsMap);
    }

    /**
     * The request time and signature are separate arguments beside the multipart map. All four
     * pass through unchanged, as they do in uploadFile.
     */
    @Override
    public Single<UploadAvatarResponse> uploadAvatar(Map<String, RequestBody> paramsMap, MultipartBody.Part file, String requestTime, String sign) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.uploadAvatar(paramsMap, file, requestTime, sign);
    }

    @Override
    public Single<UserInfoResponse> getUserInfo(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getUserInfo(paramsMap);
    }

    @Override
    public Single<SimpleResponse> submitFeedback(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.submitFeedback(paramsMap);
    }

    @Override
    public Single<SimpleResponse> bindAccount(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.bindAccount(paramsMap);
    }

    @Override
    public Call<ResponseBody> reportLogin(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return retrofitService.reportLogin(paramsMap);
    }

    @Override
    public Single<TicketResponse> getTicket(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getTicket(paramsMap);
    }

    /**
     * Reads from the local part store by path, not from the server, so the selected host has no
     * effect on it.
     */
    @Override
    public Observable<List<FilePartInfo>> queryParts(String path) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return dbHelper.queryParts(path);
    }

    @Override
    public Single<InitResponse> init(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.init(paramsMap);
    }

    @Override
    public Call<ResponseBody> reportPurchase(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return retrofitService.reportPurchase(paramsMap);
    }

    @Override
    public Single<LiveListResponse> getLiveList(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getLiveList(paramsMap);
    }

    @Override
    public Single<SimpleResponse> likeUser(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.likeUser(paramsMap);
    }

    @Override
    public Single<BonusResponse> getBonus(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getBonus(paramsMap);
    }

    @Override
    public Single<UserPhotoResponse> getUserPhotos(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getUserPhotos(paramsMap);
    }

    @Override
    public Single<OnlineUserListResponse> getOnlineUserList(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getOnlineUserList(paramsMap);
    }

    @Override
    public Single<SimpleResponse> deletePhoto(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.deletePhoto(paramsMap);
    }

    @Override
    public Single<BooleanResponse> checkStatus(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.checkStatus(paramsMap);
    }

    @Override
    public Single<ImageResponse> getImage(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getImage(paramsMap);
    }

    @Override
    public Single<SimpleResponse> logout(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.logout(paramsMap);
    }

    @Override
    public Observable<Boolean> updatePart(FilePartInfo partInfo) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return dbHelper.updatePart(partInfo);
    }

    @Override
    public Single<SimpleResponse> setOnlineStatus(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.setOnlineStatus(paramsMap);
    }

    @Override
    public Single<PromoteInfoResponse> getPromoteInfo(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getPromoteInfo(paramsMap);
    }

    /**
     * Like updatePart, updateParts and deletePart, this writes through dbHelper only, and the
     * returned Observable comes straight from it.
     */
    @Override
    public Observable<Boolean> insertPart(FilePartInfo partInfo) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return dbHelper.insertPart(partInfo);
    }

    @Override
    public Single<WalletResponse> getWallet(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getWallet(paramsMap);
    }

    /**
     * Points both services at the given host without checking the value. It skips the review-host
     * rule and leaves the debugServer flag of switchServer untouched. The host set here stays
     * until the next switchServer or setServerHost call.
     */
    public void setServerHost(String serverHost) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        // Both services are rebuilt together so that typed calls and report calls never go to
        // different hosts.
        apiService = ServiceFactory.createService(ApiService.class, serverHost);
        retrofitService = ServiceFactory.createServiceNoConverter(app.network2.ApiService.class, serverHost
        );
        new StringBuilder().append(" serverHost = ").append(serverHost);
    }

    @Override
    public Observable<Boolean> updateParts(List<FilePartInfo> infoList) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return dbHelper.updateParts(infoList);
    }

    @Override
    public Single<GiftListResponse> getGiftList(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getGiftList(paramsMap);
    }

    /**
     * Chooses the host and rebuilds both services. A non-empty review host gives the release host.
     * Otherwise toDebugServer true gives the test host, and false gives the release host.
     */
    public void switchServer(boolean toDebugServer) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        debugServer = toDebugServer;
        // A null config is allowed here: it only skips the review-host lookup.
        AppConfig config = AppState.getInstance().getConfig();
        String host;
        // Both conditions must hold. If useReviewHost is false, a review host in the config is
        // ignored even when set.
        if (AppUtils.useReviewHost() && config != null) {
            host = config.getReviewHost();
        } else {
            host = null;
        }
        // a configured host is only honoured when it equals the release host
        if (host != null && host.length() != 0) {
            // Any other value is overwritten, so every non-empty review host ends on the release
            // host. toDebugServer has no effect in this branch.
            if (!"https://api.app.example/".equals(host)) {
                host = "https://api.app.example/";
            }
        } else if (toDebugServer) {
            // The test host uses plain http, unlike the https release host.
            host = "http://test.app.example/";
        } else {
            host = "https://api.app.example/";
        }
        // Both services get the same host, matching what setServerHost does.
        apiService = ServiceFactory.createService(ApiService.class, host);
        retrofitService = ServiceFactory.createServiceNoConverter(app.network2.ApiService.class, host);
        new StringBuilder().append(" reviewHost = ").append(host);
    }

    @Override
    public Observable<Boolean> deletePart(FilePartInfo partInfo) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return dbHelper.deletePart(partInfo);
    }

    @Override
    public Single<RouletteResponse> getRoulette(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getRoulette(paramsMap);
    }

    @Override
    public Single<ContactSwitchResponse> getContactSwitch(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getContactSwitch(paramsMap);
    }

    /**
     * Returns Flowable rather than the Single of getLiveList, although both carry LiveListResponse. The
     * delegate method is loadLiveList, not getLiveList.
     */
    @Override
    public Flowable<LiveListResponse> loadLiveList(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.loadLiveList(paramsMap);
    }

    @Override
    public Single<SimpleResponse> endCall(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.endCall(paramsMap);
    }

    @Override
    public Single<DormeRiaResponse> getDormeRia(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getDormeRia(paramsMap);
    }

    @Override
    public Single<WithdrawResponse> withdraw(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.withdraw(paramsMap);
    }

    @Override
    public Single<CountdownResponse> getCountdown(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getCountdown(paramsMap);
    }

    @Override
    public Call<ResponseBody> reportCrash(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return retrofitService.reportCrash(paramsMap);
    }

    @Override
    public Single<SimpleResponse> updateSettings(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.updateSettings(paramsMap);
    }

    @Override
    public Single<RtcTokenResponse> getRtcToken(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getRtcToken(paramsMap);
    }

    @Override
    public Single<LiveListResponse> getHotLiveList(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getHotLiveList(paramsMap);
    }

    @Override
    public Single<OnlineListResponse> getOnlineList(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getOnlineList(paramsMap);
    }

    @Override
    public Single<UserLoginResponse> login(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.login(paramsMap);
    }

    @Override
    public Single<ResultResponse> getResult(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getResult(paramsMap);
    }

    @Override
    public Single<SimpleResponse> readMessages(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.readMessages(paramsMap);
    }

    @Override
    public Single<DiamondResponse> getDiamonds(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getDiamonds(paramsMap);
    }

    @Override
    public Single<UserMapResponse> getUserMap(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getUserMap(paramsMap);
    }

    @Override
    public Single<CallResponse> getCallInfo(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getCallInfo(paramsMap);
    }

    @Override
    public Single<IncomeResponse> getIncome(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getIncome(paramsMap);
    }

    @Override
    public Single<SettingResponse> getSettings(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getSettings(paramsMap);
    }

    @Override
    public Single<UpdateResultResponse> checkUpdate(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.checkUpdate(paramsMap);
    }

    @Override
    public Single<EmotionListResponse> getEmotions(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getEmotions(paramsMap);
    }

    @Override
    public Single<GiftSendResponse> sendGift(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.sendGift(paramsMap);
    }

    @Override
    public Single<SimpleResponse> cancelMatch(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.cancelMatch(paramsMap);
    }

    @Override
    public Single<IxteRenResponse> getAnchorTasks(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getAnchorTasks(paramsMap);
    }

    @Override
    public Call<ResponseBody> reportHeartbeat(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return retrofitService.reportHeartbeat(paramsMap);
    }

    @Override
    public Single<SimpleResponse> acceptCall(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.acceptCall(paramsMap);
    }

    @Override
    public Single<MessageCountResponse> getMessageCount(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getMessageCount(paramsMap);
    }

    @Override
    public Single<ProductListResponse> getProducts(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getProducts(paramsMap);
    }

    @Override
    public Single<PayChannelResponse> getPayChannels(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getPayChannels(paramsMap);
    }

    @Override
    public Single<BonusResponse> claimBonus(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.claimBonus(paramsMap);
    }

    @Override
    public Single<ChatRecordResponse> getChatRecords(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getChatRecords(paramsMap);
    }

    @Override
    public Single<RetentionResponse> getRetention(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getRetention(paramsMap);
    }

    @Override
    public Single<NoviceAwardResponse> getNoviceAward(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getNoviceAward(paramsMap);
    }

    @Override
    public Single<AnchorResponse> getAnchorInfo(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getAnchorInfo(paramsMap);
    }

    @Override
    public Single<FollowUpLogResponse> getFollowUpLog(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getFollowUpLog(paramsMap);
    }

    @Override
    public Single<NearbyUserListResponse> getNearbyUsers(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getNearbyUsers(paramsMap);
    }

    @Override
    public Single<RandomUserListResponse> getRandomUsers(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getRandomUsers(paramsMap);
    }

    /**
     * Takes a URL string instead of a parameter map and passes it to apiService unchanged.
     */
    @Override
    public Flowable<ResponseBody> downloadFile(String url) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.downloadFile(url);
    }

    @Override
    public Single<UserContactsResponse> getUserContacts(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getUserContacts(paramsMap);
    }

    @Override
    public Single<FileUploadResponse> uploadFile(Map<String, RequestBody> paramsMap, MultipartBody.Part file, String requestTime, String sign) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.uploadFile(paramsMap, file, requestTime, sign);
    }

    @Override
    public Call<ResponseBody> reportPushToken(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return retrofitService.reportPushToken(paramsMap);
    }

    @Override
    public Single<UserBriefResponse> getUserBrief(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getUserBrief(paramsMap);
    }

    @Override
    public Call<ResponseBody> reportInstall(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return retrofitService.reportInstall(paramsMap);
    }

    @Override
    public Call<ResponseBody> reportAdEvent(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return retrofitService.reportAdEvent(paramsMap);
    }

    @Override
    public Single<HomeBannerResponse> getHomeBanners(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.getHomeBanners(paramsMap);
    }

    @Override
    public Single<ResultResponse> submitResult(Map<String, Object> paramsMap) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return apiService.submitResult(paramsMap);
    }
}
