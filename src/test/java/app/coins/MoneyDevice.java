package app.coins;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.liulishuo.okdownload.OkDownloadProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.call2.AppState;
import app.register.SessionManager;
import start.Device;

/** The device the money tests run on: a phone with Play services (but no Play Store) and a guest signed in. */
public final class MoneyDevice {
    private MoneyDevice() {
    }

    /** Called in @BeforeClass: the backend stand-in, and Retrofit handing answers to the main thread as on Android. */
    public static void server() {
        Device.server();
        // Retrofit tells Android by this name and only then delivers its answers on the main looper
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** Play services installed, the manifest's providers created, an ANDROID_ID, and the app's own session start (SplashActivity's): config, guest login, user info. */
    public static Device signedIn() {
        Device device = new Device();
        // a device creates the manifest's providers when the process starts; Robolectric only on first use
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.km.vidmeet.com.liulishuo.okdownload");
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "money-" + System.nanoTime());
        boolean[] done = new boolean[1];
        new SessionManager(() -> done[0] = true).start();
        device.until(() -> done[0]);
        assertTrue(done[0]);
        assertNotEquals(0, AppState.getInstance().getUid());
        return device;
    }
}
