/*
 * Checks NfcIsDeviceBlacklistedUseCase over the repository that reads the blacklist from the app's
 * resources: a device is blacklisted when its model is listed for its brand, or when its whole
 * brand is listed.
 */
package com.quavinia.sdknfccommon.core.data.blacklist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.sdknfccommon.core.domain.blacklist.NfcIsDeviceBlacklistedUseCase;
import com.quavinia.sdknfccommon.core.domain.blacklist.model.NfcDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Device compatibility: the blacklist read from raw/nfc_blacklist_devices. */
@RunWith(RobolectricTestRunner.class)
public class NfcBlacklistDevicesRepositoryImplTest {

    @Test
    public void listedModelsAndWholeBrandsAreBlacklisted() {
        Application application = ApplicationProvider.getApplicationContext();
        NfcIsDeviceBlacklistedUseCase isBlacklisted =
                new NfcIsDeviceBlacklistedUseCase(new NfcBlacklistDevicesRepositoryImpl(application.getResources()));

        assertTrue(isBlacklisted.execute(new NfcDevice("EX-100", "ExampleBrand")));
        // Same brand as the line above but an unlisted model, which shows that ExampleBrand is
        // listed only model by model.
        assertFalse(isBlacklisted.execute(new NfcDevice("EX-300", "ExampleBrand")));
        // Any model of OtherBrand matches, so that brand is listed as a whole.
        assertTrue(isBlacklisted.execute(new NfcDevice("ANY-1", "OtherBrand")));
        // The model and brand that Robolectric reports by default match nothing in the list.
        assertFalse(isBlacklisted.execute(new NfcDevice("robolectric", "unknown")));
    }
}
