package com.quavinia.fusion.feature.itinerary.repository.details

import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import com.quavinia.fusion.feature.itinerary.domain.details.SaveItineraryResponse
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * Resumes a suspended save with Success and the card id. It may fire once per continuation.
 */
internal class SaveSuccessListener(continuation: Continuation<SaveItineraryResponse>) : ItineraryBusinessService.OnSaveItinerary.SuccessListener {

    private val continuation: Continuation<SaveItineraryResponse> = continuation

    override fun onSuccess(cardId: Long) = continuation.resumeWithSuccess(cardId)

    @Suppress("NOTHING_TO_INLINE")
    private inline fun Continuation<SaveItineraryResponse>.resumeWithSuccess(cardId: Long) {

        // The card id is wrapped as a successful Result.
        SaveItineraryResponse.Success(cardId).let(Result.Companion::success)
                .let(::resumeWith)
    }
}
