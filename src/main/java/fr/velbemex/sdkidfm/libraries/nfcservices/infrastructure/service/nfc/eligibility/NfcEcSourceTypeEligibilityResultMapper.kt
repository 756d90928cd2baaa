package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eligibility

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcEcSourceTypeEligibilityResult
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

class NfcEcSourceTypeEligibilityResultMapper @Inject constructor() :
    NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeEligibilityResult> {

    /**
     * The input may be null. Null, Error, TimeOut and any other non-Success response all give
     * Error.
     */
    override fun transform(input: UgapNfcServiceResponse): NfcEcSourceTypeEligibilityResult {
        return when (input) {
            is UgapNfcServiceResponse.Success -> input.ugapNfcStatusMap.mapEcEligibility()
            else -> NfcEcSourceTypeEligibilityResult.Error
        }
    }

    /**
     * Only the external card entry is read. ELIGIBLE or an initialised external card gives
     * Success; a missing entry or any other status gives Error.
     */
    private fun Map<SourceType, StatusAndCause>.mapEcEligibility(): NfcEcSourceTypeEligibilityResult =
        when (get(SourceType.EXTERNAL_CARD)?.status) {
            Status.ELIGIBLE,
            Status.INITIALIZED_EXTERNAL_CARD -> NfcEcSourceTypeEligibilityResult.Success

            else -> NfcEcSourceTypeEligibilityResult.Error
        }
}
