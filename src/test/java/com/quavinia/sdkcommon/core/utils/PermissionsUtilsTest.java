/*
 * Checks when hasUserAlwaysDeniedPermission reports a lasting refusal: only after the permission
 * has been marked as asked, with the rationale flag false and the permission not granted.
 */
package com.quavinia.sdkcommon.core.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionsUtilsTest {

    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;

    @Test
    public void deniedForGoodOnlyOnceAskedWithNoRationaleAndNotGranted() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).denyPermissions(PHONE);
        // never asked: no rationale yet is not a refusal
        assertFalse(PermissionsUtils.INSTANCE.hasUserAlwaysDeniedPermission(app, PHONE, false));

        // From here the third argument decides the result: true (a rationale would still be shown)
        // gives false, and false gives true.
        PermissionsUtils.INSTANCE.setPermissionAlreadyAsked(app, PHONE);
        assertFalse(PermissionsUtils.INSTANCE.hasUserAlwaysDeniedPermission(app, PHONE, true));
        assertTrue(PermissionsUtils.INSTANCE.hasUserAlwaysDeniedPermission(app, PHONE, false));

        // Granting the permission clears the refusal even though the record of asking is kept.
        shadowOf(app).grantPermissions(PHONE);
        assertFalse(PermissionsUtils.INSTANCE.hasUserAlwaysDeniedPermission(app, PHONE, false));
    }
}
