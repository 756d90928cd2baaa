package fr.velbemex.sdkidfm.domains.sav.validation.repository

import android.nfc.Tag
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundResult
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

/**
 * Every call site must handle a null result from refundProduct. The tag is nullable, so
 * implementations cannot assume a tag is present.
 */
interface RefundRepository {
    suspend fun refundProduct(
        refundableProductEntity: RefundableProductEntity,
        calypsoId: String
    ): RefundResult

    suspend fun startOperationRefund(
        operationId: String,
        nfcSelectedFeature: NfcSelectedFeature,
        tag: Tag?
    ): StartOperationRefundResult
}
