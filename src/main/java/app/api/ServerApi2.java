/*
 * Wraps the app's server requests behind one shared instance. Most methods build a parameter map
 * whose "action" key names the server operation, send it through the DataManager returned by
 * getRequestService, and give the parsed result to a caller's ResultCallback, usually as null when
 * the request fails or the response lacks the needed part. The user-info and install checks go
 * through the application's RetrofitKit instead. loadAppConfig uses an Rx chain that decodes the
 * config, publishes it into LaunchState and AppState, and may start a language-package download.
 * The instance caches the copy-writing config, and fetchNotifyList posts its merged result as an
 * event instead of calling back.
 */
package app.api;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.AppConfig;
import app.util3.LanguageManager;
import app.model.BooleanResponse;
import app.model.CallRequirementResponse;
import app.model.CategoryResponse;
import app.model.ChatSloganResponse;
import app.model.ClubResponse;
import app.model.ContentResponse;
import app.model.CouponRewardResponse;
import app.model.DiamondResponse;
import app.model.EmptyResponse;
import app.model.SimpleResponse2;
import app.model.InitResponse;
import app.model.ItemListResponse;
import app.model.ItemListResponse2;
import app.model.ItemListResponse2.ItemInfo;
import app.model.ItemListResponse2.ItemMessage;
import app.model.ListResponse;
import app.model.ProductListResponse2;
import app.model.ProductListResponse3;
import app.model.ProductResponse;
import app.model.RankListResponse;
import app.model.RankingResponse2;
import app.model.RewardResponse;
import app.model.TaskRewardResponse;
import app.model.TimerTaskResponse;
import app.model.UserInfoResponse;
import app.model.LotteryResponse;
import app.model.UserItem;

import app.model2.ShopItem;
import model2.Product;

import app.download.ResultCallback;

import app.network2.JsonCallback;
import app.network2.JsonUtils;

import model.StatusResponse;

import app.util3.ApiRequestManager;
import app.util3.AppUtils;
import app.util3.PreferenceStore;

import app.eventbus.RxEventManager;

import app.purchase.MatchActivity;

import app.call2.VideoFeedItem;


import app.scheduler.AppSchedulerProvider;

import application.MainApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务端接口封装
 */
public class ServerApi2 {
    /**
     * Created on first use by getInstance and then reused, so the copyWritingConf cache is shared
     * by every caller.
     */
    private static ServerApi2 instance;
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;

    /**
     * Filled only by getCopyWritingConf after a typed parse with non-null response data. While
     * set, later calls answer from it with no request. Being public, other code can replace or
     * clear it to force a refetch.
     */
    public ChatSloganResponse copyWritingConf;

    /**
     * Private so getInstance is the only way to get an object, which keeps the single shared
     * cache.
     */
    private ServerApi2() {}

    /**
     * True only for status code 0. A response without a status throws here, and inside
     * loadAppConfig's filter that exception is routed to the error handler.
     */
    private static boolean isOk(SimpleResponse2 o) throws Exception {
        return o.getResponseStatus().getCode() == 0;
    }

    /**
     * Runs on the main thread through loadAppConfig's observeOn. An exception while parsing or
     * applying the config is caught, so the caller sees null instead of a thrown error.
     */
    private void handleConfigResponse(ResultCallback<AppConfig> callback, SimpleResponse2 httpResult) throws Exception {
        AppConfig appConfig = null;
        // Gson does not read the content field as it arrives: it parses the string returned by
        // AppUtils.decodeBase64Xor.
        String body = AppUtils.decodeBase64Xor(httpResult.getResponseData().getContent());
        try {
            // Uses the application's shared Gson instance, so any adapters registered on it also
            // apply to AppConfig.
            appConfig = MainApplication.getInstance().getGson().fromJson(body, AppConfig.class);
            // The config is applied before the callback runs, so the callback already finds it in
            // LaunchState and AppState.
            applyAppConfig(appConfig);
            callback.onResult(appConfig);
        } catch (Exception e) {
            callback.onResult(null);
            e.printStackTrace();
        }
    }

    /**
     * Clears the stored config first, so app.register.LaunchState holds no config once a load has failed.
     */
    private static void onConfigError(ResultCallback<AppConfig> callback, Throwable throwable) throws Exception {
        app.register.LaunchState.setAppConfig(null);
        callback.onResult(null);

    }

    /**
     * The config is published to app.register.LaunchState and app.call2.AppState before the language check, because
     * that check can return early. Anything added after the download call is skipped whenever the
     * package is already current.
     */
    private void applyAppConfig(AppConfig appConfig) {
        app.register.LaunchState.setAppConfig(appConfig);
        app.call2.AppState.getInstance().setAppCnf(appConfig);
        app.call2.AppState.getInstance().addExtraTitles(appConfig.getSlogonsMatchTop());
        app.call2.AppState.getInstance().addTitles(appConfig.getSlogonsMatchBottom());
        app.call2.AppState.getInstance().setEmail(appConfig.getMail());
        app.call2.AppState.getInstance().setFacebookId(appConfig.getFacebook());
        app.call2.AppState.getInstance().setWhatsAppId(appConfig.getWhatsapp());
        app.call2.AppState.getInstance().setAnchorReward(appConfig.getAnchorReward());
        // Without a turntable section, AppState keeps whatever open flag it held before.
        if (appConfig.getTurntableGame() != null) {
            app.call2.AppState.getInstance().setTurntableGameOpen(appConfig.getTurntableGame().isOn());
        }
        // 下载语言包
        String url = appConfig.getAdminConfig().getLangPackage();
        // A null or empty package URL skips the language step entirely.
        if (url != null && !url.isEmpty()) {
            int lastIndexOf = url.lastIndexOf("/");
            int endIndex = url.lastIndexOf(".");
            // Takes the file name between the last slash and the last dot. For "packs/ab12.zip"
            // the slash is at 5 and the dot at 10, giving substring(6, 10) = "ab12". The URL must
            // have a dot after its last slash for this to work.
            String md5 = url.substring(lastIndexOf + 1, endIndex);
            // A match with the stored sp_lang_md5 preference means the package is already current.
            // This method reads that key but never writes it.
            if (PreferenceStore.getInstance().getString("sp_lang_md5", "").equals(md5)) {
                return;
            }
            // Every package is saved under the same name, "lang.zip", whatever its URL.
            LanguageManager.getInstance().downloadPackage(url, "lang.zip");
        }
    }

    public static ServerApi2 getInstance() {
        // The first check skips the lock once the instance exists. The second, made under the
        // class lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ServerApi2.class) {
                if (instance == null) {
                    instance = new ServerApi2();
                }
            }
        }
        return instance;
    }
    /**
     * Asks the server for a task reward for the given target and rank type. The callback gets the
     * whole response only when its status code is 0, and null otherwise.
     */
    public void getTaskReward(final int target, final int rankType, @NonNull final ResultCallback<TaskRewardResponse> callback) {
        Map map = new HashMap();
        map.put("action", "Support.GetTaskReward");
        map.put("rank_type", rankType);
        map.put("target", target);
        // JsonCallback parses the body into TaskRewardResponse. A transport or parse failure goes
        // to onError, which reports null.
        getRequestService().getTaskReward(map).enqueue(new JsonCallback<TaskRewardResponse>(TaskRewardResponse.class, new app.network2.ResultCallback<TaskRewardResponse>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(TaskRewardResponse taskRewardResponse, String originJSON) {
                handleResponse(taskRewardResponse, originJSON);
            }

            public void handleResponse(TaskRewardResponse taskRewardResponse, String originJSON) {
                // A parsed response with a non-zero status code is treated the same as no
                // response.
                if (taskRewardResponse == null || taskRewardResponse.getStatus().getCode() != 0) {
                    callback.onResult(null);
                    return;
                }
                callback.onResult(taskRewardResponse);
            }
        }));
    }
    /**
     * Looks up a user's profile. When saveUserInfo is set, a successful result is also stored as
     * the current user in AppState before the callback runs.
     */
    public void fetchUserProfile(@NonNull final String userId, final boolean saveUserInfo, @NonNull final ResultCallback<UserInfoResponse.UserInfo> callback) {
        // The id is trimmed and parsed on the calling thread before any request. A value such as "
        // 42 " works, but a non-numeric id throws NumberFormatException straight to the caller.
        MainApplication.getInstance().getRetrofitKit().getUserInfo(ServerApi2.class.getSimpleName(), Integer.parseInt(userId.trim()), new ApiRequestManager.ApiCallback() {
            /**
             * 获取个人信息
             *
             * @param response 回调的相应内容
             */
            @Override
            public void onUserInfo(UserInfoResponse response) {
                // Only code 0 delivers data. Any other code gives null and leaves AppState
                // untouched.
                if (response.getResponseStatus().getCode() == 0) {
                    if (saveUserInfo) {
                        app.call2.AppState.getInstance().setUserInfo(response.getResponseData());
                    }
                    callback.onResult(response.getResponseData());
                    return;
                }
                callback.onResult(null);
            }
        });
    }

    /**
     * Requests a fixed first page: offset 0, up to 20 items, with category 1, type 1 and expire 0.
     * The callback may be null, and failures report null. The list delivered is the one returned
     * by getData().getItems().
     */
    public void getBagItems(final ResultCallback<ArrayList<ShopItem>> callback) {
        // A LinkedHashMap keeps the parameters in the order they are put, the same as most other
        // requests here.
        Map map = new LinkedHashMap();
        map.put("action", "Bag.getItemList");
        map.put("category", 1);
        map.put("offset", 0);
        map.put("qty", 20);
        map.put("expire", 0);
        map.put("type", 1);

        getRequestService().callY(map).enqueue(new JsonCallback<CategoryResponse>(CategoryResponse.class, new app.network2.ResultCallback<CategoryResponse>() {
            @Override
            public void onError(String message) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }


            @Override
            public void onSuccess(CategoryResponse bagGoodsResp, String originJSON) {
                handleResponse(bagGoodsResp, originJSON);
            }

            public void handleResponse(CategoryResponse bagGoodsResp, String originJSON) {
                // Only the presence of data is checked, not the status code, so a non-zero code
                // that still carries data is delivered.
                if (bagGoodsResp == null || bagGoodsResp.getData() == null) {
                    if (callback != null) {
                        callback.onResult(null);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onResult(bagGoodsResp.getData().getItems());
                }
            }
        }));
    }

    /**
     * Pages through visitors: start is sent as the offset and qty as the page size. The callback
     * gets the response data only when the status code is 0.
     */
    public void getVisitorsList(int start, int qty, @NonNull final ResultCallback<ClubResponse.ClubData> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Visitor.getVisitorsList");
        data.put("offset", start);
        data.put("qty", qty);
        getRequestService().callR0(data).enqueue(new JsonCallback<ClubResponse>(ClubResponse.class, new app.network2.ResultCallback<ClubResponse>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(ClubResponse clubResponse, String originJSON) {
                handleResponse(clubResponse, originJSON);
            }

            public void handleResponse(ClubResponse clubResponse, String originJSON) {
                // Both a missing response and a non-zero code report null.
                if (clubResponse == null || clubResponse.getResponseStatus().getCode() != 0) {
                    callback.onResult(null);
                    return;
                }
                callback.onResult(clubResponse.getResponseData());
            }

        }));
    }

    /**
     * Sends the given status with the online-reward request. Success is judged only by non-null
     * data, and the whole response is passed on, not just its data.
     */
    public void getWorkingOnlineReward(final int status, @NonNull final ResultCallback<RewardResponse> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Anchor.getWorkingOnlineReward");
        data.put("status", status);

        getRequestService().callX(data).enqueue(new JsonCallback<RewardResponse>(RewardResponse.class, new app.network2.ResultCallback<RewardResponse>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(RewardResponse workingRewardResp, String originJSON) {
                handleResponse(workingRewardResp, originJSON);
            }

            public void handleResponse(RewardResponse workingRewardResp, String originJSON) {
                if (workingRewardResp == null || workingRewardResp.getData() == null) {
                    callback.onResult(null);
                    return;
                }
                callback.onResult(workingRewardResp);
            }

        }));
    }

    /**
     * Reads the working status. The callback gets only the data part, or null when the response or
     * its data is missing.
     */
    public void getWorkingStatus(@NonNull final ResultCallback<TimerTaskResponse.TimerTaskData> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Anchor.getWorkingStatus");
        getRequestService().callX(data).enqueue(new JsonCallback<TimerTaskResponse>(TimerTaskResponse.class, new app.network2.ResultCallback<TimerTaskResponse>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(TimerTaskResponse anchorWorkingResp, String originJSON) {
                handleResponse(anchorWorkingResp, originJSON);
            }

            public void handleResponse(TimerTaskResponse anchorWorkingResp, String originJSON) {
                if (anchorWorkingResp == null || anchorWorkingResp.getData() == null) {
                    callback.onResult(null);
                    return;
                }
                callback.onResult(anchorWorkingResp.getData());
            }

        }));
    }

    /**
     * Reports a like or unlike for a video. The callback always receives a StatusResponse that
     * echoes the requested likeStatus, together with whether the server accepted it.
     */
    public void setVideoLikeStatus(int id, final int likeStatus, final ResultCallback<StatusResponse> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "User.uploadVideoLikeStatus");
        data.put("id", id);
        data.put("like_status", likeStatus);

        getRequestService().callD0(data).enqueue(new JsonCallback<>(BooleanResponse.class, new app.network2.ResultCallback<BooleanResponse>() {
            @Override
            public void onError(String message) {
                if (callback != null) {
                    // A failed request reports the same shape as a rejection: the requested status
                    // with false.
                    callback.onResult(new StatusResponse(likeStatus, false));
                }
            }

            @Override
            public void onSuccess(BooleanResponse booleanResponse, String originJSON) {
                handleResponse(booleanResponse, originJSON);
            }

            public void handleResponse(BooleanResponse booleanResponse, String originJSON) {
                // Success needs both status code 0 and a true result. For example, code 0 with
                // result false still reports failure.
                if (booleanResponse.getResponseStatus().getCode() != 0||!booleanResponse.isResult()) {
                    if (callback != null) {
                        callback.onResult(new StatusResponse(likeStatus, false));
                    }
                    return;
                }
                if (callback != null) {
                    callback.onResult(new StatusResponse(likeStatus, true));
                }
            }

        }));
    }

    /**
     * Sets the working status. The callback, which may be null, gets true only for a response with
     * status code 0, and false in every other case.
     */
    public void setWorkingStatus(final int status, final ResultCallback<Boolean> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Anchor.setWorkingStatus");
        data.put("status", status);
        getRequestService().callX(data).enqueue(new JsonCallback<>(EmptyResponse.class, new app.network2.ResultCallback<EmptyResponse>() {
            @Override
            public void onError(String message) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onSuccess(EmptyResponse setWorkingStatusResp, String originJSON) {
                handleResponse(setWorkingStatusResp, originJSON);
            }

            public void handleResponse(EmptyResponse setWorkingStatusResp, String originJSON) {
                if (setWorkingStatusResp == null || setWorkingStatusResp.getResponseStatus().getCode() != 0) {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onResult(true);
                }
            }
        }));

    }

    /**
     * Records that the current user viewed toUid's profile, tagged with the from value. It has no
     * callback, and a failed request is ignored.
     */
    public void reportVisitorRecord(final int toUid, final int from) {
        // A visit to one's own profile is not reported at all.
        if (toUid == app.call2.AppState.getInstance().getUid()) {
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "User.reportVisitorRecord");
        data.put("to_uid", toUid);
        data.put("from", from);
        getRequestService().callD0(data).enqueue(new JsonCallback<>(BooleanResponse.class, new app.network2.ResultCallback<BooleanResponse>() {
            @Override
            public void onError(String message) {
            }

            @Override
            public void onSuccess(BooleanResponse autoResponse, String originJSON) {
                handleResponse(autoResponse, originJSON);
            }

            // The outcome is not passed to any caller or stored. Null responses or statuses just
            // end the handler.
            public void handleResponse(BooleanResponse autoResponse, String originJSON) {
                if (autoResponse == null) {
                    return;
                }
                if (autoResponse.getResponseStatus() == null) {
                    return;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("uploadBrowsingHistory toUid = ");
                sb.append(toUid);
                sb.append(" ");
                sb.append(" from = ");
                sb.append(from);
                sb.append(" ");
                sb.append(" result = ");
                sb.append(autoResponse.getResponseStatus().getCode() == 0);
            }

        }));
    }

    /**
     * Requests signing as an anchor and hands back the parsed response with no status check. The
     * callback therefore sees null only when the request or the parse failed, and must read the
     * status itself.
     */
    public void applyAnchorSigned(@NonNull final ResultCallback<BooleanResponse> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Anchor.applySigned");
        getRequestService().callY(data).enqueue(new JsonCallback<BooleanResponse>(BooleanResponse.class, new app.network2.ResultCallback<BooleanResponse>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(BooleanResponse autoResponse, String originJSON) {
                handleResponse(autoResponse, originJSON);
            }

            public void handleResponse(BooleanResponse autoResponse, String originJSON) {
                callback.onResult(autoResponse);
            }
        }));

    }

    /**
     * Checks a bag item by sid for a lottery flow. It has the same request as checkBagItem and
     * differs only in what it attaches to the response.
     */
    public void checkBagItemWithCoupon(final String sid, final LotteryResponse.RewardDetail rewardDetail, @NonNull final ResultCallback<CouponRewardResponse> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Bag.checkItem");
        data.put("sid", sid);
        getRequestService().callD0(data).enqueue(new JsonCallback<>(CouponRewardResponse.class, new app.network2.ResultCallback<CouponRewardResponse>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(CouponRewardResponse validResponse, String originJSON) {
                handleResponse(validResponse, originJSON);
            }

            public void handleResponse(CouponRewardResponse validResponse, String originJSON) {
                // Only a missing status counts as failure. A non-zero code is still delivered,
                // with the reward detail attached.
                if (validResponse == null || validResponse.getStatus() == null) {
                    callback.onResult(null);
                    return;
                }
                // The caller's reward detail is stored on the response so the callback gets the
                // server result and the local context together.
                validResponse.setRewardDetails(rewardDetail);
                callback.onResult(validResponse);
            }
        }));
    }

    /**
     * Checks a bag item by sid and attaches the given ShopItem as the response's coupons before
     * delivering it.
     */
    public void checkBagItem(final String sid, final ShopItem shopItem, @NonNull final ResultCallback<CouponRewardResponse> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Bag.checkItem");
        data.put("sid", sid);
        getRequestService().callD0(data).enqueue(new JsonCallback<>(CouponRewardResponse.class, new app.network2.ResultCallback<CouponRewardResponse>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(CouponRewardResponse validResponse, String originJSON) {
                handleResponse(validResponse, originJSON);
            }

            public void handleResponse(CouponRewardResponse validResponse, String originJSON) {
                // As in checkBagItemWithCoupon, a response whose status object exists is delivered
                // whatever its code.
                if (validResponse == null || validResponse.getStatus() == null) {
                    callback.onResult(null);
                    return;
                }
                validResponse.setCoupons(shopItem);
                callback.onResult(validResponse);
            }
        }));
    }

    /**
     * 根据安装来源获取地址配置，失败时返回默认地址
     *
     * @param referer  安装来源
     * @param callback 结果回调
     */
    public void fetchInstallConfig(String referer, final ResultCallback<InitResponse.InitData> callback) {
        // With a null callback the response is received but nothing is reported.
        MainApplication.getInstance().getRetrofitKit().checkIsAdt(referer, new ApiRequestManager.ApiCallback() {

            @Override
            public void onVmtCheck(InitResponse response) {
                if (callback != null) {
                    // A missing response or a non-zero code is replaced by local default data
                    // instead of null, so the caller always gets an InitData.
                    if (response == null || response.getStatus().getCode() != 0) {
                        InitResponse.InitData data = new InitResponse.InitData();
                        // The default marks the check result as 1 and uses a fixed host string.
                        data.setCheckRes(1);
                        data.setHost("https://ads.example/");
                        callback.onResult(data);
                    } else {
                        callback.onResult(response.getData());
                    }

                }
            }

            @Override
            public void onError(int code, String message) {
                // A request that fails outright gets the same default data as a failed check.
                onVmtCheck(null);
            }
        });
    }

    /**
     * Reports whether the server answers the profile request for this user with status code 1011.
     * As in fetchUserProfile, a non-numeric id throws before the request.
     */
    public void isUserBlocked(@NonNull final String userId, @NonNull final ResultCallback<Boolean> callback) {
        MainApplication.getInstance().getRetrofitKit().getUserInfo(ServerApi2.class.getSimpleName(), Integer.parseInt(userId.trim()), new ApiRequestManager.ApiCallback() {
            /**
             * 获取个人信息
             *
             * @param response 回调的相应内容
             */
            @Override
            public void onUserInfo(UserInfoResponse response) {
                if (response == null || response.getResponseStatus() == null) {
                    callback.onResult(false);
                    return;
                }
                // Only code 1011 yields true. A successful lookup, any other code, a null response
                // or a missing status all yield false.
                if (response.getResponseStatus().getCode() == 1011) {
                    callback.onResult(true);
                    return;
                }
                callback.onResult(false);
            }
        });

    }

    /**
     * Claims the accost reward for a task id. The whole response is delivered when it carries
     * data, and null otherwise.
     */
    public void getAccostReward(@NonNull final String taskId, @NonNull final ResultCallback<DiamondResponse> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Anchor.getAccostReward");
        data.put("taskId", taskId);

        getRequestService().getAccostReward(data).enqueue(new JsonCallback<DiamondResponse>(DiamondResponse.class, new app.network2.ResultCallback<DiamondResponse>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(DiamondResponse rewardResp, String originJSON) {
                handleResponse(rewardResp, originJSON);
            }

            public void handleResponse(DiamondResponse rewardResp, String originJSON) {
                if (rewardResp == null || rewardResp.getData() == null) {
                    callback.onResult(null);
                    return;
                }
                callback.onResult(rewardResp);
            }
        }));

    }

    //排行榜
    public void getKeepingRankHistory(boolean isAnchorNewRanking, String lastStartData, @NonNull final ResultCallback<RankingResponse2> callback) {
        // A plain HashMap here, so parameter order is not kept, unlike the LinkedHashMap requests.
        Map<String, Object> data = new HashMap<>();
        data.put("action", "Activity.getKeepingRankHistory");
        // The boolean is sent as a number: true gives rank_type 1 and false gives 0.
        data.put("rank_type", isAnchorNewRanking ? 1 : 0);
        // The start date is sent as given, including null.
        data.put("start_date", lastStartData);
        getRequestService().callR0(data).enqueue(new JsonCallback<RankingResponse2>(RankingResponse2.class, new app.network2.ResultCallback<RankingResponse2>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(RankingResponse2 advRankingInfoResp, String originJSON) {
                handleResponse(advRankingInfoResp, originJSON);
            }

            public void handleResponse(RankingResponse2 advRankingInfoResp, String originJSON) {
                if (advRankingInfoResp == null || advRankingInfoResp.getStatus().getCode() != 0) {
                    callback.onResult(null);
                    return;
                }
                callback.onResult(advRankingInfoResp);
            }
        }));

    }

    /**
     * Same ranking endpoint family as getKeepingRankHistory but with no date. The full response is
     * delivered only when its status code is 0.
     */
    public void getKeepingRankingInfo(boolean isNewAnchorRanking, @NonNull final ResultCallback<RankingResponse2> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("action", "Activity.getKeepingRankingInfo");
        data.put("rank_type", isNewAnchorRanking ? 1 : 0);
        getRequestService().callR0(data).enqueue(new JsonCallback<RankingResponse2>(RankingResponse2.class, new app.network2.ResultCallback<RankingResponse2>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(RankingResponse2 advRankingInfoResp, String originJSON) {
                handleResponse(advRankingInfoResp, originJSON);
            }

            public void handleResponse(RankingResponse2 advRankingInfoResp, String originJSON) {
                if (advRankingInfoResp == null || advRankingInfoResp.getStatus().getCode() != 0) {
                    callback.onResult(null);
                    return;
                }
                callback.onResult(advRankingInfoResp);
            }
        }));
    }

    /**
     * Loads the recommended list. If the typed parse fails but raw JSON arrived, the data is
     * rebuilt by hand from that JSON.
     */
    public void getRecommendList(@NonNull final ResultCallback<ContentResponse.ContentData> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Match.getRecommendList");
        getRequestService().getMatchRecommendList(data).enqueue(new JsonCallback<ContentResponse>(ContentResponse.class, new app.network2.ResultCallback<ContentResponse>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(ContentResponse anchorResp, String originJSON) {
                handleResponse(anchorResp, originJSON);
            }

            public void handleResponse(ContentResponse anchorResp, String originJSON) {
                // A parsed response without response data reports null and does not try the manual
                // path.
                if (anchorResp != null) {
                    if (anchorResp.getResponseData() != null) {
                        callback.onResult(anchorResp.getResponseData());
                    } else {
                        callback.onResult(null);
                    }
                } else {
                    // With no typed object and no raw body there is nothing to rebuild from.
                    if (originJSON == null || originJSON.isEmpty()) {
                        callback.onResult(null);
                        return;
                    }
                    // 解析失败时从原始JSON中手动读取
                    try {
                        JSONObject jsonObject = new JSONObject(originJSON);
                        ContentResponse.ContentData contentData = new ContentResponse.ContentData();
                        JSONObject responseData = JsonUtils.getJsonObject(jsonObject, "response_data");
                        Object list = JsonUtils.getObject(responseData, "list");
                        // The list is filled only when "list" is a JSON array. Otherwise the
                        // rebuilt data goes out with its list left unset.
                        if (list instanceof JSONArray) {
                            ArrayList<UserItem> userItems = new ArrayList<>();
                            JSONArray array = (JSONArray) list;
                            Gson gson = new Gson();
                            for (int i = 0; i < array.length(); i++) {
                                Object o = array.get(i);
                                // Each element is turned back into JSON text and parsed by its own
                                // Gson, not the application's shared one.
                                UserItem userItem = gson.fromJson(o.toString(), UserItem.class);
                                userItems.add(userItem);
                            }
                            contentData.setList(userItems);
                        }
                        // Title and countdown are read from the top-level object, not from
                        // response_data. When absent they default to an empty title and 15.
                        contentData.setTitle(JsonUtils.getString(jsonObject, "title", ""));
                        contentData.setCountdownTime(JsonUtils.getInt(jsonObject, "countdown_time", 15));
                        callback.onResult(contentData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onResult(null);
                    }
                }
            }
        }));

    }
    /**
     * The subscription's Disposable is not kept, so the request cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    public void loadAppConfig(@NonNull final ResultCallback<AppConfig> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Vmt.getConfig");
        data.put("platform", 1);
        AppSchedulerProvider schedulerProvider = MainApplication.getInstance().getSchedulerProvider();
        // A response whose status code is not 0 is dropped by the filter, so neither handler runs
        // and the callback is not called. Parsing and applying run after observeOn moves work to
        // the main thread, while a thrown predicate or a network error reaches onConfigError.
        getRequestService().getConfig(data)
                .filter(hResult -> isOk(hResult))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(result -> handleConfigResponse(callback, result), throwable -> onConfigError(callback, throwable));
    }
    /**
     * Fetches missed video-chat history newer than the last recorded action time, two entries at a
     * time. The whole response is delivered when it carries data.
     */
    public void getMissedVchatHistory(@NonNull final ResultCallback<RankListResponse> callback) {
        // User.getMissVchatHistoryList
        Map data = new LinkedHashMap();
        data.put("action", "User.getMissVchatHistoryList");
        // The time is sent as a string, for example 1700 becomes "1700", taken from
        // app.util3.AppConfig at call time.
        data.put("time", app.util3.AppConfig.lastActionTime + "");
        data.put("qty", 2);

        getRequestService().callY(data).enqueue(new JsonCallback<RankListResponse>(RankListResponse.class, new app.network2.ResultCallback<RankListResponse>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(RankListResponse callingMissedListResp, String originJSON) {
                handleResponse(callingMissedListResp, originJSON);
            }

            public void handleResponse(RankListResponse callingMissedListResp, String originJSON) {
                if (callingMissedListResp == null || callingMissedListResp.getData() == null) {
                    callback.onResult(null);
                    return;
                }
                callback.onResult(callingMissedListResp);
            }
        }));
    }
    /**
     * Asks for the new-user recharge popup and delivers only its Product, or null when the
     * response or product is missing.
     */
    public void requestCoupon(@NonNull final ResultCallback<Product> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Pay.newUserRechargePopup");
        data.put("platform", 1);

        getRequestService().newUserRechargePopup(data).enqueue(new JsonCallback<ProductResponse>(ProductResponse.class, new app.network2.ResultCallback<ProductResponse>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(ProductResponse noCouponsChargeResp, String originJSON) {
                handleResponse(noCouponsChargeResp, originJSON);
            }

            public void handleResponse(ProductResponse noCouponsChargeResp, String originJSON) {
                if (noCouponsChargeResp == null || noCouponsChargeResp.getProduct() == null) {
                    callback.onResult(null);
                    return;
                }
                callback.onResult(noCouponsChargeResp.getProduct());
            }

        }));

    }
    /**
     * Loads recommended anchors and delivers only the club list.
     */
    public void getRecommendAnchorList(@NonNull final ResultCallback<List<ClubResponse.ClubItem>> callback) {
        Map data = new LinkedHashMap();
        data.put("action", "Vchat.getRecommendAnchorList");

        getRequestService().callD0(data).enqueue(new JsonCallback<ClubResponse>(ClubResponse.class, new app.network2.ResultCallback<ClubResponse>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(ClubResponse o, String originJSON) {
                handleResponse(o, originJSON);
            }

            public void handleResponse(ClubResponse o, String originJSON) {
                // Each level is checked in turn, so a missing response, data or list all give null
                // and none of them throws.
                if (o == null || o.getResponseData() == null || o.getResponseData().getClubList() == null) {
                    callback.onResult(null);
                    return;
                }
                callback.onResult(o.getResponseData().getClubList());
            }
        }));
    }

    /**
     * Every request method calls this to get the application's DataManager. It is looked up on
     * each call and not held in a field.
     */
    public DataManager getRequestService() {
        return MainApplication.getInstance().getDataManager();
    }
    //获取首冲活动信息
    public void getFirstChargeActivity(@NonNull final ResultCallback<ProductListResponse3> callback) {
        // The package name is sent so the server can answer for this app.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "GooglePay.getRechargeActivity");
        data.put("app", AppUtils.getPackageName2());
        getRequestService().callY(data).enqueue(new JsonCallback<ProductListResponse3>(ProductListResponse3.class, new app.network2.ResultCallback<ProductListResponse3>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(ProductListResponse3 firstChargeResp, String originJSON) {
                handleResponse(firstChargeResp, originJSON);
            }

            public void handleResponse(ProductListResponse3 firstChargeResp, String originJSON) {
                if (firstChargeResp == null || firstChargeResp.getData() == null) {
                    callback.onResult(null);
                    return;
                }
                callback.onResult(firstChargeResp);
            }

        }));

    }

    /**
     * Loads the high-value prompt. The whole response is delivered when it carries data, and null
     * otherwise.
     */
    public void getHighValuePrompt(@NonNull final ResultCallback<CallRequirementResponse> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Anchor.getHighValuePrompt");

        getRequestService().callY(data).enqueue(new JsonCallback<CallRequirementResponse>(CallRequirementResponse.class, new app.network2.ResultCallback<CallRequirementResponse>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(CallRequirementResponse highValueUsersResp, String originJSON) {
                handleResponse(highValueUsersResp, originJSON);
            }

            public void handleResponse(CallRequirementResponse highValueUsersResp, String originJSON) {
                if (highValueUsersResp == null || highValueUsersResp.getData() == null) {
                    callback.onResult(null);
                    return;
                }
                callback.onResult(highValueUsersResp);
            }
        }));
    }

    /**
     * Returns the accost phrases, served from copyWritingConf when it is set. Otherwise it makes
     * one request. Two calls made before the first response returns each send their own request.
     */
    public void getCopyWritingConf(@NonNull final ResultCallback<String[]> callback) {
        // The cache is only set after getResponseData() was seen non-null, so this read relies on
        // no other code having put a response without data into the public field.
        if (copyWritingConf != null) {
            callback.onResult(copyWritingConf.getResponseData().getAccost());
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Configure.getCopyWritingConf");
        getRequestService().callI0(data).enqueue(new JsonCallback<ChatSloganResponse>(ChatSloganResponse.class, new app.network2.ResultCallback<ChatSloganResponse>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(ChatSloganResponse imCopyWritingResp, String originJSON) {
                handleResponse(imCopyWritingResp, originJSON);
            }

            public void handleResponse(ChatSloganResponse imCopyWritingResp, String originJSON) {
                // A typed response without data falls back to reading "response_data.accost" from
                // the raw JSON.
                if (imCopyWritingResp == null || imCopyWritingResp.getResponseData() == null) {
                    if (originJSON == null || originJSON.isEmpty()) {
                        callback.onResult(null);
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(originJSON);
                        ChatSloganResponse.ChatSloganData contentData = new ChatSloganResponse.ChatSloganData();
                        JSONObject responseData = JsonUtils.getJsonObject(jsonObject, "response_data");
                        // A missing response_data or accost array leaves the accost of the new
                        // ChatSloganData unset, and that unset value is what the callback
                        // receives.
                        if (responseData != null) {
                            JSONArray jsonArray = JsonUtils.getJsonArray(responseData, "accost");
                            if (jsonArray != null) {
                                String[] accosts = new String[jsonArray.length()];
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Each array element is converted with toString, so numbers or
                                    // objects in the array become their text form.
                                    accosts[i] = jsonArray.get(i).toString();
                                }
                                contentData.setAccost(accosts);
                            }
                        }
                        // Results from this manual path are not cached, so the next call will
                        // request again.
                        callback.onResult(contentData.getAccost());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onResult(null);
                    }
                    return;
                }
                callback.onResult(imCopyWritingResp.getResponseData().getAccost());
                // The cache is written after the callback runs, so it is in place only once the
                // callback has returned.
                copyWritingConf = imCopyWritingResp;
            }
        }));
    }
    /**
     * Loads the accost product list and delivers the whole response whenever one was parsed, with
     * no status or data check.
     */
    public void getAccostProductList(@NonNull final ResultCallback<ProductListResponse2> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "GooglePay.getAccostProductList");
        data.put("app", AppUtils.getPackageName2());
        getRequestService().callI0(data).enqueue(new JsonCallback<ProductListResponse2>(ProductListResponse2.class, new app.network2.ResultCallback<ProductListResponse2>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(ProductListResponse2 imProductsResp, String originJSON) {
                handleResponse(imProductsResp, originJSON);
            }

            public void handleResponse(ProductListResponse2 imProductsResp, String originJSON) {
                // Only a null response is rejected, so the caller must check the status and data
                // itself.
                if (imProductsResp == null) {
                    callback.onResult(null);
                    return;
                }
                callback.onResult(imProductsResp);
            }

        }));
    }
    /**
     * Fetches pending notifications, merges them into one message and posts it as event 10609. It
     * has no callback, and errors, an empty list or a missing list produce nothing.
     */
    public void fetchNotifyList() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Vchat.getNotifyList");
        getRequestService().callY(data).enqueue(new JsonCallback<ItemListResponse2>(ItemListResponse2.class, new app.network2.ResultCallback<ItemListResponse2>() {
            @Override
            public void onError(String message) {
            }

            @Override
            public void onSuccess(ItemListResponse2 couponsResp, String originJSON) {
                handleResponse(couponsResp, originJSON);
            }

            public void handleResponse(ItemListResponse2 couponsResp, String originJSON) {
                if (couponsResp == null || couponsResp.getData() == null || couponsResp.getData().getList() == null) {
                    return;
                }
                ArrayList<ItemMessage> followedList = couponsResp.getData().getList();
                // An empty list posts nothing rather than a message with zero items.
                if (followedList.isEmpty()) {
                    return;
                }

                // 合并所有通知：累加数量并汇总物品
                ItemMessage newItem = new ItemMessage();
                ItemInfo payload = new ItemInfo();
                ArrayList<String> items = new ArrayList<>();
                int total = 0;
                // Message type and item id come from the last message, counts are summed and item
                // lists are joined in order. For counts 2 and 3 the merged payload has nums 5 and
                // the items of both messages.
                for (ItemMessage v : followedList) {
                    newItem.setMsgType(v.getMsgType());
                    ItemInfo itemPayload = v.getPayload();
                    payload.setItemId(itemPayload.getItemId());
                    total += itemPayload.getNums();
                    payload.setNums(total);
                    if (itemPayload.getItems() != null) {
                        items.addAll(itemPayload.getItems());
                    }
                }
                payload.setItems(items);
                newItem.setPayload(payload);

                // The merge is already done before this check, and while MatchActivity is on top
                // the result is thrown away, not queued.
                Activity topActivity = MainApplication.getInstance().getTopActivity();
                if (topActivity instanceof MatchActivity) {
                    return;
                }
                RxEventManager.getInstance().post(10609, newItem);
            }


        }));
    }

    /**
     * Same request and merge as fetchNotifyList, but the merged message goes to the callback
     * instead of an event. It is delivered no matter which activity is on top.
     */
    public void getNotifySummary(@NonNull final ResultCallback<ItemListResponse2.ItemMessage> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Vchat.getNotifyList");
        getRequestService().callY(data).enqueue(new JsonCallback<ItemListResponse2>(ItemListResponse2.class, new app.network2.ResultCallback<ItemListResponse2>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(ItemListResponse2 couponsResp, String originJSON) {
                handleResponse(couponsResp, originJSON);
            }

            public void handleResponse(ItemListResponse2 couponsResp, String originJSON) {
                // A missing or empty list reports null, so a non-null result always comes from at
                // least one message.
                if (couponsResp == null || couponsResp.getData() == null || couponsResp.getData().getList() == null) {
                    callback.onResult(null);
                    return;
                }
                ArrayList<ItemMessage> followedList = couponsResp.getData().getList();
                if (followedList.isEmpty()) {
                    callback.onResult(null);
                    return;
                }

                ItemMessage newItem = new ItemMessage();
                ItemInfo payload = new ItemInfo();
                ArrayList<String> items = new ArrayList<>();
                int total = 0;
                for (ItemMessage v : followedList) {
                    newItem.setMsgType(v.getMsgType());
                    ItemInfo itemPayload = v.getPayload();
                    payload.setItemId(itemPayload.getItemId());
                    total += itemPayload.getNums();
                    payload.setNums(total);
                    if (itemPayload.getItems() != null) {
                        items.addAll(itemPayload.getItems());
                    }
                }
                payload.setItems(items);
                newItem.setPayload(payload);
                // The merged message follows the same rules as fetchNotifyList: last type and item
                // id win, counts are summed and items are joined.
                callback.onResult(newItem);
            }
        }));
    }

    /**
     * Pages through recommended videos with the given offset and page size. The callback gets the
     * list from the response data.
     */
    public void getRecommendVideoList(int offset, int qty, @NonNull final ResultCallback<ArrayList<VideoFeedItem>> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Vmt.getRecommendVideoList");
        data.put("offset", offset);
        data.put("qty", qty);
        getRequestService().callD0(data).enqueue(new JsonCallback<ListResponse>(ListResponse.class, new app.network2.ResultCallback<ListResponse>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(ListResponse response, String originJSON) {
                handleResponse(response, originJSON);
            }

            public void handleResponse(ListResponse response, String originJSON) {
                if (response == null || response.getResponseData() == null) {
                    callback.onResult(null);
                    return;
                }
                // Only the response data is checked, so the list itself may still be null.
                callback.onResult(response.getResponseData().getList());
            }
        }));
    }

    /**
     * A man's typed home popups (1001 a lucky draw pending, 1002 the hot-club data, 1003 hosts to
     * make friends with). The callback gets the list inside the response data; an error or a
     * missing list reports null.
     */
    public void getPopupsSet(@NonNull final ResultCallback<ArrayList<ItemListResponse.TypedItem>> callback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Vmt.getPopupsSet");
        getRequestService().callD0(data).enqueue(new JsonCallback<ItemListResponse>(ItemListResponse.class, new app.network2.ResultCallback<ItemListResponse>() {
            @Override
            public void onError(String message) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(ItemListResponse response, String originJSON) {
                // The typed result is used directly, with no status check and no raw-JSON
                // fallback.
                callback.onResult(response == null || response.getResponseData() == null ? null : response.getResponseData().getItems());
            }
        }));
    }
}
