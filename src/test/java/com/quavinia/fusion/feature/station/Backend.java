package com.quavinia.fusion.feature.station;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService;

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
            request = server.takeRequest(60, TimeUnit.SECONDS);
            if (request == null) {
                throw new AssertionError("no request to " + path);
            }
        } while (!request.getRequestUrl().encodedPath().equals(path));
        return request;
    }

    /** Runs the main looper until the condition holds (background loaders and requests finish meanwhile), at most 60 s. */
    public static void await(final BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("the screen did not get there");
        }
    }

    /** The texts a screen shows, one a line, after a layout at phone size. */
    public static String texts(final Activity screen) {
        final View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        final StringBuilder texts = new StringBuilder();
        collect(root, texts);
        return texts.toString();
    }

    private static void collect(final View view, final StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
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
