/*
 * Runs one Robolectric test over three types: how a JsonConfig reports its settings, which
 * CertResult writes a log entry under its tag, and the status code ErrorCodeException keeps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import kotlinx.serialization.json.ClassDiscriminatorMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void configMaskResultLogAndStatus() {
        JsonConfig c = new JsonConfig(true, true, true, true, true, false, "\t", true, true, "kind", true,
                false, null, true, true, true, ClassDiscriminatorMode.NONE, 80 | 65536, null);
        // Although true, a tab and NONE are passed, the expected text and mode are
        // prettyPrint=false, a four-space indent and POLYMORPHIC, so these values come out changed
        // rather than echoed.
        assertTrue(c.toString(), c.toString().startsWith("JsonConfiguration(encodeDefaults=true, "
                + "ignoreUnknownKeys=true, isLenient=true, allowStructuredMapKeys=true, prettyPrint=false, "
                + "explicitNulls=false, prettyPrintIndent='    ', coerceInputValues=true, "
                + "useArrayPolymorphism=true, classDiscriminator='kind'"));
        assertEquals(ClassDiscriminatorMode.POLYMORPHIC, c.getClassDiscriminatorMode());

        // Makes Log.isLoggable answer true for this tag at DEBUG, so logging that checks it first
        // leaves entries the test can read back.
        ShadowLog.setLoggable("GoogleCertificatesRslt", Log.DEBUG);
        Exception cause = new Exception("x");
        CertResult.getSuccess().log();
        CertResult.failureWithCause("bad cert", cause).log();
        // One entry only: the success adds none, and the failure's entry carries its message and
        // the same exception object that was passed.
        assertEquals(1, ShadowLog.getLogsForTag("GoogleCertificatesRslt").size());
        assertEquals("bad cert", ShadowLog.getLogsForTag("GoogleCertificatesRslt").get(0).msg);
        assertEquals(cause, ShadowLog.getLogsForTag("GoogleCertificatesRslt").get(0).throwable);

        assertEquals(404, new ErrorCodeException("Not found", 404).statusCode);
    }
}
