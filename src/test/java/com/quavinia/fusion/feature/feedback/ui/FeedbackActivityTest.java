/*
 * Starts a MockWebServer on loopback, adds it as a backend environment and selects it, then sends
 * the feedback form and waits for the POST and the thank-you toast. The dispatcher answers
 * /authenticate with a token and secret pair and every other path with an empty JSON object. setUp
 * blocks until the selection has finished, so the base URL already points at the mock server when
 * the case starts, and the server is shut down after each case.
 */
package com.quavinia.fusion.feature.feedback.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The debug panel's backend switch points the app at another server, and a feedback sent from the
 * feedback screen reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * A new server for each case, started in setUp and shut down in tearDown.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(final RecordedRequest request) {
                // the app signs its calls with the session the backend hands out
                final String body = request.getPath().startsWith("/authenticate") ? "{\"token\":\"t1\",\"secret\":\"s1\"}" : "{}";
                // The JSON content type goes on every answer, including the empty object.
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
            }
        });
        // Port 0 lets the system pick a free port, which getPort then reports for the environment
        // address.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // get() waits for the selection to finish on the worker thread and rethrows any failure
        // from it, wrapped, so setUp fails too.
        final EnvBackendBusinessService environments = new EnvBackendBusinessService(context);
        // as in the debug panel, off the main thread (it clears the server data, Room included)
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                environments.selectEnvBackend(environments.addEnvBackend("127.0.0.1:" + server.getPort(), false))).get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void backendSwitchAndFeedbackSend() throws Exception {
        // The base URL is http plus the host and port given to addEnvBackend.
        assertEquals("http://127.0.0.1:" + server.getPort(), MainApplication.getInstance().getRealtimeApiConfig().getBaseUrl());

        final FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.Feedback_EditText)).setText("Le train avait du retard");
        ((Spinner) activity.findViewById(R.id.Feedback_Spinner)).setSelection(1);
        // Sending goes over the network, so its request and the toast are polled for below.
        activity.findViewById(R.id.fab_send).performClick();

        RecordedRequest sent = null;
        // Up to 600 rounds of 100 ms, about a minute: each round idles the main looper, then takes
        // the next recorded request, skipping earlier ones such as /authenticate until /feedback
        // arrives. If it never comes, sent ends on another request or null and the assertions
        // fail.
        for (int i = 0; i < 600 && (sent == null || !"/feedback".equals(sent.getPath())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sent = server.takeRequest(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("POST", sent.getMethod());
        assertTrue(sent.getBody().readUtf8().contains("Le train avait du retard"));
        // The toast is shown after the answer comes back, so the main looper is idled every 100
        // ms, for up to about a minute, until a toast exists.
        for (int i = 0; i < 600 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.Feedback_Thank_Message), ShadowToast.getTextOfLatestToast());
    }
}
