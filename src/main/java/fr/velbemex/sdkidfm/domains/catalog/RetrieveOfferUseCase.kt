package fr.velbemex.sdkidfm.domains.catalog

import fr.velbemex.sdkidfm.domains.catalog.model.CatalogError
import fr.velbemex.sdkidfm.domains.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import javax.inject.Inject

/**
 * Use case to retrieve the remote offers.
 */
class RetrieveOfferUseCase @Inject constructor(private val offerRepository: OfferRepository, private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository) {

    /**
     * Keeps the known catalog errors and maps any other one to [CatalogError.Unknown]
     * */
    private fun normalizeFailure(failure: OfferResult.Failure): OfferResult.Failure {
        // Object errors are matched by equality, while Sis and PartnerError are matched by type.
        // Any other error, including a newly added type, becomes Unknown and loses its details.
        return when (failure.error) {
            CatalogError.PendingOperations -> { failure }
            CatalogError.MissingReadPhonePermission -> { failure }
            CatalogError.MissingPassInfo -> { failure }
            CatalogError.NoConnection -> { failure }
            CatalogError.Empty -> { failure }
            is CatalogError.Sis -> { failure }
            is CatalogError.PartnerError-> { failure }
            else -> OfferResult.Failure(CatalogError.Unknown())
        }
    }

    /**
     * Retrieves the remote offers for the selected NFC feature
     * */
    suspend fun retrieveRemoteOffer() : OfferResult {
        // The selected feature is read on every call, so the offers follow the current NFC
        // selection.
        return when (val result = offerRepository.retrieveRemoteOffer(nfcSelectedFeatureRepository.getSelectedFeature())) {
            is OfferResult.Success -> { result }
            is OfferResult.Failure -> { normalizeFailure(result) }
        }
    }
}
