package com.quavinia.fusion.feature.itinerary.repository

import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.common.domain.repository.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.openapitools.client.apis.UserApi
import org.openapitools.client.models.Itinerary

class AddUserItineraryRepositoryImpl : AddUserItineraryRepository {
    override suspend fun addUserItinerary(
        userId: String,
        itinerary: Itinerary
    ): ApiResponse<String, UserApi.HttpResponseStatus?> = withContext(Dispatchers.IO) {
        val userItineraryAddingRequest = itinerary.toAddingRequest()
        val mainApplication = MainApplication.instance
        val realtimeApiConfig = mainApplication.realtimeApiConfig
        // A new UserApi is built on each call from the current realtime base URL.
        val userApi = UserApi(realtimeApiConfig.baseUrl)

        // Any exception becomes a Failure. Its status is null unless the exception is a
        // UserApi.HttpResponseStatus.
        val response = try {
            val bookedItinerary = userApi.userItineraries(
                userId,
                userItineraryAddingRequest
            )

            ApiResponse.Successful(bookedItinerary.id)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResponse.Failure(e as? UserApi.HttpResponseStatus)
        }

        return@withContext response
    }
}
