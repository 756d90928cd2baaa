package com.velbemex.mmter.ui.basket

import com.velbemex.mmter.data.remote.v2.AddOrderItemResponse
import com.velbemex.mmter.domain.BasketManager
import com.velbemex.mmter.domain.model.Owner
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity
import io.reactivex.Single

/**
 * Stateless; both calls delegate to the BasketManager passed in, and validateMail forwards only
 * the owner's email.
 */
class FreeTicketFinalizationUsecase {

    fun finalizeFreeTicket(modelManager: BasketManager, orderId: String): Single<MaterializedOrderEntity> {
        return modelManager.finalizeFreeTicketOrder(orderId)
    }

    fun validateMail(modelManager: BasketManager, orderId: String, owner: Owner): Single<AddOrderItemResponse> {
        return modelManager.validateMail(orderId, owner.email)
    }
}
