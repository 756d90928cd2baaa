package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.Info

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse

import javax.inject.Inject

/**
 * Maps both response variants, but the failure table below is narrower than the mapping in
 * UgapTechnicalInfoRepository.
 */
class TechnicalInfoResultMapper @Inject constructor() :
    NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult> {

    override fun transform(input: UgapServiceVersionResponse): TechnicalInfoResult {
        return when (input) {
            is UgapServiceVersionResponse.Success -> toSuccessResult(input.info)
            is UgapServiceVersionResponse.Error -> toFailureResult(input.failure)
        }
    }

    private fun toSuccessResult(info: Info): TechnicalInfoResult.Success {
        return TechnicalInfoResult.Success(
            TechnicalInfo(
                androidId = info.androidId,
                sdkVersion = info.sdkVersion,
                nfcLibVersion = info.nfcLibVersion,
                melrodexAgentVersion = info.melrodexAgentVersion,
                deviceId = info.deviceId,
                eseId = info.eseId,
                uiccId = info.uiccId,
                melrodexServiceId = info.melrodexServiceId,
                aomDataFileVersionId = info.aomDataFileVersionId,
                aomDataFileVersionComment = info.aomDataFileVersionComment
            )
        )
    }

    private fun toFailureResult(failure: Failure): TechnicalInfoResult {
        // Failures missing from the table, such as TIMEOUT or network unavailability, fall back to
        // Unknown() with no name.
        return failureResults[failure] ?: TechnicalInfoResult.Error(NfcError.Unknown())
    }

    companion object {

        private val failureResults: Map<Failure, TechnicalInfoResult> = mapOf(
            Failure.OK to TechnicalInfoResult.Error(NfcError.Unknown(Failure.OK.name)),
            Failure.ROOTED_DEVICE_DETECTED to
                    TechnicalInfoResult.Error(NfcError.EligibilityError(EligibilityErrorType.ROOTED_DEVICE)),
            Failure.MISSING_PERMISSION to
                    TechnicalInfoResult.Error(NfcError.MissingReadPhonePermission)
        )

        /**
         * Returns the same map instance. The Map type gives callers read-only access.
         */
        fun getAvailableFailureMap(): Map<Failure, TechnicalInfoResult> = failureResults
    }
}
