package JNI.pack;

/**
 * Native login to the signalling server of the proto-jni library. The result comes back through
 * ProtoInterface.callbackProto (callback_type 1). Like VChatJNI it has no loadLibrary of its own and
 * works only after ProtoInterface is initialised.
 */
public class LoginJNI {

    public static void login(String ip, int port, int uid, String token, int timeout, String ua) { ProtoNative.login(ip, port, uid, token, timeout, ua); }

    public static void logout() { ProtoNative.logout(); }

}
