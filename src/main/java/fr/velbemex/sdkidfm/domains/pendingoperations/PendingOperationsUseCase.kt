package fr.velbemex.sdkidfm.domains.pendingoperations

import fr.velbemex.sdkidfm.domains.catalog.RetrieveOfferUseCase
import fr.velbemex.sdkidfm.domains.catalog.model.CatalogError
import fr.velbemex.sdkidfm.domains.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domains.pendingoperations.model.PendingOperationsResult
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository
import javax.inject.Inject

class PendingOperationsUseCase @Inject constructor(
    private val pendingOperationsRepository: PendingOperationsRepository,
    private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val retrieveOfferUseCase: RetrieveOfferUseCase,
    private val nfcTagRepository: NfcTagRepository,
    private val refundRepository: RefundRepository,
) {
    suspend fun pendingOperations(selectedFeatureParam: NfcSelectedFeature? = null): PendingOperationsResult {
        val tag = nfcTagRepository.getLastDetectedTag()
        // An explicit feature overrides the stored one; the tag is read once and reused by the
        // retry.
        val selectedFeature = selectedFeatureParam ?: nfcSelectedFeatureRepository.getSelectedFeature()
        val result = pendingOperationsRepository.pendingOperations(selectedFeature, tag)
        if (result !is PendingOperationsResult.Success) {
            return result
        }

        val pendingOperationTypeList = result.pendingOperations.pendingOperationTypeList
        // A null or empty list ends here, so the offer is only fetched when operations are
        // pending.
        if (pendingOperationTypeList.isNullOrEmpty()) {
            return result
        }

        val offerResult = retrieveOfferUseCase.retrieveRemoteOffer()
        // Only a CatalogError.PendingOperations failure triggers a second lookup; a successful
        // offer or any other failure keeps the first result.
        if (offerResult !is OfferResult.Failure || offerResult.error !is CatalogError.PendingOperations) {
            return result
        } else {
            // retry to verify pending operations after offer retrieving.
            return pendingOperationsRepository.pendingOperations(selectedFeature, tag)
        }
    }

    /**
     * Uses the same feature fallback and last detected tag as pendingOperations.
     */
    suspend fun startOperationRefund(
        operationId: String,
        selectedFeatureParam: NfcSelectedFeature? = null,
    ): StartOperationRefundResult = refundRepository.startOperationRefund(
        operationId,
        selectedFeatureParam ?: nfcSelectedFeatureRepository.getSelectedFeature(),
        nfcTagRepository.getLastDetectedTag(),
    )
}
