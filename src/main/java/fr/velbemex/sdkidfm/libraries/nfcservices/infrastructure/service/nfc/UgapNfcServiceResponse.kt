package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause

/**
 * Outcome of an NFC status call: a status per source, a failure, or a timeout with no data.
 */
sealed class UgapNfcServiceResponse {
    data class Success(val ugapNfcStatusMap: Map<SourceType, StatusAndCause>) : UgapNfcServiceResponse()
    data class Error(val failure: Failure) : UgapNfcServiceResponse()
    object TimeOut : UgapNfcServiceResponse()
}
