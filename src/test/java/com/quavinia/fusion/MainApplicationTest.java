/*
 * Reads the MainApplication that Robolectric created and set up through onCreate, and checks what
 * that setup leaves behind: the singleton, the Hilt component and injector, executors, the
 * database, the backend configs of the stored environment, the OpenAPI client's interceptor order
 * and cookie jar, and the log receiver. The two cookie tests take the jar from the same OpenAPI
 * builder and feed it two responses for one URL.
 */
package com.quavinia.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.common.openapi.OpenApiHeadersInterceptor;
import com.quavinia.fusion.common.receiver.LogBroadcastReceiver;
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.openapitools.client.infrastructure.ApiClient;
import org.robolectric.RobolectricTestRunner;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/** The app's start: MainApplication.onCreate sets up what every screen, service and worker reads. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void onCreateSetsUpTheCoreTheRestOfTheAppReads() {
        MainApplication app = ApplicationProvider.getApplicationContext();

        assertSame(app, MainApplication.getInstance());
        assertTrue(app.generatedComponent() instanceof MainApplication_HiltComponents.SingletonC);
        assertTrue(app.androidInjector() instanceof AndroidInjectorHub);
        assertNotNull(app.getAppExecutors());
        assertNotNull(app.getDatabase().simpleItineraryCardRoomDao());
        // The stored backend environment ("current" on a first start) is applied to the configs.
        assertEquals("current", new EnvBackendBusinessService(app).getEnvBackendUsed().envName);
        // Both URLs belong to the "current" environment read just above.
        assertEquals("https://nirvana.transit-app.example", app.getRealtimeApiConfig().getBaseUrl());
        assertEquals("wss://nirvana.transit-app.example:443/realtime/websocket",
                app.getRealtimeApiConfig().getWsServerUrl());
        assertNotNull(app.getRealtimeMaasApiConfig());
        assertNotNull(app.getRealtimeAuthenticationApiConfig());
        assertNotNull(app.getGeolocApiConfig());

        // The OpenAPI client signs its calls, then passes them through the bot protection.
        int headers = -1;
        int ixbenia = -1;
        // Records the first index of each interceptor type; OkHttp runs application interceptors
        // in list order, so a list of some other interceptor, the headers one and the IxbeNia one
        // gives headers 1 and ixbenia 2 and passes, while the two swapped fails.
        for (int i = 0; i < ApiClient.getBuilder().interceptors().size(); i++) {
            Interceptor interceptor = ApiClient.getBuilder().interceptors().get(i);
            if (interceptor instanceof OpenApiHeadersInterceptor && headers < 0) headers = i;
            if (interceptor instanceof IxbeNiaInterceptor && ixbenia < 0) ixbenia = i;
        }
        assertTrue(headers >= 0 && ixbenia > headers);
        assertTrue(ApiClient.getBuilder().build().cookieJar() instanceof PersistedCookieJar);

        // The log actions reach the receiver registered on the context.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("com.quavinia.fusion.action.LOG_ERROR"))
                .get(0) instanceof LogBroadcastReceiver);
    }

    /**
     * Lists name=value for every cookie the jar would attach to a request for url, in the order
     * the jar returns them.
     */
    private static List<String> sentCookies(CookieJar jar, HttpUrl url) {
        List<String> sent = new ArrayList<>();
        for (Cookie cookie : jar.loadForRequest(url)) sent.add(cookie.name() + "=" + cookie.value());
        return sent;
    }

    @Test
    public void theSessionCookieOutlivesALaterResponse() {
        // Only makes sure the application is set up before the builder is read; the returned
        // context is unused.
        ApplicationProvider.getApplicationContext();
        CookieJar jar = ApiClient.getBuilder().build().cookieJar();
        HttpUrl url = HttpUrl.get("https://nirvana.transit-app.example/account");
        jar.saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "SESSION=s1; Path=/")));
        // The second response sets only LB; the SESSION cookie from the first must still be sent,
        // so the jar adds to what it holds rather than replacing it per response.
        jar.saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "LB=node2; Path=/")));
        assertTrue(sentCookies(jar, url).contains("SESSION=s1"));
    }

    @Test
    public void aCookieTheServerExpiresIsNoLongerSent() {
        ApplicationProvider.getApplicationContext();
        CookieJar jar = ApiClient.getBuilder().build().cookieJar();
        HttpUrl url = HttpUrl.get("https://nirvana.transit-app.example/account");
        jar.saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "SESSION=s1; Path=/")));
        // Same name and path with Max-Age=0 replaces the stored SESSION with one already expired,
        // so the jar sends nothing for the URL.
        jar.saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "SESSION=; Path=/; Max-Age=0")));
        assertEquals(Collections.emptyList(), sentCookies(jar, url));
    }
}
