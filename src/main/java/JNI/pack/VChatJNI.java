package JNI.pack;

/**
 * Calling sendVchatData before its native library is loaded throws UnsatisfiedLinkError.
 */
public class VChatJNI {

    public static native void sendVchatData(String json);

}
