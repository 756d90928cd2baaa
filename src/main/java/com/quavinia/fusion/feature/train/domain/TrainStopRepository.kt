package com.quavinia.fusion.feature.train.domain

import android.content.Context
import com.quavinia.fusion.api.api.TrainApi
import com.quavinia.fusion.api.client.ApiException
import com.quavinia.fusion.api.model.ReferentielType
import com.quavinia.fusion.api.model.TrainStopsResponse
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.feature.train.bo.TrainAccessType
import com.quavinia.fusion.feature.train.ui.TrainCompositionBindableViewModel
import org.joda.time.DateTime

/**
 * Loads a train's stops and turns the response into the list of items shown for that train.
 */
interface TrainStopRepository {
    @Throws(
        TrainApi.TrainErrorException::class,
        ApiException::class,
        TrainApi.TrainEmptyResultException::class
    )
    /**
     * With useCache a stored response for the same key is returned without a request; a fetched
     * response is stored in the cache whether or not useCache is set.
     */
    fun getTrainStops(
        trainNumber: String?,
        departureTime: DateTime,
        referentielType: ReferentielType?,
        externalCode: String?,
        offerManager: String?,
        departureStationId: String?,
        arrivalStationId: String?,
        line: String?,
        useCache: Boolean
    ): TrainStopsResponse

    /**
     * Returns an empty list when the stops cannot be built into a graph.
     */
    fun getViewModels(
        context: Context,
        trainStopsResponse: TrainStopsResponse,
        departureStationUic: String?,
        arrivalStationUic: String?,
        departureTime: DateTime,
        transportationInfo: TransportationInfo,
        subscribeEnabled: Boolean,
        accessType: TrainAccessType?,
        composition: TrainCompositionBindableViewModel?
    ): ArrayList<BindableViewModel<*>>
}
