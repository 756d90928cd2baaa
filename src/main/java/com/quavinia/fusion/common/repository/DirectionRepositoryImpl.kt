package com.quavinia.fusion.common.repository

import android.content.Context
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Location
import com.quavinia.fusion.api.model.LocationType.STOP_AREA
import com.quavinia.fusion.common.openapi.OpenApiHeadersInterceptor
import com.quavinia.fusion.common.util.CollectionUtils
import com.quavinia.fusion.feature.itinerary.bo.DirectionRequest
import com.quavinia.fusion.feature.itinerary.bo.DirectionsResponse
import com.quavinia.fusion.feature.itinerary.bo.DirectionsResponse.StatusCode
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest.TravelMode
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest.UnitSystem
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class DirectionRepositoryImpl(val context: Context) : DirectionRepository {

    /**
     * Runs on the IO dispatcher because each OkHttp execute() below blocks; requests are sent one
     * at a time, in pair order.
     */
    override suspend fun getDirections(request: DirectionRequest): DirectionsResponse = withContext(Dispatchers.IO) {
        // Returned with no results added when the lists are empty or differ in size, or when every
        // request fails.
        val result = DirectionsResponse(StatusCode.INIT)
        // Origins and destinations are paired by index, so both lists must have the same length or
        // destinationList[index] would go out of range.
        if (hasMatchingOriginsAndDestinations(request)) {
            // One client is shared by every request in this batch.
            val httpClient = createHttpClient()
            // build list of urls
            val urlList = request.originList
                .mapIndexed { index: Int, origin: Location ->
                    Pair(
                        origin,
                        request.destinationList[index]
                    )
                }
                .map { locationPair: Pair<Location, Location> ->
                    buildDirectionsUrl(
                        locationPair.first,
                        locationPair.second,
                        request.departureTime,
                        request.arrivalTime,
                        request.language,
                        request.travelMode
                    )
                }
            // build list of Request
            val requestList =
                urlList.map { urlString: String ->
                    Request.Builder()
                        .addHeader("accept", "application/json")
                        .addHeader("x-app-version", "10.226.0")
                        .addHeader("x-env-build", "release")
                        .addHeader("user-agent", OpenApiHeadersInterceptor.userAgent())
                        .addHeader("accept-language", "fr")
                        .addHeader("authorization", OpenApiHeadersInterceptor.authHeaderValue)
                        .addHeader("content-type", "application/json; charset=utf-8")
                        .url(urlString)
                        .build()
                }

            // execute all requests one after the other
            requestList.map { httpClient.newCall(it).execute() }
                .filter { response: Response ->
                    (response.isSuccessful).also {
                        // A non-2xx response is logged and dropped; the other pairs still get
                        // processed.
                        if (!it) {
                            Timber.w(
                                "DirectionRepository - direction request response not successful ," +
                                        " HTTP status code: %s",
                                response.code
                            )
                        }
                    }
                }
                .filter { response: Response ->
                    (response.body != null).also {
                        if (!it) {
                            Timber.w(
                                "DirectionRepository - direction request response invalid," +
                                        " HTTP status code: %s",
                                response.code
                            )
                        }
                    }
                }
                .mapNotNull { response: Response ->
                    try {
                        // A body that cannot be read is logged and only that pair is dropped,
                        // rather than the whole batch failing.
                        return@mapNotNull requireNotNull(response.body).string()
                    } catch (e: IOException) {
                        Timber.w(e)
                    } catch (e: JSONException) {
                        Timber.w(e)
                    }
                    // Reached only when reading threw; mapNotNull removes this entry.
                    null
                }
                .map { rawData: String -> JSONObject(rawData) }
                .forEach { jsonObject: JSONObject ->
                    result.addResult(jsonObject)
                }
        }
        result
    }

    private fun hasMatchingOriginsAndDestinations(request: DirectionRequest): Boolean {
        return !CollectionUtils.isEmpty(request.originList) &&
                !CollectionUtils.isEmpty(request.destinationList) &&
                request.destinationList.size == request.originList.size
    }

    private fun buildDirectionsUrl(
        origin: Location,
        destination: Location,
        departureTime: Long?,
        arrivalTime: Long?,
        language: String,
        travelMode: TravelMode
    ): String {
        val builder = MapsApiDirectionsRequest.Builder.newInstance()

        // Stop areas are sent as a text place name built from their label; any other location type
        // is sent as coordinates.
        if (origin.type == STOP_AREA) {
            builder.setOrigin("Gare de " + origin.label)
        } else {
            builder.setOriginWithLatLng(LatLng(origin.latitude, origin.longitude))
        }
        if (destination.type == STOP_AREA) {
            builder.setDestination("Gare de " + destination.label)
        } else {
            builder.setDestinationWithLatLng(LatLng(destination.latitude, destination.longitude))
        }
        // Both times are optional; a null value leaves that parameter off the request.
        if (departureTime != null) {
            builder.setDepartureTime(departureTime)
        }
        if (arrivalTime != null) {
            builder.setArrivalTime(arrivalTime)
        }
        // The API key is added as a query parameter before this Uri.Builder is handed to the
        // request builder.
        val uriBuilder: Uri.Builder = Uri.parse(DIRECTIONS_API_URL)
            .buildUpon()
            .appendQueryParameter(
                "key",
                context.getString(R.string.directions_api_key)
            )

        // The unit_system string must be the exact name of a UnitSystem constant, or valueOf
        // throws IllegalArgumentException.
        builder
            .setLanguage(language)
            .setUnitSystem(UnitSystem.valueOf(context.getString(R.string.unit_system)))
            .setTravelMode(travelMode)
            .build()
            .buildUriBuilder(uriBuilder)
        return uriBuilder.build().toString()
    }

    // creates and configures an OkHttpClient
    private fun createHttpClient(): OkHttpClient {
        // Only the connect timeout is set; read and write timeouts keep the OkHttp defaults.
        val builder = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)

        return builder.build()
    }

    companion object {
        const val DIRECTIONS_API_URL = "https://maps.googleapis.com/maps/api/directions/json"
    }
}
