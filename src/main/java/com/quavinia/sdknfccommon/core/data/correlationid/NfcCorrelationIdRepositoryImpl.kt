package com.quavinia.sdknfccommon.core.data.correlationid

import android.content.Context
import android.content.SharedPreferences

import com.quavinia.sdknfccommon.core.domain.correlationid.NfcCorrelationIdRepository

private const val SHARED_PREFERENCES_NAME = "NFC_SHARED_PREFERENCES_NAME_SESSION"

private const val CORRELATION_ID_KEY = "CORRELATION_ID_KEY"

internal class NfcCorrelationIdRepositoryImpl(
    context: Context
) : NfcCorrelationIdRepository {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        SHARED_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * Returns null until an id has been saved.
     */
    override val correlationId: String? get() = sharedPreferences.getString(CORRELATION_ID_KEY, null)

    override fun saveCorrelationId(correlationId: String) {
        with(sharedPreferences.edit()) {
            putString(CORRELATION_ID_KEY, correlationId)
            // apply() updates memory at once but writes to disk asynchronously, so a later read
            // sees the value even if the write is lost.
            apply()
        }
    }

}
