package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.Info

/**
 * Outcome of a version query; unlike the NFC response, it has no timeout case.
 */
sealed class UgapServiceVersionResponse {
    data class Success(val info: Info) : UgapServiceVersionResponse()
    data class Error(val failure: Failure) : UgapServiceVersionResponse()
}
