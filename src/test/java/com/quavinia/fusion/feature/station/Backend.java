package com.quavinia.fusion.feature.station;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;

/** The backend for the station and train tests: answers by path on 127.0.0.1; the app points at it by its own backend-environment setting. */
public class Backend extends ExternalResource {

    public final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    public void answer(final String path, final String json) {
        answers.put(path, json);
    }

    /** The first request to that path; the device authentication may come before it. */
    public RecordedRequest take(final String path) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(10, TimeUnit.SECONDS);
            if (request == null) {
                throw new AssertionError("no request to " + path);
            }
        } while (!request.getRequestUrl().encodedPath().equals(path));
        return request;
    }

    @Override
    protected void before() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                final String json = answers.get(request.getRequestUrl().encodedPath());
                return json != null ? new MockResponse().setHeader("Content-Type", "application/json").setBody(json)
                        : new MockResponse().setResponseCode(404).setBody("{\"code\":\"Error.NotFound\"}");
            }
        });
        answer("/authenticate", "{\"token\":\"t\",\"secret\":\"s\"}");
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        final MainApplication app = ApplicationProvider.getApplicationContext();
        final EnvBackendBusinessService environments = new EnvBackendBusinessService(app);
        // The app switches environments off the main thread (Room refuses the main thread).
        final Thread select = new Thread(() -> environments.selectEnvBackend(environments.addEnvBackend("127.0.0.1:" + server.getPort(), true)));
        select.start();
        try {
            select.join();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // the next test starts its own server
        }
    }
}
