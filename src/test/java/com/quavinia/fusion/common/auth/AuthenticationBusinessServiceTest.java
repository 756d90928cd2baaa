/*
 * Checks device authentication end to end, with the app pointed at a local MockWebServer through
 * its own backend-environment setting. authenticate posts the device login and password, stores
 * the returned token and secret, and later legacy REST calls are signed from them. The first test
 * recomputes the Mac Authorization header on its own, with SHA-1 and HmacSHA256, and checks that
 * force=false reuses the stored pair while force=true authenticates again. The second test checks
 * that failed attempts store nothing and stop reaching the server after five, and that a token
 * with a null secret gives a Bearer header. setUp resets the shared AuthRetryBusinessService
 * singleton so that attempt counts do not carry over between tests.
 */
package com.quavinia.fusion.common.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.PollutionApi;
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Device authentication against the backend stand-in, reached through the app's own environment setting. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationBusinessServiceTest {
    private MockWebServer server;
    private MainApplication app;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        app = ApplicationProvider.getApplicationContext();
        EnvBackendBusinessService envs = new EnvBackendBusinessService(app);
        // Switching clears the Room cards too, which Room refuses on the main thread.
        java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();
        // Waiting on get() makes the backend switch finish before any request is made.
        worker.submit(() -> envs.selectEnvBackend(envs.addEnvBackend("127.0.0.1:" + server.getPort(), true))).get();
        worker.shutdown();
        AuthRetryBusinessService.INSTANCE.reset();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void authenticateStoresTokenAndSecretWhichSignTheLaterCalls() throws Exception {
        // The three answers go, in order, to the first authentication, the signed pollution call
        // and the forced re-authentication.
        server.enqueue(new MockResponse().setBody("{\"token\":\"t1\",\"secret\":\"s1\"}"));
        server.enqueue(new MockResponse().setBody("{\"city\":\"Paris\",\"pi\":3}"));
        server.enqueue(new MockResponse().setBody("{\"token\":\"t2\",\"secret\":\"s2\"}"));

        AuthInfos infos = AuthenticationBusinessService.authenticate(app, false);

        RecordedRequest auth = server.takeRequest();
        assertEquals("POST", auth.getMethod());
        assertEquals("/authenticate", auth.getPath());
        // The authentication request itself is sent unsigned.
        assertNull(auth.getHeader("Authorization"));
        String body = auth.getBody().readUtf8();
        AuthSharedPreferences prefs = new AuthSharedPreferences(app);
        // The expected login and password are read from AuthSharedPreferences, so the body is
        // compared with whatever values the app stored there.
        assertTrue(body, body.contains("\"login\":\"" + prefs.getDevicePseudoIdentifier() + "\""));
        assertTrue(body, body.contains("\"password\":\"" + prefs.getPassword() + "\""));
        assertEquals(new AuthInfos("t1", "s1"), infos);
        assertEquals(infos, prefs.getAuthInfos());

        // No second request without force: the stored token signs the legacy REST call.
        assertEquals(3, new PollutionApi(app.getRealtimeApiConfig()).pollution(2.0, 48.0).pi);
        RecordedRequest signed = server.takeRequest();
        assertEquals("/pollution?longitude=2.00000000&latitude=48.00000000", signed.getPath());
        // The header is Mac id, ts, nonce and a lowercase hex mac; ts and nonce are captured so
        // the mac can be recomputed below.
        Matcher mac = Pattern.compile("Mac id=\"t1\", ts=\"(\\d+)\", nonce=\"([^\"]+)\", mac=\"([0-9a-f]+)\"")
                .matcher(signed.getHeader("Authorization"));
        assertTrue(signed.getHeader("Authorization"), mac.matches());
        // The signed URL is the full absolute URL with its query, rebuilt from the server port and
        // the recorded path.
        String url = "http://127.0.0.1:" + server.getPort() + signed.getPath();
        // ext is the lowercase hex SHA-1 of the URL, then ":GET:", with nothing after the last
        // colon for this call.
        String ext = hex(MessageDigest.getInstance("SHA-1").digest((url + ":GET:").getBytes(StandardCharsets.UTF_8)));
        Mac hmac = Mac.getInstance("HmacSHA256");
        hmac.init(new SecretKeySpec("s1".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // The mac is HmacSHA256 keyed by the secret over "appun", token, secret, ts, nonce and ext
        // joined by colons, then hex-encoded.
        String expected = hex(hmac.doFinal(("appun:t1:s1:" + mac.group(1) + ":" + mac.group(2) + ":" + ext)
                .getBytes(StandardCharsets.UTF_8)));
        assertEquals(expected, mac.group(3));

        // force=true sends a new /authenticate even though a pair is stored, and returns the new
        // pair.
        assertEquals(new AuthInfos("t2", "s2"), AuthenticationBusinessService.authenticate(app, true));
        assertEquals("/authenticate", server.takeRequest().getPath());
        // Three requests in total show that the non-forced call reused the stored token and made
        // no extra authentication.
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void aFailedAuthenticationStoresNothingAttemptsStopAfterFiveAndNoSecretMeansBearer() throws Exception {
        // Only five failures are queued, so a request count of five shows that the sixth call made
        // no request.
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"code\":\"E\",\"message\":\"down\"}"));
        }
        for (int i = 0; i < 6; i++) {
            // A failed authentication returns null instead of throwing.
            assertNull(AuthenticationBusinessService.authenticate(app, false));
        }
        assertEquals(5, server.getRequestCount());
        assertNull(new AuthSharedPreferences(app).getAuthInfos());
        // Resetting the retry counter lets the next authenticate reach the server again.
        AuthRetryBusinessService.INSTANCE.reset();
        // An account without secret signs its calls with a Bearer token.
        server.enqueue(new MockResponse().setBody("{\"token\":\"t3\",\"secret\":null}"));
        server.enqueue(new MockResponse().setBody("{\"city\":\"Lyon\",\"pi\":1}"));
        AuthInfos infos = AuthenticationBusinessService.authenticate(app, false);
        assertEquals("t3", infos.getToken());
        assertNull(infos.getSecret());
        new PollutionApi(app.getRealtimeApiConfig()).pollution(4.8, 45.7);
        // Six requests come before the Bearer-signed one: the five failures and the successful
        // authentication.
        for (int i = 0; i < 6; i++) {
            server.takeRequest();
        }
        assertEquals("Bearer t3", server.takeRequest().getHeader("Authorization"));
    }

    /**
     * Each byte becomes two lowercase hex digits, which matches the header's [0-9a-f] pattern; a
     * negative byte prints unsigned, so -1 gives ff.
     */
    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
