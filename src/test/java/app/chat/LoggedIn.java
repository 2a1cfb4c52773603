package app.chat;

import android.provider.Settings;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import app.call2.AppState;
import app.call2.SignedRequestParams;
import app.eventbus.RxEventManager;
import app.register.CallEventListener;
import app.register.SessionManager;
import app.register.StartPagePresenter;
import application.MainApplication;
import start.Device;
import tunp.HomePresenter;

/**
 * A user logged in the way the app does it: the policy page's guest login and the gender page's
 * update through StartPagePresenter, the session start (config, login, user info) through
 * SessionManager, and the IM login of the home screen through HomePresenter.initIm.
 */
public final class LoggedIn {
    /** The user logged in by the first call of this run (the app keeps its session in static state). */
    private static int uid;

    private LoggedIn() {
    }

    /**
     * Logs in a new male guest on the app's server and IM once per run and returns his uid; later
     * calls find him still logged in (AppState, the IM session) and return the same uid.
     */
    public static int male(Device device) {
        if (uid != 0 && AppState.getInstance().getUid() == uid) {
            return uid;
        }
        MainApplication app = MainApplication.getInstance();
        StartPagePresenter start = new StartPagePresenter(app.getDataManager(), app.getSchedulerProvider());
        final int[] step = {0};
        start.attachView(new CallEventListener() {
            public void showLoading() { }
            public void hideLoading() { }
            public boolean isLoading() { return false; }
            public void onCallEnded() { step[0] = 2; }
            public void onCallRejected() { step[0] = 1; }
            public void onCallAccepted() { step[0] = 1; }
        });
        // the device's id, which the app reads as ANDROID_ID; a new one for each test, so each test has its own user
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "chat-test-" + System.nanoTime());
        String androidId = Settings.System.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("action", "Vmt.doLogin");
        login.put("accountType", 1);
        login.put("sysAndroidId", androidId);
        login.put("locAndroidId", androidId);
        login.put("ver", 1);
        login.put("googleId", "");
        post(10242, login);
        if (!device.until(() -> step[0] == 1)) throw new AssertionError("login step did not finish");
        Map<String, Object> gender = new LinkedHashMap<>();
        gender.put("action", "Vmt.updateUserInfo");
        gender.put("nick", "Tester");
        gender.put("sex", 1);
        post(10243, gender);
        if (!device.until(() -> step[0] == 2)) throw new AssertionError("login step did not finish");
        start.detachView();

        final boolean[] ready = {false};
        SessionManager session = new SessionManager(() -> ready[0] = true);
        session.start();
        if (!device.until(() -> ready[0] && AppState.getInstance().getUserInfo() != null)) throw new AssertionError("login step did not finish");

        new HomePresenter(app.getDataManager(), app.getSchedulerProvider()).initIm(app);
        device.run(Duration.ofMillis(300));
        uid = AppState.getInstance().getUid();
        return uid;
    }

    private static void post(int type, Map<String, Object> params) {
        SignedRequestParams request = new SignedRequestParams();
        request.setParams(params);
        RxEventManager.getInstance().post(type, request);
    }
}
