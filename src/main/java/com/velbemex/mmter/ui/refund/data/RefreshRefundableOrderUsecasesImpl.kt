package com.velbemex.mmter.ui.refund.data

import com.velbemex.mmter.data.remote.model.MMTTravelType
import com.velbemex.mmter.data.remote.model.TravelData
import com.velbemex.mmter.data.remote.model.TravelResponseType
import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2
import com.velbemex.mmter.ui.refund.RefundRemoteError
import com.velbemex.mmter.ui.refund.domain.RefreshRefundableOrderUsecases

import io.reactivex.Single

import javax.inject.Inject

class RefreshRefundableOrderUsecasesImpl @Inject constructor(private val orderRepository: OrderRepositoryV2) : RefreshRefundableOrderUsecases {

    override fun execute(travelData: TravelData, refundMode: Boolean): Single<RefreshRefundableOrderUsecases.Output> {
        // If the refresh is empty, the order is imported from V1 and refreshed once more. That
        // second result is used as is, even when it is still empty.
        return orderRepository
                .refresh(travelData.orderReference, travelData.nameReference)
                .flatMap { orderEntities ->
                    if (orderEntities.isEmpty()) {
                        // nothing returned: import the order from V1, then refresh again
                        orderRepository
                                .importCommandFromV1(travelData.orderReference, travelData.nameReference)
                                .andThen(orderRepository.refresh(travelData.orderReference, travelData.nameReference))
                    } else {
                        Single.just(orderEntities)
                    }
                }
                .map { orderEntities ->

                    // no travel left: treated as no longer refundable
                    if (orderEntities.isEmpty()) {
                        return@map RefreshRefundableOrderUsecases.Output(null, RefundRemoteError.TITLE_NOT_REFUNDABLE_ANYMORE)
                    }

                    // An exact travelId match wins. Otherwise the first entity holding ticketId is
                    // used, and a null ticketId is searched as "". If nothing matches, first
                    // throws NoSuchElementException and the Single fails.
                    val entity = orderEntities
                            .find { it.id == travelData.travelId }
                            ?: orderEntities.first { it.getTicketIds(it).contains(travelData.ticketId ?: "") }

                    // The ticket list can be null. The check below then fails, so the entity is
                    // returned.
                    val currentSelectedTravelTickets = when (entity.type) {
                        TravelResponseType.ITINETARIES ->
                            when (travelData.travelType) {
                                MMTTravelType.INWARD -> entity.inwardTicket
                                MMTTravelType.OUTWARD -> entity.outwardTicket
                                MMTTravelType.ROUNDTRIP -> entity.roundTripTicket
                            }
                        TravelResponseType.ROUNDTRIPMANDATORYITINETARIES -> entity.roundTripTicket
                        TravelResponseType.PRODUCT -> entity.productTicket
                    }

                    // none of the selected travel's tickets is refundable anymore
                    if (refundMode
                            && currentSelectedTravelTickets?.none { it.isRefundable } == true) {
                        return@map RefreshRefundableOrderUsecases.Output(null, RefundRemoteError.TITLE_NOT_REFUNDABLE_ANYMORE)
                    } else {
                        RefreshRefundableOrderUsecases.Output(entity)
                    }
                }
    }
}
