package fr.velbemex.sdkidfm.datas.catalogugap.offers

import android.nfc.Tag
import com.cysafen.sdk.ugap.IServiceEntryPoint
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.OfferSynchronousCall
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartOperationSynchronousCall
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.MaterializationResponseMapper
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.OfferResponseMapper
import fr.velbemex.sdkidfm.domains.catalog.model.CatalogError
import fr.velbemex.sdkidfm.domains.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationError
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import javax.inject.Inject

/**
 * Every public call asks the provider for the entry point anew, so none is kept here; a missing
 * one becomes an Unknown failure.
 */
class UgapOfferRepositoryImpl @Inject constructor(
    private val ugapEntryPointProvider: UgapEntryPointProvider,
    private val offerSynchronousCall: OfferSynchronousCall,
    private val startOperationSynchronousCall: StartOperationSynchronousCall,
    private val offerResponseMapper: OfferResponseMapper,
    private val materializationResponseMapper: MaterializationResponseMapper,
    private val ugapParametersMapper: UgapParametersMapper,
) : OfferRepository {

    /**
     * Expects an entry point the caller has already obtained.
     */
    private suspend fun fetchOffer(
        serviceEntryPoint: IServiceEntryPoint,
        parameters: NfcSelectedFeature,
    ): OfferResult {
        val ugapParams = ugapParametersMapper.toRetrieveRemoteOfferParameters(parameters)
        val response = offerSynchronousCall.execute(serviceEntryPoint, ugapParams)
        return offerResponseMapper.toOfferResult(response)
    }

    private suspend fun startOperation(
        operationId: String,
        parameters: NfcSelectedFeature,
        tag: Tag?,
    ): MaterializationResult {
        // With no entry point the service is never called and the operation fails with
        // MaterializationError.Unknown.
        val serviceEntryPoint = ugapEntryPointProvider.getInstance()
            ?: return MaterializationResult.Failure(MaterializationError.Unknown())
        return executeStartOperation(serviceEntryPoint, operationId, parameters, tag)
    }

    private suspend fun executeStartOperation(
        serviceEntryPoint: IServiceEntryPoint,
        operationId: String,
        parameters: NfcSelectedFeature,
        tag: Tag?,
    ): MaterializationResult {
        // The tag is null for demat and set for top-up; it goes into the operation parameters
        // alongside the selected feature.
        val ugapParams = ugapParametersMapper.toOperationParameters(operationId, parameters, tag)
        val response = startOperationSynchronousCall.execute(serviceEntryPoint, ugapParams)
        return materializationResponseMapper.toMaterializationResult(response)
    }

    override suspend fun retrieveRemoteOffer(
        nfcSelectedFeature: NfcSelectedFeature,
    ): OfferResult {
        val serviceEntryPoint = ugapEntryPointProvider.getInstance()
        // Without an entry point the offer cannot be fetched, so this returns CatalogError.Unknown
        // rather than throwing.
        if (serviceEntryPoint != null) {
            return fetchOffer(serviceEntryPoint, nfcSelectedFeature)
        }
        return OfferResult.Failure(CatalogError.Unknown())
    }

    override suspend fun startDematOperation(operationId: String): MaterializationResult {
        // Demat takes no card tag, so null is passed; only top-up supplies one.
        return startOperation(operationId, NfcSelectedFeature.Demat, null)
    }

    override suspend fun startTopupOperation(operationId: String, tag: Tag): MaterializationResult {
        return startOperation(operationId, NfcSelectedFeature.Topup, tag)
    }
}
