/*
 * Checks that a backend chosen in the debug panel survives a restart. The test adds the host as an
 * environment and selects it on a worker thread. It then runs the application's onCreate again and
 * expects the REST, websocket and authentication configurations all built from that host.
 */
package com.quavinia.fusion.feature.debugpanel.business;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.MainApplication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The backend chosen in the debug panel is stored, and the next start of the app points it at that backend again. */
@RunWith(RobolectricTestRunner.class)
public class EnvBackendBusinessServiceTest {

    @Test
    public void theChosenBackendHoldsAtTheNextStart() throws Exception {
        final MainApplication app = ApplicationProvider.getApplicationContext();
        final EnvBackendBusinessService environments = new EnvBackendBusinessService(app);
        final ExecutorService worker = Executors.newSingleThreadExecutor();
        // Adding and selecting the environment run off the test thread, and get waits until both
        // are done.
        worker.submit(() -> environments.selectEnvBackend(environments.addEnvBackend("127.0.0.1:8181", false))).get();
        worker.shutdown();

        // Calling onCreate again stands for the next start of the app, which rebuilds the API
        // configurations from the stored choice.
        app.onCreate();

        // The stored host gets an http scheme, and the websocket URL uses ws with the
        // /realtime/websocket path on the same host.
        assertEquals("http://127.0.0.1:8181", app.getRealtimeApiConfig().getBaseUrl());
        assertEquals("ws://127.0.0.1:8181/realtime/websocket", app.getRealtimeApiConfig().getWsServerUrl());
        assertEquals("http://127.0.0.1:8181", app.getRealtimeAuthenticationApiConfig().getBaseUrl());
    }
}
