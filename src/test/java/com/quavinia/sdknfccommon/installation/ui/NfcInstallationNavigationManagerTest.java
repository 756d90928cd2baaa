/*
 * Builds NfcInstallationNavigationManager directly on the Robolectric application, with the
 * default AID config and an agent-store setting use case that reads a real NFC settings
 * repository. The settings object is kept in a field so a test can change the store setting and
 * see the next navigation call use it.
 */
package com.quavinia.sdknfccommon.installation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.sdknfccommon.core.data.NfcBoxConfigDefaultImpl;
import com.quavinia.sdknfccommon.core.data.settings.NfcSettingsRepositoryImpl;
import com.quavinia.sdknfccommon.core.data.settings.model.NfcAgentStoreEnv;
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.quavinia.sdknfccommon.installation.ui.setup.landing.NfcSetupLandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The installation wizard's entry and its "install the NFC agent" step, as the host calls them. */
@RunWith(RobolectricTestRunner.class)
public class NfcInstallationNavigationManagerTest {

    private final Application application = ApplicationProvider.getApplicationContext();
    private final NfcSettingsRepositoryImpl settings = new NfcSettingsRepositoryImpl(application, new NfcBoxConfigDefaultImpl());
    private final NfcInstallationNavigationManager navigation = new NfcInstallationNavigationManager(
            application, new NfcGetAidUseCase(new NfcBoxConfigDefaultImpl()), new NfcGetSettingNfcAgentStoreEnvUseCase(settings));

    @Test
    public void startInstallationOpensTheLandingScreenAndFinishesTheCaller() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Bundle.EMPTY passes no extras on to the landing screen.
        navigation.startInstallation(host, Bundle.EMPTY);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(NfcSetupLandingActivity.class.getName(), started.getComponent().getClassName());
        // finish() must have been called on the host after it started the landing screen.
        assertTrue(host.isFinishing());
    }

    @Test
    public void theAgentIsFetchedFromTheStoreTheSettingNames() {
        // With no store setting saved, a market link is opened. The intent is started from the
        // application context, so it is found on the application's shadow and not on an
        // activity's.
        navigation.goToInstallAgent();
        assertEquals("market://details?id=com.melrodex.nfcagent",
                shadowOf(application).getNextStartedActivity().getDataString());

        // After the other store setting is saved, the same call must open an https install page.
        // The setting is therefore read at each call, not fixed when the manager is built.
        settings.saveNfcAgentStoreEnv(NfcAgentStoreEnv.HOCKEYAPP);
        navigation.goToInstallAgent();
        assertTrue(shadowOf(application).getNextStartedActivity().getDataString().startsWith("https://install.appcenter.ms/"));
    }
}
