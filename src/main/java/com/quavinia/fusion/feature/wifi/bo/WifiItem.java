package com.quavinia.fusion.feature.wifi.bo;

import java.util.Set;

/**
 * On-board wifi of a train: eligibility, the network names to look for and the portal URLs.
 */
public class WifiItem {
    public boolean eligible;
    public Set<String> newSsid;
    public String statusUrl;
    public String connectUrl;

    public WifiItem() {
    }

    public WifiItem(final boolean eligible, final Set<String> newSsid, final String statusUrl, final String connectUrl) {
        this.eligible = eligible;
        this.newSsid = newSsid;
        this.statusUrl = statusUrl;
        this.connectUrl = connectUrl;
    }
}
