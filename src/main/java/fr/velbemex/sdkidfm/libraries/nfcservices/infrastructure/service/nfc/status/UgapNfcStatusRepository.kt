package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

/**
 * UGAP implementation of [NfcStatusRepository]
 *
 * Handles status checking operations on the NFC card.
 */
class UgapNfcStatusRepository @Inject constructor(
    private val ugapEntryPointProvider: UgapEntryPointProvider,
    private val nfcStatusSynchronousCall: NfcStatusSynchronousCall,
    private val nfcStatusResultMapper: NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult>,
    private val nfcStatusResultWithFailureMapper: NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>,
) : NfcStatusRepository {

    /**
     * Build status parameters for the request.
     *
     * @return [GetStatusParameters] containing source types
     */
    private fun buildParameters(): GetStatusParameters {
        // Both the secure element and an external card are queried in one request.
        return GetStatusParameters(
            arrayListOf(
                SourceType.SE,
                SourceType.EXTERNAL_CARD
            )
        )
    }

    /**
     * Retrieves the NFC card status asynchronously.
     *
     * @param serviceEntryPoint Ugap service entry point instance
     * @return NFC status result
     */
    private suspend fun getStatusResult(serviceEntryPoint: IServiceEntryPoint): NfcStatusResult {
        // Both variants make the same status call and differ only in the mapper applied to the
        // response.
        val nfcServiceResponse = executeUgapStatusCall(serviceEntryPoint)
        return nfcStatusResultMapper.transform(nfcServiceResponse)
    }

    /**
     * Retrieves the NFC card status with failure report asynchronously.
     *
     * @param serviceEntryPoint Ugap service entry point instance
     * @return NFC status result with failure reports
     */
    private suspend fun getStatusWithFailure(serviceEntryPoint: IServiceEntryPoint): NfcStatusResultWithFailure {
        val nfcServiceResponse = executeUgapStatusCall(serviceEntryPoint)
        return nfcStatusResultWithFailureMapper.transform(nfcServiceResponse)
    }

    /**
     * Executes the Ugap status call.
     *
     * @param serviceEntryPoint Ugap service entry point instance
     * @return Ugap NFC service response
     */
    private suspend fun executeUgapStatusCall(serviceEntryPoint: IServiceEntryPoint): UgapNfcServiceResponse {
        // The parameters are built fresh on every call, so no list is shared between requests.
        val getStatusParameters = buildParameters()
        return nfcStatusSynchronousCall.execute(serviceEntryPoint, getStatusParameters)
    }

    override suspend fun status(): NfcStatusResult {
        // When the provider has no entry point, no status call is made and an unknown error is
        // returned. The elvis only catches that case, because the mapped result is never null.
        return ugapEntryPointProvider.getInstance()?.let { getStatusResult(it) } ?: NfcStatusResult.Error(NfcError.Unknown())
    }

    override suspend fun ugapStatus(): NfcStatusResultWithFailure {
        // Same fallback as status(), but this error type takes a string, so the unknown error is
        // passed in its string form.
        return ugapEntryPointProvider.getInstance()?.let { getStatusWithFailure(it) } ?: NfcStatusResultWithFailure.Error(NfcError.Unknown().toString())
    }
}
