package app.translate;

import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.chat.LoggedIn;
import start.Device;

/** The translation cache keeps only what the server translated. */
@RunWith(RobolectricTestRunner.class)
public class TranslateServiceTest {
    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Test
    public void aFailedTranslationIsNotCached() {
        Device device = new Device();
        LoggedIn.male(device);
        String[] result = {"none", "none"};
        // the server translates no empty text
        new TranslateService().translate(1, "", "en", null, text -> result[0] = text);
        device.run(Duration.ofSeconds(3));
        assertNull(result[0]);

        Object[] cached = {"none"};
        new TranslateService().getLocal("", info -> cached[0] = info);
        device.run(Duration.ofSeconds(1));
        assertNull(cached[0]);
        new TranslateService().translate(1, "", "en", null, text -> result[1] = text);
        device.run(Duration.ofSeconds(2));
        assertNull(result[1]);
    }
}
