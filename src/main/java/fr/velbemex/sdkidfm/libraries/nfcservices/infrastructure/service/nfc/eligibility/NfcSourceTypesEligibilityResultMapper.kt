package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eligibility

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSourceTypesEligibilityResult
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

class NfcSourceTypesEligibilityResultMapper @Inject constructor(
    private val nfcSeSourceTypeEligibilityResultMapper: NfcSeSourceTypeEligibilityResultMapper,
    private val nfcEcSourceTypeEligibilityResultMapper: NfcEcSourceTypeEligibilityResultMapper
) :
    NfcResultMapper<UgapNfcServiceResponse, NfcSourceTypesEligibilityResult> {

    /**
     * The same input, null included, goes to both mappers. Each decides on its own, so one source
     * can succeed while the other fails.
     */
    override fun transform(input: UgapNfcServiceResponse): NfcSourceTypesEligibilityResult {

        return NfcSourceTypesEligibilityResult(
            nfcSeSourceTypeEligibilityResult = nfcSeSourceTypeEligibilityResultMapper.transform(input),
            nfcEcSourceTypeEligibilityResult = nfcEcSourceTypeEligibilityResultMapper.transform(input)
        )
    }
}
