package com.quavinia.sdknfccommon.core.data.calypso

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.quavinia.sdknfccommon.core.domain.calypso.NfcCalypsoRepository

private const val KEY_CALYPSO_SERIAL_NUMBER = "CALYPSO_SERIAL_NUMBER"
private const val SHARED_PREFERENCES_NAME_CALYPSO = "SHARED_PREFERENCES_NAME_CALYPSO"

class NfcCalypsoRepositoryImpl(private val application: Application) : NfcCalypsoRepository {

    /**
     * Lazy, so the preferences file is opened on first use rather than at construction.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        application.applicationContext
                .getSharedPreferences(SHARED_PREFERENCES_NAME_CALYPSO, Context.MODE_PRIVATE)
    }

    /**
     * Null until a serial number has been saved.
     */
    override fun getCalypsoSerialNumber(): String? {
        return sharedPreferences.getString(KEY_CALYPSO_SERIAL_NUMBER, null)
    }

    override fun saveCalypsoSerialNumber(calypsoSerialNumber: String) {
        // The edit helper applies by default, so the write is asynchronous but later reads see it
        // at once.
        sharedPreferences.edit {
            putString(KEY_CALYPSO_SERIAL_NUMBER, calypsoSerialNumber)
        }
    }
}
