package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopup
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

/**
 * Takes the same response type as the demat mapper but reads only the EXTERNAL_CARD entry, so SE
 * statuses play no part.
 */
class NfcInitializeResultTopupMapper @Inject constructor() :
    NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult> {

    companion object {
        /**
         * Same keys as the demat table. OK still becomes an error, carrying the name of
         * EligibilityErrorType.UNKNOWN rather than the failure's name.
         */
        private val failureErrorMap: Map<Failure, NfcInitializeTopupResult.Error> =
            listOf(
                Failure.BACKEND_COMMUNICATION_ERROR,
                Failure.BACKEND_SERVICE_UNAVAILABLE,
                Failure.BACKEND_REQUEST_TIMEOUT,
                Failure.BACKEND_MOVED_PERMANENTLY,
                Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                Failure.BACKEND_PAGE_NOT_FOUND,
                Failure.BACKEND_REDIRECTION_ERROR,
                Failure.BACKEND_CLIENT_ERROR,
                Failure.BACKEND_SERVER_ERROR
            ).map { failure -> failure to NfcInitializeTopupResult.Error(NfcError.PartnerError(failure.name)) }.toMap() +
                    mapOf(
                        Failure.UNAVAILABLE_NETWORK to NfcInitializeTopupResult.Error(NfcError.NoConnection),
                        Failure.UNAVAILABLE_GSM to NfcInitializeTopupResult.Error(NfcError.NoConnection),
                        Failure.MISSING_PERMISSION to NfcInitializeTopupResult.Error(NfcError.MissingReadPhonePermission),
                        Failure.ROOTED_DEVICE_DETECTED to NfcInitializeTopupResult.Error(
                            NfcError.EligibilityError(EligibilityErrorType.ROOTED_DEVICE)
                        ),
                        Failure.OK to NfcInitializeTopupResult.Error(NfcError.Unknown(EligibilityErrorType.UNKNOWN.name))
                    )

        fun getAvailableFailureMap(): Map<Failure, NfcInitializeTopupResult.Error> {
            return failureErrorMap
        }
    }

    /**
     * A failure absent from the table falls back to Unknown carrying the failure's name.
     */
    private fun mapFailureToError(failure: Failure): NfcInitializeTopupResult.Error {
        return failureErrorMap[failure] ?: NfcInitializeTopupResult.Error(NfcError.Unknown(failure.name))
    }

    private fun mapStatusMap(statusMap: Map<SourceType, StatusAndCause>): NfcInitializeTopupResult {
        // A missing EXTERNAL_CARD entry yields a null status and falls to the last branch as
        // Unknown(null).
        return when (statusMap[SourceType.EXTERNAL_CARD]?.status) {
            Status.INITIALIZED_EXTERNAL_CARD -> NfcInitializeTopupResult.Success(success = NfcInitializeTopup.InitializationDone)
            Status.IN_PROGRESS -> NfcInitializeTopupResult.Success(success = NfcInitializeTopup.InitializationInProgress)
            Status.RETRY_IN_PROGRESS -> NfcInitializeTopupResult.Success(success = NfcInitializeTopup.InitializationInProgress)
            // Only six causes are mapped on this path, and none of them is a success. An unlisted
            // or null cause gives Unknown carrying the status name.
            Status.NOT_ELIGIBLE -> {
                // The inner when is returned directly, which gives the same result as using it as
                // the branch value.
                return when (statusMap[SourceType.EXTERNAL_CARD]?.cause) {
                    Cause.MISSING_PERMISSION -> NfcInitializeTopupResult.Error(NfcError.MissingReadPhonePermission)
                    Cause.NO_SE_FOUND -> NfcInitializeTopupResult.Error(NfcError.SimMissing)
                    Cause.BLACK_LISTED -> NfcInitializeTopupResult.Error(NfcError.EligibilityError(EligibilityErrorType.BLACKLISTED_DEVICE))
                    Cause.MOBILE_SUBSCRIPTION_ELIGIBILITY -> NfcInitializeTopupResult.Error(
                        NfcError.EligibilityError(EligibilityErrorType.MNO)
                    )
                    // NO_CAUSE and UNKNOWN are errors here, whereas the demat mapper returns them
                    // as AgentNotInstalled successes.
                    Cause.NO_CAUSE -> NfcInitializeTopupResult.Error(NfcError.EligibilityError(EligibilityErrorType.UNKNOWN))
                    Cause.UNKNOWN -> NfcInitializeTopupResult.Error(NfcError.EligibilityError(EligibilityErrorType.UNKNOWN))
                    else -> NfcInitializeTopupResult.Error(NfcError.Unknown(statusMap[SourceType.EXTERNAL_CARD]?.status?.name))
                }
            }

            else -> {
                // Statuses that only apply to SE, such as INITIALIZED_UICC, land here as Unknown
                // with the status name.
                NfcInitializeTopupResult.Error(error = NfcError.Unknown(statusMap[SourceType.EXTERNAL_CARD]?.status?.name))
            }
        }
    }

    override fun transform(input: UgapNfcServiceResponse): NfcInitializeTopupResult {
        return when (input) {
            is UgapNfcServiceResponse.Success -> input.ugapNfcStatusMap.let { mapStatusMap(it) }
            is UgapNfcServiceResponse.Error -> input.failure.let { mapFailureToError(it) }
            UgapNfcServiceResponse.TimeOut -> NfcInitializeTopupResult.Error(error = NfcError.Timeout)
        }
    }
}
