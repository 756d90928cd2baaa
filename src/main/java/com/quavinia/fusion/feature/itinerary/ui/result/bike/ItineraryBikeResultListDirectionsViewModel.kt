package com.quavinia.fusion.feature.itinerary.ui.result.bike

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.api.model.Location
import com.quavinia.fusion.common.extension.cancelChildren
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.repository.DirectionRepository
import com.quavinia.fusion.feature.itinerary.bo.DirectionRequest
import com.quavinia.fusion.feature.itinerary.bo.DirectionsResponse
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest

class ItineraryBikeResultListDirectionsViewModel(private val directionRepository: DirectionRepository) :
    ViewModel() {

    private val _directions: MutableLiveData<DirectionsResponse?> = MutableLiveData()
    val directions: LiveData<DirectionsResponse?> = _directions

    @JvmOverloads
    fun getDirections(
        origin: Location?,
        destination: Location?,
        departureTime: Long? = null,
        arrivalTime: Long? = null,
        language: String,
        travelMode: MapsApiDirectionsRequest.TravelMode
    ) {
        // A null location becomes an empty list rather than a list holding null.
        val originList = origin?.let { listOf(origin) } ?: listOf()
        val destinationList = destination?.let { listOf(destination) } ?: listOf()
        val directionRequest = DirectionRequest(
            originList,
            destinationList,
            departureTime,
            arrivalTime,
            language,
            travelMode
        )

        // Cancels any request still running, so a slower older response cannot replace the result
        // of this newer one.
        viewModelScope.cancelChildren()
        viewModelScope.launchSafely {
            // viewModelScope runs on the main thread, so setting value directly is allowed here.
            _directions.value = directionRepository.getDirections(directionRequest)
        }
    }

}
