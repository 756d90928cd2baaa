/*
 * Sets up Robolectric's location manager with location on, the network provider enabled and a
 * recent network fix, then asks LocationUtils for a "my position" proposal. Without the
 * coarse-location permission it returns null. Once the permission is granted, the two-argument
 * call returns an address proposal labelled "Votre position" at the fix's coordinates.
 */
package com.quavinia.fusion.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.AutocompleteProposal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

/** "My position" for a search: the device's last fix, only with the setting on and the permission given. */
@RunWith(RobolectricTestRunner.class)
public class LocationManagerClientTest {

    @Test
    public void myPositionProposalTakesTheNetworkFixOnceAllowed() {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(LocationManager.class));
        locations.setLocationEnabled(true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Only the network provider has a fix, so the proposal's coordinates can only come from
        // it.
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 48.8443, 2.3744));

        // The permission is not granted yet, so nothing is proposed even with the setting and the
        // fix in place.
        assertNull(LocationUtils.makeMyLocationProposal(app));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        AutocompleteProposal proposal = LocationUtils.makeMyLocationProposal(app, true);
        assertEquals("Votre position", proposal.label);
        assertEquals("address", proposal.type);
        // A delta of 1e-9 requires the coordinates to pass through unchanged.
        assertEquals(48.8443, proposal.latitude, 1e-9);
        assertEquals(2.3744, proposal.longitude, 1e-9);
    }

    private static Location fix(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Location accuracy is in metres.
        location.setAccuracy(30);
        // Using the current time keeps the fix recent.
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
