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
        assertEquals("https://nirvana.transit-app.example", app.getRealtimeApiConfig().getBaseUrl());
        assertEquals("wss://nirvana.transit-app.example:443/realtime/websocket",
                app.getRealtimeApiConfig().getWsServerUrl());
        assertNotNull(app.getRealtimeMaasApiConfig());
        assertNotNull(app.getRealtimeAuthenticationApiConfig());
        assertNotNull(app.getGeolocApiConfig());

        // The OpenAPI client signs its calls, then passes them through the bot protection.
        int headers = -1;
        int ixbenia = -1;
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
}
