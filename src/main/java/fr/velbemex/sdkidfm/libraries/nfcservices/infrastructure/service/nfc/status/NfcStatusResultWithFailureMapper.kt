package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

/**
 * Reduces a response to strings. Success carries the SE status name, and Error carries the failure
 * name or "Timeout".
 */
class NfcStatusResultWithFailureMapper @Inject constructor() :
    NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure> {

    override fun transform(input: UgapNfcServiceResponse): NfcStatusResultWithFailure =
        when (input) {
            is UgapNfcServiceResponse.Success -> mapSuccess(input.ugapNfcStatusMap)
            is UgapNfcServiceResponse.Error -> mapFailure(input.failure)
            UgapNfcServiceResponse.TimeOut -> NfcStatusResultWithFailure.Error("Timeout")
        }

    private fun mapSuccess(statusMap: Map<SourceType, StatusAndCause>): NfcStatusResultWithFailure.Success =
        when (statusMap[SourceType.SE]?.status) {
            // Every one of these statuses is read from the SE entry, including
            // INITIALIZED_EXTERNAL_CARD. Its name is returned as is, for example
            // "INITIALIZED_UICC".
            Status.INITIALIZED_ESE,
            Status.INITIALIZED_UICC,
            Status.INITIALIZED_MULTI_INSTANCES,
            Status.NOT_INITIALIZED,
            Status.INITIALIZED_EXTERNAL_CARD -> {
                NfcStatusResultWithFailure.Success(statusMap[SourceType.SE]?.status?.name ?: "")
            }
            else -> {
                // This is the literal text "null", not a Kotlin null. It covers a missing SE entry
                // and any status not listed above, such as NOT_ELIGIBLE.
                NfcStatusResultWithFailure.Success("null")
            }
        }

    private fun mapFailure(failure: Failure): NfcStatusResultWithFailure {
        // Each table entry equals what the fallback would build, for example
        // Error("MISSING_PERMISSION"). The table only decides what availableFailureMap lists.
        return availableFailureResults[failure] ?: NfcStatusResultWithFailure.Error(failure.name)
    }

    companion object {
        private val availableFailureResults = buildMap<Failure, NfcStatusResultWithFailure> {
            put(
                Failure.REGISTRATION_IN_PROGRESS,
                NfcStatusResultWithFailure.Error(Failure.REGISTRATION_IN_PROGRESS.name)
            )
            put(
                Failure.SDK_NOT_INITIALIZED,
                NfcStatusResultWithFailure.Error(Failure.SDK_NOT_INITIALIZED.name)
            )
            put(
                Failure.ROOTED_DEVICE_DETECTED,
                NfcStatusResultWithFailure.Error(Failure.ROOTED_DEVICE_DETECTED.name)
            )
            put(Failure.MISSING_PERMISSION, NfcStatusResultWithFailure.Error(Failure.MISSING_PERMISSION.name))
            put(Failure.OK, NfcStatusResultWithFailure.Error(Failure.OK.name))
        }

        val availableFailureMap: Map<Failure, NfcStatusResultWithFailure>
            get() = availableFailureResults
    }
}
