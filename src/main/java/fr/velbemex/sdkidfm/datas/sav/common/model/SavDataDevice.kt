package fr.velbemex.sdkidfm.datas.sav.common.model

import android.os.Build

/**
 * This class create needed data for SAV context
 */
class SavDataDevice : HashMap<String, String>() {

    /**
     * Values are read from Build each time an instance is created.
     */
    init {
        putAll(mapOf(
            "deviceName" to Build.MODEL,
            "androidVersion" to Build.VERSION.RELEASE,
            "deviceBuild" to Build.FINGERPRINT))
    }

    companion object
}
