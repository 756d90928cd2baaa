package fr.velbemex.sdkidfm.datas.initialization.local

import android.content.Context

import fr.velbemex.sdkidfm.datas.initialization.R
import fr.velbemex.sdkidfm.datas.initialization.model.DeviceIdentification

import javax.inject.Inject

class LocalEligibilityDataSource @Inject constructor(
    private val context: Context
) {
    /**
     * Lines with any blank field are dropped, including empty lines. Column 0 is ignored.
     */
    fun listBlackListedDevices(): List<DeviceIdentification> =
        context.resources.openRawResource(R.raw.nfc_blacklist).bufferedReader().lineSequence()
            .mapNotNull { line -> line.split(',') }
            .filter { items -> items.none { item -> item.isBlank() } }
            .map { items -> DeviceIdentification(items[1], items[2]) }
            .toList()
}
