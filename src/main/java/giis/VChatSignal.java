/*
 * Builds and sends signalling messages for calls, matching, chat text, gifts, follows and in-call
 * commands over a native channel. Each send method fills a fresh message object with an action or
 * command, the sender and receiver ids, a seq code and a type. It serializes the object with the
 * application's Gson instance, passes the JSON string to VChatJNI.sendVchatData, and then records
 * it through logSent. Most send methods first call ProtoInterface.ensureLoggedIn and drop the
 * message without notice when it returns false, but sendAction and sendFollow skip that check. One
 * shared instance is reached through getInstance, and a separate group of static fields holds
 * launch state written through static setters.
 */
package giis;

import JNI.pack.ProtoInterface;
import JNI.pack.VChatJNI;


import app.util3.AppUtils;

import app.call2.AppState;

import application.MainApplication;

import app.match4.GiftSendRequest;
import app.match4.InstructSendRequest;
import app.match4.SessionPingRequest;
import app.match4.SignalMessage;
import app.match4.SendMessageRequest;

import app.call.CallInviteManager;

import app.match4.UserProfile;
import app.model.AppConfig;

/**
 * Apart from the static launch fields, the instance holds no state. Every send method builds its
 * message in local variables, so calls never share or reuse a message object.
 */
public class VChatSignal {
   /**
    * The send methods below write their action strings as literals rather than through these
    * constants. Renaming or changing a constant therefore does not change what goes on the wire.
    */
   public static final String BANNED_INFORM = "banned.inform";
   public static final String NOTIFY_INFORM = "notify.inform";
   public static final String CALL_START_INFORM = "call.start.inform";
   /**
    * MODE_SECOND and MODE_SECOND_ALT both hold 2, so code that compares against one of them also
    * matches the other.
    */
   public static final int UNSET = -1;
   public static final int MODE_SECOND = 2;
   public static final int MODE_THIRD = 3;
   public static final int MODE_FOURTH = 4;
   public static final int MODE_FIFTH = 5;
   public static final int MODE_FIRST = 1;
   public static final int MODE_SECOND_ALT = 2;
   public static final int DEFAULT_TYPE = 12;
   /**
    * These seq codes match the literal seq values passed by the send methods. For example,
    * sendCallAccept uses 1002 (CALL_ACCEPT_CODE) and sendImage uses 1013 (IMAGE_CODE). The
    * literals are repeated inline, so the two must be kept in step by hand.
    */
   public static final int CALL_START_CODE = 1000;
   public static final int CALL_CANCEL_CODE = 1001;
   public static final int CALL_ACCEPT_CODE = 1002;
   public static final int CALL_DENY_CODE = 1003;
   public static final int CALL_FINISH_CODE = 1004;
   public static final int CALL_HEARTBEAT_CODE = 1005;
   public static final int MATCH_START_CODE = 1006;
   public static final int MATCH_STOP_CODE = 1007;
   public static final int MATCH_HEARTBEAT_CODE = 1008;
   public static final int GIFT_CODE = 1009;
   public static final int MATCH_CARD_CODE = 1010;
   public static final int DETECTION_CODE = 1011;
   public static final int FOLLOW_CODE = 1012;
   public static final int IMAGE_CODE = 1013;
   public static final int GIFT_INFORM_CODE = 1014;
   public static final String SEND_FAIL = "send.fail";
   public static final int STATUS_OK = 0;
   public static final String CALL_START = "call.start";
   public static final int CODE_TEN = 10;
   public static final String CALL_INFORM = "call.inform";
   public static final int CODE_ELEVEN = 11;
   public static final String CALL_CANCEL = "call.cancel";
   public static final int CODE_TWELVE = 12;
   public static final String CALL_CANCEL_INFORM = "call.cancel.inform";
   public static final int CODE_TWENTY_ONE = 21;
   public static final String CALL_ACCEPT = "call.accept";
   public static final int CODE_TWENTY_TWO = 22;
   public static final String CALL_ACCEPT_INFORM = "call.accept.inform";
   /**
    * CALL_START_TYPE and CALL_CANCEL_TYPE repeat the values of CALL_START_CODE and
    * CALL_CANCEL_CODE. IMAGE_TYPE (2000) and EXTRA_TYPE (3000) equal the cmd values that sendImage
    * and sendGift write inside their command objects.
    */
   public static final int CALL_START_TYPE = 1000;
   public static final String CALL_DENY = "call.deny";
   public static final int CALL_CANCEL_TYPE = 1001;
   public static final String CALL_DENY_INFORM = "call.deny.inform";
   public static final int IMAGE_TYPE = 2000;
   public static final String CALL_HEARTBEAT = "call.heartbeat";
   public static final int EXTRA_TYPE = 3000;
   public static final String CALL_FINISH = "call.finish";
   /**
    * STATUS_OK_ALT holds the same value as STATUS_OK, so either one passes an equality check
    * against a status of 0.
    */
   public static final int STATUS_OK_ALT = 0;
   public static final String CALL_FINISH_INFORM = "call.finish.inform";
   public static final int STATUS_ONE = 1;
   public static final String MATCH_START = "match.start";
   public static final int STATUS_TWO = 2;
   public static final String MATCH_STOP = "match.stop";
   public static final int STATUS_THREE = 3;
   public static final String MATCH_HEARTBEAT = "match.heartbeat";
   public static final int STATUS_NINE = 9;
   public static final String MATCH_INFORM = "match.inform";
   public static final String MATCH_CARD = "match.card";
   public static final String MSG_SEND = "msg.send";
   public static final String MSG_INFORM = "msg.inform";
   public static final String GIFT_SEND = "gift.send";
   public static final String GIFT_INFORM = "gift.inform";
   public static final String WALLET_REFRESH = "wallet.refresh";
   public static final String FOLLOW_SEND = "follow.send";
   public static final String FOLLOW_INFORM = "follow.inform";
   public static final String INSTRUCT_SEND = "instruct.send";
   public static final String INSTRUCT_INFORM = "instruct.inform";

   /**
    * The holder class is only initialized on the first call. The JVM's class-initialization
    * guarantee then makes every caller get the same instance without explicit locking.
    */
   public static VChatSignal getInstance() {
      return VChatSignal.InstanceHolder.INSTANCE;
   }

   /**
    * Sends an acceptance for the call named by sessionId, with seq 1002 and type 1, from uid to
    * toUid.
    */
   public void sendCallAccept(int uid, int toUid, String sessionId) {
      // When ensureLoggedIn returns false, nothing is built, sent or logged, and the caller gets
      // no error or return value.
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         SignalMessage signalMessage = new SignalMessage();
         signalMessage.setAction("call.accept");
         signalMessage.setUid(uid);
         signalMessage.setToUid(toUid);
         signalMessage.setSeq(1002);
         signalMessage.setType(1);
         signalMessage.setSessionId(sessionId);
         // The Gson instance is fetched from the application on every call, so the JSON field
         // names come from the SignalMessage class and its settings.
         String json = MainApplication.getInstance().getGson().toJson(signalMessage);
         VChatJNI.sendVchatData(json);
         // Logging runs only after sendVchatData returns. If the native call throws, the message
         // is not logged.
         this.logSent(json);
      }
   }

   /**
    * This is the basic call start: fixed type 1 and seq 1000, with no session id, since none is
    * set. The four variants below build the same message with one extra or changed field.
    */
   public void sendCallStart(int uid, int toUid) {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         SignalMessage signalMessage = new SignalMessage();
         signalMessage.setAction("call.start");
         signalMessage.setUid(uid);
         signalMessage.setToUid(toUid);
         signalMessage.setSeq(1000);
         signalMessage.setType(1);
         String json = MainApplication.getInstance().getGson().toJson(signalMessage);
         VChatJNI.sendVchatData(json);
         this.logSent(json);
      }
   }

   /**
    * This variant is the same as sendCallStart except that the caller chooses the type instead of
    * the fixed 1.
    */
   public void sendCallStartWithType(int uid, int toUid, int type) {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         SignalMessage signalMessage = new SignalMessage();
         signalMessage.setAction("call.start");
         signalMessage.setUid(uid);
         signalMessage.setToUid(toUid);
         signalMessage.setSeq(1000);
         signalMessage.setType(type);
         String json = MainApplication.getInstance().getGson().toJson(signalMessage);
         VChatJNI.sendVchatData(json);
         this.logSent(json);
      }
   }

   /**
    * This variant adds a task id as a top-level field of the message, keeping type 1 and seq 1000.
    */
   public void sendCallStartWithTask(int uid, int toUid, String taskId) {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         SignalMessage signalMessage = new SignalMessage();
         signalMessage.setAction("call.start");
         signalMessage.setUid(uid);
         signalMessage.setToUid(toUid);
         signalMessage.setSeq(1000);
         signalMessage.setType(1);
         signalMessage.setTaskId(taskId);
         String json = MainApplication.getInstance().getGson().toJson(signalMessage);
         VChatJNI.sendVchatData(json);
         this.logSent(json);
      }
   }

   /**
    * Ends the call named by sessionId. The caller's reason code is passed through unchanged, with
    * seq 1004.
    */
   public void sendCallFinish(int uid, int toUid, String sessionId, int reason) {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         SignalMessage signalMessage = new SignalMessage();
         signalMessage.setAction("call.finish");
         signalMessage.setUid(uid);
         signalMessage.setToUid(toUid);
         signalMessage.setSeq(1004);
         signalMessage.setType(1);
         signalMessage.setSessionId(sessionId);
         signalMessage.setReason(reason);
         String json = MainApplication.getInstance().getGson().toJson(signalMessage);
         VChatJNI.sendVchatData(json);
         this.logSent(json);
      }
   }

   /**
    * Unlike taskId or callFrom, the goods sid is not set on the message itself. It goes into a
    * nested MessageExtra object, so it appears inside the extra part of the JSON.
    */
   public void sendCallStartWithGoods(int uid, int toUid, String goodsSid) {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         SignalMessage signalMessage = new SignalMessage();
         signalMessage.setAction("call.start");
         signalMessage.setUid(uid);
         signalMessage.setToUid(toUid);
         signalMessage.setSeq(1000);
         signalMessage.setType(1);
         SignalMessage.MessageExtra extra = new SignalMessage.MessageExtra();
         extra.setSid(goodsSid);
         signalMessage.setExtra(extra);
         String json = MainApplication.getInstance().getGson().toJson(signalMessage);
         VChatJNI.sendVchatData(json);
         this.logSent(json);
      }
   }

   /**
    * This variant adds the caller-supplied callFrom string, keeping type 1 and seq 1000.
    */
   public void sendCallStartFrom(int uid, int toUid, String callFrom) {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         SignalMessage signalMessage = new SignalMessage();
         signalMessage.setAction("call.start");
         signalMessage.setUid(uid);
         signalMessage.setToUid(toUid);
         signalMessage.setSeq(1000);
         signalMessage.setType(1);
         signalMessage.setCallFrom(callFrom);
         String json = MainApplication.getInstance().getGson().toJson(signalMessage);
         VChatJNI.sendVchatData(json);
         this.logSent(json);
      }
   }

   /**
    * Cancels the outgoing call named by sessionId with seq 1001, subject to the invite-manager
    * check below.
    */
   public void sendCallCancel(int uid, int toUid, String sessionId) {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         // Worked cases: if isSelfCall is false, the cancel is sent whatever isAutoAccept returns.
         // If isSelfCall is true and isAutoAccept is false, it is still sent. Only when both are
         // true is it skipped.
         boolean hasCalled = CallInviteManager.getInstance().isAutoAccept();
         // nothing is sent when both invite flags are set
         if (!CallInviteManager.getInstance().isSelfCall() || !hasCalled) {
            SignalMessage signalMessage = new SignalMessage();
            signalMessage.setAction("call.cancel");
            signalMessage.setUid(uid);
            signalMessage.setToUid(toUid);
            signalMessage.setSeq(1001);
            signalMessage.setType(1);
            signalMessage.setSessionId(sessionId);
            String json = MainApplication.getInstance().getGson().toJson(signalMessage);
            VChatJNI.sendVchatData(json);
            this.logSent(json);
         }
      }
   }

   /**
    * The sender uid is read from AppState at call time rather than taken as a parameter. The
    * message is a SessionPingRequest, not a SignalMessage.
    */
   public void sendCallHeartbeat(String sessionId) {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         SessionPingRequest heartbeatRequest = new SessionPingRequest();
         heartbeatRequest.setAction("call.heartbeat");
         heartbeatRequest.setSeq(1005);
         heartbeatRequest.setUid(AppState.getInstance().getUid());
         heartbeatRequest.setSessionId(sessionId);
         heartbeatRequest.setType(1);
         // The timestamp is taken while the request is built, once per heartbeat, and is sent as
         // milliseconds since the epoch.
         heartbeatRequest.setCurrentTimeMillis(System.currentTimeMillis());
         String json = MainApplication.getInstance().getGson().toJson(heartbeatRequest);
         VChatJNI.sendVchatData(json);
         this.logSent(json);
      }
   }

   /**
    * The match heartbeat carries only the current uid, type 1 and seq 1008. It has no receiver or
    * session id.
    */
   public void sendMatchHeartbeat() {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         SignalMessage signalMessage = new SignalMessage();
         signalMessage.setAction("match.heartbeat");
         signalMessage.setUid(AppState.getInstance().getUid());
         signalMessage.setType(1);
         signalMessage.setSeq(1008);
         String json = MainApplication.getInstance().getGson().toJson(signalMessage);
         VChatJNI.sendVchatData(json);
         this.logSent(json);
      }
   }

   /**
    * Refuses the incoming call named by sessionId. The caller's reason is passed through, with seq
    * 1003.
    */
   public void sendCallDeny(int uid, int toUid, String sessionId, int reason) {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         SignalMessage signalMessage = new SignalMessage();
         signalMessage.setAction("call.deny");
         signalMessage.setUid(uid);
         signalMessage.setToUid(toUid);
         signalMessage.setSeq(1003);
         signalMessage.setType(1);
         signalMessage.setSessionId(sessionId);
         signalMessage.setReason(reason);
         String json = MainApplication.getInstance().getGson().toJson(signalMessage);
         VChatJNI.sendVchatData(json);
         this.logSent(json);
      }
   }

   /**
    * Sends a bare action with a caller-chosen seq and type 2. It sets no uid, receiver or session,
    * and it does not call ensureLoggedIn, so it reaches the native layer even when not logged in.
    */
   public void sendAction(String action, int seq) {
      SignalMessage signalMessage = new SignalMessage();
      signalMessage.setAction(action);
      signalMessage.setSeq(seq);
      signalMessage.setType(2);
      String json = MainApplication.getInstance().getGson().toJson(signalMessage);
      VChatJNI.sendVchatData(json);
      this.logSent(json);
   }

   /**
    * The image URL is wrapped in an instruct command with cmd 2000. That command is serialized
    * first, and its JSON text becomes the msg string of the outer request.
    */
   public void sendImage(int toUid, String sessionId, String imgUrl) {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         InstructSendRequest msgRequest = new InstructSendRequest();
         InstructSendRequest.InstructCommand instructCommand = new InstructSendRequest.InstructCommand();
         instructCommand.setCmd(2000);
         instructCommand.setImage(imgUrl);
         // Because the command is already a JSON string when the outer request is serialized, it
         // appears escaped inside msg rather than as a nested object.
         msgRequest.setMsg(MainApplication.getInstance().getGson().toJson(instructCommand));
         msgRequest.setUid(AppState.getInstance().getUid());
         msgRequest.setToUid(toUid);
         msgRequest.setSeq(1013);
         msgRequest.setSessionId(sessionId);
         msgRequest.setType(1);
         // This second serialization produces the outer request, with seq 1013 and type 1, that is
         // actually sent.
         String json = MainApplication.getInstance().getGson().toJson(msgRequest);
         VChatJNI.sendVchatData(json);
         this.logSent(json);
      }
   }

   /**
    * The caller's detection value is placed directly in the command's cmd field, so one method
    * serves every detection code. It is double-serialized like sendImage and sent with seq 1011.
    */
   public void sendDetection(int uid, int toUid, String sessionId, int detection) {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         InstructSendRequest msgRequest = new InstructSendRequest();
         InstructSendRequest.InstructCommand instructCommand = new InstructSendRequest.InstructCommand();
         instructCommand.setCmd(detection);
         msgRequest.setMsg(MainApplication.getInstance().getGson().toJson(instructCommand));
         msgRequest.setUid(uid);
         msgRequest.setToUid(toUid);
         msgRequest.setSeq(1011);
         msgRequest.setSessionId(sessionId);
         msgRequest.setType(1);
         String json = MainApplication.getInstance().getGson().toJson(msgRequest);
         VChatJNI.sendVchatData(json);
         this.logSent(json);
      }
   }

   /**
    * Unlike most send methods, this one does not call ensureLoggedIn, so the follow message is
    * sent whatever the login state. The sender uid comes from AppState.
    */
   public void sendFollow(int toUid, String sessionId) {
      SignalMessage signalMessage = new SignalMessage();
      signalMessage.setAction("follow.send");
      signalMessage.setSeq(1012);
      signalMessage.setType(1);
      signalMessage.setUid(AppState.getInstance().getUid());
      signalMessage.setSessionId(sessionId);
      signalMessage.setToUid(toUid);
      String json = MainApplication.getInstance().getGson().toJson(signalMessage);
      VChatJNI.sendVchatData(json);
      this.logSent(json);
   }

   /**
    * This method builds a GiftSendRequest with the caller's gid and a fixed count of 1, sent with
    * seq 1010. No action string is set on it here.
    */
   public void sendGroupMessage(int gid, int uid, int toUid, String sessionId) {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         GiftSendRequest instructSendRequest = new GiftSendRequest();
         instructSendRequest.setGid(gid);
         instructSendRequest.setNum(1);
         instructSendRequest.setSeq(1010);
         instructSendRequest.setType(1);
         instructSendRequest.setUid(uid);
         instructSendRequest.setToUid(toUid);
         instructSendRequest.setSessionId(sessionId);
         String json = MainApplication.getInstance().getGson().toJson(instructSendRequest);
         VChatJNI.sendVchatData(json);
         this.logSent(json);
      }
   }

   /**
    * The command carries only cmd 3000 and no gift identifier. The outer request uses seq 1014 and
    * the uid from AppState.
    */
   public void sendGift(int toUid, String sessionId) {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         InstructSendRequest msgRequest = new InstructSendRequest();
         InstructSendRequest.InstructCommand instructCommand = new InstructSendRequest.InstructCommand();
         instructCommand.setCmd(3000);
         msgRequest.setMsg(MainApplication.getInstance().getGson().toJson(instructCommand));
         msgRequest.setUid(AppState.getInstance().getUid());
         msgRequest.setToUid(toUid);
         msgRequest.setSeq(1014);
         msgRequest.setSessionId(sessionId);
         msgRequest.setType(1);
         String json = MainApplication.getInstance().getGson().toJson(msgRequest);
         VChatJNI.sendVchatData(json);
         this.logSent(json);
      }
   }

   /**
    * Every send method calls this after a successful native send. It prefixes the JSON with fixed
    * text before passing it to AppUtils.logMessage.
    */
   public void logSent(String json) {
      String dest = "发送信令数据 --> " + json;
      AppUtils.logMessage(dest);
   }

   /**
    * Unlike sendImage, the content string is placed in msg as given, without wrapping it in a
    * command object. The request is sent with seq 1009.
    */
   public void sendMessage(String content, int uid, int toUid, String sessionId) {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         SendMessageRequest instructSendRequest = new SendMessageRequest();
         instructSendRequest.setMsg(content);
         instructSendRequest.setSeq(1009);
         instructSendRequest.setType(1);
         instructSendRequest.setUid(uid);
         instructSendRequest.setToUid(toUid);
         instructSendRequest.setSessionId(sessionId);
         String json = MainApplication.getInstance().getGson().toJson(instructSendRequest);
         VChatJNI.sendVchatData(json);
         this.logSent(json);
      }
   }

   /**
    * The requested sex is read from AppState while the message is built, so a change made after
    * this call does not affect a match already started.
    */
   public void sendMatchStart() {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         SignalMessage signalMessage = new SignalMessage();
         signalMessage.setAction("match.start");
         signalMessage.setUid(AppState.getInstance().getUid());
         signalMessage.setReqSex(AppState.getInstance().getReqSex());
         signalMessage.setType(1);
         signalMessage.setSeq(1006);
         String json = MainApplication.getInstance().getGson().toJson(signalMessage);
         VChatJNI.sendVchatData(json);
         this.logSent(json);
      }
   }

   /**
    * Stops matching for the current uid with seq 1007. It mirrors sendMatchStart but sends no
    * requested sex.
    */
   public void sendMatchStop() {
      boolean isOk = ProtoInterface.getInstance().ensureLoggedIn();
      if (isOk) {
         SignalMessage signalMessage = new SignalMessage();
         signalMessage.setAction("match.stop");
         signalMessage.setUid(AppState.getInstance().getUid());
         signalMessage.setType(1);
         signalMessage.setSeq(1007);
         String json = MainApplication.getInstance().getGson().toJson(signalMessage);
         VChatJNI.sendVchatData(json);
         this.logSent(json);
      }
   }

   /**
    * The constructor is private, so the holder's INSTANCE is the only way to obtain a VChatSignal.
    */
   private VChatSignal() {
   }

   /**
    * Launch state recorded by StartupActivity and SessionManager: whether the app was opened from a
    * push, the call that a push launch carries, whether the launch was forwarded to LaunchActivity,
    * and the app config last applied.
    */
   private static boolean fromPush;
   private static UserProfile pendingCall;
   private static boolean redirected;
   private static AppConfig config;

   /**
    * These setters only assign the static fields. Each value is shared across the process and is
    * replaced by the next call, with no synchronization.
    */
   public static void setFromPush(boolean fromPush) {
      VChatSignal.fromPush = fromPush;
   }

   public static void setPendingCall(UserProfile pendingCall) {
      VChatSignal.pendingCall = pendingCall;
   }

   public static void setRedirected(boolean redirected) {
      VChatSignal.redirected = redirected;
   }

   public static void setConfig(AppConfig config) {
      VChatSignal.config = config;
   }

   /**
    * The holder is a separate nested class so that the instance is created on the first
    * getInstance call rather than when VChatSignal itself is loaded.
    */
   private static class InstanceHolder {
      private static final VChatSignal INSTANCE = new VChatSignal();
   }
}
