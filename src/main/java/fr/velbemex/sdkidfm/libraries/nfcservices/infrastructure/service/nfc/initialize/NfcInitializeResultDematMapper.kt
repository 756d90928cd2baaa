package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDemat
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

/**
 * Turns an initialization response into a dematerialization result. Only the SE entry of a status
 * map is read, and SDK failures go through a fixed table.
 */
class NfcInitializeResultDematMapper @Inject constructor() :
    NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult> {
    companion object {
        /**
         * Built once per class load. The nine backend failures become PartnerError carrying the
         * failure's name; for example, BACKEND_SERVER_ERROR gives
         * PartnerError("BACKEND_SERVER_ERROR"). The two key sets don't overlap; if they did, the
         * right-hand map of `+` would win. OK is still mapped to an error.
         */
        private val failureErrorMap: Map<Failure, NfcInitializeDematResult.Error> =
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
            ).map { failure -> failure to NfcInitializeDematResult.Error(NfcError.PartnerError(failure.name)) }.toMap() +
                    mapOf(
                        Failure.UNAVAILABLE_NETWORK to NfcInitializeDematResult.Error(NfcError.NoConnection),
                        Failure.UNAVAILABLE_GSM to NfcInitializeDematResult.Error(NfcError.NoConnection),
                        Failure.MISSING_PERMISSION to NfcInitializeDematResult.Error(NfcError.MissingReadPhonePermission),
                        Failure.ROOTED_DEVICE_DETECTED to NfcInitializeDematResult.Error(
                            NfcError.EligibilityError(EligibilityErrorType.ROOTED_DEVICE)
                        ),
                        Failure.OK to NfcInitializeDematResult.Error(NfcError.Unknown(Failure.OK.name))
                    )

        /**
         * Returns the same read-only map that mapFailureToError consults, so callers see exactly
         * what transform produces.
         */
        fun getAvailableFailureMap(): Map<Failure, NfcInitializeDematResult.Error> {
            return failureErrorMap
        }
    }

    /**
     * A failure absent from the table falls back to Unknown carrying the failure's name.
     */
    private fun mapFailureToError(failure: Failure): NfcInitializeDematResult.Error {
        return failureErrorMap[failure] ?: NfcInitializeDematResult.Error(NfcError.Unknown(failure.name))
    }

    /**
     * Entries for other source types are ignored. A map without an SE entry gives a null status
     * and ends in the last branch as Unknown(null).
     */
    private fun mapStatusMap(statusMap: Map<SourceType, StatusAndCause>): NfcInitializeDematResult {
        return when (statusMap[SourceType.SE]?.status) {
            Status.INITIALIZED_UICC -> NfcInitializeDematResult.Success(NfcInitializeDemat.InitializationDone(SeSupportType.SIM))
            Status.IN_PROGRESS -> NfcInitializeDematResult.Success(NfcInitializeDemat.InitializationInProgress)
            Status.RETRY_IN_PROGRESS -> NfcInitializeDematResult.Success(NfcInitializeDemat.InitializationInProgress)
            Status.INITIALIZED_ESE -> NfcInitializeDematResult.Success(NfcInitializeDemat.InitializationDone(SeSupportType.ESE))
            Status.INITIALIZED_MULTI_INSTANCES -> NfcInitializeDematResult.Success(NfcInitializeDemat.InitializationDone(SeSupportType.MULTI_SE))
            // Mirrors the NOT_ELIGIBLE table below entry for entry. Editing one without the other
            // makes the same cause map differently depending on the status. An unlisted or null
            // cause gives Unknown with the cause name, or null.
            Status.NOT_INITIALIZED -> {
                when (statusMap[SourceType.SE]?.cause) {
                    Cause.ANDROID_VERSION -> NfcInitializeDematResult.Error(
                        NfcError.EligibilityError(
                            EligibilityErrorType.UNKNOWN
                        )
                    )

                    Cause.NFC_UNAVAILABLE -> NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.SE))
                    Cause.INCOMPATIBLE_SE -> NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.SE))
                    // Agent causes are Success results with AgentNotInstalled or AgentNotUpToDate,
                    // not errors.
                    Cause.NFC_AGENT_NOT_INSTALLED -> NfcInitializeDematResult.Success(
                        NfcInitializeDemat.AgentNotInstalled
                    )

                    Cause.NFC_AGENT_BAD_VERSION -> NfcInitializeDematResult.Success(NfcInitializeDemat.AgentNotUpToDate)
                    Cause.MISSING_PERMISSION -> NfcInitializeDematResult.Error(NfcError.MissingReadPhonePermission)
                    Cause.NO_SE_FOUND -> NfcInitializeDematResult.Error(NfcError.SimMissing)
                    Cause.DEACTIVATED_SERVICE -> NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.SE))
                    Cause.BLACK_LISTED -> NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.BLACKLISTED_DEVICE))
                    Cause.MOBILE_SUBSCRIPTION_ELIGIBILITY -> NfcInitializeDematResult.Error(
                        NfcError.EligibilityError(EligibilityErrorType.MNO)
                    )

                    // OTHER_REASONS_MELRODEX, NO_CAUSE and UNKNOWN are also treated as a missing
                    // agent and return Success.
                    Cause.OTHER_REASONS_MELRODEX -> NfcInitializeDematResult.Success(NfcInitializeDemat.AgentNotInstalled)
                    Cause.NO_CAUSE -> NfcInitializeDematResult.Success(NfcInitializeDemat.AgentNotInstalled)
                    Cause.UNKNOWN -> NfcInitializeDematResult.Success(NfcInitializeDemat.AgentNotInstalled)
                    Cause.UNSUPPORTED_OPEN_MOBILE_API -> NfcInitializeDematResult.Error(
                        NfcError.EligibilityError(
                            EligibilityErrorType.UNKNOWN
                        )
                    )

                    else -> NfcInitializeDematResult.Error(NfcError.Unknown(statusMap[SourceType.SE]?.cause?.name))
                }
            }

            Status.NOT_ELIGIBLE -> {
                when (statusMap[SourceType.SE]?.cause) {
                    Cause.ANDROID_VERSION -> NfcInitializeDematResult.Error(
                        NfcError.EligibilityError(
                            EligibilityErrorType.UNKNOWN
                        )
                    )

                    Cause.NFC_UNAVAILABLE -> NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.SE))
                    Cause.INCOMPATIBLE_SE -> NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.SE))
                    Cause.NFC_AGENT_NOT_INSTALLED -> NfcInitializeDematResult.Success(
                        NfcInitializeDemat.AgentNotInstalled
                    )

                    Cause.NFC_AGENT_BAD_VERSION -> NfcInitializeDematResult.Success(NfcInitializeDemat.AgentNotUpToDate)
                    Cause.MISSING_PERMISSION -> NfcInitializeDematResult.Error(NfcError.MissingReadPhonePermission)
                    Cause.NO_SE_FOUND -> NfcInitializeDematResult.Error(NfcError.SimMissing)
                    Cause.DEACTIVATED_SERVICE -> NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.SE))
                    Cause.BLACK_LISTED -> NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.BLACKLISTED_DEVICE))
                    Cause.MOBILE_SUBSCRIPTION_ELIGIBILITY -> NfcInitializeDematResult.Error(
                        NfcError.EligibilityError(EligibilityErrorType.MNO)
                    )

                    Cause.OTHER_REASONS_MELRODEX -> NfcInitializeDematResult.Success(NfcInitializeDemat.AgentNotInstalled)
                    Cause.NO_CAUSE -> NfcInitializeDematResult.Success(NfcInitializeDemat.AgentNotInstalled)
                    Cause.UNKNOWN -> NfcInitializeDematResult.Success(NfcInitializeDemat.AgentNotInstalled)
                    Cause.UNSUPPORTED_OPEN_MOBILE_API -> NfcInitializeDematResult.Error(
                        NfcError.EligibilityError(
                            EligibilityErrorType.UNKNOWN
                        )
                    )

                    else -> NfcInitializeDematResult.Error(NfcError.Unknown(statusMap[SourceType.SE]?.cause?.name))
                }
            }

            // An unbound agent is an eligibility error of unknown type, unlike the agent causes
            // above, which are successes.
            Status.NFC_AGENT_NOT_BOUND -> NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.UNKNOWN))
            else -> {
                // Any other status keeps its name in Unknown. A missing SE entry gives
                // Unknown(null).
                NfcInitializeDematResult.Error(error = NfcError.Unknown(statusMap[SourceType.SE]?.status?.name))
            }
        }
    }

    /**
     * The when has no else, so adding a response variant breaks compilation here until it is
     * mapped.
     */
    override fun transform(input: UgapNfcServiceResponse): NfcInitializeDematResult {
        return when (input) {
            is UgapNfcServiceResponse.Success -> input.ugapNfcStatusMap.let { mapStatusMap(it) }
            is UgapNfcServiceResponse.Error -> input.failure.let { mapFailureToError(it) }
            // A whole-call timeout becomes NfcError.Timeout. BACKEND_REQUEST_TIMEOUT arrives as a
            // failure instead and becomes PartnerError.
            UgapNfcServiceResponse.TimeOut -> NfcInitializeDematResult.Error(
                error = NfcError.Timeout
            )
        }
    }
}
