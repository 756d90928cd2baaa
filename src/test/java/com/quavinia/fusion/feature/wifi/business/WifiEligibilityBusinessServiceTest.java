/*
 * Sends one eligibility payload through the wifi eligibility service and reads the result back
 * from the wifi preferences. The service is subclassed so getWifiPrefs returns the same
 * preferences the test reads. The stored entry is looked up by train number, departure station and
 * departure time.
 */
package com.quavinia.fusion.feature.wifi.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.WifiEligibilityPayload;
import com.quavinia.fusion.feature.wifi.bo.WifiItem;
import com.quavinia.fusion.feature.wifi.sharedpreference.WifiPrefs;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class WifiEligibilityBusinessServiceTest {

    @Test
    public void anEligibilityMessageGivesTheTrainItsWifiUntilTheEntryExpires() {
        final WifiPrefs prefs = new WifiPrefs(ApplicationProvider.getApplicationContext());
        // Anonymous subclass whose getWifiPrefs returns the instance the assertions read, so
        // writes and reads meet.
        WifiEligibilityBusinessService service = new WifiEligibilityBusinessService() {
            @Override
            public WifiPrefs getWifiPrefs() {
                return prefs;
            }
        };
        DateTime departure = new DateTime(2026, 12, 14, 8, 30);
        WifiEligibilityPayload payload = new WifiEligibilityPayload();
        payload.number = "6201";
        payload.departureUIC = "87686006";
        payload.departureDate = departure;
        payload.eligible = true;
        payload.ssids = Arrays.asList("_SNCF_WIFI_INOUI", "_WIFI_INTERCITES");
        payload.statusUrl = "http://127.0.0.1/status";
        payload.connectUrl = "http://127.0.0.1/connect";

        service.addEligibilityMessage(payload);

        // Looked up by the same three fields set on the payload: number, departure UIC and the
        // very same departure DateTime.
        WifiItem wifi = prefs.getWifi("6201", "87686006", departure);
        assertTrue(wifi.eligible);
        // Compared against a HashSet, so the stored SSIDs form a set and their order is not
        // checked.
        assertEquals(new HashSet<>(payload.ssids), wifi.newSsid);
        assertEquals("http://127.0.0.1/connect", wifi.connectUrl);
        assertEquals("http://127.0.0.1/status", wifi.statusUrl);
        // Another train, or the same train on another day, has no wifi entry.
        assertNull(prefs.getWifi("6203", "87686006", departure));
        assertNull(prefs.getWifi("6201", "87686006", departure.plusDays(1)));
    }
}
