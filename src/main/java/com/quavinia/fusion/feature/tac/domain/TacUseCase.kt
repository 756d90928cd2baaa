package com.quavinia.fusion.feature.tac.domain

import com.quavinia.fusion.api.api.TravelApi
import com.quavinia.fusion.api.client.ApiException
import com.quavinia.fusion.common.card.bo.OrderItineraryCard
import com.quavinia.fusion.feature.order.business.OrderBusinessService

/**
 * Thin layer: every call except importOrder goes straight to the repository.
 */
class TacUseCase(
    private val repository: TacRepository,
    private val orderBusinessService: OrderBusinessService
) {
    fun bookingTrain(trainNumber: String) = repository.bookingTrain(
        trainNumber = trainNumber
    )

    fun tokenAvailable(): Boolean = repository.tokenAvailable()

    fun consumeToken() = repository.consumeToken()

    fun getContext() = repository.getContext()

    @Throws(TravelApi.TravelErrorException::class, TravelApi.TravelNotFoundException::class, ApiException::class)
    fun importOrder(reference: String?, name: String?): OrderItineraryCard? = orderBusinessService.getOrImportOrder(reference, name)
}
