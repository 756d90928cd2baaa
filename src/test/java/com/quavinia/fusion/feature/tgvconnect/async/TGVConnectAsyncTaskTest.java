/*
 * Runs the on-board wifi status check against a local MockWebServer whose URL the WifiItem carries
 * as its status address. check builds the item and a fresh TGVConnectAsyncTask, then blocks on its
 * boolean result. The server's queued replies are served one per check, in the order they were
 * enqueued.
 */
package com.quavinia.fusion.feature.tgvconnect.async;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavinia.fusion.feature.wifi.bo.WifiItem;

import java.net.InetAddress;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: the on-board wifi check asks the train's portal whether the user is logged in. */
@RunWith(RobolectricTestRunner.class)
public class TGVConnectAsyncTaskTest {

    private final MockWebServer portal = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Shutting the server down after each test frees its port.
        portal.shutdown();
    }

    private boolean check() throws Exception {
        final WifiItem wifi = new WifiItem(true, Collections.singleton("_SNCF_WIFI_INOUI"),
                portal.url("/router/api/connection/status").toString(), null);
        // execute starts an empty anonymous subclass of the task, and get blocks until its result
        // is ready.
        return new TGVConnectAsyncTask(wifi) { }.execute().get();
    }

    @Test
    public void thePortalSaysWhetherTheUserIsLoggedIn() throws Exception {
        // Replies go out first in, first out: status_code 200, then 401, then an HTML page instead
        // of JSON, so only the first check reports a login.
        portal.enqueue(new MockResponse().setBody("{\"status_code\":200}"));
        portal.enqueue(new MockResponse().setBody("{\"status_code\":401}"));
        portal.enqueue(new MockResponse().setBody("<html>portail</html>"));
        // Binding to loopback on port 0 lets the system pick a free port.
        portal.start(InetAddress.getByName("127.0.0.1"), 0);

        assertTrue(check());
        assertFalse(check());
        assertFalse(check());
    }
}
