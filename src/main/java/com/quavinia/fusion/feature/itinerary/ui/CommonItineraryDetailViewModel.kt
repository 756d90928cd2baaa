package com.quavinia.fusion.feature.itinerary.ui

import android.content.Context
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Location
import com.quavinia.fusion.common.extension.cancelChildren
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.repository.DirectionRepository
import com.quavinia.fusion.feature.itinerary.bo.DirectionRequest
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest
import kotlinx.coroutines.withTimeoutOrNull

class CommonItineraryDetailViewModel(
    private val context: Context,
    private val directionRepository: DirectionRepository
) : ViewModel() {

    /**
     * Actions that can be dispatch through [viewAction]
     */
    sealed class ViewAction {

        /**
         * A loading indicator should be displayed
         */
        object ShowLoading : ViewAction()

        /**
         * A loading indicator should be hidden
         */
        object HideLoading : ViewAction()

        /**
         * An error has occurred
         */
        data class ShowError(val errorMessage: String) : ViewAction()

        /**
         * Updates the currently displayed pedestrian route with the given [locations]
         */
        data class UpdatePedestrianRoute(val locations: List<Location>) : ViewAction()
    }

    companion object {

        /**
         * Timeout, in milliseconds, for request to the Google Maps API
         */
        const val TIMEOUT = 1000L
    }

    private val viewActionData = MutableLiveData<ViewAction>()

    /**
     * Actions of the ViewModel that should be reflected in the screen
     */
    val viewAction: LiveData<ViewAction> = viewActionData

    /**
     * Points of every step of every leg of every route are concatenated in response order into one
     * flat list, so several routes end up joined in one polyline.
     */
    private suspend fun fetchRouteLocations(request: DirectionRequest): List<Location> {
        val directionRoutes = directionRepository.getDirections(request).routes
        return directionRoutes.asSequence()
            .map { it.legs }
            .flatten()
            .map { it.steps }
            .flatten()
            .map { it.polyline.toLocations() }
            .flatten()
            .toList()
    }

    /**
     * Only latitude and longitude are set; other Location fields keep their defaults.
     */
    private fun LatLng.toLocation() = Location().also {
        it.latitude = this.latitude
        it.longitude = this.longitude
    }

    private fun List<LatLng>.toLocations(): List<Location> = this.map { it.toLocation() }

    fun fetchDetailedPedestrianRoute(origin: Location, destination: Location) {

        // Only the language code of the first configured locale is sent, so a locale such as fr_FR
        // requests "fr".
        val language = ConfigurationCompat.getLocales(context.resources.configuration)[0]!!.language
        val pedestrianRequest = DirectionRequest(
            originList = listOf(origin),
            destinationList = listOf(destination),
            language = language,
            travelMode = MapsApiDirectionsRequest.TravelMode.WALKING
        )

        // Cancel every request which is currently running
        viewModelScope.cancelChildren()

        viewModelScope.launchSafely(
            onError = {
                viewActionData.value = ViewAction.ShowError(context.getString(R.string.errors_generic))
            },
            `finally` = { viewActionData.value = ViewAction.HideLoading }
        ) {
            viewActionData.value = ViewAction.ShowLoading

            // withTimeoutOrNull returns null once the fetch runs past TIMEOUT (1000 ms) instead of
            // throwing, so a slow response ends up in the ShowError branch below rather than in
            // onError.
            val pedestrianPolyline = withTimeoutOrNull(TIMEOUT) {
                fetchRouteLocations(pedestrianRequest)
            }

            // Update map, or show an error
            viewActionData.value = if (!pedestrianPolyline.isNullOrEmpty()) {
                ViewAction.UpdatePedestrianRoute(pedestrianPolyline)
            } else {
                ViewAction.ShowError(context.getString(R.string.errors_generic))
            }
        }
    }
}
