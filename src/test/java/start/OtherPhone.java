package start;

import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Another user's phone: its requests reach the backend stand-in straight, as a guest logged in there. */
public final class OtherPhone {
    public final String uid;
    public final String token;

    private OtherPhone(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    /** Logs a guest in with this device id (Vmt.doLogin). */
    public static OtherPhone login(String deviceId) throws Exception {
        String login = post("action=Vmt.doLogin&accountType=1&ver=1&googleId=&sysAndroidId=" + deviceId + "&locAndroidId=" + deviceId);
        return new OtherPhone(field(login, "uid"), field(login, "token"));
    }

    /** Sends an action as this user; the answer's text. */
    public String send(String form) throws Exception {
        return post(form + "&uid=" + uid + "&token=" + token);
    }

    private static String post(String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Device.server().baseUrl() + "index.php").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"?([^\",}]*)").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }
}
