/*
 * Checks how NfcSettingsRepositoryImpl chooses the Box environment and the NFC library service.
 * With nothing saved, the service comes from the service-id array that the config names, and the
 * environment is PRODUCTION. A saved choice is written to shared preferences and wins over the
 * config for any later instance. A stored environment name that no longer matches an enum constant
 * falls back to the default.
 */
package com.quavinia.sdknfccommon.core.data.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.sdknfccommon.core.data.NfcBoxConfigDefaultImpl;
import com.quavinia.sdknfccommon.core.data.settings.model.LibBoxEnv;
import com.quavinia.sdknfccommon.core.data.settings.model.LibBoxService;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The NFC settings that the ticketing library is built from (Box server, NFC service). */
@RunWith(RobolectricTestRunner.class)
public class NfcSettingsRepositoryImplTest {

    private final Application application = ApplicationProvider.getApplicationContext();

    @Test
    public void defaultsComeFromTheHostAndASavedChoiceWins() {
        // The config is overridden only to name the array resource the default service is read
        // from.
        NfcSettingsRepository withHostArray = new NfcSettingsRepositoryImpl(application,
                new NfcBoxConfigDefaultImpl() {
                    @Override
                    public int getNfcServiceIdArrayResId() {
                        return com.quavinia.sdknfccommon.core.R.array.nfc_services_ter;
                    }
                });
        assertEquals(LibBoxService.TER, withHostArray.getNfcLibBoxService());
        // The plain default config also yields TER, so both configs agree before anything is
        // saved.
        assertEquals(LibBoxService.TER, new NfcSettingsRepositoryImpl(application, new NfcBoxConfigDefaultImpl()).getNfcLibBoxService());
        assertEquals(LibBoxEnv.PRODUCTION, withHostArray.getNfcLibBoxEnv());

        withHostArray.saveNfcLibBoxService(LibBoxService.TER_TEST);
        withHostArray.saveNfcLibBoxEnv(LibBoxEnv.LOCAL);
        // Read back through a new instance with the plain config: the saved service and
        // environment still win over what the config would give.
        NfcSettingsRepository reread = new NfcSettingsRepositoryImpl(application, new NfcBoxConfigDefaultImpl());
        assertEquals(LibBoxService.TER_TEST, reread.getNfcLibBoxService());
        // The LOCAL environment carries its own URL, which is checked here.
        assertEquals("http://127.0.0.1:8080/", reread.getNfcLibBoxEnv().getUrl());
    }

    @Test
    public void aStoredNameThatNoLongerExistsFallsBackToTheDefault() {
        // Writes straight into the repository's preferences file under its key, as a name left
        // behind by an environment that no longer exists.
        application.getSharedPreferences("NFC_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("LIBBOX_ENV_KEY", "REMOVED_ENV").commit();
        assertEquals(LibBoxEnv.PRODUCTION,
                new NfcSettingsRepositoryImpl(application, new NfcBoxConfigDefaultImpl()).getNfcLibBoxEnv());
    }
}
