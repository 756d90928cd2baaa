/*
 * Exercises the location permission screen along two paths. In one, the foreground permissions are
 * already granted and location is on. In the other, they are asked for and then granted through
 * the permission callback. Both paths must end with the screen finishing.
 */
package com.quavinia.fusion.feature.geolocation.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.cad.CADBusinessService;
import com.quavinia.fusion.feature.geolocation.sharedpreferences.GeolocationPermissionsPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The location screen, with the foreground permission granted and location on, accepts and closes;
 * without the background permission the location collection stays off. It is shown once.
 */
@RunWith(RobolectricTestRunner.class)
public class GeolocationPermissionActivityTest {

    @Test
    public void continueWithForegroundLocationAcceptsAndCloses() {
        final Application app = ApplicationProvider.getApplicationContext();
        // Fine and coarse location are granted before the screen is built, but the background
        // permission is not, and that is what keeps location collection off below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);

        final GeolocationPermissionActivity activity = Robolectric.buildActivity(GeolocationPermissionActivity.class,
                GeolocationPermissionActivity.newInstance(app)).setup().get();
        // The screen does not close on its own when created; only the button press closes it.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.geolocation_permission_continue_btn).performClick();

        assertTrue(activity.isFinishing());
        assertFalse(new CADBusinessService(app).isActive());
        // The onboarding flag is cleared once the screen is accepted, so it is not offered again.
        assertFalse(new GeolocationPermissionsPreferences(app).shouldShowGeolocationPermissionOnBoarding());
    }

    @Test
    public void grantingTheAskedPermissionAcceptsAndCloses() {
        final Application app = ApplicationProvider.getApplicationContext();
        // No permission is granted here, so pressing continue has to go through a permission
        // request.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        final GeolocationPermissionActivity activity = Robolectric.buildActivity(GeolocationPermissionActivity.class,
                GeolocationPermissionActivity.newInstance(app)).setup().get();
        activity.findViewById(R.id.geolocation_permission_continue_btn).performClick();
        // The shadow records the request instead of showing a system dialog. Its code and
        // requested permissions are echoed back in the result below.
        final ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();

        // The shadow app gets the grants first, so a permission check made while handling the
        // result agrees with the granted results passed in.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertTrue(activity.isFinishing());
    }
}
