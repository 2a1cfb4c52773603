// Stand-in for the login entry points of the native signalling library "proto-jni": not the real library;
// written from the app's callers (ProtoInterface.login / logout). The class is absent from the tree.
package JNI.pack;

public class LoginJNI {
    public static void login(String ip, int port, int uid, String token, int timeoutMs, String ua) {
        ProtoNative.login(ip, port, uid, token, timeoutMs, ua);
    }

    public static void logout() {
        ProtoNative.logout();
    }
}
