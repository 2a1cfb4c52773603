package app.network;

import io.reactivex.k0_2;
import io.reactivex.l_2;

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
    k0_2<BooleanResponse> postForm01(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<TokenResponse> postForm02(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<IncomeResponse4> postForm03(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<LotteryLogResponse> postForm04(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<UpdateResultResponse2> postForm05(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<LotteryHomeResponse> postForm06(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<OrderResponse> postForm07(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BooleanResponse> postForm08(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<WithdrawResponse2> postForm09(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<CountdownResponse> postForm10(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<UserMapResponse> postForm11(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<PromoteInfoResponse> postForm12(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BooleanResponse> postForm13(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BooleanResponse> postForm14(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BooleanResponse> postForm15(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<VipResponse> postForm16(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<ResponseEnvelope> postForm17(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<IncomeResponse> postForm18(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<ContactSwitchResponse> postForm19(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<UploadAuthResponse> postForm20(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<IncomeResponse3> postForm21(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BooleanResponse> postForm22(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<ProductListResponse> postForm23(@FieldMap Map<String, Object> params);

    /**
     * postForm64 parses into the same ChargeStatusResponse type.
     */
    @FormUrlEncoded
    @POST("/index.php")
    k0_2<ChargeStatusResponse> postForm24(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<RouletteResponse2> postForm25(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<UpdateResultResponse> postForm26(@FieldMap Map<String, Object> params);

    /**
     * GET variants put the same kind of map in the query string instead of the body, with the same
     * rule on nulls. Anything passed here is therefore part of the request URL.
     */
    @GET("/index.php")
    k0_2<BooleanResponse> queryGet27(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<TokenResponse2> postForm28(@FieldMap Map<String, Object> params);

    @Multipart
    @POST("/index.php")
    k0_2<MediaResponse> uploadPart29(@PartMap Map<String, RequestBody> params,
                                                               @Part MultipartBody.Part file,
                                                               @Header("TIMESTAMP") String timestamp,
                                                               @Header("SIGN") String sign);

    @GET("/index.php")
    k0_2<UserInfoResponse> queryGet30(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BooleanResponse> postForm31(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BooleanResponse> postForm32(@FieldMap Map<String, Object> params);

    @GET("/index.php")
    k0_2<TaskResponse> queryGet33(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<WithdrawTaskResponse> postForm34(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<GiftListResponse> postForm35(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BooleanResponse> postForm36(@FieldMap Map<String, Object> params);

    /**
     * postForm76 parses into the same GenericResponse type.
     */
    @FormUrlEncoded
    @POST("/index.php")
    k0_2<GenericResponse> postForm37(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<EmotionListResponse> postForm38(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<OnlineUsersResponse> postForm39(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BooleanResponse> postForm40(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<UserPhotoResponse> postForm41(@FieldMap Map<String, Object> params);

    @GET("/index.php")
    k0_2<BonusResponse> queryGet42(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BooleanResponse> postForm43(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BooleanResponse> postForm44(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<UploadAvatarResponse> postForm45(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<WithdrawListResponse> postForm46(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<UserConfigResponse> postForm47(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<RankingResponse2> postForm48(@FieldMap Map<String, Object> params);

    @GET("/index.php")
    k0_2<HttpResult> queryGet49(@QueryMap Map<String, Object> params);

    /**
     * This is the only form call returning l_2 rather than k0_2. It parses the same
     * GiftListResponse as postForm35 and postForm57, so choose among them by the return type the
     * caller needs.
     */
    @FormUrlEncoded
    @POST("/index.php")
    l_2<GiftListResponse> postFormObservable50(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BooleanResponse> postForm51(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<TicketResponse> postForm52(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<DormeRiaResponse2> postForm53(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<ApiResponse3> postForm54(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BooleanResponse> postForm55(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<DiamondResponse2> postForm56(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<GiftListResponse> postForm57(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<TextResponse> postForm58(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BannerResponse> postForm59(@FieldMap Map<String, Object> params);

    /**
     * postForm89 parses into the same OnlineUserListResponse type.
     */
    @FormUrlEncoded
    @POST("/index.php")
    k0_2<OnlineUserListResponse> postForm60(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BooleanResponse> postForm61(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<GiftListResponse2> postForm62(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<IxteRenResponse> postForm63(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<ChargeStatusResponse> postForm64(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<InitResponse> postForm65(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<MissCountResponse> postForm66(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<ResultResponse> postForm67(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<IncomeResponse2> postForm68(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<SettingResponse> postForm69(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BooleanResponse> postForm70(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<PayDiscountResponse> postForm71(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<BooleanResponse> postForm72(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<OnlineListResponse> postForm73(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<ApiResponse2> postForm74(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<UserLoginResponse> postForm75(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<GenericResponse> postForm76(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<RouletteResponse> postForm77(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<SimpleResponse> postForm78(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<WithdrawResponse> postForm79(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<WalletResponse> postForm80(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<CallResponse> postForm81(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<DormeRiaResponse> postForm82(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<UserVideoListResponse> postForm83(@FieldMap Map<String, Object> params);

    @GET
    @Streaming
    l_2<ResponseBody> downloadStream84(@Url String fileUrl);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<ExchangeResponse> postForm85(@FieldMap Map<String, Object> params);

    /**
     * Same shape and header rules as uploadPart29, but the reply is parsed as ImageResponse
     * instead of MediaResponse.
     */
    @Multipart
    @POST("/index.php")
    k0_2<ImageResponse> uploadPart86(@PartMap Map<String, RequestBody> params,
                                                               @Part MultipartBody.Part file,
                                                               @Header("TIMESTAMP") String timestamp,
                                                               @Header("SIGN") String sign);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<ClubResponse> postForm87(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<MatchResponse> postForm88(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    k0_2<OnlineUserListResponse> postForm89(@FieldMap Map<String, Object> params);


}
