/*
 * Checks that translating empty text returns null to the callback and that the failure is not
 * stored. A getLocal lookup for the same text must give null, and a second translate must again
 * give null. Each slot starts as the sentinel "none", so a wait can tell "callback not called yet"
 * from "called with null".
 */
package app.translate;

import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        // One slot per translate call; "none" marks a callback that has not run.
        String[] result = {"none", "none"};
        // the server translates no empty text
        new TranslateService().translate(1, "", "en", null, text -> result[0] = text);
        device.until(() -> !"none".equals(result[0]));
        assertNull(result[0]);

        Object[] cached = {"none"};
        // The cache lookup for the failed text must report null, not a stored result.
        new TranslateService().getLocal("", info -> cached[0] = info);
        device.until(() -> !"none".equals(cached[0]));
        assertNull(cached[0]);
        // A repeat request must still yield null, so no value was cached by the first.
        new TranslateService().translate(1, "", "en", null, text -> result[1] = text);
        device.until(() -> !"none".equals(result[1]));
        assertNull(result[1]);
    }
}
