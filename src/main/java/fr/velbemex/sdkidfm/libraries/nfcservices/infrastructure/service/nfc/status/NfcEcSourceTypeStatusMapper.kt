/*
 * transform splits on the kind of response, and only a Success goes on to mapStatusMap.
 * mapStatusMap reads the EXTERNAL_CARD entry of the status map alone and turns it into one of
 * three NfcEcSourceTypeStatus values.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcEcSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

/**
 * Reduces a UGAP response to the external card status alone. A timeout, a failure and any
 * external card status not handled below all become Error.
 */
class NfcEcSourceTypeStatusMapper @Inject constructor() :
    NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeStatus> {

    /**
     * This when has no else branch, so it must list every response kind, and a new kind stops
     * compilation here until it is handled.
     */
    override fun transform(input: UgapNfcServiceResponse): NfcEcSourceTypeStatus =
        when (input) {
            is UgapNfcServiceResponse.Success -> mapStatusMap(input.ugapNfcStatusMap)
            is UgapNfcServiceResponse.Error -> NfcEcSourceTypeStatus.Error
            UgapNfcServiceResponse.TimeOut -> NfcEcSourceTypeStatus.Error
        }

    private fun mapStatusMap(statusMap: Map<SourceType, StatusAndCause>): NfcEcSourceTypeStatus =
        when (statusMap[SourceType.EXTERNAL_CARD]?.status) {
            Status.INITIALIZED_EXTERNAL_CARD -> NfcEcSourceTypeStatus.Initialized
            // ELIGIBLE counts as NotInitialized here, while the eligibility mapper treats it as
            // Success; a missing entry gives null and falls to Error.
            Status.NOT_INITIALIZED, Status.ELIGIBLE -> NfcEcSourceTypeStatus.NotInitialized
            else -> NfcEcSourceTypeStatus.Error
        }
}
