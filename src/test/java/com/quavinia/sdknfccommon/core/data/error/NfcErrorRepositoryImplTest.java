/*
 * Checks that NfcErrorRepositoryImpl keeps the error flag and the error type in shared
 * preferences, so a new instance reads back what an earlier one saved. NfcGetErrorTypeUseCase
 * returns INSTALLATION when nothing has been stored, and a stored name that matches no
 * NfcErrorType reads back as OTHER.
 */
package com.quavinia.sdknfccommon.core.data.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.sdknfccommon.core.R;
import com.quavinia.sdknfccommon.core.domain.error.NfcErrorType;
import com.quavinia.sdknfccommon.core.domain.error.NfcGetErrorTypeUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recorded NFC error that the host's contact screen reads back. */
@RunWith(RobolectricTestRunner.class)
public class NfcErrorRepositoryImplTest {

    private final Application application = ApplicationProvider.getApplicationContext();

    @Test
    public void aSavedErrorIsReadBackAndDefaultsToInstallation() {
        NfcErrorRepositoryImpl repository = new NfcErrorRepositoryImpl(application);
        NfcGetErrorTypeUseCase getErrorType = new NfcGetErrorTypeUseCase(repository);
        // Before anything is saved, the flag is false and the type falls back to INSTALLATION.
        assertFalse(repository.hasError());
        assertEquals(NfcErrorType.INSTALLATION, getErrorType.execute());

        repository.saveErrorType(NfcErrorType.PURCHASE);
        repository.saveHasError(true);

        // A new instance over the same context holds no state of its own, so these reads prove
        // both values were written to preferences.
        NfcErrorRepositoryImpl reread = new NfcErrorRepositoryImpl(application);
        assertTrue(reread.hasError());
        assertEquals(NfcErrorType.PURCHASE, new NfcGetErrorTypeUseCase(reread).execute());
    }

    @Test
    public void anUnknownStoredTypeBecomesOther() {
        // Writes a raw name straight under the repository's own file and key, skipping
        // saveErrorType, so the stored value matches no enum constant.
        application.getSharedPreferences(application.getString(R.string.nfc_shared_preferences_session), Context.MODE_PRIVATE)
                .edit().putString(application.getString(R.string.nfc_shared_preferences_session_nfc_error), "GONE").commit();
        assertEquals(NfcErrorType.OTHER, new NfcErrorRepositoryImpl(application).getErrorType());
    }
}
