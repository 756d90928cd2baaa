package com.quavinia.fusion.feature.order;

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

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

/**
 * The backend of the ticket and order tests: a server on 127.0.0.1 answering each "METHOD path" the
 * test gives, with the app's REST and MaaS configurations pointed at it by their environment
 * setting, as the debug panel's environment switch does.
 */
public class OrdersBackend extends ExternalResource {

    public final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();

    public void answer(final String methodAndPath, final String json) {
        answers.put(methodAndPath, new MockResponse().setBody(json));
    }

    public void answer(final String methodAndPath, final MockResponse response) {
        answers.put(methodAndPath, response);
    }

    @Override
    protected void before() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/authenticate")) {
                    return new MockResponse().setBody("{\"token\":\"t\",\"secret\":\"s\"}");
                }
                MockResponse answer = answers.get(request.getMethod() + " " + request.getRequestUrl().encodedPath());
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        final MainApplication app = ApplicationProvider.getApplicationContext();
        final EnvBackendModel environment = new EnvBackendModel(RealtimeApiConfig.CUSTOM_ENV_ID, "127.0.0.1:" + server.getPort(), true);
        app.getRealtimeApiConfig().setServerEnvironment(environment);
        app.getRealtimeMaasApiConfig().setServerEnvironment(environment);
        app.getRealtimeAuthenticationApiConfig().setServerEnvironment(environment);
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // each test class runs in its own JVM
        }
    }

    /**
     * The first request to that path (without query), skipping the others. The main looper keeps
     * running meanwhile, since the screens post their work to it.
     */
    public RecordedRequest take(final String path) throws InterruptedException {
        final long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ShadowLooper.idleMainLooper();
            }
            final RecordedRequest request = server.takeRequest(50, TimeUnit.MILLISECONDS);
            if (request != null && request.getRequestUrl().encodedPath().equals(path)) {
                return request;
            }
        }
        throw new AssertionError("no request to " + path);
    }
}
