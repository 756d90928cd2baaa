package fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType
import javax.inject.Inject

/**
 * Mapper for NFC SE support type
 *
 */
// MULTI_SE is mapped to UICC as well.
class SeSupportTypeMapper @Inject constructor() {

    /**
     * A null support type gives "UNKNOWN" instead of throwing; a new enum value breaks compilation
     * here.
     */
    fun toSeSupportCode(seSupportType: SeSupportType?) =
        when (seSupportType) {
            SeSupportType.SIM -> TYPE_SIM
            SeSupportType.MULTI_SE -> TYPE_SIM
            SeSupportType.ESE -> TYPE_ESE
            null -> TYPE_UNKNOWN
        }

    companion object {
        const val TYPE_SIM = "UICC"
        const val TYPE_ESE = "ESE"
        const val TYPE_UNKNOWN = "UNKNOWN"
    }
}
