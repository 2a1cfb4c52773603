// Stand-in for the native signalling library "proto-jni" (libproto-jni.so, loaded by JNI/pack/ProtoInterface):
// not the real library; written from the app's callers (ProtoInterface, VChatJNI, LoginJNI).
package JNI.pack;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the native side of the signalling connection under Robolectric / on a JVM. ProtoInterface's
 * keeplive/releaseKeepLive, VChatJNI.sendVchatData and LoginJNI route here. Answers come back the way
 * the native side sends them: as JSON strings through ProtoInterface.callbackProto, posted to the main
 * looper:
 *   login  -> {"callback_type":1,"sub_type":1,"reason":0,"user":"{\"chatHeartInterval\":..,\"matchHeartInterval\":..}"}
 *             (sub_type 2, reason 2 when uid <= 0 or the token is empty)
 *   frames -> each frame the app sends is kept (sentFrames()) and, once logged in, answered with
 *             {"action":<same>,"ret":0,"seq":<same>,...} (a call.start also with its
 *             session: data.sessionId/channelName/aroraToken) as a callback_type 21 frame
 *             {"callback_type":21,"callbackType":21,"json":"<inner json>"}.
 * Tests push server frames with deliverSignal(innerJson), e.g. a "call.inform" from another user.
 */
public final class ProtoNative {
    /** The server's answer to a frame the app sends: the inner JSON to answer with, or null for no answer. */
    private static String answer(JSONObject frame) throws Exception {
        // The app acknowledges each server inform by sending its action back (VChatSignal.sendAction): no answer to that.
        if (frame.optString("action").endsWith(".inform") || frame.optString("action").equals("match.card")) return null;
        JSONObject reply = new JSONObject();
        reply.put("action", frame.optString("action"));
        reply.put("ret", 0);
        if (frame.has("seq")) reply.put("seq", frame.get("seq"));
        if (frame.has("sessionId")) reply.put("sessionId", frame.get("sessionId"));
        if (frame.has("uid")) reply.put("uid", frame.get("uid"));
        if (frame.has("toUid")) reply.put("toUid", frame.get("toUid"));
        // A call start is answered with the call's session (Response2.data), as the call page expects.
        if (frame.optString("action").equals("call.start")) {
            String session = "s" + frame.optInt("uid") + "-" + frame.optInt("toUid") + "-" + System.currentTimeMillis();
            reply.put("data", new JSONObject().put("sessionId", session).put("channelName", "c-" + session).put("aroraToken", "t-" + session));
        }
        return reply.toString();
    }

    private static final Object LOCK = new Object();
    private static final List<String> SENT = new ArrayList<>();
    private static Handler main;
    private static int loggedInUid;
    private static long keepLiveTicks;
    private static final int chatHeartInterval = 10, matchHeartInterval = 10;

    private ProtoNative() { }

    /** Replaces System.loadLibrary("proto-jni"): there is nothing to load. */
    public static void loadLibrary() { }

    public static List<String> sentFrames() { synchronized (LOCK) { return new ArrayList<>(SENT); } }

    public static int getLoggedInUid() { synchronized (LOCK) { return loggedInUid; } }

    public static long getKeepLiveTicks() { synchronized (LOCK) { return keepLiveTicks; } }

    public static void reset() {
        synchronized (LOCK) { SENT.clear(); loggedInUid = 0; keepLiveTicks = 0; }
    }

    // ---- the native entry points ----
    static void keeplive() { synchronized (LOCK) { keepLiveTicks++; } }

    static void releaseKeepLive() { }

    static void login(String ip, int port, int uid, String token, int timeoutMs, String ua) {
        boolean ok = uid > 0 && token != null && !token.isEmpty();
        synchronized (LOCK) { loggedInUid = ok ? uid : 0; }
        try {
            JSONObject cb = new JSONObject();
            cb.put("callback_type", 1);
            if (ok) {
                JSONObject user = new JSONObject();
                user.put("uid", uid);
                user.put("chatHeartInterval", chatHeartInterval);
                user.put("matchHeartInterval", matchHeartInterval);
                cb.put("sub_type", 1).put("reason", 0).put("user", user.toString());
            } else {
                cb.put("sub_type", 2).put("reason", 2);
            }
            callback(cb.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void logout() { synchronized (LOCK) { loggedInUid = 0; } }

    static void sendVchatData(String json) {
        synchronized (LOCK) {
            SENT.add(json);
            if (loggedInUid == 0) return; // not connected: the frame goes nowhere
        }
        try {
            String answer = answer(new JSONObject(json));
            if (answer != null) deliverSignal(answer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- server to app ----
    /** A signalling frame from the server (inner JSON with an "action"), sent to the app as callback_type 21. */
    public static void deliverSignal(String innerJson) {
        try {
            JSONObject cb = new JSONObject();
            cb.put("callback_type", 21);
            cb.put("callbackType", 21);
            cb.put("json", innerJson);
            callback(cb.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A login-result callback (callback_type 1): sub_type 1 ok, 2 failed or kicked (reason 1 = toast only), 0 logged out. */
    public static void deliverLoginResult(int subType, int reason) {
        try {
            JSONObject cb = new JSONObject().put("callback_type", 1).put("sub_type", subType).put("reason", reason);
            if (subType == 1) cb.put("user", new JSONObject().put("chatHeartInterval", chatHeartInterval).put("matchHeartInterval", matchHeartInterval).toString());
            callback(cb.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void callback(String json) {
        Handler h;
        synchronized (LOCK) {
            if (main == null) main = new Handler(Looper.getMainLooper());
            h = main;
        }
        h.post(() -> toApp(json));
    }

    /** ProtoInterface.getInstance().callbackProto(json), looked up by name so that this class builds before ProtoInterface is in the build. */
    private static void toApp(String json) {
        try {
            Class<?> c = Class.forName("JNI.pack.ProtoInterface");
            Object pi = c.getMethod("getInstance").invoke(null);
            java.lang.reflect.Method m = c.getDeclaredMethod("callbackProto", String.class);
            m.setAccessible(true);
            m.invoke(pi, json);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("JNI.pack.ProtoInterface.callbackProto(String) not found", e);
        }
    }
}
