package fr.velbemex.sdkidfm.domains.materialization

import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationError
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository
import javax.inject.Inject

class MaterializeUseCase @Inject constructor(
    private val offerRepository: OfferRepository,
    private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val contractsRepository: ContractsRepository,
    private val nfcTagRepository: NfcTagRepository
) {
    suspend fun materialize(operationId: String): MaterializationResult {
        // The when covers every selected feature, and None becomes a Failure result instead of
        // being thrown.
        return when (nfcSelectedFeatureRepository.getSelectedFeature()) {
            NfcSelectedFeature.None -> MaterializationResult.Failure(MaterializationError.Unknown("NfcSelectedFeature should not be None"))
            NfcSelectedFeature.Demat -> materializeDemat(operationId)
            NfcSelectedFeature.Topup -> materializeTopup(operationId)
        }
    }

    suspend fun materializeDemat(operationId: String): MaterializationResult = offerRepository.startDematOperation(operationId)

    suspend fun materializeTopup(operationId: String): MaterializationResult {
        // Topup needs the last detected NFC tag; without one, it fails with TopupMissingTag before
        // the offer repository is called.
        val tag = nfcTagRepository.getLastDetectedTag() ?: return MaterializationResult.Failure(MaterializationError.TopupMissingTag)

        val materializationResult = offerRepository.startTopupOperation(operationId, tag)

        // Topup contracts are fetched only after a successful operation, and their return value is
        // not used here.
        if (materializationResult is MaterializationResult.Success) {
            contractsRepository.getTopupContracts(tag)
        }

        return materializationResult ?: MaterializationResult.Failure(MaterializationError.TopupMissingTag)
    }
}
