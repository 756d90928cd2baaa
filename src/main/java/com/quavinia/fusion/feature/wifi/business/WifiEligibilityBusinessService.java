/*
 * Turns a WifiEligibilityPayload into a WifiItem and stores it through WifiPrefs, which it creates
 * with the application instance on first use.
 */
package com.quavinia.fusion.feature.wifi.business;

import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.WifiEligibilityPayload;
import com.quavinia.fusion.feature.wifi.bo.WifiItem;
import com.quavinia.fusion.feature.wifi.sharedpreference.WifiPrefs;

import java.util.HashSet;

public class WifiEligibilityBusinessService {

    /**
     * Null until the first getWifiPrefs call.
     */
    private WifiPrefs wifiPrefs;

    /**
     * Stores the wifi of the train under its number, departure UIC and departure date, the triple
     * ItineraryBusinessService reads for a step.
     */
    public void addEligibilityMessage(final WifiEligibilityPayload payload) {
        WifiItem item = new WifiItem(
                payload.eligible,
                payload.ssids == null ? new HashSet<>() : new HashSet<>(payload.ssids),
                payload.statusUrl,
                payload.connectUrl);
        // WifiPrefs keeps this entry for one day from now.
        getWifiPrefs().setWifi(payload.number, payload.departureUIC, payload.departureDate, item);
    }

    /**
     * Public so tests can reach it.
     */
    @VisibleForTesting
    public WifiPrefs getWifiPrefs() {
        if (wifiPrefs == null) {
            wifiPrefs = new WifiPrefs(MainApplication.getInstance());
        }
        return wifiPrefs;
    }
}
