/*
 * Tests SatisfactionSurveyUseCase through its real repository, data source and preferences, with
 * SurveyApi pointed at a local MockWebServer by a hand-written ApiConfig. setUp starts the server
 * and builds this chain before each test, and tearDown stops the server. The first test checks
 * three things: send enables the survey from a JSON answer, end sends a DELETE and turns the
 * survey off, and a later send stays local. The second test checks that disableSurvey turns the
 * survey off with no request.
 */
package com.quavinia.fusion.feature.satisfactionsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.api.SurveyApi;
import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.client.ComputedHttpHeaderValue;
import com.quavinia.fusion.feature.satisfactionsurvey.data.SatisfactionSurveyPreferences;
import com.quavinia.fusion.feature.satisfactionsurvey.data.SatisfactionSurveyRepositoryImpl;
import com.quavinia.fusion.feature.satisfactionsurvey.data.remote.SatisfactionSurveyDataSource;
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyUseCase;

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

/** The survey turns on when /survey/send says so; "don't ask again" ends it on the server, ignoring it only locally. */
@RunWith(RobolectricTestRunner.class)
public class SatisfactionSurveyUseCaseTest {
    /**
     * Rebuilt by setUp for each test, so every test starts with an empty response queue.
     */
    private MockWebServer server;
    private SatisfactionSurveyUseCase useCase;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // Plain http on loopback with the port chosen at start gives SurveyApi its base URL.
        final String baseUrl = "http://127.0.0.1:" + server.getPort();
        // Besides the base URL, the config gives 5-second timeouts and no extra headers. It
        // returns null for login, password, response processor and SSL socket factory.
        final ApiConfig config = new ApiConfig() {
            public String getBaseUrl() { return baseUrl; }
            public int getConnectTimeout() { return 5000; }
            public int getReadTimeout() { return 5000; }
            public String getLogin() { return null; }
            public String getPassword() { return null; }
            public String getUserAgent() { return "TRANSIT-ANDROID/test"; }
            public boolean isDebugLogEnabled() { return false; }
            public Map<String, String> getExtraHeaders() { return Collections.emptyMap(); }
            public Map<String, ComputedHttpHeaderValue> getComputedExtraHeaders() { return Collections.emptyMap(); }
            public ApiInvoker.ResponseProcessor getResponseProcessor() { return null; }
            public SSLSocketFactory getSSLSocketFactory() { return null; }
        };
        final Context context = ApplicationProvider.getApplicationContext();
        useCase = new SatisfactionSurveyUseCase(new SatisfactionSurveyRepositoryImpl(
                new SatisfactionSurveyDataSource(new SurveyApi(config)), new SatisfactionSurveyPreferences(context)));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void sendEnablesTheSurveyAndDoNotAskAgainEndsIt() throws Exception {
        // Two answers are queued in call order: a JSON body with enabled true for send, then a
        // bare 200 for end.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"enabled\":true}"));
        server.enqueue(new MockResponse().setResponseCode(200));

        // Before any send, the preferences report the survey off.
        assertFalse(useCase.shouldShowSurvey());
        useCase.send();
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        assertEquals("/survey/send", sent.getPath());
        // The enabled flag from the send answer is kept, so shouldShowSurvey now reports true.
        assertTrue(useCase.shouldShowSurvey());

        useCase.end();
        RecordedRequest ended = server.takeRequest();
        assertEquals("DELETE", ended.getMethod());
        assertEquals("/survey/end", ended.getPath());
        assertFalse(useCase.shouldShowSurvey());
        // Once the user said "don't ask again", a later send does not reach the server.
        useCase.send();
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void ignoringDisablesTheSurveyWithoutAskingTheServer() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"enabled\":true}"));
        useCase.send();
        server.takeRequest();

        useCase.disableSurvey();
        assertFalse(useCase.shouldShowSurvey());
        // The count still at 1, from the send alone, shows that disableSurvey only changes local
        // state.
        assertEquals(1, server.getRequestCount());
    }
}
