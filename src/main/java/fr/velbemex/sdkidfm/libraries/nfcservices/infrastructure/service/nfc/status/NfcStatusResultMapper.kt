package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EnvInitErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

/**
 * Unlike the SE-only mapper, a successful response always yields Success, carrying both the SE and
 * the external card status.
 */
class NfcStatusResultMapper @Inject constructor() : NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult> {

    override fun transform(input: UgapNfcServiceResponse): NfcStatusResult =
        when (input) {
            is UgapNfcServiceResponse.Success -> mapStatusMap(input.ugapNfcStatusMap)
            is UgapNfcServiceResponse.Error -> mapFailure(input.failure)
            UgapNfcServiceResponse.TimeOut -> NfcStatusResult.Error(NfcError.Timeout)
        }

    private fun mapStatusMap(statusMap: Map<SourceType, StatusAndCause>): NfcStatusResult {
        // Any other SE status, such as NOT_ELIGIBLE, or a missing SE entry, becomes NotInitialized
        // rather than an error.
        val nfcSeStatus = when (statusMap[SourceType.SE]?.status) {
                Status.INITIALIZED_ESE -> NfcStatus.Initialized(NfcSupportType.Se(SeSupportType.ESE))
                Status.INITIALIZED_UICC -> NfcStatus.Initialized(NfcSupportType.Se(SeSupportType.SIM))
                Status.INITIALIZED_MULTI_INSTANCES -> NfcStatus.Initialized(NfcSupportType.Se(SeSupportType.MULTI_SE))
            else -> NfcStatus.NotInitialized
        }

        // Read independently of the SE entry. A missing EXTERNAL_CARD entry also gives
        // NotInitialized.
        val nfcExternalCardStatus = when (statusMap[SourceType.EXTERNAL_CARD]?.status) {
            Status.INITIALIZED_EXTERNAL_CARD -> NfcStatus.Initialized(NfcSupportType.ExternalCard)
            else -> NfcStatus.NotInitialized
        }

        return NfcStatusResult.Success(nfcSeStatus, nfcExternalCardStatus)
    }

    private fun mapFailure(failure: Failure): NfcStatusResult {
        // Unlisted failures keep their enum name. For example, a failure named FOO becomes
        // Unknown("FOO").
        return availableFailureResults[failure] ?: NfcStatusResult.Error(NfcError.Unknown(failure.name))
    }

    companion object {
        private val availableFailureResults = buildMap<Failure, NfcStatusResult> {
            put(
                Failure.REGISTRATION_IN_PROGRESS,
                NfcStatusResult.Error(
                    error = NfcError.EnvironmentInitializationError(EnvInitErrorType.IN_PROGRESS)
                )
            )
            put(
                Failure.SDK_NOT_INITIALIZED,
                NfcStatusResult.Error(
                    error = NfcError.EnvironmentInitializationError(EnvInitErrorType.NOT_INITIALIZED)
                )
            )
            put(
                Failure.ROOTED_DEVICE_DETECTED,
                NfcStatusResult.Error(
                    error = NfcError.EligibilityError(EligibilityErrorType.ROOTED_DEVICE)
                )
            )
            put(
                Failure.MISSING_PERMISSION,
                NfcStatusResult.Error(
                    error = NfcError.MissingReadPhonePermission
                )
            )
            // The fallback would build the same Unknown("OK"). Listing it here makes it appear in
            // availableFailureMap.
            put(
                Failure.OK,
                NfcStatusResult.Error(
                    error = NfcError.Unknown(Failure.OK.name)
                )
            )
        }

        /**
         * The same table that mapFailure reads, so callers can check which failures have a
         * dedicated result.
         */
        val availableFailureMap: Map<Failure, NfcStatusResult>
            get() = availableFailureResults
    }
}
