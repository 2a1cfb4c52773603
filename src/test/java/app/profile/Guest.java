package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import app.api.ServerApi;
import app.call2.AppState;
import app.call2.RegisterState;
import app.model.UserLoginResponse;
import app.register.SessionManager;
import app.util3.PreferenceStore;
import application.MainApplication;
import start.Device;
import tunp.HomeActivity;

/**
 * A signed-up guest, made the way the app makes one: the guest login that StartPagePresenter sends
 * (Vmt.doLogin with the device's Android id) and the session it stores, the register call of the
 * gender page (Vmt.updateUserInfo with nick and sex), then the session setup of SessionManager,
 * after which the app opens HomeActivity.
 */
public final class Guest {
    private Guest() {
    }

    /**
     * Starts the backend stand-in. The device's VM is named Dalvik, so that Retrofit, as on a phone,
     * hands the answers of enqueued calls to the main thread (call before the application starts).
     */
    public static void server() {
        System.setProperty("java.vm.name", "Dalvik");
        Device.server();
    }

    /** Signs a new guest up and opens the home screen on the device; returns the guest's uid. */
    public static int signUp(Device device, String nick) throws Exception {
        MainApplication app = MainApplication.getInstance();
        // A device has an Android id; the login sends it (the app reads it from Settings.System).
        String androidId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ServerApi api = app.getDataManager();

        Map<String, Object> login = new LinkedHashMap<>();
        login.put("action", "Vmt.doLogin");
        login.put("accountType", 1);
        login.put("sysAndroidId", androidId);
        login.put("locAndroidId", androidId);
        login.put("ver", 1);
        login.put("googleId", "");
        UserLoginResponse resp = app.getGson().fromJson(api.callApi(login).execute().body().string(), UserLoginResponse.class);
        assertEquals(0, resp.getStatus().getCode());
        UserLoginResponse.LoginData data = resp.getData();
        AppState.getInstance().setAccount(data.getUid(), data.getToken(), data.getTencentSign());
        PreferenceStore.getInstance().saveUserSession(data.getUid(), data.getToken(), data.getTencentSign());

        Map<String, Object> register = new LinkedHashMap<>();
        register.put("action", "Vmt.updateUserInfo");
        register.put("nick", nick);
        register.put("sex", 1);
        assertTrue(api.register(register).blockingGet().isUpdateResult());
        PreferenceStore.getInstance().putInt("sp_register_state", RegisterState.FINISH.getValue());

        boolean[] done = new boolean[1];
        SessionManager session = new SessionManager(() -> done[0] = true);
        session.start();
        for (int i = 0; i < 100 && !done[0]; i++) {
            device.run(Duration.ofMillis(100));
        }
        assertTrue("session set up", done[0]);
        session.dispose();
        device.start(new Intent(app, HomeActivity.class));
        device.run(Duration.ofSeconds(2));
        return data.getUid();
    }
}
