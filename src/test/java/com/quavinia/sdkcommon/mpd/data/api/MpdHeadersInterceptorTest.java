/*
 * Checks MpdHeadersInterceptor as an OkHttp network interceptor against a local MockWebServer. On
 * a first call, with no session and no account, it sends the environment, app id, client version,
 * API key and the headers supplied by the host, but no session or account header. It keeps the
 * X-SESSION value the server returns, and on the next call it sends that value back as a Bearer
 * token together with the account id saved in between. The session manager, account id and
 * settings repositories are shared with the interceptor, so whatever the test saves in them is
 * what the interceptor reads.
 */
package com.quavinia.sdkcommon.mpd.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepositoryImpl;
import com.quavinia.sdkcommon.mpd.data.account.MpdAccountIdRepositoryImpl;
import com.quavinia.sdkcommon.mpd.data.session.MpdSessionRepositoryImpl;
import com.quavinia.sdkcommon.mpd.data.settings.MpdSettingsRepositoryImpl;
import com.quavinia.sdkcommon.mpd.data.settings.model.EtoilEnv;
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MpdHeadersInterceptorTest {

    @Test
    public void sendsTheMpdHeadersAndKeepsTheSessionTokenTheServerReturns() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MpdSessionManager sessionManager = new MpdSessionManager(new MpdSessionRepositoryImpl(app));
        MpdAccountIdRepositoryImpl accountIds = new MpdAccountIdRepositoryImpl(app);
        MpdSettingsRepositoryImpl settings = new MpdSettingsRepositoryImpl(app);
        // Saved before the first call so X-CONNECTEUR-ETOIL carries the lowercase name "isoprod".
        settings.saveEtoilEnvironment(EtoilEnv.ISOPROD);
        // The supplier given last returns the host's extra headers; its single entry must appear
        // as X-HOST on each request.
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new MpdApiServiceFactory.MpdHeadersInterceptor(app,
                        new AppHostSettingsRepositoryImpl(app), sessionManager, accountIds, settings,
                        () -> Collections.singletonMap("X-HOST", "fusion")))
                .build();

        try (MockWebServer server = new MockWebServer()) {
            // Responses are served in queue order: the first carries the session token the
            // interceptor must store, the second has none.
            server.enqueue(new MockResponse().setHeader("X-SESSION", "token-1").setBody("{}"));
            server.enqueue(new MockResponse().setBody("{}"));
            // Port 0 lets the system pick a free port; server.url builds request URLs with that
            // port.
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);

            // execute is synchronous, so the token from the first response is stored before the
            // second call starts; close releases the response.
            client.newCall(new Request.Builder().url(server.url("/offers")).build()).execute().close();
            RecordedRequest first = server.takeRequest();
            assertNull(first.getHeader("X-SESSION"));
            assertNull(first.getHeader("X-ACCOUNT-REF"));
            assertEquals("isoprod", first.getHeader("X-CONNECTEUR-ETOIL"));
            String app_id = app.getString(com.quavinia.sdkcommon.core.R.string.settings_host_app_identifier);
            assertEquals(app_id, first.getHeader("X-MEDIA"));
            // The app identifier and the version joined by ';', with 0 as the version in this test
            // run.
            assertEquals(app_id + ";0", first.getHeader("X-CLIENT-VERSION"));
            assertEquals(app.getString(com.quavinia.sdkcommon.mpd.R.string.mpd_config_mpd_api_key), first.getHeader("apikey"));
            assertEquals("fusion", first.getHeader("X-HOST"));

            // Saved between the two calls, so only the second request carries X-ACCOUNT-REF.
            accountIds.saveAccountId("ACC-42");
            client.newCall(new Request.Builder().url(server.url("/offers")).build()).execute().close();
            RecordedRequest second = server.takeRequest();
            assertEquals("Bearer token-1", second.getHeader("X-SESSION"));
            assertEquals("ACC-42", second.getHeader("X-ACCOUNT-REF"));
        }
    }
}
