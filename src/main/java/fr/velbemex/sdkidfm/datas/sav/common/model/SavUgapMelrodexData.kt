package fr.velbemex.sdkidfm.datas.sav.common.model

data class SavUgapMelrodexData(
    val sdkVersion: String,
    val nfcLibVersion: String,
    val melrodexAgentVersion: String,
    val androidId: String,
    val deviceId: String,
    val melrodexServiceId: String,
    val sdkErrorCode: String,
    val initVersion: String,
    val offerVersion: String
) : HashMap<String, String>() {
    /**
     * Copies each constructor property into the map under its own name, so this object also works
     * as a String map. Later changes made through the map do not update the properties.
     */
    init {
        putAll(
            mapOf(
                "sdkVersion" to sdkVersion,
                "nfcLibVersion" to nfcLibVersion,
                "melrodexAgentVersion" to melrodexAgentVersion,
                "androidId" to androidId,
                "deviceId" to deviceId,
                "melrodexServiceId" to melrodexServiceId,
                "sdkErrorCode" to sdkErrorCode,
                "initVersion" to initVersion,
                "offerVersion" to offerVersion
            )
        )
    }

    companion object
}
