/*
 * Checks what SignInterceptor changes on outgoing requests. Each request goes through a client
 * that runs SignInterceptor and then a stub interceptor, which records the request it receives and
 * answers 200 with "{}" without calling proceed, so nothing leaves the process. The first test
 * creates a real guest session through the app's own API call, so the token and uid come from the
 * test server. It then builds the expected SIGN input by hand and compares digests. The second
 * test clears the session and checks a GET query and a non-form upload.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.call2.AppState;
import app.model.UserLoginResponse;
import app.sign.Signer;

import application.MainApplication;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;

/**
 * SignInterceptor: every request gets the client User-Agent; a logged-in request gets lang, token
 * and uid; SIGN is the md5 of the sorted "{name}{value}" fields, the key of assets/key.io and the
 * TIMESTAMP header (seconds); bodies other than forms go out unsigned.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInterceptorTest {
    @BeforeClass
    public static void server() {
        Device.server();
    }

    /** The guest login as the start page sends it, and the session stored as it stores it. */
    private static void guestLogin() throws Exception {
        // The map is sent through the app's DataManager with a synchronous execute, and the reply
        // is parsed with the app's Gson, so no interceptor stub is involved here.
        MainApplication app = MainApplication.getInstance();
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("action", "Vmt.doLogin");
        login.put("accountType", 1);
        login.put("sysAndroidId", "sign-device");
        login.put("locAndroidId", "sign-device");
        login.put("ver", 1);
        login.put("googleId", "");
        UserLoginResponse resp = app.getGson().fromJson(app.getDataManager().callApi(login).execute().body().string(), UserLoginResponse.class);
        // The session goes into AppState; the assertions below read uid and token back from
        // AppState, so both sides use the stored values.
        AppState.getInstance().setAccount(resp.getData().getUid(), resp.getData().getToken(), resp.getData().getTencentSign());
    }

    /** Sends one request through SignInterceptor and returns what goes on the wire. */
    private static Request send(Request request) throws Exception {
        // A one-slot array lets the lambda store the request, since it can only capture
        // effectively final locals.
        Request[] seen = new Request[1];
        // Interceptors run in the order they are added, so the recorder sees the request after
        // SignInterceptor has changed it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor())
                .addInterceptor(chain -> {
                    seen[0] = chain.request();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                })
                .build();
        // The response is closed at once to release its body; only the recorded request matters.
        client.newCall(request).execute().close();
        return seen[0];
    }

    /** The key as the app's Signer reads it from assets/key.io: what it signs after no fields and an empty salt. */
    private static String key() {
        Signer signer = new Signer();
        signer.signParams(MainApplication.getInstance(), new LinkedHashMap<>(), "");
        return signer.getSignString();
    }

    @Test
    public void loggedInFormGetsSessionFieldsAndSignOverSortedFieldsKeyAndTimestamp() throws Exception {
        guestLogin();
        int uid = AppState.getInstance().getUid();
        String token = AppState.getInstance().getToken();
        // The fields are given unsorted, userId before action, so the sign string below shows the
        // sorting.
        Request sent = send(new Request.Builder().url(Device.server().baseUrl() + "index.php")
                .post(new FormBody.Builder().add("userId", "7").add("action", "Vmt.getUserInfo").build()).build());

        assertTrue(sent.header("User-Agent").startsWith("pt=Android,"));
        FormBody body = (FormBody) sent.body();
        Map<String, String> fields = new LinkedHashMap<>();
        // Fields are copied by name so each one can be looked up no matter where the interceptor
        // added it.
        for (int i = 0; i < body.size(); i++) {
            fields.put(body.name(i), body.value(i));
        }
        assertEquals(token, fields.get("token"));
        assertEquals(String.valueOf(uid), fields.get("uid"));
        String lang = fields.get("lang");
        assertTrue(lang != null && !lang.isEmpty());

        String timestamp = sent.header("TIMESTAMP");
        // The header is in seconds, so it is compared with milliseconds divided by 1000; five
        // seconds allows for the time the call takes.
        assertTrue(Math.abs(Long.parseLong(timestamp) - System.currentTimeMillis() / 1000) < 5);
        String key = key();
        assertFalse(key.isEmpty());
        // Sorted by name the fields run action, lang, token, uid, userId ("uid" comes before
        // "userId" because 'i' < 's'). Each is written as {name}{value} with no separator, and
        // then come the key and the timestamp; for example uid 42 gives "{uid}{42}".
        String signed = "{action}{Vmt.getUserInfo}{lang}{" + lang + "}{token}{" + token + "}{uid}{" + uid + "}{userId}{7}" + key + timestamp;
        assertEquals(new Signer().md5Hex(signed), sent.header("SIGN"));
    }

    @Test
    public void loggedOutGetSignsOnlyItsOwnQueryAndOtherBodiesGoUnsigned() throws Exception {
        // A null token with uid 0 counts as logged out, so no lang, token or uid should be added.
        AppState.getInstance().setToken(null);
        AppState.getInstance().setUid(0);
        Request get = send(new Request.Builder().url(Device.server().baseUrl() + "index.php?action=Vmt.getConfig&b=2").build());
        HttpUrl url = get.url();
        // Exactly two parameters means the query went out without the session fields.
        assertEquals(2, url.querySize());
        String timestamp = get.header("TIMESTAMP");
        // For a GET the signed fields are the query parameters, sorted in the same way; here
        // action already sorts before b.
        assertEquals(new Signer().md5Hex("{action}{Vmt.getConfig}{b}{2}" + key() + timestamp), get.header("SIGN"));

        // An octet-stream body is not a FormBody, so it goes out without SIGN or TIMESTAMP but
        // still gets the User-Agent.
        Request upload = send(new Request.Builder().url(Device.server().baseUrl() + "upload")
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), new byte[]{1, 2})).build());
        assertTrue(upload.header("User-Agent").endsWith(",appFrom=1"));
        assertNull(upload.header("SIGN"));
        assertNull(upload.header("TIMESTAMP"));
    }
}
