package com.quavinia.sdknfccommon.installation.ui.setup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavinia.sdknfccommon.core.data.NfcBoxConfigDefaultImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host injects a screen only when it lies under one of the SDK's two root packages. */
@RunWith(RobolectricTestRunner.class)
public class NfcSetupActivityTest {

    @Test
    public void bothSdkRootsAreInjectableAndNothingElse() {
        assertTrue(NfcSetupActivity.Companion.isInjectable(new NfcSetupConfigDefaultImpl()));
        assertTrue(NfcSetupActivity.Companion.isInjectable(new NfcBoxConfigDefaultImpl()));
        assertFalse(NfcSetupActivity.Companion.isInjectable(new Object()));
    }
}
