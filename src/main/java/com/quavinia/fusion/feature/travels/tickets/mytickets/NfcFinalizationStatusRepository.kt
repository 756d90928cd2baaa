package com.quavinia.fusion.feature.travels.tickets.mytickets

import android.content.SharedPreferences

class NfcFinalizationStatusRepository(private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val KEY_NFC_FINALIZATION_STATUS = "KEY_NFC_FINALIZATION_STATUS"
    }

    fun setValue(value: NfcFinalizationStatus) {
        val editor = sharedPreferences.edit()
        editor.putString(KEY_NFC_FINALIZATION_STATUS, value.name)
        editor.apply()
    }

    fun getValue(): NfcFinalizationStatus {
        // An absent key means no status was ever stored, which reads as NOT_DONE. A stored string
        // matching no constant makes valueOf throw IllegalArgumentException.
        val value: String = sharedPreferences.getString(KEY_NFC_FINALIZATION_STATUS, null)
                ?: NfcFinalizationStatus.NOT_DONE.name
        return NfcFinalizationStatus.valueOf(value)
    }
}
