/*
 * Checks, through the app's own REST client, what happens when the backend answers with a 403
 * carrying X-IxbeNia. That call must fail and the app's launch activity must be started again. The
 * next call must succeed and carry the ixbenia cookie. A local MockWebServer plays the backend,
 * answering first with the flagged 403 and then with a region payload. ProtectionServer is started
 * on a free port and set as the app's endpoint.
 */
package co.ixbenia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.MainApplication;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.openapitools.client.apis.LineApi;
import org.openapitools.client.infrastructure.ClientException;
import org.openapitools.client.models.Region;
import org.robolectric.RobolectricTestRunner;

import standin.ixbenia.ProtectionServer;

/** The app's REST client with the interceptor MainApplication adds, against the protection service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppProtectionTest {

    @Test
    public void aChallengedRequestIsSolvedTheAppRelaunchesAndLaterRequestsCarryTheCookie() throws Exception {
        MainApplication app = ApplicationProvider.getApplicationContext();
        MockWebServer backend = new MockWebServer();
        // Port 0 lets the system pick a free port.
        backend.start(InetAddress.getByName("127.0.0.1"), 0);
        try (ProtectionServer protection = ProtectionServer.start(0)) {
            app.ixbenia.endpoint(protection.url());
            backend.enqueue(new MockResponse().setResponseCode(403).addHeader("X-IxbeNia", "1"));
            backend.enqueue(new MockResponse().setBody("{\"region\":\"BRETAGNE\",\"infos\":[]}"));
            LineApi lines = new LineApi(backend.url("/api").toString());

            try {
                lines.regionInfos(Region.BRETAGNE);
                fail();
            } catch (ClientException e) {
                assertEquals(403, e.getStatusCode());
            }
            // The relaunch is checked by comparing components: the next started activity must be
            // the launch activity the package manager gives for this package.
            Intent relaunch = shadowOf(app).getNextStartedActivity();
            assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), relaunch.getComponent());

            assertEquals(Region.BRETAGNE, lines.regionInfos(Region.BRETAGNE).getRegion());
            // takeRequest returns requests in arrival order. The challenged request went out
            // without a cookie, and only the one after the challenge carries ixbenia.
            assertNull(backend.takeRequest().getHeader("Cookie"));
            assertTrue(backend.takeRequest().getHeader("Cookie").contains("ixbenia="));
        } finally {
            backend.shutdown();
        }
    }
}
