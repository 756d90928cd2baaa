package com.quavinia.fusion.feature.itinerary.repository.details

import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import com.quavinia.fusion.feature.itinerary.domain.details.SaveItineraryResponse
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * Resumes a suspended save with Error. It may fire once per continuation.
 */
internal class SaveFailureListener(continuation: Continuation<SaveItineraryResponse>) : ItineraryBusinessService.OnSaveItinerary.FailureListener {

    private val continuation: Continuation<SaveItineraryResponse> = continuation

    override fun onFailure() = continuation.resumeWithError()

    @Suppress("NOTHING_TO_INLINE")
    private inline fun Continuation<SaveItineraryResponse>.resumeWithError() {

        // The failure is passed back as a normal Error value, so the awaiting caller gets Error
        // instead of an exception.
        SaveItineraryResponse.Error.let(Result.Companion::success)
                .let(::resumeWith)
    }
}
