package com.quavinia.sdknfccommon.core.data.error

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.quavinia.sdknfccommon.core.R
import com.quavinia.sdknfccommon.core.domain.error.NfcErrorRepository
import com.quavinia.sdknfccommon.core.domain.error.NfcErrorType

class NfcErrorRepositoryImpl(private val application: Application) : NfcErrorRepository {

    private val sharedPreferences: SharedPreferences by lazy {
        application.getSharedPreferences(
            application.getString(R.string.nfc_shared_preferences_session),
            Context.MODE_PRIVATE
        )
    }

    override val errorType: NfcErrorType get() {
        return try {
            // A missing key falls back to INSTALLATION, and a stored name that matches no constant
            // becomes OTHER instead of throwing.
            NfcErrorType.valueOf(
                sharedPreferences.getString(
                    application.getString(R.string.nfc_shared_preferences_session_nfc_error),
                    NfcErrorType.INSTALLATION.name
                )!!
            )
        } catch (e: IllegalArgumentException) {
            NfcErrorType.OTHER
        }
    }

    /**
     * Stays false until saveHasError(true) is called. The error type is kept under a separate key,
     * so saving one never clears the other.
     */
    override fun hasError(): Boolean {
        return sharedPreferences.getBoolean(
            application.getString(R.string.nfc_shared_preferences_session_nfc_has_thrown_error),
            false
        )
    }

    override fun saveErrorType(nfcErrorType: NfcErrorType) {
        with(sharedPreferences.edit()) {
            putString(
                application.getString(R.string.nfc_shared_preferences_session_nfc_error),
                nfcErrorType.name
            )
            // apply() writes in the background, so a failed disk write is not reported to the
            // caller.
            apply()
        }
    }

    override fun saveHasError(hasError: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(
                application.getString(R.string.nfc_shared_preferences_session_nfc_has_thrown_error),
                hasError
            )
            apply()
        }
    }

}
