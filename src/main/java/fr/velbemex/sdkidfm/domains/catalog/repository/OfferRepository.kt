package fr.velbemex.sdkidfm.domains.catalog.repository

import android.nfc.Tag
import fr.velbemex.sdkidfm.domains.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

/**
 * Has the responsibility to retrieve Offer details.
 */
interface OfferRepository {
    suspend fun retrieveRemoteOffer(nfcSelectedFeature: NfcSelectedFeature): OfferResult

    /**
     * Unlike startDematOperation, top-up needs the NFC Tag as well as the operation id.
     */
    suspend fun startTopupOperation(operationId: String, tag: Tag): MaterializationResult

    suspend fun startDematOperation(operationId: String): MaterializationResult
}
