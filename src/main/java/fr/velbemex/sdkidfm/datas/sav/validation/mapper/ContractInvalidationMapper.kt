package fr.velbemex.sdkidfm.datas.sav.validation.mapper

import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model.ContractToInvalidate
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import javax.inject.Inject

/**
 * Builds the request that invalidates one refundable contract on the card identified by calypsoId.
 * Contract and order IDs are sent as their string form.
 */
class ContractInvalidationMapper @Inject constructor() {

    fun transform(
        refundableProductEntity: RefundableProductEntity,
        calypsoId: String
    ): ContractToInvalidate {
        return ContractToInvalidate(
            cardId = calypsoId,
            contractId = refundableProductEntity.contractID.toString(),
            extOrderId = refundableProductEntity.orderID.toString(),
            contractAfterSaleOperationId = refundableProductEntity.contractAfterSaleOperationId,
            amount = refundableProductEntity.amount.toString(),
            refundType = refundableProductEntity.refundType
        )
    }

}
