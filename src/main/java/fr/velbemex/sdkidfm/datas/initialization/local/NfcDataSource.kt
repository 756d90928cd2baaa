package fr.velbemex.sdkidfm.datas.initialization.local

import android.app.Application
import android.nfc.NfcAdapter

import javax.inject.Inject

class NfcDataSource @Inject constructor(private val application: Application) {
    /**
     * A null adapter means no NFC hardware. NFC that is switched off still counts as available.
     */
    fun isNfcLocalAvailable() = NfcAdapter.getDefaultAdapter(application) != null
}
