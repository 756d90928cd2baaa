/*
 * Checks that MainApplication turns a LOG_ERROR broadcast into a backend call. A MockWebServer on
 * loopback is made the selected backend. It is queued with two replies: one for the device
 * authentication the client sends first, and one for the log call. After the broadcast the test
 * expects the requests in that order, the second a POST to /logs whose body holds the message
 * prefixed with "Erreur : ".
 */
package com.quavinia.fusion.common.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The log actions MainApplication registers for: an error broadcast becomes a POST /logs to the backend. */
@RunWith(RobolectricTestRunner.class)
public class LogBroadcastReceiverTest {
    /**
     * A fresh server per test instance; tearDown shuts it down even when an assertion fails.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void errorBroadcastIsSentToTheBackendLog() throws Exception {
        // Port 0 lets the system pick a free port, which getPort reads back below.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // The legacy client authenticates the device before its first call.
        server.enqueue(new MockResponse().setBody("{\"token\":\"t1\",\"secret\":\"s1\"}"));
        server.enqueue(new MockResponse().setBody("{}"));
        MainApplication app = ApplicationProvider.getApplicationContext();
        EnvBackendBusinessService envs = new EnvBackendBusinessService(app);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // get() blocks until the backend is stored and selected, so the broadcast below already
        // targets the mock server.
        worker.submit(() -> envs.selectEnvBackend(envs.addEnvBackend("127.0.0.1:" + server.getPort(), true))).get();
        worker.shutdown();

        app.sendBroadcast(new Intent("com.quavinia.fusion.action.LOG_ERROR").putExtra("LOG_ERROR_KEY", "lecture carte"));
        // Idling the main looper delivers the broadcast to the receiver registered by
        // MainApplication.
        shadowOf(Looper.getMainLooper()).idle();

        // takeRequest returns requests in arrival order and null after 60 seconds, so a missing
        // call fails the test rather than blocking it.
        assertEquals("/authenticate", server.takeRequest(60, TimeUnit.SECONDS).getPath());
        RecordedRequest request = server.takeRequest(60, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertEquals("/logs", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"status\":\"Erreur : lecture carte\""));
    }
}
