/*
 * Declares the app's server calls for Retrofit with RxJava 2 return types. Each method gives a
 * cold Single or Flowable that sends its request only when subscribed, and again on every new
 * subscription. Form calls encode the caller's map as an application/x-www-form-urlencoded body,
 * and GET calls put the same kind of map into the query string. The two multipart calls send named
 * parts, one file part and TIMESTAMP and SIGN headers. downloadFile alone takes its URL from the
 * caller and streams the body.
 */
package app.network;

import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.Map;

import app.model.IxteRenResponse;
import app.model.ApiResponse2;
import app.model.ApiResponse3;
import app.model.BannerResponse;
import app.model.BonusResponse;
import app.model.BooleanResponse;
import app.model.CallResponse;
import app.model.ChargeStatusResponse;
import app.model.ClubResponse;
import app.model.ContactSwitchResponse;
import app.model.CountdownResponse;
import app.model.DiamondResponse2;
import app.model.EmotionListResponse;
import app.model.ExchangeResponse;
import app.model.DormeRiaResponse;
import app.model.DormeRiaResponse2;
import app.model.GenericResponse;
import app.model.GiftListResponse;
import app.model.GiftListResponse2;
import app.model.SimpleResponse2;
import app.model.ImageResponse;
import app.model.IncomeResponse;
import app.model.IncomeResponse2;
import app.model.IncomeResponse3;
import app.model.IncomeResponse4;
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
import app.model.RankingResponse2;
import app.model.ResponseEnvelope;
import app.model.ResultResponse;
import app.model.RouletteResponse;
import app.model.RouletteResponse2;
import app.model.SettingResponse;
import app.model.SimpleResponse;
import app.model.TaskResponse;
import app.model.TextResponse;
import app.model.TicketResponse;
import app.model.TokenResponse;
import app.model.RtcTokenResponse;
import app.model.UpdateResultResponse;
import app.model.UpdateResultResponse2;
import app.model.UploadAuthResponse;
import app.model.UploadAvatarResponse;
import app.model.UserConfigResponse;
import app.model.UserInfoResponse;
import app.model.UserLoginResponse;
import app.model.UserMapResponse;
import app.model.UserPhotoResponse;
import app.model.UserVideoListResponse;
import app.model.VipResponse;
import app.model.WalletResponse;
import app.model.WithdrawListResponse;
import app.model.WithdrawResponse;
import app.model.WithdrawResponse2;
import app.model.WithdrawTaskResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit service in which every method except downloadFile posts to or gets /index.php on
 * the base URL. Calls differ only in HTTP method, in the params supplied and in the type the reply
 * is parsed into. Renaming a method is harmless, but changing its return type changes how the
 * server's reply is read.
 */
public interface ApiService {

    /**
     * Each form call turns every map entry into a field using the value's toString(). Retrofit
     * rejects a null map, a null key or a null value with an IllegalArgumentException when the
     * request is built, so leave absent params out of the map rather than putting null.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> uploadVideoLikeStatus(@FieldMap Map<String, Object> params);

    /**
     * Parsed as TokenResponse, which is a different type from the RtcTokenResponse read by
     * getTokenInfo, so the two calls' results are not interchangeable.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<TokenResponse> postActionGetAuthToken(@FieldMap Map<String, Object> params);

    /**
     * exchange parses into IncomeResponse4, not ExchangeResponse; ExchangeResponse is the type
     * read by getExchangeProfile.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<IncomeResponse4> exchange(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<LotteryLogResponse> getLotteryLog(@FieldMap Map<String, Object> params);

    /**
     * register reads UpdateResultResponse2, while focusUser reads UpdateResultResponse; the two
     * are distinct types, so swapping them changes which fields are read.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<UpdateResultResponse2> register(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<LotteryHomeResponse> getLotteryHome(@FieldMap Map<String, Object> params);

    /**
     * An HTTP error status, or a body the converter cannot parse into the declared type, reaches
     * the subscriber as onError on the Single rather than as a value.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<OrderResponse> createOrder(@FieldMap Map<String, Object> params);

    /**
     * getReceipt, getPushCardList and getUnFocusFansCardList all parse into ChargeStatusResponse,
     * so a change to that model changes how all three replies are read.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<ChargeStatusResponse> getReceipt(@FieldMap Map<String, Object> params);

    /**
     * BooleanResponse is the reply type of 18 calls here, including queryGet27 and several
     * postFormNN calls, so editing that model affects every one of them.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> delVideo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<WithdrawResponse2> getWithdrawLog(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<CountdownResponse> getCountdown(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<UserMapResponse> getUserInfos(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<PromoteInfoResponse> getPayGuideInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postActionDeleteAccount(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> setBlockState(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> submitFeedback(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<VipResponse> postForm16(@FieldMap Map<String, Object> params);

    /**
     * getSignList reads ResponseEnvelope directly, while getSignTask and getSignTaskList read
     * their own types, ApiResponse2 and GiftListResponse2.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<ResponseEnvelope> getSignList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<IncomeResponse> getIncome(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<ContactSwitchResponse> getContactSwitch(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<UploadAuthResponse> getUploadAuthInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<IncomeResponse3> postForm21(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> applyAnchor(@FieldMap Map<String, Object> params);

    /**
     * getProducts and getVideoChatProductList share ProductListResponse and differ only in the
     * params the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<ProductListResponse> getProducts(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<ProductListResponse> getVideoChatProductList(@FieldMap Map<String, Object> params);

    /**
     * getUnFocusFansCardList parses into the same ChargeStatusResponse type.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<ChargeStatusResponse> getPushCardList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<RouletteResponse2> getRouletteInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<UpdateResultResponse> focusUser(@FieldMap Map<String, Object> params);

    /**
     * One of five calls that send the map as query parameters; the others are getUserInfo,
     * getTasks, getBonus and getConfig. Values are URL-encoded from toString(), and null keys or
     * values are rejected just as in the form calls.
     */
    @GET("/index.php")
    Single<BooleanResponse> queryGet27(@QueryMap Map<String, Object> params);

    /**
     * getTokenInfo reads RtcTokenResponse, not the TokenResponse of postActionGetAuthToken.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<RtcTokenResponse> getTokenInfo(@FieldMap Map<String, Object> params);

    @Multipart
    @POST("/index.php")
    Single<MediaResponse> uploadVideo(@PartMap Map<String, RequestBody> params,
                                                               @Part MultipartBody.Part file,
                                                               @Header("TIMESTAMP") String timestamp,
                                                               @Header("SIGN") String sign);

    /**
     * getUserInfo is a GET reading a single UserInfoResponse, while getUserInfos is a form POST
     * reading UserMapResponse.
     */
    @GET("/index.php")
    Single<UserInfoResponse> getUserInfo(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> updateSettings(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm32(@FieldMap Map<String, Object> params);

    @GET("/index.php")
    Single<TaskResponse> getTasks(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<WithdrawTaskResponse> getWithdrawTasks(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<GiftListResponse> getReceivedGifts(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> report(@FieldMap Map<String, Object> params);

    /**
     * postForm37 and postForm76 both read GenericResponse.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<GenericResponse> postForm37(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<EmotionListResponse> getEmotions(@FieldMap Map<String, Object> params);

    /**
     * getOftenChatList reads OnlineUsersResponse. That is a different type from
     * OnlineUserListResponse, used by getRandomOnlineUsers and postForm89, and from
     * OnlineListResponse, used by getVchatHistory. The names are close, so check the import when
     * changing one.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<OnlineUsersResponse> getOftenChatList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm40(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<UserPhotoResponse> getUserPhotos(@FieldMap Map<String, Object> params);

    @GET("/index.php")
    Single<BonusResponse> getBonus(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm43(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm44(@FieldMap Map<String, Object> params);

    /**
     * setAvatar sends only form fields and reads UploadAvatarResponse; file bytes can only be sent
     * through the multipart calls.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<UploadAvatarResponse> setAvatar(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<WithdrawListResponse> getWithdrawList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<UserConfigResponse> getUserConfig(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<RankingResponse2> getKeepingRankingInfo(@FieldMap Map<String, Object> params);

    /**
     * getConfig is a GET reading SimpleResponse2; getSessionInfo reads the separate SimpleResponse
     * type.
     */
    @GET("/index.php")
    Single<SimpleResponse2> getConfig(@QueryMap Map<String, Object> params);

    /**
     * This is the only form call returning Flowable rather than Single. It parses the same
     * GiftListResponse as getReceivedGifts and postForm57, so choose among them by the return type the
     * caller needs.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Flowable<GiftListResponse> getVmtList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm51(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<TicketResponse> sendImGift(@FieldMap Map<String, Object> params);

    /**
     * getBlackList reads DormeRiaResponse2, while getDormeRiaList reads DormeRiaResponse.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<DormeRiaResponse2> getBlackList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<ApiResponse3> postForm54(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm55(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<DiamondResponse2> postForm56(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<GiftListResponse> postForm57(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<TextResponse> postTranslate(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BannerResponse> getEntryInfo(@FieldMap Map<String, Object> params);

    /**
     * getRandomOnlineUsers and postForm89 share OnlineUserListResponse.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<OnlineUserListResponse> getRandomOnlineUsers(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm61(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<GiftListResponse2> getSignTaskList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<IxteRenResponse> getAnchorTasks(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<ChargeStatusResponse> getUnFocusFansCardList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<InitResponse> init(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<MissCountResponse> getMissCount(@FieldMap Map<String, Object> params);

    /**
     * deletePhoto reads ResultResponse, unlike delVideo, which reads BooleanResponse.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<ResultResponse> deletePhoto(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<IncomeResponse2> postForm68(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<SettingResponse> getSettings(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm70(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<PayDiscountResponse> getPayDiscount(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm72(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<OnlineListResponse> getVchatHistory(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<ApiResponse2> getSignTask(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<UserLoginResponse> postForm75(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<GenericResponse> postForm76(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<RouletteResponse> getRouletteReward(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<SimpleResponse> getSessionInfo(@FieldMap Map<String, Object> params);

    /**
     * withdraw reads WithdrawResponse, getWithdrawLog reads WithdrawResponse2 and getWithdrawList
     * reads WithdrawListResponse; each is its own type.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<WithdrawResponse> withdraw(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<WalletResponse> getWalletInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<CallResponse> getNewUserPop(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<DormeRiaResponse> getDormeRiaList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<UserVideoListResponse> getUserVideos(@FieldMap Map<String, Object> params);

    @GET
    @Streaming
    Flowable<ResponseBody> downloadFile(@Url String fileUrl);

    @FormUrlEncoded
    @POST("/index.php")
    Single<ExchangeResponse> getExchangeProfile(@FieldMap Map<String, Object> params);

    /**
     * Same shape and header rules as uploadVideo, but the reply is parsed as ImageResponse
     * instead of MediaResponse.
     */
    @Multipart
    @POST("/index.php")
    Single<ImageResponse> uploadPhoto(@PartMap Map<String, RequestBody> params,
                                                               @Part MultipartBody.Part file,
                                                               @Header("TIMESTAMP") String timestamp,
                                                               @Header("SIGN") String sign);

    /**
     * requestCouponsRecommendList and getRecommendList both read ClubResponse.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<ClubResponse> requestCouponsRecommendList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<ClubResponse> getRecommendList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<MatchResponse> startMatch(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<OnlineUserListResponse> postForm89(@FieldMap Map<String, Object> params);


}
