package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Every field is nullable and defaults to null, so callers can set any subset by name.
 */
data class TechnicalInfo(
    val androidId: String? = null,
    val sdkVersion: String? = null,
    val nfcLibVersion: String? = null,
    val melrodexAgentVersion: String? = null,
    val deviceId: String? = null,
    val eseId: String? = null,
    val uiccId: String? = null,
    val melrodexServiceId: String? = null,
    val aomDataFileVersionId: String? = null,
    val aomDataFileVersionComment: String? = null
)
