package com.quavinia.fusion.feature.itinerary;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.common.config.RealtimeApiConfig;
import com.quavinia.fusion.feature.debugpanel.bo.EnvBackendModel;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;

/**
 * The backend for the journey-planning tests: a server on 127.0.0.1 that answers each path the
 * test gives (by path with its query, or by path alone), and the app's REST configurations pointed
 * at it by their environment setting, as the debug panel's environment switch does.
 */
public class TestBackend extends ExternalResource {

    public static final String ITINERARIES = "{\"alternative\":false,\"itineraries\":[{"
            + "\"origin\":{\"label\":\"Paris\"},\"destination\":{\"label\":\"Lyon\"},"
            + "\"departureDate\":\"2026-12-14T10:00:00+01:00\",\"arrivalDate\":\"2026-12-14T12:02:00+01:00\","
            + "\"duration\":122,\"itinerarySteps\":[],\"referentielType\":\"SUM\"}]}";

    public final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();

    public void answer(final String path, final MockResponse response) {
        answers.put(path, response);
    }

    public void answer(final String path, final String json) {
        answer(path, new MockResponse().setBody(json));
    }

    @Override
    protected void before() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/authenticate")) {
                    return new MockResponse().setBody("{\"token\":\"t\",\"secret\":\"s\"}");
                }
                MockResponse answer = answers.get(request.getPath());
                if (answer == null) {
                    answer = answers.get(request.getRequestUrl().encodedPath());
                }
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        final MainApplication app = ApplicationProvider.getApplicationContext();
        final EnvBackendModel environment = new EnvBackendModel(RealtimeApiConfig.CUSTOM_ENV_ID, "127.0.0.1:" + server.getPort(), true);
        app.getRealtimeApiConfig().setServerEnvironment(environment);
        app.getRealtimeAuthenticationApiConfig().setServerEnvironment(environment);
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // the next test starts its own server
        }
    }

    /** The first request to that path (path without query); authentication requests come first. */
    public RecordedRequest take(final String path) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(60, TimeUnit.SECONDS);
            if (request == null) {
                throw new AssertionError("no request to " + path);
            }
        } while (!request.getRequestUrl().encodedPath().equals(path));
        return request;
    }

    /** Runs the main looper until the condition holds (background work finishes meanwhile), at most 60 s. */
    public static void await(final BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("the screen did not get there");
        }
    }
}
