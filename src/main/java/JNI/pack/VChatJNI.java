/*
 * Passes a JSON string unchanged to the native layer through ProtoNative.sendVchatData.
 */
package JNI.pack;

public class VChatJNI {

    public static void sendVchatData(String json) { ProtoNative.sendVchatData(json); }

}
