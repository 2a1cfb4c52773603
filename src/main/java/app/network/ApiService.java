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
import app.model.HttpResult;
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
import app.model.TokenResponse2;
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
 * Retrofit service in which every method except downloadStream84 posts to or gets /index.php on
 * the base URL. Calls differ only in HTTP method, in the params supplied and in the type the reply
 * is parsed into. Renaming a method is harmless, but changing its return type changes how the
 * server's reply is read.
 */
public interface ApiService {

    /**
     * Form POSTs send each map entry as a url-encoded field. Retrofit turns each value into a
     * string and rejects a null key or value with an IllegalArgumentException, so leave absent
     * fields out of the map instead of putting null. Many methods here share BooleanResponse, so
     * the response type alone does not identify the call.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm01(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<TokenResponse> postForm02(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<IncomeResponse4> postForm03(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<LotteryLogResponse> postForm04(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<UpdateResultResponse2> postForm05(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<LotteryHomeResponse> postForm06(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<OrderResponse> postForm07(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm08(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<WithdrawResponse2> postForm09(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<CountdownResponse> postForm10(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<UserMapResponse> postForm11(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<PromoteInfoResponse> postForm12(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm13(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm14(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm15(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<VipResponse> postForm16(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<ResponseEnvelope> postForm17(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<IncomeResponse> postForm18(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<ContactSwitchResponse> postForm19(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<UploadAuthResponse> postForm20(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<IncomeResponse3> postForm21(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm22(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<ProductListResponse> postForm23(@FieldMap Map<String, Object> params);

    /**
     * postForm64 parses into the same ChargeStatusResponse type.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<ChargeStatusResponse> postForm24(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<RouletteResponse2> postForm25(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<UpdateResultResponse> postForm26(@FieldMap Map<String, Object> params);

    /**
     * GET variants put the same kind of map in the query string instead of the body, with the same
     * rule on nulls. Anything passed here is therefore part of the request URL.
     */
    @GET("/index.php")
    Single<BooleanResponse> queryGet27(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<TokenResponse2> postForm28(@FieldMap Map<String, Object> params);

    @Multipart
    @POST("/index.php")
    Single<MediaResponse> uploadPart29(@PartMap Map<String, RequestBody> params,
                                                               @Part MultipartBody.Part file,
                                                               @Header("TIMESTAMP") String timestamp,
                                                               @Header("SIGN") String sign);

    @GET("/index.php")
    Single<UserInfoResponse> queryGet30(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm31(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm32(@FieldMap Map<String, Object> params);

    @GET("/index.php")
    Single<TaskResponse> queryGet33(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<WithdrawTaskResponse> postForm34(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<GiftListResponse> postForm35(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm36(@FieldMap Map<String, Object> params);

    /**
     * postForm76 parses into the same GenericResponse type.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<GenericResponse> postForm37(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<EmotionListResponse> postForm38(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<OnlineUsersResponse> postForm39(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm40(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<UserPhotoResponse> postForm41(@FieldMap Map<String, Object> params);

    @GET("/index.php")
    Single<BonusResponse> queryGet42(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm43(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm44(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<UploadAvatarResponse> postForm45(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<WithdrawListResponse> postForm46(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<UserConfigResponse> postForm47(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<RankingResponse2> postForm48(@FieldMap Map<String, Object> params);

    @GET("/index.php")
    Single<HttpResult> queryGet49(@QueryMap Map<String, Object> params);

    /**
     * This is the only form call returning Flowable rather than Single. It parses the same
     * GiftListResponse as postForm35 and postForm57, so choose among them by the return type the
     * caller needs.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Flowable<GiftListResponse> postFormObservable50(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm51(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<TicketResponse> postForm52(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<DormeRiaResponse2> postForm53(@FieldMap Map<String, Object> params);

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
    Single<TextResponse> postForm58(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BannerResponse> postForm59(@FieldMap Map<String, Object> params);

    /**
     * postForm89 parses into the same OnlineUserListResponse type.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Single<OnlineUserListResponse> postForm60(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm61(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<GiftListResponse2> postForm62(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<IxteRenResponse> postForm63(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<ChargeStatusResponse> postForm64(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<InitResponse> postForm65(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<MissCountResponse> postForm66(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<ResultResponse> postForm67(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<IncomeResponse2> postForm68(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<SettingResponse> postForm69(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm70(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<PayDiscountResponse> postForm71(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<BooleanResponse> postForm72(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<OnlineListResponse> postForm73(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<ApiResponse2> postForm74(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<UserLoginResponse> postForm75(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<GenericResponse> postForm76(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<RouletteResponse> postForm77(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<SimpleResponse> postForm78(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<WithdrawResponse> postForm79(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<WalletResponse> postForm80(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<CallResponse> postForm81(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<DormeRiaResponse> postForm82(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<UserVideoListResponse> postForm83(@FieldMap Map<String, Object> params);

    @GET
    @Streaming
    Flowable<ResponseBody> downloadStream84(@Url String fileUrl);

    @FormUrlEncoded
    @POST("/index.php")
    Single<ExchangeResponse> postForm85(@FieldMap Map<String, Object> params);

    /**
     * Same shape and header rules as uploadPart29, but the reply is parsed as ImageResponse
     * instead of MediaResponse.
     */
    @Multipart
    @POST("/index.php")
    Single<ImageResponse> uploadPart86(@PartMap Map<String, RequestBody> params,
                                                               @Part MultipartBody.Part file,
                                                               @Header("TIMESTAMP") String timestamp,
                                                               @Header("SIGN") String sign);

    @FormUrlEncoded
    @POST("/index.php")
    Single<ClubResponse> postForm87(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<MatchResponse> postForm88(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Single<OnlineUserListResponse> postForm89(@FieldMap Map<String, Object> params);


}
