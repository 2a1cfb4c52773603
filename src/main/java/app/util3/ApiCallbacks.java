/*
 * Static hooks that each take an ApiRequestManager.ApiCallback, most with a result flag, error or
 * response object as well. Every method body is empty, so a call has no effect on the callback or
 * on any state, and the class keeps no fields of its own.
 */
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
import app.model.OnlineListResponse;
import app.model.TaskResponse;
import app.model.UpdateResultResponse2;
import app.model.UploadAuthResponse;
import app.model.UserInfoResponse;
import app.model.UserLoginResponse;
import app.model.WithdrawTaskResponse;

/**
 * Final with only static members, so no instance is needed; the implicit public constructor still
 * exists.
 */
public final class ApiCallbacks {

    /**
     * onStart and onFinish take only the callback and return at once without touching it.
     */
    public static void onStart(ApiRequestManager.ApiCallback cb) {}

    /**
     * The boolean-result hooks here and below (uploaded, applied, reward done, blocked) ignore the
     * flag whether it is true or false.
     */
    public static void onUploaded(ApiRequestManager.ApiCallback cb, boolean result) {}

    public static void onApplied(ApiRequestManager.ApiCallback cb, boolean result) {}

    /**
     * Neither the error code nor the message is inspected, so any value, including a null message,
     * passes through without effect.
     */
    public static void onError(ApiRequestManager.ApiCallback cb, int errCode, String err) {}

    public static void onFinish(ApiRequestManager.ApiCallback cb) {}

    /**
     * userList is not read here.
     */
    public static void onUserList(ApiRequestManager.ApiCallback cb, List<OnlineListResponse.OnlineUser> userList) {}

    /**
     * The string is not read, so a null or empty URL is accepted the same as any other.
     */
    public static void onPhotoUrl(ApiRequestManager.ApiCallback cb, String s) {}

    /**
     * The response-carrying hooks from here down take their model object as is and never
     * dereference it, so a null response passes without error.
     */
    public static void onReward(ApiRequestManager.ApiCallback cb, MatchResponse resp) {}

    public static void onApplyInfo(ApiRequestManager.ApiCallback cb, TaskResponse response) {}

    public static void onRewardDone(ApiRequestManager.ApiCallback cb, boolean result) {}

    public static void onLogin(ApiRequestManager.ApiCallback cb, UserLoginResponse response) {}

    public static void onOnlineList(ApiRequestManager.ApiCallback cb, EmotionListResponse resp) {}

    public static void onLotteryDollar(ApiRequestManager.ApiCallback cb, IncomeResponse2.IncomeInfo result) {}

    public static void onPhotoUploaded(ApiRequestManager.ApiCallback cb, ImageResponse response) {}

    public static void onVmtCheck(ApiRequestManager.ApiCallback cb, InitResponse response) {}

    public static void onAuthInfo(ApiRequestManager.ApiCallback cb, UploadAuthResponse.AuthInfo authInfo) {}

    public static void onApplyAnchor(ApiRequestManager.ApiCallback cb, BooleanResponse resp) {}

    public static void onBlocked(ApiRequestManager.ApiCallback cb, boolean result) {}

    public static void onLotteryLog(ApiRequestManager.ApiCallback cb, LotteryLogResponse response) {}

    public static void onMatchBonus(ApiRequestManager.ApiCallback cb, IncomeResponse3 lotteryDollar) {}

    public static void onShowTask(ApiRequestManager.ApiCallback cb, WithdrawTaskResponse showTask) {}

    public static void onProfile(ApiRequestManager.ApiCallback cb, IxteRenResponse anchorProfile) {}

    public static void onVideoUploaded(ApiRequestManager.ApiCallback cb, MediaResponse response) {}

    public static void onAnchorStatus(ApiRequestManager.ApiCallback cb, BonusResponse resp) {}

    public static void onUserInfo(ApiRequestManager.ApiCallback cb, UserInfoResponse response) {}

    public static void onUserUpdated(ApiRequestManager.ApiCallback cb, UpdateResultResponse2 response) {}
}
