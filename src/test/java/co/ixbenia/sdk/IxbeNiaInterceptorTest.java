/*
 * Drives IxbeNiaInterceptor through an OkHttpClient against two MockWebServers: api answers the
 * app's requests, and protection is the endpoint the SDK posts challenges to. setUp registers a
 * listener that adds one string to calls per callback, so a test can check which callbacks fired
 * and in what order. A 403 with X-IxbeNia marks a challenged response. Each test queues responses
 * on both servers in the order they will be used. It then checks what reached each server and what
 * the builder hands out through addIxbeNiaHeaders.
 */
package co.ixbenia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The REST client as MainApplication builds it: IxbeNiaInterceptor over the app's requests. */
@RunWith(RobolectricTestRunner.class)
public class IxbeNiaInterceptorTest {
    private final MockWebServer api = new MockWebServer();
    private final MockWebServer protection = new MockWebServer();
    private final List<String> calls = new ArrayList<>();
    /**
     * The builder is kept after setUp so tests can ask it for the headers it would add outside
     * OkHttp.
     */
    private IxbeNiaSDK.Builder sdk;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        api.start();
        protection.start();
        Application app = ApplicationProvider.getApplicationContext();
        // Both strings come back later in the challenge form, as ddk and ddvc.
        sdk = IxbeNiaSDK.with(app, "KEY", "10.226.0")
                .listener(new IxbeNiaSDKListener() {
                    @Override
                    public void onError(int statusCode, String message) {
                        calls.add("error " + statusCode);
                    }

                    @Override
                    public void onCaptchaSuccess() {
                        calls.add("success");
                    }
                })
                .endpoint(protection.url("/js/").toString());
        client = new OkHttpClient.Builder().addInterceptor(new IxbeNiaInterceptor(app, sdk)).build();
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
        protection.shutdown();
    }

    /**
     * Returns only the status code; try-with-resources closes the response so its connection is
     * released.
     */
    private int get(String path) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(api.url(path)).build()).execute()) {
            return response.code();
        }
    }

    @Test
    public void solvedChallengeStoresTheCookieSentWithLaterRequests() throws Exception {
        api.enqueue(new MockResponse().setResponseCode(403).addHeader("X-IxbeNia", "1"));
        api.enqueue(new MockResponse().setBody("ok"));
        // Max-Age=3600 keeps the cookie valid for the second request in the same test.
        protection.enqueue(new MockResponse().addHeader("Set-Cookie", "ixbenia=abc; Max-Age=3600; Path=/"));

        // The challenged call still returns 403 to the caller. The interceptor does not replay it,
        // since the queued 200 is only used by the second get.
        assertEquals(403, get("/stations"));
        RecordedRequest blocked = api.takeRequest();
        assertNull(blocked.getHeader("Cookie"));
        String form = protection.takeRequest().getBody().readUtf8();
        // The form is URL-encoded, so the blocked path appears as %2Fstations. Passing form as the
        // message prints it if the check fails.
        assertTrue(form, form.contains("ddk=KEY") && form.contains("ddvc=10.226.0") && form.contains("%2Fstations"));
        assertEquals(List.of("success"), calls);

        assertEquals(200, get("/stations"));
        // Only name=value from Set-Cookie is sent back; Max-Age and Path are dropped.
        assertEquals("ixbenia=abc", api.takeRequest().getHeader("Cookie"));
        Map<String, String> headers = new HashMap<>();
        // The builder gives out the same stored cookie as a header map.
        sdk.addIxbeNiaHeaders(headers);
        assertEquals("ixbenia=abc", headers.get("Cookie"));
    }

    @Test
    public void refusedChallengeReportsTheErrorAndStoresNothing() throws Exception {
        api.enqueue(new MockResponse().setResponseCode(403).addHeader("X-IxbeNia", "1"));
        // The protection endpoint refuses the challenge with its own 403.
        protection.enqueue(new MockResponse().setResponseCode(403).setBody("blocked"));

        assertEquals(403, get("/stations"));
        // The listener gets the refusal's status code and no success call.
        assertEquals(List.of("error 403"), calls);
        Map<String, String> headers = new HashMap<>();
        sdk.addIxbeNiaHeaders(headers);
        // An empty map shows that no cookie was stored from the refused challenge.
        assertTrue(headers.isEmpty());
    }
}
