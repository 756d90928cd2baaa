package fr.velbemex.sdkidfm.datas.catalogugap.pendingoperations

import android.nfc.Tag
import com.cysafen.sdk.ugap.IServiceEntryPoint
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.RetrievePendingOperationsSynchronousCall
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.PendingOperationResponseMapper
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsRepository
import fr.velbemex.sdkidfm.domains.pendingoperations.model.PendingOperationsError
import fr.velbemex.sdkidfm.domains.pendingoperations.model.PendingOperationsResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import javax.inject.Inject

class UgapPendingOperationsRepositoryImpl @Inject constructor(
    private val ugapEntryPointProvider: UgapEntryPointProvider,
    private val retrievePendingOperationsSynchronousCall: RetrievePendingOperationsSynchronousCall,
    private val pendingOperationResponseMapper: PendingOperationResponseMapper,
    private val ugapParametersMapper: UgapParametersMapper
) : PendingOperationsRepository {
    
    /**
     * Returns null when the mapper yields no result, which the caller turns into an Unknown
     * failure.
     */
    private suspend fun retrievePendingOperations(
        ugapServiceEntryPoint: IServiceEntryPoint,
        nfcSelectedFeature: NfcSelectedFeature,
        tag: Tag?
    ): PendingOperationsResult? {
        // The tag may be null; it is passed to the parameter mapper as is.
        val parameters = ugapParametersMapper.toRetrievePendingOperationsParameters(nfcSelectedFeature, tag)
        val pendingOperationsResponse =
            retrievePendingOperationsSynchronousCall.execute(ugapServiceEntryPoint, parameters)
        return pendingOperationResponseMapper.toPendingOperationResult(pendingOperationsResponse)
    }
    
    override suspend fun pendingOperations(
        nfcSelectedFeature: NfcSelectedFeature,
        tag: Tag?
    ): PendingOperationsResult {
        // Both a missing entry point and a null mapped result end up as the same Unknown failure,
        // so a caller cannot tell them apart.
        return ugapEntryPointProvider.getInstance()
        ?.let { ugapServiceEntryPoint ->
            retrievePendingOperations(ugapServiceEntryPoint, nfcSelectedFeature, tag)
            ?: PendingOperationsResult.Failure(PendingOperationsError.Unknown())
        }
        ?: PendingOperationsResult.Failure(PendingOperationsError.Unknown())
    }
}
