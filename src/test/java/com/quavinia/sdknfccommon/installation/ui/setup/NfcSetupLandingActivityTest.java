/*
 * Walks the landing screen with NFC hardware present but switched off. The install button must
 * bring up the enable prompt, and its confirm button opens the system NFC settings. Once NFC is
 * on, a pause and resume of the screen must move it on to the eligibility check. Work that
 * completes later is waited for with until, which idles the main looper between polls.
 */
package com.quavinia.sdknfccommon.installation.ui.setup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.MainApplication;
import com.quavinia.sdknfccommon.core.ui.nfc.NfcEnableDialogFragment;
import com.quavinia.sdknfccommon.installation.R;
import com.quavinia.sdknfccommon.installation.ui.setup.checkeligibility.NfcSetupCheckEligibilityActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.landing.NfcSetupLandingActivity;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;

/** Jobs 1-2: the wizard's first screen, injected by the app; with NFC off it asks to enable it, then goes on to the eligibility check. */
@RunWith(RobolectricTestRunner.class)
public class NfcSetupLandingActivityTest {

    /** Runs the main looper until the screen's background work gives a value. */
    public static <T> T until(Supplier<T> value) throws InterruptedException {
        // Up to 200 rounds with 25 ms sleeps, about 5 s plus looper time. The looper is idled
        // before each read so posted main-thread work has run, and a null value means not yet.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null) return found;
            Thread.sleep(25);
        }
        throw new AssertionError("nothing came");
    }

    @Test
    public void installWithNfcOffOpensTheNfcSettingsThenTheEligibilityCheck() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        ((MainApplication) application).forceInitMMT();
        // NFC is declared as a system feature and the hardware marked present so that
        // getDefaultAdapter returns an adapter whose enabled state the test can set. It is
        // switched off to reach the enable prompt.
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(application);
        shadowOf(adapter).setEnabled(false);
        ActivityController<NfcSetupLandingActivity> controller = Robolectric.buildActivity(NfcSetupLandingActivity.class,
                NfcSetupLandingActivity.Companion.intent(application, Bundle.EMPTY)).setup();
        NfcSetupLandingActivity landing = controller.get();

        landing.findViewById(R.id.activity_nfc_setup_landing_install_button).performClick();
        // The prompt is found among the screen's fragments by type, and the search is polled
        // because the fragment may not be added at once.
        NfcEnableDialogFragment prompt = until(() -> (NfcEnableDialogFragment) landing.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof NfcEnableDialogFragment).findFirst().orElse(null));
        // requireDialog throws if the fragment has no dialog. The idle then runs the click's
        // posted work before the started intent is read.
        prompt.requireDialog().findViewById(R.id.dialog_nfc_enable_confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(landing).getNextStartedActivity().getAction());

        // Turning NFC on and cycling pause and resume mimics a return from the system settings.
        // The screen must check again and start the eligibility activity.
        shadowOf(adapter).setEnabled(true);
        controller.pause().resume();
        Intent next = until(() -> shadowOf(landing).getNextStartedActivity());
        assertEquals(NfcSetupCheckEligibilityActivity.class.getName(), next.getComponent().getClassName());
    }
}
