package app.util3;

import JNI.pack.ProtoInterface;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.coins.GetCoinsActivity;

import app.api.ServerApi2;

import app.chat.PrivateChatActivity;

import app.contact.BunnyGiftActivity;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;

import dego.WebActivity;

import glnh.ProfileEditActivity;

import app.profile.UserProfileActivity;

import app.promo.HotClubDialog;
import app.promo.SpinActivity;
import app.promo.PurchaseDialog;

import visitors.VisitorsActivity;

import java.util.ArrayList;

import app.model.IxteRenResponse;
import app.model.UserMapResponse;

import app.model2.ShopItem;

import app.ranking.RankingActivity;
import app.ranking.RouletteActivity;

import app.purchase.MatchActivity;

import app.call2.AppState;
import app.call2.CallInfo;
import app.call2.DialogInfo;

import tjkv.IncomeActivity;

import application.MainApplication;

import app.download.BackgroundRunningListener;
import app.download.BackgroundRunner;

import waxn.VipPurchaseDialog;

import app.promo.SpinRecordActivity;

import app.match4.Settlement;
import app.match4.UserProfile2;

import relation.FanHostActivity;

import app.eventbus.RxEventManager;


public class JumpRouter {

  /**
   * Read by checkCallPermission: while it is true, neither call entry starts a call screen.
   */
  public static boolean isCallActive;
  /**
   * Set before the bag-items request and cleared when its result arrives, so repeated coupon links
   * during the request send nothing.
   */
  private static boolean dialogRequested = false;

  /**
   * Needs a live top Activity to attach the dialog; without one it tries again every 1000 ms until
   * one exists. A non-empty list shows HotClubDialog for its first item, and an empty or null list
   * shows the shared PurchaseDialog.
   */
  private static void showDialog(ArrayList<ShopItem> result) {
    Activity activity = MainApplication.getInstance().getTopActivity();
    if (activity != null && !activity.isFinishing()) {
      if (result != null && result.size() > 0) {
        HotClubDialog dialog = new HotClubDialog(activity);
        dialog.setCoupon(result.get(0));
        dialog.show();
      } else {
        PurchaseDialog.getInstance().show(activity);
      }
    } else {
      AppUtils.runOnMainThreadDelayed(() -> retryShowDialog(result), 1000);
    }
  }

  /**
   * Asks BackgroundRunner about background running and posts event 10249 with an empty payload
   * only when the check reported no error and the app is not in the background.
   */
  public static void reportAppLaunch() {
    new BackgroundRunner().requestBackgroundRunning(AppUtils.getAppContext(), new BackgroundRunningListener() {
      @Override
      public void onResult(boolean error, boolean isBackground) {
        if (!error && !isBackground) {
          RxEventManager.getInstance().post(10249, "");
        }
      }
    });
  }

  /**
   * Gate for both call entries. It needs camera and record-audio permission and a logged-in
   * session. Each of these failures shows a toast, and a missing login also triggers
   * reportAppLaunch. It then refuses without a toast while isCallActive is set or the process is
   * in the background.
   */
  private static boolean checkCallPermission(Context context) {
    boolean hasCam = PermissionChecker.hasCameraPermission(context);
    boolean hasAudio = PermissionChecker.hasRecordAudioPermission(context);
    if (!hasCam || !hasAudio) {
      ToastUtil.showNormalToast(context, context.getString(R.string.a9d));
      return false;
    }

    if (!ProtoInterface.getInstance().isLoggedIn()) {
      String tip = MainApplication.getInstance().getString(R.string.a29);
      ToastUtil.showNormalToast(MainApplication.getInstance(), tip);

      reportAppLaunch();
      return false;
    }

    //检查其它视频通话页是存在的；
    final boolean isB = AppUtils.isProcessInBackground();
    if(isCallActive || isB){
      return false;
    } else {
      return true;
    }
  }


  /**
   * allow is a boxed Boolean from the confirm dialog; null counts as not allowed.
   */
  private static void showDialogIfAllowed(Context context, DialogInfo intentData, Boolean allow) {
    // 只有当允许对话框弹出时，才进行操作
    if (allow != null && allow) {
      new VipPurchaseDialog(context, intentData).show();
    }
  }

  private static void retryShowDialog(ArrayList<ShopItem> result) {
    showDialog(result);
  }

  /**
   * Runs with the bag-items result. Clearing the flag first lets the next coupon link send a new
   * request, even while this dialog still waits for an Activity.
   */
  private static void resetAndShowDialog(ArrayList<ShopItem> result) {
    dialogRequested = false;
    showDialog(result);
  }

  /**
   * Null or empty links do nothing.
   */
  public static void openJumpLink(String url, Context context) {

    if (url == null) {
      return;
    }
    if (!TextUtils.isEmpty(url)) {
      //指定关注页;
      if (url.startsWith("app://homePage")) {//通知跳转协议: app://homePage=1000
        if(url.contains("=")) {
          String uidStr = url.substring(url.indexOf("=")).replaceAll("[=]", "");
          Activity currActivity = MainApplication.getInstance().getTopActivity();
          if (uidStr.length() > 0 && currActivity != null) {
            openFocusPage(currActivity, Integer.parseInt(uidStr), 1);
          }
        }
        //协议如果不带参数，就不做动作
        return;
      }
      switch (url) {
        //モデル申請センター HOST: app://anchor_apply
        case "app://anchor_apply":
        case "app://anchor":
          {
            // Only users of type 2 are routed; others get no screen. Anchor status 1 or the second
            // state opens the anchor centre web page; otherwise the income page opens.
            if (AppState.getInstance().getUserInfo().getUserType() == 2) {

              if ((AppState.getInstance().getAnchorProfile() != null &&
                    AppState.getInstance().getAnchorProfile().getData().getAnchorInfo().getAnchorStatus() ==
                        1)||
                AppState.getInstance()
                  .isSecondState()) {// 2审已通过跳转到新版模特中心。
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("extra_urls", AppConfig.anchorCenterUrl);
                intent.putExtra("anchor_center", true);
                context.startActivity(intent);
              } else {// 2审未通过，跳转到申请页。
                Intent intent = new Intent(context, IncomeActivity.class);
                context.startActivity(intent);
              }
            }
          }
          break;

        case "app://imDetail"://打开IM聊天界面
          // The bare link carries no uid, so there is no chat to open; as for app://homePage, it
          // does nothing.
          break;

        // 打开历史观察者页面
        case "app://visitors": {
              Intent intent = new Intent(context, VisitorsActivity.class);
              context.startActivity(intent);
            }
            break;

        //@formatter:off
        // 打开编辑页面 app://profileEdit
        case "app://profileEdit":
        // 打开/app://profile
        case "app://profile":
          //@formatter:on
          Intent intent = new Intent(context, ProfileEditActivity.class);
          intent.putExtra("extra_show_dialog", true);
          context.startActivity(intent);
          break;

        // 模特任务partlv中心;app://anchor_center
        case "app://anchor_center":
          {
            Intent modelCenterIntent = new Intent(context, WebActivity.class);
            modelCenterIntent.putExtra("extra_urls", AppConfig.anchorCenterUrl);
            modelCenterIntent.putExtra("anchor_center", true);
            context.startActivity(modelCenterIntent);
          }
          break;
        //新手福利兔兔礼品（铁粉见面礼福利礼  历史兼容协议）
        case "app://signTask":
          context.startActivity(new Intent(context, BunnyGiftActivity.class));
          break;
        // Posts event 10611 with an empty payload instead of opening a screen.
        case"app://matchStart"://打开本地主页匹配
          RxEventManager.getInstance().post(10611, "");//发起当地通话/匹配；
          break;
        //打开充值
        case "app://reacharge":
          DialogInfo reachData = new DialogInfo();
          reachData.setFromPage("2024");
          openDataPage(context,reachData);
          break;

        //打开VIP弹窗
        case "app://vip":
          {
            // Builds the same DialogInfo as the recharge link but passes it to showDataDialog,
            // which asks for confirmation first only when the dialog type is 1.
            DialogInfo intentNewData = new DialogInfo();
            intentNewData.setFromPage("2024");
            showDataDialog(context, intentNewData);
          }
          break;

        //打开新人轮盘
        case "app://activityRoulette":
          RankingActivity.start(context, null);
          break;

        //打开关注列表
        case "app://follow":
          // Both list links open FanHostActivity for the current user's uid: index 0 here and 1
          // for fans.
          openUserCard(context, AppState.getInstance().getUid(), 0,
              false);
          break;
        //打开粉丝列表
        case "app://fans":
          openUserCard(context, AppState.getInstance().getUid(), 1, false);
          break;
        //打开抽奖
        case "app://activitySupporter":
          {
            // activitySupporter and activityCoupons open the same record screen; only this one
            // adds FLAG_ACTIVITY_NEW_TASK.
            Intent lotteryIntent = new Intent(context, SpinRecordActivity.class);
            lotteryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(lotteryIntent);
          }
        break;
        //（2）打开优惠券，展示待使用列表;
        case "app://activityCoupons":
          context.startActivity(new Intent(context, SpinRecordActivity.class));
          break;
        case "app://activityPromotionLottery":
          context.startActivity(new Intent(context,SpinActivity.class));
          break;
        //“每周新连击轮盘” 首页跳转路径
        case "app://weeklyNewAnchorKeepingChat"://指定为本周新手模特页；
          {
            Intent rouletteIntent = new Intent(context, RouletteActivity.class);
            rouletteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Index 100 is the only difference from the weeklyAnchorKeepingChat link below, which
            // passes no index.
            rouletteIntent.putExtra("extra_index", 100);
            context.startActivity(rouletteIntent);
          }
          break;
        case"app://weeklyAnchorKeepingChat":
          {
            Intent recomPageIntent = new Intent(context, RouletteActivity.class);
            recomPageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(recomPageIntent);
          }
          break;

        //免费视频或者充值
        case "app://couponsFreeVideoOrCharge":
        {
          //发一个接口请求：
          if (!dialogRequested) {
            // Skipped while an earlier request has not answered yet.
            dialogRequested = true;
            ServerApi2.getInstance().getBagItems(result -> {
              resetAndShowDialog(result);
            });
          }
        }
        break;

        default:
          {
            if (url.startsWith("app://imDetail")) {
              String uidStr = url.substring(url.indexOf("=")).replaceAll("[=]", "");
              openChat(context, uidStr);
            } else if (url.toLowerCase().startsWith("http")) {
              // The link is lower-cased before the check, so HTTP links also open here, as do
              // https links.
              Intent webIntent = new Intent(context, WebActivity.class);
              webIntent.putExtra("extra_urls", url);
              webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              context.startActivity(webIntent);
            } else {
              // Any other unknown link only shows a tip toast.
              PopupDialogs.showTipToast();
            }
          }
          break;
      }
    }
  }

  public static void openDataPage(Context context, DialogInfo intentData) {
    Intent intent = new Intent(context, GetCoinsActivity.class);
    intent.putExtra("extra_intent_data", intentData);
    context.startActivity(intent);
  }

  public static void openAnchorPage(Context context, int index, IxteRenResponse taskInfo) {
    Intent intent = new Intent(context, IncomeActivity.class);
    intent.putExtra("extra_pager_type", index);
    intent.putExtra("extra_anchor", taskInfo);
    context.startActivity(intent);
  }

  /**
   * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application context,
   * not from an Activity. Besides the owner uid, this passes the second uid as extra_fan_uid.
   */
  public static void openFanCard(Context context, int ownerUid, int mappedUid, int action,
      boolean live) {
    Intent intent = new Intent(context, FanHostActivity.class);
    intent.putExtra("extra_uid", ownerUid);
    intent.putExtra("extra_fan_uid", mappedUid);
    intent.putExtra("extra_index", action);
    intent.putExtra("extra_show_card", live);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.getApplicationContext().startActivity(intent);
  }

  /**
   * Same launch as openFanCard, without the second uid.
   */
  public static void openUserCard(Context context, int ownerUid, int action, boolean live) {
    Intent intent = new Intent(context, FanHostActivity.class);
    intent.putExtra("extra_uid", ownerUid);
    intent.putExtra("extra_index", action);
    intent.putExtra("extra_show_card", live);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.getApplicationContext().startActivity(intent);
  }

  /**
   * The uid is sent as a string, so the extra has the same type as the one openChat passes.
   */
  public static void openChatByUid(Context context, int uid) {
    Intent intent = new Intent(context, PrivateChatActivity.class);
    intent.putExtra("extra_uid", uid + "");
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static void openChat(Context context, String uidStr) {
    Intent intent = new Intent(context, PrivateChatActivity.class);
    intent.putExtra("extra_uid", uidStr);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * Adds needReport, the source page and the chat type to a plain chat launch.
   */
  public static void openChatWithReport(Context context, String uidStr,String location, String caleType) {
    Intent intent = new Intent(context, PrivateChatActivity.class);
    intent.putExtra("extra_uid", uidStr);
    intent.putExtra("needReport",true);
    intent.putExtra("fromPage",location);
    intent.putExtra("chatType",caleType);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * The user info extra is added only when it is given.
   */
  public static void openChatWithUser(Context context, String uidStr,
      UserMapResponse.UserInfo mapUser) {
    Intent intent = new Intent(context, PrivateChatActivity.class);
    intent.putExtra("extra_uid", uidStr);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (mapUser != null) {
      intent.putExtra("extra_conversation_userinfo", mapUser);
    }
    context.startActivity(intent);
  }

  /**
   * Packs the target uid and the action into a CallInfo, which is the only extra the profile page
   * receives.
   */
  public static void openFocusPage(Context context, int toUid, int action) {
    Intent intent = new Intent(context, UserProfileActivity.class);
    CallInfo callInfo = new CallInfo();
    callInfo.setToUid(toUid);
    callInfo.setFocused(action);
    intent.putExtra("extra_data", callInfo);
    context.startActivity(intent);
  }

  /**
   * The call gate runs first and then the rapid-click guard, so a refused attempt never reaches
   * the click guard. Without bean or its typed extra, the call gets type 1 and chat type 1.
   * Otherwise the extra's video URL, call type and call source are copied, and call type 2 changes
   * the chat type to 11.
   */
  public static void startVideoCall(Activity ctx, UserProfile2 bean, Settlement settlement,
      model2.CallInfo info) {
    if (!checkCallPermission(ctx)) {
      return;
    }
    if (IntentHelper.isRapidClick()) {//禁止连续点击
      return;
    }

    CallInfo callInfo = info.toCallSession();
    callInfo.setChargeInfo(settlement);
    // The bonus range is set only when bean has a charge rule.
    if((bean != null) && (bean.getChargeInfo() !=null)) {
      Settlement.ChargeRule cRule = bean.getChargeInfo().getCharge();
      if(cRule != null) {
        callInfo.setBonusRange(cRule.formatBonusRange());
      }
    }

    if((bean != null) && (bean.getCallTypedExtra() !=null)) {
      app.model.CallInfo cInfo = bean.getCallTypedExtra();
      callInfo.setExtraType(cInfo.getType());
      callInfo.setExtraCallType(cInfo.getCallType());
    }

    Bundle bundle = new Bundle();
    int chatType = 1;
    if(bean == null || (bean.getCallTypedExtra() == null)) {
      callInfo.setCallType(1);
    } else {
      app.model.CallInfo userInfo =  bean.getCallTypedExtra();
      app.model.CallInfo.VideoConf conf = userInfo.getVideoConf();
      if(conf != null) {
        callInfo.setVideoUrl(conf.getVideoUrl());
      }

      callInfo.setCallType(userInfo.getCallType());   // 1 :通话，2：道具化通话
      if (bean.getCallTypedExtra().getCallType() == 2) {
        chatType = 11;
      }
      callInfo.setCallFrom(userInfo.getCallFrom());
    }
    bundle.putInt("extra_video_chat_type", chatType);

    MatchActivity.start(ctx, callInfo, bundle);
  }

  /**
   * Same gates as startVideoCall, but both the session and the bundle come from info.
   */
  public static void startCallWithInfo(Context context, model2.CallInfo info) {
    if (!checkCallPermission(context)) {
      return;
    }

    if (IntentHelper.isRapidClick()) {//禁止连续点击
      return;
    }

    MatchActivity.start(context, info.toCallSession(), info.toBundle());
  }

  /**
   * Every Activity, Service and Application is a ContextWrapper, so the given context is replaced
   * by the top Activity unless it is some other kind of Context. The method stops when no top
   * Activity is available.
   */
  public static void showDataDialog(Context context, DialogInfo intentData) {

    // 尝试获取当前活动的Context以确保显示对话框
    if (context == null || context instanceof ContextWrapper) {
      context = MainApplication.getInstance().getTopActivity();
    }

    if (context == null) { // 如果无法获取有效的Activity上下文，则终止操作
      return;
    }

    //是否确认弹窗；
    if(intentData !=null && 1 == intentData.getDialogType()) {
      //确认弹窗；
      Context finalContext2 = context;
      // context is reassigned above, so it is copied to a final local that the lambda can capture.
      // Dialog type 1 shows a confirm dialog first, and the VIP dialog follows only on a true
      // answer.
      PopupDialogs.showConfirmDialog(context, allow -> showDialogIfAllowed(finalContext2,intentData,allow));
    } else {
      new VipPurchaseDialog(context, intentData).show();
    }
  }
}
