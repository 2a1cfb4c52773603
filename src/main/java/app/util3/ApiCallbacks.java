package app.util3;

import java.util.List;

import app.model.IxteRenResponse;
import app.model.BonusResponse;
import app.model.BooleanResponse;
import app.model.ImageResponse;
import app.model.IncomeResponse2;
import app.model.IncomeResponse3;
import app.model.EmotionListResponse;
import app.model.InitResponse;
import app.model.LotteryLogResponse;
import app.model.MatchResponse;
import app.model.MediaResponse;
import app.model.TaskResponse;
import app.model.UpdateResultResponse2;
import app.model.UploadAuthResponse;
import app.model.UserInfoResponse;
import app.model.UserLoginResponse;
import app.model.WithdrawTaskResponse;

/**
 * Static hooks, one per callback event. Every body is empty, so a call returns at once and neither
 * cb nor the payload is read.
 */
public final class ApiCallbacks {

    public static void onStarted(ApiRequestManager.ApiCallback cb) {}

    /**
     * The boolean result is ignored here, as it is in every other method of this class.
     */
    public static void onFailure(ApiRequestManager.ApiCallback cb, boolean result) {}

    public static void onSuccess(ApiRequestManager.ApiCallback cb, boolean result) {}

    /**
     * errCode and err are dropped without being checked or logged.
     */
    public static void onError(ApiRequestManager.ApiCallback cb, int errCode, String err) {}

    public static void onEnd(ApiRequestManager.ApiCallback cb) {}

    /**
     * userList is a raw List, so no element type is checked here.
     */
    public static void onUserList(ApiRequestManager.ApiCallback cb, List userList) {}

    public static void onMessage(ApiRequestManager.ApiCallback cb, String s) {}

    public static void onSimpleResponse(ApiRequestManager.ApiCallback cb, MatchResponse resp) {}

    public static void onReply(ApiRequestManager.ApiCallback cb, TaskResponse response) {}

    public static void onCancel(ApiRequestManager.ApiCallback cb, boolean result) {}

    public static void onResponseD1(ApiRequestManager.ApiCallback cb, UserLoginResponse response) {}

    public static void onResponseN2(ApiRequestManager.ApiCallback cb, EmotionListResponse resp) {}

    public static void onResultB(ApiRequestManager.ApiCallback cb, IncomeResponse2.IncomeInfo result) {}

    public static void onResponseD2(ApiRequestManager.ApiCallback cb, ImageResponse response) {}

    public static void onResponseT(ApiRequestManager.ApiCallback cb, InitResponse response) {}

    public static void onAuthInfo(ApiRequestManager.ApiCallback cb, UploadAuthResponse.AuthInfo authInfo) {}

    public static void onResponseA(ApiRequestManager.ApiCallback cb, BooleanResponse resp) {}

    public static void onDone(ApiRequestManager.ApiCallback cb, boolean result) {}

    public static void onResponseS1(ApiRequestManager.ApiCallback cb, LotteryLogResponse response) {}

    public static void onLotteryDollar(ApiRequestManager.ApiCallback cb, IncomeResponse3 lotteryDollar) {}

    public static void onShowTask(ApiRequestManager.ApiCallback cb, WithdrawTaskResponse showTask) {}

    public static void onAnchorProfile(ApiRequestManager.ApiCallback cb, IxteRenResponse anchorProfile) {}

    public static void onRespA(ApiRequestManager.ApiCallback cb, MediaResponse response) {}

    public static void onResponseZ(ApiRequestManager.ApiCallback cb, BonusResponse resp) {}

    public static void onResponseH2(ApiRequestManager.ApiCallback cb, UserInfoResponse response) {}

    public static void onResponseK1(ApiRequestManager.ApiCallback cb, UpdateResultResponse2 response) {}
}
