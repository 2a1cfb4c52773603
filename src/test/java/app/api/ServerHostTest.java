package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.call2.AppState;
import app.model.UploadAuthResponse;
import app.model.UserLoginResponse;
import app.upload.UploadService;
import app.upload.UploadTaskManager;
import app.upload2.MultipartUpload;
import app.util3.ApiRequestManager;

import application.MainApplication;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;

/**
 * The vidmeet.server setting points every service at that server: ServerApi's two Retrofit
 * services (typed and raw) and the upload service that app/upload's RetrofitFactory builds from the
 * host the server hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerHostTest {
    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Test
    public void everyServiceReachesTheConfiguredServer() throws Exception {
        MainApplication app = MainApplication.getInstance();
        ServerApi api = app.getDataManager();
        assertEquals(Device.server().baseUrl(), api.host);

        // raw service: the guest login, as the start page sends it
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("action", "Vmt.doLogin");
        login.put("accountType", 1);
        login.put("sysAndroidId", "host-device");
        login.put("locAndroidId", "host-device");
        login.put("ver", 1);
        login.put("googleId", "");
        UserLoginResponse resp = app.getGson().fromJson(api.callApi(login).execute().body().string(), UserLoginResponse.class);
        int uid = resp.getData().getUid();
        assertEquals(Integer.valueOf(uid), Device.server().state().uidForDevice("host-device"));
        AppState.getInstance().setAccount(uid, resp.getData().getToken(), resp.getData().getTencentSign());

        // typed service: the wallet the server keeps for this user
        Map<String, Object> wallet = new LinkedHashMap<>();
        wallet.put("action", "User.getWalletInfo");
        assertEquals(Device.server().state().coins(uid), api.getWalletInfo(wallet).blockingGet().getWallet().getBalance());

        // upload service: built on the host of the upload credentials the server gives
        Device device = new Device();
        UploadAuthResponse.AuthInfo[] auth = new UploadAuthResponse.AuthInfo[1];
        app.getRetrofitKit().getUploadAuthInfo("host-test", 2, new ApiRequestManager.ApiCallback() {
            @Override
            public void onAuthInfo(UploadAuthResponse.AuthInfo authInfo) {
                auth[0] = authInfo;
            }
        });
        device.until(() -> auth[0] != null);
        UploadService.getInstance().init(auth[0].getHost());
        MultipartUpload[] started = new MultipartUpload[1];
        UploadTaskManager.getInstance().initiateUpload(1, auth[0].getKey(), auth[0].getInit(), new UploadTaskManager.UploadListener() {
            @Override
            public void onInitResult(MultipartUpload result) {
                started[0] = result;
            }
        });
        device.until(() -> started[0] != null);
        assertTrue(started[0] != null && !started[0].getUploadId().isEmpty());
        assertEquals(auth[0].getKey(), started[0].getKey());
    }
}
