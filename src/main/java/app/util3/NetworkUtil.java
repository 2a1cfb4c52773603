/*
 * Reads the active network from the system ConnectivityManager through the app context and turns
 * it into a connected flag or a NetworkType. isAvailable and isNetworkAvailable return exactly
 * what isConnected returns. resolveHost does a blocking DNS lookup on its own new thread and hands
 * the answer back through AppUtils.runOnMainThread. Every method is static, and the INSTANCE
 * singleton holds no fields.
 */
package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetAddress;

import app.download.ResultCallback;

/**
 * Connection state.
 */
public class NetworkUtil {
    private static final NetworkUtil INSTANCE = new NetworkUtil();

    public enum NetworkType {
        NONE("none"), WIFI("wifi"), MOBILE("mobile"), OTHER("other");

        /**
         * This is the lower-case label that getName and toString return, so WIFI prints as "wifi".
         */
        private final String name;

        NetworkType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static NetworkUtil getInstance() {
        return INSTANCE;
    }

    public static NetworkInfo getNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) AppUtils.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when the service is missing or no network is active; callers here treat
        // null as not connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = getNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAvailable() {
        return isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isConnected();
    }

    public static NetworkType getNetworkType() {
        NetworkInfo info = getNetworkInfo();
        // A network that exists but is not yet connected counts as NONE, the same as having no
        // network.
        if (info == null || !info.isConnected()) {
            return NetworkType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.WIFI;
        }
        // Any type other than Wi-Fi or mobile maps to OTHER.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NetworkType.MOBILE : NetworkType.OTHER;
    }

    /** Looks the host name up off the main thread; reports its address, or the host itself when the lookup fails. */
    public static void resolveHost(String host, ResultCallback<String> callback) {
        new Thread(() -> {
            String result = host;
            try {
                result = InetAddress.getByName(host).getHostAddress();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The lambda below can only capture a variable that is effectively final, and result
            // is reassigned, so a final copy is taken.
            String address = result;
            AppUtils.runOnMainThread(() -> callback.onResult(address));
        }).start();
    }
}
