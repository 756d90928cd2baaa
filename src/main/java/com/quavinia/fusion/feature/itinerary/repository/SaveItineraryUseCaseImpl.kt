package com.quavinia.fusion.feature.itinerary.repository

import org.openapitools.client.apis.UserApi
import com.quavinia.fusion.common.domain.repository.ApiResponse
import com.quavinia.fusion.common.extension.launchSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.openapitools.client.models.Itinerary
import kotlin.coroutines.CoroutineContext

/**
 * Saves an itinerary through the repository. Failure results become SaveItineraryFailedException,
 * either thrown or handed to onFailure.
 */
class SaveItineraryUseCaseImpl(
        val repository: AddUserItineraryRepository
) : SaveItineraryUseCase, CoroutineScope {


    /**
     * This scope runs on the IO dispatcher and holds no Job, so nothing here cancels its launches
     * as a group.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    @Throws(SaveItineraryFailedException::class)
    suspend fun save(userId: String, itinerary: Itinerary): ApiResponse.Successful<String> {

        // Only Successful is returned; every Failure becomes the exception.
        return when (val response: ApiResponse<String, UserApi.HttpResponseStatus?> = repository.addUserItinerary(userId, itinerary)) {
            is ApiResponse.Successful<String> -> response
            is ApiResponse.Failure<*> -> throw SaveItineraryFailedException()
        }
    }

    override fun saveAsync(userId: String, itinerary: Itinerary, onSuccess: (String) -> Unit, onFailure: (Exception) -> Unit) {

        // Cancellation is reported through onFailure, the same as an error.
        launchSafely(coroutineContext, onError = onFailure, onCancel = onFailure) {
            // onSuccess and onFailure are called from inside this block with no thread switch.
            try {
                val response = save(userId, itinerary)
                onSuccess(response.successValue)
            } catch (exception: SaveItineraryFailedException) {
                exception.printStackTrace()
                onFailure(exception)
            }
        }
    }

}
