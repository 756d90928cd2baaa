package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eligibility

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSeSourceTypeEligibilityResult
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

class NfcSeSourceTypeEligibilityResultMapper @Inject constructor() :
    NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeEligibilityResult> {

    /**
     * The input may be null. Null, Error, TimeOut and any other non-Success response all give
     * Error.
     */
    override fun transform(input: UgapNfcServiceResponse): NfcSeSourceTypeEligibilityResult {
        return when (input) {
            is UgapNfcServiceResponse.Success -> input.ugapNfcStatusMap.mapSeEligibility()
            is UgapNfcServiceResponse.Error -> NfcSeSourceTypeEligibilityResult.Error

            UgapNfcServiceResponse.TimeOut -> NfcSeSourceTypeEligibilityResult.Error

            else -> NfcSeSourceTypeEligibilityResult.Error
        }
    }

    /**
     * Only the SE entry is read. ELIGIBLE or any initialised SE status gives Success. A missing
     * entry, NOT_ELIGIBLE or an in-progress status gives Error.
     */
    private fun Map<SourceType, StatusAndCause>.mapSeEligibility(): NfcSeSourceTypeEligibilityResult {
        val seInfo = get(SourceType.SE)

        return when (seInfo?.status) {
            Status.ELIGIBLE,
            Status.INITIALIZED_UICC,
            Status.INITIALIZED_ESE,
            Status.INITIALIZED_MULTI_INSTANCES -> NfcSeSourceTypeEligibilityResult.Success

            else -> NfcSeSourceTypeEligibilityResult.Error
        }
    }
}
