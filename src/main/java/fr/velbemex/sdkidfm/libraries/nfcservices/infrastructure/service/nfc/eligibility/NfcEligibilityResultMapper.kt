package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eligibility

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.ExternalCardEligibility
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcEligibilityResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeEligibility
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

/**
 * Mapper used to convert UGAP NFC service responses into device eligibility results.
 */
class NfcEligibilityResultMapper @Inject constructor() :
    NfcResultMapper<UgapNfcServiceResponse, NfcEligibilityResult> {

    override fun transform(input: UgapNfcServiceResponse): NfcEligibilityResult {

        return when (input) {
            is UgapNfcServiceResponse.Success -> input.ugapNfcStatusMap.mapSourceStatuses()
            is UgapNfcServiceResponse.Error -> input.failure.mapFailure()
            UgapNfcServiceResponse.TimeOut -> NfcEligibilityResult.Error(NfcError.Timeout)
        }

    }

    /**
     * Only the failures listed in availableFailureMap get a fixed result; any other failure
     * becomes an Unknown error carrying the failure's enum name.
     */
    private fun Failure.mapFailure(): NfcEligibilityResult =
        availableFailureMap[this] ?: NfcEligibilityResult.Error(
            NfcError.Unknown(this.name)
        )

    /**
     * A source type missing from the map gives a null status, so it falls into the else branch
     * and, with no cause, is reported as NotEligible.
     */
    private fun Map<SourceType, StatusAndCause>.mapSourceStatuses(): NfcEligibilityResult {

        val seInfo = get(SourceType.SE)
        val eCardInfo = get(SourceType.EXTERNAL_CARD)

        val seEligibility = when (seInfo?.status) {
            Status.NOT_ELIGIBLE -> {
                when (seInfo?.cause) {
                    Cause.BACKEND_SERVICE_UNAVAILABLE -> SeEligibility.Error(NfcError.Unknown(Cause.BACKEND_SERVICE_UNAVAILABLE.name))
                    Cause.CARD_COMMUNICATION_ERROR -> SeEligibility.Error(NfcError.Unknown(Cause.CARD_COMMUNICATION_ERROR.name))
                    // NOT_ELIGIBLE with no usable cause (NO_CAUSE, UNKNOWN, OTHER_REASONS_MELRODEX)
                    // is reported as AgentNotInstalled, not NotEligible.
                    Cause.NO_CAUSE,
                    Cause.UNKNOWN,
                    Cause.OTHER_REASONS_MELRODEX,
                    Cause.NFC_AGENT_NOT_INSTALLED -> SeEligibility.AgentNotInstalled

                    Cause.NFC_AGENT_BAD_VERSION -> SeEligibility.AgentNotUpToDate
                    else -> SeEligibility.NotEligible
                }
            }

            Status.NFC_AGENT_NOT_BOUND -> SeEligibility.NotEligible
            Status.ELIGIBLE,
            Status.INITIALIZED_UICC,
            Status.INITIALIZED_ESE,
            Status.INITIALIZED_MULTI_INSTANCES -> SeEligibility.Eligible

            // In-progress and uninitialised states are errors that carry the status name, not a
            // final eligibility verdict.
            Status.IN_PROGRESS -> SeEligibility.Error(NfcError.Unknown(Status.IN_PROGRESS.name))
            Status.RETRY_IN_PROGRESS -> SeEligibility.Error(NfcError.Unknown(Status.RETRY_IN_PROGRESS.name))
            Status.NOT_INITIALIZED -> SeEligibility.Error(NfcError.Unknown(Status.NOT_INITIALIZED.name))
            else -> {
                // For any status not listed above, including a missing SE entry, a card
                // communication cause still gives an error.
                if (seInfo?.cause == Cause.CARD_COMMUNICATION_ERROR) {
                    SeEligibility.Error(NfcError.Unknown(Cause.CARD_COMMUNICATION_ERROR.name))
                } else {
                    SeEligibility.NotEligible
                }

            }
        }

        // The external card has no agent-related causes. Under NOT_ELIGIBLE, only the backend and
        // card communication causes become errors.
        val externalCardEligibility = when (eCardInfo?.status) {
            Status.NOT_ELIGIBLE -> {
                when (eCardInfo?.cause) {
                    Cause.BACKEND_SERVICE_UNAVAILABLE -> ExternalCardEligibility.Error(
                        NfcError.Unknown(
                            Cause.BACKEND_SERVICE_UNAVAILABLE.name
                        )
                    )

                    Cause.CARD_COMMUNICATION_ERROR -> ExternalCardEligibility.Error(
                        NfcError.Unknown(
                            Cause.CARD_COMMUNICATION_ERROR.name
                        )
                    )

                    else -> ExternalCardEligibility.NotEligible
                }
            }

            // Only ELIGIBLE and INITIALIZED_EXTERNAL_CARD count here. INITIALIZED_UICC falls to
            // the else branch.
            Status.ELIGIBLE, Status.INITIALIZED_EXTERNAL_CARD -> ExternalCardEligibility.Eligible
            Status.IN_PROGRESS -> ExternalCardEligibility.Error(NfcError.Unknown(Status.IN_PROGRESS.name))
            Status.RETRY_IN_PROGRESS -> ExternalCardEligibility.Error(NfcError.Unknown(Status.RETRY_IN_PROGRESS.name))
            Status.NOT_INITIALIZED -> ExternalCardEligibility.Error(NfcError.Unknown(Status.NOT_INITIALIZED.name))
            else -> {
                if (eCardInfo?.cause == Cause.CARD_COMMUNICATION_ERROR) {
                    ExternalCardEligibility.Error(NfcError.Unknown(Cause.CARD_COMMUNICATION_ERROR.name))
                } else {
                    ExternalCardEligibility.NotEligible
                }
            }

        }

        // A Success response always gives Success here, even when both sources map to errors.
        return NfcEligibilityResult.Success(seEligibility, externalCardEligibility)
    }

    companion object {
        /**
         * Built once per class. Network, backend, device-security failures and OK all give Success
         * with the SE NotEligible rather than an error. SDK_NOT_INITIALIZED is the only failure
         * reported as a PartnerError.
         */
        val availableFailureMap = listOf(
            Failure.UNAVAILABLE_NETWORK,
            Failure.UNAVAILABLE_GSM,
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_REDIRECTION_ERROR,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR,
            Failure.ROOTED_DEVICE_DETECTED,
            Failure.MISSING_PERMISSION,
            Failure.INVALIDATE_CERTIFICATE_DETECTED,
            Failure.OK
        ).map { failure ->
            failure to NfcEligibilityResult.Success(SeEligibility.NotEligible)
        }.toMap().plus(
            mapOf(
                Failure.SDK_NOT_INITIALIZED to NfcEligibilityResult.Error(
                    NfcError.PartnerError(
                        "SDK_NOT_INITIALIZED"
                    )
                )
            )
        )
    }
}
