/*
 * Runs the legacy REST client for the pollution endpoint against a local MockWebServer and checks
 * both the request it sends and the result it parses. setUp builds an anonymous ApiConfig that
 * points at the server's ephemeral port, with fixed credentials, one static extra header and one
 * computed header, so the tests can check what ApiInvoker adds to each request. The first test
 * checks the query format, the headers and the JSON mapping. The second checks that a 500 whose
 * body holds a code and message becomes PollutionErrorException, and that a 404 with an empty
 * object surfaces as ApiException mentioning the status.
 */
package com.quavinia.fusion.api.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.client.ComputedHttpHeaderValue;
import com.quavinia.fusion.api.model.Pollution;
import com.quavinia.fusion.api.model.PollutionLevel;

import java.util.Collections;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The legacy REST client: query building, headers, JSON parsing and typed errors through ApiInvoker. */
@RunWith(RobolectricTestRunner.class)
public class PollutionApiTest {
    /**
     * Each test gets a new server, and takeRequest reads back the recorded requests in the order
     * they arrived.
     */
    private MockWebServer server;
    private ApiConfig config;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the OS choose a free port, so baseUrl can only be built after start, from
        // getPort().
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        final String baseUrl = "http://127.0.0.1:" + server.getPort();
        config = new ApiConfig() {
            public String getBaseUrl() { return baseUrl; }
            public int getConnectTimeout() { return 5000; }
            public int getReadTimeout() { return 5000; }
            public String getLogin() { return "user"; }
            public String getPassword() { return "pw"; }
            public String getUserAgent() { return "TRANSIT-ANDROID/10.226.0"; }
            public boolean isDebugLogEnabled() { return true; }
            public Map<String, String> getExtraHeaders() { return Collections.singletonMap("x-extra", "1"); }
            // The computed header is evaluated for each request from its URL, method and body;
            // here it gives the method, a space and the URL path, which leaves out the query.
            public Map<String, ComputedHttpHeaderValue> getComputedExtraHeaders() {
                return Collections.singletonMap("x-signed", (ComputedHttpHeaderValue) (url, method, body) -> method + " " + url.getPath());
            }
            public ApiInvoker.ResponseProcessor getResponseProcessor() { return null; }
            public SSLSocketFactory getSSLSocketFactory() { return null; }
        };
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void pollutionSendsQueryAndHeadersAndParsesTheAnswer() throws Exception {
        // The level is written by name from the enum's first constant, so the test does not depend
        // on which constants exist.
        server.enqueue(new MockResponse().setBody("{\"city\":\"Paris\",\"pi\":42,\"level\":\"" + PollutionLevel.values()[0].name() + "\"}"));

        Pollution pollution = new PollutionApi(config).pollution(2.35, 48.85);

        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // The first argument becomes longitude and the second latitude, each printed with eight
        // decimals: pollution(2.35, 48.85) gives longitude=2.35000000&latitude=48.85000000.
        assertEquals("/pollution?longitude=2.35000000&latitude=48.85000000", request.getPath());
        assertEquals("TRANSIT-ANDROID/10.226.0", request.getHeader("User-Agent"));
        assertEquals("Basic dXNlcjpwdw==", request.getHeader("Authorization"));
        assertEquals("1", request.getHeader("x-extra"));
        // Only the path reaches the computed header, so the query string is absent from its value.
        assertEquals("GET /pollution", request.getHeader("x-signed"));
        assertEquals("Paris", pollution.city);
        assertEquals(42, pollution.pi);
        assertEquals(PollutionLevel.values()[0], pollution.level);
    }

    @Test
    public void serverErrorsBecomeTypedOrPlainExceptions() throws Exception {
        // Both answers are queued up front, and each pollution call consumes the next one in
        // order: the 500 for the first call, the 404 for the second.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"code\":\"E42\",\"message\":\"down\"}"));
        server.enqueue(new MockResponse().setResponseCode(404).setBody("{}"));
        try {
            new PollutionApi(config).pollution(1.0, 2.0);
            fail();
        } catch (PollutionApi.PollutionErrorException e) {
            assertEquals("E42", e.nestedError.code);
            assertEquals("down", e.nestedError.message);
        }
        try {
            // A null longitude is still sent, as an empty parameter value, which the last
            // assertion checks.
            new PollutionApi(config).pollution(null, 2.0);
            fail();
        } catch (ApiException e) {
            assertTrue(e.getMessage().contains("404"));
        }
        // Requests come back in the order they were sent, so the first path belongs to the 500
        // call.
        assertEquals("/pollution?longitude=1.00000000&latitude=2.00000000", server.takeRequest().getPath());
        assertEquals("/pollution?longitude=&latitude=2.00000000", server.takeRequest().getPath());
    }
}
