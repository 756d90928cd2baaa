package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSeSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

/**
 * Reduces a UGAP response to the secure element status alone. A timeout, an unlisted failure and
 * any SE status not handled below all become Error.
 */
class NfcSeSourceTypeStatusMapper @Inject constructor() :
    NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeStatus> {

    override fun transform(input: UgapNfcServiceResponse): NfcSeSourceTypeStatus =
        when (input) {
            is UgapNfcServiceResponse.Success -> mapStatusMap(input.ugapNfcStatusMap)
            is UgapNfcServiceResponse.Error -> mapFailure(input.failure)
            UgapNfcServiceResponse.TimeOut -> NfcSeSourceTypeStatus.Error
        }

    /**
     * Only the SE entry is read. A map without it gives a null status, which falls through to
     * Error.
     */
    private fun mapStatusMap(statusMap: Map<SourceType, StatusAndCause>): NfcSeSourceTypeStatus =
        when (statusMap[SourceType.SE]?.status) {
                Status.INITIALIZED_ESE -> {
                    NfcSeSourceTypeStatus.Initialized(SeSupportType.ESE)
                }
                Status.INITIALIZED_UICC -> {
                    NfcSeSourceTypeStatus.Initialized(SeSupportType.SIM)
                }
                Status.INITIALIZED_MULTI_INSTANCES -> {
                    NfcSeSourceTypeStatus.Initialized(SeSupportType.MULTI_SE)
                }
                Status.NOT_INITIALIZED, Status.NFC_AGENT_NOT_BOUND -> {
                    NfcSeSourceTypeStatus.NotInitialized
                }
                Status.NOT_ELIGIBLE -> {
                    val cause = statusMap[SourceType.SE]?.cause
                    // A null cause takes the else branch, so NOT_ELIGIBLE with no cause is
                    // reported as NotEligible.
                    when (cause) {
                        // For these causes the device may still become usable, so NotInitialized
                        // is returned instead of NotEligible.
                        Cause.NFC_AGENT_NOT_INSTALLED,
                        Cause.NFC_AGENT_BAD_VERSION,
                        Cause.NO_CAUSE,
                        Cause.UNKNOWN,
                        Cause.OTHER_REASONS_MELRODEX -> {
                            NfcSeSourceTypeStatus.NotInitialized
                        }
                        else -> NfcSeSourceTypeStatus.NotEligible
                    }
                }
            else -> {
                NfcSeSourceTypeStatus.Error
            }
        }

    private fun mapFailure(failure: Failure): NfcSeSourceTypeStatus {
        // A failure missing from the table maps to Error, the same value Failure.OK maps to.
        return knownFailureStatuses[failure] ?: NfcSeSourceTypeStatus.Error
    }

    companion object {

        private val knownFailureStatuses = buildMap<Failure, NfcSeSourceTypeStatus> {
            put(Failure.OK, NfcSeSourceTypeStatus.Error)
            put(Failure.SDK_NOT_INITIALIZED, NfcSeSourceTypeStatus.NotInitialized)
            put(Failure.ROOTED_DEVICE_DETECTED, NfcSeSourceTypeStatus.NotEligible)
            put(Failure.MISSING_PERMISSION, NfcSeSourceTypeStatus.MissingPermission)
        }

        /**
         * The same table that mapFailure reads, so callers see exactly which failures get a
         * specific status.
         */
        val knownAvailableFailureMap: Map<Failure, NfcSeSourceTypeStatus>
            get() = knownFailureStatuses
    }
}
