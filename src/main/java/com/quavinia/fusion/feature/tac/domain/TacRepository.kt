package com.quavinia.fusion.feature.tac.domain

/**
 * Results are nullable here, though TacRepositoryImpl never returns null from bookingTrain or
 * getContext.
 */
interface TacRepository {
    fun bookingTrain(trainNumber: String): TacBookingResponse?

    fun consumeToken()

    fun tokenAvailable(): Boolean

    fun getContext(): TacContextResponse?

    fun getTacTokenId(): String?
}
