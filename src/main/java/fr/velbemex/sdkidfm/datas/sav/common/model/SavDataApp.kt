package fr.velbemex.sdkidfm.datas.sav.common.model

import java.util.UUID

/**
 * This class create extra data for SAV context
 */
data class SavDataApp(val xIdentification: String, val versionName: String) : HashMap<String, String>() {

    /**
     * guid is regenerated per instance, so recreating this object changes it.
     */
    init {
        putAll(mapOf(
            "X-IDFM-identification" to xIdentification,
            "appVersion" to versionName,
            "build" to 11747366.toString(),
            "guid" to UUID.randomUUID().toString()))
    }

    companion object
}
